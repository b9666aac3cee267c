/*
 * A plain holder with no constructor: the inflating code assigns each field, and getRoot returns
 * null until root is set.
 */
package bindings;

import android.view.View;

import viewbinding.ViewBinding;

/**
 * The binding of an hour of the weather forecast: its time label (bssid), state icon (weatherIcon) and
 * temperature (applicationName), set one by one after the layout is inflated.
 */
public final class HourlyBinding implements ViewBinding {
    public View root;
    public View weatherIcon;
    public View applicationName;
    public View bssid;

    @Override
    public final View getRoot() {
        return root;
    }
}
