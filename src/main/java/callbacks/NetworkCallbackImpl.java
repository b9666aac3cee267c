/*
 * Each network that becomes available calls Reporter.schedule(false), so the reporter decides on
 * every reconnect whether a report is due.
 */
package callbacks;

import android.net.ConnectivityManager;
import android.net.Network;

import app.report.Reporter;

/**
 * Hears the device coming online: the daily report goes out unless one went out within the last day.
 */
public final class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {
    @Override
    public void onAvailable(Network network) {
        Reporter.schedule(false);
    }
}
