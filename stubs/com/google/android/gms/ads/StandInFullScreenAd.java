// Part of the stand-in for the Google Mobile Ads SDK: what its full-screen ads (InterstitialAd,
// AppOpenAd) share, and the load answer that AdLoader uses too. A plain stand-in for an ad
// service, for running the app under Robolectric.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class StandInFullScreenAd {

    /** How long the ad stays "on screen" before it reports being dismissed. */
    private static final long SHOWN_FOR_MS = 1000;

    private FullScreenContentCallback fullScreenContentCallback;

    /** Answers a load on the main thread: the ad, or a LoadAdError when the ad unit id is empty. */
    protected static <T> void answerLoad(String adUnitId, AdLoadCallback<T> loadCallback, T ad) {
        final boolean noAdUnit = adUnitId == null || adUnitId.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (noAdUnit) {
                loadCallback.onAdFailedToLoad(new LoadAdError(1, "Invalid request: empty ad unit id"));
            } else {
                loadCallback.onAdLoaded(ad);
            }
        });
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /**
     * Reports shown, then dismissed a second later, on the main thread. The callback is read when
     * each event fires, so one set right after show() is used.
     */
    public void show(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            FullScreenContentCallback callback = getFullScreenContentCallback();
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
        });
        main.postDelayed(() -> {
            FullScreenContentCallback callback = getFullScreenContentCallback();
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        }, SHOWN_FOR_MS);
    }
}
