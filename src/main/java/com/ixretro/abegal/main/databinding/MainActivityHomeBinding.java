/*
 * Holds a single drawer layout handle, dlMain, for the home layout; the constructor assigns it
 * after the base constructor runs. The non-deprecated inflate and bind overloads fetch the default
 * binding component and forward to deprecated overloads that take one. Those call the base class
 * with main_activity_home and cast the result to this type.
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
 * Base binding for main_activity_home, exposing its id-carrying views.
 */
public abstract class MainActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout dlMain;

  protected MainActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.drawerlayout.widget.DrawerLayout dlMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dlMain = dlMain;
  }

  @NonNull
  public static MainActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent adds the inflated tree to parent, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Explicit-component form that the plain overloads forward to.
    return (MainActivityHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_activity_home, parent, attachToParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static MainActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the tree is not attached anywhere.
    return (MainActivityHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_activity_home, null, false, bindingComponent);
  }

  public static MainActivityHomeBinding bind(@NonNull View view) {
    // Uses the default component, so the deprecated overload is only reached through here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id lets the base class check the view against main_activity_home before the cast.
    return (MainActivityHomeBinding)bind(bindingComponent, view, R.layout.main_activity_home);
  }
}
