/*
 * Binds the activity_za_bt layout, turning its LinearLayout root and three RelativeLayout children
 * into final fields. inflate builds the tree and calls bind, which checks btnAutoConnect,
 * za_bt_history_btn and zaBtnPairDevices in that order and throws for the first one absent.
 */
package com.example.buetoothkafeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.buetoothkafeel.R;

public final class ActivityZaBtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnAutoConnect;

  @NonNull
  public final RelativeLayout zaBtHistoryBtn;

  @NonNull
  public final RelativeLayout zaBtnPairDevices;

  private ActivityZaBtBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnAutoConnect, @NonNull RelativeLayout zaBtHistoryBtn,
      @NonNull RelativeLayout zaBtnPairDevices) {
    this.rootView = rootView;
    this.btnAutoConnect = btnAutoConnect;
    this.zaBtHistoryBtn = zaBtHistoryBtn;
    this.zaBtnPairDevices = zaBtnPairDevices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZaBtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZaBtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root; with attachToParent true it is then
    // added to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.activity_za_bt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZaBtBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each search, so after a break it names exactly the view that was not
    // found.
    missingId: {
      id = R.id.btnAutoConnect;
      RelativeLayout btnAutoConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoConnect == null) {
        break missingId;
      }

      id = R.id.za_bt_history_btn;
      RelativeLayout zaBtHistoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (zaBtHistoryBtn == null) {
        break missingId;
      }

      id = R.id.zaBtnPairDevices;
      RelativeLayout zaBtnPairDevices = ViewBindings.findChildViewById(rootView, id);
      if (zaBtnPairDevices == null) {
        break missingId;
      }

      // Only reached when all three lookups returned views; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityZaBtBinding((LinearLayout) rootView, btnAutoConnect, zaBtHistoryBtn,
          zaBtnPairDevices);
    }
    // The resource name of the missing id is appended to the message of the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
