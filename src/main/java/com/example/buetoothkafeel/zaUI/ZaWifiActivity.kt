/*
 * Shows a screen whose first button opens the system internet connectivity panel on Android 10 and
 * later, or switches Wi-Fi on through WifiManager on older releases. The second button opens
 * NetworkStrenghtActivity through ZaInter's interstitial helper. Each back press raises
 * ZaInter.zaCounter, and once an ad is loaded and the counter reaches zkTHRESHOLD, the screen
 * closes only after that ad is dismissed.
 */
package com.example.buetoothkafeel.zaUI

import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity

import com.example.buetoothkafeel.NetworkStrenghtActivity
import com.example.buetoothkafeel.R
import com.example.buetoothkafeel.ads.ZaInter
import com.google.android.gms.ads.FullScreenContentCallback

class ZaWifiActivity : AppCompatActivity() {

    private lateinit var btnWifiManager: RelativeLayout
    private lateinit var btnSignalStrength: RelativeLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_za_wifi)

        btnWifiManager = findViewById(R.id.btnWifiManager)
        btnSignalStrength = findViewById(R.id.btnSignalStrength)

        btnWifiManager.setOnClickListener {
            wifi()
        }
        btnSignalStrength.setOnClickListener { view ->
            ZaInter.zaShowAdmobInterstitialAd(
                this,
                Intent(this, NetworkStrenghtActivity::class.java),
                view
            )
        }

    }

    override fun onBackPressed() {
        ZaInter.zaCounter++
        if (ZaInter.zaInterstitialAd != null && ZaInter.zaCounter >= ZaInter.zkTHRESHOLD) {
            ZaInter.zaShowAdmobInterstitialAd(this, object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // The used ad is cleared and a new one requested before the activity finishes.
                    ZaInter.zaInterstitialAd = null
                    ZaInter.zaInitializeInterstitialAd(this@ZaWifiActivity)
                    finish()
                }
            })
        } else {
            // No loaded ad, or the counter is still below the threshold, so the screen closes at
            // once.
            finish()
        }
    }


    // opens the internet connectivity panel, or turns Wi-Fi on directly on older versions

    @Suppress("DEPRECATION")
    private fun wifi() {
        // From Android 10 apps cannot switch Wi-Fi themselves, so the user picks the setting in
        // the panel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val panelIntent = Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY)
            startActivityForResult(panelIntent, 0)            // start the intent
        } else {
            // as? gives null rather than throwing, and the safe call then leaves Wi-Fi unchanged.
            val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
            wifiManager?.isWifiEnabled = true
        }
    }
}
