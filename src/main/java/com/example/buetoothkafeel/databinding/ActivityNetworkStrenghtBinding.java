/*
 * Binds the eleven required child views of the activity_network_strenght layout to final fields,
 * so callers reach them without findViewById. Either inflate overload leads to bind, which
 * resolves the ids one at a time in a fixed order. bind constructs the object only once every view
 * is found, and the first miss aborts with an exception naming that id.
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
import com.github.anastr.speedviewlib.PointerSpeedometer;

public final class ActivityNetworkStrenghtBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; it is the very view bind received, assigned directly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adContainerMain;

  @NonNull
  public final FrameLayout nativeAdAdmobFrame;

  @NonNull
  public final LinearLayout nativeAdFbLinear;

  /**
   * Typed as the speedometer widget class, so bind's lookup result is cast to that type, and a
   * view of another class under this id fails with ClassCastException.
   */
  @NonNull
  public final PointerSpeedometer setPointerSpeedMeter;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final TextView txtDownload;

  @NonNull
  public final TextView txtNetworkName;

  @NonNull
  public final TextView txtNetworkQuality;

  @NonNull
  public final TextView txtNetworkType;

  @NonNull
  public final TextView txtUpload;

  @NonNull
  public final ImageView zaBackBtn;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * it.
   */
  private ActivityNetworkStrenghtBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adContainerMain, @NonNull FrameLayout nativeAdAdmobFrame,
      @NonNull LinearLayout nativeAdFbLinear, @NonNull PointerSpeedometer setPointerSpeedMeter,
      @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull TextView txtDownload,
      @NonNull TextView txtNetworkName, @NonNull TextView txtNetworkQuality,
      @NonNull TextView txtNetworkType, @NonNull TextView txtUpload, @NonNull ImageView zaBackBtn) {
    this.rootView = rootView;
    this.adContainerMain = adContainerMain;
    this.nativeAdAdmobFrame = nativeAdAdmobFrame;
    this.nativeAdFbLinear = nativeAdFbLinear;
    this.setPointerSpeedMeter = setPointerSpeedMeter;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.txtDownload = txtDownload;
    this.txtNetworkName = txtNetworkName;
    this.txtNetworkQuality = txtNetworkQuality;
    this.txtNetworkType = txtNetworkType;
    this.txtUpload = txtUpload;
    this.zaBackBtn = zaBackBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetworkStrenghtBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: no layout params come from a container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkStrenghtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and parent, if given, only supplies layout params;
    // when attachToParent is true the root is added afterwards with addView, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_network_strenght, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkStrenghtBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup overwrites id before searching, so after a break id still holds the one that was
    // not found; for example, if txtDownload is absent the exception names R.id.txtDownload even
    // though the earlier views were found.
    missingId: {
      id = R.id.ad_container_main;
      // findChildViewById searches the descendants of rootView, so the root itself never matches
      // these ids.
      LinearLayout adContainerMain = ViewBindings.findChildViewById(rootView, id);
      if (adContainerMain == null) {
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

      id = R.id.set_pointerSpeedMeter;
      PointerSpeedometer setPointerSpeedMeter = ViewBindings.findChildViewById(rootView, id);
      if (setPointerSpeedMeter == null) {
        break missingId;
      }

      id = R.id.shimmer_frame_layout;
      ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.txtDownload;
      TextView txtDownload = ViewBindings.findChildViewById(rootView, id);
      if (txtDownload == null) {
        break missingId;
      }

      id = R.id.txtNetworkName;
      TextView txtNetworkName = ViewBindings.findChildViewById(rootView, id);
      if (txtNetworkName == null) {
        break missingId;
      }

      id = R.id.txtNetworkQuality;
      TextView txtNetworkQuality = ViewBindings.findChildViewById(rootView, id);
      if (txtNetworkQuality == null) {
        break missingId;
      }

      id = R.id.txtNetworkType;
      TextView txtNetworkType = ViewBindings.findChildViewById(rootView, id);
      if (txtNetworkType == null) {
        break missingId;
      }

      id = R.id.txtUpload;
      TextView txtUpload = ViewBindings.findChildViewById(rootView, id);
      if (txtUpload == null) {
        break missingId;
      }

      id = R.id.zaBackBtn;
      ImageView zaBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (zaBackBtn == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the root of whatever
      // view was passed in to be a LinearLayout.
      return new ActivityNetworkStrenghtBinding((LinearLayout) rootView, adContainerMain,
          nativeAdAdmobFrame, nativeAdFbLinear, setPointerSpeedMeter, shimmerFrameLayout,
          txtDownload, txtNetworkName, txtNetworkQuality, txtNetworkType, txtUpload, zaBackBtn);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and the
    // failure is thrown as a NullPointerException rather than returned as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
