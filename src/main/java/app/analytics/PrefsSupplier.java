/*
 * Supplies the SharedPreferences that CachedPrefs exposes, opened by name with mode 0, which is
 * Context.MODE_PRIVATE.
 */
package app.analytics;

import com.facebook.appevents.W;
import com.ralletia.browser.PriApp;

import runtime.LambdaBase;

public final class PrefsSupplier
extends LambdaBase
implements app.functional.ThunkSupplier {
    public static final PrefsSupplier DEFAULT;

    static {
        PrefsSupplier prefsSupplier;
        DEFAULT = prefsSupplier = new PrefsSupplier(0);
    }

    @Override
    public final Object invoke() {
        PriApp app = PriApp.instance;
        return com.facebook.appevents.WmVNvN_2.mn()
                .getSharedPreferences(W.Wwv(new byte[]{}, new byte[]{}), 0);
    }

    public PrefsSupplier(int i) {
        super(i);
    }
}
