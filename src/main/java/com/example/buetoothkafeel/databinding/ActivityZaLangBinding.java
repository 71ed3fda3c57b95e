/*
 * Binds the views of the activity_za_lang layout to typed final fields, so callers can reach
 * eleven child views without looking them up themselves. Control enters through inflate, which
 * builds the view tree and passes its root to bind, or through bind directly for a tree that
 * already exists. bind looks up every required id under the root and stops with a
 * NullPointerException naming the first id it cannot find. Only after every lookup succeeds does
 * it call the private constructor, so a created instance never holds a null field. The root must
 * be a LinearLayout, since bind casts it.
 */
package com.example.buetoothkafeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.buetoothkafeel.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityZaLangBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and handed out through getRoot as the ViewBinding
     * contract requires.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field is assigned once in the constructor from a lookup that succeeded in
     * bind, so it stays non-null for the life of the binding.
     */
    @NonNull
    public final LinearLayout adContainerMain;
    @NonNull
    public final FrameLayout nativeAdAdmobFrame;
    @NonNull
    public final LinearLayout nativeAdFbLinear;
    @NonNull
    public final ShimmerFrameLayout shimmerFrameLayout;
    @NonNull
    public final androidx.cardview.widget.CardView zaEnglishBtn;
    @NonNull
    public final TextView zaEnglishTxt;
    @NonNull
    public final androidx.cardview.widget.CardView zaFrenchBtn;
    @NonNull
    public final TextView zaFrenchTxt;
    @NonNull
    public final androidx.cardview.widget.CardView zaNextBtn;
    @NonNull
    public final androidx.cardview.widget.CardView zaSpanishBtn;
    @NonNull
    public final TextView zaSpanishTxt;

    /**
     * Private, so instances come only from bind after all eleven lookups have passed; the
     * constructor copies references and does no checking of its own.
     */
    private ActivityZaLangBinding(@NonNull LinearLayout rootView,
                                  @NonNull LinearLayout adContainerMain,
                                  @NonNull FrameLayout nativeAdAdmobFrame,
                                  @NonNull LinearLayout nativeAdFbLinear,
                                  @NonNull ShimmerFrameLayout shimmerFrameLayout,
                                  @NonNull androidx.cardview.widget.CardView zaEnglishBtn,
                                  @NonNull TextView zaEnglishTxt,
                                  @NonNull androidx.cardview.widget.CardView zaFrenchBtn,
                                  @NonNull TextView zaFrenchTxt,
                                  @NonNull androidx.cardview.widget.CardView zaNextBtn,
                                  @NonNull androidx.cardview.widget.CardView zaSpanishBtn,
                                  @NonNull TextView zaSpanishTxt) {
        this.rootView = rootView;
        this.adContainerMain = adContainerMain;
        this.nativeAdAdmobFrame = nativeAdAdmobFrame;
        this.nativeAdFbLinear = nativeAdFbLinear;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.zaEnglishBtn = zaEnglishBtn;
        this.zaEnglishTxt = zaEnglishTxt;
        this.zaFrenchBtn = zaFrenchBtn;
        this.zaFrenchTxt = zaFrenchTxt;
        this.zaNextBtn = zaNextBtn;
        this.zaSpanishBtn = zaSpanishBtn;
        this.zaSpanishTxt = zaSpanishTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attach, so the root gets no layout
     * params from a container.
     */
    @NonNull
    public static ActivityZaLangBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityZaLangBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Passing parent while always passing false lets the inflater take layout params from
        // parent without adding the view; attaching is done by hand just below.
        View root = inflater.inflate(R.layout.activity_za_lang, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so if an id is missing the exception is thrown with the
        // view already added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityZaLangBinding bind(@NonNull View rootView) {
        // i is reused for every id, so each failing check hands the exact id to missingId. Lookups
        // run in a fixed order and only the first missing one is reported: if zaNextBtn were
        // absent, the eight earlier lookups succeed and the message names R.id.zaNextBtn.
        int i = R.id.ad_container_main;
        // findChildViewById searches below rootView rather than the root itself, and returns null
        // instead of throwing when the id is absent.
        LinearLayout adContainerMain = ViewBindings.findChildViewById(rootView, i);
        if (adContainerMain == null) {
            throw missingId(rootView, i);
        }

        i = R.id.native_ad_admob_frame;
        FrameLayout nativeAdAdmobFrame = ViewBindings.findChildViewById(rootView, i);
        if (nativeAdAdmobFrame == null) {
            throw missingId(rootView, i);
        }

        i = R.id.native_ad_fb_linear;
        LinearLayout nativeAdFbLinear = ViewBindings.findChildViewById(rootView, i);
        if (nativeAdFbLinear == null) {
            throw missingId(rootView, i);
        }

        i = R.id.shimmer_frame_layout;
        ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, i);
        if (shimmerFrameLayout == null) {
            throw missingId(rootView, i);
        }

        i = R.id.zaEnglishBtn;
        androidx.cardview.widget.CardView zaEnglishBtn = ViewBindings.findChildViewById(rootView, i);
        if (zaEnglishBtn == null) {
            throw missingId(rootView, i);
        }

        i = R.id.zaEnglishTxt;
        TextView zaEnglishTxt = ViewBindings.findChildViewById(rootView, i);
        if (zaEnglishTxt == null) {
            throw missingId(rootView, i);
        }

        i = R.id.zaFrenchBtn;
        androidx.cardview.widget.CardView zaFrenchBtn = ViewBindings.findChildViewById(rootView, i);
        if (zaFrenchBtn == null) {
            throw missingId(rootView, i);
        }

        i = R.id.zaFrenchTxt;
        TextView zaFrenchTxt = ViewBindings.findChildViewById(rootView, i);
        if (zaFrenchTxt == null) {
            throw missingId(rootView, i);
        }

        i = R.id.zaNextBtn;
        androidx.cardview.widget.CardView zaNextBtn = ViewBindings.findChildViewById(rootView, i);
        if (zaNextBtn == null) {
            throw missingId(rootView, i);
        }

        i = R.id.zaSpanishBtn;
        androidx.cardview.widget.CardView zaSpanishBtn = ViewBindings.findChildViewById(rootView, i);
        if (zaSpanishBtn == null) {
            throw missingId(rootView, i);
        }

        i = R.id.zaSpanishTxt;
        TextView zaSpanishTxt = ViewBindings.findChildViewById(rootView, i);
        if (zaSpanishTxt == null) {
            throw missingId(rootView, i);
        }

        // The cast assumes the layout's root is a LinearLayout; any other root type fails here
        // with a ClassCastException, after all lookups have passed.
        return new ActivityZaLangBinding((LinearLayout) rootView,
                adContainerMain,
                nativeAdAdmobFrame,
                nativeAdFbLinear,
                shimmerFrameLayout,
                zaEnglishBtn,
                zaEnglishTxt,
                zaFrenchBtn,
                zaFrenchTxt,
                zaNextBtn,
                zaSpanishBtn,
                zaSpanishTxt);
    }

    /**
     * Returns the exception instead of throwing it, so callers write throw missingId(...) and the
     * compiler sees that the branch ends.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        // getResourceName turns the int id into its package:type/name form for the message; an id
        // these resources do not know makes it throw Resources.NotFoundException instead.
        String idName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + idName);
    }
}
