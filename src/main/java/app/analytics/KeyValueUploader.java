/*
 * Sends one payload built from the advertising id and key to the server in a single attempt with
 * no suspension. On a successful response it logs an event and saves value along with the current
 * time in milliseconds. Otherwise it logs the response code or the exception message. In every
 * case that reaches the end it removes entry 0 of SessionReporter.sentFlags, which lets that
 * upload be started again.
 */
package app.analytics;

import android.os.Bundle;

import core.EmptyStateHolder;
import kotlin.Lazy;
import runtime.ResultChecks;

import client.RequestClientFactory;

import app.coroutine.context.Continuation;

import executor.RequestExecutor;

import app.functional.BinaryFunction;

import http.HttpClient;
import http.HttpResponse;

import java.util.HashMap;

import app.coroutine.internal.SuspendLambda;

import app.lockfree.TaskScope;

import org.json.JSONArray;

import app.storage.MmkvStore;

import analytics.AnalyticsHolder;

public final class KeyValueUploader extends SuspendLambda implements BinaryFunction {

    /**
     * Goes into the request payload; value is only stored locally after success.
     */
    public final String key;


    public final String value;


    public KeyValueUploader(String key, String value, Continuation continuation) {
        super(2, continuation);


        this.key = key;


        this.value = value;


    }

    @Override
    public final Object combine(Object combine, Object continuation2) {


        // Runs a fresh copy from create starting from the empty result, since this body never
        // suspends.
        return (((KeyValueUploader) create((TaskScope) combine, (Continuation) continuation2)).invokeSuspend(EmptyStateHolder.INSTANCE));


    }

    @Override
    public final Continuation create(Object combine, Continuation continuation) {

        return new KeyValueUploader(key, value, continuation);

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.checkResult(obj);
        try {
            HttpClient client = RequestClientFactory.getClient();
            String baseText = RequestBuilder.userAgentKey;
            // The payload is wrapped in a one-element JSON array before it becomes a request.
            RequestExecutor requestExecutor = new RequestExecutor(client, RequestBuilder.finishRequest(RequestBuilder.toRequest(new JSONArray().put(RequestBuilder.buildPayload(RequestBuilder.getAdvertisingId(), null, key)))));
            HttpResponse response = requestExecutor.execute();
            if (response.isSuccessful()) {
                String eventName = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                AnalyticsHolder.getInstance().analytics.zza(eventName, (Bundle) null);
                Lazy storeBinding = MmkvStore.storeHolder;
                // Saved only when the server accepted the key, together with a timestamp from
                // System.currentTimeMillis.
                MmkvStore.setText(value);
                MmkvStore.getStore().writeLong(System.currentTimeMillis(), com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
            } else {
                String eventName = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                Bundle bundle = new Bundle();
                bundle.putString(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}), String.valueOf(response.code));
                com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                AnalyticsHolder.getInstance().analytics.zza(eventName, bundle);
            }
        } catch (Exception e) {
            e.printStackTrace();
            String eventName = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
            Bundle bundle = new Bundle();
            bundle.putString(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}), e.getMessage());
            com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
            AnalyticsHolder.getInstance().analytics.zza(eventName, bundle);
        }
        HashMap hashMap = SessionReporter.sentFlags;
        // Removed after success, an error status or a caught exception alike, so a failed send can
        // be tried again later.
        hashMap.remove(new Integer(0));
        return EmptyStateHolder.INSTANCE;
    }

}
