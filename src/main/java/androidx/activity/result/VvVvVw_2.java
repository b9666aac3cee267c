package androidx.activity.result;

import android.content.Intent;

/**
 * The result an activity gave back (the app's own class despite its package): its code (V) and its data (n).
 */
public final class VvVvVw_2 {
    public final int V;
    public final Intent n;

    public VvVvVw_2(int resultCode, Intent data) {
        this.V = resultCode;
        this.n = data;
    }
}
