// Stand-in for the Google Mobile Ads SDK's MobileAds: no ad network is reached from this build.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.function.Consumer;

public class MobileAds {
    /**
     * The SDK has no such switch.
     */
    private static boolean noFill;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls the listener at once, before returning, whereas the SDK reports completion
        // asynchronously.
        listener.onInitializationComplete(new InitializationStatus());
    }

    /** While set, every load fails with "No fill"; only a test sets it. */
    public static void setNoFill(boolean value) {
        noFill = value;
    }

    /** Answers a load on the main looper, after the call returns: filled, or "No fill". */
    public static void answerLoad(Runnable filled, Consumer<LoadAdError> failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (noFill) {
                failed.accept(new LoadAdError("No fill"));
            } else {
                filled.run();
            }
        });
    }
}
