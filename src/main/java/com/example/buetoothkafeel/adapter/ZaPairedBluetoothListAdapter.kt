/*
 * Lists paired devices, one row each with name, address and an unpair button whose click goes to
 * the listener as the row index. The adapter only reports the position; removing the device is
 * left to the PairItemInterface implementer, and the list shows such changes only once the adapter
 * is redrawn.
 */
package com.example.buetoothkafeel.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.example.buetoothkafeel.R
import com.example.buetoothkafeel.interfacee.PairItemInterface
import com.example.buetoothkafeel.model.ZaPairDevice

class ZaPairedBluetoothListAdapter(private val context: Activity, private val zaPairDevices:ArrayList<ZaPairDevice>,private val listener:PairItemInterface): ArrayAdapter<ZaPairDevice>(context,R.layout.za_paired_list_item,zaPairDevices) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val rowView: View = LayoutInflater.from(context).inflate(R.layout.za_paired_list_item,null)
        val nameText =rowView.findViewById<TextView>(R.id.paired_device_name)
        val unPairBtn =rowView.findViewById<CardView>(R.id.unPair_btn)
        val addressText =rowView.findViewById<TextView>(R.id.paired_device_address)

        addressText.text = zaPairDevices[position].zaPairDeviceAddress
        nameText.text = zaPairDevices[position].zaPairDeviceName

        // The listener gets the position captured when this row was built, so it matches
        // zaPairDevices only while the list is unchanged; after item 0 is removed, an old row
        // built for position 2 still reports 2 until redrawn.
        unPairBtn.setOnClickListener {
            listener.zaUnPairItem(position)
        }
        return rowView
    }



}
