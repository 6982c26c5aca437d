/*
 * Declares the view references of layout configure_blt_device_read7: two ConstraintLayouts, an
 * AppCompatImageView, six TextViews and an included commom_toolbar binding. It also provides
 * static factories that inflate that layout or bind an existing view of it. Each overload without
 * a component forwards DataBindingUtil.getDefaultComponent() to its deprecated counterpart. That
 * counterpart calls ViewDataBinding.inflateInternal or bind, and the concrete binding that results
 * calls the protected constructor.
 */
package com.ixretro.abegal.configure.databinding;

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

import com.ixretro.abegal.configure.R;
import com.ixretro.common.databinding.CommomToolbarBinding;

public abstract class ConfigureBltDeviceRead7Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clErrorDescription;

  @NonNull
  public final ConstraintLayout clParentView;

  /**
   * Typed as AppCompatImageView, so whatever fills this field must cast to that type.
   */
  @NonNull
  public final AppCompatImageView ivAddSuccess;

  /**
   * Binding of the included toolbar; the toolbar's views are reached through it.
   */
  @NonNull
  public final CommomToolbarBinding tlToolbar;

  @NonNull
  public final TextView tvBltTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvErrorContent;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views must be passed in this parameter order, which is field order, and each is stored once in
   * a final field.
   */
  protected ConfigureBltDeviceRead7Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clErrorDescription, ConstraintLayout clParentView,
      AppCompatImageView ivAddSuccess, CommomToolbarBinding tlToolbar, TextView tvBltTitle,
      TextView tvContent, TextView tvErrorContent, TextView tvFeedback, TextView tvNext,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clErrorDescription = clErrorDescription;
    this.clParentView = clParentView;
    this.ivAddSuccess = ivAddSuccess;
    this.tlToolbar = tlToolbar;
    // Links the toolbar as a child binding so that its rebind requests go through this binding.
    setContainedBinding(this.tlToolbar);
    this.tvBltTitle = tvBltTitle;
    this.tvContent = tvContent;
    this.tvErrorContent = tvErrorContent;
    this.tvFeedback = tvFeedback;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ConfigureBltDeviceRead7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigureBltDeviceRead7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached root that has no parent layout
    // params.
    return ViewDataBinding.<ConfigureBltDeviceRead7Binding>inflateInternal(inflater, R.layout.configure_blt_device_read7, null, false, bindingComponent);
  }

  @NonNull
  public static ConfigureBltDeviceRead7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigureBltDeviceRead7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root with attachToRoot true adds the inflated view to root; the binding is
    // returned either way.
    return ViewDataBinding.<ConfigureBltDeviceRead7Binding>inflateInternal(inflater, R.layout.configure_blt_device_read7, root, attachToRoot, bindingComponent);
  }

  public static ConfigureBltDeviceRead7Binding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads that take no component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigureBltDeviceRead7Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes that view is the root of configure_blt_device_read7.
    return (ConfigureBltDeviceRead7Binding)bind(bindingComponent, view, R.layout.configure_blt_device_read7);
  }
}
