/*
 * Maps an integer choice from the add-tab screen to navigation: it finishes the activity, opens
 * another screen, or records the tab type. The mode fixed at construction decides which of two
 * mappings invoke applies, and every call returns the shared EmptyStateHolder value.
 */
package app.renritix;

import android.content.Intent;

import com.ralletia.browser.home.HomeActivity;
import com.ralletia.browser.web.tab.AddTabActivity;
import com.ralletia.browser.web.webview.WebViewActivity;

import core.EmptyStateHolder;

import app.functional.UnaryFunction;
import runtime.LambdaBase;

public final class AddTabNavigator extends LambdaBase implements UnaryFunction {
    public final int mode;
    public final AddTabActivity activity;

    public AddTabNavigator(AddTabActivity tabPickerActivity, int i) {
        super(1);
        this.mode = i;
        this.activity = tabPickerActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        EmptyStateHolder unit = EmptyStateHolder.INSTANCE;
        AddTabActivity activity = this.activity;
        // Mode 0 treats values 0 and 1 as destinations and just finishes on any other value; every
        // other mode reacts only to 2 and otherwise stores the value.
        switch (this.mode) {
            case 0:
                int intValue = ((Number) obj).intValue();
                int i = AddTabActivity.TYPE_HOME;
                if (intValue != 0) {
                    if (intValue == 1) {
                        activity.finish();
                        Intent intent = new Intent(activity, WebViewActivity.class);
                        intent.addFlags(67108864);
                        // The web view screen receives the int 1 under a key built by W.Wwv.
                        intent.putExtra(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}), 1);
                        activity.startActivity(intent);
                    } else {
                        activity.finish();
                    }
                } else {
                    activity.finish();
                    Intent intent2 = new Intent(activity, HomeActivity.class);
                    intent2.addFlags(67108864);
                    activity.startActivity(intent2);
                }
                return unit;
            default:
                int intValue2 = ((Number) obj).intValue();
                if (intValue2 == 2) {
                    activity.finish();
                    Intent intent3 = new Intent(activity, HomeActivity.class);
                    intent3.addFlags(67108864);
                    activity.startActivity(intent3);
                } else {
                    // For example, a value of 3 in a non-zero mode leaves the activity open with
                    // tabType set to 3.
                    activity.tabType = intValue2;
                }
                return unit;
        }
    }
}
