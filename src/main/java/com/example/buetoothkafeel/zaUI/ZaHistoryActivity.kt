/*
 * History screen: on create it reads the list ZaSharedPref holds and shows it in a ListView, or
 * shows the empty view instead, then starts loading one native ad into a frame under a shimmer
 * placeholder. Both back buttons and the system back go through the same interstitial gate as the
 * Bluetooth screen. The loaded native ad is kept in a field so it can be destroyed when replaced
 * or when the screen is destroyed.
 */
package com.example.buetoothkafeel.zaUI

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView

import androidx.appcompat.app.AppCompatActivity

import com.example.buetoothkafeel.R
import com.example.buetoothkafeel.adapter.ZaHistoryListAdapter
import com.example.buetoothkafeel.ads.FirebaseSharedPreferences
import com.example.buetoothkafeel.ads.NativeHelper
import com.example.buetoothkafeel.ads.ZaInter
import com.example.buetoothkafeel.databinding.NativeAdBinding
import com.example.buetoothkafeel.utils.ZaSharedPref
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

/**
 * Lists the devices that the paired-devices screen saved last, with a native ad below.
 */
class ZaHistoryActivity : AppCompatActivity() {

    private var zaNativeAdmob: NativeAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_za_history)

        val zaNoHistoryDevices = findViewById<LinearLayout>(R.id.za_no_history_devices)
        val listView = findViewById<ListView>(R.id.zaListView)
        findViewById<ImageView>(R.id.zaBackBtn).setOnClickListener { zaBack() }
        findViewById<Button>(R.id.zaBtnBack).setOnClickListener { zaBack() }

        val zaPairDevices = ZaSharedPref.zaGetData(this)
        // An empty list, which zaGetData also returns when nothing was saved, leaves the ListView
        // without an adapter.
        if (zaPairDevices.isEmpty()) {
            zaNoHistoryDevices.visibility = View.VISIBLE
        } else {
            zaNoHistoryDevices.visibility = View.GONE
            listView.adapter = ZaHistoryListAdapter(this, zaPairDevices)
        }

        zaLoadNativeAdmob()
    }

    override fun onBackPressed() {
        zaBack()
    }

    /**
     * Raises the shared counter on every call; with an ad held and the counter at zkTHRESHOLD or
     * more, finishing waits for the ad's dismissal, which also drops the used ad and starts
     * loading the next.
     */
    private fun zaBack() {
        ZaInter.zaCounter++
        if (ZaInter.zaInterstitialAd != null && ZaInter.zaCounter >= ZaInter.zkTHRESHOLD) {
            ZaInter.zaShowAdmobInterstitialAd(this, object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    ZaInter.zaInterstitialAd = null
                    ZaInter.zaInitializeInterstitialAd(this@ZaHistoryActivity)
                    finish()
                }
            })
        } else {
            finish()
        }
    }

    private fun zaLoadNativeAdmob() {
        val builder = AdLoader.Builder(this, FirebaseSharedPreferences.admobNatId)
        builder.forNativeAd { nativeAd ->
            if (isDestroyed || isFinishing || isChangingConfigurations) {
                nativeAd.destroy()
                return@forNativeAd
            }
            // Only one ad is held: a newer one destroys the previous before taking its place.
            zaNativeAdmob?.destroy()
            zaNativeAdmob = nativeAd

            val binding = NativeAdBinding.inflate(layoutInflater)
            NativeHelper.populateNativeAdView(nativeAd, binding)

            val frameLayout: FrameLayout = findViewById(R.id.native_ad_admob_frame)
            // The frame is cleared before the new view goes in, so a second ad replaces the first
            // rather than stacking below it.
            frameLayout.removeAllViews()
            frameLayout.addView(binding.root)
            findViewById<ShimmerFrameLayout>(R.id.shimmer_frame_layout).visibility = View.GONE
            frameLayout.visibility = View.VISIBLE
        }
        val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
        builder.withNativeAdOptions(NativeAdOptions.Builder().setVideoOptions(videoOptions).build())
        val adLoader = builder.withAdListener(object : AdListener() {
            // On failure only the shimmer is hidden; the ad frame stays as the layout left it.
            override fun onAdFailedToLoad(adError: LoadAdError) {
                findViewById<ShimmerFrameLayout>(R.id.shimmer_frame_layout).visibility = View.GONE
            }
        }).build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    override fun onDestroy() {
        zaNativeAdmob?.destroy()
        super.onDestroy()
    }
}
