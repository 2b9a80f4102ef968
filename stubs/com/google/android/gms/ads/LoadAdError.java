// Stand-in for the Google Mobile Ads SDK's LoadAdError: no ad network is reached from this build.
package com.google.android.gms.ads;

public class LoadAdError {
    /**
     * Only a message; the SDK's error also carries a code and domain.
     */
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
