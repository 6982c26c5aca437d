/*
 * Abstract binding type for setting_device_to_update that gives callers typed references to seven
 * views: a Button, a ProgressBar and five TextViews. A subclass passes those views to the
 * constructor. The static factories either bind an existing view or inflate the layout. The
 * component-less overloads supply DataBindingUtil.getDefaultComponent(), and the deprecated
 * overloads call the ViewDataBinding helpers with this layout id and cast the result.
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
 * Typed view handles for setting_device_to_update. The fields are final and set only in the constructor.
 */
public abstract class SettingDeviceToUpdateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDeviceToUpdate;

  @NonNull
  public final ProgressBar pbDeviceToUpdateProgress;

  @NonNull
  public final TextView tvDeviceToUpdateProgress;

  @NonNull
  public final TextView tvDeviceToUpdateTips;

  @NonNull
  public final TextView tvDeviceToUpdateTitle;

  @NonNull
  public final TextView tvDeviceToUpdateTitleVersion;

  @NonNull
  public final TextView tvDeviceToUpdateTitleVersionDescript;

  /**
   * Arguments are assigned in declaration order; the Impl supplies them from mapped slots 1 to 7,
   * so the order of parameters and slots must stay in step.
   */
  protected SettingDeviceToUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnDeviceToUpdate, ProgressBar pbDeviceToUpdateProgress, TextView tvDeviceToUpdateProgress, TextView tvDeviceToUpdateTips, TextView tvDeviceToUpdateTitle, TextView tvDeviceToUpdateTitleVersion, TextView tvDeviceToUpdateTitleVersionDescript) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeviceToUpdate = btnDeviceToUpdate;
    this.pbDeviceToUpdateProgress = pbDeviceToUpdateProgress;
    this.tvDeviceToUpdateProgress = tvDeviceToUpdateProgress;
    this.tvDeviceToUpdateTips = tvDeviceToUpdateTips;
    this.tvDeviceToUpdateTitle = tvDeviceToUpdateTitle;
    this.tvDeviceToUpdateTitleVersion = tvDeviceToUpdateTitleVersion;
    this.tvDeviceToUpdateTitleVersionDescript = tvDeviceToUpdateTitleVersionDescript;
  }

  public static SettingDeviceToUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingDeviceToUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base helper builds for the view; the cast expects it
    // to extend this class.
    return (SettingDeviceToUpdateBinding)bind(component, view, R.layout.setting_device_to_update);
  }

  @NonNull
  public static SettingDeviceToUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingDeviceToUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true makes the layout a child of root; false leaves it detached, with root then
    // only shaping its layout parameters.
    return (SettingDeviceToUpdateBinding)inflateInternal(inflater, R.layout.setting_device_to_update, root, attachToRoot, component);
  }

  @NonNull
  public static SettingDeviceToUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingDeviceToUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the returned root view is not attached anywhere.
    return (SettingDeviceToUpdateBinding)inflateInternal(inflater, R.layout.setting_device_to_update, null, false, component);
  }
}
