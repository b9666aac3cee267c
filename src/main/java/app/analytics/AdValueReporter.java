/*
 * Saves each paid-ad revenue event in a local table and then sends every pending revenue row to a
 * server, retrying while the upload fails. The coroutine runtime calls combine, which builds a
 * fresh instance through create and runs invokeSuspend, a resumable state machine whose progress
 * is kept in resumeState and loopIndex. Entry 1 of SessionReporter.sentFlags is shared with other
 * code: it is set before the upload loop starts and removed when the loop ends, so a second
 * reporter that sees it only inserts its row and returns.
 */
package app.analytics;

import adapter.InsertAdapter;

import android.database.Cursor;
import android.os.Bundle;

import core.EmptyStateHolder;
import runtime.ResultChecks;

import app.coroutine.intrinsics.CoroutineSingletons;

import cache.CachePaths;

import client.RequestClientFactory;

import com.google.android.gms.ads.AdValue;
import com.ralletia.browser.base.bi.db.BiInfoDB;

import app.coroutine.context.Continuation;

import dao.DatabaseHandle;

import entity.RevenueEntry;

import analytics.Analytics;

import executor.RequestExecutor;

import app.functional.BinaryFunction;

import http.HttpClient;
import http.HttpRequest;
import http.HttpResponse;

import java.util.ArrayList;
import java.util.HashMap;

import app.coroutine.internal.SuspendLambda;

import app.lockfree.CoroutineLauncher;
import app.lockfree.TaskScope;

import app.storage.SqlStatement;
import app.storage.SqliteDatabase;

import app.storage.MmkvStore;

import analytics.AnalyticsHolder;

import runtime.AppWidgetHelper;

public final class AdValueReporter extends SuspendLambda implements BinaryFunction {
    /**
     * Attempts still left, saved before each delay because local variables are lost when the
     * coroutine suspends.
     */
    public int loopIndex;
    /**
     * 0 means a fresh run and 1 means resuming after the ten-second delay; any other value makes
     * invokeSuspend throw.
     */
    public int resumeState;
    /**
     * May be null, in which case nothing is inserted but pending rows are still uploaded.
     */
    public final AdValue adValue;


    public AdValueReporter(AdValue adValue, Continuation continuation) {
        super(2, continuation);


        this.adValue = adValue;


    }

    /**
     * Each call runs a new instance from create, so no resume state leaks between runs.
     */
    @Override
    public final Object combine(Object combine, Object continuation2) {


        return (((AdValueReporter) create((TaskScope) combine, (Continuation) continuation2)).invokeSuspend(EmptyStateHolder.INSTANCE));



    }

    @Override
    public final Continuation create(Object combine, Continuation continuation) {
        // Copies only adValue; loopIndex and resumeState start at zero in the new instance.
        return new AdValueReporter(adValue, continuation);
    }

