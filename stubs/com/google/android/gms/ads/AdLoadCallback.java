// Stand-in for the Google Mobile Ads SDK class AdLoadCallback:
// a plain stand-in for an ad service, for running the app under Robolectric.
package com.google.android.gms.ads;

/** Answer to a full-screen ad load, delivered on the main thread. */
public abstract class AdLoadCallback<T> {

    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
