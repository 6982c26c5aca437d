/*
 * Declares the human-tracking layout's two handles, a seek bar and a text view, and the usual bind
 * and inflate entry points. Every entry point ends in bind or inflateInternal with
 * R.layout.setting_activity_human_tracking, taking DataBindingUtil's default component unless one
 * is supplied. No bindable variable exists, so callers drive both views.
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
 * Typed view handles for setting_activity_human_tracking. The fields are final and set only in the constructor.
 */
public abstract class SettingActivityHumanTrackingBinding extends ViewDataBinding {
  /**
   * The binding sets no range, progress or listener on it.
   */
  @NonNull
  public final AppCompatSeekBar seTrackingDuration;

  /**
   * Receives no text from the binding.
   */
  @NonNull
  public final TextView tvHumanTracking;

  /**
   * Arguments come from bindings[1] and bindings[2] in the subclass, in that order.
   */
  protected SettingActivityHumanTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatSeekBar seTrackingDuration, TextView tvHumanTracking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seTrackingDuration = seTrackingDuration;
    this.tvHumanTracking = tvHumanTracking;
  }

  public static SettingActivityHumanTrackingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingActivityHumanTrackingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (SettingActivityHumanTrackingBinding)bind(component, view, R.layout.setting_activity_human_tracking);
  }

  @NonNull
  public static SettingActivityHumanTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingActivityHumanTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root is used only for layout params.
    return (SettingActivityHumanTrackingBinding)inflateInternal(inflater, R.layout.setting_activity_human_tracking, root, attachToRoot, component);
  }

  @NonNull
  public static SettingActivityHumanTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingActivityHumanTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, and the caller attaches the result.
    return (SettingActivityHumanTrackingBinding)inflateInternal(inflater, R.layout.setting_activity_human_tracking, null, false, component);
  }
}
