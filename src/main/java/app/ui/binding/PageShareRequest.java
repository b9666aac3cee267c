/*
 * Binds a ConstraintLayout holding a native ad layout, two RecyclerViews, three LinearLayouts, two
 * ImageViews and a divider. All of them are passed in and stored without aliases. The class is not
 * final, and getRoot returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralletia.browser.ad.view.NativeAdLayout;

import viewbinding.ViewBinding;

public class PageShareRequest implements ViewBinding {
    public final ConstraintLayout root;
    public final NativeAdLayout adView;
    public final ImageView icon;
    public final LinearLayout footer;
    public final RecyclerView secondaryList;
    public final RecyclerView list;
    public final View divider;
    public final LinearLayout actions;
    public final LinearLayout header;
    public final ImageView cover;

    /**
     * Same-typed views are told apart only by position. The third, sixth and tenth arguments
     * become header, footer and actions, and the fourth and seventh become list and secondaryList.
     */
    public PageShareRequest(final ConstraintLayout root, final NativeAdLayout adView, final LinearLayout header, final RecyclerView list, final ImageView cover, final LinearLayout footer, final RecyclerView secondaryList, final ImageView icon, final View divider, final LinearLayout actions) {
        this.root = root;
        this.adView = adView;
        this.header = header;
        this.list = list;
        this.cover = cover;
        this.footer = footer;
        this.secondaryList = secondaryList;
        this.icon = icon;
        this.divider = divider;
        this.actions = actions;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
