/*
 * Shows saved devices as rows with their name and address, building each row from the history row
 * layout on every getView call.
 */
package com.example.buetoothkafeel.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.example.buetoothkafeel.R
import com.example.buetoothkafeel.model.ZaPairDevice

class ZaHistoryListAdapter(private val context: Activity, private val zaPairDevices:ArrayList<ZaPairDevice>): ArrayAdapter<ZaPairDevice>(context,R.layout.za_paired_list_item,zaPairDevices) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A fresh row is inflated on each call instead of reusing convertView, so no text carries
        // over from an earlier position.
        val rowView: View = LayoutInflater.from(context).inflate(R.layout.za_history_list_item,null)
        val nameText =rowView.findViewById<TextView>(R.id.paired_device_name)
        val addressText =rowView.findViewById<TextView>(R.id.paired_device_address)

        addressText.text = zaPairDevices[position].zaPairDeviceAddress
        nameText.text = zaPairDevices[position].zaPairDeviceName


        return rowView
    }



}
