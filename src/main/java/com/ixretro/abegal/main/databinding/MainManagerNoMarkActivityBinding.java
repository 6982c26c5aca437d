/*
 * Exposes the views of main_manager_no_mark_activity along with the binding of its included
 * toolbar layout. Callers obtain it by inflating the layout or binding an existing tree. The
 * constructor stores each reference once and registers the toolbar binding as contained in this
 * one, so rebind requests from the toolbar are routed through this binding. The public inflate and
 * bind methods forward the default component to deprecated overloads taking an explicit component.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;

/**
 * Binding for main_manager_no_mark_activity.
 */
public abstract class MainManagerNoMarkActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView deletePeopleCancel;

  @NonNull
  public final android.widget.TextView deletePeopleConfirm;

  @NonNull
  public final android.widget.ImageView ivCheck;

  @NonNull
  public final android.widget.LinearLayout llAllChose;

  @NonNull
  public final android.widget.LinearLayout llNoData;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  @NonNull
  public final android.widget.RelativeLayout rlPeopleDialog;

  /**
   * Not a view but the binding of the included commom_toolbar layout; the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final com.ixretro.common.databinding.CommomToolbarBinding tlToolbar;

  @NonNull
  public final android.widget.TextView tvDeletePeople;

  /**
   * Parameter order must match the slots the subclass hands over. Three TextViews and two
   * LinearLayouts share types, so a swap would compile without error.
   */
  protected MainManagerNoMarkActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView deletePeopleCancel,
      android.widget.TextView deletePeopleConfirm,
      android.widget.ImageView ivCheck,
      android.widget.LinearLayout llAllChose,
      android.widget.LinearLayout llNoData,
      androidx.recyclerview.widget.RecyclerView recyclerview,
      android.widget.RelativeLayout rlPeopleDialog,
      com.ixretro.common.databinding.CommomToolbarBinding tlToolbar,
      android.widget.TextView tvDeletePeople) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deletePeopleCancel = deletePeopleCancel;
    this.deletePeopleConfirm = deletePeopleConfirm;
    this.ivCheck = ivCheck;
    this.llAllChose = llAllChose;
    this.llNoData = llNoData;
    this.recyclerview = recyclerview;
    this.rlPeopleDialog = rlPeopleDialog;
    this.tlToolbar = tlToolbar;
    // Must come after the assignment above, since it registers the stored field and links the
    // toolbar's rebind requests to this binding.
    setContainedBinding(this.tlToolbar);
    this.tvDeletePeople = tvDeletePeople;
  }

  @NonNull
  public static MainManagerNoMarkActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The parent gives layout params, and attachToRoot decides whether
    // the root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainManagerNoMarkActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component, null included, goes straight to inflateInternal with this layout's id.
    return ViewDataBinding.<MainManagerNoMarkActivityBinding>inflateInternal(inflater, R.layout.main_manager_no_mark_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainManagerNoMarkActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainManagerNoMarkActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MainManagerNoMarkActivityBinding>inflateInternal(inflater, R.layout.main_manager_no_mark_activity, null, false, component);
  }

  public static MainManagerNoMarkActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainManagerNoMarkActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to main_manager_no_mark_activity.
    return (MainManagerNoMarkActivityBinding)bind(component, view, R.layout.main_manager_no_mark_activity);
  }
}
