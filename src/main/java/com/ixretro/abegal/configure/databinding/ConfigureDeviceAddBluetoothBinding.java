/*
 * Holds a final reference to the single button of a layout with no included bindings. It also
 * offers static entry points that inflate that layout or bind a view already inflated from it.
 * Each overload without a component fills in DataBindingUtil's default component and forwards to
 * its deprecated twin, which calls inflateInternal or bind with this layout's id.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.configure.R;

public abstract class ConfigureDeviceAddBluetoothBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnAddBltNext;

  protected ConfigureDeviceAddBluetoothBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnAddBltNext) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here by the subclass from the slot that mapBindings found.
    this.btnAddBltNext = btnAddBltNext;
  }

  @NonNull
  public static ConfigureDeviceAddBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigureDeviceAddBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false returns a detached tree for the caller to add.
    return ViewDataBinding.<ConfigureDeviceAddBluetoothBinding>inflateInternal(inflater, R.layout.configure_device_add_bluetooth, null, false, bindingComponent);
  }

  @NonNull
  public static ConfigureDeviceAddBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigureDeviceAddBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the tree is added to root; the binding is returned either way.
    return ViewDataBinding.<ConfigureDeviceAddBluetoothBinding>inflateInternal(inflater, R.layout.configure_device_add_bluetooth, root, attachToRoot, bindingComponent);
  }

  public static ConfigureDeviceAddBluetoothBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigureDeviceAddBluetoothBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The lookup is keyed on this layout's id, and its result is cast to this type.
    return (ConfigureDeviceAddBluetoothBinding)bind(bindingComponent, view, R.layout.configure_device_add_bluetooth);
  }
}
