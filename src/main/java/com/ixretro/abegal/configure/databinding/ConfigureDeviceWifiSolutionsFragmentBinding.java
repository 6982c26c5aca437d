/*
 * Gives typed access to the configure_device_wifi_solutions_fragment layout, whose only named view
 * is the TextView tvWifiTipaHtml. The static inflate and bind methods create or wrap an instance
 * through ViewDataBinding. ConfigureDeviceWifiSolutionsFragmentBindingImpl maps that view by id
 * and passes it to the protected constructor, so the field and the root come from the same tree.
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

public abstract class ConfigureDeviceWifiSolutionsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvWifiTipaHtml;

  /**
   * Forwards the binding state to ViewDataBinding and keeps the single mapped view. The Impl
   * passes 0 local fields because nothing here is observed.
   */
  protected ConfigureDeviceWifiSolutionsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvWifiTipaHtml) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWifiTipaHtml = tvWifiTipaHtml;
  }

  @NonNull
  public static ConfigureDeviceWifiSolutionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigureDeviceWifiSolutionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching. The caller must place the returned root in a
    // hierarchy.
    return ViewDataBinding.<ConfigureDeviceWifiSolutionsFragmentBinding>inflateInternal(inflater, R.layout.configure_device_wifi_solutions_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static ConfigureDeviceWifiSolutionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigureDeviceWifiSolutionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ConfigureDeviceWifiSolutionsFragmentBinding>inflateInternal(inflater, R.layout.configure_device_wifi_solutions_fragment, root, attachToRoot, bindingComponent);
  }

  public static ConfigureDeviceWifiSolutionsFragmentBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigureDeviceWifiSolutionsFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the result of ViewDataBinding.bind for this layout id to the abstract type.
    return (ConfigureDeviceWifiSolutionsFragmentBinding)bind(bindingComponent, view, R.layout.configure_device_wifi_solutions_fragment);
  }
}
