// Stand-in for the Google Mobile Ads SDK's AdSize: no ad network is reached from this build.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private final int width;

    private AdSize(int width) {
        this.width = width;
    }

    /** The banner size for a width in dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            Context context, int width) {
        // Ignores the context and keeps the width alone, whereas the SDK works out a
        // device-specific height.
        return new AdSize(width);
    }
}
