// Stand-in for the Google Mobile Ads SDK's AdRequest: no ad network is reached from this build.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
