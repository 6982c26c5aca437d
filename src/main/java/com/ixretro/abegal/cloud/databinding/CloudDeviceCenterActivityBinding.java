/*
 * Gives typed access to the cloud_device_center_activity layout: a RecyclerView, an empty-state
 * text view and an included toolbar binding. The inflate overloads inflate the layout, and the
 * bind overloads wrap an already inflated view. Both resolve through ViewDataBinding by layout id,
 * which supplies the concrete subclass, and the versions without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for cloud_device_center_activity.
 */
public abstract class CloudDeviceCenterActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCloudDevice;

  /**
   * A child binding, not a view; its views are fields on that object.
   */
  @NonNull
  public final com.ixretro.common.databinding.CommomToolbarBinding tlToolbar;

  @NonNull
  public final android.widget.TextView tvCloudEmpty;

  protected CloudDeviceCenterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvCloudDevice,
      com.ixretro.common.databinding.CommomToolbarBinding tlToolbar,
      android.widget.TextView tvCloudEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCloudDevice = rvCloudDevice;
    this.tlToolbar = tlToolbar;
    // Links the toolbar binding to this one as its container; it reads the field, so it must
    // follow the assignment above.
    setContainedBinding(this.tlToolbar);
    this.tvCloudEmpty = tvCloudEmpty;
  }

  @NonNull
  public static CloudDeviceCenterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudDeviceCenterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CloudDeviceCenterActivityBinding>inflateInternal(inflater, R.layout.cloud_device_center_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CloudDeviceCenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudDeviceCenterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach: the returned root is detached and gets no parent layout params.
    return ViewDataBinding.<CloudDeviceCenterActivityBinding>inflateInternal(inflater, R.layout.cloud_device_center_activity, null, false, component);
  }

  public static CloudDeviceCenterActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudDeviceCenterActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited three-argument bind; the cast assumes the view came from this
    // layout.
    return (CloudDeviceCenterActivityBinding)bind(component, view, R.layout.cloud_device_center_activity);
  }
}
