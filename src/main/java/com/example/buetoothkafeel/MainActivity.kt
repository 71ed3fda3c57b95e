package com.example.buetoothkafeel

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

/**
 * Below API 29 this uses the older active network info, and from API 29 the active network's
 * capabilities. Only Ethernet, Wi-Fi or cellular count; any other transport gives false.
 */
fun isInternetAccessable(ctx: Context): Boolean {
    val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    return if (Build.VERSION.SDK_INT < 29) {
        if (cm?.activeNetworkInfo != null) (cm.activeNetworkInfo!!.isConnectedOrConnecting)
        else return false
    } else {
        if (cm != null) {
            val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
            if (capabilities != null) {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            } else false
        } else false
    }
}
