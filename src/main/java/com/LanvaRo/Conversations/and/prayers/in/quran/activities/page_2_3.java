/*
 * Shows one bundled HTML page in a WebView and adds a banner, an interstitial and a native ad
 * around it. onCreate loads the page, hides the banner container, builds a banner sized to the
 * screen width, and starts Mobile Ads initialization. Only when initialization completes are the
 * interstitial and the banner requested. The banner listener shows or hides the container, a
 * loaded interstitial is shown at once, and onDestroy releases the banner.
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

public class page_2_3 extends AbstractDrawerActivity {

  /**
   * Holds the banner and stays GONE until the banner listener reports a successful load.
   */
  private FrameLayout adContainer;
  private AdView bannerAdView;
  private WebView webView ;
  /**
   * Set by the load callback: the loaded ad on success, null on failure.
   */
  InterstitialAd interstitialAd;

  /**
   * Converts the screen width from pixels to dp and asks for an anchored adaptive banner of that
   * width in the current orientation.
   */
  private AdSize computeAdSize() {
    // Use the full screen width (in dp) as the ad width.
    DisplayMetrics outMetrics = getResources().getDisplayMetrics();

    float density = outMetrics.density;

    // This is float division followed by truncation. For example, 1440 px at density 3.5 gives
    // 411.43, so the ad width is 411 dp.
    int adWidth = (int) (outMetrics.widthPixels / density);
    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
  }

  private void loadInterstitial() {
    // Load ad.
    AdRequest adRequest = new AdRequest.Builder().build();
    loadInterstitialAd(adRequest);
  }

  private void loadInterstitialAd(AdRequest adRequest) {
    // The ad unit id comes from the interstitial_id string resource, and results arrive
    // asynchronously in the callback below.
    InterstitialAd.load(this,
        getResources().getString(R.string.interstitial_id), adRequest,
        new InterstitialAdLoadCallback() {
          @Override
          public void onAdFailedToLoad(LoadAdError loadAdError) {
            Log.e("TAG", loadAdError.getMessage());
            // Nothing is shown on failure; the error message is only logged.
            interstitialAd = null;
          }

          @Override
          public void onAdLoaded(InterstitialAd ad) {
            interstitialAd = ad;
            Log.e("TAG", "onAdLoaded");

            if (interstitialAd != null) {
              // The ad is displayed over this activity as soon as it loads.
              interstitialAd.show(page_2_3.this);
            } else {
              Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }

            // Inside the anonymous callback, this refers to the InterstitialAdLoadCallback
            // instance, not the activity.
            interstitialAd.setFullScreenContentCallback(
                new PageFullScreenCallback(this));

          }

        });
  }

  /**
   * Runs only from the initialization callback, after onCreate has created bannerAdView and
   * attached its listener.
   */
  private void loadBanner() {
    AdRequest adRequest =
        new AdRequest.Builder().build();

    // Start loading the ad in the background.
    bannerAdView.loadAd(adRequest);
  }

  @Override
  public int getContentLayoutId() {
    // The shared page layout must contain the webview and id_FrameLayout views that onCreate looks
    // up.
    return R.layout.page;
  }

  @SuppressLint("SetJavaScriptEnabled")
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    webView = findViewById(R.id.webview);
    webView.setWebViewClient(new PageWebViewClient());
    webView.getSettings().setJavaScriptEnabled(true);
    // Loads 2-3.html from the app's bundled assets folder.
    webView.loadUrl("file:///android_asset/2-3.html");

    WebSettings webSettings = webView.getSettings();
    webSettings.setJavaScriptEnabled(true);
    webSettings.setDomStorageEnabled(true);

        /*------------------------------ Load google ad -------------------------------*/
    // Find the banner ad container view
    adContainer = findViewById(R.id.id_FrameLayout);
    // Hidden from the start, so the container takes no space before a banner loads, or at all if
    // none loads.
    adContainer.setVisibility(View.GONE);

    // Initialize an AdView
    bannerAdView = new AdView(this);
    // Set the ad unit ID and ad format
    bannerAdView.setAdUnitId(getString(R.string.admob_banner_id));
    // The size must be set before loadAd, and here it is fixed once from the width at creation
    // time.
    bannerAdView.setAdSize(computeAdSize());
    // Add the AdView to the view hierarchy
    adContainer.addView(bannerAdView);

    // Set an AdListener
    bannerAdView.setAdListener(new AdListener() {
      @Override
      public void onAdFailedToLoad(LoadAdError adError){
        Log.d( "Banner","Loading banner is failed");
        adContainer.setVisibility(View.GONE);

      }
      @Override
      public void onAdLoaded() {

        Log.d( "Banner","Banner is loaded");
        adContainer.setVisibility(View.VISIBLE);
      }
    });

    // Initialization is asynchronous, so both ad requests wait for its completion callback.
    MobileAds.initialize(this, new OnInitializationCompleteListener() {
      @Override
      public void onInitializationComplete(InitializationStatus status) {
        // Load the ads.
        loadInterstitial();
        loadBanner();

      }
    });

    // Starts a native ad through the shared helper, with null as the second argument.
    NativeAdHelper.loadNativeAd( this , null );

  }

  @Override
  protected void onDestroy() {
    // Releases the banner before the base class tears down the activity.
    bannerAdView.destroy();
    super.onDestroy();
  }

}
