/*
 * Keeps one cached AdMob interstitial for the whole process, loads it and decides when to show it
 * as the user moves between screens. zaInitializeInterstitialAd loads the ad and attaches a
 * callback that clears the cache, replays a stored button click and loads the next ad. The show
 * overloads read zaCounter and zaInterstitialAd, cover the screen with a three-second dialog and
 * then show the ad. All state is shared in this object, so zaInitializeInterstitialAd must run
 * first: it sets zaCtx and fills the cache.
 */
package com.example.buetoothkafeel.ads

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.view.View
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object ZaInter {
    /**
     * Counts show requests since the last shown ad. It starts at 0, so the fourth request shows an
     * ad; after a show it is reset to -1, so the fifth request after that shows the next one.
     */
    var zaCounter = 0
    var zaInterstitialAd: InterstitialAd? = null
    /**
     * Set while a load is in flight so repeated init calls do not start a second load.
     */
    var zkAdLoading = false
    private var zkRequestCount = 0
    private var zkRequestLimit = 100
    var zkTHRESHOLD = 4
    /**
     * Application context kept for reloads started from the ad callbacks, which receive no context
     * of their own.
     */
    private lateinit var zaCtx: Context

    /**
     * The view whose click is replayed when the ad closes or fails to show; null means there is
     * nothing to replay.
     */
    var zkButtonClicked: View? = null


    /**
     * When it is not yet time for an ad, or none is cached, the intent is started at once.
     */
    fun zaShowAdmobInterstitialAd(context: Context,intent: Intent) {
        zaCounter++
        if (zaInterstitialAd != null && zaCounter >= zkTHRESHOLD) {
            CoroutineScope(Dispatchers.Main).launch {
                val progressDialog = ProgressDialog(context)
                progressDialog.setMessage("Please Wait Ad is Loading...")
                progressDialog.setCancelable(false)
                progressDialog.show()
                // The dialog cannot be cancelled, so the user waits the full 3000 ms before the ad
                // appears.
                delay(3000)
                try {
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                    // There is no click to replay here: the intent starts under the ad, and no
                    // earlier stored click is replayed when the ad closes.
                    zaCounter = -1
                    zkButtonClicked = null
                    context.startActivity(intent)
                    // The ad is shown over the activity the intent just started. If context is not
                    // an Activity, the cast throws after navigation has already happened, and the
                    // exception is only printed.
                    zaInterstitialAd!!.show(context as Activity)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            context.startActivity(intent)
        }
    }

    /**
     * Shows the ad with no counter or null check; when nothing is cached, the !! throws and the
     * exception is only printed.
     */
    fun zaShowAdmobInterstitialAd(context: Context, contentCallback: FullScreenContentCallback?) {
        CoroutineScope(Dispatchers.Main).launch {
            val progressDialog = ProgressDialog(context)
            progressDialog.setMessage("Please Wait Ad is Loading...")
            progressDialog.setCancelable(false)
            progressDialog.show()
            delay(3000)
            try {
                if (progressDialog.isShowing) {
                    progressDialog.dismiss()
                }
                zaCounter = -1
                zaInterstitialAd!!.show(context as Activity)
                // This replaces the callback set in onAdLoaded, so clearing, click replay and
                // reloading for this ad depend entirely on contentCallback.
                zaInterstitialAd!!.fullScreenContentCallback = contentCallback

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * On the ad path the intent is not started; navigation instead comes from replaying the click
     * on view after the ad closes.
     */
    fun zaShowAdmobInterstitialAd(ctx: Context, intent: Intent, view: View) {
        zaCounter++
        if (zaInterstitialAd != null && zaCounter >= zkTHRESHOLD) {
            zkButtonClicked = view
            CoroutineScope(Dispatchers.Main).launch {
                val progressDialog = ProgressDialog(ctx)
                progressDialog.setMessage("Please Wait Ad is Loading...")
                progressDialog.setCancelable(false)
                progressDialog.show()
                delay(3000)
                try {
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                    zaCounter = -1
                    zaInterstitialAd!!.show(ctx as Activity)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        } else {
            ctx.startActivity(intent)
        }
    }


    /**
     * Does nothing while an ad is cached or a load is running.
     */
    fun zaInitializeInterstitialAd(context: Context) {
        zaCtx = context.applicationContext
        if (zaInterstitialAd == null && !zkAdLoading) {
            // At most zkRequestLimit loads (100) in the process; the count never goes down.
            if (zkRequestCount < zkRequestLimit) {
                zkAdLoading = true
                zkRequestCount++
                InterstitialAd.load(
                    zaCtx,
                    FirebaseSharedPreferences.admobIntAllId,
                    AdRequest.Builder().build(),
                    object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            zkAdLoading = false
                            zaInterstitialAd = interstitialAd
                            zaInterstitialAd?.fullScreenContentCallback =
                                object : FullScreenContentCallback() {
                                    // Clears the cache, performs the deferred click and loads the
                                    // next ad.
                                    override fun onAdDismissedFullScreenContent() {
                                        zaInterstitialAd = null
                                        zkButtonClicked?.performClick()
                                        zkButtonClicked = null
                                        zaInitializeInterstitialAd(zaCtx)
                                    }

                                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                        zaInterstitialAd = null
                                        zkButtonClicked?.performClick()
                                        zkButtonClicked = null
                                        zaInitializeInterstitialAd(zaCtx)
                                    }

                                    override fun onAdShowedFullScreenContent() {
                                        super.onAdShowedFullScreenContent()
                                        // Dropping the reference once the ad is on screen keeps
                                        // the same ad from being shown twice.
                                        zaInterstitialAd = null

                                    }
                                }
                        }

                        // A failed load is not retried here; the next call to
                        // zaInitializeInterstitialAd tries again.
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            zaInterstitialAd = null
                            zkAdLoading = false
                        }
                    })
            }
        }
    }


}
