/*
 * Typed view holder for the setting_activity_absetting_light layout. It exposes two
 * ConstraintLayout rows, an icon, seven text views and a background view as final fields, each set
 * once in the constructor. The inflate overloads build the layout and the bind overloads wrap an
 * existing view. All of them route through ViewDataBinding with
 * R.layout.setting_activity_absetting_light, and the short forms use DataBindingUtil's default
 * component.
 */
package com.ixretro.abegal.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.setting.R;

public abstract class SettingActivityAbsettingLightBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOpenTime;

  @NonNull
  public final ConstraintLayout clWledScheduleSwitch;

  @NonNull
  public final ImageView ivSettingWhitelight;

  @NonNull
  public final TextView settingOpenTime;

  @NonNull
  public final TextView settingTextview;

  @NonNull
  public final TextView tvOpenTimeButton;

  @NonNull
  public final TextView tvOpenTimeContent;

  @NonNull
  public final TextView tvSettingWhitelight;

  @NonNull
  public final TextView tvWhitelightSelectorButton;

  @NonNull
  public final TextView tvWhitelightSelectorMore;

  @NonNull
  public final View viewBackground;

  /**
   * The caller must pass arguments in exactly this order. Several parameters share the TextView
   * type, so a swap would still compile but would wire the wrong view to a field.
   */
  protected SettingActivityAbsettingLightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clOpenTime, ConstraintLayout clWledScheduleSwitch,
      ImageView ivSettingWhitelight, TextView settingOpenTime, TextView settingTextview,
      TextView tvOpenTimeButton, TextView tvOpenTimeContent, TextView tvSettingWhitelight,
      TextView tvWhitelightSelectorButton, TextView tvWhitelightSelectorMore, View viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOpenTime = clOpenTime;
    this.clWledScheduleSwitch = clWledScheduleSwitch;
    this.ivSettingWhitelight = ivSettingWhitelight;
    this.settingOpenTime = settingOpenTime;
    this.settingTextview = settingTextview;
    this.tvOpenTimeButton = tvOpenTimeButton;
    this.tvOpenTimeContent = tvOpenTimeContent;
    this.tvSettingWhitelight = tvSettingWhitelight;
    this.tvWhitelightSelectorButton = tvWhitelightSelectorButton;
    this.tvWhitelightSelectorMore = tvWhitelightSelectorMore;
    this.viewBackground = viewBackground;
  }

  /**
   * If attachToRoot is true, the inflated tree is added to root. If root is non-null and
   * attachToRoot is false, root's layout params are still applied to the result.
   */
  @NonNull
  public static SettingActivityAbsettingLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the XML's layout width and height for the root are not applied
   * until the view is added somewhere.
   */
  @NonNull
  public static SettingActivityAbsettingLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingActivityAbsettingLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SettingActivityAbsettingLightBinding)ViewDataBinding.inflateInternal(inflater, R.layout.setting_activity_absetting_light, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SettingActivityAbsettingLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SettingActivityAbsettingLightBinding)ViewDataBinding.inflateInternal(inflater, R.layout.setting_activity_absetting_light, null, false, component);
  }

  /**
   * The view must be the root of this layout; the cast assumes the binding found for it has this
   * type.
   */
  public static SettingActivityAbsettingLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingActivityAbsettingLightBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SettingActivityAbsettingLightBinding)bind(component, view, R.layout.setting_activity_absetting_light);
  }
}
