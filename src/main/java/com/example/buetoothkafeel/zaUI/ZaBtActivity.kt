/*
 * Bluetooth hub screen: the paired-devices and history buttons hand their target Intent and the
 * tapped view to ZaInter.zaShowAdmobInterstitialAd, the connect button opens the system Bluetooth
 * settings, and back runs through an interstitial gate that ZaInter's shared counter and held ad
 * control.
 */
package com.example.buetoothkafeel.zaUI

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity

import com.example.buetoothkafeel.PairedDevicesActivity
import com.example.buetoothkafeel.R
import com.example.buetoothkafeel.ads.ZaInter
import com.google.android.gms.ads.FullScreenContentCallback

class ZaBtActivity : AppCompatActivity() {

    private lateinit var zaBtnPairDevices: RelativeLayout
    private lateinit var zaBtHistoryBtn: RelativeLayout
    private lateinit var btnAutoConnect: RelativeLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_za_bt)

        zaBtnPairDevices = findViewById(R.id.zaBtnPairDevices)
        zaBtHistoryBtn = findViewById(R.id.za_bt_history_btn)
        btnAutoConnect = findViewById(R.id.btnAutoConnect)

        zaBtnPairDevices.setOnClickListener { view ->
            ZaInter.zaShowAdmobInterstitialAd(this, Intent(this, PairedDevicesActivity::class.java), view)
        }
        zaBtHistoryBtn.setOnClickListener { view ->
            ZaInter.zaShowAdmobInterstitialAd(this, Intent(this, ZaHistoryActivity::class.java), view)
        }
        // Connecting is left to the system's Bluetooth screen.
        btnAutoConnect.setOnClickListener {
            startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
        }
    }

    override fun onBackPressed() {
        // Every back press raises the shared counter, whether an ad shows or not; the ad is shown
        // only while one is held and the counter has reached zkTHRESHOLD, and the screen then
        // finishes only when the ad is dismissed, after clearing the used ad and asking ZaInter to
        // load a new one.
        ZaInter.zaCounter++
        if (ZaInter.zaInterstitialAd != null && ZaInter.zaCounter >= ZaInter.zkTHRESHOLD) {
            ZaInter.zaShowAdmobInterstitialAd(this, object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    ZaInter.zaInterstitialAd = null
                    ZaInter.zaInitializeInterstitialAd(this@ZaBtActivity)
                    finish()
                }
            })
        } else {
            finish()
        }
    }
}
