// Stand-in for the SolarEngine SDK's SolarEngineConfig (the SDK is not available here): default settings;
// the stand-in makes no attribution, so the listener is not kept.
package com.reyun.solar.engine;

public final class SolarEngineConfig {
    private SolarEngineConfig() {
    }

    public void setOnAttributionListener(OnAttributionListener listener) {
    }

    public static final class Builder {
        public Builder() {
        }

        public SolarEngineConfig build() {
            return new SolarEngineConfig();
        }
    }
}
