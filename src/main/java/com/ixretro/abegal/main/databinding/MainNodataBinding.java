/*
 * Instances come from inflating main_nodata or binding a tree already inflated from it, both
 * through ViewDataBinding with the default component. A concrete subclass then supplies the two
 * image views and the title text to the constructor.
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
 * Holds typed references to the views of the main_nodata layout.
 */
public abstract class MainNodataBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView fabMainNodata;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivNoDataIcon;

  @NonNull
  public final android.widget.TextView tvNoDataTitle;

  /**
   * Each view is stored once. The subclass must pass them in this order, and since the two image
   * views share a type, swapping them would still compile.
   */
  protected MainNodataBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView fabMainNodata, androidx.appcompat.widget.AppCompatImageView ivNoDataIcon, android.widget.TextView tvNoDataTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabMainNodata = fabMainNodata;
    this.ivNoDataIcon = ivNoDataIcon;
    this.tvNoDataTitle = tvNoDataTitle;
  }

  @NonNull
  public static MainNodataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent provides layout params, and attachToRoot decides whether the root is added.
    return ViewDataBinding.<MainNodataBinding>inflateInternal(inflater, R.layout.main_nodata, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainNodataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached.
    return ViewDataBinding.<MainNodataBinding>inflateInternal(inflater, R.layout.main_nodata, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MainNodataBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from main_nodata.
    return (MainNodataBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_nodata);
  }
}
