/*
 * Sends the device's messaging token and advertising id to a fixed endpoint and records when the
 * server last accepted one. schedule decides whether to start a ReportLoop and keeps its handle in
 * job. The loop calls sendReport, which suspends on fetchToken for the Firebase Messaging token,
 * then posts a JSON body and returns Boolean.TRUE only for a successful HTTP response. On success
 * a timestamp is written to the store, and schedule compares a stored timestamp with the current
 * time.
 */
package app.report;

import app.coroutine.context.Continuation;
import app.lockfree.Activatable;
import app.lockfree.CoroutineLauncher;
import app.lockfree.DeferredResult;
import media.MediaTypeCompanion;

import android.content.pm.PackageInfo;
import android.os.Build;

import com.facebook.appevents.W;
import com.facebook.appevents.WmVNvN_2;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ralletia.browser.PriApp;

import java.util.regex.Pattern;


import client.RequestClientFactory;

import app.analytics.CachedPrefs;

import messaging.MessagingSharedState;

import callbacks.TaskCompleteCallback;

import kotlin.Lazy;
import runtime.ResultChecks;

import firebaseapp.DefaultFirebaseApp;

import app.coroutine.intrinsics.CoroutineSingletons;

import runtime.AppWidgetHelper;

import http.HttpClient;
import http.HttpRequest;
import http.HttpRequestBuilder;
import http.MediaType;
import http.RequestBody;
import http.RequestBodyCompanion;

import org.json.JSONObject;

import executor.RequestExecutor;

import app.storage.MmkvStore;

public final class Reporter {
    public static final Reporter INSTANCE = new Reporter();
    /**
     * URL every report is posted to.
     */
    public static final String sendKey = W.Wwv(new byte[]{}, new byte[]{});
    /**
     * Handle of the running ReportLoop, or null; ReportLoop clears it on each exit, and a non-null
     * inactive handle does not block a new run.
     */
    public static Activatable job = null;

    /**
     * Starts the report loop unless one is already running or, when not forced,
     * the last successful report was less than a day ago.
     *
     * @param force whether to run even if a report succeeded within the last day
     */
    public static void schedule(boolean force) {
        Activatable current = job;
        // 86400000 ms is 24 hours. The stored time defaults to -1, so without one the difference
        // is huge and the loop runs; Math.abs also treats a stored time up to a day in the future
        // as recent.
        if (current != null && current.isActive() || !force && Math.abs(System.currentTimeMillis() - MmkvStore.getStore()
                .getLong(-1L,
                W.Wwv(new byte[]{}, new byte[]{}))) < 86400000L) {
            return;
        }
        PriApp app = PriApp.instance;
        // Each loop starts with a null completion and its own attempts count.
        job = CoroutineLauncher.launch(WmVNvN_2.vMMWvv(), new ReportLoop(2, null));
    }

    public static Object fetchToken(ReportSendState reportSendState) {
        // The bridge turns the task's completion into a suspension: the callback registered below
        // hands the result to it, and await either returns the value or COROUTINE_SUSPENDED.
        DeferredResult suspendBridge = CoroutineLauncher.createBridge();
        MessagingSharedState sharedState = FirebaseMessaging.vn;
        FirebaseMessaging firebaseMessaging;
        // getInstance is called while holding the FirebaseMessaging class lock.
        synchronized (FirebaseMessaging.class) {
            firebaseMessaging = FirebaseMessaging.getInstance(DefaultFirebaseApp.get());
        }
        firebaseMessaging.getClass();
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
        AdFormat aetVar = new AdFormat(9, firebaseMessaging, taskCompletionSource);
        // taskCompletionSource is handed to the job submitted to the instance's executor n.
        firebaseMessaging.n.execute(aetVar);
        taskCompletionSource.getTask().addOnCompleteListener(new TaskCompleteCallback(suspendBridge, 24));
        return suspendBridge.await(reportSendState);
    }

