/*
 * Offers static factories for layout setting_device_change_wifi that either wrap an already
 * inflated view or inflate the layout. Each routes the fixed layout id through ViewDataBinding's
 * bind or inflateInternal, using DataBindingUtil's default component when none is given. No view
 * fields are exposed, so callers reach the views only through getRoot().
 */
package com.ixretro.abegal.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixretro.abegal.setting.R;

/**
 * Typed view handles for setting_device_change_wifi. The fields are final and set only in the constructor.
 */
public abstract class SettingDeviceChangeWifiBinding extends ViewDataBinding {
  /**
   * Takes only the base arguments, since there are no views to hand over.
   */
  protected SettingDeviceChangeWifiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static SettingDeviceChangeWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingDeviceChangeWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id resolves to a subclass of this type.
    return (SettingDeviceChangeWifiBinding)bind(component, view, R.layout.setting_device_change_wifi);
  }

  @NonNull
  public static SettingDeviceChangeWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingDeviceChangeWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (SettingDeviceChangeWifiBinding)inflateInternal(inflater, R.layout.setting_device_change_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static SettingDeviceChangeWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingDeviceChangeWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the three-argument form with a null root and attachToRoot false.
    return (SettingDeviceChangeWifiBinding)inflateInternal(inflater, R.layout.setting_device_change_wifi, null, false, component);
  }
}
