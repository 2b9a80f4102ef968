// Stand-in for the Google Mobile Ads SDK's interstitial load callback under its other name.
package com.google.android.gms.ads.e0;

import com.google.android.gms.ads.LoadAdError;

public abstract class b_2 {

    /** The load failed. */
    public abstract void a(LoadAdError loadAdError);

    /** The interstitial loaded. */
    public abstract void b(a_2 interstitialAd);
}
