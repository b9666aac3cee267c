// Stand-in for the Google Mobile Ads SDK's AdSize (the SDK is not available here):
// a width and height in dp; the adaptive size is 50 dp high below 728 dp of width, 90 dp otherwise.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, width >= 728 ? 90 : 50);
    }

    public int getHeight() {
        return height;
    }
}
