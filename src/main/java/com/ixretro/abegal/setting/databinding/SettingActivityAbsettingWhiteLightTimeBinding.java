/*
 * Declares typed handles for the views of the white-light time layout, plus the factories that
 * create a binding for it. The handles are final and set once through the protected constructor,
 * which a concrete subclass calls with the views it has found. Every factory ends in
 * ViewDataBinding.bind or inflateInternal with this layout resource and casts the result to this
 * type. The non-deprecated overloads only add DataBindingUtil.getDefaultComponent().
 */
package com.ixretro.abegal.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.setting.R;
import com.ixretro.core.widget.wheel.ABWheelView;

public abstract class SettingActivityAbsettingWhiteLightTimeBinding extends ViewDataBinding {
  /**
   * Four ABWheelView fields share a type, so the order in which the subclass passes them decides
   * which wheel each field holds.
   */
  @NonNull
  public final ABWheelView abwvSettingWhitelightEndHour;

  @NonNull
  public final ABWheelView abwvSettingWhitelightEndMinute;

  @NonNull
  public final ABWheelView abwvSettingWhitelightStartHour;

  @NonNull
  public final ABWheelView abwvSettingWhitelightStartMinute;

  /**
   * The only Button exposed by this layout.
   */
  @NonNull
  public final Button btAlarmSave;

  /**
   * Three ConstraintLayout fields differ only by suffix, so like the wheels they are told apart
   * purely by argument position.
   */
  @NonNull
  public final ConstraintLayout settingConstraintlayout;

  @NonNull
  public final ConstraintLayout settingConstraintlayout2;

  @NonNull
  public final ConstraintLayout settingConstraintlayout3;

  /**
   * The two settingTextview fields are plain TextViews filled in constructor order.
   */
  @NonNull
  public final TextView settingTextview;

  @NonNull
  public final TextView settingTextview2;

  @NonNull
  public final View settingWhitelightLine;

  @NonNull
  public final TextView tvEndSetting;

  @NonNull
  public final TextView tvSettingsMiddle;

  @NonNull
  public final TextView tvStartSetting;

  /**
   * Exposed as a TextView, so a click listener is the caller's job.
   */
  @NonNull
  public final TextView tvWhitelightTime24SelectorButton;

  @NonNull
  public final TextView tvWhitelightTimeContent;

  @NonNull
  public final TextView tvWhitelightTimeCustom;

  @NonNull
  public final TextView tvWhitelightTimeCustomSelector;

  @NonNull
  public final TextView tvWhitelightTimeTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The nineteen views
   * follow in alphabetical field order, and a caller must supply them the same way, since mistakes
   * among same-typed arguments are not caught at compile time.
   */
  protected SettingActivityAbsettingWhiteLightTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ABWheelView abwvSettingWhitelightEndHour,
      ABWheelView abwvSettingWhitelightEndMinute, ABWheelView abwvSettingWhitelightStartHour,
      ABWheelView abwvSettingWhitelightStartMinute, Button btAlarmSave,
      ConstraintLayout settingConstraintlayout, ConstraintLayout settingConstraintlayout2,
      ConstraintLayout settingConstraintlayout3, TextView settingTextview,
      TextView settingTextview2, View settingWhitelightLine, TextView tvEndSetting,
      TextView tvSettingsMiddle, TextView tvStartSetting, TextView tvWhitelightTime24SelectorButton,
      TextView tvWhitelightTimeContent, TextView tvWhitelightTimeCustom,
      TextView tvWhitelightTimeCustomSelector, TextView tvWhitelightTimeTitle) {
    // Java requires the superclass call before any final field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.abwvSettingWhitelightEndHour = abwvSettingWhitelightEndHour;
    this.abwvSettingWhitelightEndMinute = abwvSettingWhitelightEndMinute;
    this.abwvSettingWhitelightStartHour = abwvSettingWhitelightStartHour;
    this.abwvSettingWhitelightStartMinute = abwvSettingWhitelightStartMinute;
    this.btAlarmSave = btAlarmSave;
    this.settingConstraintlayout = settingConstraintlayout;
    this.settingConstraintlayout2 = settingConstraintlayout2;
    this.settingConstraintlayout3 = settingConstraintlayout3;
    this.settingTextview = settingTextview;
    this.settingTextview2 = settingTextview2;
    this.settingWhitelightLine = settingWhitelightLine;
    this.tvEndSetting = tvEndSetting;
    this.tvSettingsMiddle = tvSettingsMiddle;
    this.tvStartSetting = tvStartSetting;
    this.tvWhitelightTime24SelectorButton = tvWhitelightTime24SelectorButton;
    this.tvWhitelightTimeContent = tvWhitelightTimeContent;
    this.tvWhitelightTimeCustom = tvWhitelightTimeCustom;
    this.tvWhitelightTimeCustomSelector = tvWhitelightTimeCustomSelector;
    this.tvWhitelightTimeTitle = tvWhitelightTimeTitle;
  }

  /**
   * Used when the view tree already exists, for example after a layout has been set by other
   * means.
   */
  public static SettingActivityAbsettingWhiteLightTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingActivityAbsettingWhiteLightTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the tree is added to root, and a null root is allowed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingActivityAbsettingWhiteLightTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only if the view came from this layout resource.
    return (SettingActivityAbsettingWhiteLightTimeBinding)bind(component, view, R.layout.setting_activity_absetting_white_light_time);
  }

  @Deprecated
  @NonNull
  public static SettingActivityAbsettingWhiteLightTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout resource and creates the binding together.
    return (SettingActivityAbsettingWhiteLightTimeBinding)inflateInternal(inflater, R.layout.setting_activity_absetting_white_light_time, root, attachToRoot, component);
  }

  @NonNull
  public static SettingActivityAbsettingWhiteLightTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the tree detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingActivityAbsettingWhiteLightTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means no parent layout params are applied until the root is added
    // to a container.
    return (SettingActivityAbsettingWhiteLightTimeBinding)inflateInternal(inflater, R.layout.setting_activity_absetting_white_light_time, null, false, component);
  }
}
