/*
 * Obtains at most one AdPresenter for a fixed ad format by trying a list of slots in turn, using
 * hand-written suspend state machines. The constructor's mode sets the AdFormat that adType
 * reports. loadAds switches on the same mode to choose one per-slot method: processActivity for 0,
 * awaitPage for 1, awaitItem for 2, awaitStep for 3 and awaitBatch for any other value. Each
 * per-slot method makes a pending result, launches a format-specific loader with it on
 * DispatcherHolder.DEFAULT and then awaits that result. Every suspend point saves its locals and a
 * state number in its own continuation class, so a later call with that continuation picks up
 * where it stopped.
 */
package ads2;

import ads.AdFormat;
import ads.AdPresenter;
import ads.AdSlot;
import app.coroutine.context.Continuation;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.lockfree.CoroutineLauncher;
import app.lockfree.DeferredResult;
import app.lockfree.DispatcherHolder;
import runtime.ResultChecks;
import app.dispatch.CoroutineDispatcher;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Overrides loadAds and adType from AdCache; both fields are final, so the mode and its format
 * stay fixed for the life of the instance.
 */
public final class StepRunner extends AdCache {

    /**
     * Read by loadAds on every call to choose the per-slot loader, and by adType.
     */
    public final int mode;

    /**
     * Holds the format chosen for mode by the constructor; adType returns it.
     */
    public final AdFormat dispatcher;

    /**
     * Maps mode to a format: 1 is NATIVE, 2 INTERSTITIAL, 3 APP_OPEN and 4 REWARDED_INTERSTITIAL,
     * while 0 or any value outside 1 to 4 falls to BANNER; for example new StepRunner(7) reports
     * BANNER.
     */
    public StepRunner(int i) {
        this.mode = i;
        switch (i) {
            case 1:
                dispatcher = AdFormat.NATIVE;
                break;
            case 2:
                dispatcher = AdFormat.INTERSTITIAL;
                break;
            case 3:
                dispatcher = AdFormat.APP_OPEN;
                break;
            case 4:
                dispatcher = AdFormat.REWARDED_INTERSTITIAL;
                break;
            default:
                dispatcher = AdFormat.BANNER;
                break;
        }
    }

