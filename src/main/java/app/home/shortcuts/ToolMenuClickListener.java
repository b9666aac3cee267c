/*
 * Handles taps for three separate actions, chosen by kind, over three untyped captured objects
 * whose types depend on that kind. Kind 0 asks the host activity for the default browser role and
 * closes the current popup. Kind 1 replaces the current popup with a three-option menu anchored
 * under a view. Any other kind removes a bookmark in a coroutine and hands the adapter to the
 * removal job through a callback. Each branch casts its captured objects before acting, so a
 * listener built with a kind that doesn't match its arguments fails with a cast error on the first
 * click.
 */
package app.home.shortcuts;

import app.adapter.MultiTypeAdapter;
import app.bridge.ImageHolder;
import bridge.PopupViewHolder;
import app.browser.dispatch.DispatchLambda;
import app.history2.PathParams;
import app.history2.RemoveEntryJob;
import runtime.AppWidgetHelper;
import runtime.PopupHolder;
import app.lockfree.CoroutineLauncher;
import app.startup.AppUtils;
import app.storage.MmkvStore;
import app.model.Bookmark;
import views.ViewFinder;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.ralletia.browser.PriApp;
import com.ralletia.browser.R;
import com.ralletia.browser.home.HomeActivity;
import com.ralletia.browser.web.bookmarks.BookmarksActivity;

public final class ToolMenuClickListener implements View.OnClickListener {
    /**
     * 0 runs the default browser request, 1 the options menu, and every other value the bookmark
     * removal.
     */
    public final int kind;
    /**
     * Runtime types follow kind: for 0 host, state and extra are HomeFragment, PopupHolder and
     * ImageHolder; for 1 HomeFragment, PopupHolder and View; otherwise BookmarksActivity, Bookmark
     * and MultiTypeAdapter.
     */
    public final Object host;
    public final Object state;
    public final Object extra;

    public ToolMenuClickListener(Object object, Object object2, Object object3, int kind) {
        this.kind = kind;
        this.host = object;
        this.state = object2;
        this.extra = object3;
    }

