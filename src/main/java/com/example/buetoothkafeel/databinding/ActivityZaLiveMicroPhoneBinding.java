/*
 * Gives typed, non-null access to the eight child views of the activity_za_live_micro_phone
 * layout, whose root must be a LinearLayout. Both inflate overloads end in bind, which is also the
 * entry point for an already inflated tree. bind resolves the ids one by one in a fixed order,
 * throws a NullPointerException naming the first id that is absent, and calls the private
 * constructor only when all eight are found.
 */
package com.example.buetoothkafeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.buetoothkafeel.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityZaLiveMicroPhoneBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; the cast in bind guarantees it is a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout adContainerMain;
    @NonNull
    public final LinearLayout liveMicActivityHeader;
    @NonNull
    public final FrameLayout nativeAdAdmobFrame;
    @NonNull
    public final ShimmerFrameLayout shimmerFrameLayout;
    @NonNull
    public final ImageView zaBackBtn;
    @NonNull
    public final ImageView zaLiveMicOnOffIcon;
    @NonNull
    public final TextView zaLiveMicOnOffTxt;
    @NonNull
    public final LinearLayout zaMicOnOffBtn;

    /**
     * Reached only from bind, so every argument has already passed a null check.
     */
    private ActivityZaLiveMicroPhoneBinding(@NonNull LinearLayout rootView,
                                            @NonNull LinearLayout adContainerMain,
                                            @NonNull LinearLayout liveMicActivityHeader,
                                            @NonNull FrameLayout nativeAdAdmobFrame,
                                            @NonNull ShimmerFrameLayout shimmerFrameLayout,
                                            @NonNull ImageView zaBackBtn,
                                            @NonNull ImageView zaLiveMicOnOffIcon,
                                            @NonNull TextView zaLiveMicOnOffTxt,
                                            @NonNull LinearLayout zaMicOnOffBtn) {
        this.rootView = rootView;
        this.adContainerMain = adContainerMain;
        this.liveMicActivityHeader = liveMicActivityHeader;
        this.nativeAdAdmobFrame = nativeAdAdmobFrame;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.zaBackBtn = zaBackBtn;
        this.zaLiveMicOnOffIcon = zaLiveMicOnOffIcon;
        this.zaLiveMicOnOffTxt = zaLiveMicOnOffTxt;
        this.zaMicOnOffBtn = zaMicOnOffBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityZaLiveMicroPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached root: no parent means the inflater applies no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityZaLiveMicroPhoneBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // The inflater never attaches the view itself; parent is passed only so the layout params
        // are generated for it.
        View root = inflater.inflate(R.layout.activity_za_live_micro_phone, parent, false);
        // Requires a non-null parent whenever attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityZaLiveMicroPhoneBinding bind(@NonNull View rootView) {
        // Checks run in declaration order and the first missing id aborts the bind, so later views
        // are never looked up. For example, a layout without zaBackBtn fails with R.id.zaBackBtn
        // in the message even if other ids are also missing.
        int i = R.id.ad_container_main;
        LinearLayout adContainerMain = ViewBindings.findChildViewById(rootView, i);
        if (adContainerMain == null) {
            throw missingId(rootView, i);
        }

        i = R.id.live_mic_activity_header;
        LinearLayout liveMicActivityHeader = ViewBindings.findChildViewById(rootView, i);
        if (liveMicActivityHeader == null) {
            throw missingId(rootView, i);
        }

        i = R.id.native_ad_admob_frame;
        FrameLayout nativeAdAdmobFrame = ViewBindings.findChildViewById(rootView, i);
        if (nativeAdAdmobFrame == null) {
            throw missingId(rootView, i);
        }

        i = R.id.shimmer_frame_layout;
        ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, i);
        if (shimmerFrameLayout == null) {
            throw missingId(rootView, i);
        }

        i = R.id.zaBackBtn;
        ImageView zaBackBtn = ViewBindings.findChildViewById(rootView, i);
        if (zaBackBtn == null) {
            throw missingId(rootView, i);
        }

        // This id is written in snake_case unlike its camelCase neighbours, so in the layout file
        // look for za_live_mic_on_off_icon, not zaLiveMicOnOffIcon.
        i = R.id.za_live_mic_on_off_icon;
        ImageView zaLiveMicOnOffIcon = ViewBindings.findChildViewById(rootView, i);
        if (zaLiveMicOnOffIcon == null) {
            throw missingId(rootView, i);
        }

        i = R.id.zaLiveMicOnOffTxt;
        TextView zaLiveMicOnOffTxt = ViewBindings.findChildViewById(rootView, i);
        if (zaLiveMicOnOffTxt == null) {
            throw missingId(rootView, i);
        }

        i = R.id.zaMicOnOffBtn;
        LinearLayout zaMicOnOffBtn = ViewBindings.findChildViewById(rootView, i);
        if (zaMicOnOffBtn == null) {
            throw missingId(rootView, i);
        }

        // Throws ClassCastException if the layout root is changed to anything other than a
        // LinearLayout.
        return new ActivityZaLiveMicroPhoneBinding((LinearLayout) rootView,
                adContainerMain,
                liveMicActivityHeader,
                nativeAdAdmobFrame,
                shimmerFrameLayout,
                zaBackBtn,
                zaLiveMicOnOffIcon,
                zaLiveMicOnOffTxt,
                zaMicOnOffBtn);
    }

    /**
     * Builds the exception instead of throwing it, so each call site keeps an explicit throw.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        // Yields the package:type/name form of the id; an id unknown to these resources raises
        // Resources.NotFoundException here instead.
        String idName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + idName);
    }
}
