/*
 * Binds the nine required child views of the activity_paired_devices layout, among them a ListView
 * and a ShimmerFrameLayout, to final fields of one object. inflate creates the tree and passes its
 * root to bind. bind resolves each id in a fixed order, builds the object only after every lookup
 * succeeds, and otherwise throws, naming the first absent id.
 */
package com.example.buetoothkafeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.buetoothkafeel.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityPairedDevicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adContainerMain;

  /**
   * A Button, while zaBackBtn is an ImageView; they are separate required views with their own
   * ids.
   */
  @NonNull
  public final Button btnBack;

  @NonNull
  public final FrameLayout nativeAdAdmobFrame;

  @NonNull
  public final LinearLayout nativeAdFbLinear;

  @NonNull
  public final LinearLayout noPairedDevices;

  @NonNull
  public final LinearLayout pairedActivityHeader;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final ImageView zaBackBtn;

  @NonNull
  public final ListView zaListView;

  /**
   * Private, so instances come only from bind, which passes the root first and then the children
   * in the same order as its lookups.
   */
  private ActivityPairedDevicesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adContainerMain, @NonNull Button btnBack,
      @NonNull FrameLayout nativeAdAdmobFrame, @NonNull LinearLayout nativeAdFbLinear,
      @NonNull LinearLayout noPairedDevices, @NonNull LinearLayout pairedActivityHeader,
      @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull ImageView zaBackBtn,
      @NonNull ListView zaListView) {
    this.rootView = rootView;
    this.adContainerMain = adContainerMain;
    this.btnBack = btnBack;
    this.nativeAdAdmobFrame = nativeAdAdmobFrame;
    this.nativeAdFbLinear = nativeAdFbLinear;
    this.noPairedDevices = noPairedDevices;
    this.pairedActivityHeader = pairedActivityHeader;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.zaBackBtn = zaBackBtn;
    this.zaListView = zaListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPairedDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container and no attachment; the caller sets the returned root as
    // content or adds it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPairedDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the layout root itself; parent only
    // provides layout params, and the manual addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_paired_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPairedDevicesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in this order, so when several views are missing only the first is reported; for
    // example, if btnBack and zaListView are both absent, the message names btnBack.
    missingId: {
      id = R.id.ad_container_main;
      LinearLayout adContainerMain = ViewBindings.findChildViewById(rootView, id);
      if (adContainerMain == null) {
        break missingId;
      }

      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.native_ad_admob_frame;
      FrameLayout nativeAdAdmobFrame = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdAdmobFrame == null) {
        break missingId;
      }

      id = R.id.native_ad_fb_linear;
      LinearLayout nativeAdFbLinear = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFbLinear == null) {
        break missingId;
      }

      id = R.id.no_paired_devices;
      LinearLayout noPairedDevices = ViewBindings.findChildViewById(rootView, id);
      if (noPairedDevices == null) {
        break missingId;
      }

      id = R.id.paired_activity_header;
      LinearLayout pairedActivityHeader = ViewBindings.findChildViewById(rootView, id);
      if (pairedActivityHeader == null) {
        break missingId;
      }

      id = R.id.shimmer_frame_layout;
      ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.zaBackBtn;
      ImageView zaBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (zaBackBtn == null) {
        break missingId;
      }

      id = R.id.zaListView;
      ListView zaListView = ViewBindings.findChildViewById(rootView, id);
      if (zaListView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all nine lookups, so a root of another
      // type passes the searches and fails at this cast.
      return new ActivityPairedDevicesBinding((LinearLayout) rootView, adContainerMain, btnBack,
          nativeAdAdmobFrame, nativeAdFbLinear, noPairedDevices, pairedActivityHeader,
          shimmerFrameLayout, zaBackBtn, zaListView);
    }
    // Converts the numeric id to its resource name so the NullPointerException message identifies
    // the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
