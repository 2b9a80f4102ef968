/*
 * Displays the bundled page 1-5.html in a WebView and places ads around it. onCreate sets up the
 * WebView and builds an adaptive banner inside a container that starts hidden. It then starts
 * Mobile Ads initialization, and only after that completes does it request an interstitial and
 * load the banner. The interstitial is shown the moment it loads, and the banner's listener shows
 * or hides the container, so those callbacks change the interstitialAd field and the container's
 * visibility. onDestroy tears down the banner.
 */
package com.LanvaRo.Conversations.and.prayers.in.quran.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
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

public class page_1_5 extends AbstractDrawerActivity {

    /**
     * Sizes the banner to the full screen width in the current orientation; called once, from
     * onCreate.
     */
    private AdSize createAdSize() {
        float widthPixels = getResources().getDisplayMetrics().widthPixels;
        float density = getResources().getDisplayMetrics().density;

        // banner width in dp
        int adWidth = (int)(widthPixels/ density);
        // Pixels are converted to dp and truncated by the int cast. For example, 1080 px at
        // density 2.75 gives 392.7, so 392 dp is passed in.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Builds a default request with no extra targeting; called only from the initialization
     * callback.
     */
    private void requestInterstitial() {


        AdRequest adRequest = new AdRequest.Builder().build();
        loadInterstitial(adRequest);

    }

    private void loadInterstitial(AdRequest adRequest) {


        // Loading is asynchronous: one of the two callbacks below runs later with the result,
        // using the interstitial unit id from string resources.
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadError) {
                        // Handle the error
                        Log.e("TAG", loadError.getMessage());
                        // Clearing the field on failure leaves no ad from an earlier load; nothing
                        // here retries.
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // The loaded ad is kept in the shared field, then shown and given its
                        // full-screen callback.
                        interstitialAd = ad;
                        Log.e("TAG","onAdLoaded");

                        if (interstitialAd != null) {
                            // Shown at once, so the interstitial appears as soon as it is ready
                            // after the page opens, not at a later user action.
                            interstitialAd.show(page_1_5.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }


                        interstitialAd.setFullScreenContentCallback(new PageFullScreenCallback(this));

                    }
                });
    }

    /**
     * Written only by the load callbacks above; null after a failed load.
     */
    InterstitialAd interstitialAd;

    private WebView webView;
    private FrameLayout adContainer;
    private AdView adView;

    @Override
    public int getContentLayoutId() {
        // page_1_5 through page_1_9 all return this same layout and differ in the asset they load.
        return R.layout.page;
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new PageWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);

        webView.loadUrl("file:///android_asset/1-5.html");

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // DOM storage lets the page's scripts use localStorage and sessionStorage.
        settings.setDomStorageEnabled(true);

        adContainer = findViewById(R.id.id_FrameLayout);
        // Hidden until the banner listener reports a successful load, so no empty strip shows
        // while the ad is pending or after it fails.
        adContainer.setVisibility(View.GONE);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner_id));
        // Unit id and size are both set here, before loadAd runs in the initialization callback.
        adView.setAdSize(createAdSize());
        adContainer.addView(adView);



        // Registered before any load starts, so neither result can be missed.
        adView.setAdListener(new AdListener() {
            @Override public void onAdFailedToLoad(LoadAdError adError) {
                Log.d("Banner","Loading banner is failed");
                adContainer.setVisibility(View.GONE);
            }
            @Override public void onAdLoaded() {
                Log.d("Banner","Banner is loaded");
                adContainer.setVisibility(View.VISIBLE);
            }
        });


        // Both ad loads wait for SDK initialization; the interstitial request is started before
        // the banner load.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                requestInterstitial();
                loadBannerAd();
            }
        });
        // Called right after initialization is started, not inside its callback, so it does not
        // wait for it.
        NativeAdHelper.loadNativeAd(this, null);
    }
    /**
     * Only reached from the initialization callback, after onCreate has set the banner's unit id
     * and size.
     */
    private void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    protected void onDestroy() {
        // The banner is destroyed first, releasing its resources before the activity's own
        // teardown.
        adView.destroy();
        super.onDestroy();
    }

}
