/*
 * Declares typed view handles for the device fragment layout and the static entry points that
 * create them. Each inflate overload narrows to inflateInternal with the main_fragment_device
 * layout, and each bind overload narrows to the base bind on an existing view. The non-deprecated
 * forms fill in the default binding component, so they differ from the deprecated forms only in
 * where that component comes from.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.CustomViewPager;

public abstract class MainFragmentDeviceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDeviceMore;

  @NonNull
  public final TabLayout tabDevice;

  @NonNull
  public final CustomViewPager vpDevice;

  /**
   * The fields are final and set only here, so a subclass must pass views that are already
   * resolved. The local field count goes straight to the base class.
   */
  protected MainFragmentDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDeviceMore, TabLayout tabDevice, CustomViewPager vpDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeviceMore = ivDeviceMore;
    this.tabDevice = tabDevice;
    this.vpDevice = vpDevice;
  }

  @NonNull
  public static MainFragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static MainFragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (MainFragmentDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_fragment_device, parent, attachToParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static MainFragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (MainFragmentDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_fragment_device, null, false, bindingComponent);
  }

  /**
   * The view is expected to be the root of a main_fragment_device tree, and the base result is
   * cast to this type.
   */
  public static MainFragmentDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentDeviceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (MainFragmentDeviceBinding)bind(bindingComponent, view, R.layout.main_fragment_device);
  }
}
