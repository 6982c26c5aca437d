/*
 * Declares typed references to four views of main_delete_activity and the static ways to obtain
 * them. Each inflate overload without a component argument uses DataBindingUtil's default
 * component, and both routes end in inflateInternal with this layout's id. The bind overloads end
 * in ViewDataBinding.bind with the same id. The root view is not exposed as a field, and the
 * protected constructor only stores what the subclass passes.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;

/**
 * Holds the views of main_delete_activity that the screen uses. It declares no variables of its own.
 */
public abstract class MainDeleteActivityBinding extends ViewDataBinding {
  /**
   * This is a child view in slot 1, not the layout's root.
   */
  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlDeleteCancel;

  @NonNull
  public final TextView tvDeleteTitle;

  /**
   * The arguments arrive in slot order from the subclass; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected MainDeleteActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llDelete, RelativeLayout rlDelete, RelativeLayout rlDeleteCancel, TextView tvDeleteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDelete = llDelete;
    this.rlDelete = rlDelete;
    this.rlDeleteCancel = rlDeleteCancel;
    this.tvDeleteTitle = tvDeleteTitle;
  }

  /**
   * attachToRoot works as in LayoutInflater: when true, the inflated tree is added to root; when
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static MainDeleteActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainDeleteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainDeleteActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainDeleteActivityBinding>inflateInternal(inflater, R.layout.main_delete_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainDeleteActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach step, the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<MainDeleteActivityBinding>inflateInternal(inflater, R.layout.main_delete_activity, null, false, component);
  }

  public static MainDeleteActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDeleteActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from main_delete_activity.
    return (MainDeleteActivityBinding)bind(component, view, R.layout.main_delete_activity);
  }
}
