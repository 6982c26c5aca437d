/*
 * Holds typed references to the views of configure_ap_device_read3 and creates such bindings
 * through static factories. Besides the root ConstraintLayout it exposes four more
 * ConstraintLayout containers, two Buttons, two EditTexts, an ImageView and four TextViews. A
 * subclass locates the views and hands them to the protected constructor, which sets each final
 * field once. The inflate and bind overloads give this layout id and a component to
 * ViewDataBinding, and the shorter overloads supply the default component.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.configure.R;

public abstract class ConfigureApDeviceRead3Binding extends ViewDataBinding {
  @NonNull
  public final Button btnRead4Next;

  @NonNull
  public final Button btnTip;

  @NonNull
  public final ConstraintLayout clConfigBlt;

  @NonNull
  public final ConstraintLayout clParentView;

  @NonNull
  public final ConstraintLayout clWifiName;

  @NonNull
  public final ConstraintLayout clWifiPwd;

  @NonNull
  public final ConstraintLayout clWifiSetting;

  @NonNull
  public final EditText etWifiName;

  @NonNull
  public final EditText etWifiPwd;

  @NonNull
  public final ImageView ivPasswordIsShow;

  @NonNull
  public final TextView tvChooseWifi;

  @NonNull
  public final TextView tvConfigureDescription;

  @NonNull
  public final TextView tvFourSecTitle;

  @NonNull
  public final TextView tvProblem;

  /**
   * Takes the fourteen views in base-constructor order, which is alphabetical by field name;
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected ConfigureApDeviceRead3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRead4Next, Button btnTip, ConstraintLayout clConfigBlt,
      ConstraintLayout clParentView, ConstraintLayout clWifiName, ConstraintLayout clWifiPwd,
      ConstraintLayout clWifiSetting, EditText etWifiName, EditText etWifiPwd,
      ImageView ivPasswordIsShow, TextView tvChooseWifi, TextView tvConfigureDescription,
      TextView tvFourSecTitle, TextView tvProblem) {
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
    this.tvChooseWifi = tvChooseWifi;
    this.tvConfigureDescription = tvConfigureDescription;
    this.tvFourSecTitle = tvFourSecTitle;
    this.tvProblem = tvProblem;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ConfigureApDeviceRead3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the view is returned unattached.
   */
  @NonNull
  public static ConfigureApDeviceRead3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static ConfigureApDeviceRead3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigureApDeviceRead3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with this layout id.
    return ViewDataBinding.<ConfigureApDeviceRead3Binding>inflateInternal(inflater, R.layout.configure_ap_device_read3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ConfigureApDeviceRead3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConfigureApDeviceRead3Binding>inflateInternal(inflater, R.layout.configure_ap_device_read3, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ConfigureApDeviceRead3Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under this layout id and casts it to this type.
    return (ConfigureApDeviceRead3Binding)bind(component, view, R.layout.configure_ap_device_read3);
  }
}
