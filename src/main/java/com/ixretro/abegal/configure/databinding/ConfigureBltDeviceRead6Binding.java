/*
 * Declares the view references of layout configure_blt_device_read6: two ConstraintLayouts, an
 * EditText, an ImageView, an AppCompatImageView, four TextViews and an included commom_toolbar
 * binding. It also provides static factories that inflate that layout or bind an existing view of
 * it. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which call ViewDataBinding.inflateInternal or bind to create the concrete
 * binding.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.configure.R;
import com.ixretro.common.databinding.CommomToolbarBinding;

public abstract class ConfigureBltDeviceRead6Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInputDeviceName;

  @NonNull
  public final ConstraintLayout clParentView;

  @NonNull
  public final EditText etDeviceName;

  /**
   * Typed as AppCompatImageView, unlike ivDeviceNameClear, so the subclass must cast its slot to
   * that type.
   */
  @NonNull
  public final AppCompatImageView ivAddSuccess;

  @NonNull
  public final ImageView ivDeviceNameClear;

  /**
   * Binding of the included toolbar; its views are reached through it rather than through this
   * class.
   */
  @NonNull
  public final CommomToolbarBinding tlToolbar;

  @NonNull
  public final TextView tvBltTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRemind;

  /**
   * Parameters follow field order rather than slot order, and any subclass must pass its views in
   * this sequence.
   */
  protected ConfigureBltDeviceRead6Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clInputDeviceName, ConstraintLayout clParentView,
      EditText etDeviceName, AppCompatImageView ivAddSuccess, ImageView ivDeviceNameClear,
      CommomToolbarBinding tlToolbar, TextView tvBltTitle, TextView tvContent, TextView tvNext,
      TextView tvRemind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInputDeviceName = clInputDeviceName;
    this.clParentView = clParentView;
    this.etDeviceName = etDeviceName;
    this.ivAddSuccess = ivAddSuccess;
    this.ivDeviceNameClear = ivDeviceNameClear;
    this.tlToolbar = tlToolbar;
    // Makes the toolbar a child of this binding so that its rebind requests are routed here.
    setContainedBinding(this.tlToolbar);
    this.tvBltTitle = tvBltTitle;
    this.tvContent = tvContent;
    this.tvNext = tvNext;
    this.tvRemind = tvRemind;
  }

  @NonNull
  public static ConfigureBltDeviceRead6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigureBltDeviceRead6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root comes back detached and without a parent's layout params.
    return ViewDataBinding.<ConfigureBltDeviceRead6Binding>inflateInternal(inflater, R.layout.configure_blt_device_read6, null, false, bindingComponent);
  }

  @NonNull
  public static ConfigureBltDeviceRead6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigureBltDeviceRead6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // If root is non-null and attachToRoot is true, the inflated view is added to root before the
    // binding is returned.
    return ViewDataBinding.<ConfigureBltDeviceRead6Binding>inflateInternal(inflater, R.layout.configure_blt_device_read6, root, attachToRoot, bindingComponent);
  }

  public static ConfigureBltDeviceRead6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigureBltDeviceRead6Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view must be the root of configure_blt_device_read6 for the cast to hold.
    return (ConfigureBltDeviceRead6Binding)bind(bindingComponent, view, R.layout.configure_blt_device_read6);
  }
}
