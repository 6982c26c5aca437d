/*
 * Instances come from inflating main_fragment_no_device_max or from binding a view tree already
 * inflated from it. Both paths go through ViewDataBinding with the default component, which builds
 * the concrete subclass that supplies the two image views to the constructor.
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
 * Holds typed references to the views of the main_fragment_no_device_max layout.
 */
public abstract class MainFragmentNoDeviceMaxBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivMainAddBig;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivMainAddButton;

  /**
   * Both fields are final and set only here; the subclass must pass the views in this parameter
   * order, and since both share one type a swap would still compile.
   */
  protected MainFragmentNoDeviceMaxBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivMainAddBig, androidx.appcompat.widget.AppCompatImageView ivMainAddButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMainAddBig = ivMainAddBig;
    this.ivMainAddButton = ivMainAddButton;
  }

  @NonNull
  public static MainFragmentNoDeviceMaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params, and attachToRoot decides whether the new root is added to
    // it.
    return ViewDataBinding.<MainFragmentNoDeviceMaxBinding>inflateInternal(inflater, R.layout.main_fragment_no_device_max, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainFragmentNoDeviceMaxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached and the caller must add it to a
    // container.
    return ViewDataBinding.<MainFragmentNoDeviceMaxBinding>inflateInternal(inflater, R.layout.main_fragment_no_device_max, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MainFragmentNoDeviceMaxBinding bind(@NonNull View view) {
    // Reuses an existing tree instead of inflating; the cast assumes the view was inflated from
    // this same layout.
    return (MainFragmentNoDeviceMaxBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_fragment_no_device_max);
  }
}
