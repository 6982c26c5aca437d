/*
 * Gives typed access to the configure_device_faild_fragment layout, exposing one Button and three
 * TextViews as final fields. The static inflate and bind methods create or attach an instance
 * through ViewDataBinding. ConfigureDeviceFaildFragmentBindingImpl fills the fields from the views
 * it maps by id, so each field refers to a view of the same inflated tree as the root.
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

public abstract class ConfigureDeviceFaildFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnDeviceReadd;

  @NonNull
  public final android.widget.TextView tvBackToMain;

  @NonNull
  public final android.widget.TextView tvErrorContent;

  @NonNull
  public final android.widget.TextView tvMoreReasonsForFailure;

  /**
   * The Impl passes slots 1 to 4 of its mapped array in this parameter order. Three parameters
   * share the TextView type, so swapping two of them in either place would still compile but wire
   * the wrong views.
   */
  protected ConfigureDeviceFaildFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnDeviceReadd, android.widget.TextView tvBackToMain, android.widget.TextView tvErrorContent, android.widget.TextView tvMoreReasonsForFailure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeviceReadd = btnDeviceReadd;
    this.tvBackToMain = tvBackToMain;
    this.tvErrorContent = tvErrorContent;
    this.tvMoreReasonsForFailure = tvMoreReasonsForFailure;
  }

  @NonNull
  public static ConfigureDeviceFaildFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigureDeviceFaildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place the returned root in
    // a hierarchy.
    return ViewDataBinding.<ConfigureDeviceFaildFragmentBinding>inflateInternal(inflater, R.layout.configure_device_faild_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static ConfigureDeviceFaildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigureDeviceFaildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ConfigureDeviceFaildFragmentBinding>inflateInternal(inflater, R.layout.configure_device_faild_fragment, root, attachToRoot, bindingComponent);
  }

  public static ConfigureDeviceFaildFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout. No new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigureDeviceFaildFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ConfigureDeviceFaildFragmentBinding)bind(bindingComponent, view, R.layout.configure_device_faild_fragment);
  }
}
