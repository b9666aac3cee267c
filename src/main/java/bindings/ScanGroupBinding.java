/*
 * Serves both row kinds with one binding class. The constructor takes five views in layout order
 * and routes them to either the junk-scan fields or the forecast fields by tag, leaving the others
 * null. Any tag other than 1 is treated as a forecast row.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;

import viewbinding.ViewBinding;

/**
 * The binding of two list rows, told apart by tag: 1 is a junk-scan item (icon, name, detail, check mark,
 * size), 2 a day of the weather forecast (highest and lowest temperature, state icon, temperature bar,
 * day label). The views of the other row stay null.
 */
public final class ScanGroupBinding implements ViewBinding {
    public final LinearLayout root;
    public final View iconView;
    public final View titleView;
    public final View subtitleView;
    public final View checkView;
    public final View sizeView;
    public final View applicationName;
    public final View appDetails;
    public final View weatherIcon;
    public final View appIcon;
    public final View appDescription;
    public final int tag;

    public ScanGroupBinding(LinearLayout root, View first, View second, View third, View fourth, View fifth, int tag) {
        this.root = root;
        this.tag = tag;
        // Only position decides the mapping, so callers must pass the five views in the order of
        // their tag's field list; with tag 2, first becomes applicationName and fifth becomes
        // appDescription.
        boolean item = tag == 1;
        this.iconView = item ? first : null;
        this.titleView = item ? second : null;
        this.subtitleView = item ? third : null;
        this.checkView = item ? fourth : null;
        this.sizeView = item ? fifth : null;
        this.applicationName = item ? null : first;
        this.appDetails = item ? null : second;
        this.weatherIcon = item ? null : third;
        this.appIcon = item ? null : fourth;
        this.appDescription = item ? null : fifth;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