    /**
     * Posts the messaging token together with the advertising id; yields true once the server accepted it.
     */
    public static final Object sendReport(Continuation continuation) {
        Reporter reporter = INSTANCE;
        String fallback = "";
        ReportSendState reportSendState;
        reuse: {
            // A state object is reused only when it carries the high-bit mark set by
            // ReportSendState.invokeSuspend; otherwise a fresh one wraps the caller, so a direct
            // call from ReportLoop starts at label 0.
            if (continuation instanceof ReportSendState) {
                reportSendState = (ReportSendState) continuation;
                int currentLabel = reportSendState.label;
                if ((currentLabel & 0x80000000) != 0) {
                    // Subtracting MIN_VALUE clears the mark through wraparound, e.g. 0x80000001
                    // becomes 1.
                    reportSendState.label = currentLabel - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            reportSendState = new ReportSendState(continuation);
        }
        // Null on a fresh state; after a resume it holds whatever invokeSuspend received.
        Object awaitToken = reportSendState.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = reportSendState.label;
        failed: {
            Throwable error;
            caught: {
                if (i != 0) {
                    if (i != 1) {
                        throw new IllegalStateException(W.Wwv(new byte[]{},
                                new byte[]{}));
                    }
                    // The Reporter saved before suspending is restored, since the local did not
                    // survive the return.
                    reporter = reportSendState.reporter;
                    try {
                        ResultChecks.throwOnFailure(awaitToken);
                    } catch (Exception e) {
                        error = e;
                        break caught;
                    }
                } else {
                    ResultChecks.throwOnFailure(awaitToken);
                    try {
                        reportSendState.reporter = reporter;
                        // Label 1 and the saved reporter must be set before fetchToken, because a
                        // suspension resumes through invokeSuspend with this state.
                        reportSendState.label = 1;
                        awaitToken = fetchToken(reportSendState);
                        if (awaitToken == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break caught;
                    }
                }
                try {
                    String token = (String) awaitToken;
                    // A null or empty token skips the request and yields FALSE, which makes
                    // ReportLoop wait and retry.
                    if (token != null && token.length() != 0) {
                        RequestBodyCompanion companion = RequestBody.Companion;
                        JSONObject jSONObject = new JSONObject();
                        String adIdKey = W.Wwv(new byte[]{},
                                new byte[]{});
                        String adId;
                        try {
                            PriApp app = PriApp.instance;
                            adId = AdvertisingIdClient.getAdvertisingIdInfo(WmVNvN_2.mn()).getId();
                            // A missing or unobtainable advertising id is sent as an empty string
                            // rather than aborting the report.
                            if (adId == null) {
                                adId = "";
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                            adId = "";
                        }
                        jSONObject.put(adIdKey, adId);
                        String appKey = W.Wwv(new byte[]{},
                                new byte[]{});
                        PriApp app = PriApp.instance;
                        jSONObject.put(appKey, WmVNvN_2.mn().VvVvVw());
                        jSONObject.put(W.Wwv(new byte[]{},
                                new byte[]{}), token);
                        String storedKey = W.Wwv(new byte[]{},
                                new byte[]{});
                        String storedValue = CachedPrefs.getStoredValue();
                        // A missing stored value is sent as an empty string.
                        jSONObject.put(storedKey, storedValue != null ? storedValue : fallback);
                        String body = jSONObject.toString();
                        AppWidgetHelper.checkNotNull(body,
                                W.Wwv(new byte[]{},
                                new byte[]{}));
                        Pattern typePattern = MediaType.TYPE_PATTERN;
                        MediaType mediaType = MediaTypeCompanion.get(W.Wwv(new byte[]{}, new byte[]{}));
                        companion.getClass();
                        RequestBody create = RequestBodyCompanion.create(body, mediaType);
                        HttpClient newClient = RequestClientFactory.newClient();
                        HttpRequestBuilder builder = new HttpRequestBuilder();
                        builder.url(sendKey);
                        String packageHeader = W.Wwv(new byte[]{}, new byte[]{});
                        String packageName = WmVNvN_2.mn().getPackageName();
                        AppWidgetHelper.checkNotNull(packageName,
                                W.Wwv(new byte[]{}, new byte[]{}));
                        builder.header(packageHeader, packageName);
                        String versionHeader = W.Wwv(new byte[]{}, new byte[]{});
                        reporter.getClass();
                        int versionCode;
                        try {
                            PackageInfo packageInfo = WmVNvN_2.mn().getPackageManager()
                                    .getPackageInfo(WmVNvN_2.mn().getPackageName(), 1);
                            // From API 28 the long version code is cast to int, keeping only its
                            // low 32 bits; older releases read the int field. If the lookup
                            // throws, 100 is reported.
                            versionCode = Build.VERSION.SDK_INT >= 28 ? (int) packageInfo.getLongVersionCode()
                                    : packageInfo.versionCode;
                        } catch (Exception e3) {
                            e3.printStackTrace();
                            versionCode = 100;
                        }
                        builder.header(versionHeader, String.valueOf(versionCode));
                        builder.post(create);
                        HttpRequest build = builder.build();
                        // Only a successful response records the timestamp and yields TRUE; any
                        // other status falls through to the FALSE return.
                        if (new RequestExecutor(newClient, build).execute().isSuccessful()) {
                            Lazy defaultLazy = MmkvStore.storeHolder;
                            long currentTimeMillis = System.currentTimeMillis();
                            MmkvStore.getStore()
                                    .writeLong(currentTimeMillis,
                                    W.Wwv(new byte[]{}, new byte[]{}));
                            return Boolean.TRUE;
                        }
                        break failed;
                    }
                    return Boolean.FALSE;
                } catch (Exception e4) {
                    error = e4;
                }
            }
            // Exceptions from fetching the token or building and sending the request are printed
            // and turned into FALSE, so the loop retries rather than failing.
            error.printStackTrace();
        }
        return Boolean.FALSE;
    }
}
