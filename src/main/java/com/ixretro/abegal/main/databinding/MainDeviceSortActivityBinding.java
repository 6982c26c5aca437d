/*
 * Declares the abstract binding for the main_device_sort_activity layout. Its public final fields
 * hold the root ConstraintLayout, the views with ids and the binding of the included toolbar. The
 * constructor, called by the generated subclass, stores them. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with that layout id, which returns the concrete
 * subclass.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixretro.abegal.main.R;
import com.ixretro.common.databinding.CommomToolbarBinding;

public abstract class MainDeviceSortActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParentView;

  @NonNull
  public final AppCompatImageView ivDeviceHistoryNo;

  @NonNull
  public final RecyclerView rvDeviceSort;

  /**
   * A binding rather than a view, because the toolbar comes from an included layout; its views are
   * reached through this object.
   */
  @NonNull
  public final CommomToolbarBinding tlToolbar;

  @NonNull
  public final TextView tvDeviceHistoryNo;

  protected MainDeviceSortActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParentView, AppCompatImageView ivDeviceHistoryNo, RecyclerView rvDeviceSort,
      CommomToolbarBinding tlToolbar, TextView tvDeviceHistoryNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParentView = clParentView;
    this.ivDeviceHistoryNo = ivDeviceHistoryNo;
    this.rvDeviceSort = rvDeviceSort;
    this.tlToolbar = tlToolbar;
    // Marks the toolbar binding as contained within this one, linking its rebinds to this parent.
    setContainedBinding(this.tlToolbar);
    this.tvDeviceHistoryNo = tvDeviceHistoryNo;
  }

  @NonNull
  public static MainDeviceSortActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainDeviceSortActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainDeviceSortActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params; the returned binding belongs
    // to the newly inflated view.
    return ViewDataBinding.<MainDeviceSortActivityBinding>inflateInternal(inflater, R.layout.main_device_sort_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainDeviceSortActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<MainDeviceSortActivityBinding>inflateInternal(inflater, R.layout.main_device_sort_activity, null, false, component);
  }

  public static MainDeviceSortActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDeviceSortActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the cast
    // relies on the view being inflated from that layout.
    return (MainDeviceSortActivityBinding)bind(component, view, R.layout.main_device_sort_activity);
  }
}
