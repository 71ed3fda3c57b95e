// Stand-in for the Google Mobile Ads SDK class InterstitialAd:
// a plain stand-in for an ad service, for running the app under Robolectric.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.StandInFullScreenAd;

/**
 * A full-screen ad. load() answers on the main thread: a plain test ad, or a LoadAdError when the
 * ad unit id is empty.
 */
public class InterstitialAd extends StandInFullScreenAd {

    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            InterstitialAdLoadCallback loadCallback) {
        answerLoad(adUnitId, loadCallback, new InterstitialAd());
    }
}
