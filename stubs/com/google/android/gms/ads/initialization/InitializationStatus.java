// Stand-in for the Google Mobile Ads SDK's InitializationStatus: no ad network is reached.
package com.google.android.gms.ads.initialization;

/**
 * Has no adapter status map, unlike the SDK's.
 */
public class InitializationStatus {
}
