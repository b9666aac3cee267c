/*
 * Resolves a page URL to a code-and-label pair and reports it to a UI callback, as a resumable
 * coroutine body whose progress lives in state. invokeSuspend tries the in-memory maps in
 * CacheRegistry first, then the domain table of DomainDatabase, and only when both miss posts a
 * form to a remote endpoint and scans the JSON reply for the page's origin. Results whose code
 * CacheRegistry.isSkippableCode accepts are written to the database, and others go to
 * ReportResultCoroutine on the main dispatcher. CacheRegistry.pendingEntries is shared between
 * runs, so a second run for an origin with a request in flight returns early. Database calls
 * assert they are off the main thread.
 */
package app.webview;
import entity.DomainEntry;

import bridge.ActivityRef;
import bridge.EntityAdapter;
import app.home.shortcuts.UiCallback;
import app.coroutine.context.Continuation;
import app.functional.BinaryFunction;
import app.functional.UnaryFunction;
import app.lockfree.CoroutineLauncher;
import app.lockfree.TaskScope;
import app.lockfree.DispatcherHolder;

import client.RequestClientFactory;

import android.database.Cursor;
import android.net.Uri;

import com.ralletia.browser.web.db.DomainDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import core.EmptyStateHolder;
import runtime.ResultChecks;

import http.RequestBody;
import http.HttpClient;
import http.HttpRequest;
import http.HttpResponse;
import http.HttpRequestBuilder;
import http.HttpBody;

import app.coroutine.internal.SuspendLambda;

import executor.RequestExecutor;

import app.text.UrlMatcher;

import collections.CollectionUtils;

import dbutil.CursorColumns;

import httpform.FormBuilder;

import app.storage.SqlStatement;
import app.storage.SqliteDatabase;

import app.coroutine.intrinsics.CoroutineSingletons;

import runtime.AppWidgetHelper;

import model.DomainRecord;


import mainthread.MainDispatcherHolder;

