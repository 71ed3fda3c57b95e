/*
 * Wraps a layout whose root is itself a single TextView, so the holder exposes only that root and
 * does no child lookups. Both inflate overloads end in bind.
 */
package com.example.buetoothkafeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.buetoothkafeel.R;

public final class ZaNativePlaceHolderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ZaNativePlaceHolderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZaNativePlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZaNativePlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds afterwards on request, so bind gets the TextView itself rather
    // than its parent.
    View root = inflater.inflate(R.layout.za_native_place_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZaNativePlaceHolderBinding bind(@NonNull View rootView) {
    // A null view fails here with the parameter name as message; a non-null view that is not a
    // TextView fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ZaNativePlaceHolderBinding((TextView) rootView);
  }
}
