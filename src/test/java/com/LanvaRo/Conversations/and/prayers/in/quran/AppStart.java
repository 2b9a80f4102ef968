/*
 * Builds the launcher activity, or one named by the activity property, under Robolectric. It runs
 * that activity to visible, drains the main looper and prints the view tree. An optional tap
 * clicks a view by its id name, and if that click started an activity, the started one is built
 * and printed the same way. show returns its activity so the tap can find the view, and print
 * walks the tree depth first.
 */
package com.LanvaRo.Conversations.and.prayers.in.quran;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as Android would, under Robolectric, and prints what shows. Not a test: the
 * README's start command runs it. -Dactivity=page_1_12 starts that declared activity instead of
 * the launcher; -Dtap=id_2_3 taps that view, then starts and prints what the tap asked for.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Sends Android log output, such as the ad callbacks' messages, to standard output
        // alongside the tree.
        ShadowLog.stream = System.out;
        // Raising this tag's threshold to ASSERT keeps its messages out of the printout.
        ShadowLog.setLoggable("LifecycleMonitor", Log.ASSERT);
        Application app = RuntimeEnvironment.getApplication();
        PackageManager packageManager = app.getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage(app.getPackageName());
        String name = System.getProperty("activity", "");
        if (!name.isEmpty()) {
            intent = null;
            for (ActivityInfo info : packageManager.getPackageInfo(app.getPackageName(),
                    PackageManager.GET_ACTIVITIES).activities) {
                // Matches the simple name after a dot: page_1_12 matches a class ending in
                // .page_1_12 but not one ending in xpage_1_12. If several match, the last one
                // listed wins.
                if (info.name.endsWith("." + name)) {
                    intent = new Intent().setClassName(app.getPackageName(), info.name);
                }
            }
            // No declared activity matched, so it stops instead of starting nothing.
            if (intent == null) {
                throw new IllegalArgumentException("No activity " + name + " in the manifest");
            }
        }
        Activity activity = show(intent);
        String tap = System.getProperty("tap", "");
        if (!tap.isEmpty()) {
            System.out.println("tap " + tap);
            // getIdentifier turns an id name such as id_2_3 into its resource id, and gives 0 for
            // an unknown name.
            activity.findViewById(app.getResources().getIdentifier(tap, "id", app.getPackageName()))
                    .performClick();
            // Gives the intent the click passed to startActivity, or null if the click started
            // none.
            Intent next = shadowOf(activity).getNextStartedActivity();
            System.out.println("the tap started " + (next == null ? "nothing" : next.getComponent()));
            if (next != null) {
                show(next);
            }
        }
    }

    private static Activity show(Intent intent) throws Exception {
        // Needs an explicit component. The launcher intent and the intents built above both have
        // one.
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs tasks posted to the main looper, such as ad load answers, so the tree shows their
        // effects, for example a banner container shown or hidden.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("activity " + type.getName() + " shows:");
        print(activity.findViewById(android.R.id.content), "  ");
        return activity;
    }

    private static void print(View view, String indent) {
        // One line per view, for example `FrameLayout id_FrameLayout (hidden)`. INVISIBLE and GONE
        // both count as hidden.
        String line = indent + view.getClass().getSimpleName()
                + (view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId()))
                + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)");
        if (view instanceof TextView) {
            line += " \"" + ((TextView) view).getText() + "\"";
        } else if (view instanceof WebView) {
            line += " " + shadowOf((WebView) view).getLastLoadedUrl();
        }
        System.out.println(line);
        // A WebView is a ViewGroup, but its inner children are not part of the layout, so they are
        // skipped.
        if (view instanceof ViewGroup && !(view instanceof WebView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