    @Override
    public final void onClick(View view) {
        // kind selects which of the captured actions this listener runs
        switch (this.kind) {
            case 0: {
                String s = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                HomeFragment homeFragment = (HomeFragment) this.host;
                AppWidgetHelper.checkParameter(homeFragment, s);
                s = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                PopupHolder popupHolder = (PopupHolder) this.state;
                AppWidgetHelper.checkParameter(popupHolder, s);
                s = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                ImageHolder imageHolder = (ImageHolder) this.extra;
                AppWidgetHelper.checkParameter(imageHolder, s);
                FragmentActivity activity = homeFragment.requireActivity();
                // The activity must be a HomeActivity, since the cast on the next line throws
                // otherwise.
                AppWidgetHelper.checkExpression(activity, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                ((HomeActivity) activity).requestDefaultBrowserRole(new DispatchLambda(3, imageHolder, homeFragment));
                // The popup that offered this option is closed after the request is made, and only
                // if the holder still has a window; the request itself carries the image holder
                // and fragment along.
                PopupWindow popupWindow = (PopupWindow) popupHolder.value;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                return;
            }
            case 1: {
                String s = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                PopupHolder popupHolder = (PopupHolder) this.state;
                AppWidgetHelper.checkParameter(popupHolder, s);
                s = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                HomeFragment homeFragment = (HomeFragment) this.host;
                AppWidgetHelper.checkParameter(homeFragment, s);
                s = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                View view2 = (View) this.extra;
                AppWidgetHelper.checkParameter(view2, s);
                // Whatever popup the shared holder currently shows is closed first, so the new
                // menu does not appear on top of it.
                PopupWindow oldWindow = (PopupWindow) popupHolder.value;
                if (oldWindow != null) {
                    oldWindow.dismiss();
                }
                // A separate holder is created so the option listeners can be given it before the
                // window exists; it is filled once the PopupWindow is built below.
                PopupHolder menuHolder = new PopupHolder();
                Context context = homeFragment.requireContext();
                AppWidgetHelper.checkValue(context, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                // Inflated with no parent, so the layout's own root FrameLayout becomes the window
                // content.
                View popupView = AppUtils.getLayoutInflater(context).inflate(R.layout.popup_ad, null, false);
                // id of the view being looked up, reported if it is missing
                int missingId = R.id.tool_popup_repair;
                // Lookups run in the order repair, repair icon, delete, delete icon, backup,
                // backup icon, each first storing its id in missingId, so the first view not found
                // is the one named in the exception at the end.
                LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findView(R.id.tool_popup_repair, popupView);
                if (linearLayout2 != null) {
                    missingId = R.id.tool_popup_repair_icon;
                    ImageView imageView = (ImageView) ViewFinder.findView(R.id.tool_popup_repair_icon, popupView);
                    if (imageView != null) {
                        missingId = R.id.tool_popup_delete;
                        LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findView(R.id.tool_popup_delete, popupView);
                        if (linearLayout3 != null) {
                            missingId = R.id.tool_popup_delete_icon;
                            ImageView imageView2 = (ImageView) ViewFinder.findView(R.id.tool_popup_delete_icon, popupView);
                            if (imageView2 != null) {
                                missingId = R.id.tool_popup_backup;
                                LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findView(R.id.tool_popup_backup, popupView);
                                if (linearLayout4 != null) {
                                    missingId = R.id.tool_popup_backup_icon;
                                    ImageView imageView3 = (ImageView) ViewFinder.findView(R.id.tool_popup_backup_icon, popupView);
                                    if (imageView3 != null) {
                                        FrameLayout rootLayout = (FrameLayout) popupView;
                                        PopupViewHolder popupViewHolder = new PopupViewHolder(rootLayout, linearLayout2, imageView, linearLayout3, imageView2, linearLayout4, imageView3);
                                        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                                        // The count is read once and handed to all three option
                                        // listeners and to showPanel, so the panel and the
                                        // handlers see one value for this showing.
                                        int count = MmkvStore.getCount();
                                        // Option indexes 0, 1 and 2 go to repair, delete and
                                        // backup; each listener also receives the menu holder and
                                        // the view holder.
                                        linearLayout2.setOnClickListener(new OptionClickListener(count, menuHolder, popupViewHolder, 0));
                                        linearLayout3.setOnClickListener(new OptionClickListener(count, menuHolder, popupViewHolder, 1));
                                        linearLayout4.setOnClickListener(new OptionClickListener(count, menuHolder, popupViewHolder, 2));
                                        HomeFragment.showPanel(popupViewHolder, count);
                                        // -2 is WRAP_CONTENT for both width and height, so the
                                        // window sizes itself to the inflated layout.
                                        PopupWindow popupWindow = new PopupWindow(rootLayout, -2, -2);
                                        menuHolder.value = popupWindow;
                                        // Focusable together with outside touchable lets a tap
                                        // outside the window close it, which runs the
                                        // PopupDismissListener set next.
                                        popupWindow.setFocusable(true);
                                        ((PopupWindow) menuHolder.value).setOutsideTouchable(true);
                                        ((PopupWindow) menuHolder.value).setOnDismissListener(new PopupDismissListener(homeFragment, 1));
                                        // The fragment's window is dimmed to half opacity while
                                        // the menu is open.
                                        homeFragment.setWindowAlpha(0.5f);
                                        PopupWindow shownWindow = (PopupWindow) menuHolder.value;
                                        Context context2 = homeFragment.requireContext();
                                        AppWidgetHelper.checkValue(context2, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                                        // Shown below the anchor view, shifted 5 dp to the right;
                                        // at a density of 2.0 that is 10 px after the int cast.
                                        shownWindow.showAsDropDown(view2, (int) AppUtils.dpToPx(context2, 5.0f), 0);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup above returned null; the message ends with the
                // resource name of the id left in missingId.
                String resourceName = popupView.getResources().getResourceName(missingId);
                String message = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}).concat(resourceName);
                throw new NullPointerException(message);
            }
            default: {
                String s = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                BookmarksActivity bookmarksActivity = (BookmarksActivity) this.host;
                AppWidgetHelper.checkParameter(bookmarksActivity, s);
                s = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                Bookmark viewStateHolder = (Bookmark) this.state;
                AppWidgetHelper.checkParameter(viewStateHolder, s);
                s = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) this.extra;
                AppWidgetHelper.checkParameter(multiTypeAdapter, s);
                // The adapter is wrapped in a callback that is passed to the removal job.
                UiCallback uiCallback = new UiCallback(multiTypeAdapter, 6);
                PathParams bookmarkAdapter = bookmarksActivity.bookmarkAdapter;
                // getClass only forces a null check on the adapter field, so a missing adapter
                // fails here before any job is launched.
                bookmarkAdapter.getClass();
                com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                PriApp priApp = PriApp.instance;
                // The removal is started through CoroutineLauncher.launch, so onClick returns
                // without waiting for it to finish.
                CoroutineLauncher.launch(com.facebook.appevents.WmVNvN_2.vMMWvv(),
                        new RemoveEntryJob(bookmarkAdapter, viewStateHolder, uiCallback, null));
                return;
            }
        }
    }

    /**
     * Shortcut for the menu case: it fixes kind to 1 and stores the popup holder, fragment and
     * anchor in the same slots the general constructor would use for kind 1.
     */
    public ToolMenuClickListener(PopupHolder popupHolder, HomeFragment homeFragment, View view) {
        this.kind = 1;
        this.state = popupHolder;
        this.host = homeFragment;
        this.extra = view;
    }
}