    // Stores the ad revenue, then tries the upload of pending records up to four times, ten seconds apart
    @Override
    public final Object invokeSuspend(Object obj) {
        int i;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.resumeState;
        if (state == 0) {
            ResultChecks.checkResult(obj);
            AdValue adValue2 = adValue;
            if (adValue2 != null) {
                DatabaseHandle biInfoDao = ((BiInfoDB) BiInfoDB.instance.getValue()).getBiInfoDao();
                long valueMicros = adValue2.getValueMicros();
                String currencyCode = adValue2.getCurrencyCode();
                // The currency must be non-null before it goes into the entry; the third field of
                // a new entry is always 0.
                AppWidgetHelper.checkNotNull(currencyCode, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                RevenueEntry entry = new RevenueEntry(valueMicros, currencyCode, 0L);
                SqliteDatabase database = (SqliteDatabase) biInfoDao.database;
                database.assertNotMainThread();
                // The insert runs in a transaction that endTransaction commits only if
                // setTransactionSuccessful was reached, so a failed insert leaves no partial row.
                database.beginTransaction();
                try {
                    ((InsertAdapter) biInfoDao.insertAdapter).insert(entry);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            }
            // Another loop already owns the upload; the row just inserted stays in the table for
            // whichever loop queries it next.
            if (SessionReporter.isFlagSet(1)) {
                return EmptyStateHolder.INSTANCE;
            }
            HashMap hashMap = SessionReporter.sentFlags;
            hashMap.put(new Integer(1), Boolean.TRUE);
            // Counts down 4, 3, 2, 1, giving four attempts. After the fourth failure the loop
            // still waits ten seconds, reaches 0 and exits.
            i = 4;
        } else if (state == 1) {
            i = this.loopIndex;
            ResultChecks.checkResult(obj);
            // Resuming from the delay does the same decrement as the non-suspending path further
            // down.
            i--;
        } else {
            throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
        }
        while (i > 0) {
            HashMap hashMap2 = SessionReporter.sentFlags;
            DatabaseHandle biInfoDao2 = ((BiInfoDB) BiInfoDB.instance.getValue()).getBiInfoDao();
            com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
            SqlStatement statement = SqlStatement.acquire(0, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
            SqliteDatabase database = (SqliteDatabase) biInfoDao2.database;
            database.assertNotMainThread();
            // Reads all pending rows and turns each one into an entry holding amount, currency and
            // the third column.
            Cursor cursor = database.query(statement, null);
            ArrayList records;
            try {
                int amountIndex = CachePaths.getColumnIndexOrThrow(cursor, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                int currencyIndex = CachePaths.getColumnIndexOrThrow(cursor, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                int extraIndex = CachePaths.getColumnIndexOrThrow(cursor, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                int count = cursor.getCount();
                records = new ArrayList<>(count);
                while (cursor.moveToNext()) {
                    long amount = cursor.getLong(amountIndex);
                    String currency = cursor.getString(currencyIndex);
                    long extra = cursor.getLong(extraIndex);
                    records.add(new RevenueEntry(amount, currency, extra));
                }
            } finally {
                // The cursor is closed and the statement released even if a column lookup throws.
                cursor.close();
                statement.release();
            }
            boolean finished;
            // An empty table means nothing is pending, so the loop stops without any request.
            if (!records.isEmpty()) {
                Analytics.logEvent(null, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                String storedValue = CachedPrefs.getStoredValue();
                // Stays false on a non-success status or an exception, so only a successful
                // response ends the retries.
                finished = false;
                try {
                    HttpClient client = RequestClientFactory.getClient();
                    HttpRequest request = RequestBuilder.buildRequestBody(storedValue, records);
                    HttpResponse response = new RequestExecutor(client, request).execute();
                    if (response.isSuccessful()) {
                        finished = true;
                        ((BiInfoDB) BiInfoDB.instance.getValue()).getBiInfoDao().delete(records);
                        MmkvStore.setText(storedValue);
                        Analytics.logEvent(null, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                    } else {
                        String eventName = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                        Bundle bundle = new Bundle();
                        bundle.putString(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}), String.valueOf(response.code));
                        Analytics.logEvent(bundle, eventName);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    String eventName = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                    Bundle bundle = new Bundle();
                    bundle.putString(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}), e.getMessage());
                    com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                    AnalyticsHolder.getInstance().analytics.zza(eventName, bundle);
                }
            } else {
                finished = true;
            }
            if (finished) {
                break;
            }
            // The counter and state are stored first so that a resumed run continues from this
            // attempt.
            this.loopIndex = i;
            this.resumeState = 1;
            // When delay suspends, the runtime later calls invokeSuspend again in state 1.
            if (CoroutineLauncher.delay(10000L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
            i--;
        }
        // The flag is cleared both after success and after the attempts run out, so a later
        // reporter can start a new loop.
        HashMap hashMap3 = SessionReporter.sentFlags;
        hashMap3.remove(new Integer(1));
        return EmptyStateHolder.INSTANCE;
    }


}
