/*
 * Builds a home screen with three feature buttons and a navigation drawer with privacy, more-apps,
 * share, rate and exit actions. The Wi-Fi and Bluetooth buttons hand an intent to ZaInter right
 * away. The microphone button first asks for the RECORD_AUDIO permission, and only the permission
 * callback builds the intent for the microphone screen. Drawer state is kept in a flag that is
 * re-read from the DrawerLayout after each toggle. Back presses need a second press within two
 * seconds to exit.
 */
package com.example.buetoothkafeel

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.example.buetoothkafeel.ads.ZaInter
import com.example.buetoothkafeel.zaUI.ZaBtActivity
import com.example.buetoothkafeel.zaUI.ZaLiveMicroPhoneActivity
import com.example.buetoothkafeel.zaUI.ZaWifiActivity
import com.google.android.material.navigation.NavigationView

class OptionsSelectionActivity : AppCompatActivity() {


    private lateinit var drawer: DrawerLayout
    private lateinit var navigation: NavigationView
    private lateinit var btnDrawer: ImageView
    /**
     * Copied from the drawer in setDrawer and after each button toggle, so switchDrawerLayout
     * knows whether to open or close.
     */
    private var isDrawerOpen = false
    private lateinit var zaWifiBtn: RelativeLayout
    private lateinit var zaBtBtn: RelativeLayout
    private lateinit var zaLiveMicroPhone: RelativeLayout


    /**
     * Set by the first back press and cleared two seconds later by a delayed callback posted on
     * the main looper.
     */
    private var doubleBackToExitPressedOnce = false

    fun AppCompatActivity.changeStatusBarColor(color: Int) = run { window.statusBarColor = color }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_options_selection)

        setDrawer()

        zaWifiBtn = findViewById(R.id.za_wifi_btn)
        zaBtBtn = findViewById(R.id.za_bt_btn)
        zaLiveMicroPhone = findViewById(R.id.za_live_micro_phone)

        zaWifiBtn.setOnClickListener {
            val intent = Intent(this@OptionsSelectionActivity, ZaWifiActivity::class.java)
            // The activity does not call startActivity here; the intent and the clicked view go to
            // ZaInter together.
            ZaInter.zaShowAdmobInterstitialAd(this@OptionsSelectionActivity, intent, it)
        }

        zaBtBtn.setOnClickListener {
            val intent = Intent(this@OptionsSelectionActivity, ZaBtActivity::class.java)
            ZaInter.zaShowAdmobInterstitialAd(this@OptionsSelectionActivity, intent, it)
        }

        zaLiveMicroPhone.setOnClickListener {
            // No navigation happens here; the result arrives in onRequestPermissionsResult under
            // MIC_PERMISSION_REQUEST_CODE.
            ActivityCompat.requestPermissions(this, permissions, MIC_PERMISSION_REQUEST_CODE)
        }
    }

    companion object {
        /**
         * Must match the when branch in onRequestPermissionsResult, or a granted permission would
         * never open the microphone screen.
         */
        const val MIC_PERMISSION_REQUEST_CODE = 2
        val permissions = arrayOf(android.Manifest.permission.RECORD_AUDIO)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            MIC_PERMISSION_REQUEST_CODE -> {
                // Kotlin's all returns true for an empty array, so empty grant results also take
                // this branch; with one entry, only PERMISSION_GRANTED passes.
                if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    val intent = Intent(this, ZaLiveMicroPhoneActivity::class.java)
                    // Show interstitial for the microphone activity after permission is granted
                    ZaInter.zaShowAdmobInterstitialAd(this, intent)
                } else {
                    Toast.makeText(
                        this,
                        "If you wanna use this feature first give permission",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }


    private fun setDrawer() {
        drawer = findViewById(R.id.drawer)
        navigation = findViewById(R.id.navigation)
        btnDrawer = findViewById(R.id.btnDrawer)
        // Reads the starting state so the first button press opens the drawer when it is closed.
        isDrawerOpen = drawer.isDrawerOpen(GravityCompat.START)
        with(navigation) {
            findViewById<View>(R.id.drawerPrivacy).setOnClickListener { openPrivacy() }
            findViewById<View>(R.id.drawerMore).setOnClickListener { openMoreApps() }
            findViewById<View>(R.id.drawerShare).setOnClickListener { share() }
            findViewById<View>(R.id.drawerRate).setOnClickListener { rate() }
            // finishAffinity closes this activity and the activities below it in the task that
            // share its affinity.
            findViewById<View>(R.id.drawerExit).setOnClickListener { finishAffinity() }

            btnDrawer.setOnClickListener { switchDrawerLayout() }
        }
    }

    private fun switchDrawerLayout() {
        if (!isDrawerOpen) {
            drawer.openDrawer(GravityCompat.START)
        } else {
            drawer.closeDrawer(GravityCompat.START)
        }
        // The state is re-read from the drawer rather than flipped, so the flag follows whatever
        // the DrawerLayout reports after the call.
        isDrawerOpen = drawer.isDrawerOpen(GravityCompat.START)
    }

    private fun rate() {
        val appPackageName = packageName
        // Tries the market scheme first; if no app handles it, the ActivityNotFoundException leads
        // to the web store URL instead.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "market://details?id=$appPackageName"
                    )
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "http://play.google.com/store/apps/details?id=$appPackageName"
                    )
                )
            )
        }
    }

    private fun share() {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        // trimIndent removes the common indent and the leading and trailing blank lines, so the
        // store link follows the app name after one blank line.
        val shareBody = """
        Let me recommend you this application
        
        ${resources.getString(R.string.app_name)}
        
        
        """.trimIndent() + "https://play.google.com/store/apps/details?id=" + applicationContext.packageName
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        // A chooser lets the user pick a target app each time instead of using a saved default.
        startActivity(Intent.createChooser(shareIntent, "Share using"))
    }

    private fun openPrivacy() {
        startActivity(
            Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    resources.getString(R.string.privacy_policy_link)
                )
            )
        )
    }

    private fun openMoreApps() {
        startActivity(
            Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    resources.getString(R.string.more_apps_link)
                )
            )
        )
    }

    override fun onBackPressed() {
        // A second press inside the two-second window falls through to the normal back behaviour.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed()
            return
        }

        this.doubleBackToExitPressedOnce = true
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show()

        // After 2000 ms the flag resets, so a later single press shows the toast again instead of
        // exiting.
        Handler(Looper.getMainLooper()).postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
    }

}
