/*
 * Abstract binding type for setting_menu_main exposing two typed views, a FrameLayout and an
 * AGMenuRecycleView. The subclass supplies both to the constructor. Callers obtain an instance
 * through bind on an inflated view or through inflate on a LayoutInflater. The public overloads
 * add DataBindingUtil.getDefaultComponent(), and the deprecated overloads call the ViewDataBinding
 * helper with this layout id and cast the result.
 */
package com.ixretro.abegal.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.setting.widget.AGMenuRecycleView;

/**
 * Typed view handles for setting_menu_main. The fields are final and set only in the constructor.
 */
public abstract class SettingMenuMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSettingMenuContent;

  @NonNull
  public final AGMenuRecycleView rvSettingMenu;

  /**
   * The Impl passes the views from mapped slots 1 and 2, in that order.
   */
  protected SettingMenuMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flSettingMenuContent, AGMenuRecycleView rvSettingMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSettingMenuContent = flSettingMenuContent;
    this.rvSettingMenu = rvSettingMenu;
  }

  public static SettingMenuMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingMenuMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingMenuMainBinding)bind(component, view, R.layout.setting_menu_main);
  }

  @NonNull
  public static SettingMenuMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingMenuMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (SettingMenuMainBinding)inflateInternal(inflater, R.layout.setting_menu_main, root, attachToRoot, component);
  }

  @NonNull
  public static SettingMenuMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingMenuMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view comes back detached.
    return (SettingMenuMainBinding)inflateInternal(inflater, R.layout.setting_menu_main, null, false, component);
  }
}
