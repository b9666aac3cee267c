/*
 * Turns a method name and arguments into a guarded script through buildScript and toScript. It
 * runs the script in the page with evaluateJavascript, at once when already on the main thread and
 * otherwise posted to the view. Targets that are not WebViews are ignored, and no result comes
 * back to the caller.
 */
package cache.state;

import android.os.Looper;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Calls a script function of a web view: {@code name(arguments...)} in the page, when the page
 * defines it. Strings are quoted, numbers and booleans passed as they are, anything else as text.
 */
public final class ChromeClientImpl {
    public static final ChromeClientImpl INSTANCE = new ChromeClientImpl();
    public static final ChromeClientImpl instance = INSTANCE;

    public final void callMethod(Object target, String method, Object... arguments) {
        if (!(target instanceof WebView)) {
            return;
        }
        final WebView webView = (WebView) target;
        final String script = buildScript(method, arguments);
        Runnable call = new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript(script, null);
            }
        };
        // evaluateJavascript has to be called on the UI thread, so calls from other threads are
        // posted to the view's queue.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            call.run();
        } else {
            webView.post(call);
        }
    }

    /** Same as {@link #callMethod}: publishes a value to the target page. */
    public final void publish(Object target, String method, Object... arguments) {
        callMethod(target, method, arguments);
    }

    static String buildScript(String method, Object[] arguments) {
        // Quoting keeps the name a string key. For example, method "onState" with arguments "ok"
        // and 3 gives (function(){var f=window["onState"];if(typeof
        // f==='function'){f("ok",3);}})();
        String name = JSONObject.quote(method);
        StringBuilder call = new StringBuilder("(function(){var f=window[").append(name)
                .append("];if(typeof f==='function'){f(");
        if (arguments != null) {
            for (int i = 0; i < arguments.length; i++) {
                if (i > 0) {
                    call.append(',');
                }
                call.append(toScript(arguments[i]));
            }
        }
        return call.append(");}})();").toString();
    }

    private static String toScript(Object value) {
        if (value == null) {
            return "null";
        }
        if (value instanceof Boolean) {
            return value.toString();
        }
        if (value instanceof Number) {
            double number = ((Number) value).doubleValue();
            // NaN and infinities are sent as null; other numbers keep their Java text, so 3 stays
            // 3 and 1.5 stays 1.5.
            return Double.isNaN(number) || Double.isInfinite(number) ? "null" : value.toString();
        }
        return JSONObject.quote(value.toString());
    }
}
