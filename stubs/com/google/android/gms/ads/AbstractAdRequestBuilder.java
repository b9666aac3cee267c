// Stand-in for the Google Mobile Ads SDK's AbstractAdRequestBuilder (the SDK is not available here):
// collects network extras bundles for the request it builds.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AbstractAdRequestBuilder<T extends AbstractAdRequestBuilder<T>> {
    final Map<Class<?>, Bundle> networkExtras = new LinkedHashMap<>();

    AbstractAdRequestBuilder() {
    }

    @SuppressWarnings("unchecked")
    public T addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
        this.networkExtras.put(adapterClass, networkExtras);
        return (T) this;
    }
}
