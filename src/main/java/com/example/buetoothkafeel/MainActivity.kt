/*
 * Runs the splash screen. When online, it reads version flags from the Firebase Realtime Database,
 * refreshes the stored ad ids if the server's ad version differs, then loads a splash interstitial
 * while a loading animation plays. A polling loop, a 20-second fallback timer and the ad-load
 * failure callback can each swap the animation for a start button. Tapping that button shows the
 * interstitial behind a short wait dialog, and closing it, failing to show it or having none moves
 * on to the language screen. Ad ids pass through FirebaseSharedPreferences, which the database
 * callbacks write and the ad loaders read.
 */
package com.example.buetoothkafeel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.lottie.LottieAnimationView
import com.example.buetoothkafeel.ads.FirebaseSharedPreferences
import com.example.buetoothkafeel.ads.ZaInter
import com.example.buetoothkafeel.databinding.DialogAdBinding
import com.example.buetoothkafeel.zaUI.ZaLangActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.FirebaseApp
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Returns false when the connectivity service is missing. Before Android Q it uses the active
 * network's connected-or-connecting state. From Q on, the active network's capabilities must list
 * an Ethernet, Wi‑Fi or cellular transport, so a network offering only another transport counts as
 * offline.
 */
fun isInternetAccessable(ctx: Context): Boolean {
    val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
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

class MainActivity : AppCompatActivity() {
    lateinit var lavLoading: LottieAnimationView
    lateinit var btnStartApp: ImageView
    /**
     * Non-null once the splash ad has loaded. The start button then shows the ad instead of
     * navigating, and the checker loop takes it as the signal to reveal the button. It is set back
     * to null when the ad is dismissed or fails to show.
     */
    var mInterstitialAdmob: InterstitialAd? = null

    // Splash Timer
    private var splashTimer: Job? = null

    private fun changeStatusBarColor(activity: AppCompatActivity, color: Int) {
        activity.window.statusBarColor = color
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        changeStatusBarColor(this, Color.parseColor("#6BD1C4"))

        //Initialize Firebase
        FirebaseApp.initializeApp(this)

        lavLoading = findViewById(R.id.lavLoading)
        btnStartApp = findViewById(R.id.btnStartApp)

        // Offline there is nothing to fetch or load, so the button is shown at once and taps
        // navigate directly.
        if (isInternetAccessable(ctx = this)) {
            checkADIdsVersion()
        } else {
            showContinueButton()
        }

        // With a loaded ad, navigation happens later from the ad's dismiss or failure callback,
        // not here.
        btnStartApp.setOnClickListener {
            if (mInterstitialAdmob != null) {
                mInterstitialAdmob?.showWithDelay(activity = this)
            } else {
                nextScreen()
            }

        }

        // Splash Timer
        splashTimer = CoroutineScope(Dispatchers.IO).launch {
            // 10000 * 2 ms is 20,000 ms. This fallback covers Firebase callbacks that never
            // arrive. loadCheckerLoop cancels this job once ads start loading, and its own
            // 10-second limit takes over.
            delay(10000 * 2)//20 seconds
            withContext(Dispatchers.Main) {
                try {
                    showContinueButton()
                } catch (e: Exception) {
                }
            }
        }
    }

    // Next Screen/Activity Function
    fun nextScreen() {
        // Finishing here removes the splash from the back stack, so Back from the next screen does
        // not return to it.
        val intent = Intent(this, ZaLangActivity::class.java)
        startActivity(intent)
        finish()
    }

    // Check if need to Change ad Ids
    private fun checkADIdsVersion() {
        val database = Firebase.database
        val myRef = database.reference.child("meta_data")
        myRef.addListenerForSingleValueEvent(object : ValueEventListener {

            override fun onDataChange(dataSnapshot: DataSnapshot) {

                // A missing app_ver reads as 0, and no SDK level is below 0, so the branch below
                // is skipped.
                var appVerServer =
                    dataSnapshot.child("app_ver").getValue(Int::class.java) ?: 0
                // Make All Test Ids if need To (android version is lower)
                if (Build.VERSION.SDK_INT < appVerServer) {
                    makeAllIdsTest()
                    setApplicationIdAndLoadInt() //Initialize Ads
                }

                // Example: a stored version of 3 and a server version of 4 trigger a fetch that
                // stores 4. The next launch then finds 4 on both sides, skips the fetch and reuses
                // the stored ids.
                val adVerServer = dataSnapshot.child("ad_ver").getValue(Int::class.java) ?: 0
                if (adVerServer != FirebaseSharedPreferences.adVer) {
                    //Fetch New Ids
                    zaFetchNewAdIds(adVerServer)
                } else {
                    setApplicationIdAndLoadInt() //Initialize Ads
                }
            }
            // On a read error the ids stored by earlier runs are used unchanged.
            override fun onCancelled(databaseError: DatabaseError) {
                setApplicationIdAndLoadInt() //Initialize Ads
            }
        })
    }

    // Fetch New Ads Ids
    private fun zaFetchNewAdIds(adsVersion: Int) {
        val database = Firebase.database
        val myRef = database.reference.child("ads")
        myRef.addListenerForSingleValueEvent(object : ValueEventListener {

            // Each id falls back to its bundled string resource when its node is absent, and each
            // priority falls back to 0. A partial ads node therefore still sets every field.
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // Admob IDs
                FirebaseSharedPreferences.admobAppId = dataSnapshot.child("admob").child("a_app")
                        .getValue(String::class.java) ?: getString(R.string.admob_app_id)
                FirebaseSharedPreferences.admobAppOpenId = dataSnapshot.child("admob").child("a_app_open")
                        .getValue(String::class.java) ?: getString(R.string.admob_app_open_id)
                FirebaseSharedPreferences.admobIntSplashId = dataSnapshot.child("admob").child("a_int_splash")
                        .getValue(String::class.java) ?: getString(R.string.admob_inter_id_splash)
                FirebaseSharedPreferences.admobIntAllId = dataSnapshot.child("admob").child("a_int_all")
                        .getValue(String::class.java) ?: getString(R.string.admob_inter_id_all)
                FirebaseSharedPreferences.admobNatId = dataSnapshot.child("admob").child("a_nat_all")
                        .getValue(String::class.java) ?: getString(R.string.admob_native_id)

                // FB IDs
                FirebaseSharedPreferences.fbIntSplashId = dataSnapshot.child("fb").child("f_int_splash")
                        .getValue(String::class.java) ?: getString(R.string.fb_int_id_splash)
                FirebaseSharedPreferences.fbIntAllId = dataSnapshot.child("fb").child("f_int_all")
                        .getValue(String::class.java) ?: getString(R.string.fb_int_id_all)
                FirebaseSharedPreferences.fbNatId = dataSnapshot.child("fb").child("f_nat")
                        .getValue(String::class.java) ?: getString(R.string.fb_native_id)

                // Priority
                FirebaseSharedPreferences.intSplashPriority = dataSnapshot.child("priority")
                        .child("p_int_splash").getValue(Int::class.java) ?: 0
                FirebaseSharedPreferences.intAllPriority = dataSnapshot.child("priority").
                        child("p_int_all").getValue(Int::class.java) ?: 0
                FirebaseSharedPreferences.natPriority = dataSnapshot.child("priority").
                    child("p_nat").getValue(Int::class.java) ?: 0

                // Written only after all ids are stored. A cancelled read leaves the old version
                // in place, so the fetch is retried on the next launch.
                FirebaseSharedPreferences.adVer = adsVersion

                setApplicationIdAndLoadInt() //Initialize Ads
            }

            override fun onCancelled(databaseError: DatabaseError) {
                setApplicationIdAndLoadInt() //Initialize Ads
            }
        })

    }

    //Function: Show a wait dialog, then the ad after a short delay
    fun InterstitialAd.showWithDelay(activity: Activity) {
        // The dialog is shown for 1134 ms before the ad is shown, then cancelled 300 ms after that
        // call. Exceptions are swallowed, and this scope is not tied to the activity's lifecycle.
        CoroutineScope(Dispatchers.Main).launch {
            //Show Wait ad (Dialog)
            val waitDialog = AlertDialog.Builder(activity).setView(DialogAdBinding.inflate(activity.layoutInflater).root).create()
            try {
                waitDialog.show()
                delay(1134)                       //1.134 seconds
                this@showWithDelay.show(activity)
                delay(300)                           //0.3 seconds
                waitDialog.cancel()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Every path that reaches Firebase ends here. It writes the stored AdMob app id into the
     * metadata bundle returned by the package manager, initializes the shared interstitial, then
     * starts the splash ad load and the checker loop.
     */
    private fun setApplicationIdAndLoadInt() {
        try {
            val ai: ApplicationInfo =
                packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            // If the manifest has no metadata, assigning it to a non-null Bundle throws
            // NullPointerException. That skips the ZaInter initialization but not the two calls
            // after the try block.
            val bundle: Bundle = ai.metaData
            bundle.putString(
                "com.google.android.gms.ads.APPLICATION_ID",
                FirebaseSharedPreferences.admobAppId
            )

            // Load Ads Here
            ZaInter.zaInitializeInterstitialAd(this) // Initialize adIntAll
        } catch (e: PackageManager.NameNotFoundException) {
            // Not going to happen, because its always declared in AndroidManifest.xml
        } catch (n: NullPointerException) {
            //Do Nothing
            // metaData may be missing
        }
        loadAdmobInt()

        // Wait for the splash ad, then show the continue button
        loadCheckerLoop()
    }

    /**
     * Cancels the fallback timer, then polls on the main thread every 99 ms, measuring from a
     * fixed start time. If the ad loads at about 3.2 s, the button appears on the next poll. If
     * nothing loads, it appears on the first poll past 10,000 ms, around 10.1 s.
     */
    private fun loadCheckerLoop() {
        CoroutineScope(Dispatchers.Main).launch {
            splashTimer?.cancel() // Cancel First Timer
            val timeNow = Calendar.getInstance().timeInMillis
            while (this.isActive) {
                val timeLater = Calendar.getInstance().timeInMillis

                if (mInterstitialAdmob != null) {
                    showContinueButton()
                    break
                }

                if ((timeLater - timeNow) > 10000) {
                    //It takes more than 10 seconds
                    showContinueButton()
                    break
                }

                delay(99)
            }
        }
    }

    /**
     * Resets every stored id to the bundled string resources without changing adVer or the
     * priorities.
     */
    private fun makeAllIdsTest() {
        FirebaseSharedPreferences.admobAppId = getString(R.string.admob_app_id)
        FirebaseSharedPreferences.admobAppOpenId = getString(R.string.admob_app_open_id)
        FirebaseSharedPreferences.admobIntSplashId = getString(R.string.admob_inter_id_splash)
        FirebaseSharedPreferences.admobIntAllId = getString(R.string.admob_inter_id_all)
        FirebaseSharedPreferences.admobNatId = getString(R.string.admob_native_id)
        FirebaseSharedPreferences.fbIntSplashId = getString(R.string.fb_int_id_splash)
        FirebaseSharedPreferences.fbIntAllId = getString(R.string.fb_int_id_all) // Dont change This Id
        FirebaseSharedPreferences.fbNatId = getString(R.string.fb_int_id_all) // Dont change This Id
    }

    // Show Continue Button Instead of Loading animation
    fun showContinueButton() {
        // Called from several places: the load failure, the checker loop and the fallback timer.
        // Repeat calls leave the same state, and exceptions are caught and ignored.
        try {
            lavLoading.visibility = View.GONE
            btnStartApp.visibility = View.VISIBLE
        } catch (e: Exception) {
        }
    }

    //Destroy Activity, and Cancel Timer
    override fun onDestroy() {
        super.onDestroy()
        // Only the fallback timer is cancelled here. The other coroutines run in their own scopes.
        if (splashTimer?.isActive == true) {
            splashTimer?.cancel()
        }
    }

    /**
     * On a load failure mInterstitialAdmob stays null, so the button appears at once and taps
     * navigate directly.
     */
    private fun loadAdmobInt() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(this, FirebaseSharedPreferences.admobIntSplashId, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                mInterstitialAdmob = null
                showContinueButton()
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {

                // The interstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAdmob = interstitialAd

                // Set The FullScreenContentCallback.
                mInterstitialAdmob?.fullScreenContentCallback = object : FullScreenContentCallback() {
                    // A dismissal and a failed show both clear the reference and leave the splash,
                    // so the user moves on either way.
                    override fun onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed.
                        mInterstitialAdmob = null
                        nextScreen()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        // Called when ad fails to show.
                        mInterstitialAdmob = null
                        nextScreen()
                    }

                    override fun onAdClicked() {}

                    override fun onAdImpression() {
                        // Called when an impression is recorded for an ad.
                    }

                    override fun onAdShowedFullScreenContent() {
                        // Called when ad is shown.
                    }
                }
            }
        })
    }
}
