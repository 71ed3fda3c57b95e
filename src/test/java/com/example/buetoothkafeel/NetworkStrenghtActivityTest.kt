/*
 * Opens the network strength screen on Robolectric-made networks and checks the five texts it
 * shows, the speed meter and the back button. connect sets both the active NetworkInfo, which
 * gives type and subtype, and the active network's NetworkCapabilities, which give the bandwidth
 * estimates.
 */
package com.example.buetoothkafeel

import android.net.ConnectivityManager
import android.net.ConnectivityManager.TYPE_MOBILE
import android.net.ConnectivityManager.TYPE_WIFI
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowWifiInfo

@RunWith(RobolectricTestRunner::class)
class NetworkStrenghtActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val cm = app.getSystemService(ConnectivityManager::class.java)

    /**
     * ZaInter's counter and held ad are shared static state; clearing them means back finishes the
     * screen at once.
     */
    @Before
    fun resetGate() {
        ZaInter.zaCounter = 0
        ZaInter.zaInterstitialAd = null
    }

    /** Makes a connected network of this type active, with these bandwidth estimates. */
    private fun connect(type: Int, subtype: Int, downKbps: Int, upKbps: Int): NetworkInfo {
        val info = ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, type, subtype, true, NetworkInfo.State.CONNECTED)
        shadowOf(cm).setActiveNetworkInfo(info)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).setLinkDownstreamBandwidthKbps(downKbps)
        shadowOf(caps).setLinkUpstreamBandwidthKbps(upKbps)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        return info
    }

    private fun open() = Robolectric.buildActivity(NetworkStrenghtActivity::class.java).setup().get()

    private fun NetworkStrenghtActivity.shown() = listOf(txtNetworkName, txtNetworkType,
        txtDownload, txtUpload, txtNetworkQuality).map { it.text.toString() }

    @Test
    fun wifiShowsSsidBandwidthGradeAndSpeedAndBackCloses() {
        connect(TYPE_WIFI, 0, 2500, 800)
        val wifiInfo = ShadowWifiInfo.newInstance()
        shadowOf(wifiInfo).setSSID("HomeNet")
        shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(wifiInfo)

        val screen = open()
        // The SSID is read on Dispatchers.IO and posted to the main thread.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (screen.txtNetworkName.text != "Unknown") break
            Thread.sleep(20)
        }
        // Worked numbers: 2500 kbps down shows as "2 Mbps" while the meter gets 2.5; 800 kbps up
        // stays in kbps; the SSID keeps the quotes WifiInfo puts around it.
        assertEquals(listOf("\"HomeNet\"", "Wi-Fi", "2 Mbps", "800 Kbps", "EXCELLENT"), screen.shown())
        assertEquals(2.5f, screen.pointerSpeedMeter.speed, 0.001f)

        screen.findViewById<View>(R.id.zaBackBtn).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun mobileShowsCarrierAndGenerationAndBothBranchesGradeAtTheBounds() {
        shadowOf(connect(TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, 999, 1000)).setExtraInfo("carrier")
        val screen = open()
        shadowOf(Looper.getMainLooper()).idle()
        // 999 kbps is below a megabit and shows in kbps, while 1000 kbps shows as "1 Mbps"; the
        // grade follows the downstream figure.
        assertEquals(listOf("carrier", "4G", "999 kbps", "1 Mbps", "GOOD"), screen.shown())

        // The grade bands these pairs pin down: up to 150 POOR, 151 to 551 MODERATE, 552 to 2000
        // GOOD, above 2000 EXCELLENT, each checked on both sides of its bound.
        val bounds = listOf(150 to "POOR", 151 to "MODERATE", 551 to "MODERATE", 552 to "GOOD",
            2000 to "GOOD", 2001 to "EXCELLENT")
        for (type in listOf(TYPE_WIFI, TYPE_MOBILE)) {
            for ((kbps, grade) in bounds) {
                connect(type, 0, kbps, kbps)
                // checkConnection is rerun on the open screen, so each new network is read without
                // rebuilding the activity.
                screen.checkConnection(screen)
                assertEquals("type $type, $kbps kbps", grade, screen.txtNetworkQuality.text.toString())
            }
        }
    }

    @Test
    fun withoutNetworkTheViewsKeepTheirLayoutText() {
        shadowOf(cm).setActiveNetworkInfo(null)
        // A device with Wi-Fi still reports its (disconnected) Wi-Fi network.
        shadowOf(cm).setNetworkInfo(TYPE_WIFI, ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.DISCONNECTED, TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED))
        val screen = open()
        shadowOf(Looper.getMainLooper()).idle()
        // With no active network only the type changes, to "Offline"; the other four keep their
        // layout text and the meter stays at 0.
        assertEquals(listOf("Unknown", "Offline", "Unknown", "Unknown", "Unknown"), screen.shown())
        assertEquals(0f, screen.pointerSpeedMeter.speed, 0f)
    }
}
