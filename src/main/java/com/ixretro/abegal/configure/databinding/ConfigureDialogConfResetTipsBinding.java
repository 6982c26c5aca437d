/*
 * Gives typed access to the two views of layout configure_dialog_conf_reset_tips, a Button and a
 * TextView, through final fields. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id. Each bind overload wraps a view that was already inflated from the layout.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), which stays
 * null unless one was registered.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.configure.R;

public abstract class ConfigureDialogConfResetTipsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnConfResetTipsConfirm;

  @NonNull
  public final android.widget.TextView tvConfResetTipsContent;

  /**
   * Receives the views the subclass has already found and stores them once. Because the fields are
   * final, these references stay fixed for the life of this binding.
   */
  protected ConfigureDialogConfResetTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnConfResetTipsConfirm, android.widget.TextView tvConfResetTipsContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfResetTipsConfirm = btnConfResetTipsConfirm;
    this.tvConfResetTipsContent = tvConfResetTipsContent;
  }

  @NonNull
  public static ConfigureDialogConfResetTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigureDialogConfResetTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false returns the root view detached and without parent layout
    // params, so the caller must add it to a container.
    return ViewDataBinding.<ConfigureDialogConfResetTipsBinding>inflateInternal(inflater, R.layout.configure_dialog_conf_reset_tips, null, false, bindingComponent);
  }

  @NonNull
  public static ConfigureDialogConfResetTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigureDialogConfResetTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Here root supplies the layout params, and when attachToRoot is true the inflated view is
    // also added to root.
    return ViewDataBinding.<ConfigureDialogConfResetTipsBinding>inflateInternal(inflater, R.layout.configure_dialog_conf_reset_tips, root, attachToRoot, bindingComponent);
  }

  public static ConfigureDialogConfResetTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigureDialogConfResetTipsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Delegates to the base class lookup for this layout id and casts the result to this type.
    return (ConfigureDialogConfResetTipsBinding)bind(bindingComponent, view, R.layout.configure_dialog_conf_reset_tips);
  }
}
