/*
 * Typed entry point for the main_fragment_main layout; this type declares no view fields or
 * variables, so it mainly creates bindings. The inflate methods build a new view tree from the
 * layout, while bind attaches a binding to a tree inflated elsewhere, both with the default
 * binding component.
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
 * Holds typed references to the views of the main_fragment_main layout.
 */
public abstract class MainFragmentMainBinding extends ViewDataBinding {

  protected MainFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static MainFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MainFragmentMainBinding>inflateInternal(inflater, R.layout.main_fragment_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the root view comes back detached and
    // without parent layout parameters.
    return ViewDataBinding.<MainFragmentMainBinding>inflateInternal(inflater, R.layout.main_fragment_main, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MainFragmentMainBinding bind(@NonNull View view) {
    return (MainFragmentMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_fragment_main);
  }
}
