/*
 * Holds five views of setting_activity_move_alarm: two ConstraintLayout blocks and three
 * TextViews. bind wraps an already inflated view, and inflate builds one from the resource. Both
 * pass through ViewDataBinding with the default component unless one is given, and cast the result
 * back to this type.
 */
package com.ixretro.abegal.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixretro.abegal.setting.R;

/**
 * Typed view handles for setting_activity_move_alarm. The fields are final and set only in the constructor.
 */
public abstract class SettingActivityMoveAlarmBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAlarm;

  @NonNull
  public final ConstraintLayout clAlarmTone;

  @NonNull
  public final TextView tvAlarmContent;

  @NonNull
  public final TextView tvAlarmToneContent;

  @NonNull
  public final TextView tvMoveAlarm;

  /**
   * Views arrive in field order from a subclass that has already located them; each field is set
   * exactly once.
   */
  protected SettingActivityMoveAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clAlarm, ConstraintLayout clAlarmTone, TextView tvAlarmContent, TextView tvAlarmToneContent, TextView tvMoveAlarm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAlarm = clAlarm;
    this.clAlarmTone = clAlarmTone;
    this.tvAlarmContent = tvAlarmContent;
    this.tvAlarmToneContent = tvAlarmToneContent;
    this.tvMoveAlarm = tvMoveAlarm;
  }

  /**
   * Uses DataBindingUtil's default component through the two-argument overload.
   */
  public static SettingActivityMoveAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingActivityMoveAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingActivityMoveAlarmBinding)bind(component, view, R.layout.setting_activity_move_alarm);
  }

  /**
   * When attachToRoot is false, root only provides layout parameters.
   */
  @NonNull
  public static SettingActivityMoveAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This component-taking overload is the one that names the layout resource and does the
   * inflation.
   */
  @Deprecated
  @NonNull
  public static SettingActivityMoveAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (SettingActivityMoveAlarmBinding)inflateInternal(inflater, R.layout.setting_activity_move_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static SettingActivityMoveAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflation; the caller decides where the root view goes.
   */
  @Deprecated
  @NonNull
  public static SettingActivityMoveAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (SettingActivityMoveAlarmBinding)inflateInternal(inflater, R.layout.setting_activity_move_alarm, null, false, component);
  }
}
