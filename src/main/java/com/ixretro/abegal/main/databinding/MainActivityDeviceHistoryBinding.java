/*
 * Exposes the device history layout's views plus tlToolbar, the binding of an included toolbar
 * layout. The constructor registers the toolbar binding as contained by this one. The static
 * inflate and bind methods use the default binding component and cast the base class result to
 * this type.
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
 * Holds typed references to the views of the main_activity_device_history layout.
 */
public abstract class MainActivityDeviceHistoryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clParentView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivDeviceHistoryNo;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDeviceHistory;

  /**
   * This field is a binding, not a view; the toolbar's own views are reached through it.
   */
  @NonNull
  public final com.ixretro.common.databinding.CommomToolbarBinding tlToolbar;

  @NonNull
  public final android.widget.TextView tvDeviceHistoryNo;

  protected MainActivityDeviceHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clParentView, androidx.appcompat.widget.AppCompatImageView ivDeviceHistoryNo, androidx.recyclerview.widget.RecyclerView rvDeviceHistory, com.ixretro.common.databinding.CommomToolbarBinding tlToolbar, android.widget.TextView tvDeviceHistoryNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParentView = clParentView;
    this.ivDeviceHistoryNo = ivDeviceHistoryNo;
    this.rvDeviceHistory = rvDeviceHistory;
    this.tlToolbar = tlToolbar;
    // Must follow the assignment, since it reads the field. It makes this binding the container of
    // the toolbar binding.
    setContainedBinding(this.tlToolbar);
    this.tvDeviceHistoryNo = tvDeviceHistoryNo;
  }

  @NonNull
  public static MainActivityDeviceHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root, which may be null.
    return ViewDataBinding.<MainActivityDeviceHistoryBinding>inflateInternal(inflater, R.layout.main_activity_device_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivityDeviceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<MainActivityDeviceHistoryBinding>inflateInternal(inflater, R.layout.main_activity_device_history, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MainActivityDeviceHistoryBinding bind(@NonNull View view) {
    // The layout id lets the base class check the view against main_activity_device_history before
    // the cast.
    return (MainActivityDeviceHistoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_activity_device_history);
  }
}
