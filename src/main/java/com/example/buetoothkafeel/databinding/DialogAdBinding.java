/*
 * Typed entry points for the dialog_ad layout under the data binding library. Every inflate and
 * bind overload routes to ViewDataBinding with R.layout.dialog_ad, passing the default binding
 * component when the caller gives none. The concrete object that comes back is built by the
 * library, not here.
 */
package com.example.buetoothkafeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.buetoothkafeel.R;

public abstract class DialogAdBinding extends ViewDataBinding {

  @NonNull
  @UiThread
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, then defers to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @UiThread
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_ad into root and returns the binding the library
    // creates for it.
    return ViewDataBinding.<DialogAdBinding>inflateInternal(inflater, R.layout.dialog_ad, root, attachToRoot, component);
  }

  @NonNull
  @UiThread
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: uses the default component and ends in inflateInternal with a null root and
    // attach set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @UiThread
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAdBinding>inflateInternal(inflater, R.layout.dialog_ad, null, false, component);
  }

  @NonNull
  @UiThread
  public static DialogAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @UiThread
  public static DialogAdBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can build the binding for this layout; the cast relies
    // on that binding being a DialogAdBinding.
    return (DialogAdBinding)bind(component, view, R.layout.dialog_ad);
  }

  /**
   * Protected, so instances come only from subclasses; the arguments pass straight to
   * ViewDataBinding.
   */
  protected DialogAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
