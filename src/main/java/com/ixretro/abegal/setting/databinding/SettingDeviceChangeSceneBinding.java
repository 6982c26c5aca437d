/*
 * Gives typed access to the submit button, the RecyclerView and three TextViews of layout
 * setting_device_change_scene. Its static factories either wrap an existing view or inflate the
 * layout. Each factory sends the fixed layout id through ViewDataBinding's bind or
 * inflateInternal, falling back to DataBindingUtil's default component, and casts the result to
 * this type.
 */
package com.ixretro.abegal.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ixretro.abegal.setting.R;

/**
 * Typed view handles for setting_device_change_scene. The fields are final and set only in the constructor.
 */
public abstract class SettingDeviceChangeSceneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangeSceneSubmit;

  @NonNull
  public final RecyclerView rvSettingScene;

  @NonNull
  public final TextView tvConfigureScenceFullColor;

  @NonNull
  public final TextView tvConfigureScenceLed;

  @NonNull
  public final TextView tvConfigureScenceVideo;

  /**
   * Arguments follow field order. The three TextViews share a type, so a subclass passing them out
   * of order would compile yet bind the wrong views.
   */
  protected SettingDeviceChangeSceneBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnChangeSceneSubmit, RecyclerView rvSettingScene, TextView tvConfigureScenceFullColor, TextView tvConfigureScenceLed, TextView tvConfigureScenceVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeSceneSubmit = btnChangeSceneSubmit;
    this.rvSettingScene = rvSettingScene;
    this.tvConfigureScenceFullColor = tvConfigureScenceFullColor;
    this.tvConfigureScenceLed = tvConfigureScenceLed;
    this.tvConfigureScenceVideo = tvConfigureScenceVideo;
  }

  /**
   * For a view tree already inflated from setting_device_change_scene; uses the default component.
   */
  public static SettingDeviceChangeSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingDeviceChangeSceneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id resolves to a subclass of this type.
    return (SettingDeviceChangeSceneBinding)bind(component, view, R.layout.setting_device_change_scene);
  }

  @NonNull
  public static SettingDeviceChangeSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root. With false, root only shapes the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingDeviceChangeSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null.
    return (SettingDeviceChangeSceneBinding)inflateInternal(inflater, R.layout.setting_device_change_scene, root, attachToRoot, component);
  }

  @NonNull
  public static SettingDeviceChangeSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller adds the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingDeviceChangeSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the three-argument form with root null and attachToRoot false.
    return (SettingDeviceChangeSceneBinding)inflateInternal(inflater, R.layout.setting_device_change_scene, null, false, component);
  }
}
