/*
 * Keeps a ConstraintLayout root together with a LinearLayout section, a RecyclerView, a divider
 * and an included header binding. All five are passed in and stored one to one, with no lookups or
 * second names. getRoot returns the ConstraintLayout, which is the view a caller attaches.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.IncludedBinding;
import viewbinding.ViewBinding;

public final class ListWithHeaderBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView list;
    public final IncludedBinding headerBinding;
    public final LinearLayout section;
    public final View divider;

    public ListWithHeaderBinding(final ConstraintLayout root, final LinearLayout section, final RecyclerView list, final View divider, final IncludedBinding headerBinding) {
        this.root = root;
        this.section = section;
        this.list = list;
        this.divider = divider;
        this.headerBinding = headerBinding;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
