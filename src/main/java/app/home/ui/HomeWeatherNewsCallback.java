/*
 * Pairs a HomeActivity with an optional Boolean callback and chooses by kind how to read the
 * argument. Kind 0 treats it as a nullable CachedItem, and every other kind treats it as a
 * non-null List.
 */
package app.home.ui;

import app.functional.UnaryFunction;
import app.videocache.CachedItem;

import android.content.Intent;

import com.facebook.appevents.W;
import com.ralletia.browser.home.HomeActivity;
import com.ralletia.browser.news.activity.NewsActivity;
import com.ralletia.browser.weather.activity.WeatherActivity;

import java.util.List;

import core.EmptyStateHolder;

import runtime.AppWidgetHelper;
import runtime.LambdaBase;

public final class HomeWeatherNewsCallback extends LambdaBase implements UnaryFunction {
    public final int kind;
    public final HomeActivity activity;
    public final UnaryFunction callback;

    public HomeWeatherNewsCallback(HomeActivity homeActivity, UnaryFunction unaryFunction, int i) {
        super(1);
        this.kind = i;
        this.activity = homeActivity;
        this.callback = unaryFunction;
    }

    // Opens the weather or news screen when data is present and reports whether it did.
    @Override
    public final Object invoke(Object obj) {
        EmptyStateHolder emptyStateHolder = EmptyStateHolder.INSTANCE;
        UnaryFunction unaryFunction = this.callback;
        HomeActivity homeActivity = this.activity;
        switch (this.kind) {
            case 0:
                CachedItem cachedItem = (CachedItem) obj;
                // A null item means no weather data, so nothing starts and the callback gets
                // false. Any non-null item starts WeatherActivity and yields true.
                if (cachedItem != null) {
                    homeActivity.startActivity(new Intent(homeActivity, WeatherActivity.class));
                }
                if (unaryFunction != null) {
                    unaryFunction.invoke(Boolean.valueOf(cachedItem != null));
                }
                return emptyStateHolder;
            default:
                List list = (List) obj;
                // A null list fails this check before anything starts, while an empty list is
                // accepted, opens nothing and reports false. A list of 3 items opens NewsActivity
                // and reports true.
                AppWidgetHelper.checkNotNullParameter(list, W.Wwv(new byte[]{}, new byte[]{}));
                if (!list.isEmpty()) {
                    homeActivity.startActivity(new Intent(homeActivity, NewsActivity.class));
                }
                if (unaryFunction != null) {
                    unaryFunction.invoke(Boolean.valueOf(!list.isEmpty()));
                }
                return emptyStateHolder;
        }
    }
}
