/*
 * Typed entry point for the main_fragment_main_relay layout with no view fields or variables; the
 * static methods either inflate that layout into a new tree or wrap an existing tree with bind,
 * each time using the default binding component.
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
 * Holds typed references to the views of the main_fragment_main_relay layout.
 */
public abstract class MainFragmentMainRelayBinding extends ViewDataBinding {

  protected MainFragmentMainRelayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static MainFragmentMainRelayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and creates its binding; attachToRoot decides whether
    // the inflated root is added to root or root only lends layout parameters.
    return ViewDataBinding.<MainFragmentMainRelayBinding>inflateInternal(inflater, R.layout.main_fragment_main_relay, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainFragmentMainRelayBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MainFragmentMainRelayBinding>inflateInternal(inflater, R.layout.main_fragment_main_relay, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MainFragmentMainRelayBinding bind(@NonNull View view) {
    // Expects a view inflated from main_fragment_main_relay so the cast matches.
    return (MainFragmentMainRelayBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_fragment_main_relay);
  }
}
