package com.example.buetoothkafeel.interfacee

/**
 * Called by a row's unpair button with the row's position in the list.
 */
interface PairItemInterface {
    fun zaUnPairItem(position: Int)
}
