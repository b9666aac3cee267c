/*
 * One-argument callback whose opcode picks between two unrelated jobs, reusing four untyped fields
 * whose meaning depends on that opcode. Opcode 0 ends the home loading flow built by
 * ShortcutAction: unless the shared flag is set, it dismisses the loading dialog, cancels the
 * launched job and then shows the given ad or falls back to the fragment's ad-button handler. Any
 * other opcode treats its argument as a list index, tracks an event for that cache item and
 * launches a CacheCoroutine with a NotifyCoroutine refresh callback.
 */
package app.home.shortcuts;

import app.lockfree.CoroutineLauncher;
import app.lockfree.Activatable;

import com.ralletia.browser.PriApp;
import com.ralletia.browser.web.history.HistoryActivity;

import ads.AdPresenter;
import app.adapter.MultiTypeAdapter;
import app.functional.UnaryFunction;
import app.history.CacheCoroutine;
import app.history.CacheEntry;
import app.history.NotifyCoroutine;
import app.history.TranscoderRegistry;
import app.model.CacheItem;
import app.ui.dialog.MessageDialog;
import core.EmptyStateHolder;
import runtime.AppWidgetHelper;
import runtime.LambdaBase;
import runtime.BooleanFlag;
import runtime.PopupHolder;

public final class DialogResultAction extends LambdaBase implements UnaryFunction {

    // Selects which branch of invoke() runs.
    public final int opcode;
    /**
     * Holds a BooleanFlag for opcode 0, otherwise the HistoryActivity whose listState is used.
     */
    public final Object constPayload;
    /**
     * Holds the loading MessageDialog for opcode 0, otherwise the CacheEntry whose items are
     * indexed.
     */
    public final Object refOperand;
    /**
     * Holds the launched job to cancel for opcode 0, otherwise the MultiTypeAdapter to refresh.
     */
    public final Object stateRef;
    /**
     * Holds the HomeFragment for opcode 0, otherwise the PopupHolder passed to the refresh
     * callback.
     */
    public final Object arg1Ref;

    public DialogResultAction(Object constPayload, Object refOperand, Object stateRef, Object arg1Ref, int opcode) {
        super(1);
        this.opcode = opcode;
        this.constPayload = constPayload;
        this.refOperand = refOperand;
        this.stateRef = stateRef;
        this.arg1Ref = arg1Ref;
    }

    @Override
    public final Object invoke(Object arg0) {
        EmptyStateHolder voidResult = EmptyStateHolder.INSTANCE;
        Object targetArg = this.arg1Ref;
        Object envRef = this.stateRef;
        Object bindingRef = this.refOperand;
        Object ctxArg = this.constPayload;
        switch (this.opcode) {
            case 0: {
                AdPresenter adSdk = (AdPresenter) arg0;
                BooleanFlag loadFlag = (BooleanFlag) ctxArg;
                // A set flag means this result is ignored: no dismiss, no cancel and no ad.
                if (loadFlag.value) {
                    return voidResult;
                }
                MessageDialog messageDialog = (MessageDialog) bindingRef;
                messageDialog.dismiss();
                CoroutineLauncher.cancel((Activatable) envRef);
                HomeFragment homeFragment = (HomeFragment) targetArg;
                // A null presenter means no ad arrived, so the fragment's own ad-button handling
                // runs instead.
                if (adSdk != null) {
                    homeFragment.showRewardedAd(adSdk);
                } else {
                    HomeFragment.onAdButtonClick(homeFragment);
                }
                return voidResult;
            }
            // Any opcode other than 0 lands here.
            default: {
                int index = ((Number) arg0).intValue();
                TranscoderRegistry listState = ((HistoryActivity) ctxArg).listState;
                CacheEntry cacheEntry = (CacheEntry) bindingRef;
                // The argument is an index into the entry's items, so index 2 takes the third
                // item.
                CacheItem localItem = (CacheItem) cacheEntry.items.get(index);
                MultiTypeAdapter adapter = (MultiTypeAdapter) envRef;
                PopupHolder popupState = (PopupHolder) targetArg;
                NotifyCoroutine refreshCallback = new NotifyCoroutine(adapter, popupState, 0);
                // getClass() throws NullPointerException when listState is null, before any event
                // is tracked or coroutine launched.
                listState.getClass();
                com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                AppWidgetHelper.trackEvent(localItem, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                PriApp app = PriApp.instance;
                // The entry, its chosen item, the list state and the refresh callback all go to
                // one CacheCoroutine.
                CacheCoroutine coroutine = new CacheCoroutine(cacheEntry, localItem, listState, refreshCallback, null);
                CoroutineLauncher.launch(com.facebook.appevents.WmVNvN_2.vMMWvv(), coroutine);
                return voidResult;
            }
        }
    }
}
