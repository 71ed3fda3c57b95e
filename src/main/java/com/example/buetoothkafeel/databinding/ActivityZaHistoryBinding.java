/*
 * Binds the nine required child views of the activity_za_history layout, among them a ListView and
 * a ShimmerFrameLayout, to the final fields of one object. Both inflate overloads end in bind,
 * which searches for each id below the root in a fixed order. bind constructs the binding only
 * when all views are present, and otherwise throws, naming the first missing id.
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

public final class ActivityZaHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adContainerMain;

  @NonNull
  public final FrameLayout nativeAdAdmobFrame;

  @NonNull
  public final LinearLayout nativeAdFbLinear;

  @NonNull
  public final LinearLayout pairedActivityHeader;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  /**
   * An ImageView, distinct from zaBtnBack, which is a Button; each has its own id and both must
   * exist.
   */
  @NonNull
  public final ImageView zaBackBtn;

  @NonNull
  public final Button zaBtnBack;

  @NonNull
  public final ListView zaListView;

  @NonNull
  public final LinearLayout zaNoHistoryDevices;

  private ActivityZaHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adContainerMain, @NonNull FrameLayout nativeAdAdmobFrame,
      @NonNull LinearLayout nativeAdFbLinear, @NonNull LinearLayout pairedActivityHeader,
      @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull ImageView zaBackBtn,
      @NonNull Button zaBtnBack, @NonNull ListView zaListView,
      @NonNull LinearLayout zaNoHistoryDevices) {
    this.rootView = rootView;
    this.adContainerMain = adContainerMain;
    this.nativeAdAdmobFrame = nativeAdAdmobFrame;
    this.nativeAdFbLinear = nativeAdFbLinear;
    this.pairedActivityHeader = pairedActivityHeader;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.zaBackBtn = zaBackBtn;
    this.zaBtnBack = zaBtnBack;
    this.zaListView = zaListView;
    this.zaNoHistoryDevices = zaNoHistoryDevices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZaHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent shorthand: the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZaHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so the call returns the layout root for bind; when
    // attachToParent is true the root is attached by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_za_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZaHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Nine lookups run in a fixed order and only the first absent view is reported; for example,
    // if zaListView and za_no_history_devices are both missing, the message names zaListView.
    missingId: {
      id = R.id.ad_container_main;
      // findChildViewById looks only at descendants of rootView, so these ids must sit below the
      // root, not on it.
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

      id = R.id.zaBtnBack;
      Button zaBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (zaBtnBack == null) {
        break missingId;
      }

      id = R.id.zaListView;
      ListView zaListView = ViewBindings.findChildViewById(rootView, id);
      if (zaListView == null) {
        break missingId;
      }

      id = R.id.za_no_history_devices;
      LinearLayout zaNoHistoryDevices = ViewBindings.findChildViewById(rootView, id);
      if (zaNoHistoryDevices == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; casting the root to LinearLayout here fails
      // with ClassCastException for any other root type.
      return new ActivityZaHistoryBinding((LinearLayout) rootView, adContainerMain,
          nativeAdAdmobFrame, nativeAdFbLinear, pairedActivityHeader, shimmerFrameLayout,
          zaBackBtn, zaBtnBack, zaListView, zaNoHistoryDevices);
    }
    // id still holds the value set just before the failed search, and its resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
