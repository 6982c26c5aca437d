/*
 * Exposes the views of main_self_data_activity as final fields: five AppCompatImageViews, two
 * RelativeLayouts, three TextViews, and the included toolbar as a CommomToolbarBinding rather than
 * a view. The constructor stores each value once and registers the toolbar as a contained binding,
 * so this binding drives the toolbar's rebinds. There are no deprecated overloads with an explicit
 * component; inflate and bind use the default DataBindingComponent.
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
 * Holds typed references to the views of the main_self_data_activity layout.
 */
public abstract class MainSelfDataActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivScanQr;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivSelfDataClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivSelfDataFace;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivSelfDataFaceImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivSelfDataUpdateName;

  @NonNull
  public final android.widget.RelativeLayout rlLoginOut;

  @NonNull
  public final android.widget.RelativeLayout rlResetLoginPassword;

  /**
   * This is the binding object of an included layout, so callers reach the toolbar's own views
   * through its fields, not by casting a View.
   */
  @NonNull
  public final com.ixretro.common.databinding.CommomToolbarBinding tlToolbar;

  @NonNull
  public final android.widget.TextView tvSelfDataCloud;

  @NonNull
  public final android.widget.TextView tvSelfDataNikeName;

  @NonNull
  public final android.widget.TextView tvSelfDataUpdatePassword;

  /**
   * Parameters arrive in field order, matching slots 1 to 11 of the subclass's bindings array,
   * with the toolbar at slot 8.
   */
  protected MainSelfDataActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivScanQr, androidx.appcompat.widget.AppCompatImageView ivSelfDataClose, androidx.appcompat.widget.AppCompatImageView ivSelfDataFace, androidx.appcompat.widget.AppCompatImageView ivSelfDataFaceImage, androidx.appcompat.widget.AppCompatImageView ivSelfDataUpdateName, android.widget.RelativeLayout rlLoginOut, android.widget.RelativeLayout rlResetLoginPassword, com.ixretro.common.databinding.CommomToolbarBinding tlToolbar, android.widget.TextView tvSelfDataCloud, android.widget.TextView tvSelfDataNikeName, android.widget.TextView tvSelfDataUpdatePassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivScanQr = ivScanQr;
    this.ivSelfDataClose = ivSelfDataClose;
    this.ivSelfDataFace = ivSelfDataFace;
    this.ivSelfDataFaceImage = ivSelfDataFaceImage;
    this.ivSelfDataUpdateName = ivSelfDataUpdateName;
    this.rlLoginOut = rlLoginOut;
    this.rlResetLoginPassword = rlResetLoginPassword;
    this.tlToolbar = tlToolbar;
    // Registering the toolbar right after storing it makes this binding its container, so the
    // toolbar's rebind requests follow this binding's schedule.
    setContainedBinding(this.tlToolbar);
    this.tvSelfDataCloud = tvSelfDataCloud;
    this.tvSelfDataNikeName = tvSelfDataNikeName;
    this.tvSelfDataUpdatePassword = tvSelfDataUpdatePassword;
  }

  @NonNull
  public static MainSelfDataActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, only its layout
    // parameters are borrowed.
    return ViewDataBinding.<MainSelfDataActivityBinding>inflateInternal(inflater, R.layout.main_self_data_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainSelfDataActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the returned root is unattached.
    return ViewDataBinding.<MainSelfDataActivityBinding>inflateInternal(inflater, R.layout.main_self_data_activity, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MainSelfDataActivityBinding bind(@NonNull View view) {
    return (MainSelfDataActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_self_data_activity);
  }
}
