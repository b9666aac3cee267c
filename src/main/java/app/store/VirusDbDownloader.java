/*
 * Refreshes the virus database entries held in ConfigStore.entries as a suspendable coroutine
 * body. It first calls ConfigStore.loadAsync with false and stops if that yields true. Otherwise
 * it makes up to three HTTP downloads from a URL built from the default locale's country, writes
 * each response to ConfigStore's cache file and parses that file, waiting 10 seconds after every
 * attempt that gives no entries, the last one included. A non-empty parse replaces
 * ConfigStore.entries and leads to ConfigStore.runSuspend; if all attempts fail, loadAsync runs
 * with true and runSuspend follows only when that returns false. The state, retries and cachedList
 * fields carry progress across suspensions so that each resume re-enters at the matching step.
 */
package app.store;

import executor.RequestExecutor;

import app.coroutine.context.Continuation;

import app.coroutine.internal.SuspendLambda;

import app.functional.BinaryFunction;
import app.functional.UnaryFunction;

import http.HttpBody;
import http.HttpClient;
import http.HttpRequest;
import http.HttpRequestBuilder;
import http.HttpResponse;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;

import app.lockfree.CoroutineLauncher;
import app.lockfree.TaskScope;

import client.RequestClientFactory;

import core.EmptyStateHolder;
import runtime.ResultChecks;

import app.storage.MmkvStore;

import app.coroutine.intrinsics.CoroutineSingletons;

import runtime.AppWidgetHelper;

public final class VirusDbDownloader extends SuspendLambda implements BinaryFunction {
    /**
     * Passed unchanged to every ConfigStore call and copied into each new instance made by create.
     */
    public final UnaryFunction scope;
    /**
     * Attempts left when the delay started, saved because locals are lost on suspension; state 2
     * restores it minus one.
     */
    public int retries;
    /**
     * List from the attempt that just failed, kept across the delay; it is set to null before the
     * later suspensions in states 3 and 4.
     */
    public ArrayList cachedList;
    /**
     * Resume point 0 to 4; a new instance starts at 0.
     */
    public int state;

    public VirusDbDownloader(UnaryFunction scope, Continuation completion) {
        // Arity 2 matches the two arguments that combine receives.
        super(2, completion);
        this.scope = scope;
    }

