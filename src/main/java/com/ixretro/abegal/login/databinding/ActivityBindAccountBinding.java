/*
 * Holds direct references to the identified views of the account-binding layout and provides
 * static helpers that either inflate that layout or wrap a view that is already inflated. Each
 * inflate or bind overload without a component argument gets DataBindingUtil's default component
 * and forwards to the overload that takes one, which calls ViewDataBinding with this layout's id.
 * The concrete subclass fills the final fields once in its constructor, so callers can read views
 * without findViewById lookups.
 */
package com.ixretro.abegal.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.login.R;
import com.ixretro.core.widget.ABEditTextWithClose;
import com.ixretro.core.widget.ABThemeButton;

public abstract class ActivityBindAccountBinding extends ViewDataBinding {
  @NonNull
  public final ABThemeButton btnBindAccount;

  @NonNull
  public final ConstraintLayout clLoginAccount;

  @NonNull
  public final ConstraintLayout clLoginType;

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
  public final AppCompatTextView tvPasswordTips;

  @NonNull
  public final TextView tvPhoneLogin;

  /**
   * Each view argument is stored in the field with the same name; _localFieldCount tells
   * ViewDataBinding how many observable fields to track, and the subclass passes 0.
   */
  protected ActivityBindAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ABThemeButton btnBindAccount, ConstraintLayout clLoginAccount,
      ConstraintLayout clLoginType, ABEditTextWithClose etLoginEmail,
      ABEditTextWithClose etLoginPhone, AppCompatImageView ivBack,
      AppCompatTextView tvCodeSetPasswordTips, TextView tvEmailLogin, TextView tvLoginCountry,
      AppCompatTextView tvPasswordTips, TextView tvPhoneLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBindAccount = btnBindAccount;
    this.clLoginAccount = clLoginAccount;
    this.clLoginType = clLoginType;
    this.etLoginEmail = etLoginEmail;
    this.etLoginPhone = etLoginPhone;
    this.ivBack = ivBack;
    this.tvCodeSetPasswordTips = tvCodeSetPasswordTips;
    this.tvEmailLogin = tvEmailLogin;
    this.tvLoginCountry = tvLoginCountry;
    this.tvPasswordTips = tvPasswordTips;
    this.tvPhoneLogin = tvPhoneLogin;
  }

  @NonNull
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params for a container are created; use the
    // three-argument overload when the result must fit into a specific parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets the inflater build layout params for that parent, and attachToRoot
    // decides whether the new views are added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindAccountBinding>inflateInternal(inflater, R.layout.activity_bind_account, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindAccountBinding>inflateInternal(inflater, R.layout.activity_bind_account, null, false, component);
  }

  public static ActivityBindAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_bind_account layout; the cast assumes
    // the binding found or created for it has this type.
    return (ActivityBindAccountBinding)bind(component, view, R.layout.activity_bind_account);
  }
}
