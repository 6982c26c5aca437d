/*
 * Exposes the banner container and the home device list of the main_fragment_home_device layout as
 * typed final fields. Every creation path funnels into the base class: the inflate overloads go
 * through inflateInternal and the bind overloads through the base bind. The non-deprecated forms
 * fill in the default binding component.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixretro.abegal.main.R;

public abstract class MainFragmentHomeDeviceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final RecyclerView rvHomeDevice;

  /**
   * Both views arrive already resolved from the layout and are stored unchanged. They are marked
   * NonNull, so a subclass must never pass a missing view.
   */
  protected MainFragmentHomeDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, RecyclerView rvHomeDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.rvHomeDevice = rvHomeDevice;
  }

  /**
   * With attachToParent false, the parent only supplies layout parameters for the root; with true,
   * the root is also added to the parent.
   */
  @NonNull
  public static MainFragmentHomeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainFragmentHomeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentHomeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (MainFragmentHomeDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_fragment_home_device, parent, attachToParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static MainFragmentHomeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (MainFragmentHomeDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_fragment_home_device, null, false, bindingComponent);
  }

  /**
   * Finds or builds the binding for an existing root of this layout and casts it to this type.
   */
  public static MainFragmentHomeDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentHomeDeviceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (MainFragmentHomeDeviceBinding)bind(bindingComponent, view, R.layout.main_fragment_home_device);
  }
}
