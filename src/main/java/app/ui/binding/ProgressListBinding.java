package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.IncludedBinding;
import ui.RootBinding;

public final class ProgressListBinding implements RootBinding {
    public final ConstraintLayout root;
    public final LinearLayout container;
    public final RecyclerView list;
    public final ProgressBar spinner;
    public final View emptyView;
    public final IncludedBinding headerBinding;

    public ProgressListBinding(final ConstraintLayout root, final ProgressBar spinner, final LinearLayout container, final RecyclerView list, final View emptyView, final IncludedBinding headerBinding) {
        this.root = root;
        this.spinner = spinner;
        this.container = container;
        this.list = list;
        this.emptyView = emptyView;
        this.headerBinding = headerBinding;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
