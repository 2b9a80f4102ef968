/*
 * Runs the app's activities under Robolectric with the ad stubs. The tests check that the launcher
 * is the menu page_2 with six labelled buttons and that each button starts its page. They check
 * that each content page loads its HTML asset, banner, interstitial and native ad, and that failed
 * loads hide the banner and log errors. They also check that a page destroyed before its banner
 * answers stays silent, and that links stay in the WebView. Stub loads answer on the main looper,
 * so each test idles it before checking, and reads log lines per tag after ShadowLog.clear().
 */
package com.LanvaRo.Conversations.and.prayers.in.quran.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.LanvaRo.Conversations.and.prayers.in.quran.R;
import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    /**
     * Menu buttons in order: index i belongs to page_2_(i+1) and is labelled "2-(i+1)".
     */
    private static final int[] MENU_IDS =
            {R.id.id_2_1, R.id.id_2_2, R.id.id_2_3, R.id.id_2_4, R.id.id_2_5, R.id.id_2_6};
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * noFill is static in the stub MobileAds, so it is reset after every test to keep one test's
     * failed loads out of the next test.
     */
    @After
    public void fillLoads() {
        MobileAds.setNoFill(false);
    }

    @Test
    public void startOpensTheMenuWithItsButtonsAndBanner() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(page_2.class.getName(), launch.getComponent().getClassName());

        // Only create runs here, so the banner's load answer is still posted on the looper and has
        // not arrived.
        ActivityController<? extends Activity> controller = build(launch.getComponent().getClassName()).create();
        View banner = controller.get().findViewById(R.id.id_FrameLayout);
        assertEquals(View.GONE, banner.getVisibility());
        controller.start().resume().visible();
        idle();
        // After idle, the filled banner load has shown the container.
        assertEquals(View.VISIBLE, banner.getVisibility());
        for (int i = 0; i < MENU_IDS.length; i++) {
            // For example, i = 2 expects id_2_3 to read "2-3".
            assertEquals("2-" + (i + 1), ((Button) controller.get().findViewById(MENU_IDS[i])).getText().toString());
        }
        // Exactly one native load per page, and it filled.
        assertEquals(Arrays.asList("Native ad is loaded"), messages("Native"));
    }

    @Test
    public void menuButtonsOpenTheirPagesAndOtherViewsNothing() {
        page_2 menu = Robolectric.buildActivity(page_2.class).setup().get();
        Class<?>[] pages = {page_2_1.class, page_2_2.class, page_2_3.class, page_2_4.class, page_2_5.class, page_2_6.class};
        for (int i = 0; i < MENU_IDS.length; i++) {
            // performClick is true only if a click listener ran.
            assertTrue(menu.findViewById(MENU_IDS[i]).performClick());
            // getNextStartedActivity also removes the intent, so the next iteration sees only its
            // own click.
            assertEquals(pages[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
        // Calls onClick directly with a view that is not a menu button, and no activity may start.
        menu.onClick(menu.findViewById(R.id.webview));
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void eachPageShowsItsAssetBannerInterstitialAndNativeAd() throws Exception {
        List<String> pages = contentPages();
        // Seventeen content pages: every activity in the manifest except the menu.
        assertEquals(17, pages.size());
        for (String name : pages) {
            // Clears the log so that messages() sees only this page's lines.
            ShadowLog.clear();
            Activity page = build(name).setup().get();
            idle();
            // For example, a name ending in page_1_12 gives "1_12", then "1-12.html".
            String asset = name.substring(name.indexOf("page_") + 5).replace('_', '-') + ".html";
            WebView webView = page.findViewById(R.id.webview);
            assertEquals(name, "file:///android_asset/" + asset, shadowOf(webView).getLastLoadedUrl());
            assertTrue(name, webView.getSettings().getJavaScriptEnabled());
            assertTrue(name, webView.getSettings().getDomStorageEnabled());
            // open throws if the asset is missing, and a first read of -1 would mean the asset is
            // empty.
            try (InputStream in = page.getAssets().open(asset)) {
                assertTrue(asset, in.read() != -1);
            }
            assertEquals(name, View.VISIBLE, page.findViewById(R.id.id_FrameLayout).getVisibility());
            // getDeclaredField skips superclasses, and setAccessible is never called. So each page
            // class must declare a non-private interstitialAd field, and non-null means the
            // interstitial loaded.
            assertNotNull(name, page.getClass().getDeclaredField("interstitialAd").get(page));
            // Order: the page's own "onAdLoaded" line, then the stub show() posting shown and
            // dismissed to PageFullScreenCallback.
            assertEquals(name, Arrays.asList("onAdLoaded", "The ad was shown.", "The ad was dismissed."), messages("TAG"));
            assertEquals(name, Arrays.asList("Native ad is loaded"), messages("Native"));
        }
    }

    @Test
    public void failedLoadsHideTheBannerAndLogTheirErrors() throws Exception {
        // Every stub load now fails with "No fill".
        MobileAds.setNoFill(true);
        for (String name : contentPages()) {
            ShadowLog.clear();
            Activity page = build(name).setup().get();
            idle();
            assertEquals(name, View.GONE, page.findViewById(R.id.id_FrameLayout).getVisibility());
            // A failed interstitial load leaves the field null. Nothing is shown, so the only
            // "TAG" line is the error text.
            assertNull(name, page.getClass().getDeclaredField("interstitialAd").get(page));
            assertEquals(name, Arrays.asList("No fill"), messages("TAG"));
            // Each of the three ad kinds logs its failure once, under its own tag.
            assertEquals(name, Arrays.asList("Loading banner is failed"), messages("Banner"));
            assertEquals(name, Arrays.asList("Loading native ad is failed"), messages("Native"));
        }
    }

    @Test
    public void aPageDestroyedBeforeItsBannerLoadsReleasesTheBanner() throws Exception {
        List<String> pages = contentPages();
        // The menu also has a banner, so it is checked too. contentPages returns a list that can
        // be added to.
        pages.add(page_2.class.getName());
        for (String name : pages) {
            ShadowLog.clear();
            // destroy runs before idle, while the banner's answer is still posted. This passes
            // only if the page's destroy releases its AdView, whose stub destroy swaps in an empty
            // listener.
            build(name).create().destroy();
            idle();
            assertEquals(name, Arrays.asList(), messages("Banner"));
        }
    }

    @Test
    public void aLinkFollowedInAPageStaysInItsWebView() {
        WebView webView = Robolectric.buildActivity(page_1_5.class).setup().get().findViewById(R.id.webview);
        String link = "file:///android_asset/1-6.html";
        // The page's client must load the link itself and return true.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, link));
        assertEquals(link, shadowOf(webView).getLastLoadedUrl());
    }

    /** The manifest's activities but the menu. */
    private List<String> contentPages() throws Exception {
        // A new ArrayList, so a caller may add to it.
        List<String> pages = new ArrayList<>();
        for (ActivityInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_ACTIVITIES).activities) {
            if (!info.name.equals(page_2.class.getName())) {
                pages.add(info.name);
            }
        }
        return pages;
    }

    private ActivityController<? extends Activity> build(String className) throws Exception {
        // Only builds the controller, and callers choose which lifecycle steps to run.
        return Robolectric.buildActivity(Class.forName(className).asSubclass(Activity.class));
    }

    private static void idle() {
        // Runs everything posted to the main looper, including the stub ad answers and the
        // interstitial show.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> messages(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // Message texts only, in the order they were logged.
            messages.add(item.msg);
        }
        return messages;
    }
}
