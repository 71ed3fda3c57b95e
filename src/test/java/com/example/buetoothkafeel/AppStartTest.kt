/*
 * Checks that the manifest names BluetoothApplication as the application and that, with no active
 * network, the launcher activity shows its continue button at once instead of the loading
 * animation.
 */
package com.example.buetoothkafeel

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as its host does: the application from the manifest, then the launcher activity.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun offlineSplashShowsContinueAtOnce() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is BluetoothApplication)
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(null)

        // The launcher Intent comes from the manifest, so the !! fails the test if no launcher
        // activity is declared.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(MainActivity::class.java, launcher).setup().get()

        assertEquals(View.GONE, splash.findViewById<View>(R.id.lavLoading).visibility)
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.btnStartApp).visibility)
    }
}
