/*
 * Gives callers typed, non-null handles to the views of the main_mine_account_secure layout,
 * including a nested CommomToolbarBinding for the toolbar section. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout resource, and every bind overload ends in
 * ViewDataBinding.bind with it. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The fields are final and set once in the constructor, so
 * an instance stays tied to a single inflated view tree.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;
import com.ixretro.common.databinding.CommomToolbarBinding;

public abstract class MainMineAccountSecureBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ConstraintLayout clCancelAccount;

  @NonNull
  public final ConstraintLayout clFatherContent;

  @NonNull
  public final ConstraintLayout clThirdAccount;

  @NonNull
  public final ConstraintLayout clToggleService;

  @NonNull
  public final ConstraintLayout clUserPwd;

  @NonNull
  public final ImageView ivThirdName;

  @NonNull
  public final ImageView ivToggleService;

  @NonNull
  public final ImageView ivUserPwd;

  @NonNull
  public final CommomToolbarBinding tlToolbar;

  @NonNull
  public final TextView tvThirdName;

  @NonNull
  public final TextView tvToggleService;

  @NonNull
  public final TextView tvUserAccount;

  @NonNull
  public final TextView tvUserPwdStatus;

  @NonNull
  public final View view2;

  /**
   * Receives views the subclass has already located. _localFieldCount sizes the base class's table
   * of observed objects, and the subclass passes 1 for it because the toolbar binding is observed.
   */
  protected MainMineAccountSecureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAccount, ConstraintLayout clCancelAccount,
      ConstraintLayout clFatherContent, ConstraintLayout clThirdAccount,
      ConstraintLayout clToggleService, ConstraintLayout clUserPwd, ImageView ivThirdName,
      ImageView ivToggleService, ImageView ivUserPwd, CommomToolbarBinding tlToolbar,
      TextView tvThirdName, TextView tvToggleService, TextView tvUserAccount,
      TextView tvUserPwdStatus, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAccount = clAccount;
    this.clCancelAccount = clCancelAccount;
    this.clFatherContent = clFatherContent;
    this.clThirdAccount = clThirdAccount;
    this.clToggleService = clToggleService;
    this.clUserPwd = clUserPwd;
    this.ivThirdName = ivThirdName;
    this.ivToggleService = ivToggleService;
    this.ivUserPwd = ivUserPwd;
    this.tlToolbar = tlToolbar;
    // Registers the toolbar binding as a child, so rebind requests from the toolbar are routed
    // through this binding. This has to come after the field assignment, because it passes
    // this.tlToolbar.
    setContainedBinding(this.tlToolbar);
    this.tvThirdName = tvThirdName;
    this.tvToggleService = tvToggleService;
    this.tvUserAccount = tvUserAccount;
    this.tvUserPwdStatus = tvUserPwdStatus;
    this.view2 = view2;
  }

  /**
   * Inflates under the given parent with the default component. When attachToRoot is false, the
   * parent only supplies layout params and the new view is not added to it.
   */
  @NonNull
  public static MainMineAccountSecureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainMineAccountSecureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainMineAccountSecureBinding>inflateInternal(inflater, R.layout.main_mine_account_secure, root, attachToRoot, component);
  }

  /**
   * Passes a null parent. LayoutInflater then ignores the layout params declared on the root tag,
   * and the view is left unattached.
   */
  @NonNull
  public static MainMineAccountSecureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainMineAccountSecureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainMineAccountSecureBinding>inflateInternal(inflater, R.layout.main_mine_account_secure, null, false, component);
  }

  /**
   * Wraps a view already inflated from main_mine_account_secure. The view passed in is expected to
   * be that layout's root.
   */
  public static MainMineAccountSecureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainMineAccountSecureBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainMineAccountSecureBinding)bind(component, view, R.layout.main_mine_account_secure);
  }
}
