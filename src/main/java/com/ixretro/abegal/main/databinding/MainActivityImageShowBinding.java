/*
 * Supplies the static entry points for main_activity_image_show. Every inflate and bind overload
 * ends in the library's inflateInternal or bind with R.layout.main_activity_image_show, and casts
 * the result to this type. Overloads without a component argument pass DataBindingUtil's default
 * component. The layout has no id-carrying views, so the base keeps no view fields and its
 * constructor only forwards.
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
 * Base binding for main_activity_image_show, exposing its id-carrying views.
 */
public abstract class MainActivityImageShowBinding extends ViewDataBinding {
  protected MainActivityImageShowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MainActivityImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component; when attachToParent is true the inflated root is added
    // to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivityImageShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The cast to this type holds because the layout id passed is this class's own layout.
    return (MainActivityImageShowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_activity_image_show, parent, attachToParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static MainActivityImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (MainActivityImageShowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_activity_image_show, null, false, bindingComponent);
  }

  public static MainActivityImageShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityImageShowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // If view is bound to a binding of a different type, this cast throws ClassCastException.
    return (MainActivityImageShowBinding)bind(bindingComponent, view, R.layout.main_activity_image_show);
  }
}
