/*
 * An abstract status screen: a header, a vertical list, an optional banner and an icon-plus-title
 * pair chosen by the subclass's StatusType. onCreate wires the header, fills the list with a
 * MultiTypeAdapter, sets banner visibility from StatusStore, and picks an icon and title for
 * status ordinals 0–4. onResume re-evaluates banner visibility, logs an event and asks
 * CacheRegistry to load a BANNER, with UiCallback receiving the result. The static tryShowAd, and
 * logEvent that delegates to it, try to show an ad with ACTION_4 and ACTION_5 and log the outcome.
 */
package app.adapter;

import app.home.shortcuts.ActionClickListener;
import app.home.shortcuts.UiCallback;
import app.ui.binding.AdListBinding;
import app.bridge.IncludedBinding;
import app.functional.ThunkSupplier;
import app.startup.AppUtils;
import app.cache.registry.CacheRegistry;
import app.cache.registry.StatusStore;
import ads.PageType;
import kotlin.Lazy;
import lazy.LazyKt;
import status.StatusType;
import analytics.AnalyticsHolder;
import android.view.ViewGroup.MarginLayoutParams;
import base.BaseBrowserActivity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

public abstract class StatusActivity extends BaseBrowserActivity {

    /**
     * Created on first access by ChromeClientImpl (selector 5). getBinding casts the result to
     * AdListBinding.
     */
    public final Lazy binding = LazyKt.create(new ChromeClientImpl(this, 5));
    /**
     * Returned by getLayoutType. Both this value and the STATUS page type are fixed for every
     * subclass.
     */
    public final int layoutId = 1;
    public final PageType initialState = PageType.STATUS;

    // Logs an extra event when the ad was shown, then always logs the closing event
    public static final void tryShowAd(StatusActivity activity, ThunkSupplier callback) {
        // ACTION_4 and ACTION_5 go to showAd along with the caller's callback. Only a true result
        // adds the first event.
        if (activity.showAd(ScreenAction.ACTION_4, ScreenAction.ACTION_5, callback)) {
            String event = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
            com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
            AnalyticsHolder.getInstance().tracker.zza(event, (Bundle) null);
        }
        String event = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        AnalyticsHolder.getInstance().tracker.zza(event, (Bundle) null);
    }

    /** The same as tryShowAd, as ClickDispatcher calls it. */
    public static final void logEvent(StatusActivity activity, ThunkSupplier callback) {
        // Pure delegation, so both entry points log exactly the same events.
        tryShowAd(activity, callback);
    }

    @Override public final int getLayoutType() {
        return layoutId;
    }

    @Override public final PageType getPageType() {
        return initialState;
    }

    @Override public final AdListBinding getBinding() {
        return (AdListBinding) binding.getValue();
    }

    public abstract StatusType getStatus();

    /**
     * Fixed at false. Subclasses cannot override it because the method is final.
     */
    @Override public final boolean isEdgeToEdgeEnabled() {
        return false;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Setup header
        AdListBinding binding = getBinding();
        // The header is an included layout. Its leftIcon and title are cast to ImageView and
        // TextView before use.
        IncludedBinding header = binding.header;

        ((ImageView) header.leftIcon).setImageResource(2131755018);
        ((ImageView) header.leftIcon).setOnClickListener(new ActionClickListener(this, 1));

        // This same TextView later receives the status-specific text in the switch below.
        TextView title = (TextView) header.title;
        title.setTextColor(Color.WHITE);

        MultiTypeAdapter adapter = new MultiTypeAdapter(this);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false means items are not laid out in
        // reverse.
        binding.list.setLayoutManager(new LinearLayoutManager(this, 1, false));
        binding.list.setAdapter(adapter);

        // GONE, rather than INVISIBLE, frees the banner's space when StatusStore reports BANNER
        // disabled.
        binding.adView.setVisibility(StatusStore.isEnabled(PageType.BANNER) ? View.VISIBLE : View.GONE);

        ImageView icon = binding.icon;
        // Handles ordinals 0–4. Any other ordinal has no case, so the icon and title keep whatever
        // the layout gave them.
        switch (getStatus().ordinal()) {
            case 0:
                icon.setImageResource(2131755188);
                title.setText(getString(2131952109));
                break;
            case 1:
                icon.setImageResource(2131755149);
                title.setText(getString(2131951895));
                break;
            case 2:
                icon.setImageResource(2131755026);

                // Only status ordinal 2 changes margins. The cast requires the icon's parent to
                // supply MarginLayoutParams, otherwise a ClassCastException is thrown. The dp
                // values are converted by dpToPx and then truncated to int.
                ViewGroup.LayoutParams iparams = icon.getLayoutParams();
                MarginLayoutParams params = (MarginLayoutParams) iparams;
                params.bottomMargin = (int) AppUtils.dpToPx(this, 3.0F);
                params.rightMargin = (int) AppUtils.dpToPx(this, 10.0F);
                // setLayoutParams is called again so the changed margins take effect in layout.
                icon.setLayoutParams(params);

                title.setText(getString(2131951741));
                break;
            case 3:
                icon.setImageResource(2131755154);
                title.setText(getString(2131951975));
                break;
            case 4:
                icon.setImageResource(2131755020);
                title.setText(getString(2131951728));
                break;
        }

        // Logged once per onCreate, after the header, list, banner and status views are all set.
        String event = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        AnalyticsHolder.getInstance().tracker.zza(event, (Bundle) null);
    }

    @Override public final void onResume() {
        super.onResume();
        // Re-evaluated on every resume, so banner visibility follows the current StatusStore value
        // rather than the one read in onCreate.
        getBinding().adView.setVisibility(StatusStore.isEnabled(PageType.BANNER) ? View.VISIBLE : View.GONE);
        String event = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        AnalyticsHolder.getInstance().tracker.zza(event, (Bundle) null);
        // The load is requested after visibility is set. UiCallback (selector 1) is passed as the
        // callback for the BANNER request.
        CacheRegistry.requestLoad(PageType.BANNER, new UiCallback(this, 1));
    }
}
