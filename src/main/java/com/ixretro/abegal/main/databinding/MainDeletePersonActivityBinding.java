/*
 * Gives typed inflate and bind entry points for main_delete_person_activity but exposes no views
 * and declares no variables, so callers mostly reach its root through the binding. The overloads
 * without a component argument fill in DataBindingUtil's default component. Inflating ends in
 * inflateInternal and binding ends in ViewDataBinding.bind, both with this layout's id.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;

/**
 * Binding for main_delete_person_activity.
 */
public abstract class MainDeletePersonActivityBinding extends ViewDataBinding {
  /**
   * The constructor only forwards to ViewDataBinding, because there are no view fields to store.
   */
  protected MainDeletePersonActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot works as in LayoutInflater: when true, the inflated tree is added to root; when
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static MainDeletePersonActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDeletePersonActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainDeletePersonActivityBinding>inflateInternal(inflater, R.layout.main_delete_person_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainDeletePersonActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDeletePersonActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach step, the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<MainDeletePersonActivityBinding>inflateInternal(inflater, R.layout.main_delete_person_activity, null, false, component);
  }

  public static MainDeletePersonActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDeletePersonActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from main_delete_person_activity.
    return (MainDeletePersonActivityBinding)bind(component, view, R.layout.main_delete_person_activity);
  }
}
