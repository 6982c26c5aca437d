/*
 * Holds eleven views of setting_activity_more_1: four CardViews, two RelativeLayout rows and five
 * TextViews. The static bind methods wrap a view that is already inflated, and the inflate methods
 * create the hierarchy from the layout resource. All of them hand the work to ViewDataBinding with
 * DataBindingUtil's default component unless a component is given, then cast the returned base
 * type back to this class.
 */
package com.ixretro.abegal.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixretro.abegal.setting.R;

/**
 * Typed view handles for setting_activity_more_1. The fields are final and set only in the constructor.
 */
public abstract class SettingActivityMore1Binding extends ViewDataBinding {
  @NonNull
  public final CardView cvCompatibilityModel;

  @NonNull
  public final CardView cvHz;

  @NonNull
  public final CardView cvIndicatorLight;

  @NonNull
  public final CardView cvScreenRotation;

  @NonNull
  public final RelativeLayout rlFiftyHz;

  @NonNull
  public final RelativeLayout rlSixtyHz;

  @NonNull
  public final TextView selectorButton;

  @NonNull
  public final TextView selectorIndicatorLight;

  @NonNull
  public final TextView selectorVideoFilp;

  @NonNull
  public final TextView tvHzFifty;

  @NonNull
  public final TextView tvHzSixty;

  /**
   * Takes eleven views in field order, all found by the subclass before this runs; the base
   * constructor is called first, then each field is assigned once.
   */
  protected SettingActivityMore1Binding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvCompatibilityModel, CardView cvHz, CardView cvIndicatorLight, CardView cvScreenRotation, RelativeLayout rlFiftyHz, RelativeLayout rlSixtyHz, TextView selectorButton, TextView selectorIndicatorLight, TextView selectorVideoFilp, TextView tvHzFifty, TextView tvHzSixty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCompatibilityModel = cvCompatibilityModel;
    this.cvHz = cvHz;
    this.cvIndicatorLight = cvIndicatorLight;
    this.cvScreenRotation = cvScreenRotation;
    this.rlFiftyHz = rlFiftyHz;
    this.rlSixtyHz = rlSixtyHz;
    this.selectorButton = selectorButton;
    this.selectorIndicatorLight = selectorIndicatorLight;
    this.selectorVideoFilp = selectorVideoFilp;
    this.tvHzFifty = tvHzFifty;
    this.tvHzSixty = tvHzSixty;
  }

  /**
   * Delegates to the two-argument form with the default component.
   */
  public static SettingActivityMore1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingActivityMore1Binding bind(@NonNull View view, @Nullable Object component) {
    return (SettingActivityMore1Binding)bind(component, view, R.layout.setting_activity_more_1);
  }

  /**
   * Inflates under root; if attachToRoot is false, root contributes only layout parameters and the
   * result is not added to it.
   */
  @NonNull
  public static SettingActivityMore1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingActivityMore1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (SettingActivityMore1Binding)inflateInternal(inflater, R.layout.setting_activity_more_1, root, attachToRoot, component);
  }

  /**
   * Shortcut for a parentless inflate with the default component.
   */
  @NonNull
  public static SettingActivityMore1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root and false attach mean the caller places the binding's root view itself.
   */
  @Deprecated
  @NonNull
  public static SettingActivityMore1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (SettingActivityMore1Binding)inflateInternal(inflater, R.layout.setting_activity_more_1, null, false, component);
  }
}
