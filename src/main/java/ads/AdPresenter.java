/*
 * Wraps one loaded Mobile Ads object with its format and ad unit slot, displays it in an activity
 * and reports its revenue. show refuses to run unless the activity is resumed. It then branches on
 * the format's ordinal and checks that adObject has the matching SDK type. Next it attaches an
 * AdPaidEventListener, plus an AdFullScreenCallback for full-screen formats, and displays the ad.
 * Each refusal runs failCallback instead, while an unsupported ordinal throws DependencyException.
 * After a successful show, trackShown requests a cache preload. Paid events return through
 * trackRevenue, which updates a persisted revenue total, logs the value through one of two paths
 * and sends an impression to SolarEngine.
 */
package ads;

import app.ui.activity.EdgeToEdgeActivity;

import app.analytics.SessionReporter;

import app.cache.registry.CacheRegistry;

import client.RequestClientFactory;

import app.belvera.CrashReporter;

import errors.DependencyException;

import app.functional.ThunkSupplier;

import purchases.DebugFlags;

import app.storage.MmkvStore;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.appevents.W;
import com.facebook.appevents.WmVNvN_2;
import com.facebook.appevents.vn_2;
import com.facebook.SdkState;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.ralletia.browser.PriApp;
import com.ralletia.browser.ad.view.NativeAdLayout;
import com.reyun.solar.engine.SolarEngineManager;
import com.reyun.solar.engine.infos.SEAdImpEventModel;

import java.math.BigDecimal;
import java.util.Currency;

public final class AdPresenter {

    /**
     * Its ordinal selects the branch in both show and trackShown. In show, ordinals 0 to 4 are
     * banner, app open, native, interstitial and rewarded interstitial.
     */
    public final AdFormat format;
    public final AdSlot slot;
    /**
     * Must be the SDK type matching format. A mismatch sends show to failCallback, and
     * AdPaidEventListener casts it by its own variant.
     */
    public final Object adObject;
    /**
     * Required by the native branch. While it is null, show runs failCallback and binds nothing.
     */
    public NativeAdLayout nativeLayout;
    /**
     * Required by the banner branch. Its existing children are removed before the AdView is added.
     */
    public ViewGroup bannerContainer;
    public float sizeRatio;
    /**
     * When false, trackShown returns at once, so showing triggers no preload.
     */
    public boolean trackable = true;
    public final long createdAt = System.currentTimeMillis();
    /**
     * Set once a branch passes its container or layout check, before the ad's runtime type is
     * checked.
     */
    public boolean shown;

    /**
     * Run by AdPaidEventListener.onUserEarnedReward when the rewarded interstitial grants its
     * reward.
     */
    public ThunkSupplier rewardCallback;
    public ThunkSupplier shownCallback;
    public ThunkSupplier dismissCallback;
    public ThunkSupplier failCallback;

    public AdPresenter(AdFormat format, AdSlot slot, Object ad) {
        this.format = format;
        this.slot = slot;
        this.adObject = ad;
    }

