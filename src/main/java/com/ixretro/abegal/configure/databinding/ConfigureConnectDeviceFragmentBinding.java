/*
 * Holds final references to an image, a progress bar and three text views of a layout with no
 * included bindings. It also offers static entry points that inflate that layout or bind a view
 * already inflated from it. Each overload without a component fills in DataBindingUtil's default
 * component and forwards to its deprecated twin, which calls inflateInternal or bind with this
 * layout's id. A subclass sets the fields once through the protected constructor.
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

public abstract class ConfigureConnectDeviceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivConnectDevice;

  @NonNull
  public final android.widget.ProgressBar proConnectionDeviceProgress;

  @NonNull
  public final android.widget.TextView tvConnectionDeviceProgress;

  @NonNull
  public final android.widget.TextView tvConnectionKeep;

  @NonNull
  public final android.widget.TextView tvConnectionWrite;

  /**
   * The arguments fill the fields in parameter order. Because three are text views, a swap would
   * compile but would point a field at the wrong view.
   */
  protected ConfigureConnectDeviceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivConnectDevice, android.widget.ProgressBar proConnectionDeviceProgress, android.widget.TextView tvConnectionDeviceProgress, android.widget.TextView tvConnectionKeep, android.widget.TextView tvConnectionWrite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivConnectDevice = ivConnectDevice;
    this.proConnectionDeviceProgress = proConnectionDeviceProgress;
    this.tvConnectionDeviceProgress = tvConnectionDeviceProgress;
    this.tvConnectionKeep = tvConnectionKeep;
    this.tvConnectionWrite = tvConnectionWrite;
  }

  @NonNull
  public static ConfigureConnectDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the detached path, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigureConnectDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false leaves the caller to add the returned tree to a parent.
    return ViewDataBinding.<ConfigureConnectDeviceFragmentBinding>inflateInternal(inflater, R.layout.configure_connect_device_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static ConfigureConnectDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigureConnectDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the tree is added to root; the binding is returned either way.
    return ViewDataBinding.<ConfigureConnectDeviceFragmentBinding>inflateInternal(inflater, R.layout.configure_connect_device_fragment, root, attachToRoot, bindingComponent);
  }

  public static ConfigureConnectDeviceFragmentBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigureConnectDeviceFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The lookup is keyed on this layout's id, and its result is cast to this type.
    return (ConfigureConnectDeviceFragmentBinding)bind(bindingComponent, view, R.layout.configure_connect_device_fragment);
  }
}
