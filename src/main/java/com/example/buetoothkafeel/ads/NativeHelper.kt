/*
 * Fills an inflated native ad layout from a loaded NativeAd. It first registers each child view
 * with the NativeAdView, then sets text, media and images, hiding views whose asset is missing,
 * and attaches the ad last. The binding's root must be a NativeAdView, and the call has to run on
 * the main thread because it changes views.
 */
package com.example.buetoothkafeel.ads

import android.view.View

import com.example.buetoothkafeel.databinding.NativeAdBinding
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

object NativeHelper {

    fun populateNativeAdView(nativeAd: NativeAd, nativeAdBinding: NativeAdBinding) {

        val adView: NativeAdView = nativeAdBinding.root

        // Registering the asset views tells the SDK which view shows which asset, so it can track
        // clicks and impressions on them once the ad is attached.
        adView.mediaView = nativeAdBinding.adMedia
        adView.headlineView = nativeAdBinding.adHeadline
        adView.bodyView = nativeAdBinding.adBody
        adView.callToActionView = nativeAdBinding.adCallToAction
        adView.iconView = nativeAdBinding.adAppIcon
        adView.priceView = nativeAdBinding.adPrice
        adView.starRatingView = nativeAdBinding.adStars
        adView.storeView = nativeAdBinding.adStore
        adView.advertiserView = nativeAdBinding.adAdvertiser

        nativeAdBinding.adHeadline.text = nativeAd.headline

        val mediaContent: MediaContent? = nativeAd.mediaContent
        // Media is set only when present; with null the media view keeps whatever it showed
        // before.
        if (mediaContent != null) {
            nativeAdBinding.adMedia.setMediaContent(mediaContent)
        }
        // Missing text assets become INVISIBLE, which keeps their space so the layout does not
        // shift; the icon below uses GONE instead and collapses its space.
        if (nativeAd.body == null) {
            nativeAdBinding.adBody.visibility = View.INVISIBLE
        } else {
            nativeAdBinding.adBody.visibility = View.VISIBLE
            nativeAdBinding.adBody.text = nativeAd.body
        }
        if (nativeAd.callToAction == null) {
            nativeAdBinding.adCallToAction.visibility = View.INVISIBLE
        } else {
            nativeAdBinding.adCallToAction.visibility = View.VISIBLE
            nativeAdBinding.adCallToAction.text = nativeAd.callToAction
        }
        if (nativeAd.icon == null) {
            nativeAdBinding.adAppIcon.visibility = View.GONE
        } else {
            nativeAdBinding.adAppIcon.setImageDrawable(
                nativeAd.icon?.drawable
            )
            nativeAdBinding.adAppIcon.visibility = View.VISIBLE
        }
        if (nativeAd.price == null) {
            nativeAdBinding.adPrice.visibility = View.INVISIBLE
        } else {
            nativeAdBinding.adPrice.visibility = View.VISIBLE
            nativeAdBinding.adPrice.text = nativeAd.price
        }
        if (nativeAd.store == null) {
            nativeAdBinding.adStore.visibility = View.INVISIBLE
        } else {
            nativeAdBinding.adStore.visibility = View.VISIBLE
            nativeAdBinding.adStore.text = nativeAd.store
        }
        if (nativeAd.starRating == null) {
            nativeAdBinding.adStars.visibility = View.INVISIBLE
        } else {
            // starRating is a nullable Double, converted to the Float the rating bar takes, e.g.
            // 4.5 becomes 4.5f; the null branch above makes the !! hold.
            nativeAdBinding.adStars.rating = nativeAd.starRating!!.toFloat()
            nativeAdBinding.adStars.visibility = View.VISIBLE
        }
        if (nativeAd.advertiser == null) {
            nativeAdBinding.adAdvertiser.visibility = View.INVISIBLE
        } else {
            nativeAdBinding.adAdvertiser.text = nativeAd.advertiser
            nativeAdBinding.adAdvertiser.visibility = View.VISIBLE
        }

        // Called last so the ad is bound only after every asset view is registered and filled.
        adView.setNativeAd(nativeAd)
    }


}
