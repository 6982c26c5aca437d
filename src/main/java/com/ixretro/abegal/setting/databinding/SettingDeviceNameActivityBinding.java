/*
 * Abstract binding type for the setting_device_name_activity layout that hands callers typed
 * references to its submit Button, its ConstraintLayout and its EditText. A subclass supplies the
 * three views to the constructor. The static factories either bind an inflated view or inflate the
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones, which call the ViewDataBinding helpers with this layout id and cast the result.
 */
package com.ixretro.abegal.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixretro.abegal.setting.R;

/**
 * Typed view handles for setting_device_name_activity. The fields are final and set only in the constructor.
 */
public abstract class SettingDeviceNameActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDeviceNameSubmit;

  @NonNull
  public final ConstraintLayout clPatherView;

  @NonNull
  public final EditText etDeviceName;

  /**
   * The view arguments are stored as given; the Impl passes them from its mapped slots 1, 2 and 3
   * in that order.
   */
  protected SettingDeviceNameActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnDeviceNameSubmit, ConstraintLayout clPatherView, EditText etDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeviceNameSubmit = btnDeviceNameSubmit;
    this.clPatherView = clPatherView;
    this.etDeviceName = etDeviceName;
  }

  public static SettingDeviceNameActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingDeviceNameActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingDeviceNameActivityBinding)bind(component, view, R.layout.setting_device_name_activity);
  }

  @NonNull
  public static SettingDeviceNameActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingDeviceNameActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (SettingDeviceNameActivityBinding)inflateInternal(inflater, R.layout.setting_device_name_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SettingDeviceNameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingDeviceNameActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root view is returned unattached.
    return (SettingDeviceNameActivityBinding)inflateInternal(inflater, R.layout.setting_device_name_activity, null, false, component);
  }
}
