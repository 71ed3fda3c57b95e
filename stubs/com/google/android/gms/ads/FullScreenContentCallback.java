// Stand-in for the Google Mobile Ads SDK class FullScreenContentCallback:
// a plain stand-in for an ad service, for running the app under Robolectric.
package com.google.android.gms.ads;

/** Events of a full-screen ad; callers override the ones they need. */
public abstract class FullScreenContentCallback {

    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
