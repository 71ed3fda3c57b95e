package com.example.buetoothkafeel.ads

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.InitializationProvider
import com.example.buetoothkafeel.OptionsSelectionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The app-open ad: BluetoothApplication's ZaAppOpenAdManager on the process lifecycle. */
@RunWith(RobolectricTestRunner::class)
class AppOpenAdTest {

    private val looper get() = shadowOf(Looper.getMainLooper())
    private val process get() = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
    private lateinit var home: ActivityController<OptionsSelectionActivity>

    /**
     * ProcessLifecycleOwner is one per JVM, so every earlier test's BluetoothApplication left its
     * manager observing it; the registry does not list them, hence reflection.
     */
    private fun processObservers(): List<LifecycleObserver> {
        val map = LifecycleRegistry::class.java.getDeclaredField("observerMap").apply { isAccessible = true }.get(process)
        @Suppress("UNCHECKED_CAST")
        return (map as Iterable<Map.Entry<LifecycleObserver, *>>).map { it.key }
    }

    @Before
    fun attachProcessLifecycle() {
        ZaAddManager.zaAppOpenAd = null
        ZaAddManager.ZK_AD_SHOWN = false
        processObservers().dropLast(1).forEach(process::removeObserver) // keep this app's (the newest)
        // The host's part: the manifest's startup provider attaches ProcessLifecycleOwner to the app.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.example.buetoothkafeel.androidx-startup")
    }

    @After
    fun leaveTheProcessStopped() {
        if (::home.isInitialized) home.pause().stop().destroy()
        looper.idleFor(Duration.ofSeconds(1))
        processObservers().forEach(process::removeObserver)
    }

    @Test
    fun fetchedOnTheFirstForegroundAndShownOnTheNext() {
        home = Robolectric.buildActivity(OptionsSelectionActivity::class.java).setup()
        looper.idle()
        val fetched = ZaAddManager.zaAppOpenAd
        assertNotNull(fetched)
        assertFalse(ZaAddManager.ZK_AD_SHOWN)

        home.pause().stop()
        looper.idleFor(Duration.ofSeconds(1)) // ProcessLifecycleOwner sends ON_STOP 700 ms later
        assertEquals(Lifecycle.State.CREATED, process.currentState)

        home.restart().resume()
        looper.idle()
        assertTrue("the cached ad shows", ZaAddManager.ZK_AD_SHOWN)

        looper.idleFor(Duration.ofSeconds(1)) // dismissed: the next one is fetched
        assertFalse(ZaAddManager.ZK_AD_SHOWN)
        assertNotNull(ZaAddManager.zaAppOpenAd)
        assertNotSame(fetched, ZaAddManager.zaAppOpenAd)
    }
}
