/*
 * Wraps a ConstraintLayout screen made of a RecyclerView, a TextView named emptyText, an overlay
 * view and an included header binding. The caller supplies every view and the constructor stores
 * them one to one, with no aliases. getRoot returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.IncludedBinding;
import viewbinding.ViewBinding;

public final class ListScreenBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView list;
    public final IncludedBinding headerBinding;
    public final TextView emptyText;
    public final View overlay;

    public ListScreenBinding(final ConstraintLayout root, final TextView emptyText, final RecyclerView list, final View overlay, final IncludedBinding headerBinding) {
        this.root = root;
        this.emptyText = emptyText;
        this.list = list;
        this.overlay = overlay;
        this.headerBinding = headerBinding;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
