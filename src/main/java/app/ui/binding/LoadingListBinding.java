/*
 * Binds a ConstraintLayout holding a ProgressBar, a LinearLayout container, a RecyclerView, an
 * empty view and an included header binding. The RecyclerView is stored twice, as list and as
 * content, so both names reach the same object. The fields and constructor match
 * ProgressListBinding one for one, and the caller must pass every view in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.IncludedBinding;
import viewbinding.ViewBinding;

public final class LoadingListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout container;
    public final RecyclerView list;
    public final ProgressBar spinner;
    /** The list, read as content by ViewBindingFactory (hidden once its last entry is gone). */
    public final RecyclerView content;
    public final View emptyView;
    public final IncludedBinding headerBinding;

    public LoadingListBinding(final ConstraintLayout root, final ProgressBar spinner, final LinearLayout container, final RecyclerView list, final View emptyView, final IncludedBinding headerBinding) {
        this.root = root;
        this.spinner = spinner;
        this.container = container;
        this.list = list;
        this.content = list;
        this.emptyView = emptyView;
        this.headerBinding = headerBinding;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
