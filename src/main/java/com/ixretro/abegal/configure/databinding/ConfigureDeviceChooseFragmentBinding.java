/*
 * Gives typed access to the configure_device_choose_fragment layout. The static inflate and bind
 * methods build or attach a binding and return it as this abstract type.
 * ConfigureDeviceChooseFragmentBindingImpl supplies the behavior. The layout exposes no child
 * views, so the class adds no fields.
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

public abstract class ConfigureDeviceChooseFragmentBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding. The Impl passes 0 for _localFieldCount because nothing in
   * this layout is observed.
   */
  protected ConfigureDeviceChooseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ConfigureDeviceChooseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigureDeviceChooseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the returned root belongs to no
    // hierarchy until the caller adds it.
    return ViewDataBinding.<ConfigureDeviceChooseFragmentBinding>inflateInternal(inflater, R.layout.configure_device_choose_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static ConfigureDeviceChooseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigureDeviceChooseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ConfigureDeviceChooseFragmentBinding>inflateInternal(inflater, R.layout.configure_device_choose_fragment, root, attachToRoot, bindingComponent);
  }

  public static ConfigureDeviceChooseFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of building a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigureDeviceChooseFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ConfigureDeviceChooseFragmentBinding)bind(bindingComponent, view, R.layout.configure_device_choose_fragment);
  }
}
