/*
 * Provides typed access to the no-device fragment's large add image and its add button, along with
 * the static inflate and bind entry points for main_fragment_no_device. Each inflate overload ends
 * in inflateInternal and each bind overload in the base bind, and the non-deprecated overloads
 * fill in the default binding component. The created instance is cast to this abstract type.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;

public abstract class MainFragmentNoDeviceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivMainAddBig;

  /**
   * Typed as a TextView, not an image view, so callers set text or click handling on it as they
   * would on any TextView.
   */
  @NonNull
  public final TextView ivMainAddButton;

  protected MainFragmentNoDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivMainAddBig, TextView ivMainAddButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMainAddBig = ivMainAddBig;
    this.ivMainAddButton = ivMainAddButton;
  }

  @NonNull
  public static MainFragmentNoDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainFragmentNoDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentNoDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (MainFragmentNoDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_fragment_no_device, parent, attachToParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static MainFragmentNoDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and does not attach, so the root gets no parent layout parameters until
    // the caller adds it somewhere.
    return (MainFragmentNoDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_fragment_no_device, null, false, bindingComponent);
  }

  public static MainFragmentNoDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentNoDeviceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (MainFragmentNoDeviceBinding)bind(bindingComponent, view, R.layout.main_fragment_no_device);
  }
}
