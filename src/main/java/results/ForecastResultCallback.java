/*
 * Passes its host and kind straight to ResultCallback and adds nothing; the class is not final, so
 * it can still be subclassed.
 */
package results;

import callbacks.ResultCallback;

/** Another name of callbacks.ResultCallback, read by WeatherActivity. */
public class ForecastResultCallback extends ResultCallback {
    public ForecastResultCallback(Object host, int kind) {
        super(host, kind);
    }
}
