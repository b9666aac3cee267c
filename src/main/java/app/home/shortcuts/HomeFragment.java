/*
 * Fragment that inflates a scrolling detail layout into a ScrollDetailBinding and then, in
 * setupViews, wires click listeners, a four-column grid adapter and a vertical list adapter onto
 * it. setupViews also starts loadWebStore, registers refreshCallback with ConfigStore and adds the
 * fragment to the WebStoreDb callbacks list; onDestroyView reverses both registrations, so the two
 * methods must stay paired. The rating button path runs through onAdButtonClick: a cached
 * AdPresenter goes to showRewardedAd, otherwise a flag is set and the icon is swapped at once.
 * Callbacks are ShortcutActionHandler, ShortcutClickListener or MenuClickListener objects built
 * with this fragment and an integer code.
 */
package app.home.shortcuts;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ralletia.browser.PriApp;
import com.ralletia.browser.home.HomeActivity;
import com.ralletia.browser.store.db.WebStoreDb;

import java.util.ArrayList;

import app.cache.registry.CacheRegistry;
import ads.AdPresenter;
import ads.PageType;
import analytics.AnalyticsHolder;
import app.ui.binding.ScrollDetailBinding;
import app.adapter.DeferredAction;
import app.store.ConfigStore;
import dialogs.ShortcutPinDialog;
import fragments.BindingFragment;
import app.ui.list.ItemAdapter;
import viewbinding.ViewBinding;
import app.lockfree.CoroutineLauncher;
import listeners.GlobalLayoutListener;
import browser.store.pages.PageListLoader;
import app.location.LocationSource;
import app.ads.NativeAdAdapter;
import bridge.PopupViewHolder;
import views.ViewFinder;

public final class HomeFragment extends BindingFragment<ScrollDetailBinding> {
    /**
     * Created in setupViews and shown in the related grid, so it is null until the view has been
     * set up.
     */
    public ItemAdapter gridAdapter;
    /**
     * Created in setupViews with a HomeActivity context and shown in the chapters list; null
     * before setupViews runs.
     */
    public NativeAdAdapter listAdapter;
    /**
     * One instance per fragment, built at construction, so the object registered in setupViews is
     * the same one removed in onDestroyView; a fresh instance would not match on removal.
     */
    public final ShortcutActionHandler refreshCallback = new ShortcutActionHandler(this, 2);

    /** Shows a cached rewarded ad if there is one, otherwise unlocks the feature right away. */
    public static final void onAdButtonClick(HomeFragment homeFragment) {
        // Calling getClass on the argument throws NullPointerException right away when it is null.
        homeFragment.getClass();
        // A null result means no presenter is cached for the HOME page type, which selects the
        // fallback branch below.
        AdPresenter adPresenter = CacheRegistry.getCachedValue(PageType.HOME);
        if (adPresenter != null) {
            homeFragment.showRewardedAd(adPresenter);
            return;
        }
        PriApp priApp = PriApp.instance;
        // setupViews reads this same field to choose between the two rating icons, so the icon set
        // on the next line matches what setupViews would pick.
        com.facebook.appevents.WmVNvN_2.mn().W_2 = true;
        ((ScrollDetailBinding) homeFragment.getBinding()).ratingIcon.setImageResource(2131755223);
    }

    /** Makes exactly one of the three panel views visible, depending on the mode. */
    public static final void showPanel(PopupViewHolder panelViews, int i) {
        // The three holder fields are cast to ImageView here, so the holder must carry ImageViews
        // in all three slots or a ClassCastException is thrown.
        ImageView imageView = (ImageView) panelViews.third;
        ImageView imageView2 = (ImageView) panelViews.second;
        ImageView imageView3 = (ImageView) panelViews.first;
        // Visibility 8 is GONE and 0 is VISIBLE; for example i = 0 shows only the second view, i =
        // 1 shows only the first, and any other value, such as 2 or -1, shows only the third.
        if (i == 0) {
            imageView3.setVisibility(8);
            imageView2.setVisibility(0);
            imageView.setVisibility(8);
            return;
        }
        if (i != 1) {
            imageView3.setVisibility(8);
            imageView2.setVisibility(8);
            imageView.setVisibility(0);
            return;
        }
        imageView3.setVisibility(0);
        imageView2.setVisibility(8);
        imageView.setVisibility(8);
    }

