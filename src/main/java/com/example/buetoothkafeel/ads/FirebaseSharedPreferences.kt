/*
 * Keeps ad settings in one private SharedPreferences file: integer priorities and an ad version,
 * plus ad unit IDs that fall back to string resources when nothing is stored. init must run before
 * any property is used, because both the preferences and the Context are lateinit and reading them
 * earlier throws UninitializedPropertyAccessException. Setters write with apply, which updates the
 * in-memory copy at once and saves to disk in the background, so a read right after a write
 * already returns the new value.
 */
package com.example.buetoothkafeel.ads

import android.content.Context
import android.content.SharedPreferences

import com.example.buetoothkafeel.R

object FirebaseSharedPreferences {

    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Used only by the ID getters to look up their default strings from resources.
     */
    private lateinit var context: Context
    private const val SP_NAME = "FirebaseSharedPreferences"

    fun init(context: Context) {
        sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        this.context = context
    }


    object Priority {
        const val ADMOB = 0
        const val FB = 1
    }

    /**
     * Key names; the priority, version and ID constants are the preference keys under which the
     * properties below are saved.
     */
    object Key {
        const val ADS = "ads"
        const val TEST = "test"
        const val DEBUG = "debug"
        const val AD_VERSION = "ad_ver"
        const val APP_VERSION = "app_ver"

        const val PRIORITY = "priority"
        const val PRIORITY_INT_SPLASH = "p_int_splash"
        const val PRIORITY_INT_ALL = "p_int_all"
        const val PRIORITY_NAT = "p_nat"

        const val ADMOB = "admob"
        const val ADMOB_APP_ID = "a_app"
        const val ADMOB_APP_OPEN_ID = "a_app_open"
        const val ADMOB_INT_SPLASH_ID = "a_int_splash"
        const val ADMOB_INT_ALL_ID = "a_int_all"
        const val ADMOB_NAT_ID = "a_nat_all"
        const val ADMOB_BAN_ID = "z_ban"

        const val FB = "fb"
        const val FB_INT_SPLASH = "f_int_splash"
        const val FB_INT_ALL = "f_int_all"
        const val FB_NAT = "f_nat"

        const val META_DATA = "meta_data"
    }

    /**
     * Priorities read as 0, which equals Priority.ADMOB, until a value is stored; any integer is
     * saved and returned as is, with no check against the Priority values.
     */
    var intSplashPriority: Int
        get() = sharedPreferences.getInt(Key.PRIORITY_INT_SPLASH, 0)
        set(value) = sharedPreferences.edit().putInt(Key.PRIORITY_INT_SPLASH, value).apply()

    var intAllPriority: Int
        get() = sharedPreferences.getInt(Key.PRIORITY_INT_ALL, 0)
        set(value) = sharedPreferences.edit().putInt(Key.PRIORITY_INT_ALL, value).apply()

    var natPriority: Int
        get() = sharedPreferences.getInt(Key.PRIORITY_NAT, 0)
        set(value) = sharedPreferences.edit().putInt(Key.PRIORITY_NAT, value).apply()

    var adVer: Int
        get() = sharedPreferences.getInt(Key.AD_VERSION, 0)
        set(value) = sharedPreferences.edit().putInt(Key.AD_VERSION, value).apply()


    /**
     * When the key is absent, getString returns the given non-null resource default, and a stored
     * value comes from a setter that takes a non-null String, so the !! holds in both cases; the
     * same pattern applies to every ID property below.
     */
    var admobAppId: String
        get() = sharedPreferences.getString(Key.ADMOB_APP_ID, context.getString(R.string.admob_app_id))!!
        set(value) = sharedPreferences.edit().putString(Key.ADMOB_APP_ID, value).apply()

    var admobAppOpenId: String
        get() = sharedPreferences.getString(Key.ADMOB_APP_OPEN_ID, context.getString(R.string.admob_app_open_id))!!
        set(value) = sharedPreferences.edit().putString(Key.ADMOB_APP_OPEN_ID, value).apply()

    var admobIntSplashId: String
        get() = sharedPreferences.getString(Key.ADMOB_INT_SPLASH_ID, context.getString(R.string.admob_inter_id_splash))!!
        set(value) = sharedPreferences.edit().putString(Key.ADMOB_INT_SPLASH_ID, value).apply()

    var admobIntAllId: String
        get() = sharedPreferences.getString(Key.ADMOB_INT_ALL_ID, context.getString(R.string.admob_inter_id_all))!!
        set(value) = sharedPreferences.edit().putString(Key.ADMOB_INT_ALL_ID, value).apply()

    var admobNatId: String
        get() = sharedPreferences.getString(Key.ADMOB_NAT_ID, context.getString(R.string.admob_native_id))!!
        set(value) = sharedPreferences.edit().putString(Key.ADMOB_NAT_ID, value).apply()

    var admobBanId: String
        get() = sharedPreferences.getString(Key.ADMOB_BAN_ID, context.getString(R.string.admob_banner_id))!!
        set(value) = sharedPreferences.edit().putString(Key.ADMOB_BAN_ID, value).apply()


    /**
     * These IDs are saved under keys without an _ID suffix, e.g. fbIntSplashId lives under
     * "f_int_splash".
     */
    var fbIntSplashId: String
        get() = sharedPreferences.getString(Key.FB_INT_SPLASH, context.getString(R.string.fb_int_id_splash))!!
        set(value) = sharedPreferences.edit().putString(Key.FB_INT_SPLASH, value).apply()

    var fbIntAllId: String
        get() = sharedPreferences.getString(Key.FB_INT_ALL, context.getString(R.string.fb_int_id_all))!!
        set(value) = sharedPreferences.edit().putString(Key.FB_INT_ALL, value).apply()

    var fbNatId: String
        get() = sharedPreferences.getString(Key.FB_NAT, context.getString(R.string.fb_native_id))!!
        set(value) = sharedPreferences.edit().putString(Key.FB_NAT, value).apply()

}
