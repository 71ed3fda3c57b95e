// Stand-in for the Google Mobile Ads SDK class AdListener:
// a plain stand-in for an ad service, for running the app under Robolectric.
package com.google.android.gms.ads;

/** Events of a native ad load; only the failure is reported here. */
public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
