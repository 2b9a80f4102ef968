/*
 * Shows one HTML page bundled in the app's assets inside a WebView, with ads around it. onCreate
 * sets up the WebView and builds an adaptive banner inside a container that starts hidden. It then
 * starts Mobile Ads SDK initialization, and only when that completes are the interstitial and
 * banner requested. The banner listener shows or hides the container, the interstitial is shown as
 * soon as it arrives, and onDestroy releases the banner.
 */
package com.LanvaRo.Conversations.and.prayers.in.quran.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.LanvaRo.Conversations.and.prayers.in.quran.R;
import com.LanvaRo.Conversations.and.prayers.in.quran.activities.base.AbstractDrawerActivity;
import com.LanvaRo.Conversations.and.prayers.in.quran.activities.base.NativeAdHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class page_1_15 extends AbstractDrawerActivity {
    private WebView webView;
    private FrameLayout adContainer;
    private AdView bannerAd;
    /**
     * Package-private; holds the interstitial handed over by the load callback and is set to null
     * when loading fails.
     */
    InterstitialAd interstitialAd;

    /**
     * Converts the screen width from pixels to dp and asks the SDK for an anchored adaptive banner
     * of that width in the current orientation; e.g. 1080 px at density 2.625 gives 411.4, which
     * the int cast truncates to 411.
     */
    private AdSize getAdSize() {
        // Determine the screen width in dp to use for the ad width.
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get the ad size for that width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    private void loadInterstitial(){
        loadInterstitialAd(new AdRequest.Builder().build());
    }

    private void loadInterstitialAd(AdRequest adRequest) {
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError interstitialAdError) {
                        Log.e("TAG", interstitialAdError.getMessage());
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        Log.e("TAG", "onAdLoaded");
                        // Show the interstitial as soon as it is loaded.
                        if (interstitialAd != null) {
                            // The qualified page_1_15.this is needed because a bare this here
                            // refers to the anonymous load callback, not the activity.
                            interstitialAd.show(page_1_15.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }
                        // Attach the ad's callback.
                        interstitialAd.setFullScreenContentCallback(new PageFullScreenCallback(this));

                    }
                });

    }
    private void loadBanner() {
        AdRequest adRequest =
                new AdRequest.Builder()
                        .build();
        // The listener set in onCreate is already attached here, since loadBanner is only reached
        // from the initialization callback registered after setAdListener.
        bannerAd.loadAd(adRequest);
    }
    @Override
    public int getContentLayoutId() {
        // onCreate looks up R.id.webview and R.id.id_FrameLayout, so the content view must hold
        // both ids or those lookups return null.
        return (R.layout.page);
    }
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        webView = findViewById(R.id.webview);
        // The client is attached before loadUrl so the first load already goes through it.
        webView.setWebViewClient(new PageWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/1-15.html");

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        adContainer = findViewById(R.id.id_FrameLayout);
        // Hidden from the start so no empty strip shows before a banner has loaded.
        adContainer.setVisibility(View.GONE);

        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.admob_banner_id));
        // The unit id and size are set before any loadAd call, which the SDK requires of an
        // AdView.
        bannerAd.setAdSize(getAdSize());
        adContainer.addView(bannerAd);

        bannerAd.setAdListener(new AdListener() {
            // Banner loaded: show its container.
            @Override
            public void onAdLoaded() {
                Log.d("Banner","Banner is loaded");
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("Banner","Loading banner is failed");
                adContainer.setVisibility(View.GONE);

            }
        });

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener(){
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Both ad requests are sent only after the SDK reports that initialization is
                // complete, never directly from onCreate.
                loadInterstitial();
                loadBanner();
            }
        });
        NativeAdHelper.loadNativeAd(this,null);


    }

    @Override
    protected void onDestroy() {
        // The banner is destroyed before super.onDestroy so its resources are released while the
        // activity still exists.
        bannerAd.destroy();
        super.onDestroy();
    }
}
