/*
 * Binds the activity_options_selection layout, whose root must be a DrawerLayout, and exposes its
 * drawer button, NavigationView and three RelativeLayout entries as final fields. inflate
 * delegates to bind, which resolves the children in order and throws on the first one missing. The
 * drawer field is taken from the root rather than looked up by id.
 */
package com.example.buetoothkafeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.buetoothkafeel.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityOptionsSelectionBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView btnDrawer;

  /**
   * Same object as rootView: bind casts the root instead of searching for an id, so drawer and
   * getRoot always return one DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final NavigationView navigation;

  @NonNull
  public final RelativeLayout zaBtBtn;

  @NonNull
  public final RelativeLayout zaLiveMicroPhone;

  @NonNull
  public final RelativeLayout zaWifiBtn;

  private ActivityOptionsSelectionBinding(@NonNull DrawerLayout rootView,
      @NonNull ImageView btnDrawer, @NonNull DrawerLayout drawer, @NonNull NavigationView navigation,
      @NonNull RelativeLayout zaBtBtn, @NonNull RelativeLayout zaLiveMicroPhone,
      @NonNull RelativeLayout zaWifiBtn) {
    this.rootView = rootView;
    this.btnDrawer = btnDrawer;
    this.drawer = drawer;
    this.navigation = navigation;
    this.zaBtBtn = zaBtBtn;
    this.zaLiveMicroPhone = zaLiveMicroPhone;
    this.zaWifiBtn = zaWifiBtn;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOptionsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOptionsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the root is attached through addView when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_options_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOptionsSelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnDrawer;
      ImageView btnDrawer = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawer == null) {
        break missingId;
      }

      // No id lookup and no null check for the drawer: findChildViewById searches only below the
      // root, so it would never find the root by id, and a root that is not a DrawerLayout fails
      // here with ClassCastException before any later lookup.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.navigation;
      NavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.za_bt_btn;
      RelativeLayout zaBtBtn = ViewBindings.findChildViewById(rootView, id);
      if (zaBtBtn == null) {
        break missingId;
      }

      id = R.id.za_live_micro_phone;
      RelativeLayout zaLiveMicroPhone = ViewBindings.findChildViewById(rootView, id);
      if (zaLiveMicroPhone == null) {
        break missingId;
      }

      id = R.id.za_wifi_btn;
      RelativeLayout zaWifiBtn = ViewBindings.findChildViewById(rootView, id);
      if (zaWifiBtn == null) {
        break missingId;
      }

      return new ActivityOptionsSelectionBinding((DrawerLayout) rootView, btnDrawer, drawer,
          navigation, zaBtBtn, zaLiveMicroPhone, zaWifiBtn);
    }
    // id holds the last id tried, which is the missing one, and its resource name is put into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