import app.dispatch.CoroutineDispatcher;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HostLookupCoroutine extends SuspendLambda implements BinaryFunction {
    /**
     * UI callback from the constructor; it is only read to be cast back to UiCallback and handed
     * to ReportResultCoroutine.
     */
    public final UnaryFunction context;
    public final String url;
    /**
     * Resume label: 0 runs the lookup, 1 means the cached-result report was dispatched, 2 means
     * the network-result report was dispatched; resuming in 1 or 2 only rethrows a failure carried
     * in the result.
     */
    public int state;

    public HostLookupCoroutine(String str, app.home.shortcuts.UiCallback blockAction, Continuation continuation) {
        super(2, continuation);
        this.url = str;
        this.context = blockAction;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // Launch entry: create builds a fresh instance with its own continuation and state 0, and
        // its first step runs with the unit value.
        TaskScope coroutineScope = (TaskScope) obj;
        Continuation continuation = (Continuation) obj2;
        HostLookupCoroutine coroutine = (HostLookupCoroutine) create(coroutineScope, continuation);
        EmptyStateHolder emptyStateHolder = EmptyStateHolder.INSTANCE;
        return coroutine.invokeSuspend(emptyStateHolder);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies URL and callback into the new instance; state is not copied, so the copy starts
        // at 0.
        app.home.shortcuts.UiCallback blockAction = (app.home.shortcuts.UiCallback) this.context;
        String str = this.url;
        return new HostLookupCoroutine(str, blockAction, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentState = this.state;
        EmptyStateHolder unit = EmptyStateHolder.INSTANCE;
        if (currentState != 0) {
            if (currentState != 1) {
                if (currentState != 2) {
                    // Any label other than 0, 1 or 2 means the continuation was resumed wrongly,
                    // so it fails.
                    throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                }
                ResultChecks.throwOnFailure(obj);
                return unit;
            }
            // State 1 falls through to the final unit return at the end of the method.
            ResultChecks.throwOnFailure(obj);
        } else {
            ResultChecks.throwOnFailure(obj);
            String origin = null;
            String host;
            try {
                Uri uri = Uri.parse(url);
                host = uri.getHost();
                // This check uses the full host, before the first label is dropped, while the
                // later map and database lookups use the trimmed host.
                if (CacheRegistry.entriesByUrl.containsKey(host)) {
                    return unit;
                }
                String scheme = uri.getScheme();
                // Origin is built only when both scheme and host are non-empty; for example, a URL
                // without a scheme leaves origin null and the run ends at the check below.
                if (scheme != null && scheme.length() != 0 && host != null && host.length() != 0) {
                    origin = scheme + com.facebook.appevents.W.Wwv(new byte[]{},
                            new byte[]{}) + host;
                } else {
                    origin = null;
                }
                if (host != null && host.length() != 0) {
                    // Drop the first host label
                    List parts = UrlMatcher.split(host,
                            new String[]{}, 0, 6);
                    // With three parts, takeLast(2, parts) keeps the last two, joined with the
                    // fixed separator; a single-part host is kept unchanged.
                    if (parts.size() >= 2) {
                        host = CollectionUtils.joinToString((Iterable) CollectionUtils.takeLast(parts.size() - 1,
                                parts),
                                com.facebook.appevents.W.Wwv(new byte[]{},
                                new byte[]{}), null, null, null, 62);
                    }
                } else {
                    host = null;
                }
            } catch (Exception e) {
                // A malformed URL or a failed split nulls host, which ends the run at the next
                // check even if origin was already set.
                e.printStackTrace();
                host = null;
            }
            if (origin == null || origin.length() == 0 || host == null || host.length() == 0) {
                return unit;
            }
            // entriesById is keyed by the trimmed host; a hit skips the database and network and
            // goes to the cached branch at the end.
            HashMap results = CacheRegistry.entriesById;
            boolean containsKey = results.containsKey(host);
            UnaryFunction callback = context;
            if (!containsKey) {
                ActivityRef dao = ((DomainDatabase) DomainDatabase.lazyProvider.getValue()).domainDao();
                com.facebook.appevents.W.Wwv(new byte[]{},
                        new byte[]{});
                // One-argument query bound to the trimmed host.
                SqlStatement statement = SqlStatement.acquire(1,
                        com.facebook.appevents.W.Wwv(new byte[]{},
                        new byte[]{}));
                statement.bindString(1, host);
                SqliteDatabase database = (SqliteDatabase) dao.database;
                database.assertNotMainThread();
                Cursor cursor = database.query(statement, null);
                DomainRecord record;
                try {
                    int hostColumn = CursorColumns.getColumnIndexOrThrow(cursor,
                            com.facebook.appevents.W.Wwv(new byte[]{},
                            new byte[]{}));
                    int codeColumn = CursorColumns.getColumnIndexOrThrow(cursor,
                            com.facebook.appevents.W.Wwv(new byte[]{},
                            new byte[]{}));
                    int labelColumn = CursorColumns.getColumnIndexOrThrow(cursor,
                            com.facebook.appevents.W.Wwv(new byte[]{},
                            new byte[]{}));
                    // Only the first row is read; an empty cursor leaves record null.
                    if (cursor.moveToFirst()) {
                        String storedHost = cursor.getString(hostColumn);
                        int storedCode = cursor.getInt(codeColumn);
                        String storedLabel = cursor.getString(labelColumn);
                        record = new DomainRecord(storedHost, storedCode, storedLabel);
                    } else {
                        record = null;
                    }
                } finally {
                    // Closing the cursor and releasing the statement in finally frees both even
                    // when a column lookup throws.
                    cursor.close();
                    statement.release();
                }
                // A stored row ends the run without reporting anything to the callback.
                if (record != null) {
                    return unit;
                }
                ArrayList pendingOrigins = CacheRegistry.pendingEntries;
                // Origin, not host, is the in-flight key, so a concurrent run for the same origin
                // returns here until this run removes it.
                if (pendingOrigins.contains(origin)) {
                    return unit;
                }
                pendingOrigins.add(origin);
                FormBuilder formBuilder = new FormBuilder();
                formBuilder.add(com.facebook.appevents.W.Wwv(new byte[]{},
                        new byte[]{}),
                        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                formBuilder.add(com.facebook.appevents.W.Wwv(new byte[]{},
                        new byte[]{}),
                        com.facebook.appevents.W.Wwv(new byte[]{},
                        new byte[]{}));
                // The third form field wraps origin between two fixed fragments; the other two
                // fields are constant.
                formBuilder.add(com.facebook.appevents.W.Wwv(new byte[]{},
                        new byte[]{}),
                        com.facebook.appevents.W.Wwv(new byte[]{},
                        new byte[]{}) + origin
                        + com.facebook.appevents.W.Wwv(new byte[]{},
                        new byte[]{}));
                RequestBody formBody = new RequestBody((ArrayList) formBuilder.names,
                        (ArrayList) formBuilder.values);
                IdUrlPair result;
                // The labelled block lets the loop leave with result set through break; every
                // other path, including any exception from the request or JSON parsing, falls
                // through to result = null.
                lookup: {
                    try {
                        HttpClient client = RequestClientFactory.getClient();
                        HttpRequestBuilder requestBuilder = new HttpRequestBuilder();
                        requestBuilder.url(com.facebook.appevents.W.Wwv(new byte[]{},
                                new byte[]{}));
                        requestBuilder.post(formBody);
                        HttpRequest request = requestBuilder.build();
                        HttpResponse response = new RequestExecutor(client, request).execute();
                        if (response.isSuccessful()) {
                            HttpBody body = response.body;
                            String bodyText;
                            if (body != null) {
                                bodyText = body.string();
                            } else {
                                bodyText = null;
                            }
                            if (bodyText != null && bodyText.length() != 0) {
                                JSONObject object = new JSONObject(bodyText);
                                // The boolean flag must be true before the array is read; a
                                // missing key throws and is caught below as no result.
                                if (object.getBoolean(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}))) {
                                    JSONArray jsonArray = object.getJSONArray(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                                    int length = jsonArray.length();
                                    for (int i = 0; i < length; i++) {
                                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                                        // The first array element whose string field equals origin
                                        // exactly wins, and its int and string fields become the
                                        // code and label.
                                        if (AppWidgetHelper.areEqual(jsonObject.getString(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{})), origin)) {
                                            int code = jsonObject.getInt(com.facebook.appevents.W.Wwv(new byte[]{},
                                                    new byte[]{}));
                                            String label = jsonObject.getString(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                                            result = new IdUrlPair(code, label);
                                            break lookup;
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    result = null;
                }
                // Removed whether or not a match was found, so a later run can retry an origin
                // that failed.
                CacheRegistry.pendingEntries.remove(origin);
                if (result == null) {
                    return unit;
                }
                int code = result.pageId;
                // Skippable codes are stored for the trimmed host and never reported; a later run
                // for that host then stops at the database check.
                if (CacheRegistry.isSkippableCode(code)) {
                    ActivityRef insertDao = ((DomainDatabase) DomainDatabase.lazyProvider.getValue()).domainDao();
                    DomainEntry newRecord = new DomainEntry(host, code, result.url);
                    SqliteDatabase insertDatabase = (SqliteDatabase) insertDao.database;
                    insertDatabase.assertNotMainThread();
                    // If insert throws, setTransactionSuccessful is skipped and endTransaction in
                    // finally rolls the insert back.
                    insertDatabase.beginTransaction();
                    try {
                        ((EntityAdapter) insertDao.inserter).insert(newRecord);
                        insertDatabase.setTransactionSuccessful();
                    } finally {
                        insertDatabase.endTransaction();
                    }
                    return unit;
                }
                // State is set before withContext so that, if it suspends, resuming enters the
                // state 2 branch and finishes with unit.
                this.state = 2;
                UiCallback blockAction = (UiCallback) callback;
                CoroutineDispatcher scheduler = DispatcherHolder.DEFAULT;
                CoroutineDispatcher mainDispatcher = MainDispatcherHolder.DISPATCHER;
                // ReportResultCoroutine gets the trimmed host, the result and the callback and
                // runs on the main dispatcher; the suspended marker is passed up, otherwise the
                // run ends with unit.
                Object outcome = CoroutineLauncher.withContext(new ReportResultCoroutine(host, result, blockAction, null), this, mainDispatcher);
                if ((outcome != suspended ? unit : outcome) == suspended) {
                    return suspended;
                }
                return unit;
            }
            // A cached result is reported without a new request
            IdUrlPair cached = (IdUrlPair) results.get(host);
            // A cached null or a skippable code reports nothing, and the run ends with unit.
            if (cached != null && !CacheRegistry.isSkippableCode(cached.pageId)) {
                // Set before dispatch so that resuming enters the state 1 branch.
                this.state = 1;
                UiCallback blockAction = (UiCallback) callback;
                CoroutineDispatcher scheduler = DispatcherHolder.DEFAULT;
                CoroutineDispatcher mainDispatcher = MainDispatcherHolder.DISPATCHER;
                Object outcome = CoroutineLauncher.withContext(new ReportResultCoroutine(host, cached, blockAction, null), this, mainDispatcher);
                if ((outcome != suspended ? unit : outcome) == suspended) {
                    return suspended;
                }
            }
        }
        return unit;
    }
}
