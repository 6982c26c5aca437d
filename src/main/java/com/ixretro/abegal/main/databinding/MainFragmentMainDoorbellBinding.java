/*
 * Exposes ten views of the main_fragment_main_doorbell layout as final, non-null fields: seven
 * ImageViews, a ConstraintLayout, a PagerIndicatorView and a RecyclerView. The protected
 * constructor sets them once from views a subclass has already found in the inflated tree. The
 * non-deprecated inflate and bind overloads add the default binding component and forward to the
 * deprecated ones, which call ViewDataBinding.inflateInternal or bind with this layout's resource
 * id and cast the result.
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
 * Base binding for main_fragment_main_doorbell, exposing its id-carrying views.
 */
public abstract class MainFragmentMainDoorbellBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivMainFragmentDoorbellCloud;

  @NonNull
  public final android.widget.ImageView ivMainFragmentDoorbellFull;

  @NonNull
  public final android.widget.ImageView ivMainFragmentDoorbellIntercom;

  @NonNull
  public final android.widget.ImageView ivMainFragmentDoorbellMenu;

  @NonNull
  public final android.widget.ImageView ivMainFragmentDoorbellSetting;

  @NonNull
  public final android.widget.ImageView ivMainFragmentDoorbellShare;

  @NonNull
  public final android.widget.ImageView ivMainFragmentDoorbellTf;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mainFragmentDoorbellMenuContent;

  @NonNull
  public final com.ixretro.abegal.main.helper.indicator.PagerIndicatorView piMainDoorbell;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMainFragmentDoorbell;

  /**
   * Views arrive after the root in the same order as the fields; seven arguments share the
   * ImageView type, so a reordering would compile yet wire fields to the wrong views.
   */
  protected MainFragmentMainDoorbellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivMainFragmentDoorbellCloud,
      android.widget.ImageView ivMainFragmentDoorbellFull,
      android.widget.ImageView ivMainFragmentDoorbellIntercom,
      android.widget.ImageView ivMainFragmentDoorbellMenu,
      android.widget.ImageView ivMainFragmentDoorbellSetting,
      android.widget.ImageView ivMainFragmentDoorbellShare,
      android.widget.ImageView ivMainFragmentDoorbellTf,
      androidx.constraintlayout.widget.ConstraintLayout mainFragmentDoorbellMenuContent,
      com.ixretro.abegal.main.helper.indicator.PagerIndicatorView piMainDoorbell,
      androidx.recyclerview.widget.RecyclerView rvMainFragmentDoorbell) {
    // _localFieldCount tells the base class how many observable fields to track;
    // MainFragmentMainDoorbellBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMainFragmentDoorbellCloud = ivMainFragmentDoorbellCloud;
    this.ivMainFragmentDoorbellFull = ivMainFragmentDoorbellFull;
    this.ivMainFragmentDoorbellIntercom = ivMainFragmentDoorbellIntercom;
    this.ivMainFragmentDoorbellMenu = ivMainFragmentDoorbellMenu;
    this.ivMainFragmentDoorbellSetting = ivMainFragmentDoorbellSetting;
    this.ivMainFragmentDoorbellShare = ivMainFragmentDoorbellShare;
    this.ivMainFragmentDoorbellTf = ivMainFragmentDoorbellTf;
    this.mainFragmentDoorbellMenuContent = mainFragmentDoorbellMenuContent;
    this.piMainDoorbell = piMainDoorbell;
    this.rvMainFragmentDoorbell = rvMainFragmentDoorbell;
  }

  @NonNull
  public static MainFragmentMainDoorbellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil.getDefaultComponent() supplies the app-wide component, which is null unless
    // one has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainFragmentMainDoorbellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentMainDoorbellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The cast depends on inflateInternal producing the binding registered for
    // main_fragment_main_doorbell; with attachToParent true the inflated root is added to parent.
    return (MainFragmentMainDoorbellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_fragment_main_doorbell, parent, attachToParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static MainFragmentMainDoorbellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the root comes back detached and without any container's
    // layout parameters.
    return (MainFragmentMainDoorbellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_fragment_main_doorbell, null, false, bindingComponent);
  }

  public static MainFragmentMainDoorbellBinding bind(@NonNull View view) {
    // Meant for a view inflated from main_fragment_main_doorbell, since the overload below casts
    // the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentMainDoorbellBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (MainFragmentMainDoorbellBinding)bind(bindingComponent, view, R.layout.main_fragment_main_doorbell);
  }
}
