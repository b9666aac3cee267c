/*
 * Adds no behaviour: host and kind go straight to ResultCallback.
 */
package callbacks;

/** Another name of ResultCallback, read by MemoryRunningAppActivity. */
public class ActivityResultHandler extends ResultCallback {
    public ActivityResultHandler(Object host, int kind) {
        super(host, kind);
    }
}
