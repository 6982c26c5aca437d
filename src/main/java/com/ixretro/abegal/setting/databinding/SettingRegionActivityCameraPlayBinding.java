/*
 * Gives typed access to the views of the setting_region_activity_camera_play layout: a full-screen
 * player, a GridSurfaceView preview, an error view, loading and fence containers, and their
 * controls. The static inflate overloads pass that layout id to ViewDataBinding.inflateInternal.
 * The bind overloads wrap an existing root. Both routes yield a concrete subclass that fills the
 * final fields through the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixretro.abegal.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.setting.ui.play.ABFullVideoOldPlayer;
import com.ixretro.abegal.setting.ui.play.ABPlayerErrorView;
import com.ixretro.abegal.setting.widget.GridSurfaceView;

/**
 * The fields are fixed at construction, so code holding this binding can read them without null
 * checks as long as the binding itself exists.
 */
public abstract class SettingRegionActivityCameraPlayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCameraLoading;

  @NonNull
  public final ConstraintLayout clFenceView;

  @NonNull
  public final ABPlayerErrorView eCameraPlayError;

  @NonNull
  public final AppCompatImageView ivCameraPlayClose;

  /**
   * This field and the next two are declared as TextView, so callers get only TextView methods
   * from them.
   */
  @NonNull
  public final TextView ivFenceClose;

  @NonNull
  public final TextView ivFenceComplete;

  @NonNull
  public final TextView ivFenceDelete;

  @NonNull
  public final AppCompatImageView ivLoading;

  @NonNull
  public final LinearLayout llFence;

  @NonNull
  public final GridSurfaceView previewGridWire;

  @NonNull
  public final ABFullVideoOldPlayer vpCameraPlayFullPlayer;

  /**
   * The order is positional. clCameraLoading and clFenceView are both ConstraintLayout, and the
   * three fence controls are all TextView, so swapping arguments of the same type would compile
   * and mis-wire the fields.
   */
  protected SettingRegionActivityCameraPlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCameraLoading, ConstraintLayout clFenceView,
      ABPlayerErrorView eCameraPlayError, AppCompatImageView ivCameraPlayClose,
      TextView ivFenceClose, TextView ivFenceComplete, TextView ivFenceDelete,
      AppCompatImageView ivLoading, LinearLayout llFence, GridSurfaceView previewGridWire,
      ABFullVideoOldPlayer vpCameraPlayFullPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCameraLoading = clCameraLoading;
    this.clFenceView = clFenceView;
    this.eCameraPlayError = eCameraPlayError;
    this.ivCameraPlayClose = ivCameraPlayClose;
    this.ivFenceClose = ivFenceClose;
    this.ivFenceComplete = ivFenceComplete;
    this.ivFenceDelete = ivFenceDelete;
    this.ivLoading = ivLoading;
    this.llFence = llFence;
    this.previewGridWire = previewGridWire;
    this.vpCameraPlayFullPlayer = vpCameraPlayFullPlayer;
  }

  @NonNull
  public static SettingRegionActivityCameraPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides where the root goes,
    // for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingRegionActivityCameraPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingRegionActivityCameraPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still shapes the root's layout parameters, but the
    // root is not added.
    return ViewDataBinding.<SettingRegionActivityCameraPlayBinding>inflateInternal(inflater, R.layout.setting_region_activity_camera_play, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SettingRegionActivityCameraPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingRegionActivityCameraPlayBinding>inflateInternal(inflater, R.layout.setting_region_activity_camera_play, null, false, component);
  }

  /**
   * The view has to be the root of this layout. The layout id selects the binding class, and the
   * cast assumes the library returned this type.
   */
  public static SettingRegionActivityCameraPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingRegionActivityCameraPlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SettingRegionActivityCameraPlayBinding)bind(component, view, R.layout.setting_region_activity_camera_play);
  }
}
