/*
 * Gives typed access to the views of the traffic_pay_result_activity layout: success and failure
 * buttons, a status icon and text, product text views, a Group and the included toolbar's binding.
 * The static inflate overloads hand that layout id to ViewDataBinding.inflateInternal. The bind
 * overloads wrap a root that already exists. Both return a concrete subclass built through the
 * protected constructor. Unlike the view fields, tlToolbar is itself a binding, so the constructor
 * links it to this one.
 */
package com.ixretro.abegal.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.setting.R;
import com.ixretro.common.databinding.CommomToolbarBinding;
import com.ixretro.core.widget.ABThemeButton;

/**
 * Each field is final and assigned once, so a binding instance always refers to the views of the
 * one hierarchy it was made from.
 */
public abstract class TrafficPayResultActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPayFailed;

  @NonNull
  public final ABThemeButton btnPaySuccessfull;

  @NonNull
  public final ConstraintLayout clPayResultStatus;

  @NonNull
  public final ConstraintLayout clPayResultTips;

  /**
   * A Group draws nothing itself. Setting its visibility applies to the views it references.
   */
  @NonNull
  public final Group gProductInfo;

  @NonNull
  public final ImageView ivPayResultIcon;

  @NonNull
  public final TextView ivPayResultStatus;

  /**
   * This is the included toolbar layout's binding, not a view. Its views are reached through its
   * own fields.
   */
  @NonNull
  public final CommomToolbarBinding tlToolbar;

  @NonNull
  public final TextView tvPayResultProductDetail;

  @NonNull
  public final TextView tvPayResultProductErrorTips;

  @NonNull
  public final TextView tvPayResultProductPrice;

  @NonNull
  public final TextView tvPayResultProductType;

  @NonNull
  public final TextView tvPayResultProductTypeTips;

  /**
   * The parameters are positional. Six of them are TextView, so swapping two would compile but
   * mis-wire fields.
   */
  protected TrafficPayResultActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPayFailed, ABThemeButton btnPaySuccessfull,
      ConstraintLayout clPayResultStatus, ConstraintLayout clPayResultTips, Group gProductInfo,
      ImageView ivPayResultIcon, TextView ivPayResultStatus, CommomToolbarBinding tlToolbar,
      TextView tvPayResultProductDetail, TextView tvPayResultProductErrorTips,
      TextView tvPayResultProductPrice, TextView tvPayResultProductType,
      TextView tvPayResultProductTypeTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayFailed = btnPayFailed;
    this.btnPaySuccessfull = btnPaySuccessfull;
    this.clPayResultStatus = clPayResultStatus;
    this.clPayResultTips = clPayResultTips;
    this.gProductInfo = gProductInfo;
    this.ivPayResultIcon = ivPayResultIcon;
    this.ivPayResultStatus = ivPayResultStatus;
    this.tlToolbar = tlToolbar;
    // Makes the toolbar a contained binding, so its rebind requests route through this binding.
    // This happens in the constructor so the link exists before any pass.
    setContainedBinding(this.tlToolbar);
    this.tvPayResultProductDetail = tvPayResultProductDetail;
    this.tvPayResultProductErrorTips = tvPayResultProductErrorTips;
    this.tvPayResultProductPrice = tvPayResultProductPrice;
    this.tvPayResultProductType = tvPayResultProductType;
    this.tvPayResultProductTypeTips = tvPayResultProductTypeTips;
  }

  @NonNull
  public static TrafficPayResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the globally registered component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrafficPayResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrafficPayResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to root. Otherwise root, if given, only supplies
    // layout parameters.
    return ViewDataBinding.<TrafficPayResultActivityBinding>inflateInternal(inflater, R.layout.traffic_pay_result_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrafficPayResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrafficPayResultActivityBinding>inflateInternal(inflater, R.layout.traffic_pay_result_activity, null, false, component);
  }

  /**
   * The view must be this layout's root, because the layout id picks the binding class that the
   * cast below expects.
   */
  public static TrafficPayResultActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrafficPayResultActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TrafficPayResultActivityBinding)bind(component, view, R.layout.traffic_pay_result_activity);
  }
}
