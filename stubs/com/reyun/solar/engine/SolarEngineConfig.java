// Stand-in for the SolarEngine SDK's SolarEngineConfig (the SDK is not available here): default
// settings plus the attribution listener the app may set.
package com.reyun.solar.engine;

public final class SolarEngineConfig {
    private OnAttributionListener onAttributionListener;

    private SolarEngineConfig() {
    }

    public void setOnAttributionListener(OnAttributionListener listener) {
        this.onAttributionListener = listener;
    }

    public static final class Builder {
        public Builder() {
        }

        public SolarEngineConfig build() {
            return new SolarEngineConfig();
        }
    }
}
