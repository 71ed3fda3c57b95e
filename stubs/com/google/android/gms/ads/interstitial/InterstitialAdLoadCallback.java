// Stand-in for the Google Mobile Ads SDK class InterstitialAdLoadCallback:
// a plain stand-in for an ad service, for running the app under Robolectric.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

/** Answer to an interstitial load. */
public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
