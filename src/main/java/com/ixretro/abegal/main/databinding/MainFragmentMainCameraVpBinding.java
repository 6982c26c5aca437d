/*
 * Typed entry point for the main_fragment_main_camera_vp layout; the type holds no views or
 * variables, and its static methods either inflate the layout into a new tree or bind an existing
 * one, always through the default binding component.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;

/**
 * Holds typed references to the views of the main_fragment_main_camera_vp layout.
 */
public abstract class MainFragmentMainCameraVpBinding extends ViewDataBinding {

  protected MainFragmentMainCameraVpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static MainFragmentMainCameraVpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Works through ViewDataBinding.inflateInternal; with attachToRoot true the inflated root
    // joins root, otherwise root is used only for layout parameters.
    return ViewDataBinding.<MainFragmentMainCameraVpBinding>inflateInternal(inflater, R.layout.main_fragment_main_camera_vp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainFragmentMainCameraVpBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MainFragmentMainCameraVpBinding>inflateInternal(inflater, R.layout.main_fragment_main_camera_vp, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MainFragmentMainCameraVpBinding bind(@NonNull View view) {
    // The cast holds only when the view was inflated from main_fragment_main_camera_vp.
    return (MainFragmentMainCameraVpBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_fragment_main_camera_vp);
  }
}
