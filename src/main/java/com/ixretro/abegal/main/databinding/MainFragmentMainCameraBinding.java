/*
 * Exposes twelve views of the main_fragment_main_camera layout as final, non-null fields: seven
 * ImageViews, two ConstraintLayouts, two RecyclerViews and a PagerIndicatorView. The protected
 * constructor fills them once with views a subclass has already located in the inflated tree, and
 * they never change afterwards. The non-deprecated inflate and bind overloads add the default
 * binding component and forward to the deprecated ones, which call ViewDataBinding.inflateInternal
 * or bind with this layout's resource id and cast the result.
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
 * Base binding for main_fragment_main_camera, exposing its id-carrying views.
 */
public abstract class MainFragmentMainCameraBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMainFragmentCameraCloudFree;

  @NonNull
  public final android.widget.ImageView ivMainFragmentCameraCloud;

  @NonNull
  public final android.widget.ImageView ivMainFragmentCameraFull;

  @NonNull
  public final android.widget.ImageView ivMainFragmentCameraIntercom;

  @NonNull
  public final android.widget.ImageView ivMainFragmentCameraMenu;

  @NonNull
  public final android.widget.ImageView ivMainFragmentCameraSetting;

  @NonNull
  public final android.widget.ImageView ivMainFragmentCameraShare;

  @NonNull
  public final android.widget.ImageView ivMainFragmentCameraTf;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mainFragmentCameraMenuContent;

  @NonNull
  public final com.ixretro.abegal.main.helper.indicator.PagerIndicatorView piMainIndicator;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMainCameraPreview;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMainFragmentCamera;

  /**
   * Takes the root first and then the twelve views in the same order as the fields; swapping two
   * arguments of the same type, such as two ImageViews, would compile but point fields at the
   * wrong views.
   */
  protected MainFragmentMainCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clMainFragmentCameraCloudFree,
      android.widget.ImageView ivMainFragmentCameraCloud,
      android.widget.ImageView ivMainFragmentCameraFull,
      android.widget.ImageView ivMainFragmentCameraIntercom,
      android.widget.ImageView ivMainFragmentCameraMenu,
      android.widget.ImageView ivMainFragmentCameraSetting,
      android.widget.ImageView ivMainFragmentCameraShare,
      android.widget.ImageView ivMainFragmentCameraTf,
      androidx.constraintlayout.widget.ConstraintLayout mainFragmentCameraMenuContent,
      com.ixretro.abegal.main.helper.indicator.PagerIndicatorView piMainIndicator,
      androidx.recyclerview.widget.RecyclerView rvMainCameraPreview,
      androidx.recyclerview.widget.RecyclerView rvMainFragmentCamera) {
    // _localFieldCount is how many observable fields the base class tracks;
    // MainFragmentMainCameraBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMainFragmentCameraCloudFree = clMainFragmentCameraCloudFree;
    this.ivMainFragmentCameraCloud = ivMainFragmentCameraCloud;
    this.ivMainFragmentCameraFull = ivMainFragmentCameraFull;
    this.ivMainFragmentCameraIntercom = ivMainFragmentCameraIntercom;
    this.ivMainFragmentCameraMenu = ivMainFragmentCameraMenu;
    this.ivMainFragmentCameraSetting = ivMainFragmentCameraSetting;
    this.ivMainFragmentCameraShare = ivMainFragmentCameraShare;
    this.ivMainFragmentCameraTf = ivMainFragmentCameraTf;
    this.mainFragmentCameraMenuContent = mainFragmentCameraMenuContent;
    this.piMainIndicator = piMainIndicator;
    this.rvMainCameraPreview = rvMainCameraPreview;
    this.rvMainFragmentCamera = rvMainFragmentCamera;
  }

  @NonNull
  public static MainFragmentMainCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil.getDefaultComponent() supplies the app-wide component, which is null unless
    // one has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainFragmentMainCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentMainCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The cast relies on inflateInternal returning the binding registered for
    // main_fragment_main_camera; with attachToParent true the inflated root is added to parent.
    return (MainFragmentMainCameraBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_fragment_main_camera, parent, attachToParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static MainFragmentMainCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root is detached and gets no layout parameters from a
    // container until the caller adds it.
    return (MainFragmentMainCameraBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_fragment_main_camera, null, false, bindingComponent);
  }

  public static MainFragmentMainCameraBinding bind(@NonNull View view) {
    // The view must be the root of an inflated main_fragment_main_camera layout for the cast in
    // the overload below to match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentMainCameraBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (MainFragmentMainCameraBinding)bind(bindingComponent, view, R.layout.main_fragment_main_camera);
  }
}