    /**
     * Logs an analytics event, attaches reward, shown, dismiss and failure callbacks to the
     * presenter, then shows it on the host activity; the callbacks are all set before show is
     * called.
     */
    public final void showRewardedAd(AdPresenter adPresenter) {
        String eventName = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        AnalyticsHolder.getInstance().analytics.zza(eventName, (Bundle) null);
        // trackable ends up false for a RewardedAd and true for any other ad object type.
        boolean isRewardedAd = adPresenter.adObject instanceof RewardedAd;
        adPresenter.trackable = !isRewardedAd;
        ShortcutAction rewardCallback = new ShortcutAction(this, 6);
        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        adPresenter.rewardCallback = rewardCallback;
        adPresenter.setShownCallback(EventLogAction.EVENT_TAB);
        adPresenter.setDismissCallback(EventLogAction.EVENT_SHORTCUT);
        // The failure callback receives whether the ad was a RewardedAd together with this
        // fragment.
        adPresenter.setFailCallback(new DeferredAction(isRewardedAd, this));
        // requireActivity throws IllegalStateException when the fragment is detached, and the cast
        // throws ClassCastException unless the host is a HomeActivity.
        FragmentActivity activity = requireActivity();
        adPresenter.show((HomeActivity) activity);
    }

    /**
     * A new ShortcutPinDialog is built on every call, so repeated calls open separate dialogs;
     * requireContext throws if the fragment is detached.
     */
    public final void showInfoDialog() {
        Context requireContext = requireContext();
        new ShortcutPinDialog(requireContext, false).show();
    }

