/*
 * Base binding type of the Wi-Fi setting fragment layout: it holds one final field per view
 * reached by id and offers the static ways to get an instance. The inflate overloads all end in
 * inflateInternal with R.layout.configure_wifi_setting_fragment, while the bind overloads wrap a
 * view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills the fields through the
 * protected constructor.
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

public abstract class ConfigureWifiSettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnQrOrApSettingButtomNext;

  @NonNull
  public final android.widget.CheckBox cbWifiPwdEye;

  @NonNull
  public final android.widget.EditText etWifiSettingWifiName;

  @NonNull
  public final android.widget.EditText etWifiSettingWifiPass;

  @NonNull
  public final android.widget.TextView tvMakeQrCode;

  @NonNull
  public final android.widget.TextView tvNotSupport5g;

  @NonNull
  public final android.widget.TextView tvWifiSettingRandomTips;

  @NonNull
  public final android.widget.TextView tvWifiSettingWifiList;

  @NonNull
  public final android.widget.TextView tvWifiTips;

  /**
   * The view arguments come in the order of the subclass's slot array; each field is assigned once
   * here and never changes afterwards.
   */
  protected ConfigureWifiSettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnQrOrApSettingButtomNext, android.widget.CheckBox cbWifiPwdEye, android.widget.EditText etWifiSettingWifiName, android.widget.EditText etWifiSettingWifiPass, android.widget.TextView tvMakeQrCode, android.widget.TextView tvNotSupport5g, android.widget.TextView tvWifiSettingRandomTips, android.widget.TextView tvWifiSettingWifiList, android.widget.TextView tvWifiTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQrOrApSettingButtomNext = btnQrOrApSettingButtomNext;
    this.cbWifiPwdEye = cbWifiPwdEye;
    this.etWifiSettingWifiName = etWifiSettingWifiName;
    this.etWifiSettingWifiPass = etWifiSettingWifiPass;
    this.tvMakeQrCode = tvMakeQrCode;
    this.tvNotSupport5g = tvNotSupport5g;
    this.tvWifiSettingRandomTips = tvWifiSettingRandomTips;
    this.tvWifiSettingWifiList = tvWifiSettingWifiList;
    this.tvWifiTips = tvWifiTips;
  }

  @NonNull
  public static ConfigureWifiSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigureWifiSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the caller gets a detached root and must add it
    // somewhere; the root's layout_ attributes from XML are not applied because there is no parent
    // to build them.
    return ViewDataBinding.<ConfigureWifiSettingFragmentBinding>inflateInternal(inflater, R.layout.configure_wifi_setting_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static ConfigureWifiSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigureWifiSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated view is already added to root, so the caller must not
    // add it a second time.
    return ViewDataBinding.<ConfigureWifiSettingFragmentBinding>inflateInternal(inflater, R.layout.configure_wifi_setting_fragment, root, attachToRoot, bindingComponent);
  }

  public static ConfigureWifiSettingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigureWifiSettingFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the binding lookup which binding class to build for this view.
    return (ConfigureWifiSettingFragmentBinding)bind(bindingComponent, view, R.layout.configure_wifi_setting_fragment);
  }
}
