/*
 * Opens the paired-devices screen over Robolectric's Bluetooth adapter and checks the listed rows,
 * unpairing by a row's button down to the empty view, the empty view when the adapter reports no
 * bonds or null, and the toast and finish when BLUETOOTH_CONNECT is missing.
 */
package com.example.buetoothkafeel

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.example.buetoothkafeel.ads.ZaInter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Job 9: bonded devices listed, unpaired by the row's button, the empty view, the permission. */
@RunWith(RobolectricTestRunner::class)
class PairedDevicesActivityTest {

    @Before
    fun setUp() {
        ZaInter.zaCounter = 0
        ZaInter.zaInterstitialAd = null
    }

    @Test
    fun listsBondedDevicesAndUnpairsUntilEmpty() {
        grantConnect()
        val devices = bond("Headset" to "00:11:22:33:44:55", "Speaker" to "66:77:88:99:AA:BB")
        val activity = Robolectric.buildActivity(PairedDevicesActivity::class.java).setup().get()
        val list = activity.findViewById<ListView>(R.id.zaListView)
        val empty = activity.findViewById<View>(R.id.no_paired_devices)
        // Compared as sets, since the order of the bonded set is not fixed.
        assertEquals(setOf("Headset 00:11:22:33:44:55", "Speaker 66:77:88:99:AA:BB"), rows(list).toSet())
        assertEquals(View.GONE, empty.visibility)

        // Each unpair tap targets the first row; the empty view appears only when the count
        // reaches 0, and afterwards both devices report BOND_NONE.
        tapUnpair(list, 0)
        assertEquals(1, list.adapter.count)
        assertEquals(View.GONE, empty.visibility)
        tapUnpair(list, 0)
        assertEquals(0, list.adapter.count)
        assertEquals(View.VISIBLE, empty.visibility)
        devices.forEach { assertEquals(BluetoothDevice.BOND_NONE, it.bondState) }
    }

    @Test
    fun noBondedDevicesShowsEmptyView() {
        grantConnect()
        val activity = Robolectric.buildActivity(PairedDevicesActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.no_paired_devices).visibility)
        // Older Android answers null while Bluetooth is off.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(null)
        val off = Robolectric.buildActivity(PairedDevicesActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, off.findViewById<View>(R.id.no_paired_devices).visibility)
    }

    @Test
    fun withoutConnectPermissionToastsAndCloses() {
        bond("Headset" to "00:11:22:33:44:55")
        val activity = Robolectric.buildActivity(PairedDevicesActivity::class.java).setup().get()
        // Without the grant from grantConnect, setup alone leads to the toast and finishing.
        assertEquals("Bluetooth Permissions denied", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    companion object {
        /**
         * Must run before the activity is built, since the missing-grant case closes the screen
         * during setup.
         */
        fun grantConnect() =
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)

        /** Bonds devices as the system would; removeBond on the app's device then drops the bond. */
        fun bond(vararg devices: Pair<String, String>): List<BluetoothDevice> {
            val adapter = BluetoothAdapter.getDefaultAdapter()
            // The same objects are given to setBondedDevices, so the screen's unpair acts on them
            // and their bondState can be checked afterwards.
            val bonded = devices.map { (name, address) ->
                adapter.getRemoteDevice(address).also {
                    shadowOf(it).setName(name)
                    shadowOf(it).setCreatedBond(true)
                    shadowOf(it).setBondState(BluetoothDevice.BOND_BONDED)
                }
            }
            shadowOf(adapter).setBondedDevices(bonded.toSet())
            return bonded
        }

        /** Lays the list out and reads each row's name and address. */
        fun rows(list: ListView): List<String> {
            shadowOf(Looper.getMainLooper()).idle()
            // Measuring at an exact 480 by 800 and laying out makes the ListView create its row
            // views; childCount counts only rows that fit, which the two rows here do.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 480, 800)
            return (0 until list.childCount).map { list.getChildAt(it) }.map {
                it.findViewById<TextView>(R.id.paired_device_name).text.toString() + " " +
                    it.findViewById<TextView>(R.id.paired_device_address).text
            }
        }

        private fun tapUnpair(list: ListView, row: Int) {
            // Lays the list out first, since row views exist only after layout; the row index is
            // the child index, which matches the position while the list is not scrolled.
            rows(list)
            list.getChildAt(row).findViewById<View>(R.id.unPair_btn).performClick()
            // Runs the click's posted main-thread work before the count and empty view are
            // checked.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
