/*
 * Holds three views of setting_activity_pir: an AppCompatSeekBar and two TextViews. The static
 * bind and inflate methods defer to ViewDataBinding, using DataBindingUtil's default component
 * unless one is supplied. They then cast the generic result back to this type.
 */
package com.ixretro.abegal.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixretro.abegal.setting.R;

/**
 * Typed view handles for setting_activity_pir. The fields are final and set only in the constructor.
 */
public abstract class SettingActivityPirBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSeekBar sbPirSensitivity;

  @NonNull
  public final TextView selectorPirSwitch;

  @NonNull
  public final TextView tvPirSensitivity;

  /**
   * Arguments follow field order; the base constructor runs before any field is assigned.
   */
  protected SettingActivityPirBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatSeekBar sbPirSensitivity, TextView selectorPirSwitch, TextView tvPirSensitivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbPirSensitivity = sbPirSensitivity;
    this.selectorPirSwitch = selectorPirSwitch;
    this.tvPirSensitivity = tvPirSensitivity;
  }

  /**
   * Wraps a view already inflated from setting_activity_pir, via the two-argument overload and the
   * default component.
   */
  public static SettingActivityPirBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingActivityPirBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingActivityPirBinding)bind(component, view, R.layout.setting_activity_pir);
  }

  /**
   * If attachToRoot is false, root supplies only layout parameters and the new view is not added
   * to it.
   */
  @NonNull
  public static SettingActivityPirBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingActivityPirBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (SettingActivityPirBinding)inflateInternal(inflater, R.layout.setting_activity_pir, root, attachToRoot, component);
  }

  @NonNull
  public static SettingActivityPirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller places the root view.
   */
  @Deprecated
  @NonNull
  public static SettingActivityPirBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (SettingActivityPirBinding)inflateInternal(inflater, R.layout.setting_activity_pir, null, false, component);
  }
}
