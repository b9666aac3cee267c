/*
 * A coroutine body that repeatedly triggers a remote-config fetch and then activation, waiting
 * five hours between attempts until the scope's job stops being active. invokeSuspend is a state
 * machine. Label 0 is the first entry, label 1 is a resume after the delay, and any other label
 * throws. The scope is saved before each suspension so that the resumed call can read it back.
 */
package analytics;

import app.configfetch.FetchHandler;
import app.configfetch.FetchSettings;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.coroutine.internal.SuspendLambda;
import app.coroutine.context.Continuation;
import app.fetch.FetchContinuation;
import app.functional.BinaryFunction;
import app.listeners.CompletionListener;
import app.lockfree.CoroutineLauncher;
import app.lockfree.Activatable;
import app.lockfree.JobKey;
import app.lockfree.TaskScope;
import app.remoteconfig.FetchResultContinuation;
import app.remoteconfig.RemoteConfigClient;
import client.RequestClientFactory;
import core.EmptyStateHolder;
import runtime.ResultChecks;
import app.steps.SuccessStep;
import app.web.ChromeClientImpl;

import com.facebook.appevents.W;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;

public final class ConfigFetchLoop extends SuspendLambda implements BinaryFunction {
    public int label;
    public Object scope;

    @Override // app.functional.BinaryFunction
    public final Object combine(Object obj, Object obj2) {
        // Creates a fresh instance bound to the given scope and runs it at once with an empty
        // result value.
        return ((ConfigFetchLoop) create((TaskScope) obj, (Continuation) obj2)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The arity is 2, matching the two arguments that combine receives.
        ConfigFetchLoop configFetchLoop = new ConfigFetchLoop(2, continuation);
        configFetchLoop.scope = obj;
        return configFetchLoop;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        TaskScope currentScope;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            // Checks the incoming result before any work, so a failure delivered on first entry or
            // on resume stops the loop.
            ResultChecks.checkResult(obj);
            currentScope = (TaskScope) this.scope;
        } else if (i != 1) {
            throw new IllegalStateException(W.Wwv(new byte[]{}, new byte[]{}));
        } else {
            TaskScope resumedScope = (TaskScope) this.scope;
            ResultChecks.checkResult(obj);
            currentScope = resumedScope;
        }
        // Re-fetches the config periodically while the job stays active.
        do {
            Activatable job = (Activatable) currentScope.getContext().get(JobKey.KEY);
            // A scope without a job keeps looping. The loop stops only when a job is present and
            // inactive, and this check runs again after every delay.
            if (job == null ? false : !job.isActive()) {
                return EmptyStateHolder.INSTANCE;
            }
            RemoteConfigClient configClient = RequestClientFactory.getConfigClient();
            FetchHandler fetchHandler = configClient.fetchHandler;
            FetchSettings settings = fetchHandler.settings;
            long defaultInterval = FetchHandler.defaultFetchInterval;
            // A stored minimum interval takes precedence; without one, the FetchHandler default is
            // used.
            long minimumInterval = settings.preferences.getLong("minimum_fetch_interval_in_seconds", defaultInterval);
            // The custom headers are copied, so adding the fetch-type header leaves the handler's
            // own map untouched.
            HashMap hashMap = new HashMap<>(fetchHandler.customHeaders);
            hashMap.put("X-Firebase-RC-Fetch-Type", "BASE/1");
            Task task = fetchHandler.taskSource.getTask();
            FetchContinuation fetchContinuation = new FetchContinuation(fetchHandler, minimumInterval, hashMap);
            // The fetch waits on the handler's current task, then runs on its executor, followed
            // by a success step.
            Task fetchTask = task.continueWithTask(fetchHandler.executor, fetchContinuation)
                    .onSuccessTask(ChromeClientImpl.INSTANCE, new SuccessStep(8));
            FetchResultContinuation resultContinuation = new FetchResultContinuation(configClient);
            // Only a successful fetch reaches the result continuation on the config client's
            // executor, and the completion listener is attached at the end of the chain.
            fetchTask.onSuccessTask(configClient.executor, resultContinuation).addOnCompleteListener(new CompletionListener(11));
            // Set before delaying so that the resumed call, with label 1, recovers this scope.
            this.scope = currentScope;
            this.label = 1;
        } while (CoroutineLauncher.delay(18000000L, this) != suspended);
        return suspended;
    }

    public ConfigFetchLoop(int i, Continuation continuation) {
        super(i, continuation);
    }
}
