/*
 * Exposes no view fields for main_item_cloud_empty_view. Callers obtain it by inflating that
 * layout or by binding an existing tree from it, each path using ViewDataBinding with the default
 * component.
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
 * Holds typed references to the views of the main_item_cloud_empty_view layout.
 */
public abstract class MainItemCloudEmptyViewBinding extends ViewDataBinding {

  /**
   * Only the component, root and local field count are forwarded, since this layout exposes no
   * views.
   */
  protected MainItemCloudEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static MainItemCloudEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent gives layout params, and attachToRoot decides whether the root joins it.
    return ViewDataBinding.<MainItemCloudEmptyViewBinding>inflateInternal(inflater, R.layout.main_item_cloud_empty_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainItemCloudEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MainItemCloudEmptyViewBinding>inflateInternal(inflater, R.layout.main_item_cloud_empty_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MainItemCloudEmptyViewBinding bind(@NonNull View view) {
    // Binds a tree that already exists; the cast assumes it came from main_item_cloud_empty_view.
    return (MainItemCloudEmptyViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_item_cloud_empty_view);
  }
}
