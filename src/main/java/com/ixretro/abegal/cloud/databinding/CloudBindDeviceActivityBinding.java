/*
 * Gives typed access to the bind-device screen layout, exposing its RecyclerView and the binding
 * of its included toolbar. The generated implementation hands both in through the constructor,
 * which stores them and registers the toolbar as a contained binding so that the base class can
 * reach it. Inflate overloads pass this layout's id to ViewDataBinding.inflateInternal, and bind
 * overloads wrap an existing view through the base bind. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.ixretro.abegal.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.cloud.R;

/**
 * Binding for cloud_bind_device_activity.
 */
public abstract class CloudBindDeviceActivityBinding extends ViewDataBinding {
  /**
   * The list view found by its id in the layout; it is final and set once in the constructor.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCloudBindDevice;

  /**
   * The binding of the included common toolbar layout, so its views are reached through this field
   * and not as plain views.
   */
  @NonNull
  public final com.ixretro.common.databinding.CommomToolbarBinding tlToolbar;

  protected CloudBindDeviceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvCloudBindDevice,
      com.ixretro.common.databinding.CommomToolbarBinding tlToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCloudBindDevice = rvCloudBindDevice;
    this.tlToolbar = tlToolbar;
    // Registering the toolbar as contained links it to this binding, and it must run after the
    // field is set.
    setContainedBinding(this.tlToolbar);
  }

  @NonNull
  public static CloudBindDeviceActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudBindDeviceActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root gives layout parameters only and the view is not added.
    return ViewDataBinding.<CloudBindDeviceActivityBinding>inflateInternal(inflater, R.layout.cloud_bind_device_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CloudBindDeviceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudBindDeviceActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the inflated view detached and without parent layout parameters.
    return ViewDataBinding.<CloudBindDeviceActivityBinding>inflateInternal(inflater, R.layout.cloud_bind_device_activity, null, false, component);
  }

  public static CloudBindDeviceActivityBinding bind(@NonNull View view) {
    // Fills in DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudBindDeviceActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the generated class, so the view must be from cloud_bind_device_activity
    // for the cast to hold.
    return (CloudBindDeviceActivityBinding)bind(component, view, R.layout.cloud_bind_device_activity);
  }
}
