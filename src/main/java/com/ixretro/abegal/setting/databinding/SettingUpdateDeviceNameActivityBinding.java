/*
 * Gives typed access to the device-name layout's EditText and to its DeviceInfoViewModel variable.
 * It builds the binding either by inflating the layout or by binding a view that already exists.
 * The one-argument bind and the inflate overloads without a component pass DataBindingUtil's
 * default component on to the deprecated overloads or to inflateInternal. Those return the
 * layout's concrete subclass, and the casts rely on it extending this type. setViewmode is left to
 * the subclass, which also marks the bindings dirty.
 */
package com.ixretro.abegal.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixretro.abegal.setting.ui.viewmodel.DeviceInfoViewModel;
import com.ixretro.abegal.setting.R;

/**
 * Typed view handles for setting_update_device_name_activity. The fields are final and set only in the constructor.
 */
public abstract class SettingUpdateDeviceNameActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDeviceName;

  protected SettingUpdateDeviceNameActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDeviceName = etDeviceName;
  }

  /**
   * Written by the subclass's setViewmode and read by its text watcher and executeBindings; it is
   * null until a view model is set.
   */
  @Bindable
  protected DeviceInfoViewModel mViewmode;

  public abstract void setViewmode(@Nullable DeviceInfoViewModel viewmode);

  @Nullable
  public DeviceInfoViewModel getViewmode() {
    return mViewmode;
  }

  public static SettingUpdateDeviceNameActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingUpdateDeviceNameActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingUpdateDeviceNameActivityBinding)bind(component, view, R.layout.setting_update_device_name_activity);
  }

  @NonNull
  public static SettingUpdateDeviceNameActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingUpdateDeviceNameActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (SettingUpdateDeviceNameActivityBinding)inflateInternal(inflater, R.layout.setting_update_device_name_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SettingUpdateDeviceNameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingUpdateDeviceNameActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing no parent and false means the root is not attached and gets no parent layout params.
    return (SettingUpdateDeviceNameActivityBinding)inflateInternal(inflater, R.layout.setting_update_device_name_activity, null, false, component);
  }
}
