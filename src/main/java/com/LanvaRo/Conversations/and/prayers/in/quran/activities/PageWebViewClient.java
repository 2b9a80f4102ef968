/*
 * Loads each link a page follows into the same WebView and returns true, telling WebView that the
 * app has handled the URL itself.
 */
package com.LanvaRo.Conversations.and.prayers.in.quran.activities;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps a link followed inside a page in the same WebView.
 */
public class PageWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
