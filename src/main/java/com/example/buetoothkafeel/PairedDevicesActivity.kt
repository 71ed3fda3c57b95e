/*
 * Lists the Bluetooth devices bonded to this phone, lets the user remove a bond from a row, and
 * shows ads while the screen is open and on leaving. onCreate checks BLUETOOTH_CONNECT on Android
 * 12 and later, reads the bonded set, copies each name and address into zaPairDevices, saves that
 * list through ZaSharedPref and binds it to the list adapter. The adapter calls back into
 * zaUnPairItem with a row position, and that method edits the same list and then notifies the
 * adapter. The toolbar icon, the button and system back all leave through zaBack, which may show
 * an interstitial first.
 */
package com.example.buetoothkafeel

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.example.buetoothkafeel.adapter.ZaPairedBluetoothListAdapter
import com.example.buetoothkafeel.ads.FirebaseSharedPreferences
import com.example.buetoothkafeel.ads.NativeHelper
import com.example.buetoothkafeel.ads.ZaInter
import com.example.buetoothkafeel.databinding.NativeAdBinding
import com.example.buetoothkafeel.interfacee.PairItemInterface
import com.example.buetoothkafeel.model.ZaPairDevice
import com.example.buetoothkafeel.utils.ZaSharedPref
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

import java.lang.reflect.Method

/**
 * The activity is passed to the adapter as its PairItemInterface, which is how row actions reach
 * zaUnPairItem.
 */
class PairedDevicesActivity : AppCompatActivity(), PairItemInterface {

    /**
     * The native ad now on screen, kept so it can be destroyed when a newer ad replaces it or when
     * the activity is destroyed.
     */
    private var nativeAdmob: NativeAd? = null

    private lateinit var bluetoothAdapter: BluetoothAdapter
    private var bluetoothDevices: Set<BluetoothDevice>? = null
    private lateinit var noPairedDevices: LinearLayout
    private lateinit var listView: ListView
    private lateinit var backBtn: ImageView
    private lateinit var btnBack: Button
    private var pairAdapter: ZaPairedBluetoothListAdapter? = null
    /**
     * The adapter receives this same list instance, so rows change only after this list is edited
     * and notifyDataSetChanged is called.
     */
    private val zaPairDevices: ArrayList<ZaPairDevice> = ArrayList()

    fun AppCompatActivity.changeStatusBarColor(color: Int) {
        window.statusBarColor = color
    }

