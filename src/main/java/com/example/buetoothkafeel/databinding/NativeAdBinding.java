/*
 * Binds the nine asset views of the native_ad layout, whose root must be a NativeAdView from the
 * Google Mobile Ads SDK, to typed, non-null fields. inflate builds the tree and defers to bind,
 * which can also wrap an existing tree. bind looks up each required id, fails on the first missing
 * one with a NullPointerException naming it, and builds the binding only after all nine are found.
 */
package com.example.buetoothkafeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.buetoothkafeel.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdBinding implements ViewBinding {
    /**
     * The NativeAdView root itself, as opposed to the nine asset views held in the public fields.
     */
    @NonNull
    private final NativeAdView rootView;

    @NonNull
    public final TextView adAdvertiser;
    @NonNull
    public final ImageView adAppIcon;
    @NonNull
    public final TextView adBody;
    @NonNull
    public final Button adCallToAction;
    @NonNull
    public final TextView adHeadline;
    @NonNull
    public final MediaView adMedia;
    @NonNull
    public final TextView adPrice;
    @NonNull
    public final RatingBar adStars;
    @NonNull
    public final TextView adStore;

    /**
     * Private: only bind constructs it, and every argument has already been null-checked there.
     */
    private NativeAdBinding(@NonNull NativeAdView rootView,
                            @NonNull TextView adAdvertiser,
                            @NonNull ImageView adAppIcon,
                            @NonNull TextView adBody,
                            @NonNull Button adCallToAction,
                            @NonNull TextView adHeadline,
                            @NonNull MediaView adMedia,
                            @NonNull TextView adPrice,
                            @NonNull RatingBar adStars,
                            @NonNull TextView adStore) {
        this.rootView = rootView;
        this.adAdvertiser = adAdvertiser;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
        this.adPrice = adPrice;
        this.adStars = adStars;
        this.adStore = adStore;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root is free-standing and has no container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeAdBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // Passing false means the inflater never attaches; parent only supplies layout params, and
        // attaching happens in the next step.
        View root = inflater.inflate(R.layout.native_ad, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeAdBinding bind(@NonNull View rootView) {
        // Every one of the nine ids is required: a layout that drops any of them, such as
        // ad_price, makes bind throw. The checks run in declaration order, so the message names
        // the first id that is absent.
        int i = R.id.ad_advertiser;
        TextView adAdvertiser = ViewBindings.findChildViewById(rootView, i);
        if (adAdvertiser == null) {
            throw missingId(rootView, i);
        }

        i = R.id.ad_app_icon;
        ImageView adAppIcon = ViewBindings.findChildViewById(rootView, i);
        if (adAppIcon == null) {
            throw missingId(rootView, i);
        }

        i = R.id.ad_body;
        TextView adBody = ViewBindings.findChildViewById(rootView, i);
        if (adBody == null) {
            throw missingId(rootView, i);
        }

        i = R.id.ad_call_to_action;
        Button adCallToAction = ViewBindings.findChildViewById(rootView, i);
        if (adCallToAction == null) {
            throw missingId(rootView, i);
        }

        i = R.id.ad_headline;
        TextView adHeadline = ViewBindings.findChildViewById(rootView, i);
        if (adHeadline == null) {
            throw missingId(rootView, i);
        }

        i = R.id.ad_media;
        // MediaView is looked up like any other view; its type comes from the Google Mobile Ads
        // SDK.
        MediaView adMedia = ViewBindings.findChildViewById(rootView, i);
        if (adMedia == null) {
            throw missingId(rootView, i);
        }

        i = R.id.ad_price;
        TextView adPrice = ViewBindings.findChildViewById(rootView, i);
        if (adPrice == null) {
            throw missingId(rootView, i);
        }

        i = R.id.ad_stars;
        RatingBar adStars = ViewBindings.findChildViewById(rootView, i);
        if (adStars == null) {
            throw missingId(rootView, i);
        }

        i = R.id.ad_store;
        TextView adStore = ViewBindings.findChildViewById(rootView, i);
        if (adStore == null) {
            throw missingId(rootView, i);
        }

        // Throws ClassCastException if the layout root is changed to anything but a NativeAdView.
        return new NativeAdBinding((NativeAdView) rootView,
                adAdvertiser,
                adAppIcon,
                adBody,
                adCallToAction,
                adHeadline,
                adMedia,
                adPrice,
                adStars,
                adStore);
    }

    /**
     * Returns the exception so each check in bind can end in an explicit throw.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        // Resolves the id to its package:type/name form; an id unknown to these resources throws
        // Resources.NotFoundException instead.
        String idName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + idName);
    }
}
