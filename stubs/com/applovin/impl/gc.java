// Stand-in for an internal utility of the AppLovin SDK (the SDK is not available here): only its
// one-argument callback interface a, which the app's BackendContextWriter implements.
package com.applovin.impl;

public final class gc {
    private gc() {
    }

    public interface a {
        void a(Object value);
    }
}
