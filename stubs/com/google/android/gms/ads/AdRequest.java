// Stand-in for the Google Mobile Ads SDK's AdRequest (the SDK is not available here):
// an immutable holder of the extras given to its builder; nothing is sent anywhere.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AdRequest {
    final Map<Class<?>, Bundle> networkExtras;

    AdRequest(Builder builder) {
        this.networkExtras = Collections.unmodifiableMap(new LinkedHashMap<>(builder.networkExtras));
    }

    public static final class Builder extends AbstractAdRequestBuilder<Builder> {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
