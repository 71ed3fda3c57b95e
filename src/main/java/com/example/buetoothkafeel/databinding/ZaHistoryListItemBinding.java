/*
 * Builds a typed holder for a list row whose root is a LinearLayout holding an image and two text
 * views, either by inflating the row layout or by wrapping a row that is already inflated. Both
 * inflate overloads end in bind, which looks up each required child by id and throws an exception
 * naming the first one it cannot find, so callers get all fields set or no holder at all.
 */
package com.example.buetoothkafeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.buetoothkafeel.R;

public final class ZaHistoryListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewListItem;

  @NonNull
  public final TextView pairedDeviceAddress;

  @NonNull
  public final TextView pairedDeviceName;

  private ZaHistoryListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewListItem, @NonNull TextView pairedDeviceAddress,
      @NonNull TextView pairedDeviceName) {
    this.rootView = rootView;
    this.imageViewListItem = imageViewListItem;
    this.pairedDeviceAddress = pairedDeviceAddress;
    this.pairedDeviceName = pairedDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZaHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZaHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards only when asked, so bind receives the row
    // root itself rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.za_history_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZaHistoryListItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block straight to the throw while id still holds the id
    // that failed; checks run image, address, name, so if two views are missing the earlier one is
    // reported.
    missingId: {
      id = R.id.image_view_list_item;
      ImageView imageViewListItem = ViewBindings.findChildViewById(rootView, id);
      if (imageViewListItem == null) {
        break missingId;
      }

      id = R.id.paired_device_address;
      TextView pairedDeviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (pairedDeviceAddress == null) {
        break missingId;
      }

      id = R.id.paired_device_name;
      TextView pairedDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (pairedDeviceName == null) {
        break missingId;
      }

      // The passed view must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ZaHistoryListItemBinding((LinearLayout) rootView, imageViewListItem,
          pairedDeviceAddress, pairedDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
