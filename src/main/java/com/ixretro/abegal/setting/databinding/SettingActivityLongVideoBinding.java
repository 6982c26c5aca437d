/*
 * Holds the eight views of the setting_activity_long_video layout, two RelativeLayout rows and six
 * TextViews, for direct use by callers. The static bind and inflate methods either wrap a view
 * that is already inflated or inflate the layout resource, passing DataBindingUtil's default
 * component unless one is supplied. Each base-class call returns a plain ViewDataBinding, so the
 * result is cast back to this type.
 */
package com.ixretro.abegal.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixretro.abegal.setting.R;

/**
 * Typed view handles for setting_activity_long_video. The fields are final and set only in the constructor.
 */
public abstract class SettingActivityLongVideoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlHd;

  @NonNull
  public final RelativeLayout rlSd;

  @NonNull
  public final TextView tvDetectTitle;

  @NonNull
  public final TextView tvHd;

  @NonNull
  public final TextView tvLongVideo;

  @NonNull
  public final TextView tvSd;

  @NonNull
  public final TextView tvSettingModeTips;

  @NonNull
  public final TextView tvVideoContent;

  /**
   * Only a subclass calls this, and it must locate every view first, because a view missing from
   * the tree cannot be supplied to these fields later.
   */
  protected SettingActivityLongVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlHd, RelativeLayout rlSd, TextView tvDetectTitle, TextView tvHd, TextView tvLongVideo, TextView tvSd, TextView tvSettingModeTips, TextView tvVideoContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlHd = rlHd;
    this.rlSd = rlSd;
    this.tvDetectTitle = tvDetectTitle;
    this.tvHd = tvHd;
    this.tvLongVideo = tvLongVideo;
    this.tvSd = tvSd;
    this.tvSettingModeTips = tvSettingModeTips;
    this.tvVideoContent = tvVideoContent;
  }

  /**
   * Delegates to the component overload with the default component, so that overload alone names
   * the layout resource.
   */
  public static SettingActivityLongVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingActivityLongVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingActivityLongVideoBinding)bind(component, view, R.layout.setting_activity_long_video);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new hierarchy stays
   * detached.
   */
  @NonNull
  public static SettingActivityLongVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingActivityLongVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (SettingActivityLongVideoBinding)inflateInternal(inflater, R.layout.setting_activity_long_video, root, attachToRoot, component);
  }

  @NonNull
  public static SettingActivityLongVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingActivityLongVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false attach leave the caller to add the binding's root view wherever it
    // belongs.
    return (SettingActivityLongVideoBinding)inflateInternal(inflater, R.layout.setting_activity_long_video, null, false, component);
  }
}
