/*
 * A coroutine body that fills the domain table from a bundled asset. It reads the asset text,
 * Base64-decodes it into a JSON array of strings, and inserts each string as a DomainEntry with 0
 * and an empty string in one transaction. Then it sets a boolean in MmkvStore. A failure at any
 * step is printed and swallowed. Every path returns EmptyStateHolder.INSTANCE, and the flag is
 * written only after a successful commit.
 */
package app.db.bootstrap;

import app.functional.BinaryFunction;

import app.lockfree.TaskScope;

import closeables.Closeables;

import textio.ReaderText;

import android.util.Base64;

import com.facebook.appevents.W;
import com.facebook.appevents.WmVNvN_2;
import com.ralletia.browser.web.db.DomainDatabase;

import app.storage.MmkvStore;

import app.coroutine.context.Continuation;

import app.coroutine.internal.SuspendLambda;

import dao.DomainDaoImpl;
import dao.EntityInserter;

import entity.DomainEntry;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import core.EmptyStateHolder;
import runtime.ResultChecks;

import app.storage.SqliteDatabase;

import runtime.AppWidgetHelper;

import text.TextCharsets;

import org.json.JSONArray;

/**
 * 添加域名
 */
public final class DomainListLoader extends SuspendLambda implements BinaryFunction {

    public final DomainDatabase database;

    public DomainListLoader(DomainDatabase database, Continuation continuation) {
        super(2, continuation);
        this.database = database;
    }

    @Override
    public Object combine(Object obj, Object obj2) {
        // Creates a fresh instance bound to the given continuation and runs it at once. The first
        // argument only needs to be a TaskScope and is otherwise unused.
        return ((DomainListLoader) create((TaskScope) obj, (Continuation) obj2)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new DomainListLoader(this.database, continuation);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        EmptyStateHolder coroutineSingletons = EmptyStateHolder.INSTANCE;
        // If the coroutine was resumed with a failure result, it is rethrown here before any I/O.
        ResultChecks.rethrowIfFailure(obj);
        BufferedReader reader;
        try {
            InputStream openRawResource = WmVNvN_2.mn().getAssets().open(W.Wwv(new byte[]{}, new byte[]{}));
            AppWidgetHelper.requireNonNullValue(openRawResource, W.Wwv(new byte[]{}, new byte[]{}));
            // An 8192-character buffer is used. A missing asset is caught just below and ends the
            // call with nothing inserted.
            reader = new BufferedReader(new InputStreamReader(openRawResource, TextCharsets.DEFAULT), 8192);
        } catch (Exception e) {
            e.printStackTrace();
            return coroutineSingletons;
        }
        String content;
        try {
            content = ReaderText.readText(reader);
        } catch (Throwable th) {
            try {
                // The reader is closed with the read error as its cause. The error is then
                // rethrown and caught right away, so the method returns without inserting
                // anything.
                Closeables.closeWithCause(reader, th);
                throw th;
            } catch (Exception e) {
                e.printStackTrace();
                return coroutineSingletons;
            }
        }
        try {
            // On the success path the reader is closed before decoding, so a later decode or JSON
            // error does not leave the stream open.
            Closeables.closeWithCause(reader, null);
            byte[] decode = Base64.decode(content, 2);
            AppWidgetHelper.requireNonNullValue(decode, W.Wwv(new byte[]{}, new byte[]{}));
            String str = new String(decode, TextCharsets.DEFAULT);

            JSONArray jSONArray = new JSONArray(str);
            // An empty array inserts nothing and leaves the flag unset.
            if (jSONArray.length() > 0) {
                final ArrayList arrayList = new ArrayList();
                int length = jSONArray.length();
                for (int i = 0; i < length; i++) {
                    String string = jSONArray.getString(i);
                    AppWidgetHelper.requireNonNullValue(string, W.Wwv(new byte[]{}, new byte[]{}));
                    arrayList.add(new DomainEntry(string, 0, ""));
                }
                DomainDaoImpl domainDao = this.database.getDomainDao();
                final SqliteDatabase db = (SqliteDatabase) domainDao.database;
                // The check runs before the transaction opens. If insertAll throws, endTransaction
                // runs without setTransactionSuccessful, so no rows are committed. The exception
                // then reaches the outer catch, and the flag is not set.
                db.assertNotMainThread();
                db.beginTransaction();
                try {
                    ((EntityInserter) domainDao.entityAdapter).insertAll(arrayList);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                // Only reached after the transaction has committed at least one entry.
                MmkvStore.getInstance().putBoolean(W.Wwv(new byte[]{}, new byte[]{}), true);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return coroutineSingletons;
    }

}
