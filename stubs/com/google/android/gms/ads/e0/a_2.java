// Stand-in for the Google Mobile Ads SDK's interstitial under its other name: no ad network is
// reached.
package com.google.android.gms.ads.e0;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class a_2 extends InterstitialAd {

    /** Loads an interstitial. */
    public static void a(Context context, String adUnitId, AdRequest adRequest, b_2 loadCallback) {
        MobileAds.answerLoad(() -> loadCallback.b(new a_2()), error -> loadCallback.a(error));
    }

    /** Shows it. */
    public void c(Activity activity) {
        show(activity);
    }
}
