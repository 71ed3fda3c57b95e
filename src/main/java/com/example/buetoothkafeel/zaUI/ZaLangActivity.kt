/*
 * Lets the user pick English, Spanish or French and then moves on to OptionsSelectionActivity.
 * Each language card's click listener records a code in zaLangCode and recolours all three cards
 * so that only the chosen one is highlighted. The Next button reads that code, applies it as the
 * default locale and this activity's resource configuration, starts the next screen and finishes.
 * A native ad is requested while the screen is created. It is shown in place of a shimmer
 * placeholder and destroyed along with the activity.
 */
package com.example.buetoothkafeel.zaUI

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.example.buetoothkafeel.OptionsSelectionActivity
import com.example.buetoothkafeel.R
import com.example.buetoothkafeel.ads.FirebaseSharedPreferences
import com.example.buetoothkafeel.ads.NativeHelper
import com.example.buetoothkafeel.ads.ZaInter
import com.example.buetoothkafeel.databinding.NativeAdBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import java.util.Locale

class ZaLangActivity : AppCompatActivity() {

    private lateinit var zaEnglishBtn: CardView
    private lateinit var zaSpanishBtn: CardView
    private lateinit var zaFrenchBtn: CardView
    private lateinit var zaEnglishTxt: TextView
    private lateinit var zaSpanishTxt: TextView
    private lateinit var zaFrenchTxt: TextView
    private lateinit var zaNextBtn: CardView
    /**
     * Stays null until one of the three cards is tapped. Next refuses to continue while it is
     * null, so nextScreen never sees null.
     */
    private var zaLangCode: String? = null
    /**
     * Kept so that a replaced ad, or the last ad when the activity is destroyed, can be released.
     */
    private var zaNativeAdmob: NativeAd? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_za_lang)


        zaEnglishBtn = findViewById(R.id.zaEnglishBtn)
        zaSpanishBtn = findViewById(R.id.zaSpanishBtn)
        zaFrenchBtn = findViewById(R.id.zaFrenchBtn)
        zaEnglishTxt = findViewById(R.id.zaEnglishTxt)
        zaSpanishTxt = findViewById(R.id.zaSpanishTxt)
        zaFrenchTxt = findViewById(R.id.zaFrenchTxt)
        zaNextBtn = findViewById(R.id.zaNextBtn)


        // The three card listeners follow the same pattern. Each sets one code and paints its own
        // card purple_700 with white text and the other two cards white with purple_700 text.
        // Tapping a different card therefore moves the highlight instead of adding a second one.
        zaEnglishBtn.setOnClickListener(View.OnClickListener {
            zaLangCode = "en"


            zaEnglishBtn.setCardBackgroundColor(ContextCompat.getColor(this@ZaLangActivity, R.color.purple_700))
            zaSpanishBtn.setCardBackgroundColor(ContextCompat.getColor(this@ZaLangActivity, R.color.white))
            zaFrenchBtn.setCardBackgroundColor(ContextCompat.getColor(this@ZaLangActivity, R.color.white))


            zaEnglishTxt.setTextColor(ContextCompat.getColor(this@ZaLangActivity, R.color.white))
            zaSpanishTxt.setTextColor(ContextCompat.getColor(this@ZaLangActivity, R.color.purple_700))
            zaFrenchTxt.setTextColor(ContextCompat.getColor(this@ZaLangActivity, R.color.purple_700))
        })

        zaSpanishBtn.setOnClickListener(View.OnClickListener {
            zaLangCode = "es"


            zaEnglishBtn.setCardBackgroundColor(ContextCompat.getColor(this@ZaLangActivity, R.color.white))
            zaSpanishBtn.setCardBackgroundColor(ContextCompat.getColor(this@ZaLangActivity, R.color.purple_700))
            zaFrenchBtn.setCardBackgroundColor(ContextCompat.getColor(this@ZaLangActivity, R.color.white))


            zaEnglishTxt.setTextColor(ContextCompat.getColor(this@ZaLangActivity, R.color.purple_700))
            zaSpanishTxt.setTextColor(ContextCompat.getColor(this@ZaLangActivity, R.color.white))
            zaFrenchTxt.setTextColor(ContextCompat.getColor(this@ZaLangActivity, R.color.purple_700))
        })

        zaFrenchBtn.setOnClickListener(View.OnClickListener {

            zaLangCode = "fr"


            zaEnglishBtn.setCardBackgroundColor(ContextCompat.getColor(this@ZaLangActivity, R.color.white))
            zaSpanishBtn.setCardBackgroundColor(ContextCompat.getColor(this@ZaLangActivity, R.color.white))
            zaFrenchBtn.setCardBackgroundColor(ContextCompat.getColor(this@ZaLangActivity, R.color.purple_700))


            zaEnglishTxt.setTextColor(ContextCompat.getColor(this@ZaLangActivity, R.color.purple_700))
            zaSpanishTxt.setTextColor(ContextCompat.getColor(this@ZaLangActivity, R.color.purple_700))
            zaFrenchTxt.setTextColor(ContextCompat.getColor(this@ZaLangActivity, R.color.white))

        })


        zaNextBtn.setOnClickListener(View.OnClickListener {

            // Example: with no card tapped, zaLangCode is null, so only the toast appears and the
            // counter is left unchanged.
            if (zaLangCode != null) {
                nextScreen()
                // This counter is shared with ZaLiveMicroPhoneActivity's back handling, so passing
                // this screen adds toward the same interstitial threshold.
                ZaInter.zaCounter += 1
            }
            else {
                Toast.makeText(this@ZaLangActivity, "No Language has been Selected", Toast.LENGTH_SHORT).show()
            }
        })


        zaLoadNativeAdmob()

    }


    private fun zaLoadNativeAdmob() {

        // The ad unit id comes from FirebaseSharedPreferences at the moment of loading.
        val builder = AdLoader.Builder(this, FirebaseSharedPreferences.admobNatId)

        builder.forNativeAd { nativeAd ->

            // The activity may be gone by the time the ad arrives
            if (isDestroyed || isFinishing || isChangingConfigurations) {
                // An ad that arrives after the screen is gone is released at once and is never
                // stored or attached.
                nativeAd.destroy()
                return@forNativeAd
            }

            // If a second ad arrives, the earlier one is released before its reference is
            // overwritten.
            zaNativeAdmob?.destroy()
            zaNativeAdmob = nativeAd

            val binding = NativeAdBinding.inflate(layoutInflater)
            NativeHelper.populateNativeAdView(nativeAd, binding)

            // Old children are cleared so the frame holds exactly one ad view.
            val frameLayout: FrameLayout = findViewById(R.id.native_ad_admob_frame)
            frameLayout.apply {
                removeAllViews()
                addView(binding.root)
            }

            // The placeholder is hidden only once real ad content is in place.
            findViewById<ShimmerFrameLayout>(R.id.shimmer_frame_layout)
                .visibility = View.GONE
            frameLayout.visibility = View.VISIBLE
        }

        // Video ads start muted.
        val videoOptions = VideoOptions.Builder()
            .setStartMuted(true)
            .build()

        val adOptions = NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .build()

        builder.withNativeAdOptions(adOptions)

        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                // On failure the shimmer is hidden but the frame is not made visible, so the ad
                // area stays empty.
                findViewById<ShimmerFrameLayout>(R.id.shimmer_frame_layout)
                    .visibility = View.GONE
            }
        }).build()

        adLoader.loadAd(AdRequest.Builder().build())
    }

    override fun onDestroy() {
        // Releases whichever ad is currently held. It does nothing if none ever loaded.
        zaNativeAdmob?.destroy()
        super.onDestroy()
    }

    private fun nextScreen() {

        // The !! cannot throw here, because the only caller runs after the null check on
        // zaLangCode.
        val locale = Locale(zaLangCode!!)
        // This changes the JVM-wide default, so later Locale-sensitive formatting in the process
        // also uses, for example, "es".
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale

        // Applies the chosen locale to this activity's Resources. Only the locale is set on a
        // fresh Configuration.
        resources.updateConfiguration(config, resources.displayMetrics)


        startActivity(Intent(this@ZaLangActivity, OptionsSelectionActivity::class.java))
        // Finishing removes this screen from the back stack, so Back from the next screen does not
        // return here.
        finish()
    }


}
