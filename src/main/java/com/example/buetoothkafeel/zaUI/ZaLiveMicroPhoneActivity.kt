/*
 * Toggles live microphone recording through a ZaAudioClass instance and mirrors its state in an
 * icon and an ON/OFF label. It also loads a native ad into a placeholder frame. Leaving the
 * screen, by the back button or the system back, goes through one path. That path bumps the shared
 * ZaInter counter and may show an interstitial before finishing. Recording is stopped and the ad
 * released when the activity is destroyed.
 */
package com.example.buetoothkafeel.zaUI

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.example.buetoothkafeel.R
import com.example.buetoothkafeel.ads.FirebaseSharedPreferences
import com.example.buetoothkafeel.ads.NativeHelper
import com.example.buetoothkafeel.ads.ZaInter
import com.example.buetoothkafeel.databinding.NativeAdBinding
import com.example.buetoothkafeel.utils.ZaAudioClass
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class ZaLiveMicroPhoneActivity : AppCompatActivity() {

    private lateinit var zaBackBtn: ImageView
    private lateinit var zaMicOnOffBtn: LinearLayout
    private lateinit var zaLiveMicOnOffIcon: ImageView
    private lateinit var zaOnOffTxt: TextView
    /**
     * Tracks whether zaStartRecording was last called, so that each tap calls the opposite method.
     */
    private var zaIsMicEnabled: Boolean = false
    /**
     * Created at construction with this activity passed in, before onCreate runs.
     */
    private val zaAudioObject = ZaAudioClass(this)
    private var zaNativeAdmob: NativeAd? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_za_live_micro_phone)

        zaBackBtn = findViewById(R.id.zaBackBtn)
        zaMicOnOffBtn = findViewById(R.id.zaMicOnOffBtn)
        zaLiveMicOnOffIcon = findViewById(R.id.za_live_mic_on_off_icon)
        zaOnOffTxt = findViewById(R.id.zaLiveMicOnOffTxt)

        zaMicOnOffBtn.setOnClickListener(View.OnClickListener { zaMicOnOff() })

        zaBackBtn.setOnClickListener(View.OnClickListener { zaBack() })


        zaLoadNative()

    }

    /**
     * Example: the first tap finds false, so it starts recording, shows the on icon and "ON". The
     * second tap stops recording and restores "OFF".
     */
    private fun zaMicOnOff() {

        if (zaIsMicEnabled) {
            zaAudioObject.zaStopRecording()
            zaLiveMicOnOffIcon.setImageResource(R.drawable.za_live_mic_off_icon)
            zaOnOffTxt.text = "OFF"
            zaIsMicEnabled = false
        } else {
            zaAudioObject.zaStartRecording()
            zaLiveMicOnOffIcon.setImageResource(R.drawable.za_live_mic_on_icon)
            zaOnOffTxt.text = "ON"
            zaIsMicEnabled = true
        }
    }

    private fun zaBack() {
        // Every exit attempt increments the counter, including ones where no ad is shown.
        ZaInter.zaCounter += 1

        // Show an interstitial once the counter reaches the threshold, then leave
        if (ZaInter.zaInterstitialAd != null && ZaInter.zaCounter >= ZaInter.zkTHRESHOLD) {
            // Here finish is deferred until the ad is dismissed. The user stays on this screen
            // while the interstitial is up.
            ZaInter.zaShowAdmobInterstitialAd(this, object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // The shown ad is cleared so it cannot be shown again, and a fresh one is
                    // requested for the next threshold hit.
                    ZaInter.zaInterstitialAd = null

                    ZaInter.zaInitializeInterstitialAd(this@ZaLiveMicroPhoneActivity)

                    finish()
                }
            })
        }
        else {
            // Either no interstitial is ready or the counter is still below zkTHRESHOLD, so the
            // screen closes at once.
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops recording even if it was never started, so the microphone does not outlive the
        // screen.
        zaAudioObject.zaStopRecording()
        zaNativeAdmob?.destroy()
    }


    private fun zaLoadNative() {
        zaLoadNativeAdmob()
    }



    /**
     * Routes system back through the same counter and interstitial logic as the on-screen back
     * button.
     */
    override fun onBackPressed() {
        zaBack()
    }

    private fun zaLoadNativeAdmob() {

        val builder = AdLoader.Builder(this, FirebaseSharedPreferences.admobNatId)

        // Same handling as in ZaLangActivity. A late ad is destroyed, any earlier ad is released,
        // and the ad view replaces the shimmer.
        builder.forNativeAd { nativeAd ->

            // The activity may be gone by the time the ad arrives
            if (isDestroyed || isFinishing || isChangingConfigurations) {
                nativeAd.destroy()
                return@forNativeAd
            }

            zaNativeAdmob?.destroy()
            zaNativeAdmob = nativeAd

            val binding = NativeAdBinding.inflate(layoutInflater)
            NativeHelper.populateNativeAdView(nativeAd, binding)

            val frameLayout: FrameLayout = findViewById(R.id.native_ad_admob_frame)
            frameLayout.apply {
                removeAllViews()
                addView(binding.root)
            }

            findViewById<ShimmerFrameLayout>(R.id.shimmer_frame_layout)
                .visibility = View.GONE
            frameLayout.visibility = View.VISIBLE
        }

        val videoOptions = VideoOptions.Builder()
            .setStartMuted(true)
            .build()

        val adOptions = NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .build()

        builder.withNativeAdOptions(adOptions)

        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                // On failure only the shimmer is hidden, and the ad frame keeps its layout
                // visibility.
                findViewById<ShimmerFrameLayout>(R.id.shimmer_frame_layout)
                    .visibility = View.GONE
            }
        }).build()

        adLoader.loadAd(AdRequest.Builder().build())
    }







}
