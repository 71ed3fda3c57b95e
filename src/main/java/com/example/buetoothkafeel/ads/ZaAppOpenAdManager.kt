/*
 * Tracks the activity in front and asks ZaAddManager to show an app-open ad when the process comes
 * to the foreground. The constructor registers the class for per-activity callbacks, which keep
 * zaCurrentActivity up to date. It also registers it with ProcessLifecycleOwner, whose ON_START
 * event calls start.
 */
package com.example.buetoothkafeel.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

class ZaAppOpenAdManager(private val zaApp: Application) : LifecycleObserver,
    Application.ActivityLifecycleCallbacks {

    /**
     * Set on start and resume and cleared on destroy, and start() expects it to be non-null.
     */
    private var zaCurrentActivity: Activity? = null

    init {
        zaApp.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
        zaCurrentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        zaCurrentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        zaCurrentActivity = null
    }

    /**
     * ProcessLifecycleOwner sends ON_START when the app as a whole returns to the foreground, not
     * on each switch between activities.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun start() {
        ZaAddManager.zaShowAdIfAvailable(zaCurrentActivity!!, zaApp)
    }
}
