/*
 * Drives the language screen in Robolectric to check its native ad slot. A loaded ad replaces the
 * shimmer placeholder with a filled NativeAdView whose asset views carry the ad's texts, star
 * rating and icon. NativeHelper.populateNativeAdView, called directly on a fresh binding, hides
 * the views whose assets are null. A failed load hides the shimmer and adds nothing to the frame.
 * The one helper builds a new ZaLangActivity per test and lets queued main-thread work run before
 * the checks.
 */
package com.example.buetoothkafeel.ads

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.example.buetoothkafeel.R
import com.example.buetoothkafeel.databinding.NativeAdBinding
import com.example.buetoothkafeel.zaUI.ZaLangActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Native ads on the language screen (zaLoadNativeAdmob + NativeHelper), against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class NativeAdTest {

    private fun languageScreenAfterTheAnswer(): ZaLangActivity {
        val lang = Robolectric.buildActivity(ZaLangActivity::class.java).setup().get()
        // Setup alone is not enough: running the queued main-thread tasks lets a load result
        // posted there reach the views before any assertion reads them.
        shadowOf(Looper.getMainLooper()).idle()
        return lang
    }

    @Test
    fun loadedAdReplacesTheShimmerWithTheFilledAdView() {
        val lang = languageScreenAfterTheAnswer()
        val frame = lang.findViewById<FrameLayout>(R.id.native_ad_admob_frame)
        assertEquals(View.GONE, lang.findViewById<View>(R.id.shimmer_frame_layout).visibility)
        assertEquals(View.VISIBLE, frame.visibility)

        // The filled ad view is the frame's first child, and its asset views are read back through
        // the NativeAdView getters.
        val ad = frame.getChildAt(0) as NativeAdView
        val texts = listOf(ad.headlineView, ad.bodyView, ad.callToActionView, ad.priceView, ad.storeView, ad.advertiserView)
            .map { (it as TextView).text.toString() }
        assertEquals(listOf("Test ad", "This is a test ad.", "Install", "Free", "Google Play", "Test advertiser"), texts)
        assertEquals(4.5f, (ad.starRatingView as RatingBar).rating, 0f)
        assertNotNull((ad.iconView as ImageView).drawable)
    }

    @Test
    fun absentAssetsAreHidden() {
        val lang = languageScreenAfterTheAnswer()
        val binding = NativeAdBinding.inflate(lang.layoutInflater)
        // Only the headline is given; the eight null arguments leave every other asset absent.
        NativeHelper.populateNativeAdView(NativeAd("Only a headline", null, null, null, null, null, null, null, null), binding)

        assertEquals("Only a headline", binding.adHeadline.text.toString())
        // Absent assets get two treatments: the icon is GONE and takes no space, while the rest
        // are INVISIBLE and keep their place in the layout.
        assertEquals(View.GONE, binding.adAppIcon.visibility)
        val hidden = listOf(binding.adBody, binding.adCallToAction, binding.adPrice, binding.adStore, binding.adStars, binding.adAdvertiser)
        assertEquals(List(hidden.size) { View.INVISIBLE }, hidden.map { it.visibility })
    }

    @Test
    fun failedLoadHidesOnlyTheShimmer() {
        // The ad unit id is a shared setting, so it is emptied before the screen is built.
        FirebaseSharedPreferences.admobNatId = "" // the stand-in fails a load without an ad unit id
        val lang = languageScreenAfterTheAnswer()
        val frame = lang.findViewById<FrameLayout>(R.id.native_ad_admob_frame)
        assertEquals(View.GONE, lang.findViewById<View>(R.id.shimmer_frame_layout).visibility)
        // On failure the frame is never shown or filled, so it keeps the visibility the layout
        // gives it.
        assertEquals("as laid out", View.GONE, frame.visibility)
        assertEquals(0, frame.childCount)
    }
}
