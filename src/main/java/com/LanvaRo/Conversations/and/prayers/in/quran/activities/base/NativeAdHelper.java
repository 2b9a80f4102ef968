/*
 * Builds an AdLoader for the native ad unit named in the string resources and starts one load.
 * Both success and failure go to a single AdListener, either the caller's or a logging default.
 * The result arrives later through callbacks, not from the call.
 */
package com.LanvaRo.Conversations.and.prayers.in.quran.activities.base;

import android.content.Context;
import android.util.Log;

import com.LanvaRo.Conversations.and.prayers.in.quran.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Requests one native ad for a page.
 */
public class NativeAdHelper {

    /**
     * Tells listener of the outcome; with none, the outcome is logged.
     */
    public static void loadNativeAd(Context context, AdListener listener) {
        // With a null listener, the logging one is used. PagesTest checks its "Native" messages,
        // "Native ad is loaded" and "Loading native ad is failed", word for word.
        final AdListener outcome = listener != null ? listener : new AdListener() {
            @Override public void onAdFailedToLoad(LoadAdError adError) {
                Log.d("Native", "Loading native ad is failed");
            }
            @Override public void onAdLoaded() {
                Log.d("Native", "Native ad is loaded");
            }
        };
        AdLoader adLoader = new AdLoader.Builder(context, context.getString(R.string.native_ad_id))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // Success reaches outcome from here, while failure reaches it through
                        // withAdListener below.
                        outcome.onAdLoaded();
                    }
                })
                .withAdListener(outcome)
                .build();
        // Returns at once; the outcome comes later through the callbacks.
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
