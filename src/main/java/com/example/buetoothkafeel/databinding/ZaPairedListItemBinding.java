/*
 * Builds a typed holder for a list row with an image, two text views and a CardView used as an
 * unpair control, by inflating the row layout or wrapping an existing row. Both inflate overloads
 * end in bind, which resolves each child by id in a fixed order and throws on the first one not
 * found, so a holder only exists when all four views are present.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.buetoothkafeel.R;

public final class ZaPairedListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewListItem;

  @NonNull
  public final TextView pairedDeviceAddress;

  @NonNull
  public final TextView pairedDeviceName;

  /**
   * Held as a CardView, so the layout must declare unPair_btn with that type or a subclass of it.
   */
  @NonNull
  public final CardView unPairBtn;

  private ZaPairedListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewListItem, @NonNull TextView pairedDeviceAddress,
      @NonNull TextView pairedDeviceName, @NonNull CardView unPairBtn) {
    this.rootView = rootView;
    this.imageViewListItem = imageViewListItem;
    this.pairedDeviceAddress = pairedDeviceAddress;
    this.pairedDeviceName = pairedDeviceName;
    this.unPairBtn = unPairBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZaPairedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZaPairedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the row afterwards, so bind always works on the row root
    // rather than on the parent.
    View root = inflater.inflate(R.layout.za_paired_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZaPairedListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the return to the throw, with id still set to the failing id;
    // with both name and button missing, for example, the name is reported because it is checked
    // first.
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

      id = R.id.unPair_btn;
      CardView unPairBtn = ViewBindings.findChildViewById(rootView, id);
      if (unPairBtn == null) {
        break missingId;
      }

      // Requires the row root to be a LinearLayout; another root type throws ClassCastException
      // here.
      return new ZaPairedListItemBinding((LinearLayout) rootView, imageViewListItem,
          pairedDeviceAddress, pairedDeviceName, unPairBtn);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
