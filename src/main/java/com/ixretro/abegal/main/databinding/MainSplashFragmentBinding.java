/*
 * Binding type for main_splash_fragment, a layout with no views by id, no includes and no
 * variables; callers get an instance from inflate or bind, which use the library's default
 * component.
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
 * Holds typed references to the views of the main_splash_fragment layout.
 */
public abstract class MainSplashFragmentBinding extends ViewDataBinding {

  /**
   * Takes no view arguments, since the layout exposes no views with ids; only the root is bound.
   */
  protected MainSplashFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static MainSplashFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<MainSplashFragmentBinding>inflateInternal(inflater, R.layout.main_splash_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainSplashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MainSplashFragmentBinding>inflateInternal(inflater, R.layout.main_splash_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MainSplashFragmentBinding bind(@NonNull View view) {
    return (MainSplashFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_splash_fragment);
  }
}
