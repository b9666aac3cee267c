/*
 * Mutable holder of one tab row's views. Every field starts null, so getRoot returns null until
 * whoever builds the binding assigns root.
 */
package app.pagebinding;

import android.view.View;

import viewbinding.ViewBinding;

/**
 * The binding of a tab in the tab list (layout 0x7f0d0104): the "+" icon shown by the new-tab placeholder, the
 * close icon and the page's snapshot. Its views are set after it is made.
 */
public final class PageItemBinding implements ViewBinding {
    public View root;
    public View leadingIcon;
    public View trailingIcon;
    public View thumbnail;

    @Override
    public View getRoot() {
        return this.root;
    }
}
