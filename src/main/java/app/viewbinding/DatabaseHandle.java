/*
 * Holds a row's root and two views typed only as View. The tag, fixed at construction, tells which
 * row layout the views come from, and getRoot returns the root group.
 */
package app.viewbinding;

import android.view.View;
import android.view.ViewGroup;

import viewbinding.ViewBinding;

/**
 * The binding of two list rows, told apart by tag: 8 is a day of the history (its date and the list of its
 * pages), 9 a running app (its icon and name).
 */
public final class DatabaseHandle implements ViewBinding {
    public final ViewGroup root;
    public final View firstView;
    public final View secondView;
    public final int tag;

    public DatabaseHandle(ViewGroup root, View firstView, View secondView, int tag) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.tag = tag;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
