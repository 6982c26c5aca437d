/*
 * Puts the confirm Button and content TextView of layout configure_wifi_setting_dialog into final
 * fields for direct use. Inflating calls inflateInternal with that layout id, detached in the
 * shorter overloads and against a given parent in the longer ones. Binding wraps a view already
 * inflated from the layout. DataBindingUtil.getDefaultComponent() is used whenever no component
 * argument appears.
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

public abstract class ConfigureWifiSettingDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnWifiSettingDialogConfirm;

  @NonNull
  public final android.widget.TextView tvWifiSettingDialogContent;

  /**
   * Stores the two views found by a subclass. _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected ConfigureWifiSettingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnWifiSettingDialogConfirm, android.widget.TextView tvWifiSettingDialogContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWifiSettingDialogConfirm = btnWifiSettingDialogConfirm;
    this.tvWifiSettingDialogContent = tvWifiSettingDialogContent;
  }

  @NonNull
  public static ConfigureWifiSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigureWifiSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false give a detached view, which the caller must attach.
    return ViewDataBinding.<ConfigureWifiSettingDialogBinding>inflateInternal(inflater, R.layout.configure_wifi_setting_dialog, null, false, bindingComponent);
  }

  @NonNull
  public static ConfigureWifiSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigureWifiSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root supplies the layout params, and attachToRoot true also adds the view to root.
    return ViewDataBinding.<ConfigureWifiSettingDialogBinding>inflateInternal(inflater, R.layout.configure_wifi_setting_dialog, root, attachToRoot, bindingComponent);
  }

  public static ConfigureWifiSettingDialogBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; it uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigureWifiSettingDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is valid only for views from configure_wifi_setting_dialog.
    return (ConfigureWifiSettingDialogBinding)bind(bindingComponent, view, R.layout.configure_wifi_setting_dialog);
  }
}
