/*
 * Reads a single integer from the web database on the calling thread, then passes it to the stored
 * action on the main dispatcher through NotifyIndexAction. invokeSuspend is a two-state machine
 * driven by label: state 0 runs the query and launches the main-thread step, and state 1 is the
 * resumption after that step and only completes. combine builds a fresh instance and starts it in
 * state 0.
 */
package app.renritix;

import app.lockfree.DispatcherHolder;
import app.lockfree.TaskScope;
import app.lockfree.CoroutineLauncher;

import android.database.Cursor;

import com.ralletia.browser.web.db.WebDatabase;

import core.EmptyStateHolder;
import runtime.ResultChecks;
import kotlin.Lazy;

import app.coroutine.internal.SuspendLambda;

import app.data.DatabaseProvider;


import app.coroutine.intrinsics.CoroutineSingletons;

import mainthread.MainDispatcherHolder;

import app.dispatch.CoroutineDispatcher;

import app.storage.SqliteDatabase;
import app.storage.SqlStatement;
import app.bridge.ComponentFactory;

import app.functional.UnaryFunction;
import app.functional.BinaryFunction;
import app.coroutine.context.Continuation;

public final class QueryCountContinuation extends SuspendLambda implements BinaryFunction {
    /**
     * 0 before the query runs and 1 once the main-thread hand-off has started; any other value
     * makes invokeSuspend throw.
     */
    public int label;
    public final UnaryFunction action;

    public QueryCountContinuation(UnaryFunction action, Continuation completion) {
        super(2, completion);
        this.action = action;
    }

    @Override
    public final Object combine(Object scope, Object completion) {
        return ((QueryCountContinuation) create((TaskScope) scope, (Continuation) completion)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new QueryCountContinuation(this.action, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int count;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            // Resumed in state 1, the code only checks the result of the main-thread step before
            // completing.
            if (label != 1) {
                throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{},
                        new byte[]{}));
            }
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            Lazy lazyProvider = WebDatabase.lazyInstance;
            ComponentFactory factory = DatabaseProvider.get().componentFactory();
            // Throws NullPointerException at once if the provider returned no component factory.
            factory.getClass();
            com.facebook.appevents.W.Wwv(new byte[]{},
                    new byte[]{});
            String sql = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
            SqlStatement statement = SqlStatement.acquire(0, sql);
            SqliteDatabase database = (SqliteDatabase) factory.database;
            database.prepare();
            Cursor cursor = database.query(statement, null);
            // If the query returns no rows, the count stays 0, so an empty result gives
            // NotifyIndexAction a count of 0.
            int value = 0;
            try {
                if (cursor.moveToFirst()) {
                    value = cursor.getInt(0);
                }
                count = value;
            } finally {
                cursor.close();
                statement.release();
            }
            CoroutineDispatcher scheduler = DispatcherHolder.defaultDispatcher;
            CoroutineDispatcher dispatcher = MainDispatcherHolder.dispatcher;
            NotifyIndexAction next = new NotifyIndexAction(this.action, count, null);
            // label must be set before the call: if runWithContext suspends, the later resumption
            // re-enters invokeSuspend and must take the state 1 branch rather than query again.
            this.label = 1;
            if (CoroutineLauncher.runWithContext(next, this, dispatcher) == suspended) {
                return suspended;
            }
        }
        return EmptyStateHolder.INSTANCE;
    }
}
