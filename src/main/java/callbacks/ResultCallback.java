/*
 * Dispatches an activity result by the kind fixed at construction, and treats host as the screen
 * that registered the launcher. Each case touches different shared state: the restoreSession flag
 * of the object WmVNvN_2.mn() returns, the location listeners, or the shared list of user apps
 * that the running-apps screen displays.
 */
package callbacks;

import androidx.activity.result.ActivityResultCallback;

import app.home.shortcuts.UiCallback;
import app.location.LocationSource;
import app.packagescan.UserAppRegistry;
import app.ui.binding.ContentBinding;

import com.facebook.appevents.WmVNvN_2;
import com.ralletia.browser.tools.memory.activity.MemoryRunningAppActivity;
import com.ralletia.browser.weather.activity.WeatherActivity;

import java.util.Map;

/**
 * The results of the screens' system requests, by kind: 7, the return from the write-settings screen of
 * the battery screen (the app-open ad may show again); 10, the location permissions of the weather screen
 * (with one granted, the weather loads again for the screen); 29, the return from an app's info screen on
 * the running-apps screen (that app leaves the list, and the count and list show the rest).
 */
public class ResultCallback implements ActivityResultCallback<Object> {
    public final Object host;
    public final int kind;

    public ResultCallback(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (kind) {
            case 7:
                WmVNvN_2.mn().restoreSession = false;
                return;
            case 10:
                // A permission request reports a map from permission to grant flag. One true value
                // is enough to reload, while an all-denied or non-map result does nothing.
                if (result instanceof Map && ((Map) result).containsValue(Boolean.TRUE)) {
                    LocationSource.addListener(false, false, new UiCallback(host, 7));
                }
                return;
            default: {
                // Every kind other than 7 and 10 lands here, so host must be a
                // MemoryRunningAppActivity or the cast throws.
                MemoryRunningAppActivity activity = (MemoryRunningAppActivity) host;
                if (activity.appInfo != null) {
                    UserAppRegistry.apps.remove(activity.appInfo);
                    activity.appInfo = null;
                }
                // With three apps left, for example, the caption shows 3 and the first string
                // resource is used; one or zero apps picks the other resource.
                int size = UserAppRegistry.apps.size();
                ContentBinding binding = (ContentBinding) activity.binding.getValue();
                binding.captionView.setText(String.valueOf(size));
                binding.titleView.setText(activity.getString(size > 1 ? 2131951724 : 2131951710));
                if (activity.adapter != null) {
                    activity.adapter.notifyDataSetChanged();
                }
            }
        }
    }
}
