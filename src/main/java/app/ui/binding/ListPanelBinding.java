package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.IncludedBinding;
import ui.RootBinding;

public final class ListPanelBinding implements RootBinding {
    public final ConstraintLayout root;
    public final RecyclerView secondaryList;
    public final RecyclerView list;
    public final IncludedBinding headerBinding;
    public final View divider;
    public final TextView title;
    public final TextView subtitle;
    public final TextView description;
    public final TextView caption;
    public final ImageView icon;
    public final TextView footer;
    public final RecyclerView tertiaryList;

    public ListPanelBinding(final ConstraintLayout root, final ImageView icon, final RecyclerView list, final TextView title, final View divider, final TextView subtitle, final TextView description, final TextView caption, final TextView footer, final IncludedBinding headerBinding, final RecyclerView secondaryList, final RecyclerView tertiaryList) {
        this.root = root;
        this.icon = icon;
        this.list = list;
        this.title = title;
        this.divider = divider;
        this.subtitle = subtitle;
        this.description = description;
        this.caption = caption;
        this.footer = footer;
        this.headerBinding = headerBinding;
        this.secondaryList = secondaryList;
        this.tertiaryList = tertiaryList;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
