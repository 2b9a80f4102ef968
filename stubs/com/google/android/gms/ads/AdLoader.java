// Stand-in for the Google Mobile Ads SDK's AdLoader: no ad network is reached from this build.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private NativeAd.OnNativeAdLoadedListener onNativeAdLoaded;
    private AdListener adListener;

    /**
     * Never requests anything: the stub answers a fixed fill, or "No fill", on the main looper.
     */
    public void loadAd(AdRequest adRequest) {
        MobileAds.answerLoad(() -> onNativeAdLoaded.onNativeAdLoaded(new NativeAd()),
                error -> adListener.onAdFailedToLoad(error));
    }

    public static class Builder {
        private final AdLoader adLoader = new AdLoader();

        /**
         * Context and ad unit id are ignored, unlike the SDK, which requests from that unit.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onNativeAdLoaded) {
            adLoader.onNativeAdLoaded = onNativeAdLoaded;
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            adLoader.adListener = adListener;
            return this;
        }

        public AdLoader build() {
            return adLoader;
        }
    }
}
