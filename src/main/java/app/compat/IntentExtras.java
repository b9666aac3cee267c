/*
 * A static helper with no instances for the API 33 Parcelable lookup.
 */
package app.compat;

import android.content.Intent;
import android.os.Parcelable;

/**
 * Reads a Parcelable extra with the typed call of API 33 and later.
 */
public final class IntentExtras {
    private IntentExtras() {}

    public static Object getParcelable(Intent intent, String name) {
        // Passing Parcelable.class accepts any Parcelable type; a missing extra gives null.
        return intent.getParcelableExtra(name, Parcelable.class);
    }
}
