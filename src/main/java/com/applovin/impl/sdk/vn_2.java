package com.applovin.impl.sdk;

import android.adservices.topics.GetTopicsRequest;

/**
 * The app's own factory of platform topics requests (despite its package).
 */
public final class vn_2 {
    private vn_2() {
    }

    /** A new builder of a platform topics request. */
    public static GetTopicsRequest.Builder Wwv() {
        return new GetTopicsRequest.Builder();
    }
}
