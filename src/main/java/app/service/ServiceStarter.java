/*
 * Starts the app's two foreground services directly, or launches a coroutine that posts their
 * notifications periodically, kept in the static workerJob. startServices updates the app widget
 * and then asks startWorkerJob whether to continue. If remote analytics is enabled and
 * notifications are permitted, it starts the worker when no activity has been started. Otherwise
 * it cancels the worker and starts FuncService and SearchService directly.
 */
package app.service;

import app.lockfree.CoroutineLauncher;
import app.lockfree.LaunchedJob;
import app.lockfree.Activatable;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.facebook.appevents.W;
import com.facebook.appevents.WmVNvN_2;
import com.ralletia.browser.PriApp;
import com.ralletia.browser.notification.service.FuncService;
import com.ralletia.browser.notification.service.SearchService;

import app.bitmap.NotificationHelper;

import compat.ChromeClientImpl;

import runtime.AppWidgetHelper;

import analytics.Analytics;

public final class ServiceStarter {
    public static LaunchedJob workerJob;
    public static final ServiceStarter INSTANCE = new ServiceStarter();

    // Returns true only when the services may be started directly
    public static boolean startWorkerJob(boolean needsDelay) {
        if (!needsDelay && Build.VERSION.SDK_INT < 34) {
            return true;
        }
        Activatable runningJob = workerJob;
        if (runningJob != null && runningJob.isActive()) {
            return false;
        }
        PriApp priApp = PriApp.instance;
        workerJob = CoroutineLauncher.launch(WmVNvN_2.vMMWvv(), new ServiceStartCoroutine(needsDelay, null));
        return false;
    }

    public final void startServices(Context context) {
        AppWidgetHelper.update(context, W.Wwv(new byte[]{}, new byte[]{}));
        // On API 34 and above, startWorkerJob(false) launches the worker and returns false, so the
        // method stops here; direct starts happen only on lower levels.
        if (!startWorkerJob(false)) {
            return;
        }
        if (Analytics.isRemoteEnabled()) {
            NotificationHelper notificationHelper = NotificationHelper.instance;
            if (NotificationHelper.canPostNotifications()) {
                PriApp priApp = PriApp.instance;
                // With no started activities, the method falls back to the delayed worker instead
                // of starting the services.
                if (WmVNvN_2.mn().startedActivityCount <= 0) {
                    startWorkerJob(true);
                    return;
                }
                // Any running worker is cancelled before the direct start, so the worker and the
                // services do not both run.
                LaunchedJob job = workerJob;
                if (job != null) {
                    CoroutineLauncher.cancel(job);
                }
                workerJob = null;
                try {
                    ChromeClientImpl.startForegroundService(context, new Intent(context, FuncService.class));
                    ChromeClientImpl.startForegroundService(context, new Intent(context, SearchService.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
