package com.example.buetoothkafeel.model

/**
 * A bonded Bluetooth device as the paired-devices and history lists show it.
 */
data class ZaPairDevice(val zaPairDeviceName: String?, val zaPairDeviceAddress: String)
