/*
 * Drives the launch splash screen: it may ask for a runtime permission, gathers consent through
 * the UMP SDK, logs launch analytics, and then either shows an app-open ad or moves on to
 * HomeActivity. onCreate decides whether to launch the permission request or go straight to
 * requestConsent. proceedWhenReady takes a loaded ad or null and picks between animating the
 * progress bar and then running a task, presenting the ad at once, or going home. adShowing is
 * shared state that stops a second ad, and progressAnimator holds the single running progress
 * animation.
 */
package com.ralletia.browser.open;

import app.anim.ui.AnimatorUpdateDispatcher;

import app.consent.ActivityResultTask;
import app.consent.AnalyticsLogAction;
import app.consent.OpenScreenAction;

import app.webview.WebViewController;

import app.ui.activity.LayoutActivity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.ResultContract;

import com.facebook.appevents.W;
import com.facebook.appevents.WmVNvN_2;
import com.facebook.SdkState;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.ralletia.browser.PriApp;
import com.ralletia.browser.home.HomeActivity;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import lazy.LazyKt;
import kotlin.Lazy;

import app.bitmap.NotificationHelper;

import app.runtime.CancelFlag;

import app.ui.binding.LottieLoadingBinding;

import app.location.LocationSource;

import analytics.Analytics;

import app.storage.MmkvStore;

import app.virus.ui.NavigationAction;

import app.store.ConfigStore;

import app.functional.ThunkSupplier;

import app.startup.AppUtils;

import permission.PermissionResultCallback;

import app.model.AppStateTracker;

import analytics.AnalyticsHolder;

import viewbinding.ViewBinding;

public final class OpenActivity extends LayoutActivity {
    public final Lazy binding;
    /**
     * Only one progress animation runs at a time; animateProgress cancels the previous one, and
     * onDestroy cancels and clears it.
     */
    public ValueAnimator progressAnimator;
    public boolean pending;
    public ActivityResultLauncher permissionLauncher;
    public boolean adShowing;
    /**
     * Read from the launch intent in onCreate; when true the permission request is skipped and
     * navigateToHome only finishes.
     */
    public boolean launchedExternally;

    public static final void proceedWhenReady(
            OpenActivity activity,
            ads.AdPresenter ad,
            boolean showAd)
    {
        boolean adShowing;

        adShowing = activity.adShowing;
        // An ad already on screen makes this a no-op, so a late second call is ignored.
        if (adShowing) {
            return;
        }
        if (ad != null) {
            // Set before the animation starts, so calls that arrive while it runs are dropped.
            activity.adShowing = true;
            if (showAd) {
                ads.AdFormat quickFormat =
                    ads.AdFormat.APP_OPEN;
                // Quick formats get a short progress animation before showing
                activity.animateProgress(
                        ad.format
                                == quickFormat
                                ? 30
                                : 1000,
                        new ActivityResultTask(activity, ad, 1));
            } else {
                activity.presentAd(ad);
            }
        } else if (!showAd) {
            activity.navigateToHome();
        }
    }

    /** The splash screen's log tag, also read by its callbacks. */
    public static final String TAG = "OpenActivity";

    public static final String EXTRA_LAUNCHED_EXTERNALLY;

    static {
        EXTRA_LAUNCHED_EXTERNALLY = W.Wwv(new byte[]{}, new byte[]{});
    }

    public OpenActivity() {
        // The binding is created lazily on first use; createContentView and animateProgress read
        // the same instance.
        binding = LazyKt.lazy(new OpenScreenAction(this, 0));
    }

    @Override
    public final ViewBinding createContentView() {
        return (LottieLoadingBinding) binding.getValue();
    }

    public final void requestConsent() {
        OpenScreenAction onConsentGiven = new OpenScreenAction(this, 2);
        PriApp instance = PriApp.instance;
        // If consent is already resolved, the continuation runs at once and no consent request is
        // sent.
        if (WmVNvN_2.mn().consentResolved) {
            onConsentGiven.invoke();
            return;
        }

        long elapsedRealtime = SystemClock.elapsedRealtime();
        ConsentRequestParameters params =
                new ConsentRequestParameters.Builder().build();
        ConsentInformation consentInformation =
                UserMessagingPlatform.getConsentInformation(this);
        // ConsentRetryTask handles the success outcome and BackendContextWriter the failure
        // outcome; both receive onConsentGiven and the start time taken just before the request.
        consentInformation.requestConsentInfoUpdate(this, params,
                new app.consent.ConsentRetryTask(this, onConsentGiven, consentInformation, elapsedRealtime, 0),
                new app.consent.BackendContextWriter(onConsentGiven, elapsedRealtime));
    }

    public final void animateProgress(long duration, ThunkSupplier onComplete) {
        ValueAnimator valueAnimator = progressAnimator;
        // The old animator is cancelled first so two animators never drive the progress bar at
        // once.
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }

