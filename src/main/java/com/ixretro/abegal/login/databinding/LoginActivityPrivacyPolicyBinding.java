/*
 * Declares the views of the privacy screen: a parent ConstraintLayout, an included toolbar held as
 * its own binding, and two text entries for the privacy policy and the user agreement. Unlike the
 * other bindings here, the constructor also links the toolbar binding to this one, so the two
 * bindings work as parent and child. The factories inflate R.layout.login_activity_privacy_policy
 * or wrap a view already inflated from it.
 */
package com.ixretro.abegal.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.login.R;
import com.ixretro.common.databinding.CommomToolbarBinding;

/**
 * Views of R.layout.login_activity_privacy_policy: the privacy policy and the user agreement entries.
 */
public abstract class LoginActivityPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParentView;

  /**
   * A binding object for the included commom_toolbar layout, not a View; its views are reached
   * through its own fields.
   */
  @NonNull
  public final CommomToolbarBinding tlToolbar;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * The subclass passes 1 as _localFieldCount to leave room for observing the included toolbar
   * binding.
   */
  protected LoginActivityPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clParentView, CommomToolbarBinding tlToolbar, TextView tvPrivacyPolicy, TextView tvUserAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParentView = clParentView;
    this.tlToolbar = tlToolbar;
    // Links the included binding to this one, so rebind requests from the toolbar go through this
    // binding. The field must be assigned first, because the call reads this.tlToolbar.
    setContainedBinding(this.tlToolbar);
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserAgreement = tvUserAgreement;
  }

  @NonNull
  public static LoginActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<LoginActivityPrivacyPolicyBinding>inflateInternal(inflater, R.layout.login_activity_privacy_policy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<LoginActivityPrivacyPolicyBinding>inflateInternal(inflater, R.layout.login_activity_privacy_policy, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LoginActivityPrivacyPolicyBinding bind(@NonNull View view) {
    // Wraps a view that must be inflated from R.layout.login_activity_privacy_policy.
    return (LoginActivityPrivacyPolicyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.login_activity_privacy_policy);
  }
}
