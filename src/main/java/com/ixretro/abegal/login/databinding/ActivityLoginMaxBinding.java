/*
 * Gives typed access to three views of the elder-mode quick login page: the login button, the
 * service icon and the other-login text. The inflate and bind methods all use
 * DataBindingUtil.getDefaultComponent() and R.layout.activity_login_max directly, with no
 * overloads taking a component. The fields are final and set once through the protected
 * constructor.
 */
package com.ixretro.abegal.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.login.R;
import com.ixretro.core.widget.ABThemeButton;

/**
 * Views of R.layout.activity_login_max, the elder-mode quick login page.
 */
public abstract class ActivityLoginMaxBinding extends ViewDataBinding {
  @NonNull
  public final ABThemeButton btnLogin;

  @NonNull
  public final AppCompatImageView ivService;

  @NonNull
  public final TextView tvOtherLogin;

  /**
   * The views are passed in field order, which differs from their slot order in the layout.
   */
  protected ActivityLoginMaxBinding(Object _bindingComponent, View _root, int _localFieldCount, ABThemeButton btnLogin, AppCompatImageView ivService, TextView tvOtherLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.ivService = ivService;
    this.tvOtherLogin = tvOtherLogin;
  }

  @NonNull
  public static ActivityLoginMaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivityLoginMaxBinding>inflateInternal(inflater, R.layout.activity_login_max, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginMaxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the caller attaches binding.getRoot() itself.
    return ViewDataBinding.<ActivityLoginMaxBinding>inflateInternal(inflater, R.layout.activity_login_max, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginMaxBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from activity_login_max.
    return (ActivityLoginMaxBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login_max);
  }
}
