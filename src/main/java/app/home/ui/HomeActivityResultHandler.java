package app.home.ui;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.functional.ThunkSupplier;
import app.startup.AppUtils;

import com.facebook.appevents.W;
import com.ralletia.browser.home.HomeActivity;

import runtime.AppWidgetHelper;

import analytics.AnalyticsHolder;

public final class HomeActivityResultHandler implements ActivityResultCallback {
    public final HomeActivity activity;

    public HomeActivityResultHandler(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        int startTabIndex = HomeActivity.startTabIndex;
        String key = W.Wwv(new byte[]{}, new byte[]{});
        HomeActivity homeActivity = this.activity;
        AppWidgetHelper.checkNotNullParameter(homeActivity, key);
        ThunkSupplier thunkSupplier = homeActivity.pendingPermissionCallback;
        if (thunkSupplier != null) {
            thunkSupplier.invoke();
        }
        if (AppUtils.isHandledByThisApp(homeActivity)) {
            String key2 = W.Wwv(new byte[]{}, new byte[]{});
            W.Wwv(new byte[]{}, new byte[]{});
            AnalyticsHolder.getInstance().analytics.zza(key2, (Bundle) null);
        }
    }
}
