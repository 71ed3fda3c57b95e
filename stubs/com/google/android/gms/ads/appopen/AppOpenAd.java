// Stand-in for the Google Mobile Ads SDK class AppOpenAd:
// a plain stand-in for an ad service, for running the app under Robolectric.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * A full-screen ad shown when the app comes to the foreground. load() answers on the main thread:
 * a plain test ad, or a LoadAdError when the ad unit id is empty. show() reports shown, then
 * dismissed a second later, on the main thread.
 */
public class AppOpenAd {

    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    /** How long the ad stays "on screen" before it reports being dismissed. */
    private static final long SHOWN_FOR_MS = 1000;

    private FullScreenContentCallback fullScreenContentCallback;

    private AppOpenAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, int orientation,
                            final AppOpenAdLoadCallback loadCallback) {
        final boolean noAdUnit = adUnitId == null || adUnitId.isEmpty();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (noAdUnit) {
                    loadCallback.onAdFailedToLoad(
                            new LoadAdError(1, "Invalid request: empty ad unit id"));
                } else {
                    loadCallback.onAdLoaded(new AppOpenAd());
                }
            }
        });
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /** The callback is read when each event fires, so one set right after show() is used. */
    public void show(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                FullScreenContentCallback callback = getFullScreenContentCallback();
                if (callback != null) {
                    callback.onAdShowedFullScreenContent();
                }
            }
        });
        main.postDelayed(new Runnable() {
            @Override
            public void run() {
                FullScreenContentCallback callback = getFullScreenContentCallback();
                if (callback != null) {
                    callback.onAdDismissedFullScreenContent();
                }
            }
        }, SHOWN_FOR_MS);
    }

    /** Answer to an app-open ad load. */
    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
