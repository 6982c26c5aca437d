/*
 * Declares the view references of layout configure_blt_device_read5: the root ConstraintLayout,
 * four ImageViews, three TextViews and an included commom_toolbar binding. It also provides static
 * factories that either inflate that layout or bind an existing view of it. Each overload without
 * a component passes DataBindingUtil.getDefaultComponent() to a deprecated overload. Those
 * overloads end in ViewDataBinding.inflateInternal or bind, which create the concrete binding that
 * calls the protected constructor.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.configure.R;
import com.ixretro.common.databinding.CommomToolbarBinding;

public abstract class ConfigureBltDeviceRead5Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParentView;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  /**
   * Holds the binding of the included toolbar rather than a View; the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final CommomToolbarBinding tlToolbar;

  @NonNull
  public final TextView tvBltTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvProgress;

  /**
   * Subclasses must pass the views in exactly this parameter order, and each one is stored once in
   * a final field.
   */
  protected ConfigureBltDeviceRead5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParentView, ImageView ivFour, ImageView ivOne, ImageView ivThree,
      ImageView ivTwo, CommomToolbarBinding tlToolbar, TextView tvBltTitle, TextView tvContent,
      TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParentView = clParentView;
    this.ivFour = ivFour;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.tlToolbar = tlToolbar;
    // Registers the toolbar as a child binding of this one, so rebind requests from the toolbar
    // are routed through this binding.
    setContainedBinding(this.tlToolbar);
    this.tvBltTitle = tvBltTitle;
    this.tvContent = tvContent;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static ConfigureBltDeviceRead5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigureBltDeviceRead5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the root comes back detached and takes no layout
    // params from a parent.
    return ViewDataBinding.<ConfigureBltDeviceRead5Binding>inflateInternal(inflater, R.layout.configure_blt_device_read5, null, false, bindingComponent);
  }

  @NonNull
  public static ConfigureBltDeviceRead5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigureBltDeviceRead5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot true, the inflated view is added to root; the binding
    // is returned in both cases.
    return ViewDataBinding.<ConfigureBltDeviceRead5Binding>inflateInternal(inflater, R.layout.configure_blt_device_read5, root, attachToRoot, bindingComponent);
  }

  public static ConfigureBltDeviceRead5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigureBltDeviceRead5Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes that view is the root of configure_blt_device_read5.
    return (ConfigureBltDeviceRead5Binding)bind(bindingComponent, view, R.layout.configure_blt_device_read5);
  }
}
