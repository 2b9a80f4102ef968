// Stand-in for the Google Mobile Ads SDK's AdSize: no ad network is reached from this build.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The banner size for a width in dp: that width, 50 dp high. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            Context context, int width) {
        return new AdSize(width, 50);
    }
}
