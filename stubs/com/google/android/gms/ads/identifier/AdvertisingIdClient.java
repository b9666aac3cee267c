// Stand-in for the Google Mobile Ads SDK's AdvertisingIdClient (the SDK is not available here):
// there is no Play services here, so the id is the all-zero one a device reports when the user
// has opted out of ad personalisation.
package com.google.android.gms.ads.identifier;

import android.content.Context;

public final class AdvertisingIdClient {
    private AdvertisingIdClient() {
    }

    public static Info getAdvertisingIdInfo(Context context) {
        return new Info("00000000-0000-0000-0000-000000000000");
    }

    public static final class Info {
        private final String id;

        Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
