/*
 * Exposes the alarm tone layout's single RecyclerView as a typed field. The static bind and
 * inflate overloads all end in bind or inflateInternal with R.layout.setting_activity_alarm_tone.
 * The overloads without a component fill in DataBindingUtil's default component, and
 * SettingActivityAlarmToneBindingImpl in this package extends the class.
 */
package com.ixretro.abegal.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ixretro.abegal.setting.R;

/**
 * Typed view handles for setting_activity_alarm_tone. The fields are final and set only in the constructor.
 */
public abstract class SettingActivityAlarmToneBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass here passes 0.
   */
  protected SettingActivityAlarmToneBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  public static SettingActivityAlarmToneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingActivityAlarmToneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this exact layout.
    return (SettingActivityAlarmToneBinding)bind(component, view, R.layout.setting_activity_alarm_tone);
  }

  @NonNull
  public static SettingActivityAlarmToneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingActivityAlarmToneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout params.
    return (SettingActivityAlarmToneBinding)inflateInternal(inflater, R.layout.setting_activity_alarm_tone, root, attachToRoot, component);
  }

  @NonNull
  public static SettingActivityAlarmToneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingActivityAlarmToneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the returned root is detached until the caller
    // adds it.
    return (SettingActivityAlarmToneBinding)inflateInternal(inflater, R.layout.setting_activity_alarm_tone, null, false, component);
  }
}
