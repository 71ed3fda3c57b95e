/*
 * Checks that NetworkUtil.getNetworkClass names the generation of a connected mobile network from
 * its subtype. The shadow ConnectivityManager gets one case at a time: EDGE must give 2G, HSPAP 3G
 * and NR 5G, and UNKNOWN gives the text Unknown.
 */
package com.example.buetoothkafeel.utils

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager.NETWORK_TYPE_EDGE
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPAP
import android.telephony.TelephonyManager.NETWORK_TYPE_NR
import android.telephony.TelephonyManager.NETWORK_TYPE_UNKNOWN
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class NetworkUtilTest {

    @Test
    fun mobileSubtypesNameTheirGeneration() {
        val app = RuntimeEnvironment.getApplication()
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val cases = listOf(NETWORK_TYPE_EDGE to "2G", NETWORK_TYPE_HSPAP to "3G", NETWORK_TYPE_NR to "5G",
            NETWORK_TYPE_UNKNOWN to "Unknown")
        for ((subtype, name) in cases) {
            // Each pass replaces the active network, so the cases don't depend on one another; the
            // true argument marks that network as available.
            shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, subtype, true, NetworkInfo.State.CONNECTED))
            assertEquals(name, NetworkUtil.getNetworkClass(app))
        }
    }
}
