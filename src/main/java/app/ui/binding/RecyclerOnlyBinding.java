/*
 * Holds just a ConstraintLayout root, a RecyclerView and a divider as final fields, so the list
 * can be reached without a lookup.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.ViewBinding;

public final class RecyclerOnlyBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final View dividerView;

    public final RecyclerView listView;

    /**
     * List comes before divider, unlike the field order. The two have different types, so a swap
     * will not compile.
     */
    public RecyclerOnlyBinding(ConstraintLayout rootView,
                               RecyclerView listView,
                               View dividerView) {
        this.rootView = rootView;
        this.listView = listView;
        this.dividerView = dividerView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
