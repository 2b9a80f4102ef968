/*
 * Acts as a section menu: it uses the page2 layout, and onClick opens one of six page activities
 * depending on the id of the clicked view. onCreate first initializes OneSignal notifications,
 * then configures the WebView, obtains the Firebase Analytics instance and builds an adaptive
 * banner in a hidden container. Unlike the single-page activities, the Mobile Ads initialization
 * callback only loads the banner; no interstitial is requested. The banner listener toggles the
 * container's visibility, and onDestroy destroys the banner.
 */
package com.LanvaRo.Conversations.and.prayers.in.quran.activities;

import android.content.Intent;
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
import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.OneSignal;

public class page_2 extends AbstractDrawerActivity {

    /**
     * Computes a full-width adaptive banner size for the current orientation; called once, from
     * onCreate.
     */
    private AdSize createAdSize() {
        float widthPixels = getResources().getDisplayMetrics().widthPixels;
        float density = getResources().getDisplayMetrics().density;

        // banner width in dp
        int adWidth = (int)(widthPixels/ density);
        // Pixel width divided by density, truncated to whole dp. For example, 1080 px at density
        // 2.625 gives 411.4, so 411 dp is used.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }



    private WebView webView;
    private FrameLayout adContainer;
    private AdView adView;

    @Override
    public int getContentLayoutId() {
        // This menu page uses its own page2 layout rather than the shared page layout.
        return R.layout.page2;
    }

    public void onClick(View src) {
        // Any id other than the six listed matches no case, so the click does nothing.
        switch(src.getId()) {
            case R.id.id_2_1:

                // Each case starts its page with an explicit Intent built from the application
                // context.
                startActivity(new Intent(getApplicationContext(), page_2_1.class));
                break;

            case R.id.id_2_2:
                startActivity(new Intent(getApplicationContext(), page_2_2.class));
                break;

            case R.id.id_2_3:
                startActivity(new Intent(getApplicationContext(), page_2_3.class));
                break;

            case R.id.id_2_4:
                startActivity(new Intent(getApplicationContext(), page_2_4.class));
                break;
            case R.id.id_2_5:
                startActivity(new Intent(getApplicationContext(), page_2_5.class));
                break;
            case R.id.id_2_6:
                startActivity(new Intent(getApplicationContext(), page_2_6.class));
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // OneSignal is configured through a builder that is started here and applied by init()
        // below.
        OneSignal.Builder oneSignalBuilder = OneSignal.startInit (this);
        // Notifications that arrive while the app is in the foreground are shown as system
        // notifications.
        oneSignalBuilder.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification);
        // The device is unsubscribed when the user turns notifications off for the app.
        oneSignalBuilder.unsubscribeWhenNotificationsAreDisabled(true);
        // Applies the builder settings and starts OneSignal, so it must come after the option
        // calls.
        oneSignalBuilder.init();

        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new PageWebViewClient());
        webView.loadUrl("");

        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are enabled for whatever content the WebView shows.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        FirebaseAnalytics.getInstance(this);

        Intent intent = getIntent();
        intent.getAction();
        intent.getData();

        adContainer = findViewById(R.id.id_FrameLayout);
        // Hidden until the banner listener sees a successful load, so no blank strip appears.
        adContainer.setVisibility(View.GONE);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner_id));
        // Unit id and size are set here, before loadAd runs in the initialization callback.
        adView.setAdSize(createAdSize());
        adContainer.addView(adView);



        // Registered before the load begins, so either outcome updates the container.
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


        // The banner load waits for SDK initialization; this page requests no interstitial.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                loadBannerAd();
            }
        });
        // Started right after initialization begins, outside its callback, so it does not wait for
        // it.
        NativeAdHelper.loadNativeAd(this, null);
    }
    /**
     * Only called once initialization completes, after onCreate has set the banner's unit id and
     * size.
     */
    private void loadBannerAd() {


        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }

    @Override
    protected void onDestroy() {
        // Destroys the banner before the activity's own teardown, releasing its resources first.
        adView.destroy();
        super.onDestroy();
    }

}
