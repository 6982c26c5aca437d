/*
 * Gives typed access to the views of the setting_new_activity_firmware_verson layout: a theme
 * button, a progress bar, several text views and three constraint layouts. Every static inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id. The bind overloads attach
 * to a view that was inflated earlier. In both cases the library returns a concrete subclass,
 * which fills the final fields through the protected constructor. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(), so a component registered globally there
 * applies to them.
 */
package com.ixretro.abegal.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.setting.R;
import com.ixretro.core.widget.ABThemeButton;

/**
 * Each field is final and set once in the constructor, so an instance always points at the same
 * view objects. Inflating the layout again gives a new instance.
 */
public abstract class SettingNewActivityFirmwareVersonBinding extends ViewDataBinding {
  @NonNull
  public final ABThemeButton btnDeviceToUpdate;

  @NonNull
  public final ConstraintLayout clDueRemind;

  @NonNull
  public final ConstraintLayout clParentView;

  @NonNull
  public final ConstraintLayout llTips;

  @NonNull
  public final ProgressBar pbDeviceToUpdateProgress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDeviceToUpdateProgress;

  @NonNull
  public final TextView tvDeviceToUpdateTitle;

  @NonNull
  public final TextView tvDeviceToUpdateTitleVersion;

  @NonNull
  public final TextView tvDeviceToUpdateTitleVersionDescript;

  @NonNull
  public final TextView tvTitle;

  /**
   * The arguments are positional, and seven of them share the TextView type. If a subclass swaps
   * two of them, the code still compiles but wires the wrong view to a field. _localFieldCount
   * goes to ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected SettingNewActivityFirmwareVersonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ABThemeButton btnDeviceToUpdate, ConstraintLayout clDueRemind,
      ConstraintLayout clParentView, ConstraintLayout llTips, ProgressBar pbDeviceToUpdateProgress,
      TextView tvContent, TextView tvDeviceToUpdateProgress, TextView tvDeviceToUpdateTitle,
      TextView tvDeviceToUpdateTitleVersion, TextView tvDeviceToUpdateTitleVersionDescript,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeviceToUpdate = btnDeviceToUpdate;
    this.clDueRemind = clDueRemind;
    this.clParentView = clParentView;
    this.llTips = llTips;
    this.pbDeviceToUpdateProgress = pbDeviceToUpdateProgress;
    this.tvContent = tvContent;
    this.tvDeviceToUpdateProgress = tvDeviceToUpdateProgress;
    this.tvDeviceToUpdateTitle = tvDeviceToUpdateTitle;
    this.tvDeviceToUpdateTitleVersion = tvDeviceToUpdateTitleVersion;
    this.tvDeviceToUpdateTitleVersionDescript = tvDeviceToUpdateTitleVersionDescript;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SettingNewActivityFirmwareVersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToRoot false, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingNewActivityFirmwareVersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingNewActivityFirmwareVersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root. With a non-null root and false,
    // root only supplies layout parameters, following LayoutInflater rules.
    return ViewDataBinding.<SettingNewActivityFirmwareVersonBinding>inflateInternal(inflater, R.layout.setting_new_activity_firmware_verson, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SettingNewActivityFirmwareVersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingNewActivityFirmwareVersonBinding>inflateInternal(inflater, R.layout.setting_new_activity_firmware_verson, null, false, component);
  }

  /**
   * The view must be the root of this layout. The layout id, not the view's class, decides which
   * binding is created, and the cast below assumes the library returned this type.
   */
  public static SettingNewActivityFirmwareVersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingNewActivityFirmwareVersonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SettingNewActivityFirmwareVersonBinding)bind(component, view, R.layout.setting_new_activity_firmware_verson);
  }
}
