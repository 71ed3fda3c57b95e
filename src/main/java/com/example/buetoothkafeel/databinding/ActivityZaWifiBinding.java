/*
 * Binds three child views of the activity_za_wifi layout, an ImageView and two RelativeLayouts
 * under a LinearLayout root, to final fields. inflate creates the tree and delegates to bind,
 * which fails fast with a NullPointerException naming the first missing id. Only when all three
 * are found does it build the binding.
 */
package com.example.buetoothkafeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.buetoothkafeel.R;

public final class ActivityZaWifiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnDrawer;
    @NonNull
    public final RelativeLayout btnSignalStrength;
    @NonNull
    public final RelativeLayout btnWifiManager;

    /**
     * Private; only bind creates instances, after all three lookups have succeeded.
     */
    private ActivityZaWifiBinding(@NonNull LinearLayout rootView,
                                  @NonNull ImageView btnDrawer,
                                  @NonNull RelativeLayout btnSignalStrength,
                                  @NonNull RelativeLayout btnWifiManager) {
        this.rootView = rootView;
        this.btnDrawer = btnDrawer;
        this.btnSignalStrength = btnSignalStrength;
        this.btnWifiManager = btnWifiManager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityZaWifiBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root carries no container layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityZaWifiBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The hard-coded false keeps the inflater from attaching; parent, when given, only
        // supplies layout params.
        View root = inflater.inflate(R.layout.activity_za_wifi, parent, false);
        // A null parent with attachToParent true makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityZaWifiBinding bind(@NonNull View rootView) {
        // The order is btnDrawer, then btnSignalStrength, then btnWifiManager; the first one not
        // found is the one named in the exception.
        int i = R.id.btnDrawer;
        ImageView btnDrawer = ViewBindings.findChildViewById(rootView, i);
        if (btnDrawer == null) {
            throw missingId(rootView, i);
        }

        i = R.id.btnSignalStrength;
        RelativeLayout btnSignalStrength = ViewBindings.findChildViewById(rootView, i);
        if (btnSignalStrength == null) {
            throw missingId(rootView, i);
        }

        i = R.id.btnWifiManager;
        RelativeLayout btnWifiManager = ViewBindings.findChildViewById(rootView, i);
        if (btnWifiManager == null) {
            throw missingId(rootView, i);
        }

        // The root is cast without a check, so a layout whose root is not a LinearLayout fails
        // here with a ClassCastException.
        return new ActivityZaWifiBinding((LinearLayout) rootView,
                btnDrawer,
                btnSignalStrength,
                btnWifiManager);
    }

    /**
     * Returned rather than thrown, so bind's branches end in an explicit throw.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        // Turns the int id into its package:type/name form; Resources.NotFoundException is thrown
        // instead if the id is unknown.
        String idName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + idName);
    }
}
