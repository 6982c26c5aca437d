/*
 * Declares the views of the verification-code screen: an ABVerifyEditText for entering the code,
 * resend and wait texts, a text for when no code arrives, and a ConstraintLayout with a content
 * text and a confirm text. It also provides the inflate and bind factories for
 * R.layout.login_activity_pw_vf. The concrete subclass fills the ten final fields once, from
 * mapped view slots, through the protected constructor.
 */
package com.ixretro.abegal.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.login.R;
import com.ixretro.core.widget.ABVerifyEditText;

/**
 * Views of R.layout.login_activity_pw_vf: the code entry with resend and the "no code received" help.
 */
public abstract class LoginActivityPwVfBinding extends ViewDataBinding {
  /**
   * The code input uses the ABVerifyEditText widget type, so any cast made in the subclass must
   * match that widget in the layout.
   */
  @NonNull
  public final ABVerifyEditText abVerifyEditText;

  /**
   * A ConstraintLayout rather than a single view; tvDialogContent and tvSure are separate fields
   * beside it.
   */
  @NonNull
  public final ConstraintLayout clCanNotGetsms;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView tvCodePhone;

  @NonNull
  public final TextView tvCodeSended;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvNotCode;

  @NonNull
  public final TextView tvResendCode;

  @NonNull
  public final TextView tvSure;

  /**
   * tvResendCode and tvWaitResendCode are two separate views, so callers switch between them on
   * their own; the binding sets no visibility.
   */
  @NonNull
  public final TextView tvWaitResendCode;

  /**
   * Parameters follow alphabetical field order, while the subclass reads them from slots 4, 8, 1,
   * 3, 2, 9, 7, 5, 10 and 6 in that order.
   */
  protected LoginActivityPwVfBinding(Object _bindingComponent, View _root, int _localFieldCount, ABVerifyEditText abVerifyEditText, ConstraintLayout clCanNotGetsms, AppCompatImageView ivBack, TextView tvCodePhone, TextView tvCodeSended, TextView tvDialogContent, TextView tvNotCode, TextView tvResendCode, TextView tvSure, TextView tvWaitResendCode) {
    // The subclass passes 0 observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.abVerifyEditText = abVerifyEditText;
    this.clCanNotGetsms = clCanNotGetsms;
    this.ivBack = ivBack;
    this.tvCodePhone = tvCodePhone;
    this.tvCodeSended = tvCodeSended;
    this.tvDialogContent = tvDialogContent;
    this.tvNotCode = tvNotCode;
    this.tvResendCode = tvResendCode;
    this.tvSure = tvSure;
    this.tvWaitResendCode = tvWaitResendCode;
  }

  @NonNull
  public static LoginActivityPwVfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters; with true, the inflated tree
    // is added to root.
    return ViewDataBinding.<LoginActivityPwVfBinding>inflateInternal(inflater, R.layout.login_activity_pw_vf, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginActivityPwVfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return ViewDataBinding.<LoginActivityPwVfBinding>inflateInternal(inflater, R.layout.login_activity_pw_vf, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LoginActivityPwVfBinding bind(@NonNull View view) {
    // Wraps an existing view, which must be inflated from R.layout.login_activity_pw_vf.
    return (LoginActivityPwVfBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.login_activity_pw_vf);
  }
}
