/*
 * Builds the POST request that uploads revenue records. Each record becomes a JSON object holding
 * the advertising ID, a value read from the context, the stored token, a fresh random UUID, the
 * label and the record's event data. The objects form one JSON array that is sent as the body,
 * with the package name as a header. buildRequestBody drives the flow and fetches the advertising
 * ID once for all records.
 */
package app.analytics;

import media.MediaTypeCompanion;

import app.storage.MmkvStore;

import com.facebook.appevents.W;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.ralletia.browser.PriApp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;
import java.util.regex.Pattern;

import http.MediaType;
import http.HttpRequestBuilder;
import http.HttpRequest;
import http.RequestBodyCompanion;
import http.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import entity.RevenueEntry;

public abstract class RequestBuilder {
    /**
     * Passed to builder.url in finishRequest, so it holds the address that every request is posted
     * to.
     */
    public static final String userAgentKey;

    static {
        userAgentKey = W.Wwv(new byte[]{}, new byte[]{});
    }

    /**
     * Serializes the whole array into one string body, with the media type parsed from a fixed
     * string.
     */
    public static RequestBody toRequest(JSONArray array) {
        RequestBodyCompanion companion = RequestBody.Companion;
        String body = array.toString();
        runtime.AppWidgetHelper.checkNotNullExpressionValue(body, W.Wwv(new byte[]{}, new byte[]{}));
        Pattern pattern = MediaType.TYPE_PATTERN;
        MediaType contentType = MediaTypeCompanion.get(W.Wwv(new byte[]{}, new byte[]{}));
        companion.getClass();
        return RequestBodyCompanion.create(body, contentType);
    }

    /**
     * A null token or label becomes an empty string, so those keys are always present. The
     * event-data key is added only when a record is given. Each call draws a new UUID, so two
     * payloads built for the same record still differ.
     */
    public static JSONObject buildPayload(String advertisingId, RevenueEntry record, String label) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put(W.Wwv(new byte[]{}, new byte[]{}), advertisingId);
        String key = W.Wwv(new byte[]{}, new byte[]{});
        PriApp app = PriApp.instance;
        jSONObject.put(key, String.valueOf(com.facebook.appevents.WmVNvN_2.mn().VvVvVw()));
        key = W.Wwv(new byte[]{}, new byte[]{});
        String token = MmkvStore.getToken();
        jSONObject.put(key, token == null ? "" : token);
        jSONObject.put(W.Wwv(new byte[]{}, new byte[]{}), UUID.randomUUID().toString());
        jSONObject.put(W.Wwv(new byte[]{}, new byte[]{}), label == null ? "" : label);
        if (record != null) {
            jSONObject.put(W.Wwv(new byte[]{}, new byte[]{}), record.eventData);
        }
        return jSONObject;
    }

    /**
     * Any failure is printed and yields an empty string, including a missing Play services client
     * or a call made on the main thread, where the lookup throws. A null ID also becomes empty, so
     * the result is never null.
     */
    public static String getAdvertisingId() {
        String string3 = "";
        try {
            PriApp app = PriApp.instance;
            String string2 = AdvertisingIdClient.getAdvertisingIdInfo(com.facebook.appevents.WmVNvN_2.mn()).getId();
            return string2 != null ? string2 : string3;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return "";
        }
    }

    /**
     * An empty list still produces a request, with an empty JSON array as its body. A null element
     * reaches buildPayload as null and gets no event-data key.
     */
    public static HttpRequest buildRequestBody(String label, ArrayList records) throws JSONException {
        W.Wwv(new byte[]{}, new byte[]{});
        JSONArray jSONArray = new JSONArray();
        String advertisingId = RequestBuilder.getAdvertisingId();
        Iterator iterator = records.iterator();
        while (iterator.hasNext()) {
            jSONArray.put(RequestBuilder.buildPayload(advertisingId, (RevenueEntry)iterator.next(), label));
        }
        return RequestBuilder.finishRequest(RequestBuilder.toRequest(jSONArray));
    }

    /**
     * Sets the endpoint, adds the app's package name as a header and posts the body. The package
     * name is null-checked before use.
     */
    public static HttpRequest finishRequest(RequestBody body) {
        HttpRequestBuilder builder = new HttpRequestBuilder();
        builder.url(userAgentKey);
        String string2 = W.Wwv(new byte[]{}, new byte[]{});
        PriApp app = PriApp.instance;
        String packageName = com.facebook.appevents.WmVNvN_2.mn().getPackageName();
        runtime.AppWidgetHelper.checkNotNullExpressionValue(packageName, W.Wwv(new byte[]{}, new byte[]{}));
        builder.header(string2, packageName);
        builder.post(body);
        return builder.build();
    }
}
