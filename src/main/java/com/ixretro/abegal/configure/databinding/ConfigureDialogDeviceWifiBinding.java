/*
 * Exposes the Button and TextView of layout configure_dialog_device_wifi as final typed fields.
 * Inflating goes through inflateInternal with that layout id. The one- and two-argument forms
 * inflate detached; the longer forms inflate against a parent the caller supplies. Binding takes a
 * view already inflated from the layout. When no component is passed,
 * DataBindingUtil.getDefaultComponent() fills in, and it is null if none was set.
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

public abstract class ConfigureDialogDeviceWifiBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnDialogDeviceWifiNext;

  @NonNull
  public final android.widget.TextView tvDialogDeviceWifiName;

  /**
   * _localFieldCount is how many observable fields the base class tracks; the implementation
   * passes 0.
   */
  protected ConfigureDialogDeviceWifiBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnDialogDeviceWifiNext, android.widget.TextView tvDialogDeviceWifiName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogDeviceWifiNext = btnDialogDeviceWifiNext;
    this.tvDialogDeviceWifiName = tvDialogDeviceWifiName;
  }

  @NonNull
  public static ConfigureDialogDeviceWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and no layout params, so add it to a container yourself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigureDialogDeviceWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ConfigureDialogDeviceWifiBinding>inflateInternal(inflater, R.layout.configure_dialog_device_wifi, null, false, bindingComponent);
  }

  @NonNull
  public static ConfigureDialogDeviceWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the intended parent as root even with attachToRoot false, so the root view gets layout
    // params that match that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigureDialogDeviceWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ConfigureDialogDeviceWifiBinding>inflateInternal(inflater, R.layout.configure_dialog_device_wifi, root, attachToRoot, bindingComponent);
  }

  public static ConfigureDialogDeviceWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigureDialogDeviceWifiBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is valid only for a view that came from configure_dialog_device_wifi.
    return (ConfigureDialogDeviceWifiBinding)bind(bindingComponent, view, R.layout.configure_dialog_device_wifi);
  }
}
