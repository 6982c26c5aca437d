/*
 * Holds final references to the views of a form layout: two buttons, five constraint layouts, two
 * text entry fields, an image, four text views and an included gray toolbar binding. It also
 * offers static entry points that inflate that layout or bind a view already inflated from it.
 * Every overload without a component supplies DataBindingUtil's default component and forwards to
 * its deprecated twin. Those twins call inflateInternal, or bind, with this layout's id. A
 * subclass fills each field once through the protected constructor.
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

public abstract class ConfigureBltDeviceRead4Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnRead4Next;

  @NonNull
  public final android.widget.Button btnTip;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clConfigBlt;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clParentView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clWifiName;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clWifiPwd;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clWifiSetting;

  @NonNull
  public final android.widget.EditText etWifiName;

  @NonNull
  public final android.widget.EditText etWifiPwd;

  @NonNull
  public final android.widget.ImageView ivPasswordIsShow;

  /**
   * Unlike the other views, this is a child binding for an included layout rather than a view, and
   * it has its own lifecycle and rebinds.
   */
  @NonNull
  public final com.ixretro.common.databinding.CommomGrayToolbarBinding tlToolbar;

  @NonNull
  public final android.widget.TextView tvChooseWifi;

  @NonNull
  public final android.widget.TextView tvConfigureDescription;

  @NonNull
  public final android.widget.TextView tvFourSecTitle;

  @NonNull
  public final android.widget.TextView tvProblem;

  /**
   * The parameters follow the fields in alphabetical order. Many share a type, so a swapped
   * argument would still compile but would point a field at the wrong view; a subclass must pass
   * them exactly in this order.
   */
  protected ConfigureBltDeviceRead4Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnRead4Next, android.widget.Button btnTip, androidx.constraintlayout.widget.ConstraintLayout clConfigBlt, androidx.constraintlayout.widget.ConstraintLayout clParentView, androidx.constraintlayout.widget.ConstraintLayout clWifiName, androidx.constraintlayout.widget.ConstraintLayout clWifiPwd, androidx.constraintlayout.widget.ConstraintLayout clWifiSetting, android.widget.EditText etWifiName, android.widget.EditText etWifiPwd, android.widget.ImageView ivPasswordIsShow, com.ixretro.common.databinding.CommomGrayToolbarBinding tlToolbar, android.widget.TextView tvChooseWifi, android.widget.TextView tvConfigureDescription, android.widget.TextView tvFourSecTitle, android.widget.TextView tvProblem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRead4Next = btnRead4Next;
    this.btnTip = btnTip;
    this.clConfigBlt = clConfigBlt;
    this.clParentView = clParentView;
    this.clWifiName = clWifiName;
    this.clWifiPwd = clWifiPwd;
    this.clWifiSetting = clWifiSetting;
    this.etWifiName = etWifiName;
    this.etWifiPwd = etWifiPwd;
    this.ivPasswordIsShow = ivPasswordIsShow;
    this.tlToolbar = tlToolbar;
    // Links the toolbar binding to this one, so the toolbar's rebind requests go through this
    // parent.
    setContainedBinding(this.tlToolbar);
    this.tvChooseWifi = tvChooseWifi;
    this.tvConfigureDescription = tvConfigureDescription;
    this.tvFourSecTitle = tvFourSecTitle;
    this.tvProblem = tvProblem;
  }

  @NonNull
  public static ConfigureBltDeviceRead4Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then takes the path with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigureBltDeviceRead4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root with attachToRoot false, so the view tree comes back detached and the
    // caller places it.
    return ViewDataBinding.<ConfigureBltDeviceRead4Binding>inflateInternal(inflater, R.layout.configure_blt_device_read4, null, false, bindingComponent);
  }

  @NonNull
  public static ConfigureBltDeviceRead4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated form below, but with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigureBltDeviceRead4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the tree is added to root, and root also supplies the layout
    // parameters.
    return ViewDataBinding.<ConfigureBltDeviceRead4Binding>inflateInternal(inflater, R.layout.configure_blt_device_read4, root, attachToRoot, bindingComponent);
  }

  public static ConfigureBltDeviceRead4Binding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigureBltDeviceRead4Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The lookup is keyed on this layout's id, and its result is cast to this type.
    return (ConfigureBltDeviceRead4Binding)bind(bindingComponent, view, R.layout.configure_blt_device_read4);
  }
}
