/*
 * Runs when the referrer client's setup ends. On success it stores the referrer string, marks the
 * install source when the referrer passes Validator, and logs an analytics event. In every case it
 * then ends the connection, so the client is released even after a failed setup.
 */
package referrer;

import android.os.Bundle;

import analytics.AnalyticsHolder;
import app.storage.MmkvStore;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.facebook.appevents.W;
import validation.Validator;

/**
 * Reads the install referrer once the Play Store's referrer service is connected: it is kept with the
 * app's settings, a campaign referrer sets the install source, and the connection is closed.
 * {@code kind} is the role the caller gives it (7: the first start).
 */
public final class ReferrerListener implements InstallReferrerStateListener {
    public final InstallReferrerClient client;
    public final int kind;

    public ReferrerListener(InstallReferrerClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        // Any other response code skips straight to closing the connection.
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            try {
                String referrer = client.getInstallReferrer().getInstallReferrer();
                // A null referrer is not stored, but the event below is still logged.
                if (referrer != null) {
                    MmkvStore.getStore().vn(W.Wwv(new byte[]{}, new byte[]{}), referrer);
                    if (Validator.isValid(referrer)) {
                        MmkvStore.setAddress(W.Wwv(new byte[]{}, new byte[]{}));
                    }
                }
                AnalyticsHolder.getInstance().tracker.zza(W.Wwv(new byte[]{}, new byte[]{}), (Bundle) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // endConnection has its own try block, so a failure there cannot escape the callback.
        try {
            client.endConnection();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }
}
