/*
 * Gives a typed handle on the main_fragment_empty layout, which exposes no view fields or
 * variables. Callers either inflate the layout with a static inflate method or wrap an already
 * inflated view with bind, each using the default binding component.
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
 * Holds typed references to the views of the main_fragment_empty layout.
 */
public abstract class MainFragmentEmptyBinding extends ViewDataBinding {

  protected MainFragmentEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static MainFragmentEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // ViewDataBinding.inflateInternal inflates the layout and returns its binding; when
    // attachToRoot is true the new view is added to root, otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<MainFragmentEmptyBinding>inflateInternal(inflater, R.layout.main_fragment_empty, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainFragmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MainFragmentEmptyBinding>inflateInternal(inflater, R.layout.main_fragment_empty, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MainFragmentEmptyBinding bind(@NonNull View view) {
    return (MainFragmentEmptyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_fragment_empty);
  }
}
