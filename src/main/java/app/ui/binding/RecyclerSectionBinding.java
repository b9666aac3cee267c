/*
 * Holds a ConstraintLayout root, a RecyclerView, a divider and a nested IncludedBinding as final
 * fields. The nested binding carries its own views, and this class reaches them only through
 * innerBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.IncludedBinding;
import viewbinding.ViewBinding;

public final class RecyclerSectionBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final View dividerView;

    public final IncludedBinding innerBinding;

    public final RecyclerView listView;

    /**
     * Has the same field shape as RecyclerWithAdBinding, but the two are distinct final classes.
     * One cannot be passed where the other is expected.
     */
    public RecyclerSectionBinding(ConstraintLayout rootView,
                                  RecyclerView listView,
                                  View dividerView,
                                  IncludedBinding innerBinding) {
        this.rootView = rootView;
        this.listView = listView;
        this.dividerView = dividerView;
        this.innerBinding = innerBinding;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
