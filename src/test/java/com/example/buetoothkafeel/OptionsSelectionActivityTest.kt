/*
 * Drives the home screen by taps and checks which Intent each button starts: the Wi-Fi and
 * Bluetooth screens directly, the microphone screen only after RECORD_AUDIO is granted, and the
 * drawer's privacy, more-apps, share, rate and exit items. Every started Intent is taken from
 * Robolectric's queue with next(), which removes it, so each check sees only what the last tap
 * started. The back-to-exit timing is checked on the main looper's clock.
 */
package com.example.buetoothkafeel

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.example.buetoothkafeel.ads.ZaInter
import com.example.buetoothkafeel.zaUI.ZaBtActivity
import com.example.buetoothkafeel.zaUI.ZaLiveMicroPhoneActivity
import com.example.buetoothkafeel.zaUI.ZaWifiActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Home screen (job 4) and its drawer (job 5), reached by taps. */
@RunWith(RobolectricTestRunner::class)
class OptionsSelectionActivityTest {

    private lateinit var activity: OptionsSelectionActivity

    @Before
    fun setUp() {
        // With the shared counter at 0 and no held ad, the tests expect the buttons to start their
        // screens directly.
        ZaInter.zaCounter = 0
        ZaInter.zaInterstitialAd = null
        activity = Robolectric.buildActivity(OptionsSelectionActivity::class.java).setup().get()
    }

    private fun tap(id: Int) {
        activity.findViewById<View>(id).performClick()
        // Runs what the click posted to the main thread before the test looks at the result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun next(): Intent? = shadowOf(activity).nextStartedActivity

    private fun requestMic(): Int {
        tap(R.id.za_live_micro_phone)
        // Drops the Intent Robolectric records for the permission request, so later next() calls
        // see only app screens.
        next() // the system's permission dialog, not an app screen
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
        return request.requestCode
    }

    @Test
    fun buttonsOpenWifiBluetoothAndMicrophoneWhenGranted() {
        tap(R.id.za_wifi_btn)
        assertEquals(ZaWifiActivity::class.java.name, next()!!.component!!.className)
        tap(R.id.za_bt_btn)
        assertEquals(ZaBtActivity::class.java.name, next()!!.component!!.className)

        val code = requestMic()
        // Grants in the shadow as well as reporting the grant, as the system would do both.
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        activity.onRequestPermissionsResult(
            code, arrayOf(Manifest.permission.RECORD_AUDIO), intArrayOf(PackageManager.PERMISSION_GRANTED)
        )
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ZaLiveMicroPhoneActivity::class.java.name, next()!!.component!!.className)
    }

    @Test
    fun deniedMicrophoneShowsToastAndOpensNothing() {
        val code = requestMic()
        activity.onRequestPermissionsResult(
            code, arrayOf(Manifest.permission.RECORD_AUDIO), intArrayOf(PackageManager.PERMISSION_DENIED)
        )
        shadowOf(Looper.getMainLooper()).idle()
        // A refusal is answered only with this toast; the queue stays empty.
        assertEquals("If you wanna use this feature first give permission", ShadowToast.getTextOfLatestToast())
        assertNull(next())
    }

    @Test
    fun backTwiceWithinTwoSecondsExits() {
        val looper = shadowOf(Looper.getMainLooper())
        activity.onBackPressed()
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast())
        // Worked timing: a press 2100 ms after the first only repeats the hint, while one 1500 ms
        // after that finishes, so the exit window is longer than 1500 ms and shorter than 2100 ms.
        looper.idleFor(Duration.ofMillis(2100))
        activity.onBackPressed() // too late: only the hint again
        assertFalse(activity.isFinishing)
        // Two toasts: the first press and the late press each show the hint.
        assertEquals(2, ShadowToast.shownToastCount())
        looper.idleFor(Duration.ofMillis(1500))
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun drawerOpensFromMenuAndItsItemsWork() {
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer)
        val navigation = activity.findViewById<View>(R.id.navigation)
        tap(R.id.btnDrawer)
        settle(drawer)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        assertTrue(drawer.isDrawerOpen(navigation))

        tap(R.id.drawerPrivacy)
        // Both links come from string resources, so the check follows any change to them.
        assertView(activity.getString(R.string.privacy_policy_link), next())
        tap(R.id.drawerMore)
        assertView(activity.getString(R.string.more_apps_link), next())

        tap(R.id.drawerShare)
        val chooser = next()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains(activity.getString(R.string.app_name)))
        assertTrue(text, text.contains("https://play.google.com/store/apps/details?id=${activity.packageName}"))

        val pkg = activity.packageName
        tap(R.id.drawerRate)
        // The first rate tap, with every Intent resolving, opens the market: URI.
        assertView("market://details?id=$pkg", next())
        // No store app: unresolved intents throw, only the browser answers the web link.
        val web = "http://play.google.com/store/apps/details?id=$pkg"
        // checkActivities(true) makes startActivity throw for any Intent no activity answers; with
        // only the registered browser resolving the web page, the second tap must fall back to it.
        shadowOf(activity.application).checkActivities(true)
        shadowOf(activity.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse(web)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } }
        )
        tap(R.id.drawerRate)
        assertView(web, next())

        // The menu button closes it again: its state is read right after each toggle, before the
        // animation ends, so the tap on the settled drawer records it open and the next closes it.
        tap(R.id.btnDrawer)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        tap(R.id.btnDrawer)
        settle(drawer)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))

        tap(R.id.drawerExit)
        // Exit finishes the home screen itself.
        assertTrue(activity.isFinishing)
    }

    /**
     * The drawer's animation settles when it is drawn; Robolectric does not draw, so let the time
     * pass and do the draw's computeScroll step.
     */
    private fun settle(drawer: DrawerLayout) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        drawer.computeScroll()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun assertView(uri: String, intent: Intent?) {
        assertEquals(Intent.ACTION_VIEW, intent!!.action)
        assertEquals(uri, intent.dataString)
    }
}
