/*
 * Holds typed, final references to the main_mine_setting layout: six ConstraintLayouts, an
 * included CommomToolbarBinding and two plain Views. The inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.main_mine_setting, and the bind overloads reach
 * ViewDataBinding.bind with it. Both fill in the default DataBindingComponent when the caller
 * gives none.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;
import com.ixretro.common.databinding.CommomToolbarBinding;

public abstract class MainMineSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAboutJoysee;

  @NonNull
  public final ConstraintLayout clAccountSecure;

  @NonNull
  public final ConstraintLayout clFatherContent;

  @NonNull
  public final ConstraintLayout clLogOut;

  @NonNull
  public final ConstraintLayout clPrivacyPolicy;

  @NonNull
  public final ConstraintLayout clServiceAgreement;

  @NonNull
  public final CommomToolbarBinding tlToolbar;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Views arrive already located by a subclass, in parameter order. _localFieldCount is passed
   * straight to the base class's observer table.
   */
  protected MainMineSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAboutJoysee, ConstraintLayout clAccountSecure,
      ConstraintLayout clFatherContent, ConstraintLayout clLogOut,
      ConstraintLayout clPrivacyPolicy, ConstraintLayout clServiceAgreement,
      CommomToolbarBinding tlToolbar, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAboutJoysee = clAboutJoysee;
    this.clAccountSecure = clAccountSecure;
    this.clFatherContent = clFatherContent;
    this.clLogOut = clLogOut;
    this.clPrivacyPolicy = clPrivacyPolicy;
    this.clServiceAgreement = clServiceAgreement;
    this.tlToolbar = tlToolbar;
    // Links the toolbar binding to this one, so rebind requests from the toolbar are routed
    // through this binding. The call must follow the assignment above, since it reads
    // this.tlToolbar.
    setContainedBinding(this.tlToolbar);
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Uses the default component. attachToRoot decides whether the new view is added to root or only
   * takes layout params from it.
   */
  @NonNull
  public static MainMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainMineSettingBinding>inflateInternal(inflater, R.layout.main_mine_setting, root, attachToRoot, component);
  }

  /**
   * With a null parent, no container supplies layout params and the view is left unattached.
   */
  @NonNull
  public static MainMineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainMineSettingBinding>inflateInternal(inflater, R.layout.main_mine_setting, null, false, component);
  }

  /**
   * The view should be the root inflated from main_mine_setting, so that the binding returned for
   * it matches this type.
   */
  public static MainMineSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainMineSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainMineSettingBinding)bind(component, view, R.layout.main_mine_setting);
  }
}
