/*
 * Gives typed access to the nine views of the password reset page: back icon, phone and e-mail
 * switches, country text, the two input fields, a tips text and the reset button. The inflate and
 * bind methods use DataBindingUtil.getDefaultComponent() and R.layout.activity_reset_password
 * directly. The fields are final and set once through the protected constructor.
 */
package com.ixretro.abegal.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.login.R;
import com.ixretro.core.widget.ABEditTextWithClose;
import com.ixretro.core.widget.ABThemeButton;

/**
 * Views of R.layout.activity_reset_password: phone or e-mail, then send a code to reset the password.
 */
public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ABThemeButton btnResetPwd;

  /**
   * Named like a ConstraintLayout but typed LinearLayout; the type is what matters when casting or
   * setting layout parameters.
   */
  @NonNull
  public final LinearLayout clLoginType;

  @NonNull
  public final ABEditTextWithClose etLoginEmail;

  @NonNull
  public final ABEditTextWithClose etLoginPhone;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvCodeSetPasswordTips;

  @NonNull
  public final TextView tvEmailLogin;

  @NonNull
  public final TextView tvLoginCountry;

  @NonNull
  public final TextView tvPhoneLogin;

  /**
   * The views come in field order; a subclass must cast each slot to the type declared here.
   */
  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, ABThemeButton btnResetPwd, LinearLayout clLoginType, ABEditTextWithClose etLoginEmail, ABEditTextWithClose etLoginPhone, AppCompatImageView ivBack, AppCompatTextView tvCodeSetPasswordTips, TextView tvEmailLogin, TextView tvLoginCountry, TextView tvPhoneLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResetPwd = btnResetPwd;
    this.clLoginType = clLoginType;
    this.etLoginEmail = etLoginEmail;
    this.etLoginPhone = etLoginPhone;
    this.ivBack = ivBack;
    this.tvCodeSetPasswordTips = tvCodeSetPasswordTips;
    this.tvEmailLogin = tvEmailLogin;
    this.tvLoginCountry = tvLoginCountry;
    this.tvPhoneLogin = tvPhoneLogin;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the caller attaches binding.getRoot() itself.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityResetPasswordBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from activity_reset_password.
    return (ActivityResetPasswordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_reset_password);
  }
}
