/*
 * Binding for the one-key login test layout. It has no view fields, so it only ties
 * R.layout.activity_login_test to a binding type through inflate and bind, each using
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixretro.abegal.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.login.R;

/**
 * Binding of R.layout.activity_login_test, the one-key login test page; it has no views with ids.
 */
public abstract class ActivityLoginTestBinding extends ViewDataBinding {
  /**
   * With no views to hold, this only passes its arguments on.
   */
  protected ActivityLoginTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLoginTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivityLoginTestBinding>inflateInternal(inflater, R.layout.activity_login_test, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginTestBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityLoginTestBinding>inflateInternal(inflater, R.layout.activity_login_test, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginTestBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from activity_login_test.
    return (ActivityLoginTestBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login_test);
  }
}
