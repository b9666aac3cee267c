/*
 * Handles the closing of the consent form. It logs an analytics event whose single bundle value is
 * the number of whole seconds since the start time v3. It then runs the stored callback. If
 * ConsentInformation now allows ad requests, it initializes MobileAds with the context returned by
 * WmVNvN_2.mn(). ConsentRetryTask creates this listener when a consent info update succeeds.
 */
package app.consent;

import android.os.Bundle;
import android.os.SystemClock;

import analytics.AnalyticsHolder;
import app.functional.ThunkSupplier;
import runtime.AppWidgetHelper;

import com.facebook.appevents.W;
import com.facebook.appevents.WmVNvN_2;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.ralletia.browser.PriApp;
import com.ralletia.browser.open.OpenActivity;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ThunkSupplier v1;
    public final ConsentInformation v2;
    /**
     * Start time on the SystemClock.elapsedRealtime clock, in milliseconds; it must come from that
     * clock for the duration below to make sense.
     */
    public final long v3;

    public ConsentFormDismissListener(OpenScreenAction __consent, ConsentInformation consentInformation, long j) {
        this.v1 = __consent;
        this.v2 = consentInformation;
        this.v3 = j;
    }

    @Override // com.google.android.ump.ConsentForm.OnConsentFormDismissedListener
    public final void onConsentFormDismissed(FormError formError) {
        ThunkSupplier _consent = this.v1;
        ConsentInformation consentInformation = this.v2;
        long j = this.v3;
        String str = OpenActivity.TAG;
        AppWidgetHelper.checkNotNullParameter(_consent, W.Wwv(new byte[0], new byte[0]));
        String eventName = W.Wwv(new byte[0], new byte[0]);
        Bundle bundle = new Bundle();
        // Integer division truncates. Started at 10000 ms and dismissed at 13750 ms gives 3750 /
        // 1000 = 3, stored as the string "3".
        bundle.putString(W.Wwv(new byte[0], new byte[0]), String.valueOf((SystemClock.elapsedRealtime() - j) / 1000));
        W.Wwv(new byte[0], new byte[0]);
        AnalyticsHolder.getInstance().tracker.zza(eventName, bundle);
        // The callback runs whatever formError holds; the error is never inspected here.
        _consent.invoke();
        // The ads SDK is initialized only after the callback, and only when consent permits ad
        // requests. Any exception from initialization is printed and swallowed, so the dismissal
        // still completes.
        if (consentInformation.canRequestAds()) {
            try {
                PriApp.Companion.getClass();
                MobileAds.initialize(WmVNvN_2.mn());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
