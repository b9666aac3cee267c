/*
 * Runs one synchronous step, with no suspension or label, against WebViewController's shared
 * static historyStack. VisitRecordCoroutine builds it with kind 0 and PageSwitchTask with kind 1,
 * and both run it through withContext on the main dispatcher, which keeps every change to the
 * stack on one thread.
 */
package app.webview;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambda;
import app.functional.BinaryFunction;
import app.functional.UnaryFunction;
import app.lockfree.CoroutineLauncher;
import app.lockfree.TaskScope;
import app.model.AppStateTracker;
import app.model.PageEntry;
import app.renritix.CacheManager;

import collections.CollectionUtils;

import com.facebook.appevents.WmVNvN_2;

import core.EmptyStateHolder;

import runtime.AppWidgetHelper;
import runtime.ResultChecks;

/**
 * The steps of a tab's back stack that run on the main thread, by kind. 0: a page was visited in the tab;
 * unless it is the page on top of the stack it is pushed (the new entry is the result, else null), and a
 * tab that had no snapshot file gets one and a first snapshot. 1: the tab was switched to; its stored
 * pages become the stack and the callback hears 1 when the tab shows a page, 0 when it shows Home.
 */
public final class PageStackCoroutine extends SuspendLambda implements BinaryFunction {
    public final int kind;
    public final AppStateTracker page;
    public final String url;
    public final List entries;
    public final UnaryFunction callback;

    public PageStackCoroutine(int kind, AppStateTracker page, String url, List entries, UnaryFunction callback,
                              Continuation continuation) {
        super(2, continuation);
        this.kind = kind;
        this.page = page;
        this.url = url;
        this.entries = entries;
        this.callback = callback;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // Copies this instance onto the given continuation and runs it at once with the unit
        // value.
        return ((PageStackCoroutine) create((TaskScope) obj, (Continuation) obj2)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PageStackCoroutine(this.kind, this.page, this.url, this.entries, this.callback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        ArrayList stack = WebViewController.historyStack;
        AppStateTracker page = this.page;
        if (this.kind == 0) {
            // A page that isCurrentPage rejects gets null, and nothing is pushed.
            if (!WebViewController.isCurrentPage(page)) {
                return null;
            }
            // A tab whose url is empty has its capture path set to a file under the cache path
            // named after its id, before the update and the attach coroutine start. This happens
            // even when the visit turns out to repeat the top entry.
            if (page.url.length() == 0) {
                page.setCapturePath(new File(CacheManager.getCachePath(), String.valueOf(page.id)).getAbsolutePath());
                CacheManager.launchUpdate(page);
                CoroutineLauncher.launch(WmVNvN_2.vMMWvv(), new LayoutAttachCoroutine(page.url, null));
            }
            // Repeats are skipped: with the stack holding a and b, a visit to b returns null,
            // while a visit to c appends c and returns it.
            if (!stack.isEmpty() && AppWidgetHelper.areEqual(((PageEntry) CollectionUtils.last(stack)).url, this.url)) {
                return null;
            }
            // The id stays 0 here; VisitRecordCoroutine stores the entry and writes the row id
            // back into this same object.
            PageEntry entry = new PageEntry(0L, page.id, this.url);
            stack.add(entry);
            return entry;
        }
        // The stack is replaced, and currentRecord looked up by the page's id, only when
        // isCurrentPage accepts the page. The callback below runs in both cases and reports the
        // stack in place at that moment.
        if (WebViewController.isCurrentPage(page)) {
            stack.clear();
            stack.addAll(this.entries);
            WebViewController.currentRecord = (PageEntry) WebViewController.entriesByPage.get(Long.valueOf(page.id));
        }
        this.callback.invoke(Integer.valueOf(stack.isEmpty() ? 0 : 1));
        return EmptyStateHolder.INSTANCE;
    }
}
