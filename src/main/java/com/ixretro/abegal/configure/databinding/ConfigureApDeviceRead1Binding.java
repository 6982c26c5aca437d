/*
 * Holds typed references to the views of the configure_ap_device_read1 layout and builds such
 * bindings through static factories. The views are a button, an image, four text views and the
 * root ConstraintLayout. A subclass locates these views and passes them to the protected
 * constructor. The inflate and bind overloads pass the layout id and a component to
 * ViewDataBinding, and the shorter overloads fill in the default component. No included binding is
 * held here.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.configure.R;

public abstract class ConfigureApDeviceRead1Binding extends ViewDataBinding {
  @NonNull
  public final Button btnConnectWifi;

  @NonNull
  public final ConstraintLayout clParentView;

  @NonNull
  public final AppCompatImageView ivView1;

  @NonNull
  public final TextView tvConnectWifiName;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWireless;

  /**
   * Stores the views found by the subclass; _localFieldCount goes to ViewDataBinding unchanged,
   * and the final fields stay fixed for the binding's life.
   */
  protected ConfigureApDeviceRead1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConnectWifi, ConstraintLayout clParentView,
      AppCompatImageView ivView1, TextView tvConnectWifiName, TextView tvDescription,
      TextView tvTitle, TextView tvWireless) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnectWifi = btnConnectWifi;
    this.clParentView = clParentView;
    this.ivView1 = ivView1;
    this.tvConnectWifiName = tvConnectWifiName;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvWireless = tvWireless;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only provides
   * layout parameters.
   */
  @NonNull
  public static ConfigureApDeviceRead1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the view is returned unattached.
   */
  @NonNull
  public static ConfigureApDeviceRead1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static ConfigureApDeviceRead1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigureApDeviceRead1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with this layout id.
    return ViewDataBinding.<ConfigureApDeviceRead1Binding>inflateInternal(inflater, R.layout.configure_ap_device_read1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ConfigureApDeviceRead1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConfigureApDeviceRead1Binding>inflateInternal(inflater, R.layout.configure_ap_device_read1, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ConfigureApDeviceRead1Binding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for the view under this layout id and casts it to this type.
    return (ConfigureApDeviceRead1Binding)bind(component, view, R.layout.configure_ap_device_read1);
  }
}