    /**
     * The window attributes are changed and then passed back through setAttributes, since editing
     * the returned object alone does not apply the new alpha; 1.0 is fully opaque and 0.0 fully
     * transparent.
     */
    public final void setWindowAlpha(float f) {
        WindowManager.LayoutParams attributes = requireActivity().getWindow().getAttributes();
        attributes.alpha = f;
        requireActivity().getWindow().setAttributes(attributes);
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        View inflated = inflater.inflate(2131558638, viewGroup, false);
        int id = 2131362486;
        ImageView iconView = (ImageView) ViewFinder.findView(2131362486, inflated);
        if (iconView != null) {
            id = 2131362491;
            FrameLayout actionButton = (FrameLayout) ViewFinder.findView(2131362491, inflated);
            if (actionButton != null) {
                id = 2131362539;
                ImageView ageIcon = (ImageView) ViewFinder.findView(2131362539, inflated);
                if (ageIcon != null) {
                    id = 2131362546;
                    FrameLayout avatarButton = (FrameLayout) ViewFinder.findView(2131362546, inflated);
                    if (avatarButton != null) {
                        id = 2131362575;
                        ImageView avatarImage = (ImageView) ViewFinder.findView(2131362575, inflated);
                        if (avatarImage != null) {
                            id = 2131362585;
                            TextView channelName = (TextView) ViewFinder.findView(2131362585, inflated);
                            if (channelName != null) {
                                id = 2131362586;
                                RecyclerView chaptersList = (RecyclerView) ViewFinder.findView(2131362586, inflated);
                                if (chaptersList != null) {
                                    id = 2131362587;
                                    TextView description = (TextView) ViewFinder.findView(2131362587, inflated);
                                    if (description != null) {
                                        id = 2131362600;
                                        // This view and the ones checked at the other unstored
                                        // lookups must exist in the layout, though the binding
                                        // keeps no reference to them.
                                        if ((LinearLayout) ViewFinder.findView(2131362600, inflated) != null) {
                                            id = 2131362601;
                                            ImageView pinIcon = (ImageView) ViewFinder.findView(2131362601, inflated);
                                            if (pinIcon != null) {
                                                id = 2131362603;
                                                if ((LinearLayout) ViewFinder.findView(2131362603, inflated) != null) {
                                                    id = 2131362604;
                                                    RecyclerView related = (RecyclerView) ViewFinder.findView(2131362604, inflated);
                                                    if (related != null) {
                                                        id = 2131362620;
                                                        CardView relatedBar = (CardView) ViewFinder.findView(2131362620, inflated);
                                                        if (relatedBar != null) {
                                                            id = 2131362621;
                                                            if ((TextView) ViewFinder.findView(2131362621, inflated) != null) {
                                                                id = 2131362622;
                                                                if ((ImageView) ViewFinder.findView(2131362622, inflated) != null) {
                                                                    id = 2131362634;
                                                                    View separator = ViewFinder.findView(2131362634, inflated);
                                                                    if (separator != null) {
                                                                        id = 2131362673;
                                                                        if ((LinearLayout) ViewFinder.findView(2131362673, inflated) != null) {
                                                                            id = 2131362688;
                                                                            LinearLayout systemBar = (LinearLayout) ViewFinder.findView(2131362688, inflated);
                                                                            if (systemBar != null) {
                                                                                id = 2131362692;
                                                                                ImageView thumbnailButton = (ImageView) ViewFinder.findView(2131362692, inflated);
                                                                                if (thumbnailButton != null) {
                                                                                    id = 2131362697;
                                                                                    TextView videoTitle = (TextView) ViewFinder.findView(2131362697, inflated);
                                                                                    if (videoTitle != null) {
                                                                                        // The root is cast to NestedScrollView, so the
                                                                                        // layout root must be that type; the arguments must
                                                                                        // keep the constructor's parameter order.
                                                                                        ScrollDetailBinding scrollDetailBinding = new ScrollDetailBinding((NestedScrollView) inflated, iconView, actionButton, ageIcon, avatarButton, avatarImage, channelName, chaptersList, description, pinIcon, related, relatedBar, separator, systemBar, thumbnailButton, videoTitle);
                                                                                        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                                                                                        return scrollDetailBinding;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message ends with the resource name of id,
        // for example the first lookup's id when the icon view is absent.
        throw new NullPointerException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}).concat(inflated.getResources().getResourceName(id)));
    }

    /**
     * Launches a PageListLoader for the database through CoroutineLauncher, handing it the handler
     * with code 4 as its function argument.
     */
    public final void loadWebStore() {
        WebStoreDb db = com.facebook.appevents.WmVNvN_2.vn();
        ShortcutActionHandler unaryFunction = new ShortcutActionHandler(this, 4);
        // Throws NullPointerException here if no database instance was returned.
        db.getClass();
        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        PriApp priApp = PriApp.instance;
        CoroutineLauncher.launch(com.facebook.appevents.WmVNvN_2.vMMWvv(), new PageListLoader(db, unaryFunction, null));
    }

    @Override
    public final void setupViews() {
        // getBinding must already hold the binding from inflateBinding, since every step below
        // dereferences its views.
        final ScrollDetailBinding binding = getBinding();
        binding.avatarButton.setOnClickListener(new ShortcutClickListener(this, 0));
        binding.actionButton.setOnClickListener(new ShortcutClickListener(this, 1));
        binding.pinIcon.setOnClickListener(new MenuClickListener(this, binding, 0));
        binding.title.setOnClickListener(new ShortcutClickListener(this, 2));
        Context requireContext = requireContext();
        this.gridAdapter = new ItemAdapter(requireContext, new ShortcutActionHandler(this, 0));
        // Four columns, so items fill rows of four in the related list.
        binding.related.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        binding.related.setAdapter(this.gridAdapter);
        // The global layout listener receives the binding and code 2 and fires on each layout pass
        // of the scroll view.
        binding.scroll.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(binding, 2));
        binding.optionsButton.setOnClickListener(new ShortcutClickListener(this, 3));
        Context requireContext2 = requireContext();
        // The cast requires the fragment's context to be a HomeActivity, the same host type
        // showRewardedAd expects.
        this.listAdapter = new NativeAdAdapter((HomeActivity) requireContext2, 1, new ShortcutActionHandler(this, 1));
        binding.tabBar.setOnClickListener(new ShortcutClickListener(this, 4));
        // Vertical orientation with reverseLayout false, so items run top to bottom.
        binding.chapters.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        binding.chapters.setAdapter(this.listAdapter);
        binding.thumbnail.setOnClickListener(new MenuClickListener(this, binding, 1));
        View addWidgetButton = binding.addWidgetButton;
        final Context requireContext3 = requireContext();
        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        // Only offer the widget button where the launcher supports pinning widgets.
        addWidgetButton.setVisibility(!(Build.VERSION.SDK_INT < 26 ? false : AppWidgetManager.getInstance(requireContext3).isRequestPinAppWidgetSupported()) ? 8 : 0);
        addWidgetButton.setOnClickListener(new ShortcutClickListener(this, 5));
        ImageView ratingIcon = binding.ratingIcon;
        ratingIcon.setOnClickListener(new MenuClickListener(binding, this));
        PriApp priApp = PriApp.instance;
        // Uses the same field that onAdButtonClick sets, so the icon reflects that state each time
        // the view is rebuilt.
        ratingIcon.setImageResource(com.facebook.appevents.WmVNvN_2.mn().W_2 ? 2131755223 : 2131755222);
        // Runs on every view setup, so each recreated view starts its own page load.
        loadWebStore();
        // Pairs with the removal from ConfigStore.listeners in onDestroyView.
        ConfigStore.register(this.refreshCallback, true);
        WebStoreDb db = com.facebook.appevents.WmVNvN_2.vn();
        db.getClass();
        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        ArrayList arrayList = db.callbacks;
        // The contains check keeps the fragment in the list at most once, even if setupViews runs
        // again before onDestroyView.
        if (!arrayList.contains(this)) {
            arrayList.add(this);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        ShortcutActionHandler callback = this.refreshCallback;
        if (callback != null) {
            // Removal goes straight to ConfigStore.listeners with the same instance passed to
            // register in setupViews.
            ConfigStore.listeners.remove(callback);
        }
        WebStoreDb db = com.facebook.appevents.WmVNvN_2.vn();
        db.getClass();
        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        // ArrayList.remove removes the first matching element, and since setupViews adds the
        // fragment at most once, this clears it completely.
        db.callbacks.remove(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A new handler with code 3 is built on every resume and passed with both flags false.
        LocationSource.addListener(false, false, new ShortcutActionHandler(this, 3));
    }
}
