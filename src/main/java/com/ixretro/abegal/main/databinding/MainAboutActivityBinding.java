/*
 * Exposes the about screen's views as typed, non-null fields: one included toolbar binding and ten
 * text views. The static inflate and bind methods pass the main_about_activity layout id and
 * DataBindingUtil's default component to ViewDataBinding, which builds the concrete subclass. That
 * subclass looks the views up and hands them to the protected constructor, which only stores them.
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
 * Holds typed references to the views of the main_about_activity layout.
 */
public abstract class MainAboutActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.ixretro.common.databinding.CommomToolbarBinding tlToolbar;

  @NonNull
  public final android.widget.TextView tvAboutAgreement;

  @NonNull
  public final android.widget.TextView tvAboutCardPay;

  @NonNull
  public final android.widget.TextView tvAboutCloudProduct;

  @NonNull
  public final android.widget.TextView tvAboutFaq;

  @NonNull
  public final android.widget.TextView tvAboutHelp;

  @NonNull
  public final android.widget.TextView tvAboutNum;

  @NonNull
  public final android.widget.TextView tvAboutVersion;

  @NonNull
  public final android.widget.TextView tvProblemFeedback;

  @NonNull
  public final android.widget.TextView tvUserAgreement;

  @NonNull
  public final android.widget.TextView tvUserLogout;

  /**
   * Each argument is a view already found in the inflated layout. The subclass decides which slot
   * feeds which parameter, so a change to this parameter order must be matched in its super call.
   */
  protected MainAboutActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixretro.common.databinding.CommomToolbarBinding tlToolbar, android.widget.TextView tvAboutAgreement, android.widget.TextView tvAboutCardPay, android.widget.TextView tvAboutCloudProduct, android.widget.TextView tvAboutFaq, android.widget.TextView tvAboutHelp, android.widget.TextView tvAboutNum, android.widget.TextView tvAboutVersion, android.widget.TextView tvProblemFeedback, android.widget.TextView tvUserAgreement, android.widget.TextView tvUserLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlToolbar = tlToolbar;
    // Registers the included toolbar binding as a child of this binding so the library ties its
    // state to this one. It must follow the assignment above because it reads the field.
    setContainedBinding(this.tlToolbar);
    this.tvAboutAgreement = tvAboutAgreement;
    this.tvAboutCardPay = tvAboutCardPay;
    this.tvAboutCloudProduct = tvAboutCloudProduct;
    this.tvAboutFaq = tvAboutFaq;
    this.tvAboutHelp = tvAboutHelp;
    this.tvAboutNum = tvAboutNum;
    this.tvAboutVersion = tvAboutVersion;
    this.tvProblemFeedback = tvProblemFeedback;
    this.tvUserAgreement = tvUserAgreement;
    this.tvUserLogout = tvUserLogout;
  }

  @NonNull
  public static MainAboutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MainAboutActivityBinding>inflateInternal(inflater, R.layout.main_about_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainAboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MainAboutActivityBinding>inflateInternal(inflater, R.layout.main_about_activity, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated main_about_activity layout, because the cast relies
   * on the layout id passed here.
   */
  public static MainAboutActivityBinding bind(@NonNull View view) {
    return (MainAboutActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_about_activity);
  }
}