    /**
     * The Bluetooth calls below are guarded by the runtime check for Android 12 (S) and later,
     * where BLUETOOTH_CONNECT must be granted at runtime.
     */
    @SuppressLint("MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_paired_devices)

        changeStatusBarColor(Color.parseColor("#3657A7"))

        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        window.statusBarColor = ContextCompat.getColor(this, R.color.purple_700)

        noPairedDevices = findViewById(R.id.no_paired_devices)
        backBtn = findViewById(R.id.zaBackBtn)
        btnBack = findViewById(R.id.btnBack)
        listView = findViewById(R.id.zaListView)

        // The empty-state view stays hidden unless the bonded set turns out to be null or empty.
        noPairedDevices.visibility = View.GONE

        backBtn.setOnClickListener {
            zaBack()
        }

        btnBack.setOnClickListener {
            zaBack()
        }

        // Without the permission the activity closes before reading any bonded device, and the
        // return also skips the native ad load at the end.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.BLUETOOTH_CONNECT
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Toast.makeText(this, "Bluetooth Permissions denied", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        bluetoothDevices = bluetoothAdapter.bondedDevices

        // isNullOrEmpty covers both null and empty, which is what lets the else branch use !! on
        // the set.
        if (bluetoothDevices.isNullOrEmpty()) {
            noPairedDevices.visibility = View.VISIBLE
        } else {
            bluetoothDevices!!.forEach { zaDvice ->
                val zaDvcName = zaDvice.name

                val zaDvcAddress = zaDvice.address
                // Only name and address are kept, and the address is what zaUnPairItem later uses
                // to get the device again.
                zaPairDevices.add(ZaPairDevice(zaDvcName, zaDvcAddress))
            }

            ZaSharedPref.zaSaveData(this, zaPairDevices)

                pairAdapter = ZaPairedBluetoothListAdapter(this, zaPairDevices, this)
                listView.adapter = pairAdapter
                listView.deferNotifyDataSetChanged()

        }

        zaLoadNativeAdmob()
    }

    /**
     * The position indexes zaPairDevices, so it must match the adapter's current rows. If the
     * permission is missing, this only requests it, and the user has to tap again after granting
     * it.
     */
    override fun zaUnPairItem(position: Int) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.BLUETOOTH_CONNECT
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.BLUETOOTH_CONNECT),
                1
            )
        } else {
            val zaDevice =
                bluetoothAdapter.getRemoteDevice(zaPairDevices[position].zaPairDeviceAddress)

            // The entry stays in the list when unpairDevice failed, since the bond stays too.
            if (!unpairDevice(zaDevice)) return

            zaPairDevices.remove(zaPairDevices[position])

            pairAdapter?.notifyDataSetChanged()
            // For example, removing the only remaining entry leaves the list at size 0, so the
            // empty-state view is shown.
            if (zaPairDevices.isEmpty()) {
                noPairedDevices.visibility = View.VISIBLE
            } else {
                noPairedDevices.visibility = View.GONE
            }
        }

    }

    /**
     * Calls removeBond by reflection because BluetoothDevice has no public method for it. The
     * result is true when the call did not throw, and the Boolean from removeBond itself is not
     * read. A missing method or any exception from invoke is logged and gives false.
     */
    private fun unpairDevice(device: BluetoothDevice): Boolean {
        try {
            val m: Method = device.javaClass.getMethod("removeBond")
            m.invoke(device)
            return true
        } catch (e: Exception) {
            Log.e("TAG", "Removing bond has been failed. " + e.message)
            return false
        }
    }

    override fun onBackPressed() {
        zaBack()
    }

    /**
     * The shared counter goes up on every exit and is not reset here. Once it reaches zkTHRESHOLD
     * and an interstitial is loaded, the ad is shown and finish waits until the ad is dismissed.
     */
    private fun zaBack() {
        ZaInter.zaCounter++

        if (ZaInter.zaInterstitialAd != null && ZaInter.zaCounter >= ZaInter.zkTHRESHOLD) {
            ZaInter.zaShowAdmobInterstitialAd(this, object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // The used ad is cleared and a new one starts loading before finish, so a
                    // later screen can use it.
                    ZaInter.zaInterstitialAd = null
                    ZaInter.zaInitializeInterstitialAd(this@PairedDevicesActivity)
                    finish()
                }
            })
        } else {
            finish()
        }
    }

    private fun zaLoadNativeAdmob() {

        // The ad unit id comes from FirebaseSharedPreferences.admobNatId.
        val builder = AdLoader.Builder(this, FirebaseSharedPreferences.admobNatId)

        builder.forNativeAd { nativeAd ->
            if (isDestroyed || isFinishing || isChangingConfigurations) {
                nativeAd.destroy()
                return@forNativeAd
            }
            // Any earlier ad is destroyed first, so that only the newest one stays referenced.
            nativeAdmob?.destroy()
            nativeAdmob = nativeAd
            val binding = NativeAdBinding.inflate(layoutInflater)

            NativeHelper.populateNativeAdView(nativeAd, binding)

            val adFrame = findViewById<FrameLayout>(R.id.native_ad_admob_frame)
            // Clearing the frame first keeps exactly one ad view inside it.
            adFrame.removeAllViews()
            adFrame.addView(binding.root)
            // Show the ad.
            val shimmerContainer =
                findViewById<ShimmerFrameLayout>(R.id.shimmer_frame_layout)
            shimmerContainer.visibility = View.GONE
            adFrame.visibility = View.VISIBLE
        }
        val videoOptions = VideoOptions.Builder()
            .setStartMuted(true)
            .build()

        val adOptions = NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .build()

        builder.withNativeAdOptions(adOptions)


        val adLoader = builder.withAdListener(object : AdListener() {
            // On failure the shimmer placeholder is only hidden, and the frame's visibility stays
            // as the layout set it.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                val shimmerContainer =
                    findViewById<ShimmerFrameLayout>(R.id.shimmer_frame_layout)
                shimmerContainer.visibility = View.GONE
            }
        })
            .build()

        adLoader.loadAd(AdRequest.Builder().build())

    }

    override fun onDestroy() {
        // The held ad is released before the activity's own teardown.
        nativeAdmob?.destroy()
        super.onDestroy()
    }
}