    /**
     * Loads one slot with AppOpenLoader for loadAds mode 3. Returns the value awaited from the
     * pending result, or COROUTINE_SUSPENDED when either the launch or the await suspends, in
     * which case a later call with the same continuation resumes the work.
     */
    public Object awaitStep(AdSlot adSlot, Continuation continuation) {
        AdLoadContinuationA adLoadContinuationA;
        // A continuation with the high bit set is a resumed call of this state machine.
        l1: {
            if (continuation instanceof AdLoadContinuationA) {
                adLoadContinuationA = (AdLoadContinuationA) continuation;
                int i = adLoadContinuationA.suspendState;
                if ((i & Integer.MIN_VALUE) != 0) {
                    // Subtracting Integer.MIN_VALUE clears only the high bit, so a saved state of
                    // 1 that arrives flagged as 0x80000001 becomes 1 again.
                    adLoadContinuationA.suspendState = i - Integer.MIN_VALUE;
                    break l1;
                }
            }
            // Any other continuation, including an unflagged one of this type, is wrapped in a
            // fresh machine that starts at state 0.
            adLoadContinuationA = new AdLoadContinuationA(this, continuation);
        }
        // result carries the value delivered on resumption; at state 0 it is only passed to
        // ResultChecks.checkResult.
        Object obj2 = adLoadContinuationA.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = adLoadContinuationA.suspendState;
        DeferredResult pending;
        // State 0 launches the loader, state 1 resumes after the launch and state 2 resumes after
        // the await; any other number throws IllegalStateException.
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                }
                ResultChecks.checkResult(obj2);
                // At state 2 the delivered value is what the await produced, so it is the method's
                // result as is.
                return obj2;
            }
            // Across a suspension the pending result survives only in the continuation, so it is
            // read back here before falling through to the await.
            pending = adLoadContinuationA.loaderState;
            ResultChecks.checkResult(obj2);
        } else {
            ResultChecks.checkResult(obj2);
            // A new pending result is made on every fresh call, so each slot gets its own and no
            // result carries over from an earlier slot.
            pending = CoroutineLauncher.newPending();
            CoroutineDispatcher walltimeType = DispatcherHolder.DEFAULT;
            CoroutineDispatcher appContext = DispatcherHolder.DEFAULT;
            AppOpenLoader appOpenLoader = new AppOpenLoader(adSlot, this, pending, null);
            // The pending result and state 1 are saved before launching, because if runIn suspends
            // the locals are gone and resumption has only the continuation.
            adLoadContinuationA.loaderState = pending;
            adLoadContinuationA.suspendState = 1;
            // Only the suspension marker is checked; any other return means the launch finished
            // without suspending and control goes straight on to the await.
            if (CoroutineLauncher.runIn(appOpenLoader, adLoadContinuationA, appContext) == suspended) {
                return suspended;
            }
        }
        // State 2 never reads loaderState, so the reference is dropped before awaiting.
        adLoadContinuationA.loaderState = null;
        adLoadContinuationA.suspendState = 2;
        // If await suspends, the next call arrives at state 2 and returns the delivered value.
        Object awaited = pending.await(adLoadContinuationA);
        return (awaited == suspended) ? suspended : awaited;
    }

    /**
     * Tries the slots one after another and returns the first presenter obtained, or null when none gives one.
     */
    @Override
    public final Object loadAds(Activity activity, ArrayList arrayList, Continuation continuation) {
        // Stays null until a presenter is found, so an empty list, or one where every slot yields
        // null, makes loadAds return null.
        Object obj = null;
        // Each per-slot result is compared with this marker by identity to tell a suspension apart
        // from a real result.
        final CoroutineSingletons obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        Iterator it;
        StepRunner runner;
        Object objProcess;
        // Every case runs the same loop shape with its own continuation class and per-slot method;
        // for example mode 2 drives awaitItem through AdIteratorContinuationB.
        switch (this.mode) {
            case 0: {
                AdShowContinuation activityIteratorContinuation;
                l1: {
                    if (continuation instanceof AdShowContinuation) {
                        activityIteratorContinuation = (AdShowContinuation) continuation;
                        int i = activityIteratorContinuation.label;
                        // A flagged label marks a resumption; clearing the high bit restores the
                        // saved label 1.
                        if ((i & Integer.MIN_VALUE) != 0) {
                            activityIteratorContinuation.label = i - Integer.MIN_VALUE;
                            break l1;
                        }
                    }
                    activityIteratorContinuation = new AdShowContinuation(this, continuation);
                }
                Object obj3 = activityIteratorContinuation.result;
                int i = activityIteratorContinuation.label;
                Activity currentActivity;
                AdPresenter adPresenter;
                // Label 0 starts from the list; label 1 resumes after processActivity suspended
                // for one slot.
                if (i != 0) {
                    if (i != 1) {
                        throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                    }
                    // Iterator, activity and runner come back from the continuation because the
                    // loop's locals did not survive the suspension.
                    it = activityIteratorContinuation.iterator;
                    currentActivity = activityIteratorContinuation.activity;
                    runner = activityIteratorContinuation.unit;
                    ResultChecks.checkResult(obj3);
                    // The delivered value is the suspended slot's presenter: a non-null one ends
                    // the search, and null continues with the next slot from the saved iterator
                    // position.
                    adPresenter = (AdPresenter) obj3;
                    if (adPresenter != null) {
                        return adPresenter;
                    }
                } else {
                    ResultChecks.checkResult(obj3);
                    // Only the iterator is kept across suspensions, not the list, so the list must
                    // not be changed while a search is in progress.
                    it = arrayList.iterator();
                    runner = this;
                    currentActivity = activity;
                }
                // Example: for slots [A, B, C] where A yields null and B yields presenter P, the
                // loop returns P and never calls processActivity for C.
                do {
                    if (!it.hasNext()) {
                        return obj;
                    }
                    AdSlot adSlot = (AdSlot) it.next();
                    // All loop state is written before the call, since the call may suspend and
                    // the continuation then becomes the only record of where the loop stood.
                    activityIteratorContinuation.unit = runner;
                    activityIteratorContinuation.activity = currentActivity;
                    activityIteratorContinuation.iterator = it;
                    activityIteratorContinuation.label = 1;
                    objProcess = runner.processActivity(currentActivity, adSlot, activityIteratorContinuation);
                    // On suspension the marker goes back up to the caller; resumption re-enters at
                    // label 1 with this slot's result.
                    if (objProcess == obj2) {
                        return obj2;
                    }
                    adPresenter = (AdPresenter) objProcess;
                } while (adPresenter == null);
                obj = adPresenter;
                return obj;
            }
            // Mode 1 runs the same loop over awaitPage, which uses NativeAdLoader; no activity is
            // saved because awaitPage does not take one.
            case 1: {
                AdIteratorContinuationA adIteratorContinuationA;
                l2: {
                    if (continuation instanceof AdIteratorContinuationA) {
                        adIteratorContinuationA = (AdIteratorContinuationA) continuation;
                        int i = adIteratorContinuationA.index;
                        if ((i & Integer.MIN_VALUE) != 0) {
                            adIteratorContinuationA.index = i - Integer.MIN_VALUE;
                            break l2;
                        }
                    }
                    adIteratorContinuationA = new AdIteratorContinuationA(this, continuation);
                }
                Object obj4 = adIteratorContinuationA.element;
                int i2 = adIteratorContinuationA.index;
                AdPresenter adPresenter2;
                if (i2 != 0) {
                    if (i2 != 1) {
                        throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                    }
                    // Resumption restores the iterator and runner that were saved before awaitPage
                    // suspended.
                    it = adIteratorContinuationA.iterator;
                    runner = adIteratorContinuationA.callback;
                    ResultChecks.checkResult(obj4);
                    adPresenter2 = (AdPresenter) obj4;
                    // A non-null presenter from the resumed slot is returned without touching the
                    // remaining slots.
                    if (adPresenter2 != null) {
                        return adPresenter2;
                    }
                } else {
                    ResultChecks.checkResult(obj4);
                    it = arrayList.iterator();
                    runner = this;
                }
                do {
                    if (!it.hasNext()) {
                        return obj;
                    }
                    AdSlot adSlot2 = (AdSlot) it.next();
                    // Saved before the call because awaitPage may suspend and return the marker.
                    adIteratorContinuationA.callback = runner;
                    adIteratorContinuationA.iterator = it;
                    adIteratorContinuationA.index = 1;
                    objProcess = runner.awaitPage(adSlot2, adIteratorContinuationA);
                    if (objProcess == obj2) {
                        return obj2;
                    }
                    adPresenter2 = (AdPresenter) objProcess;
                } while (adPresenter2 == null);
                obj = adPresenter2;
                return obj;
            }
            // Mode 2 runs the same loop over awaitItem, which uses InterstitialAdLoader.
            case 2: {
                AdIteratorContinuationB adIteratorContinuationB2;
                l3: {
                    if (continuation instanceof AdIteratorContinuationB) {
                        adIteratorContinuationB2 = (AdIteratorContinuationB) continuation;
                        int i = adIteratorContinuationB2.index;
                        if ((i & Integer.MIN_VALUE) != 0) {
                            adIteratorContinuationB2.index = i - Integer.MIN_VALUE;
                            break l3;
                        }
                    }
                    adIteratorContinuationB2 = new AdIteratorContinuationB(this, continuation);
                }
                Object obj5 = adIteratorContinuationB2.element;
                int i3 = adIteratorContinuationB2.index;
                AdPresenter adPresenter3;
                if (i3 != 0) {
                    if (i3 != 1) {
                        throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                    }
                    // The iterator is restored at the position just after the slot whose awaitItem
                    // call suspended.
                    it = adIteratorContinuationB2.iterator;
                    runner = adIteratorContinuationB2.callback;
                    ResultChecks.checkResult(obj5);
                    adPresenter3 = (AdPresenter) obj5;
                    if (adPresenter3 != null) {
                        return adPresenter3;
                    }
                } else {
                    ResultChecks.checkResult(obj5);
                    it = arrayList.iterator();
                    runner = this;
                }
                do {
                    if (!it.hasNext()) {
                        return obj;
                    }
                    AdSlot adSlot3 = (AdSlot) it.next();
                    // Runner and iterator are saved and label 1 is set before awaitItem can
                    // suspend.
                    adIteratorContinuationB2.callback = runner;
                    adIteratorContinuationB2.iterator = it;
                    adIteratorContinuationB2.index = 1;
                    objProcess = runner.awaitItem(adSlot3, adIteratorContinuationB2);
                    if (objProcess == obj2) {
                        return obj2;
                    }
                    adPresenter3 = (AdPresenter) objProcess;
                } while (adPresenter3 == null);
                obj = adPresenter3;
                return obj;
            }
            // Mode 3 runs the same loop over awaitStep, which uses AppOpenLoader.
            case 3: {
                IteratorContinuation stepIteratorContinuation;
                l4: {
                    if (continuation instanceof IteratorContinuation) {
                        stepIteratorContinuation = (IteratorContinuation) continuation;
                        int i = stepIteratorContinuation.label;
                        if ((i & Integer.MIN_VALUE) != 0) {
                            stepIteratorContinuation.label = i - Integer.MIN_VALUE;
                            break l4;
                        }
                    }
                    stepIteratorContinuation = new IteratorContinuation(this, continuation);
                }
                Object obj6 = stepIteratorContinuation.result;
                int i4 = stepIteratorContinuation.label;
                AdPresenter adPresenter4;
                if (i4 != 0) {
                    if (i4 != 1) {
                        throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                    }
                    it = stepIteratorContinuation.iterator;
                    // The runner saved in owner is restored along with the iterator.
                    runner = stepIteratorContinuation.owner;
                    ResultChecks.checkResult(obj6);
                    adPresenter4 = (AdPresenter) obj6;
                    if (adPresenter4 != null) {
                        return adPresenter4;
                    }
                } else {
                    ResultChecks.checkResult(obj6);
                    it = arrayList.iterator();
                    runner = this;
                }
                do {
                    if (!it.hasNext()) {
                        return obj;
                    }
                    AdSlot adSlot4 = (AdSlot) it.next();
                    stepIteratorContinuation.owner = runner;
                    stepIteratorContinuation.iterator = it;
                    stepIteratorContinuation.label = 1;
                    // awaitStep builds its own AdLoadContinuationA around this continuation, so
                    // its states stay separate from this loop's label.
                    objProcess = runner.awaitStep(adSlot4, stepIteratorContinuation);
                    if (objProcess == obj2) {
                        return obj2;
                    }
                    adPresenter4 = (AdPresenter) objProcess;
                } while (adPresenter4 == null);
                obj = adPresenter4;
                return obj;
            }
            // Any mode other than 0 to 3, including 4, runs the loop over awaitBatch, which uses
            // RewardedInterstitialAdLoader.
            default: {
                LoopIteratorContinuation loopIteratorContinuation;
                l5: {
                    if (continuation instanceof LoopIteratorContinuation) {
                        loopIteratorContinuation = (LoopIteratorContinuation) continuation;
                        int i5 = loopIteratorContinuation.label;
                        if ((i5 & Integer.MIN_VALUE) != 0) {
                            loopIteratorContinuation.label = i5 - Integer.MIN_VALUE;
                            break l5;
                        }
                    }
                    loopIteratorContinuation = new LoopIteratorContinuation(this, continuation);
                }
                Object obj7 = loopIteratorContinuation.result;
                int i6 = loopIteratorContinuation.label;
                AdPresenter adPresenter5;
                if (i6 != 0) {
                    if (i6 != 1) {
                        throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                    }
                    it = loopIteratorContinuation.iterator;
                    runner = loopIteratorContinuation.owner;
                    ResultChecks.checkResult(obj7);
                    adPresenter5 = (AdPresenter) obj7;
                    if (adPresenter5 != null) {
                        return adPresenter5;
                    }
                } else {
                    ResultChecks.checkResult(obj7);
                    it = arrayList.iterator();
                    runner = this;
                }
                do {
                    if (!it.hasNext()) {
                        return obj;
                    }
                    AdSlot adSlot5 = (AdSlot) it.next();
                    loopIteratorContinuation.owner = runner;
                    loopIteratorContinuation.iterator = it;
                    // Label 1 is the only resumption point and is shared by every slot; the
                    // iterator's position tells which slot comes next.
                    loopIteratorContinuation.label = 1;
                    objProcess = runner.awaitBatch(adSlot5, loopIteratorContinuation);
                    if (objProcess == obj2) {
                        return obj2;
                    }
                    // A null result from awaitBatch sends the loop on to the next slot; a non-null
                    // one ends it.
                    adPresenter5 = (AdPresenter) objProcess;
                } while (adPresenter5 == null);
                obj = adPresenter5;
                return obj;
            }
        }
    }

    /**
     * Loads one slot with BannerAdLoader for loadAds mode 0; unlike the other loaders it also
     * receives the activity. States follow awaitStep: 0 launches, 1 resumes after the launch and 2
     * resumes after the await.
     */
    public Object processActivity(Activity activity, AdSlot adSlot, Continuation continuation) {
        AdLoadContinuationC iteratorContinuation;
        l1: {
            if (continuation instanceof AdLoadContinuationC) {
                iteratorContinuation = (AdLoadContinuationC) continuation;
                int i = iteratorContinuation.suspendState;
                if ((i & Integer.MIN_VALUE) != 0) {
                    iteratorContinuation.suspendState = i - Integer.MIN_VALUE;
                    break l1;
                }
            }
            iteratorContinuation = new AdLoadContinuationC(this, continuation);
        }
        Object obj2 = iteratorContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = iteratorContinuation.suspendState;
        DeferredResult pending;
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                }
                ResultChecks.checkResult(obj2);
                return obj2;
            }
            // The pending result saved before the launch suspended is read back for the await.
            pending = iteratorContinuation.loaderState;
            ResultChecks.checkResult(obj2);
        } else {
            ResultChecks.checkResult(obj2);
            pending = CoroutineLauncher.newPending();
            CoroutineDispatcher adType = DispatcherHolder.DEFAULT;
            CoroutineDispatcher slot = DispatcherHolder.DEFAULT;
            BannerAdLoader worker = new BannerAdLoader(this, activity, adSlot, pending, null);
            // Saved along with state 1 before runIn, since a suspension there loses every local.
            iteratorContinuation.loaderState = pending;
            iteratorContinuation.suspendState = 1;
            if (CoroutineLauncher.runIn(worker, iteratorContinuation, slot) == suspended) {
                return suspended;
            }
        }
        // The saved pending result is cleared because state 2 only needs the delivered value.
        iteratorContinuation.loaderState = null;
        iteratorContinuation.suspendState = 2;
        Object awaited = pending.await(iteratorContinuation);
        return (awaited == suspended) ? suspended : awaited;
    }

    @Override
    public final AdFormat adType() {
        // Each mode returns the format chosen in the constructor, so for mode 0 this is BANNER.
        switch (this.mode) {
            case 0:
                return this.dispatcher;
            case 1:
                return this.dispatcher;
            case 2:
                return this.dispatcher;
            case 3:
                return this.dispatcher;
            default:
                return this.dispatcher;
        }
    }

    /**
     * Loads one slot with InterstitialAdLoader for loadAds mode 2, using the same three states as
     * awaitStep.
     */
    public Object awaitItem(AdSlot adSlot, Continuation continuation) {
        AdLoadContinuationD loaderContinuationD;
        l1: {
            if (continuation instanceof AdLoadContinuationD) {
                loaderContinuationD = (AdLoadContinuationD) continuation;
                int i = loaderContinuationD.suspendState;
                if ((i & Integer.MIN_VALUE) != 0) {
                    loaderContinuationD.suspendState = i - Integer.MIN_VALUE;
                    break l1;
                }
            }
            loaderContinuationD = new AdLoadContinuationD(this, continuation);
        }
        Object obj2 = loaderContinuationD.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = loaderContinuationD.suspendState;
        DeferredResult pending;
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                }
                ResultChecks.checkResult(obj2);
                return obj2;
            }
            pending = loaderContinuationD.loaderState;
            ResultChecks.checkResult(obj2);
        } else {
            ResultChecks.checkResult(obj2);
            // A fresh pending result per call keeps one slot's outcome separate from the next.
            pending = CoroutineLauncher.newPending();
            CoroutineDispatcher walltimeType = DispatcherHolder.DEFAULT;
            CoroutineDispatcher appContext = DispatcherHolder.DEFAULT;
            InterstitialAdLoader interstitialAdLoader = new InterstitialAdLoader(adSlot, this, pending, null);
            // Stored with state 1 before launching so that a resumption after runIn can still
            // reach it.
            loaderContinuationD.loaderState = pending;
            loaderContinuationD.suspendState = 1;
            if (CoroutineLauncher.runIn(interstitialAdLoader, loaderContinuationD, appContext) == suspended) {
                return suspended;
            }
        }
        loaderContinuationD.loaderState = null;
        loaderContinuationD.suspendState = 2;
        // The awaited value, or the suspension marker, is returned to the loadAds loop.
        Object awaited = pending.await(loaderContinuationD);
        return (awaited == suspended) ? suspended : awaited;
    }

    /**
     * Loads one slot with NativeAdLoader for loadAds mode 1, using the same three states as
     * awaitStep.
     */
    public Object awaitPage(AdSlot adSlot, Continuation continuation) {
        AdLoadContinuationB adLoadContinuationB;
        l1: {
            if (continuation instanceof AdLoadContinuationB) {
                adLoadContinuationB = (AdLoadContinuationB) continuation;
                int i = adLoadContinuationB.suspendState;
                if ((i & Integer.MIN_VALUE) != 0) {
                    adLoadContinuationB.suspendState = i - Integer.MIN_VALUE;
                    break l1;
                }
            }
            adLoadContinuationB = new AdLoadContinuationB(this, continuation);
        }
        Object obj2 = adLoadContinuationB.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = adLoadContinuationB.suspendState;
        DeferredResult pending;
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                }
                ResultChecks.checkResult(obj2);
                return obj2;
            }
            // Read back after a suspension in runIn, since the local pending result did not
            // survive it.
            pending = adLoadContinuationB.loaderState;
            ResultChecks.checkResult(obj2);
        } else {
            ResultChecks.checkResult(obj2);
            pending = CoroutineLauncher.newPending();
            CoroutineDispatcher walltimeType = DispatcherHolder.DEFAULT;
            CoroutineDispatcher appContext = DispatcherHolder.DEFAULT;
            NativeAdLoader nativeAdLoader = new NativeAdLoader(adSlot, this, pending, null);
            adLoadContinuationB.loaderState = pending;
            // State 1 is set before the launch so that a resumed call skips creating a second
            // loader.
            adLoadContinuationB.suspendState = 1;
            if (CoroutineLauncher.runIn(nativeAdLoader, adLoadContinuationB, appContext) == suspended) {
                return suspended;
            }
        }
        // Cleared before the await because state 2 returns the delivered value directly.
        adLoadContinuationB.loaderState = null;
        adLoadContinuationB.suspendState = 2;
        Object awaited = pending.await(adLoadContinuationB);
        return (awaited == suspended) ? suspended : awaited;
    }

    /**
     * Loads one slot with RewardedInterstitialAdLoader for any loadAds mode outside 0 to 3. Its
     * continuation keeps the state in label and the pending result in wrapper, but the three
     * states match awaitStep.
     */
    public Object awaitBatch(AdSlot adSlot, Continuation continuation) {
        ResultContinuation resultContinuation;
        l1: {
            if (continuation instanceof ResultContinuation) {
                resultContinuation = (ResultContinuation) continuation;
                int i = resultContinuation.label;
                if ((i & Integer.MIN_VALUE) != 0) {
                    resultContinuation.label = i - Integer.MIN_VALUE;
                    break l1;
                }
            }
            resultContinuation = new ResultContinuation(this, continuation);
        }
        Object obj2 = resultContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = resultContinuation.label;
        DeferredResult pending;
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                }
                ResultChecks.checkResult(obj2);
                return obj2;
            }
            // wrapper holds the pending result saved at state 0, restored here after runIn
            // suspended.
            pending = resultContinuation.wrapper;
            ResultChecks.checkResult(obj2);
        } else {
            ResultChecks.checkResult(obj2);
            pending = CoroutineLauncher.newPending();
            CoroutineDispatcher walltimeType = DispatcherHolder.DEFAULT;
            CoroutineDispatcher appContext = DispatcherHolder.DEFAULT;
            RewardedInterstitialAdLoader rewardedInterstitialAdLoader = new RewardedInterstitialAdLoader(adSlot, this, pending, null);
            resultContinuation.wrapper = pending;
            // State 1 and wrapper are written before runIn, so a suspended launch resumes at the
            // await instead of launching again.
            resultContinuation.label = 1;
            if (CoroutineLauncher.runIn(rewardedInterstitialAdLoader, resultContinuation, appContext) == suspended) {
                return suspended;
            }
        }
        // Dropped before the await, since state 2 reads only the delivered result.
        resultContinuation.wrapper = null;
        resultContinuation.label = 2;
        Object awaited = pending.await(resultContinuation);
        return (awaited == suspended) ? suspended : awaited;
    }
}
