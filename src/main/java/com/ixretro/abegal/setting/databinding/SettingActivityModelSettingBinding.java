/*
 * Holds six views of setting_activity_model_setting: a ConstraintLayout title block, a
 * RelativeLayout row and four TextViews. Instances come from the static bind and inflate methods.
 * These defer to ViewDataBinding with DataBindingUtil's default component unless one is passed,
 * and cast the generic result back to this type.
 */
package com.ixretro.abegal.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixretro.abegal.setting.R;

/**
 * Typed view handles for setting_activity_model_setting. The fields are final and set only in the constructor.
 */
public abstract class SettingActivityModelSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSettingEnergyModelTitle;

  @NonNull
  public final RelativeLayout rlSmartModel;

  @NonNull
  public final TextView tvSettingEnergyModelContent;

  @NonNull
  public final TextView tvSettingEnergyModelTitle;

  @NonNull
  public final TextView tvSmartModel;

  @NonNull
  public final TextView tvSmartModelTitle;

  /**
   * The view arguments arrive in the same order as the fields. Swapping two TextView arguments
   * still compiles but binds the wrong views, so callers must keep this order.
   */
  protected SettingActivityModelSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clSettingEnergyModelTitle, RelativeLayout rlSmartModel, TextView tvSettingEnergyModelContent, TextView tvSettingEnergyModelTitle, TextView tvSmartModel, TextView tvSmartModelTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSettingEnergyModelTitle = clSettingEnergyModelTitle;
    this.rlSmartModel = rlSmartModel;
    this.tvSettingEnergyModelContent = tvSettingEnergyModelContent;
    this.tvSettingEnergyModelTitle = tvSettingEnergyModelTitle;
    this.tvSmartModel = tvSmartModel;
    this.tvSmartModelTitle = tvSmartModelTitle;
  }

  /**
   * Wraps an existing view, using the default component via the two-argument overload.
   */
  public static SettingActivityModelSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingActivityModelSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingActivityModelSettingBinding)bind(component, view, R.layout.setting_activity_model_setting);
  }

  @NonNull
  public static SettingActivityModelSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Supplying a component here overrides the default one chosen by the shorter overloads.
   */
  @Deprecated
  @NonNull
  public static SettingActivityModelSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (SettingActivityModelSettingBinding)inflateInternal(inflater, R.layout.setting_activity_model_setting, root, attachToRoot, component);
  }

  @NonNull
  public static SettingActivityModelSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, leaving placement of the root view to the caller.
   */
  @Deprecated
  @NonNull
  public static SettingActivityModelSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (SettingActivityModelSettingBinding)inflateInternal(inflater, R.layout.setting_activity_model_setting, null, false, component);
  }
}
