/*
 * Declares the typed view handles for the device-about layout, plus a bindable DeviceInfoViewModel
 * slot. The constructor receives the thirteen views already resolved by the subclass. setViewmodel
 * is abstract so that the subclass can record a dirty bit and schedule a rebind, while
 * getViewmodel simply returns the stored reference. The bind and inflate overloads all resolve
 * through R.layout.setting_activity_device_about, using DataBindingUtil's default component when
 * none is given.
 */
package com.ixretro.abegal.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixretro.abegal.setting.ui.viewmodel.DeviceInfoViewModel;
import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.setting.widget.ABWifiStrengthView;

/**
 * Typed view handles for setting_activity_device_about. The fields are final and set only in the constructor.
 */
public abstract class SettingActivityDeviceAboutBinding extends ViewDataBinding {
  /**
   * A widget from this module's widget package; it is only held here, and the binding sets nothing
   * on it.
   */
  @NonNull
  public final ABWifiStrengthView abWifiStrength;

  /**
   * Sits in the layout next to the ID text; the binding itself attaches no listener to it.
   */
  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final RelativeLayout rlDeleteDevice;

  @NonNull
  public final RelativeLayout rlDeviceName;

  @NonNull
  public final RelativeLayout rlWifiRssi;

  @NonNull
  public final RelativeLayout rlWifiSsid;

  /**
   * The subclass fills this from the view model's serial-number field.
   */
  @NonNull
  public final TextView tvAuid;

  @NonNull
  public final TextView tvDeviceMac;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * Not written by the subclass's executeBindings; only tvAuid receives the serial number.
   */
  @NonNull
  public final TextView tvDeviceSerialNumber;

  @NonNull
  public final TextView tvDeviceSoftwareVersion;

  @NonNull
  public final TextView tvDeviceTz;

  /**
   * Also not written by the subclass; its text comes from elsewhere.
   */
  @NonNull
  public final TextView tvWifiName;

  /**
   * Parameter order must match the cast order of bindings[1] to bindings[13] in the subclass
   * constructor; swapping two views of the same type would compile but wire the wrong view.
   */
  protected SettingActivityDeviceAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, ABWifiStrengthView abWifiStrength, ImageView ivCopy, RelativeLayout rlDeleteDevice, RelativeLayout rlDeviceName, RelativeLayout rlWifiRssi, RelativeLayout rlWifiSsid, TextView tvAuid, TextView tvDeviceMac, TextView tvDeviceName, TextView tvDeviceSerialNumber, TextView tvDeviceSoftwareVersion, TextView tvDeviceTz, TextView tvWifiName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abWifiStrength = abWifiStrength;
    this.ivCopy = ivCopy;
    this.rlDeleteDevice = rlDeleteDevice;
    this.rlDeviceName = rlDeviceName;
    this.rlWifiRssi = rlWifiRssi;
    this.rlWifiSsid = rlWifiSsid;
    this.tvAuid = tvAuid;
    this.tvDeviceMac = tvDeviceMac;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceSerialNumber = tvDeviceSerialNumber;
    this.tvDeviceSoftwareVersion = tvDeviceSoftwareVersion;
    this.tvDeviceTz = tvDeviceTz;
    this.tvWifiName = tvWifiName;
  }

  @Bindable
  protected DeviceInfoViewModel mViewmodel;

  /**
   * Implementations must mark bindings dirty; assigning mViewmodel alone would not refresh the
   * text views.
   */
  public abstract void setViewmodel(@Nullable DeviceInfoViewModel viewmodel);

  @Nullable
  public DeviceInfoViewModel getViewmodel() {
    // Returns null until setViewmodel or setVariable with BR.viewmodel supplies a model.
    return mViewmodel;
  }

  public static SettingActivityDeviceAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingActivityDeviceAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from setting_activity_device_about.
    return (SettingActivityDeviceAboutBinding)bind(component, view, R.layout.setting_activity_device_about);
  }

  @NonNull
  public static SettingActivityDeviceAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingActivityDeviceAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params.
    return (SettingActivityDeviceAboutBinding)inflateInternal(inflater, R.layout.setting_activity_device_about, root, attachToRoot, component);
  }

  @NonNull
  public static SettingActivityDeviceAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingActivityDeviceAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return (SettingActivityDeviceAboutBinding)inflateInternal(inflater, R.layout.setting_activity_device_about, null, false, component);
  }
}
