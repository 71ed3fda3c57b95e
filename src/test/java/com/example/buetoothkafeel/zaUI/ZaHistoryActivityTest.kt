/*
 * Checks the history screen in two ways. With nothing saved, it shows its empty-history view.
 * Otherwise the real flow runs: the connect permission is granted and two devices are bonded using
 * helpers from PairedDevicesActivityTest. The paired-devices screen is built from the intent that
 * the Bluetooth screen's button started, and history is then opened the same way. History must
 * list both devices, and its back button finishes it.
 */
package com.example.buetoothkafeel.zaUI

import android.view.View
import android.widget.ListView
import com.example.buetoothkafeel.PairedDevicesActivity
import com.example.buetoothkafeel.PairedDevicesActivityTest.Companion.bond
import com.example.buetoothkafeel.PairedDevicesActivityTest.Companion.grantConnect
import com.example.buetoothkafeel.PairedDevicesActivityTest.Companion.rows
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

/** Job 10: history shows what the paired-devices screen saved, or its empty view. */
@RunWith(RobolectricTestRunner::class)
class ZaHistoryActivityTest {

    @Before
    fun setUp() {
        ZaInter.zaCounter = 0
        ZaInter.zaInterstitialAd = null
    }

    @Test
    fun nothingSavedShowsEmptyView() {
        val history = Robolectric.buildActivity(ZaHistoryActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, history.findViewById<View>(R.id.za_no_history_devices).visibility)
    }

    @Test
    fun showsDevicesThePairedScreenSavedAndBackLeaves() {
        grantConnect()
        bond("Headset" to "00:11:22:33:44:55", "Speaker" to "66:77:88:99:AA:BB")
        val bt = Robolectric.buildActivity(ZaBtActivity::class.java).setup().get()
        bt.findViewById<View>(R.id.zaBtnPairDevices).performClick()
        // Running the paired-devices screen is what saves the bonded devices; the history screen
        // built below reads what it saved.
        Robolectric.buildActivity(PairedDevicesActivity::class.java, shadowOf(bt).nextStartedActivity).setup()
        bt.findViewById<View>(R.id.za_bt_history_btn).performClick()
        val history = Robolectric.buildActivity(ZaHistoryActivity::class.java, shadowOf(bt).nextStartedActivity)
            .setup().get()

        assertEquals(View.GONE, history.findViewById<View>(R.id.za_no_history_devices).visibility)
        // Each row reads as name, a space, then address; comparing sets leaves the row order
        // unchecked.
        assertEquals(setOf("Headset 00:11:22:33:44:55", "Speaker 66:77:88:99:AA:BB"),
            rows(history.findViewById<ListView>(R.id.zaListView)).toSet())
        history.findViewById<View>(R.id.zaBackBtn).performClick()
        assertTrue(history.isFinishing)
    }
}
