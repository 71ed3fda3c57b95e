/*
 * Shows details of the active connection: its name, connection class, the link's estimated up and
 * down bandwidth with a quality grade, and a speed gauge. It also shows a native ad that replaces
 * a shimmer placeholder. onCreate fills the views synchronously from ConnectivityManager, except
 * the Wi‑Fi name, which a background coroutine posts back to the main thread. Leaving the screen,
 * by the on-screen button or by Back, goes through the shared interstitial counter in ZaInter.
 */
package com.example.buetoothkafeel

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.example.buetoothkafeel.ads.FirebaseSharedPreferences
import com.example.buetoothkafeel.ads.NativeHelper
import com.example.buetoothkafeel.ads.ZaInter
import com.example.buetoothkafeel.databinding.NativeAdBinding
import com.example.buetoothkafeel.utils.NetworkUtil
import com.facebook.shimmer.ShimmerFrameLayout
import com.github.anastr.speedviewlib.PointerSpeedometer
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NetworkStrenghtActivity : AppCompatActivity() {
    lateinit var txtNetworkName:TextView
    lateinit var txtNetworkType:TextView
    lateinit var txtNetworkQuality:TextView
    lateinit var txtDownload:TextView
    lateinit var txtUpload:TextView
    lateinit var pointerSpeedMeter:PointerSpeedometer
    lateinit var backBtn:ImageView

    /**
     * Kept so the current native ad can be destroyed when a newer one replaces it or when the
     * activity ends.
     */
    private var nativeAdmob: NativeAd? = null

    fun AppCompatActivity.changeStatusBarColor(color:Int){
        window.statusBarColor = color
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_network_strenght)

        changeStatusBarColor(Color.parseColor("#3657A7"))

        txtNetworkName = findViewById(R.id.txtNetworkName)
        txtNetworkType = findViewById(R.id.txtNetworkType)
        txtNetworkQuality = findViewById(R.id.txtNetworkQuality)
        txtDownload = findViewById(R.id.txtDownload)
        txtUpload = findViewById(R.id.txtUpload)
        pointerSpeedMeter = findViewById(R.id.set_pointerSpeedMeter)
        backBtn = findViewById(R.id.zaBackBtn)

        // Must run after the findViewById calls above, because these methods write into the
        // lateinit views.
        checkConnection(this)
        getWifiName()
        txtNetworkType.text = NetworkUtil.getNetworkClass(this)
        pointerSpeedMeter.speedTo(NetworkUtil.getNetworkSpeed(this))


        backBtn.setOnClickListener {
            zaBack()
        }

        zaLoadNativeAdmob()


    }
    private fun getWifiName() {
        // Reads Wi‑Fi state on the IO dispatcher and writes the view only on Main. The name is set
        // only while Wi‑Fi is connected, so on mobile data the text written by checkConnection
        // stays. The SSID is shown as WifiInfo returns it.
        CoroutineScope(Dispatchers.IO).launch {
            var connectionInfo: WifiInfo? = null

            val connManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val wifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)

            if (wifi!!.isConnected) {
                val wifiManager = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
                connectionInfo = wifiManager.connectionInfo
            }
            withContext(Dispatchers.Main){
                connectionInfo?.let {
                    txtNetworkName.text = it.ssid
                }
            }
        }
    }

    /**
     * Handles only Wi‑Fi and mobile active networks. With no active network, or a network of
     * another type, the speed, quality and name views keep their layout values. Bandwidth figures
     * are the capabilities' link estimates in Kbps.
     */
    fun checkConnection(c: Context) {
        val cm = this
            .getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        if (activeNetwork != null) {
            if (activeNetwork.type == ConnectivityManager.TYPE_WIFI) {
                //check network speed wifi
                val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)

                val downSpeed = capabilities!!.linkDownstreamBandwidthKbps
                val upSpeed = capabilities.linkUpstreamBandwidthKbps

                // Values of 1000 Kbps or more are shown in whole Mbps by integer division, so 2500
                // Kbps becomes "2 Mbps". Smaller values keep the Kbps figure.
                if (upSpeed >= 1000) {
                    txtUpload.text = (upSpeed / 1000).toString() + " Mbps"
                } else {
                    txtUpload.text = upSpeed.toString() + " Kbps"
                }

                if (downSpeed >= 1000) {
                    txtDownload.text = (downSpeed / 1000).toString() + " Mbps"
                } else {
                    txtDownload.text = downSpeed.toString() + " kbps"
                }
                // Quality is graded on the downstream estimate only: up to 150 is POOR, 151 to 551
                // MODERATE, 552 to 2000 GOOD, above 2000 EXCELLENT.
                if (downSpeed <= 150) {
                    txtNetworkQuality.text = "POOR"
                } else if (downSpeed in 151..551) {
                    txtNetworkQuality.text = "MODERATE"
                } else if (downSpeed in 552..2000) {
                    txtNetworkQuality.text = "GOOD"
                }else if( downSpeed > 2000){
                    txtNetworkQuality.text = "EXCELLENT"
                }else {
                    txtNetworkQuality.text = "UNKNOWN"
                }

            } else if (activeNetwork.type == ConnectivityManager.TYPE_MOBILE) {           //check network speed mobile
                // On mobile data the name comes from the NetworkInfo extra info rather than an
                // SSID. The formatting and grading below repeat the Wi‑Fi branch.
                txtNetworkName.text = activeNetwork.extraInfo

                val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)

                val downSpeed = capabilities!!.linkDownstreamBandwidthKbps
                val upSpeed = capabilities.linkUpstreamBandwidthKbps

                if (upSpeed >= 1000) {
                    txtUpload.text = (upSpeed / 1000).toString() + " Mbps"
                } else {
                    txtUpload.text = upSpeed.toString() + " Kbps"
                }

                if (downSpeed >= 1000) {
                    txtDownload.text = (downSpeed / 1000).toString() + " Mbps"
                } else {
                    txtDownload.text = downSpeed.toString() + " kbps"
                }
                if (downSpeed <= 150) {
                    txtNetworkQuality.text = "POOR"
                } else if (downSpeed in 151..551) {
                    txtNetworkQuality.text = "MODERATE"
                } else if (downSpeed in 552..2000) {
                    txtNetworkQuality.text = "GOOD"
                }else if( downSpeed > 2000){
                    txtNetworkQuality.text = "EXCELLENT"
                }else {
                    txtNetworkQuality.text = "UNKNOWN"
                }
            }
        }
    }

    /**
     * Sends system Back through the same ad check as the on-screen button.
     */
    override fun onBackPressed() {
        zaBack()
    }
    /**
     * Each exit increments the shared ZaInter counter. Once the counter reaches zkTHRESHOLD and an
     * interstitial is loaded, the ad is shown. The activity then finishes only on dismissal, after
     * clearing and reloading the shared ad for the next screen. Otherwise it finishes at once.
     */
    private fun zaBack() {

        ZaInter.zaCounter++
        if (ZaInter.zaInterstitialAd != null && ZaInter.zaCounter >= ZaInter.zkTHRESHOLD) {
            ZaInter.zaShowAdmobInterstitialAd(this@NetworkStrenghtActivity, object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    ZaInter.zaInterstitialAd = null
                    ZaInter.zaInitializeInterstitialAd(this@NetworkStrenghtActivity)
                    finish()
                }
            })
        } else {
            finish()
        }
    }

    /**
     * Requests one native ad with the stored id, with video starting muted. On success the ad
     * replaces any previous one, is bound by NativeHelper into a fresh binding and swapped into
     * the frame while the shimmer is hidden. On failure only the shimmer is hidden, and the frame
     * keeps its layout visibility.
     */
    private fun zaLoadNativeAdmob() {
        val builder = AdLoader.Builder(this, FirebaseSharedPreferences.admobNatId)
        builder.forNativeAd { ad: NativeAd ->
            if (isDestroyed || isFinishing || isChangingConfigurations) {
                ad.destroy()
                return@forNativeAd
            }

            nativeAdmob?.destroy()
            nativeAdmob = ad

            val binding = NativeAdBinding.inflate(layoutInflater)
            NativeHelper.populateNativeAdView(ad, binding)

            val adFrame = findViewById<FrameLayout>(R.id.native_ad_admob_frame)
            // Clearing first keeps only the newest ad view in the frame.
            adFrame.removeAllViews()
            adFrame.addView(binding.root)

            val shimmerContainer = findViewById<ShimmerFrameLayout>(R.id.shimmer_frame_layout)
            shimmerContainer.visibility = View.GONE
            adFrame.visibility = View.VISIBLE


        }
        val adOptions = VideoOptions.Builder().setStartMuted(true).build()
        val options = NativeAdOptions.Builder().setVideoOptions(adOptions).build()
        builder.withNativeAdOptions(options)
        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                val shimmerContainer = findViewById<ShimmerFrameLayout>(R.id.shimmer_frame_layout)
                shimmerContainer.visibility = View.GONE
            }
        }).build()
        adLoader.loadAd(AdRequest.Builder().build())
    }
    override fun onDestroy() {
        // Destroys the held native ad before the superclass teardown runs.
        nativeAdmob?.destroy()
        super.onDestroy()
    }

}
