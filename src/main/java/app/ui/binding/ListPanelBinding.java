/*
 * Holds a ConstraintLayout panel with three RecyclerViews, five TextViews, an icon, a divider and
 * an included header binding, all passed in. Every view except root and divider also gets a second
 * field (statusIcon, conditionLabel, detailGrid and so on) that points at the same object, so a
 * change made through one name is seen through the other. getRoot returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.IncludedBinding;
import viewbinding.ViewBinding;

public final class ListPanelBinding implements ViewBinding {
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
    // Read under these names too
    public final ImageView statusIcon;
    public final TextView conditionLabel;
    public final TextView startLabel;
    public final TextView endLabel;
    public final TextView temperatureLabel;
    public final TextView widthLabel;
    public final IncludedBinding titleHolder;
    public final RecyclerView detailGrid;
    public final RecyclerView forecastGrid;
    public final RecyclerView forecastList;

    /**
     * The three RecyclerViews share one type, and so do the five TextViews, so only argument
     * position decides which view becomes which field. The first TextView argument becomes title
     * and conditionLabel, and the last becomes footer and widthLabel. list comes third, while
     * secondaryList and tertiaryList come last.
     */
    public ListPanelBinding(final ConstraintLayout root, final ImageView icon, final RecyclerView list, final TextView title, final View divider, final TextView subtitle, final TextView description, final TextView caption, final TextView footer, final IncludedBinding headerBinding, final RecyclerView secondaryList, final RecyclerView tertiaryList) {
        this.root = root;
        this.icon = icon;
        this.statusIcon = icon;
        this.list = list;
        this.detailGrid = list;
        this.title = title;
        this.conditionLabel = title;
        this.divider = divider;
        this.subtitle = subtitle;
        this.startLabel = subtitle;
        this.description = description;
        this.endLabel = description;
        this.caption = caption;
        this.temperatureLabel = caption;
        this.footer = footer;
        this.widthLabel = footer;
        this.headerBinding = headerBinding;
        this.titleHolder = headerBinding;
        this.secondaryList = secondaryList;
        this.forecastGrid = secondaryList;
        this.tertiaryList = tertiaryList;
        this.forecastList = tertiaryList;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
