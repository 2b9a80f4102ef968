/*
 * Logs each stage of a shown interstitial under the tag "TAG": shown, dismissed, or failed to
 * show. PagesTest expects "The ad was shown." followed by "The ad was dismissed." word for word,
 * so changing these texts breaks it.
 */
package com.LanvaRo.Conversations.and.prayers.in.quran.activities;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * Logs what becomes of a page's interstitial once it is shown.
 */
public class PageFullScreenCallback extends FullScreenContentCallback {

    /**
     * @param loadCallback the interstitial's load callback, which attaches this one
     */
    public PageFullScreenCallback(Object loadCallback) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(LoadAdError adError) {
        Log.d("TAG", "The ad failed to show.");
    }
}
