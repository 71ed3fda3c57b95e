/*
 * Checks where each of the Bluetooth screen's three buttons leads. Pair devices opens
 * PairedDevicesActivity and history opens ZaHistoryActivity. Auto connect opens the system
 * Bluetooth settings through an intent action, not a class.
 */
package com.example.buetoothkafeel.zaUI

import android.provider.Settings
import android.view.View
import com.example.buetoothkafeel.PairedDevicesActivity
import com.example.buetoothkafeel.R
import com.example.buetoothkafeel.ads.ZaInter
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 8: the Bluetooth screen's three buttons. */
@RunWith(RobolectricTestRunner::class)
class ZaBtActivityTest {

    @Before
    fun setUp() {
        // The static interstitial counter and cached ad are reset, so no click is held back by the
        // ad gate.
        ZaInter.zaCounter = 0
        ZaInter.zaInterstitialAd = null
    }

    @Test
    fun buttonsOpenPairedHistoryAndSystemBluetooth() {
        val activity = Robolectric.buildActivity(ZaBtActivity::class.java).setup().get()
        // Each nextStartedActivity call removes one intent from the queue, so each assertion sees
        // only the start made by the click just before it.
        val started = shadowOf(activity)

        activity.findViewById<View>(R.id.zaBtnPairDevices).performClick()
        assertEquals(PairedDevicesActivity::class.java.name, started.nextStartedActivity.component?.className)
        activity.findViewById<View>(R.id.za_bt_history_btn).performClick()
        assertEquals(ZaHistoryActivity::class.java.name, started.nextStartedActivity.component?.className)
        activity.findViewById<View>(R.id.btnAutoConnect).performClick()
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, started.nextStartedActivity.action)
    }
}
