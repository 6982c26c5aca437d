/*
 * Typed view access for configure_ap_device_activity_read1: a Button btnConnectWifi, the root
 * ConstraintLayout clParentView, the included toolbar's binding and two TextViews. The constructor
 * stores the views and registers the toolbar binding as contained, so the toolbar rebinds during
 * this binding's pass. The inflate and bind overloads pass that layout id to ViewDataBinding, and
 * those without a component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class ConfigureApDeviceActivityRead1Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnConnectWifi;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clParentView;

  @NonNull
  public final com.ixretro.common.databinding.CommomToolbarBinding tlToolbar;

  @NonNull
  public final android.widget.TextView tvConnectWifiName;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameter order fixes which view lands in which field; subclasses must pass them in this
   * order.
   */
  protected ConfigureApDeviceActivityRead1Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnConnectWifi, androidx.constraintlayout.widget.ConstraintLayout clParentView, com.ixretro.common.databinding.CommomToolbarBinding tlToolbar, android.widget.TextView tvConnectWifiName, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnectWifi = btnConnectWifi;
    this.clParentView = clParentView;
    this.tlToolbar = tlToolbar;
    // Contained toolbar: its rebind requests are routed through this binding instead of being
    // scheduled separately.
    setContainedBinding(this.tlToolbar);
    this.tvConnectWifiName = tvConnectWifiName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ConfigureApDeviceActivityRead1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigureApDeviceActivityRead1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Detached result: no parent, and attachToRoot is false.
    return ViewDataBinding.<ConfigureApDeviceActivityRead1Binding>inflateInternal(inflater, R.layout.configure_ap_device_activity_read1, null, false, bindingComponent);
  }

  @NonNull
  public static ConfigureApDeviceActivityRead1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigureApDeviceActivityRead1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root gives layout params; the view joins root only when attachToRoot is true.
    return ViewDataBinding.<ConfigureApDeviceActivityRead1Binding>inflateInternal(inflater, R.layout.configure_ap_device_activity_read1, root, attachToRoot, bindingComponent);
  }

  public static ConfigureApDeviceActivityRead1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigureApDeviceActivityRead1Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Holds only for the root of a configure_ap_device_activity_read1 inflation, or the cast
    // fails.
    return (ConfigureApDeviceActivityRead1Binding)bind(bindingComponent, view, R.layout.configure_ap_device_activity_read1);
  }
}
