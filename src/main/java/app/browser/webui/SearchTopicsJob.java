/*
 * Coroutine body that shows a prepared list of topics in SearchActivity by replacing the adapter's
 * items with it. combine makes a fresh job for the given continuation and runs it at once.
 */
package app.browser.webui;

import app.adapter.MultiTypeAdapter;
import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambda;
import app.functional.BinaryFunction;
import app.lockfree.TaskScope;

import com.ralletia.browser.web.webview.SearchActivity;

import java.util.ArrayList;
import java.util.List;

import core.EmptyStateHolder;
import runtime.ResultChecks;

public final class SearchTopicsJob extends SuspendLambda implements BinaryFunction {

    public final SearchActivity activity;
    public final List topics;

    public SearchTopicsJob(SearchActivity searchActivity, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.activity = searchActivity;
        this.topics = arrayList;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        return ((SearchTopicsJob) create((TaskScope) obj, (Continuation) obj2)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new job receives the same list object, so it is not copied.
        return new SearchTopicsJob(this.activity, (ArrayList) this.topics, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        MultiTypeAdapter multiTypeAdapter = this.activity.adapter;
        // If the activity's adapter is not set yet, the topics are dropped and nothing changes on
        // screen.
        if (multiTypeAdapter != null) {
            multiTypeAdapter.replaceItems((ArrayList) this.topics);
        }
        return EmptyStateHolder.INSTANCE;
    }
}
