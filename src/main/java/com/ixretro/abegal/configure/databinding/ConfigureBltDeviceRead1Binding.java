/*
 * Typed view access for configure_blt_device_read1: a Button btnOpenBlt, the ConstraintLayout
 * clParentView and the included toolbar's binding. The constructor stores these and registers the
 * toolbar binding as contained, so the toolbar's rebinds happen during this binding's pass. The
 * inflate overloads pass that layout id to ViewDataBinding.inflateInternal, and the bind overloads
 * pass it to ViewDataBinding.bind. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ConfigureBltDeviceRead1Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnOpenBlt;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clParentView;

  @NonNull
  public final com.ixretro.common.databinding.CommomToolbarBinding tlToolbar;

  /**
   * Views arrive in parameter order from a subclass that has already scanned the inflated tree;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ConfigureBltDeviceRead1Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnOpenBlt, androidx.constraintlayout.widget.ConstraintLayout clParentView, com.ixretro.common.databinding.CommomToolbarBinding tlToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenBlt = btnOpenBlt;
    this.clParentView = clParentView;
    this.tlToolbar = tlToolbar;
    // Routes the toolbar's rebind requests through this binding, so they run in its bind pass.
    setContainedBinding(this.tlToolbar);
  }

  @NonNull
  public static ConfigureBltDeviceRead1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigureBltDeviceRead1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and attachToRoot false, so the root comes back detached for the caller to place.
    return ViewDataBinding.<ConfigureBltDeviceRead1Binding>inflateInternal(inflater, R.layout.configure_blt_device_read1, null, false, bindingComponent);
  }

  @NonNull
  public static ConfigureBltDeviceRead1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigureBltDeviceRead1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root gives layout params; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ConfigureBltDeviceRead1Binding>inflateInternal(inflater, R.layout.configure_blt_device_read1, root, attachToRoot, bindingComponent);
  }

  public static ConfigureBltDeviceRead1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigureBltDeviceRead1Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Valid only for the root of a configure_blt_device_read1 inflation, or the cast fails.
    return (ConfigureBltDeviceRead1Binding)bind(bindingComponent, view, R.layout.configure_blt_device_read1);
  }
}
