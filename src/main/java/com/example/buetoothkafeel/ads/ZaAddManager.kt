/*
 * Keeps one app-open ad in shared companion state, loading it and showing it over a given
 * activity. zaShowAdIfAvailable shows the cached ad when one is loaded and none is on screen;
 * otherwise it starts a load. zkFetchAd does nothing while an ad is cached. The show callbacks
 * clear the cache and fetch again once the ad is dismissed or fails to show. ZK_AD_SHOWN is set
 * when the ad appears and cleared on dismissal, which blocks a second show while one is up.
 */
package com.example.buetoothkafeel.ads

import android.app.Activity
import android.app.Application
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd

class ZaAddManager {
    companion object {
        /**
         * Set only by a successful load in zkFetchAd and cleared by the show callbacks, so
         * non-null means an ad is ready to show.
         */
        var zaAppOpenAd: AppOpenAd? = null

        var ZK_AD_SHOWN = false
        private val zkIsAdAvailable: Boolean get() = zaAppOpenAd != null

        fun zaShowAdIfAvailable(zkCurrentActivity: Activity, zkApp: Application) {
            // If either check fails the call becomes a fetch, and that fetch returns at once while
            // an ad is still cached, as it is while the ad is on screen.
            if (!ZK_AD_SHOWN && zkIsAdAvailable) {
                val callback: FullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        zaAppOpenAd = null
                        // Cleared before the fetch so the next call can show the newly loaded ad.
                        ZK_AD_SHOWN = false
                        zkFetchAd(zkApp)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        Log.d("ErrorMessage", adError.message)
                        // An ad that failed to show is dropped like a dismissed one, so a new one
                        // is fetched.
                        zaAppOpenAd = null
                        zkFetchAd(zkApp)
                    }

                    override fun onAdShowedFullScreenContent() {
                        ZK_AD_SHOWN = true
                    }
                }
                // The callback is attached before show so the shown, dismissed and failed events
                // reach it.
                zaAppOpenAd!!.fullScreenContentCallback = callback
                zaAppOpenAd!!.show(zkCurrentActivity)
            } else {
                zkFetchAd(zkApp)
            }
        }

        /**
         * A getter, so each read builds a new request with default settings.
         */
        val zkAdRequest: AdRequest
            get() {
                return AdRequest.Builder().build()
            }

        fun zkFetchAd(zkApp: Application) {
            // Keeps a cached ad that has not been shown yet from being replaced.
            if (zkIsAdAvailable) {
                return
            }
            val callback: AppOpenAd.AppOpenAdLoadCallback =
                object : AppOpenAd.AppOpenAdLoadCallback() {
                    override fun onAdLoaded(appOpenAd: AppOpenAd) {
                        super.onAdLoaded(appOpenAd)
                        // The ad is only stored here, and nothing appears until the next
                        // zaShowAdIfAvailable call.
                        zaAppOpenAd = appOpenAd
                    }
                }

            // Loads in portrait, with the application as context and the id read from
            // FirebaseSharedPreferences.admobAppOpenId.
            AppOpenAd.load(
                zkApp, FirebaseSharedPreferences.admobAppOpenId, zkAdRequest,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, callback
            )
        }
    }
}