    @Override
    public final Object combine(Object coroutineScope, Object completion) {
        // Builds a fresh instance through create and starts it with EmptyStateHolder.INSTANCE as
        // the first result, which state 0 only checks with throwOnFailure.
        return ((VirusDbDownloader) create((TaskScope) coroutineScope, (Continuation) completion))
                .invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored, and the copy starts at state 0 with the same scope.
        return new VirusDbDownloader(scope, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Before each suspending helper call, state is set to the next step; if the helper returns
        // COROUTINE_SUSPENDED, that marker is passed up, and the later resume calls this method
        // again with the helper's result.
        CoroutineSingletons suspendReturn = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        EmptyStateHolder emptyStateHolder = EmptyStateHolder.INSTANCE;
        UnaryFunction unaryFunction = this.scope;
        ArrayList entries;
        int attempts;
        Object fallbackResult;
        // state holds the step to resume at after a suspension
        downloaded:
        {
            fallback:
            {
                retry:
                {
                    Object loadResult;
                    if (i == 0) {
                        ResultChecks.throwOnFailure(result);
                        ConfigStore configStore = ConfigStore.instance;
                        // Set before the call so that, if loadAsync suspends, the resume enters
                        // branch 1 and uses its result as loadResult.
                        this.state = 1;
                        loadResult = ConfigStore.loadAsync(unaryFunction, false, this);
                        if (loadResult == suspendReturn) {
                            return suspendReturn;
                        }
                    } else if (i == 1) {
                        ResultChecks.throwOnFailure(result);
                        loadResult = result;
                    } else if (i == 2) {
                        // Resume after the delay: the finished attempt is counted off, so saved
                        // retries of 3 gives attempts 2 and the loop tries again.
                        int savedRetries = this.retries;
                        entries = this.cachedList;
                        ResultChecks.throwOnFailure(result);
                        attempts = savedRetries - 1;
                        break retry;
                    } else if (i == 3) {
                        ResultChecks.throwOnFailure(result);
                        fallbackResult = result;
                        break fallback;
                    } else if (i == 4) {
                        ResultChecks.throwOnFailure(result);
                        return emptyStateHolder;
                    } else {
                        // Any state outside 0 to 4 is rejected.
                        throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                    }
                    // A true result from the first loadAsync ends the coroutine with no download.
                    if ((Boolean) loadResult) {
                        return emptyStateHolder;
                    }
                    entries = null;
                    // The loop runs with attempts 3, 2 and 1, which gives at most three requests.
                    attempts = 3;
                }
                // up to three download attempts, 10 seconds apart
                while (attempts > 0) {
                    ConfigStore configStore = ConfigStore.instance;
                    String country = Locale.getDefault().getCountry();
                    AppWidgetHelper.checkNotNull(country);
                    // An empty country, or one equal to a fixed code ignoring case, is swapped for
                    // a fixed default before it is appended to the base URL.
                    if (country.length() == 0 || country.equalsIgnoreCase(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}))) {
                        country = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                    }
                    String string = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}).concat(country);
                    ArrayList list = null;
                    InputStream inputStream = null;
                    try {
                        HttpClient client = RequestClientFactory.getClient();
                        HttpRequestBuilder builder = new HttpRequestBuilder();
                        builder.url(string);
                        HttpRequest request = builder.build();
                        HttpResponse response = new RequestExecutor(client, request).execute();
                        if (response.isSuccessful()) {
                            HttpBody body = response.body;
                            inputStream = body != null ? body.byteStream() : null;
                            if (inputStream != null) {
                                // The body is first saved to the cache file and then read back
                                // from there for parsing; inputStream is pointed at the file
                                // stream so that the finally block closes that stream.
                                ConfigStore.writeToFile(inputStream);
                                File cacheFile = ConfigStore.getCacheFile();
                                FileInputStream fileInputStream = !cacheFile.exists() ? null : new FileInputStream(cacheFile);
                                inputStream = fileInputStream;
                                if (fileInputStream != null) {
                                    list = ConfigStore.parseEntries(fileInputStream);
                                    // Runs only after a parse: it stores a count of -1 and the
                                    // current time in MMKV.
                                    MmkvStore.setCount(-1);
                                    long currentTimeMillis = System.currentTimeMillis();
                                    com.tencent.mmkv.MMKV instance = MmkvStore.getInstance();
                                    instance.putLong(currentTimeMillis, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any exception in the request, the file write or the parse drops the
                        // list, so the attempt counts as failed.
                        e.printStackTrace();
                        list = null;
                    } finally {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Only a non-null, non-empty list ends the loop early; an empty parse is
                    // retried like a failure.
                    if (list != null && !list.isEmpty()) {
                        entries = list;
                        break;
                    }
                    // Saved before suspending so that state 2 can restore the attempt count and
                    // the list.
                    this.cachedList = list;
                    this.retries = attempts;
                    this.state = 2;
                    if (CoroutineLauncher.delay(10000L, this) == suspendReturn) {
                        return suspendReturn;
                    }
                    // Covers the case where delay finishes without suspending: the count drops
                    // here and the loop continues in this same call.
                    attempts--;
                    entries = list;
                }
                if (entries != null && !entries.isEmpty()) {
                    // Replaced in place with clear then addAll, so holders of this list see the
                    // new entries.
                    ArrayList entriesList = ConfigStore.entries;
                    entriesList.clear();
                    entriesList.addAll(entries);
                    break downloaded;
                }
                // Fallback once every attempt failed: loadAsync is called with true, and a resume
                // enters state 3.
                ConfigStore configStore = ConfigStore.instance;
                this.cachedList = null;
                this.state = 3;
                fallbackResult = ConfigStore.loadAsync(unaryFunction, true, this);
                if (fallbackResult == suspendReturn) {
                    return suspendReturn;
                }
            }
            // True ends the coroutine here; false falls through to runSuspend, the same as a
            // successful download.
            if ((Boolean) fallbackResult) {
                return emptyStateHolder;
            }
        }
        ConfigStore configStore = ConfigStore.instance;
        this.cachedList = null;
        this.state = 4;
        // Last step, state 4; resuming there only checks the result and finishes.
        if (ConfigStore.runSuspend(unaryFunction, this) == suspendReturn) {
            return suspendReturn;
        }
        return emptyStateHolder;
    }
}