        // The new animation starts from the bar's current value and always ends at 600, so a
        // replacement continues instead of jumping back; for example, from 200 with a duration of
        // 1000 it covers the remaining 400 units in one second.
        int startValue = ((LottieLoadingBinding) binding.getValue()).progress.getProgress();
        ValueAnimator animator = ValueAnimator
                .ofInt(startValue, 600);
        animator.setDuration(duration);

        // One CancelFlag is shared by the two listeners added below.
        CancelFlag onCompleted = new CancelFlag();
        animator.addUpdateListener(
                new AnimatorUpdateDispatcher(this, 1));
        animator.addListener(
                new app.consent.OpenAnimatorListener(onCompleted, 0));
        animator.addListener(
                new app.consent.AnimatorEndAction(onCompleted, onComplete, 0));

        animator.start();
        // Stored so that the next call or onDestroy can cancel it.
        progressAnimator = animator;
    }

    public final void presentAd(ads.AdPresenter ad) {
        // Set here as well, so callers other than proceedWhenReady also block a second ad.
        adShowing = true;

        String eventName = W.Wwv(new byte[]{},
                new byte[]{});
        W.Wwv(new byte[]{}, new byte[]{});
        AnalyticsHolder.getInstance()
                .delegate.zza(eventName, (Bundle) null);

        // All three callbacks are attached before show so that no outcome is missed.
        ad.setFailCallback(new OpenScreenAction(this, 1));
        ad.setShownCallback(AnalyticsLogAction.FIRST_EVENT);
        ad.setDismissCallback(AnalyticsLogAction.SECOND_EVENT);
        ad.show(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        String stringExtra;
        String str;

        super.onCreate(bundle);

        Intent intent = getIntent();
        stringExtra = EXTRA_LAUNCHED_EXTERNALLY;
        // Defaults to false when the extra is absent.
        boolean launchedExternally = intent.getBooleanExtra(stringExtra, false);
        this.launchedExternally = launchedExternally;

        ResultContract contract = new ResultContract(2);
        PermissionResultCallback callback =
                new PermissionResultCallback(this, 2);
        // Registered during onCreate, because the Activity Result API requires registration before
        // the activity is started.
        permissionLauncher = registerForActivityResult(contract, callback);

        int i;
        // Consent is requested directly when the app was launched externally, when the device is
        // below API 33, or when the permission is already granted (0 is PERMISSION_GRANTED);
        // otherwise an event is logged and the permission dialog is launched.
        if (launchedExternally
                || (i = Build.VERSION.SDK_INT) < 33
                || checkSelfPermission(
                        W.Wwv(
                                new byte[] {},
                                new byte[] {})) == 0) {
            requestConsent();
        } else {
            if (i >= 33) {
                str = W.Wwv(new byte[] {}, new byte[] {});
                W.Wwv(new byte[] {}, new byte[] {});
                AnalyticsHolder.getInstance()
                        .delegate.zza(str, (Bundle)null);

                ActivityResultLauncher permissionLauncher = this.permissionLauncher;
                if (permissionLauncher != null) {
                    permissionLauncher.launch(
                            W.Wwv(new byte[]{}, new byte[]{}));
                }
            } else {
                requestConsent();
            }
        }

        // Logged at most once a day
        if (SdkState.WvWmMMvNWW.get()) {
            try {
                long lastLogged = MmkvStore
                        .getInstance()
                        .getLong(-1L,
                                W.Wwv(new byte[]{}, new byte[]{}));
                long currentTimeMillis = System.currentTimeMillis();

                if (lastLogged == -1L
                    || TimeUnit.MILLISECONDS
                            .toDays(
                                    Math.abs(currentTimeMillis - lastLogged)
                            ) > 0) {
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    PriApp instance = PriApp.instance;
                    long lastActive = WmVNvN_2.mn().getFirstInstallTime();
                    // Counts whole days since first install. On the install day (0 days) nothing
                    // is logged and the timestamp stays unchanged, so the check runs again on the
                    // next launch.
                    long days = timeUnit.toDays(Math.abs(currentTimeMillis - lastActive));

                    if (days >= 1) {
                        // The timestamp is saved before logging, so the once-a-day gate still
                        // holds if the log call throws.
                        MmkvStore
                                .getInstance()
                                .putLong(
                                        currentTimeMillis,
                                        W.Wwv(new byte[]{}, new byte[]{}));
                        PriApp app = WmVNvN_2.mn();

                        com.facebook.appevents.vn_2
                                logger =
                                new com.facebook.appevents.vn_2(app, null);
                        str = W.Wwv(new byte[]{}, new byte[]{});
                        Bundle params = new Bundle();
                        params.putLong(
                            W.Wwv(new byte[]{},
                                    new byte[]{}),
                            days);
                        logger.Wwv(params, str);
                    }
                }
            } catch (Exception e) {
                // Any storage or logging failure is printed and skipped so the launch carries on.
                e.printStackTrace();
            }
        }

        String stringExtra2 = null;

        str = W.Wwv(new byte[]{},
                new byte[]{});
        Bundle params = new Bundle();

        stringExtra = W.Wwv(new byte[]{}, new byte[]{});
        // The source value depends on how the activity was opened: externally, with no int extra
        // (-1), with a value NotificationHelper counts as its own action, or with any other value.
        if (launchedExternally) {
            stringExtra2 = W.Wwv(new byte[]{}, new byte[]{});
        } else {
            Intent intent2 = getIntent();
            int intExtra = intent2.getIntExtra(W.Wwv(new byte[]{}, new byte[]{}), -1);

            if (intExtra == -1) {
                stringExtra2 = W.Wwv(new byte[]{}, new byte[]{});
            } else {
                NotificationHelper notificationHelper = NotificationHelper.instance;
                if (NotificationHelper.isOwnAction(intExtra)) {
                    stringExtra2 = W.Wwv(new byte[]{}, new byte[]{});
                } else {
                    stringExtra2 = W.Wwv(new byte[]{}, new byte[]{});
                }
            }
        }

        params.putString(stringExtra, stringExtra2);

        stringExtra2 = W.Wwv(new byte[]{}, new byte[]{});

        // A second parameter records whether AppUtils reports this app as the handler, with the
        // one-byte argument selecting between two values.
        boolean handled = AppUtils.isHandledByThisApp(this);
        byte[] bs = new byte[1];
        if (handled) {
            bs[0] = 61;
            stringExtra = W.Wwv(bs, new byte[]{});
        } else {
            bs[0] = -43;
            stringExtra = W.Wwv(bs, new byte[]{});
        }

        params.putString(stringExtra2, stringExtra);

        Analytics.logEvent(params, str);

        str = W.Wwv(new byte[]{},
                new byte[]{});
        Analytics.logEvent(null, str);

        ConfigStore configStore = ConfigStore.instance;
        // Config loading and location listening start only after the launch analytics have been
        // sent.
        ConfigStore.launchLoad(null);

        LocationSource locationSource = LocationSource.INSTANCE;
        LocationSource.addListener(false, false, null);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        ValueAnimator progressAnimator = this.progressAnimator;
        if (progressAnimator != null) {
            // Cancelled so its listeners cannot run against a destroyed activity.
            progressAnimator.cancel();
        }
        this.progressAnimator = null;
    }

    public final void navigateToHome() {
        boolean destroyed;

        destroyed = isDestroyed();
        // A destroyed activity returns here without calling finish again.
        if (destroyed) {
            return;
        }
        int notificationId =
                getIntent().getIntExtra(
                        W.Wwv(new byte[]{}, new byte[]{}), -1);

        // With an int extra present, nothing opens unless the app has started activities; a
        // non-empty current page URL instead clears the web views and hands the value to a
        // NavigationAction.
        if (notificationId != -1) {
            PriApp instance = PriApp.instance;
            if (WmVNvN_2.mn()
                    .startedActivityCount > 0) {
                String status;

                AppStateTracker webPage = WebViewController.currentPage;
                AppStateTracker tracker = WebViewController.currentPage;
                if (tracker != null) {
                    status = tracker.url;
                } else {
                    status = null;
                }
                if (status != null) {
                    int length = status.length();
                    if (length != 0) {
                        WebViewController.clearAll(true,
                            new NavigationAction(this, notificationId, 2));
                        return;
                    }
                }
                Intent intent = new Intent(this, HomeActivity.class);
                intent.putExtra(
                        W.Wwv(new byte[]{}, new byte[]{}), notificationId);
                // 67108864 is FLAG_ACTIVITY_CLEAR_TOP, so an existing HomeActivity is brought
                // forward and the activities above it are cleared.
                intent.addFlags(67108864);
                startActivity(intent);
            }
        } else if (!launchedExternally) {
            PriApp instance = PriApp.instance;

            if (WmVNvN_2.mn()
                    .startedActivityCount > 0) {
                Iterator iterator = WmVNvN_2.mn()
                        .activities.iterator();

                // Home is started only when no HomeActivity is running yet
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    if (!hasNext) {
                        Intent intent = new Intent(this, HomeActivity.class);
                        startActivity(intent);
                        break;
                    }
                    Object activity = iterator.next();
                    Class<HomeActivity> clazz = HomeActivity.class;
                    Class<?> pageClass = activity.getClass();
                    // This is an exact class match, so a subclass of HomeActivity would not count
                    // as running.
                    boolean isSameOrSubType = pageClass.equals(clazz);
                    if (isSameOrSubType) {
                        break;
                    }
                }
            }
        }

        // Every path that passes the destroyed check ends here, except the clearAll branch, which
        // returns earlier.
        finish();
    }

    @Override
    public final void onBackPressed() {}
}
