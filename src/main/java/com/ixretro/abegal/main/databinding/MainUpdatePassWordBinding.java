/*
 * Gives typed access to the main_update_pass_word layout: a themed confirm button, a send-code
 * button, three text inputs and the binding of an included toolbar. The constructor stores the
 * views and registers the toolbar binding as a child; callers get an instance through inflate or
 * bind with the default component.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;

/**
 * Holds typed references to the views of the main_update_pass_word layout.
 */
public abstract class MainUpdatePassWordBinding extends ViewDataBinding {
  @NonNull
  public final com.ixretro.core.widget.ABThemeButton btnUpdatePassConfirm;

  @NonNull
  public final android.widget.Button btnUpdatePassSendCode;

  @NonNull
  public final android.widget.EditText etUpdatePassNewPassword;

  @NonNull
  public final android.widget.EditText etUpdatePassNewPasswordConfirm;

  @NonNull
  public final android.widget.EditText etUpdatePassVcode;

  /**
   * A binding, not a view: reach the toolbar's views through this object's fields, and its top
   * view through getRoot().
   */
  @NonNull
  public final com.ixretro.common.databinding.CommomToolbarBinding tlToolbar;

  protected MainUpdatePassWordBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixretro.core.widget.ABThemeButton btnUpdatePassConfirm, android.widget.Button btnUpdatePassSendCode, android.widget.EditText etUpdatePassNewPassword, android.widget.EditText etUpdatePassNewPasswordConfirm, android.widget.EditText etUpdatePassVcode, com.ixretro.common.databinding.CommomToolbarBinding tlToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdatePassConfirm = btnUpdatePassConfirm;
    this.btnUpdatePassSendCode = btnUpdatePassSendCode;
    this.etUpdatePassNewPassword = etUpdatePassNewPassword;
    this.etUpdatePassNewPasswordConfirm = etUpdatePassNewPasswordConfirm;
    this.etUpdatePassVcode = etUpdatePassVcode;
    this.tlToolbar = tlToolbar;
    // Links the toolbar binding to this one, so a rebind requested on the toolbar is routed
    // through this binding.
    setContainedBinding(this.tlToolbar);
  }

  @NonNull
  public static MainUpdatePassWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<MainUpdatePassWordBinding>inflateInternal(inflater, R.layout.main_update_pass_word, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainUpdatePassWordBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MainUpdatePassWordBinding>inflateInternal(inflater, R.layout.main_update_pass_word, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MainUpdatePassWordBinding bind(@NonNull View view) {
    // Wraps a view already inflated from main_update_pass_word; the result is cast to this type.
    return (MainUpdatePassWordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_update_pass_word);
  }
}
