/*
 * Gives typed fields for nine views of layout configure_mode_fragment: a Button, two
 * RelativeLayouts, two ShadowLayouts and four TextViews. The fields are assigned once in the
 * constructor, in the order the subclass passes them. The static inflate and bind overloads create
 * or wrap this binding for that layout id. They fall back to DataBindingUtil.getDefaultComponent()
 * when no component is given.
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

public abstract class ConfigureModeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnConfigureModelQrcode;

  @NonNull
  public final android.widget.RelativeLayout rlQrcodeChose;

  @NonNull
  public final android.widget.RelativeLayout rlWifiChose;

  /**
   * ShadowLayout comes from the com.lihang library. The field type must match the view class in
   * the layout, or the subclass's cast throws ClassCastException.
   */
  @NonNull
  public final com.lihang.ShadowLayout slQrcodeChose;

  @NonNull
  public final com.lihang.ShadowLayout slWifiChose;

  @NonNull
  public final android.widget.TextView tvQrConnectContent;

  @NonNull
  public final android.widget.TextView tvThirdSecTitle;

  @NonNull
  public final android.widget.TextView tvWifiConnectContent;

  @NonNull
  public final android.widget.TextView tvWifiConnectTitle;

  /**
   * Parameter order is fixed by the subclass, which passes slots 1 to 9 of its bindings array in
   * alphabetical order of id. Swapping two parameters of the same type would silently swap the
   * fields.
   */
  protected ConfigureModeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnConfigureModelQrcode, android.widget.RelativeLayout rlQrcodeChose, android.widget.RelativeLayout rlWifiChose, com.lihang.ShadowLayout slQrcodeChose, com.lihang.ShadowLayout slWifiChose, android.widget.TextView tvQrConnectContent, android.widget.TextView tvThirdSecTitle, android.widget.TextView tvWifiConnectContent, android.widget.TextView tvWifiConnectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfigureModelQrcode = btnConfigureModelQrcode;
    this.rlQrcodeChose = rlQrcodeChose;
    this.rlWifiChose = rlWifiChose;
    this.slQrcodeChose = slQrcodeChose;
    this.slWifiChose = slWifiChose;
    this.tvQrConnectContent = tvQrConnectContent;
    this.tvThirdSecTitle = tvThirdSecTitle;
    this.tvWifiConnectContent = tvWifiConnectContent;
    this.tvWifiConnectTitle = tvWifiConnectTitle;
  }

  @NonNull
  public static ConfigureModeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigureModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Detached inflation: root is null and attachToRoot is false, so the returned view has no
    // parent.
    return ViewDataBinding.<ConfigureModeFragmentBinding>inflateInternal(inflater, R.layout.configure_mode_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static ConfigureModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigureModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root gives the layout params, and attachToRoot true also adds the view to root.
    return ViewDataBinding.<ConfigureModeFragmentBinding>inflateInternal(inflater, R.layout.configure_mode_fragment, root, attachToRoot, bindingComponent);
  }

  public static ConfigureModeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigureModeFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Given the cast, this works only for a view inflated from configure_mode_fragment.
    return (ConfigureModeFragmentBinding)bind(bindingComponent, view, R.layout.configure_mode_fragment);
  }
}
