// Stand-in for the Google Mobile Ads SDK's AdView: a plain view; no ad network is reached.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * A plain View that draws nothing; the SDK's AdView is a ViewGroup that shows the ad.
 */
public class AdView extends View {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Ignores the unit id and size, both of which the SDK requires to be set before loading.
     */
    public void loadAd(AdRequest adRequest) {
        MobileAds.answerLoad(() -> adListener.onAdLoaded(),
                error -> adListener.onAdFailedToLoad(error));
    }

    /** Releases the banner: a load still pending no longer reaches the page's listener. */
    public void destroy() {
        adListener = new AdListener() {};
    }
}
