/*
 * Handles three click behaviours on the home screen, chosen by actionId. Id 0 inflates a popup
 * menu layout, looks up each child row, wires a listener to each, shows or hides rows by launcher
 * pin support and API level, then shows it as a dropdown under the holder's thumbnail while
 * dimming the window; a missing child throws NullPointerException naming that resource. Id 1
 * toggles the grid adapter's expanded flag and rotates the holder's avatar to match. Any other id
 * either clears the W_2 flag and resets the rating icon, or opens a FileSettings dialog.
 */
package app.home.shortcuts;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.ralletia.browser.PriApp;
import com.ralletia.browser.R;

import app.bridge.ImageHolder;
import app.startup.AppUtils;
import app.storage.MmkvStore;
import app.ui.binding.ScrollDetailBinding;
import app.ui.list.ItemAdapter;
import dialogs.FileSettings;
import runtime.PopupHolder;
import views.ViewFinder;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0 is the popup menu, 1 the grid expand toggle, anything else the
     * rating or settings branch.
     */
    public final int actionId;
    public final HomeFragment fragment;
    /**
     * Binding whose thumbnail anchors the popup, whose avatar is rotated, and whose ratingIcon is
     * reset, depending on the branch.
     */
    public final ScrollDetailBinding holder;

    /**
     * General constructor; the id is stored unchecked, and any value other than 0 or 1 behaves
     * like 2.
     */
    public MenuClickListener(HomeFragment homeFragment, ScrollDetailBinding scrollDetailBinding, int i) {
        this.actionId = i;
        this.fragment = homeFragment;
        this.holder = scrollDetailBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only branch 1 reads f; it stays 180 when the grid ends up expanded and is reset to 0
        // otherwise.
        float f = 180.0f;
        switch (this.actionId) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                ImageView imageView = this.holder.thumbnail;
                // Created before the window exists so the row listeners built below can share it;
                // they reach the PopupWindow only after it is stored in value.
                PopupHolder popupHolder = new PopupHolder();
                Context requireContext = homeFragment.requireContext();
                // Inflated without a parent; the layout's root must be a FrameLayout, because it
                // is cast to one before use.
                View inflate = AppUtils.getLayoutInflater(requireContext).inflate(2131558669, null, false);
                // i tracks the id of the view being looked up, for the error message below
                int i = R.id.add_to_home_screen_item;
                // Each lookup first records its id in i, so the first child that comes back null
                // leaves its id in i and control falls through to the throw at the end of the
                // chain.
                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.add_to_home_screen_item, inflate);
                if (linearLayout != null) {
                    i = R.id.edit;
                    LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(R.id.edit, inflate);
                    if (linearLayout2 != null) {
                        i = R.id.mark;
                        LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(R.id.mark, inflate);
                        if (linearLayout3 != null) {
                            i = R.id.open_widget;
                            LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findChildViewById(R.id.open_widget, inflate);
                            if (linearLayout4 != null) {
                                i = R.id.open_widget_icon;
                                ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(R.id.open_widget_icon, inflate);
                                if (imageView2 != null) {
                                    i = R.id.reset;
                                    LinearLayout linearLayout5 = (LinearLayout) ViewFinder.findChildViewById(R.id.reset, inflate);
                                    if (linearLayout5 != null) {
                                        i = R.id.sticky_top;
                                        LinearLayout linearLayout6 = (LinearLayout) ViewFinder.findChildViewById(R.id.sticky_top, inflate);
                                        if (linearLayout6 != null) {
                                            i = R.id.sticky_top_item;
                                            // This child is only checked for presence and is not
                                            // kept.
                                            if (((LinearLayout) ViewFinder.findChildViewById(R.id.sticky_top_item, inflate)) != null) {
                                                i = R.id.sticky_top_star;
                                                ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(R.id.sticky_top_star, inflate);
                                                if (imageView3 != null) {
                                                    FrameLayout frameLayout = (FrameLayout) inflate;
                                                    // Bundles the popup's views for the star and widget
                                                    // icon listeners.
                                                    ImageHolder imageHolder = new ImageHolder(frameLayout, linearLayout, linearLayout2, linearLayout3, linearLayout4, imageView2, linearLayout5, linearLayout6, imageView3);
                                                    com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                                                    // The reset row also gets the thumbnail, the view
                                                    // the popup is anchored to.
                                                    linearLayout5.setOnClickListener(new ToolMenuClickListener(popupHolder, homeFragment, imageView));
                                                    linearLayout2.setOnClickListener(new PopupMenuClickListener(popupHolder, homeFragment, 0));
                                                    imageView3.setOnClickListener(new ActionClickListener(imageHolder, 0));
                                                    imageView2.setOnClickListener(new ToolMenuClickListener(homeFragment, popupHolder, imageHolder, 0));
                                                    com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                                                    Context requireContext2 = homeFragment.requireContext();
                                                    com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                                                    // pinning to the home screen is only offered where the launcher supports it
                                                    linearLayout.setVisibility(((Build.VERSION.SDK_INT < 26 ? false : AppWidgetManager.getInstance(requireContext2).isRequestPinAppWidgetSupported()) ? Character.MIN_VALUE : '\b') != 0 ? 8 : 0);
                                                    linearLayout.setOnClickListener(new PopupMenuClickListener(popupHolder, homeFragment, 1));
                                                    linearLayout3.setOnClickListener(new PopupMenuClickListener(popupHolder, homeFragment, 2));
                                                    linearLayout6.setOnClickListener(new PopupMenuClickListener(popupHolder, homeFragment, 3));
                                                    // The star shows one of two drawables by
                                                    // MmkvStore.isActive(); the widget icon below uses
                                                    // the same pair.
                                                    imageView3.setImageResource(MmkvStore.isActive() ? 2131755223 : 2131755222);
                                                    // Above API 29 the widget row stays and its icon
                                                    // reflects isHandledByThisApp; on API 29 and lower
                                                    // the whole open_widget row is set to 8 (GONE).
                                                    if (Build.VERSION.SDK_INT > 29) {
                                                        Context requireContext3 = homeFragment.requireContext();
                                                        imageView2.setImageResource(AppUtils.isHandledByThisApp(requireContext3) ? 2131755223 : 2131755222);
                                                    } else {
                                                        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                                                        linearLayout4.setVisibility(8);
                                                    }
                                                    // -2 is WRAP_CONTENT for both width and height, so
                                                    // the window sizes to the inflated layout.
                                                    PopupWindow popupWindow = new PopupWindow(frameLayout, -2, -2);
                                                    // Stored here so every listener wired above, which
                                                    // holds popupHolder, can reach this window.
                                                    popupHolder.value = popupWindow;
                                                    // Set before showAsDropDown, because PopupWindow
                                                    // does not apply focus changes to an already shown
                                                    // window without update().
                                                    popupWindow.setFocusable(true);
                                                    PopupWindow popupWindow2 = (PopupWindow) popupHolder.value;
                                                    popupWindow2.setOutsideTouchable(true);
                                                    popupWindow2.setOnDismissListener(new PopupDismissListener(homeFragment, 0));
                                                    // Dims the host window to half opacity while the
                                                    // menu is shown.
                                                    homeFragment.setWindowAlpha(0.5f);
                                                    PopupWindow popupWindow3 = (PopupWindow) popupHolder.value;
                                                    Context requireContext4 = homeFragment.requireContext();
                                                    // Drops below the thumbnail shifted right by 5dp
                                                    // converted to pixels; at density 2.0 that is 10
                                                    // pixels, with no vertical offset.
                                                    popupWindow3.showAsDropDown(imageView, (int) AppUtils.dpToPx(requireContext4, 5.0f), 0);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; the message is the W.Wwv prefix
                // followed by the resource name of the id in i.
                throw new NullPointerException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}).concat(inflate.getResources().getResourceName(i)));
            case 1:
                HomeFragment homeFragment2 = this.fragment;
                ScrollDetailBinding scrollDetailBinding = this.holder;
                // When gridAdapter is null nothing toggles, and the check below then sets the
                // rotation to 0.
                ItemAdapter itemAdapter = homeFragment2.gridAdapter;
                if (itemAdapter != null) {
                    itemAdapter.expanded = !itemAdapter.expanded;
                    itemAdapter.notifyDataSetChanged();
                }
                ItemAdapter itemAdapter2 = homeFragment2.gridAdapter;
                // The rotation follows the state after the toggle: expanded gives 180 degrees,
                // while not expanded or a null adapter gives 0.
                if (itemAdapter2 == null || !itemAdapter2.expanded) {
                    f = 0.0f;
                }
                scrollDetailBinding.avatar.setRotation(f);
                return;
            default:
                HomeFragment homeFragment3 = this.fragment;
                PriApp priApp = PriApp.instance;
                // When the W_2 flag on mn() is set, this click only clears it and sets ratingIcon
                // to drawable 2131755222; the settings dialog opens only when the flag is already
                // clear.
                if (com.facebook.appevents.WmVNvN_2.mn().W_2) {
                    com.facebook.appevents.WmVNvN_2.mn().W_2 = false;
                    this.holder.ratingIcon.setImageResource(2131755222);
                    return;
                }
                Context requireContext5 = homeFragment3.requireContext();
                // The dialog receives a ShortcutAction built from the fragment with id 1.
                new FileSettings(requireContext5, new ShortcutAction(homeFragment3, 1)).show();
                return;
        }
    }

    /**
     * Shortcut constructor for the rating and settings branch; it fixes actionId to 2, which
     * onClick handles in its default branch.
     */
    public MenuClickListener(ScrollDetailBinding scrollDetailBinding, HomeFragment homeFragment) {
        this.actionId = 2;
        this.holder = scrollDetailBinding;
        this.fragment = homeFragment;
    }
}
