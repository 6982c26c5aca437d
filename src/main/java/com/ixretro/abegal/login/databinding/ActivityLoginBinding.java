/*
 * Gives typed access to every identified view of the login layout, plus one bindable
 * LoginViewModel variable, and provides the static inflate and bind entry points for that layout.
 * Overloads without a component argument get DataBindingUtil's default component and forward to
 * the ones that take it, which call ViewDataBinding with the activity_login layout id. The
 * concrete subclass passes the views to the constructor in a fixed order and implements
 * setViewModel, and getViewModel returns whatever value was last stored.
 */
package com.ixretro.abegal.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.login.R;
import com.ixretro.abegal.login.ui.viewmodel.LoginViewModel;
import com.ixretro.core.widget.ABEditTextWithClose;
import com.ixretro.core.widget.ABThemeButton;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ABThemeButton btnLogin;

  @NonNull
  public final ABThemeButton btnLoginSendSmsCode;

  @NonNull
  public final CheckBox cbLoginPolicy;

  @NonNull
  public final CheckBox cbRememberPwd;

  @NonNull
  public final ConstraintLayout clLoginAccount;

  @NonNull
  public final ConstraintLayout clLoginCode;

  /**
   * Here clLoginType is a LinearLayout, while the field with the same name in the account-binding
   * class is a ConstraintLayout, so code shared by the two screens cannot treat them as one type.
   */
  @NonNull
  public final LinearLayout clLoginType;

  @NonNull
  public final EditText etLoginCode;

  @NonNull
  public final ABEditTextWithClose etLoginEmail;

  @NonNull
  public final ABEditTextWithClose etLoginPhone;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivIconLogin;

  @NonNull
  public final AppCompatImageView ivLoginIcon;

  @NonNull
  public final AppCompatImageView ivLoginTwitter;

  @NonNull
  public final AppCompatImageView ivLoginWechat;

  @NonNull
  public final AppCompatImageView ivPasswordIsShow;

  @NonNull
  public final AppCompatImageView ivService;

  @NonNull
  public final LinearLayout llChangeLoginType;

  /**
   * loginLayout is the root view of the layout, cast from slot 0 of the bindings array.
   */
  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final TextView tvEmailLogin;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvLoginCountry;

  @NonNull
  public final TextView tvLoginDescript;

  @NonNull
  public final TextView tvLoginOther;

  @NonNull
  public final TextView tvLoginPolicy;

  @NonNull
  public final TextView tvLoginTcloudText;

  @NonNull
  public final TextView tvLoginToggle;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvModeLogin;

  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final TextView tvRememberPwd;

  @NonNull
  public final TextView tvServiceContent;

  @NonNull
  public final TextView tvShadow;

  @NonNull
  public final TextView tvToLogin;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the field names, and the subclass must pass the
   * views in exactly that order, because many neighbouring parameters share a type and a swapped
   * pair would still compile.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ABThemeButton btnLogin, ABThemeButton btnLoginSendSmsCode, CheckBox cbLoginPolicy,
      CheckBox cbRememberPwd, ConstraintLayout clLoginAccount, ConstraintLayout clLoginCode,
      LinearLayout clLoginType, EditText etLoginCode, ABEditTextWithClose etLoginEmail,
      ABEditTextWithClose etLoginPhone, AppCompatImageView ivBack, AppCompatImageView ivIconLogin,
      AppCompatImageView ivLoginIcon, AppCompatImageView ivLoginTwitter,
      AppCompatImageView ivLoginWechat, AppCompatImageView ivPasswordIsShow,
      AppCompatImageView ivService, LinearLayout llChangeLoginType, ConstraintLayout loginLayout,
      TextView tvEmailLogin, TextView tvForgetPwd, TextView tvLoginCountry,
      TextView tvLoginDescript, TextView tvLoginOther, TextView tvLoginPolicy,
      TextView tvLoginTcloudText, TextView tvLoginToggle, TextView tvLoginType,
      TextView tvModeLogin, TextView tvPhoneLogin, TextView tvRememberPwd,
      TextView tvServiceContent, TextView tvShadow, TextView tvToLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnLoginSendSmsCode = btnLoginSendSmsCode;
    this.cbLoginPolicy = cbLoginPolicy;
    this.cbRememberPwd = cbRememberPwd;
    this.clLoginAccount = clLoginAccount;
    this.clLoginCode = clLoginCode;
    this.clLoginType = clLoginType;
    this.etLoginCode = etLoginCode;
    this.etLoginEmail = etLoginEmail;
    this.etLoginPhone = etLoginPhone;
    this.ivBack = ivBack;
    this.ivIconLogin = ivIconLogin;
    this.ivLoginIcon = ivLoginIcon;
    this.ivLoginTwitter = ivLoginTwitter;
    this.ivLoginWechat = ivLoginWechat;
    this.ivPasswordIsShow = ivPasswordIsShow;
    this.ivService = ivService;
    this.llChangeLoginType = llChangeLoginType;
    this.loginLayout = loginLayout;
    this.tvEmailLogin = tvEmailLogin;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLoginCountry = tvLoginCountry;
    this.tvLoginDescript = tvLoginDescript;
    this.tvLoginOther = tvLoginOther;
    this.tvLoginPolicy = tvLoginPolicy;
    this.tvLoginTcloudText = tvLoginTcloudText;
    this.tvLoginToggle = tvLoginToggle;
    this.tvLoginType = tvLoginType;
    this.tvModeLogin = tvModeLogin;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvRememberPwd = tvRememberPwd;
    this.tvServiceContent = tvServiceContent;
    this.tvShadow = tvShadow;
    this.tvToLogin = tvToLogin;
  }

  /**
   * Implemented by the subclass, and also reached through setVariable when it is called with the
   * viewModel id.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    // Returns null if no view model has been set yet.
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params for a container are created; use the
    // three-argument overload when a parent is known.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root is used to build the new views' layout params, and attachToRoot decides
    // whether the views are also added to it.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_login layout; the cast assumes the
    // binding found or created for it has this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
