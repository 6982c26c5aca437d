/*
 * Gives typed access to the cloud_history_activity layout: a RecyclerView, an empty-state text
 * view and an included toolbar binding. The inflate overloads inflate the layout, and the bind
 * overloads wrap a view already inflated from it. Both resolve through ViewDataBinding by layout
 * id, and the component-free forms pass DataBindingUtil.getDefaultComponent().
 */
package com.ixretro.abegal.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.cloud.R;

/**
 * Binding for cloud_history_activity.
 */
public abstract class CloudHistoryActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCloudHistory;

  /**
   * Child binding for the included toolbar; its own views are reached through it.
   */
  @NonNull
  public final com.ixretro.common.databinding.CommomToolbarBinding tlToolbar;

  @NonNull
  public final android.widget.TextView tvCloudEmpty;

  protected CloudHistoryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvCloudHistory,
      com.ixretro.common.databinding.CommomToolbarBinding tlToolbar,
      android.widget.TextView tvCloudEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCloudHistory = rvCloudHistory;
    this.tlToolbar = tlToolbar;
    // Makes this binding the toolbar binding's container; it reads the field, so it must come
    // after the assignment above.
    setContainedBinding(this.tlToolbar);
    this.tvCloudEmpty = tvCloudEmpty;
  }

  @NonNull
  public static CloudHistoryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudHistoryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attach flag straight through with this layout's id.
    return ViewDataBinding.<CloudHistoryActivityBinding>inflateInternal(inflater, R.layout.cloud_history_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CloudHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudHistoryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent null and attach false: the root comes back detached.
    return ViewDataBinding.<CloudHistoryActivityBinding>inflateInternal(inflater, R.layout.cloud_history_activity, null, false, component);
  }

  public static CloudHistoryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudHistoryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the inherited three-argument bind; the cast assumes the view was inflated from
    // cloud_history_activity.
    return (CloudHistoryActivityBinding)bind(component, view, R.layout.cloud_history_activity);
  }
}
