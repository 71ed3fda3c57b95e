/*
 * Sets up process-wide services once at app start. It initializes the Mobile Ads SDK and Firebase,
 * loads FirebaseSharedPreferences, then creates an app-open ad manager that this object keeps for
 * the life of the process.
 */
package com.example.buetoothkafeel

import android.app.Application
import com.example.buetoothkafeel.ads.FirebaseSharedPreferences
import com.example.buetoothkafeel.ads.ZaAppOpenAdManager
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp

class BluetoothApplication : Application() {

    private var zaAppOpenAdManager: ZaAppOpenAdManager? = null

    override fun onCreate() {
        super.onCreate()
        MobileAds.initialize(this)
        FirebaseApp.initializeApp(this)
        FirebaseSharedPreferences.init(this)
        zaAppOpenAdManager = ZaAppOpenAdManager(this)
    }
}
