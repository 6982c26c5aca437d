/*
 * Provides the static inflate and bind entry points for main_activity_test_date. Each overload
 * ends in inflateInternal or bind with that layout id and casts the result to this type. Overloads
 * lacking a component use DataBindingUtil's default one. The layout exposes no id views, so the
 * constructor only forwards to ViewDataBinding.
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
 * Base binding for main_activity_test_date, exposing its id-carrying views.
 */
public abstract class MainActivityTestDateBinding extends ViewDataBinding {
  protected MainActivityTestDateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MainActivityTestDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component; the inflated root is added to parent only when
    // attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivityTestDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityTestDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The cast matches because the layout id passed belongs to this class.
    return (MainActivityTestDateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_activity_test_date, parent, attachToParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static MainActivityTestDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (MainActivityTestDateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_activity_test_date, null, false, bindingComponent);
  }

  public static MainActivityTestDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityTestDateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Throws ClassCastException if view carries a binding for a different type.
    return (MainActivityTestDateBinding)bind(bindingComponent, view, R.layout.main_activity_test_date);
  }
}
