/*
 * Binds the five LinearLayout entries of the navigation_view_layout layout under a FrameLayout
 * root. inflate creates the tree and hands the root to bind, which looks up each entry by id and
 * throws a NullPointerException naming the first one it cannot find. Instances are only built
 * after all five lookups succeed, so no field is ever null.
 */
package com.example.buetoothkafeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.buetoothkafeel.R;

public final class NavigationViewLayoutBinding implements ViewBinding {
    /**
     * Typed as FrameLayout because bind casts the root to that type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout drawerExit;
    @NonNull
    public final LinearLayout drawerMore;
    @NonNull
    public final LinearLayout drawerPrivacy;
    @NonNull
    public final LinearLayout drawerRate;
    @NonNull
    public final LinearLayout drawerShare;

    /**
     * Private, so instances exist only after bind has found all five entries.
     */
    private NavigationViewLayoutBinding(@NonNull FrameLayout rootView,
                                        @NonNull LinearLayout drawerExit,
                                        @NonNull LinearLayout drawerMore,
                                        @NonNull LinearLayout drawerPrivacy,
                                        @NonNull LinearLayout drawerRate,
                                        @NonNull LinearLayout drawerShare) {
        this.rootView = rootView;
        this.drawerExit = drawerExit;
        this.drawerMore = drawerMore;
        this.drawerPrivacy = drawerPrivacy;
        this.drawerRate = drawerRate;
        this.drawerShare = drawerShare;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavigationViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: no parent, so no container layout params and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavigationViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The inflater is always told not to attach; parent, when given, only decides the layout
        // params.
        View root = inflater.inflate(R.layout.navigation_view_layout, parent, false);
        // If attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException; the view is added before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavigationViewLayoutBinding bind(@NonNull View rootView) {
        // Lookups run in the order Exit, More, Privacy, Rate, Share. If drawerRate were missing,
        // the first three succeed and the exception names R.id.drawerRate, and drawerShare is
        // never checked.
        int i = R.id.drawerExit;
        LinearLayout drawerExit = ViewBindings.findChildViewById(rootView, i);
        if (drawerExit == null) {
            throw missingId(rootView, i);
        }

        i = R.id.drawerMore;
        LinearLayout drawerMore = ViewBindings.findChildViewById(rootView, i);
        if (drawerMore == null) {
            throw missingId(rootView, i);
        }

        i = R.id.drawerPrivacy;
        LinearLayout drawerPrivacy = ViewBindings.findChildViewById(rootView, i);
        if (drawerPrivacy == null) {
            throw missingId(rootView, i);
        }

        i = R.id.drawerRate;
        LinearLayout drawerRate = ViewBindings.findChildViewById(rootView, i);
        if (drawerRate == null) {
            throw missingId(rootView, i);
        }

        i = R.id.drawerShare;
        LinearLayout drawerShare = ViewBindings.findChildViewById(rootView, i);
        if (drawerShare == null) {
            throw missingId(rootView, i);
        }

        // The cast fails with a ClassCastException if the layout root is changed from a
        // FrameLayout.
        return new NavigationViewLayoutBinding((FrameLayout) rootView,
                drawerExit,
                drawerMore,
                drawerPrivacy,
                drawerRate,
                drawerShare);
    }

    /**
     * Built and returned rather than thrown here, so the caller's throw marks the end of the
     * branch.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        // Gives the id's package:type/name form for the message; Resources.NotFoundException is
        // thrown instead for an id these resources do not define.
        String idName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + idName);
    }
}
