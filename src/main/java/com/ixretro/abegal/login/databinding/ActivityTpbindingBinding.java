/*
 * Declares the view fields for the screen that links a phone number or e-mail to a social sign-in,
 * along with the standard inflate and bind factories for R.layout.activity_tpbinding. The layout
 * has two ABEditTextWithClose inputs, one for each account kind, plus a Toolbar and several text
 * views. The concrete subclass assigns all ten fields once through the protected constructor.
 * After that they are final and are reached only through this class.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.login.R;
import com.ixretro.core.widget.ABEditTextWithClose;
import com.ixretro.core.widget.ABThemeButton;

/**
 * Views of R.layout.activity_tpbinding: bind a phone or e-mail to a social sign-in.
 */
public abstract class ActivityTpbindingBinding extends ViewDataBinding {
  @NonNull
  public final ABThemeButton btnLogin;

  /**
   * First of two account inputs; etLoginAccountEmail below has the same widget type, so they
   * differ only by the layout id each is read from.
   */
  @NonNull
  public final ABEditTextWithClose etLoginAccount;

  @NonNull
  public final ABEditTextWithClose etLoginAccountEmail;

  @NonNull
  public final AppCompatImageView ivIconLogin;

  @NonNull
  public final LinearLayout llChangeLoginType;

  /**
   * An androidx Toolbar view, not an included toolbar binding, so it needs no contained-binding
   * setup in the constructor.
   */
  @NonNull
  public final Toolbar tlToolbar;

  @NonNull
  public final TextView tvLoginCountry;

  @NonNull
  public final TextView tvLoginToggle;

  @NonNull
  public final TextView tvModeLogin;

  @NonNull
  public final TextView tvTpbindingTitle;

  /**
   * Parameters arrive in alphabetical field order, not slot order; the subclass casts each slot to
   * the type declared here, so a field's type and its super-call cast must change together.
   */
  protected ActivityTpbindingBinding(Object _bindingComponent, View _root, int _localFieldCount, ABThemeButton btnLogin, ABEditTextWithClose etLoginAccount, ABEditTextWithClose etLoginAccountEmail, AppCompatImageView ivIconLogin, LinearLayout llChangeLoginType, Toolbar tlToolbar, TextView tvLoginCountry, TextView tvLoginToggle, TextView tvModeLogin, TextView tvTpbindingTitle) {
    // The subclass passes 0 here because it tracks no observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etLoginAccount = etLoginAccount;
    this.etLoginAccountEmail = etLoginAccountEmail;
    this.ivIconLogin = ivIconLogin;
    this.llChangeLoginType = llChangeLoginType;
    this.tlToolbar = tlToolbar;
    this.tvLoginCountry = tvLoginCountry;
    this.tvLoginToggle = tvLoginToggle;
    this.tvModeLogin = tvModeLogin;
    this.tvTpbindingTitle = tvTpbindingTitle;
  }

  @NonNull
  public static ActivityTpbindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated tree is added to root; otherwise root, when not null,
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityTpbindingBinding>inflateInternal(inflater, R.layout.activity_tpbinding, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTpbindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is not attached anywhere and has no
    // parent layout parameters.
    return ViewDataBinding.<ActivityTpbindingBinding>inflateInternal(inflater, R.layout.activity_tpbinding, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTpbindingBinding bind(@NonNull View view) {
    // Wraps an existing view of R.layout.activity_tpbinding; the result is cast to this type.
    return (ActivityTpbindingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_tpbinding);
  }
}
