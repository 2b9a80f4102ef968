// Stand-in for Firebase Analytics: nothing is recorded or sent from this build.
package com.google.firebase.analytics;

import android.content.Context;

/**
 * No logEvent or other recording methods, unlike Firebase's class.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    /** One instance per app. */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
