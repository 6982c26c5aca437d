/*
 * Declares typed handles for the firmware update layout: an update button, a progress bar and five
 * text views. The constructor stores the views the subclass has already resolved. The static bind
 * and inflate overloads resolve through R.layout.setting_activity_firmware_verson, and the
 * variants without a component pass DataBindingUtil's default component. No bindable variable is
 * declared, so all state on these views is set by callers.
 */
package com.ixretro.abegal.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixretro.abegal.setting.R;

/**
 * Typed view handles for setting_activity_firmware_verson. The fields are final and set only in the constructor.
 */
public abstract class SettingActivityFirmwareVersonBinding extends ViewDataBinding {
  /**
   * The binding attaches no click listener; callers must wire it.
   */
  @NonNull
  public final Button btnDeviceToUpdate;

  /**
   * Receives no progress value from the binding; callers set its range and position directly.
   */
  @NonNull
  public final ProgressBar pbDeviceToUpdateProgress;

  /**
   * Receives no text from this binding.
   */
  @NonNull
  public final TextView tvDeviceToUpdateProgress;

  @NonNull
  public final TextView tvDeviceToUpdateTips;

  @NonNull
  public final TextView tvDeviceToUpdateTitle;

  @NonNull
  public final TextView tvDeviceToUpdateTitleVersion;

  /**
   * Stored like the others; no expression writes to it.
   */
  @NonNull
  public final TextView tvDeviceToUpdateTitleVersionDescript;

  /**
   * Argument order must follow bindings[1] to bindings[7] in the subclass; swapping two of the
   * TextView parameters would still compile but cross the handles.
   */
  protected SettingActivityFirmwareVersonBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnDeviceToUpdate, ProgressBar pbDeviceToUpdateProgress, TextView tvDeviceToUpdateProgress, TextView tvDeviceToUpdateTips, TextView tvDeviceToUpdateTitle, TextView tvDeviceToUpdateTitleVersion, TextView tvDeviceToUpdateTitleVersionDescript) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeviceToUpdate = btnDeviceToUpdate;
    this.pbDeviceToUpdateProgress = pbDeviceToUpdateProgress;
    this.tvDeviceToUpdateProgress = tvDeviceToUpdateProgress;
    this.tvDeviceToUpdateTips = tvDeviceToUpdateTips;
    this.tvDeviceToUpdateTitle = tvDeviceToUpdateTitle;
    this.tvDeviceToUpdateTitleVersion = tvDeviceToUpdateTitleVersion;
    this.tvDeviceToUpdateTitleVersionDescript = tvDeviceToUpdateTitleVersionDescript;
  }

  public static SettingActivityFirmwareVersonBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingActivityFirmwareVersonBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view's binding was created for setting_activity_firmware_verson; otherwise the
    // cast fails.
    return (SettingActivityFirmwareVersonBinding)bind(component, view, R.layout.setting_activity_firmware_verson);
  }

  @NonNull
  public static SettingActivityFirmwareVersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes attachToRoot through unchanged, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingActivityFirmwareVersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree joins root at once; with false, root only shapes its layout
    // params.
    return (SettingActivityFirmwareVersonBinding)inflateInternal(inflater, R.layout.setting_activity_firmware_verson, root, attachToRoot, component);
  }

  @NonNull
  public static SettingActivityFirmwareVersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the detached inflate overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingActivityFirmwareVersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent, so no layout params come from a container.
    return (SettingActivityFirmwareVersonBinding)inflateInternal(inflater, R.layout.setting_activity_firmware_verson, null, false, component);
  }
}
