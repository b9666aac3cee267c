// Stand-in for the Google Mobile Ads SDK's NativeAdOptions (the SDK is not available here):
// the app builds the default options only.
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    private NativeAdOptions() {
    }

    public static final class Builder {
        public Builder() {
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
