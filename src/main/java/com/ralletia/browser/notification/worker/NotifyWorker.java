/*
 * A WorkManager worker whose only task is to make sure the shared service-start coroutine is
 * running on API 34 and later. The job handle lives in the static ServiceStarter.workerJob, which
 * other code can also read. It is replaced by a fresh launch when it is missing or no longer
 * active. On every path the worker reports success with empty output data.
 */
package com.ralletia.browser.notification.worker;

import app.lockfree.Activatable;
import app.lockfree.CoroutineLauncher;

import app.service.ServiceStartCoroutine;
import app.service.ServiceStarter;

import android.content.Context;
import android.os.Build;

import androidx.work.ListenableWorker.Result.Success;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.ListenableWorker.Result;

import com.facebook.appevents.W;
import com.facebook.appevents.WmVNvN_2;
import com.ralletia.browser.PriApp;

public final class NotifyWorker extends Worker {
    @Override
    public final Result doWork() {
        Activatable workerJob;

        // On Android 14+ the start job is relaunched if it is not running
        if (Build.VERSION.SDK_INT >= 34) {
            workerJob = ServiceStarter.workerJob;
            // Null means no job was ever stored; an inactive job has finished or been cancelled.
            // Both cases get a new launch, while a running job is left alone.
            if (workerJob == null
                    || !workerJob.isActive()) {
                PriApp app = PriApp.instance;
                ServiceStarter.workerJob =
                    CoroutineLauncher.launch(
                            WmVNvN_2.vMMWvv(),
                            new ServiceStartCoroutine(false, null));
            }
        }

        // Success is returned even below API 34, where nothing is done.
        Result result = new Success(androidx.work.Data.EMPTY);

        W.Wwv(new byte[]{},
                new byte[]{});
        return result;
    }

    public NotifyWorker(Context context, WorkerParameters parameters) {
        super(context, parameters);
    }
}
