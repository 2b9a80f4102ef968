// Stand-in for the Google Mobile Ads SDK's NativeAd: no ad network is reached from this build.
package com.google.android.gms.ads.nativead;

/**
 * Carries no content, unlike the SDK's headline, body and images.
 */
public class NativeAd {

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
