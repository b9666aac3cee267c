/*
 * Holds the views of a detail screen rooted in a NestedScrollView: two RecyclerViews, several
 * images and texts, a CardView, two FrameLayouts and a LinearLayout. Seven views get a second
 * field pointing to the same object (scroll, pinIcon, actionButton, avatarButton, optionsButton,
 * tabBar, addWidgetButton), so an update through either name reaches one view. getRoot returns the
 * NestedScrollView, which is also scroll.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.ViewBinding;

public final class ScrollDetailBinding implements ViewBinding {
    public final NestedScrollView root;
    public final RecyclerView related;
    public final ImageView cover;
    public final RecyclerView chapters;
    public final View separator;
    public final TextView title;
    public final FrameLayout coverContainer;
    public final CardView infoCard;
    public final LinearLayout actions;
    public final TextView subtitle;
    public final TextView description;
    public final ImageView ratingIcon;
    public final ImageView thumbnail;
    public final FrameLayout avatarContainer;
    public final ImageView shareIcon;
    public final ImageView avatar;
    // Read under these names too
    public final FrameLayout avatarButton;
    public final FrameLayout actionButton;
    public final ImageView pinIcon;
    public final NestedScrollView scroll;
    public final TextView optionsButton;
    public final CardView tabBar;
    public final LinearLayout addWidgetButton;

    /**
     * The sixteen arguments include several of one type (five ImageViews, three TextViews, two
     * RecyclerViews, two FrameLayouts), so the compiler cannot catch a swap. For example, the
     * first ImageView after root becomes thumbnail, while the third becomes cover and pinIcon.
     */
    public ScrollDetailBinding(final NestedScrollView root, final ImageView thumbnail, final FrameLayout avatarContainer, final ImageView avatar, final FrameLayout coverContainer, final ImageView cover, final TextView title, final RecyclerView chapters, final TextView subtitle, final ImageView ratingIcon, final RecyclerView related, final CardView infoCard, final View separator, final LinearLayout actions, final ImageView shareIcon, final TextView description) {
        this.root = root;
        this.scroll = root;
        this.cover = cover;
        this.pinIcon = cover;
        this.coverContainer = coverContainer;
        this.actionButton = coverContainer;
        this.avatar = avatar;
        this.avatarContainer = avatarContainer;
        this.avatarButton = avatarContainer;
        this.thumbnail = thumbnail;
        this.title = title;
        this.chapters = chapters;
        this.subtitle = subtitle;
        this.optionsButton = subtitle;
        this.ratingIcon = ratingIcon;
        this.related = related;
        this.infoCard = infoCard;
        this.tabBar = infoCard;
        this.separator = separator;
        this.actions = actions;
        this.addWidgetButton = actions;
        this.shareIcon = shareIcon;
        this.description = description;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
