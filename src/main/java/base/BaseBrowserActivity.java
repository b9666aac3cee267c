/*
 * Ties each screen to its ad placement across the activity lifecycle. onCreate sets the status-bar
 * colour and asks CacheRegistry to prepare the placement's ad. showAd and its wrappers, runAction
 * and the back press, show that ad and then carry on through ClosedThen, whose per-call shown flag
 * decides whether onClosed runs before then. onDestroy clears shouldShowAd. createContentView is
 * final, so the layout always comes from getBinding.
 */
package base;

import android.os.Bundle;

import ads.AdPresenter;
import ads.PageType;

import app.cache.registry.CacheRegistry;
import app.functional.ThunkSupplier;
import app.ui.activity.LayoutActivity;

import core.EmptyStateHolder;

import viewbinding.ViewBinding;

/**
 * The base of the app's screens. A screen gives its layout binding (getBinding), the ad placement of the page
 * (getPageType, null for none), how it uses that placement's full-screen ad (getLayoutType: 1 preloads it and
 * shows it when the user leaves with back, 0 only preloads it for the screen's own showAd calls, -1 neither)
 * and the colour of its status bar (getStatusBarMode, 0 transparent). showAd is the ad gate: it shows the
 * placement's ad when one is ready, and whatever happens it calls back so that the screen goes on.
 */
public abstract class BaseBrowserActivity extends LayoutActivity {

    /** False once the screen is destroyed: an ad that arrives later is not shown in it. */
    public boolean shouldShowAd = true;

    public abstract ViewBinding getBinding();

    public abstract PageType getPageType();

    public int getLayoutType() {
        return 1;
    }

    public int getStatusBarMode() {
        return 0;
    }

    @Override
    public final ViewBinding createContentView() {
        return getBinding();
    }

    /**
     * Shows the ready ad of the page's placement: onShown runs when it shows, onClosed then then when it is
     * closed, then alone when it can't show. Without a ready ad, then runs at once. True when an ad is shown.
     * AdPresenter runs its dismiss callback when the ad shows, its shown callback on a click, and its fail
     * callback when the ad is closed or can't show.
     */
    public final boolean showAd(ThunkSupplier onShown, ThunkSupplier onClosed, ThunkSupplier then) {
        // A screen with no placement never looks up an ad, and a null cached presenter means none
        // is ready; in both cases only then runs.
        PageType pageType = getPageType();
        AdPresenter ad = pageType != null ? CacheRegistry.getCachedValue(pageType) : null;
        if (ad == null) {
            then.invoke();
            return false;
        }
        // Each call gets a new ClosedThen, so the shown flag of one showing never carries over to
        // the next.
        ClosedThen closed = new ClosedThen(onClosed, then);
        // Marks the showing before onShown runs, so the later fail callback also runs onClosed;
        // without this flag a closed ad would be treated like one that never showed.
        ad.setDismissCallback(() -> {
            closed.shown = true;
            return onShown.invoke();
        });
        // One object handles both closing and failing, and the shown flag tells the two apart.
        ad.setFailCallback(closed);
        // True is returned as soon as show is asked, even if the ad then fails, and then still
        // runs through the fail callback.
        ad.show(this);
        return true;
    }

    /** Runs the action behind the ad gate. */
    public final void runAction(ThunkSupplier action) {
        // NONE has both fields null, so as onShown and onClosed it does nothing; the action runs
        // after the ad closes, or at once when there is no ad.
        showAd(ClosedThen.NONE, ClosedThen.NONE, action);
    }

    /** Runs the block on the main thread while the screen is alive. */
    public final void dispatchOnUi(ThunkSupplier block) {
        // The liveness check runs when the posted block executes, not when it is posted, so a
        // screen finished in between skips the block.
        runOnUiThread(() -> {
            if (!isFinishing() && !isDestroyed()) {
                block.invoke();
            }
        });
    }

    /** Applies the screen's status-bar style again. */
    public static void refresh(BaseBrowserActivity activity) {
        activity.applySystemBarsStyle(activity.isEdgeToEdgeEnabled());
        activity.getWindow().setStatusBarColor(activity.getStatusBarMode());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getStatusBarMode());
        PageType pageType = getPageType();
        // Only layout types 0 and 1 with a placement ask the registry to preload.
        if (pageType != null && getLayoutType() != -1) {
            CacheRegistry.notifyActivities(this, pageType);
        }
    }

    @Override
    public void onBackPressed() {
        if (getLayoutType() == 1) {
            // The real back navigation is put inside then, so the screen leaves only after the ad
            // closes or fails, or at once when none is ready.
            showAd(ClosedThen.NONE, ClosedThen.NONE, () -> {
                super.onBackPressed();
                return EmptyStateHolder.INSTANCE;
            });
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Set before super.onDestroy, so the flag is already false during the rest of teardown.
        this.shouldShowAd = false;
        super.onDestroy();
    }

    /** The end of an ad: runs onClosed when the ad was shown, then the screen's next step. */
    public static final class ClosedThen implements ThunkSupplier {

        public static final ClosedThen NONE = new ClosedThen(null, null);

        public final ThunkSupplier onClosed;
        public final ThunkSupplier then;
        /** Set when the ad shows: an ad that could not show runs then alone. */
        public boolean shown;

        public ClosedThen(ThunkSupplier onClosed, ThunkSupplier then) {
            this.onClosed = onClosed;
            this.then = then;
        }

        @Override
        public Object invoke() {
            // onClosed needs both a callback and a showing, while then runs in either case.
            if (onClosed != null && shown) {
                onClosed.invoke();
            }
            if (then != null) {
                then.invoke();
            }
            return EmptyStateHolder.INSTANCE;
        }
    }
}
