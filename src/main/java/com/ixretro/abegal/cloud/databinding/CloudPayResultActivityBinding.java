/*
 * Gives typed access to the cloud_pay_result_activity layout: two buttons, two ConstraintLayout
 * containers, a ConstraintLayout Group, an icon, six text views and an included toolbar binding.
 * The protected constructor stores each view and links the toolbar binding as a child. Instances
 * come from the inflate overloads, which inflate the layout, or from the bind overloads, which
 * wrap an inflated view. Both go through ViewDataBinding by layout id, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.ixretro.abegal.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.cloud.R;

/**
 * Binding for cloud_pay_result_activity.
 */
public abstract class CloudPayResultActivityBinding extends ViewDataBinding {
  /**
   * A plain Button, while btnPaySuccessfull has its own button type.
   */
  @NonNull
  public final android.widget.Button btnPayFailed;

  @NonNull
  public final com.ixretro.core.widget.ABThemeButton btnPaySuccessfull;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPayResultStatus;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPayResultTips;

  /**
   * A ConstraintLayout Group, which applies visibility and elevation changes to all the views it
   * references, not just to itself.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group gProductInfo;

  @NonNull
  public final android.widget.ImageView ivPayResultIcon;

  /**
   * Declared as a TextView despite its prefix, so set text on it rather than an image.
   */
  @NonNull
  public final android.widget.TextView ivPayResultStatus;

  /**
   * Child binding of the included toolbar, not a view.
   */
  @NonNull
  public final com.ixretro.common.databinding.CommomToolbarBinding tlToolbar;

  @NonNull
  public final android.widget.TextView tvPayResultProductDetail;

  @NonNull
  public final android.widget.TextView tvPayResultProductErrorTips;

  @NonNull
  public final android.widget.TextView tvPayResultProductPrice;

  @NonNull
  public final android.widget.TextView tvPayResultProductType;

  @NonNull
  public final android.widget.TextView tvPayResultProductTypeTips;

  protected CloudPayResultActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnPayFailed,
      com.ixretro.core.widget.ABThemeButton btnPaySuccessfull,
      androidx.constraintlayout.widget.ConstraintLayout clPayResultStatus,
      androidx.constraintlayout.widget.ConstraintLayout clPayResultTips,
      androidx.constraintlayout.widget.Group gProductInfo,
      android.widget.ImageView ivPayResultIcon,
      android.widget.TextView ivPayResultStatus,
      com.ixretro.common.databinding.CommomToolbarBinding tlToolbar,
      android.widget.TextView tvPayResultProductDetail,
      android.widget.TextView tvPayResultProductErrorTips,
      android.widget.TextView tvPayResultProductPrice,
      android.widget.TextView tvPayResultProductType,
      android.widget.TextView tvPayResultProductTypeTips) {
    // Fields are assigned in alphabetical order of their names, the same order as the parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayFailed = btnPayFailed;
    this.btnPaySuccessfull = btnPaySuccessfull;
    this.clPayResultStatus = clPayResultStatus;
    this.clPayResultTips = clPayResultTips;
    this.gProductInfo = gProductInfo;
    this.ivPayResultIcon = ivPayResultIcon;
    this.ivPayResultStatus = ivPayResultStatus;
    this.tlToolbar = tlToolbar;
    // Needs tlToolbar already assigned, since it reads the field to link the child binding.
    setContainedBinding(this.tlToolbar);
    this.tvPayResultProductDetail = tvPayResultProductDetail;
    this.tvPayResultProductErrorTips = tvPayResultProductErrorTips;
    this.tvPayResultProductPrice = tvPayResultProductPrice;
    this.tvPayResultProductType = tvPayResultProductType;
    this.tvPayResultProductTypeTips = tvPayResultProductTypeTips;
  }

  @NonNull
  public static CloudPayResultActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudPayResultActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what tells ViewDataBinding which concrete binding to create.
    return ViewDataBinding.<CloudPayResultActivityBinding>inflateInternal(inflater, R.layout.cloud_pay_result_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CloudPayResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudPayResultActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the root is returned detached.
    return ViewDataBinding.<CloudPayResultActivityBinding>inflateInternal(inflater, R.layout.cloud_pay_result_activity, null, false, component);
  }

  public static CloudPayResultActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudPayResultActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Inherited three-argument bind; the cast assumes the view was inflated from this layout.
    return (CloudPayResultActivityBinding)bind(component, view, R.layout.cloud_pay_result_activity);
  }
}