    public final void show(EdgeToEdgeActivity activity) {
        // Precondition: the activity must be resumed. Otherwise nothing is shown and only
        // failCallback runs, if set.
        if (!activity.resumed) {
            ThunkSupplier thunkSupplier = this.failCallback;
            if (thunkSupplier != null) thunkSupplier.invoke();
            return;
        }
        switch (format.ordinal()) {
            case 0: {
                if (this.bannerContainer == null) {
                    ThunkSupplier thunkSupplier2 = this.failCallback;
                    if (thunkSupplier2 != null) thunkSupplier2.invoke();
                    return;
                }
                this.shown = true;
                Object obj = this.adObject;
                if (obj instanceof AdView) {
                    AdView adView = (AdView) obj;
                    adView.setAdListener(new AdEventListener(this));
                    adView.setOnPaidEventListener(new AdPaidEventListener(this, 0));
                    ViewGroup viewGroup = this.bannerContainer;
                    // Clears any earlier banner so the container holds just this AdView.
                    viewGroup.removeAllViews();
                    ViewGroup viewGroup2 = this.bannerContainer;
                    viewGroup2.addView((View) this.adObject);
                    trackShown();
                    // The banner branch calls the dismiss callback right after adding the view.
                    // The full-screen branches do not call it here.
                    notifyDismissed();
                    return;
                }
                ThunkSupplier thunkSupplier3 = this.failCallback;
                if (thunkSupplier3 != null) thunkSupplier3.invoke();
                return;
            }
            case 1: {
                this.shown = true;
                Object obj2 = this.adObject;
                if (obj2 instanceof AppOpenAd) {
                    AppOpenAd appOpenAd = (AppOpenAd) obj2;
                    appOpenAd.setOnPaidEventListener(new AdPaidEventListener(this, 3));
                    appOpenAd.setFullScreenContentCallback(new AdFullScreenCallback(this, 1));
                    appOpenAd.show(activity);
                    trackShown();
                    return;
                }
                ThunkSupplier thunkSupplier4 = this.failCallback;
                if (thunkSupplier4 != null) thunkSupplier4.invoke();
                return;
            }
            case 2: {
                if (this.nativeLayout == null) {
                    ThunkSupplier thunkSupplier5 = this.failCallback;
                    if (thunkSupplier5 != null) thunkSupplier5.invoke();
                    return;
                }
                this.shown = true;
                Object obj3 = this.adObject;
                if (obj3 instanceof NativeAd) {
                    NativeAd nativeAd = (NativeAd) obj3;
                    nativeAd.setOnPaidEventListener(new AdPaidEventListener(this, 1));
                    NativeAdLayout nativeAdLayout = this.nativeLayout;
                    nativeAdLayout.bindNativeAd(nativeAd);
                    trackShown();
                    // The native branch also calls the dismiss callback right after binding, like
                    // the banner branch.
                    notifyDismissed();
                    return;
                }
                ThunkSupplier thunkSupplier6 = this.failCallback;
                if (thunkSupplier6 != null) thunkSupplier6.invoke();
                return;
            }
            case 3: {
                this.shown = true;
                Object obj4 = this.adObject;
                if (obj4 instanceof InterstitialAd) {
                    InterstitialAd interstitialAd = (InterstitialAd) obj4;
                    interstitialAd.setOnPaidEventListener(new AdPaidEventListener(this, 2));
                    interstitialAd.setFullScreenContentCallback(new AdFullScreenCallback(this, 0));
                    interstitialAd.show(activity);
                    trackShown();
                    return;
                }
                ThunkSupplier thunkSupplier7 = this.failCallback;
                if (thunkSupplier7 != null) thunkSupplier7.invoke();
                return;
            }
            case 4: {
                this.shown = true;
                Object obj5 = this.adObject;
                if (obj5 instanceof RewardedInterstitialAd) {
                    RewardedInterstitialAd rewardedInterstitialAd = (RewardedInterstitialAd) obj5;
                    rewardedInterstitialAd.setOnPaidEventListener(new AdPaidEventListener(this, 4));
                    rewardedInterstitialAd.setFullScreenContentCallback(new AdFullScreenCallback(this, 2));
                    // A second listener with variant 5 serves as the reward listener, forwarding
                    // the reward to rewardCallback.
                    rewardedInterstitialAd.show(activity, new AdPaidEventListener(this, 5));
                    trackShown();
                    return;
                }
                ThunkSupplier thunkSupplier8 = this.failCallback;
                if (thunkSupplier8 != null) thunkSupplier8.invoke();
                return;
            }
            default:
                // Ordinals outside 0 to 4 are treated as an error rather than a silent failure.
                throw new DependencyException();
        }
    }

    public final void notifyDismissed() {
        ThunkSupplier thunkSupplier = this.dismissCallback;
        // Does nothing when no dismiss callback is set.
        if (thunkSupplier != null) thunkSupplier.invoke();
    }

    // Refreshes the cache entry belonging to this ad's format once it has been shown.
    public final void trackShown() {
        if (!trackable) return;
        AdFormat fmt = format;
        // NONE returns before the switch, as does any ordinal not listed below.
        if (fmt == AdFormat.NONE) return;
        switch (fmt.ordinal()) {
            case 0:
                CacheRegistry.getDiskCache().preloadIfNeeded(null);
                return;
            case 1:
                CacheRegistry.getMemoryCache().preloadIfNeeded(null);
                return;
            // Ordinals 2 and 3, native and interstitial in show, share the session cache.
            case 2: case 3:
                CacheRegistry.getSessionCache().preloadIfNeeded(null);
                return;
            case 4:
                CacheRegistry.getCookieCache().preloadIfNeeded(null);
                return;
            default:
                return;
        }
    }

    public final void setNativeLayout(NativeAdLayout layout) {
        this.nativeLayout = layout;
    }

    public final void setShownCallback(ThunkSupplier callback) {
        this.shownCallback = callback;
    }

    public final void setDismissCallback(ThunkSupplier callback) {
        this.dismissCallback = callback;
    }

    public final void setFailCallback(ThunkSupplier callback) {
        this.failCallback = callback;
    }

