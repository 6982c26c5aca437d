/*
 * Gives typed access to the views of the cloud_credit_card_info_activity layout: a submit button,
 * four text inputs and an included toolbar binding. Callers get an instance in one of two ways: an
 * inflate overload inflates the layout, and a bind overload wraps a view already inflated from it.
 * Both routes end in ViewDataBinding, which picks the concrete subclass, and the field values
 * arrive through the protected constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one.
 */
package com.ixretro.abegal.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.cloud.R;

/**
 * Binding for cloud_credit_card_info_activity.
 */
public abstract class CloudCreditCardInfoActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCardSubmit;

  @NonNull
  public final android.widget.EditText etCardNumber;

  @NonNull
  public final android.widget.EditText etCvv;

  @NonNull
  public final android.widget.EditText etExpirationMonth;

  @NonNull
  public final android.widget.EditText etExpirationYear;

  /**
   * Binding of the included toolbar layout, not a view; reach its own views through this object.
   */
  @NonNull
  public final com.ixretro.common.databinding.CommomToolbarBinding tlToolbar;

  protected CloudCreditCardInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnCardSubmit,
      android.widget.EditText etCardNumber,
      android.widget.EditText etCvv,
      android.widget.EditText etExpirationMonth,
      android.widget.EditText etExpirationYear,
      com.ixretro.common.databinding.CommomToolbarBinding tlToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCardSubmit = btnCardSubmit;
    this.etCardNumber = etCardNumber;
    this.etCvv = etCvv;
    this.etExpirationMonth = etExpirationMonth;
    this.etExpirationYear = etExpirationYear;
    this.tlToolbar = tlToolbar;
    // Links the toolbar binding to this one as its container; it reads the field, so it must come
    // after the assignment above.
    setContainedBinding(this.tlToolbar);
  }

  @NonNull
  public static CloudCreditCardInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudCreditCardInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CloudCreditCardInfoActivityBinding>inflateInternal(inflater, R.layout.cloud_credit_card_info_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CloudCreditCardInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudCreditCardInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<CloudCreditCardInfoActivityBinding>inflateInternal(inflater, R.layout.cloud_credit_card_info_activity, null, false, component);
  }

  public static CloudCreditCardInfoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudCreditCardInfoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind is the inherited ViewDataBinding method, keyed by the layout id; the
    // cast assumes the view was inflated from this layout.
    return (CloudCreditCardInfoActivityBinding)bind(component, view, R.layout.cloud_credit_card_info_activity);
  }
}
