/*
 * Declares typed handles for the views of the white-light plan-time layout, plus the static
 * factories that build a binding for it. The handles are final and set once by the protected
 * constructor, which a concrete subclass calls with views it has looked up. Every factory funnels
 * into ViewDataBinding.bind or inflateInternal with the same layout resource and casts the result
 * to this type. The short overloads supply DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take an explicit component.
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

public abstract class SettingActivityAbsettingWhiteLightPlanTimeBinding extends ViewDataBinding {
  /**
   * The four wheel fields share one type, so only the subclass's argument order decides which
   * wheel lands in which field, and a swap would compile silently.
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
   * The only Button in the layout, exposed so callers can attach listeners directly.
   */
  @NonNull
  public final Button btAlarmSave;

  @NonNull
  public final ConstraintLayout settingConstraintlayout3;

  @NonNull
  public final View settingWhitelightLine;

  @NonNull
  public final TextView tvEndSetting;

  @NonNull
  public final TextView tvSettingModeTips;

  @NonNull
  public final TextView tvSettingsMiddle;

  @NonNull
  public final TextView tvStartSetting;

  @NonNull
  public final TextView tvWhitelightTimeContent;

  @NonNull
  public final TextView tvWhitelightTimeTitle;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The thirteen views follow
   * in a fixed order that callers must match, since several arguments share TextView or
   * ABWheelView.
   */
  protected SettingActivityAbsettingWhiteLightPlanTimeBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ABWheelView abwvSettingWhitelightEndHour,
      ABWheelView abwvSettingWhitelightEndMinute, ABWheelView abwvSettingWhitelightStartHour,
      ABWheelView abwvSettingWhitelightStartMinute, Button btAlarmSave,
      ConstraintLayout settingConstraintlayout3, View settingWhitelightLine, TextView tvEndSetting,
      TextView tvSettingModeTips, TextView tvSettingsMiddle, TextView tvStartSetting,
      TextView tvWhitelightTimeContent, TextView tvWhitelightTimeTitle) {
    // The superclass must be set up before any field is assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.abwvSettingWhitelightEndHour = abwvSettingWhitelightEndHour;
    this.abwvSettingWhitelightEndMinute = abwvSettingWhitelightEndMinute;
    this.abwvSettingWhitelightStartHour = abwvSettingWhitelightStartHour;
    this.abwvSettingWhitelightStartMinute = abwvSettingWhitelightStartMinute;
    this.btAlarmSave = btAlarmSave;
    this.settingConstraintlayout3 = settingConstraintlayout3;
    this.settingWhitelightLine = settingWhitelightLine;
    this.tvEndSetting = tvEndSetting;
    this.tvSettingModeTips = tvSettingModeTips;
    this.tvSettingsMiddle = tvSettingsMiddle;
    this.tvStartSetting = tvStartSetting;
    this.tvWhitelightTimeContent = tvWhitelightTimeContent;
    this.tvWhitelightTimeTitle = tvWhitelightTimeTitle;
  }

  /**
   * Wraps a view that is already inflated rather than creating one.
   */
  public static SettingActivityAbsettingWhiteLightPlanTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingActivityAbsettingWhiteLightPlanTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingActivityAbsettingWhiteLightPlanTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view really was inflated from this layout resource.
    return (SettingActivityAbsettingWhiteLightPlanTimeBinding)bind(component, view, R.layout.setting_activity_absetting_white_light_plan_time);
  }

  @Deprecated
  @NonNull
  public static SettingActivityAbsettingWhiteLightPlanTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout resource and builds the binding in one step.
    return (SettingActivityAbsettingWhiteLightPlanTimeBinding)inflateInternal(inflater, R.layout.setting_activity_absetting_white_light_plan_time, root, attachToRoot, component);
  }

  @NonNull
  public static SettingActivityAbsettingWhiteLightPlanTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingActivityAbsettingWhiteLightPlanTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent with false means the root view gets no layout params from a parent
    // until it is added somewhere.
    return (SettingActivityAbsettingWhiteLightPlanTimeBinding)inflateInternal(inflater, R.layout.setting_activity_absetting_white_light_plan_time, null, false, component);
  }
}