    /**
     * adFormat is the ad-type code chosen by AdPaidEventListener and reaches SolarEngine
     * unchanged. sourceName may be null.
     */
    public final void trackRevenue(AdValue adValue, String sourceName, int adFormat) {
        SessionReporter.reportAdValue(adValue);
        // Converts micros to whole currency units; for example, 2500 micros gives 0.0025.
        double points = adValue.getValueMicros() / 1.0E6d;
        // The running total is read from and written back to MmkvStore on every call, so it
        // survives restarts. It adds values without regard to their currency code.
        double totalRevenue = MmkvStore.getInstance().getDouble(W.Wwv(new byte[]{}, new byte[]{})) + points;
        MmkvStore.getInstance().putDouble(W.Wwv(new byte[]{}, new byte[]{}), totalRevenue);
        // When SdkState.WvWmMMvNWW is true, the value goes to the vn_2 logger and the threshold
        // check. Otherwise it is added to MmkvStore's separate double value together with the
        // latest currency code.
        if (SdkState.WvWmMMvNWW.get()) {
            PriApp context = WmVNvN_2.mn();
            vn_2 logger = new vn_2(context, null);
            BigDecimal amount = BigDecimal.valueOf(points);
            // Currency.getInstance throws IllegalArgumentException for a code that is not ISO
            // 4217. This call sits outside the try blocks, so such an exception leaves
            // trackRevenue.
            Currency currency = Currency.getInstance(adValue.getCurrencyCode());
            // The isReported check is repeated inside the outer try. A Throwable at either level
            // goes to CrashReporter.reportException instead of propagating.
            if (!CrashReporter.isReported(logger)) {
                try {
                    if (!CrashReporter.isReported(logger)) {
                        try {
                            // Warns only when purchase auto-logging is enabled, then logs anyway.
                            if (DebugFlags.isPurchaseAutoLoggingEnabled()) {
                                Log.w(vn_2.nVMMmwMm,
                                        "You are logging purchase events while auto-logging of in-app purchase is enabled in the SDK. Make sure you don't log duplicate events");
                            }
                            logger.NWvwNVVnNVW(amount, currency, null, false);
                        } catch (Throwable e) {
                            CrashReporter.reportException(logger, e);
                        }
                    }
                } catch (Throwable e) {
                    CrashReporter.reportException(logger, e);
                }
            }
            // The remote threshold is in thousandths of a currency unit. For example, 5000 means
            // 5.0, so a total of 5.2 passes while 4.9 does not, and a value of 0 or less disables
            // the event.
            long valueLong = RequestClientFactory.getRemoteConfig().getLong(W.Wwv(new byte[]{}, new byte[]{}));
            // One-time event once the accumulated revenue reaches the remotely configured threshold
            if (MmkvStore.getInstance().getBoolean(W.Wwv(new byte[]{}, new byte[]{}), true) && valueLong > 0 && totalRevenue >= valueLong / 1000.0d) {
                // The flag is cleared before the event is logged, so the event fires at most once
                // while the flag stays false. A missing flag reads as true.
                MmkvStore.getInstance().putBoolean(W.Wwv(new byte[]{}, new byte[]{}), false);
                String eventName = W.Wwv(new byte[]{}, new byte[]{});
                Bundle parameters = new Bundle();
                parameters.putInt(W.Wwv(new byte[]{}, new byte[]{}), 1);
                parameters.putString(W.Wwv(new byte[]{}, new byte[]{}), adValue.getCurrencyCode());
                logger.V(eventName, totalRevenue, parameters);
            }
        } else {
            // Fallback path: the value is accumulated separately, and the stored currency label is
            // overwritten with this event's code.
            double doubleValue = MmkvStore.getDoubleValue() + points;
            MmkvStore.setDoubleValue(doubleValue);
            MmkvStore.setLabel(adValue.getCurrencyCode());
        }
        // The SolarEngine impression is sent on both branches.
        SolarEngineManager solarEngineManager = SolarEngineManager.getInstance();
        SEAdImpEventModel sEAdImpEventModel = new SEAdImpEventModel();
        sEAdImpEventModel.setAdType(adFormat);
        sEAdImpEventModel.setAdNetworkADID(this.slot.adUnitId);
        // Multiplying the value by 1000 for a per-thousand figure gives micros divided by 1000;
        // for example, 2500 micros gives 2.5.
        sEAdImpEventModel.setEcpm(adValue.getValueMicros() / 1000.0d);
        sEAdImpEventModel.setAdNetworkPlatform(sourceName);
        sEAdImpEventModel.setMediationPlatform(W.Wwv(new byte[]{}, new byte[]{}));
        sEAdImpEventModel.setCurrencyType(adValue.getCurrencyCode());
        sEAdImpEventModel.setRenderSuccess(true);
        solarEngineManager.trackAdImpression(sEAdImpEventModel);
    }
}
