/*
 * Checks the interstitial gate in ZaInter through real clicks, a permission result and a back
 * press. Starting from a zero counter, three Wi-Fi clicks open their screen at once; the fourth
 * starts nothing. Instead a loading dialog shows, about three seconds later the ad takes its
 * place, and once it is dismissed the held action runs and a new ad is loaded. All of ZaInter's
 * state is static, so it is reset around every test. The last test counts loads up to the limit.
 */
package com.example.buetoothkafeel.ads

import android.Manifest
import android.app.ProgressDialog
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import com.example.buetoothkafeel.OptionsSelectionActivity
import com.example.buetoothkafeel.R
import com.example.buetoothkafeel.zaUI.ZaLiveMicroPhoneActivity
import com.example.buetoothkafeel.zaUI.ZaWifiActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The interstitial gate (ZaInter) on real navigations, against the Mobile Ads stand-in. */
@RunWith(RobolectricTestRunner::class)
class ZaInterTest {

    private val looper get() = shadowOf(Looper.getMainLooper())

    /**
     * Running both before and after each test keeps the static gate state from leaking into the
     * next test or into other test classes sharing the JVM.
     */
    @Before
    @After
    fun resetZaInter() {
        ZaInter.zaCounter = 0
        ZaInter.zaInterstitialAd = null
        ZaInter.zkAdLoading = false
        ZaInter.zkButtonClicked = null
        // The load count is private and only grows for the whole JVM: start each test from none.
        ZaInter::class.java.getDeclaredField("zkRequestCount").apply { isAccessible = true }.setInt(null, 0)
    }

    /**
     * Returns the class started by the click, or null when the gate held it back.
     * nextStartedActivity takes the intent off the queue, so each call sees only starts made since
     * the previous one.
     */
    private fun View.clickOpens(home: OptionsSelectionActivity): String? {
        performClick()
        return shadowOf(home).nextStartedActivity?.component?.className
    }

    @Test
    fun navigationAtTheThresholdShowsTheAdThenOpensItsScreenAndRequestsANewAd() {
        val home = Robolectric.buildActivity(OptionsSelectionActivity::class.java).setup().get()
        ZaInter.zaInitializeInterstitialAd(home)
        looper.idle()
        val wifiButton = home.findViewById<View>(R.id.za_wifi_btn)
        val wifi = ZaWifiActivity::class.java.name
        repeat(3) { assertEquals(wifi, wifiButton.clickOpens(home)) }

        // The fourth click reaches the threshold, so it opens nothing yet; the click is stored
        // instead.
        assertNull(wifiButton.clickOpens(home))
        looper.idle()
        val dialog = ShadowDialog.getLatestDialog() as ProgressDialog
        assertTrue(dialog.isShowing)
        assertEquals("Please Wait Ad is Loading...", shadowOf(dialog).message.toString())

        // Three seconds later the dialog is gone and the cached ad has been shown, which clears
        // the cached ad.
        looper.idleFor(Duration.ofSeconds(3))
        assertFalse(dialog.isShowing)
        assertNull("the ad showed and is used up", ZaInter.zaInterstitialAd)
        // While the ad is on screen the held navigation has not run.
        assertNull(shadowOf(home).nextStartedActivity)

        looper.idleFor(Duration.ofSeconds(1)) // the ad is dismissed: the stored click is replayed
        assertEquals(wifi, shadowOf(home).nextStartedActivity?.component?.className)
        looper.idle()
        // After the dismissal a replacement ad is requested and arrives once the looper runs.
        assertNotNull("a new ad is loaded", ZaInter.zaInterstitialAd)

        // The microphone, granted at the threshold: the ad, and that screen, not the Wi-Fi click.
        ZaInter.zaCounter = ZaInter.zkTHRESHOLD - 1
        // With the counter one below the threshold, the granted microphone permission is the gated
        // action.
        home.onRequestPermissionsResult(OptionsSelectionActivity.MIC_PERMISSION_REQUEST_CODE,
            arrayOf(Manifest.permission.RECORD_AUDIO), intArrayOf(PackageManager.PERMISSION_GRANTED))
        looper.idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Four seconds span both the dialog's three seconds and the ad's one second before
        // dismissal.
        looper.idleFor(Duration.ofSeconds(4))
        assertEquals(ZaLiveMicroPhoneActivity::class.java.name, shadowOf(home).nextStartedActivity?.component?.className)
        // Exactly one start: the earlier Wi-Fi click is not replayed again.
        assertNull(shadowOf(home).nextStartedActivity)
        looper.idle()
        assertNotNull("a new ad is loaded", ZaInter.zaInterstitialAd)
    }

    @Test
    fun exitAtTheThresholdShowsTheAdThenClosesTheScreen() {
        val wifi = Robolectric.buildActivity(ZaWifiActivity::class.java).setup().get()
        ZaInter.zaInitializeInterstitialAd(wifi)
        looper.idle()
        ZaInter.zaCounter = ZaInter.zkTHRESHOLD - 1

        wifi.onBackPressed()
        looper.idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        looper.idleFor(Duration.ofSeconds(3))
        // The back press is held too: the screen stays open behind the ad until the ad is
        // dismissed.
        assertFalse("the screen stays behind the ad", wifi.isFinishing)

        looper.idleFor(Duration.ofSeconds(1))
        assertTrue(wifi.isFinishing)
        looper.idle()
        assertNotNull("a new ad is loaded", ZaInter.zaInterstitialAd)
    }

    @Test
    fun noLoadIsMadeAfterTheRequestLimit() {
        val app = RuntimeEnvironment.getApplication()
        FirebaseSharedPreferences.admobIntAllId = "" // every load fails, so each call may load again
        // Each of the 100 calls must start a load; because the load fails, the next call is free
        // to try again.
        repeat(100) {
            ZaInter.zaInitializeInterstitialAd(app)
            assertTrue("load ${it + 1} is made", ZaInter.zkAdLoading)
            looper.idle()
        }
        FirebaseSharedPreferences.admobIntAllId = app.getString(R.string.admob_inter_id_all)
        // With a valid id restored, call 101 makes no load, since the private count was reset to
        // zero before the test.
        ZaInter.zaInitializeInterstitialAd(app)
        assertFalse(ZaInter.zkAdLoading)
        looper.idle()
        // No load was made, so no ad is cached.
        assertNull(ZaInter.zaInterstitialAd)
    }
}
