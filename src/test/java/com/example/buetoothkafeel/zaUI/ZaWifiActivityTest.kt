/*
 * Checks the Wi-Fi screen's buttons and its exit. The Wi-Fi manager button opens the internet
 * connectivity settings panel for a result with request code 0. The signal button opens
 * NetworkStrenghtActivity. Back finishes the screen. The static interstitial state is reset first,
 * so the ad gate holds back none of these actions.
 */
package com.example.buetoothkafeel.zaUI

import android.provider.Settings
import android.view.View
import com.example.buetoothkafeel.NetworkStrenghtActivity
import com.example.buetoothkafeel.R
import com.example.buetoothkafeel.ads.ZaInter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ZaWifiActivityTest {

    @Before
    fun resetGate() {
        ZaInter.zaCounter = 0
        ZaInter.zaInterstitialAd = null
    }

    @Test
    fun buttonsOpenPanelAndStrengthScreenAndBackCloses() {
        val activity = Robolectric.buildActivity(ZaWifiActivity::class.java).setup().get()
        val shadow = shadowOf(activity)

        activity.findViewById<View>(R.id.btnWifiManager).performClick()
        // The panel is started for a result, so it shows up in this queue and not in the plain
        // started-activity queue used below.
        val panel = shadow.nextStartedActivityForResult
        assertEquals(Settings.Panel.ACTION_INTERNET_CONNECTIVITY, panel.intent.action)
        assertEquals(0, panel.requestCode)

        activity.findViewById<View>(R.id.btnSignalStrength).performClick()
        assertEquals(NetworkStrenghtActivity::class.java.name, shadow.nextStartedActivity.component!!.className)

        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
