/*
 * Starts the splash screen from the launcher Intent with remote configuration supplied as a JSON
 * file whose path is put in the system property firebase.database.file, then checks the ad ids and
 * numbers stored in FirebaseSharedPreferences, whether the splash interstitial loaded, and what
 * Continue does. Each test starts with no held or loading interstitial; clearing the property
 * after each test keeps one test's file from reaching the next.
 */
package com.example.buetoothkafeel

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import com.example.buetoothkafeel.ads.FirebaseSharedPreferences as Prefs
import com.example.buetoothkafeel.ads.ZaInter
import com.example.buetoothkafeel.zaUI.ZaLangActivity
import java.io.File
import java.time.Duration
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
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    private val app = RuntimeEnvironment.getApplication()
    private val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val main = shadowOf(Looper.getMainLooper())

    @Before
    fun online() {
        ZaInter.zaInterstitialAd = null
        ZaInter.zkAdLoading = false
        // Capabilities with the Wi-Fi transport are set on the active network; the offline test
        // instead clears the active NetworkInfo.
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    @After
    fun noDatabase() {
        System.clearProperty("firebase.database.file")
    }

    private fun database(json: String) {
        val f = File.createTempFile("firebase", ".json").apply { deleteOnExit(); writeText(json) }
        System.setProperty("firebase.database.file", f.path)
    }

    private fun start(): MainActivity {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Idles the main looper after setup so work posted during start runs before the checks.
        return Robolectric.buildActivity(MainActivity::class.java, launcher).setup().get()
            .also { main.idle() }
    }

    private fun continueVisible(a: MainActivity) =
        a.findViewById<View>(R.id.btnStartApp).visibility == View.VISIBLE &&
            a.findViewById<View>(R.id.lavLoading).visibility == View.GONE

    @Test
    fun continueShowsSplashAdBehindWaitDialogThenOpensLanguage() {
        database("""{"meta_data":{"ad_ver":0,"app_ver":1}}""")
        val splash = start()
        assertTrue(continueVisible(splash))
        assertNotNull(splash.mInterstitialAdmob)

        splash.findViewById<View>(R.id.btnStartApp).performClick()
        main.idle()
        val wait = ShadowDialog.getLatestDialog()
        // Worked timing: the wait dialog closes by 1500 ms after the tap with nothing started yet,
        // and the language screen starts within the next 1000 ms while the splash finishes.
        assertTrue(wait.isShowing)
        main.idleFor(Duration.ofMillis(1500))
        assertFalse(wait.isShowing)
        assertNull(shadowOf(splash).nextStartedActivity)
        main.idleFor(Duration.ofMillis(1000))
        assertEquals(ZaLangActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    /**
     * A full remote tree: meta_data as given, eight ids a1 to a5 and f1 to f3, and priorities 1, 2
     * and 3.
     */
    private fun remote(meta: String) = """{"meta_data":$meta,"ads":{
        "admob":{"a_app":"a1","a_app_open":"a2","a_int_splash":"a3","a_int_all":"a4","a_nat_all":"a5"},
        "fb":{"f_int_splash":"f1","f_int_all":"f2","f_nat":"f3"},"priority":{"p_int_splash":1,"p_int_all":2,"p_nat":3}}}"""

    private fun ids() = listOf(Prefs.admobAppId, Prefs.admobAppOpenId, Prefs.admobIntSplashId, Prefs.admobIntAllId,
        Prefs.admobNatId, Prefs.fbIntSplashId, Prefs.fbIntAllId, Prefs.fbNatId)

    private val bundled = listOf(R.string.admob_app_id, R.string.admob_app_open_id, R.string.admob_inter_id_splash,
        R.string.admob_inter_id_all, R.string.admob_native_id, R.string.fb_int_id_splash, R.string.fb_int_id_all,
        R.string.fb_native_id).map(app::getString)

    private fun numbers() = listOf(Prefs.intSplashPriority, Prefs.intAllPriority, Prefs.natPriority, Prefs.adVer)

    @Test
    fun newAdVersionFetchesEveryIdAndMissingOnesFallBack() {
        database(remote("""{"ad_ver":7,"app_ver":1}"""))
        assertTrue(continueVisible(start()))
        assertEquals(listOf("a1", "a2", "a3", "a4", "a5", "f1", "f2", "f3"), ids())
        // ad_ver 7 is above the stored 0, so every id and priority is taken from the tree and the
        // stored version becomes 7.
        assertEquals(listOf(1, 2, 3, 7), numbers())

        // A newer version whose tree has no ads node puts every id back to its bundled value and
        // the priorities to 0, and still stores version 8.
        database("""{"meta_data":{"ad_ver":8}}""")
        start()
        assertEquals(bundled, ids())
        assertEquals(listOf(0, 0, 0, 8), numbers())
    }

    @Test
    fun sameVersionOrCancelledReadKeepsStoredIdsAndLoadsAd() {
        // With version 7 stored and no ids ever fetched, a read at the same version, or no
        // database file at all, must leave the bundled ids and the version as they are and still
        // load the ad.
        Prefs.adVer = 7
        for (json in listOf(remote("""{"ad_ver":7}"""), null)) {
            if (json != null) database(json) else System.clearProperty("firebase.database.file")
            val splash = start()
            assertEquals(bundled, ids())
            assertEquals(7, Prefs.adVer)
            assertNotNull(splash.mInterstitialAdmob)
            assertTrue(continueVisible(splash))
        }
    }

    @Test
    fun appVerAboveSdkPutsBundledIdsBack() {
        database(remote("""{"ad_ver":7}"""))
        start()
        // The second read keeps ad_ver 7 but raises app_ver to 999; the ids fetched by the first
        // read must give way to the bundled ones.
        database(remote("""{"ad_ver":7,"app_ver":999}"""))
        start()
        assertEquals(bundled, ids())
    }

    @Test
    fun offlineSkipsReadAndContinueOpensLanguageAtOnce() {
        shadowOf(cm).setActiveNetworkInfo(null)
        database("""{"meta_data":{"ad_ver":7}}""")
        val splash = start()
        // Offline the read is skipped: the version stays 0 although the file holds 7, no
        // interstitial loads, and Continue starts the language screen without any looper idling.
        assertEquals(0, Prefs.adVer)
        assertNull(splash.mInterstitialAdmob)

        splash.findViewById<View>(R.id.btnStartApp).performClick()
        assertEquals(ZaLangActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
