/*
 * Declares the typed view fields for the set-password screen and three static factories that
 * either inflate the layout or attach to an already inflated view, in both cases with the default
 * binding component. The concrete subclass fills the fields through the protected constructor,
 * taking each value from its mapped view slots. Callers reach the views only through these final
 * fields, which are set once and never reassigned.
 */
package com.ixretro.abegal.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.login.R;
import com.ixretro.core.widget.ABThemeButton;

/**
 * Views of R.layout.activity_set_password: the new password and its show/hide switch.
 */
public abstract class ActivitySetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ABThemeButton btnLogin;

  @NonNull
  public final ConstraintLayout clLoginAccount;

  /**
   * A plain EditText, unlike the ABEditTextWithClose inputs declared on the other screens here.
   */
  @NonNull
  public final EditText etSetLoginPasswd;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivPasswordIsShow;

  /**
   * Stores each view exactly as given; the subclass passes them in this parameter order, so
   * reordering parameters means changing its super call the same way.
   */
  protected ActivitySetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, ABThemeButton btnLogin, ConstraintLayout clLoginAccount, EditText etSetLoginPasswd, AppCompatImageView ivBack, AppCompatImageView ivPasswordIsShow) {
    // _localFieldCount is the number of observables the subclass tracks;
    // ActivitySetPasswordBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.clLoginAccount = clLoginAccount;
    this.etSetLoginPasswd = etSetLoginPasswd;
    this.ivBack = ivBack;
    this.ivPasswordIsShow = ivPasswordIsShow;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it; with true, the inflated tree is added to root.
    return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, R.layout.activity_set_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so the root view gets no
    // layout parameters from a parent.
    return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, R.layout.activity_set_password, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySetPasswordBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // R.layout.activity_set_password.
    return (ActivitySetPasswordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_set_password);
  }
}
