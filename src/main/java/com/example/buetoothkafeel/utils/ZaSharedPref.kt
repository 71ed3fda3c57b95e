/*
 * Stores the paired-device list as one JSON array string under a single key and reads it back into
 * ZaPairDevice objects; each save replaces the whole previous list.
 */
package com.example.buetoothkafeel.utils

import android.content.Context
import com.example.buetoothkafeel.model.ZaPairDevice
import org.json.JSONArray
import org.json.JSONObject

/**
 * Keeps the last list of paired devices, as JSON in the app's SharedPreferences, for the history
 * screen.
 */
object ZaSharedPref {

    private const val SP_NAME = "ZaSharedPref"
    private const val KEY_DEVICES = "paired_devices"
    private const val KEY_NAME = "name"
    private const val KEY_ADDRESS = "address"

    fun zaSaveData(context: Context, zaPairDevices: ArrayList<ZaPairDevice>) {
        val json = JSONArray()
        zaPairDevices.forEach {
            // A null name makes JSONObject.put drop the "name" key, so that entry holds only the
            // address.
            json.put(JSONObject().put(KEY_NAME, it.zaPairDeviceName).put(KEY_ADDRESS, it.zaPairDeviceAddress))
        }
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit()
            .putString(KEY_DEVICES, json.toString()).apply()
    }

    /**
     * An empty list when nothing was saved.
     */
    fun zaGetData(context: Context): ArrayList<ZaPairDevice> {
        val saved = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
            .getString(KEY_DEVICES, null) ?: return ArrayList()
        val json = JSONArray(saved)
        val zaPairDevices = ArrayList<ZaPairDevice>()
        for (i in 0 until json.length()) {
            val item = json.getJSONObject(i)
            // optString with a null fallback gives back null for an entry without a name, so null
            // names survive the round trip; the address is read with getString, which needs the
            // key present.
            zaPairDevices.add(ZaPairDevice(item.optString(KEY_NAME, null), item.getString(KEY_ADDRESS)))
        }
        return zaPairDevices
    }
}
