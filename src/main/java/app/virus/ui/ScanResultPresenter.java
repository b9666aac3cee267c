/*
 * Every coroutine entry point builds a new ResultListsUpdater from the same host and two lists and
 * hands the work to it, so this class keeps no step state of its own.
 */
package app.virus.ui;

import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambda;
import app.functional.BinaryFunction;

import com.ralletia.browser.virus.activity.VirusResultActivity2;

import java.util.ArrayList;

/**
 * Another name of ResultListsUpdater, read by ScanResultSplitter: its frames are ResultListsUpdater's.
 */
public final class ScanResultPresenter extends SuspendLambda implements BinaryFunction {
    public final VirusResultActivity2 host;
    public final ArrayList primary;
    public final ArrayList secondary;

    public ScanResultPresenter(VirusResultActivity2 host, ArrayList primary, ArrayList secondary, Continuation continuation) {
        super(2, continuation);
        this.host = host;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResultListsUpdater(host, primary, secondary, continuation);
    }

    @Override
    public final Object combine(Object scope, Object completion) {
        // The updater is built without a continuation; its own combine then receives the scope and
        // the completion.
        return new ResultListsUpdater(host, primary, secondary, null).combine(scope, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Passes the result on, and gives the updater this lambda's completion as its
        // continuation.
        return new ResultListsUpdater(host, primary, secondary, completion).invokeSuspend(result);
    }
}
