/*
 * Declares typed references to six views of main_homen_layout, plus static factories that inflate
 * or bind that layout into this type. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes an explicit
 * component. That overload calls the ViewDataBinding helpers with R.layout.main_homen_layout and
 * casts the result. A subclass constructor hands the views in once, and the final fields never
 * change afterwards.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixretro.abegal.main.R;

public abstract class MainHomenLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final RadioButton radioButtonOne;

  @NonNull
  public final RadioButton radioButtonThree;

  @NonNull
  public final RadioButton radioButtonTwo;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Subclasses must pass the views in this parameter order. radioButtonThree comes before
   * radioButtonTwo, so swapping these two arguments of the same type would compile but wire the
   * wrong buttons.
   */
  protected MainHomenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBackground, RadioButton radioButtonOne, RadioButton radioButtonThree,
      RadioButton radioButtonTwo, RadioGroup radioGroup, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBackground = clBackground;
    this.radioButtonOne = radioButtonOne;
    this.radioButtonThree = radioButtonThree;
    this.radioButtonTwo = radioButtonTwo;
    this.radioGroup = radioGroup;
    this.viewPager = viewPager;
  }

  public static MainHomenLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainHomenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainHomenLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of an inflated main_homen_layout.
    return (MainHomenLayoutBinding)bind(bindingComponent, view, R.layout.main_homen_layout);
  }

  @Deprecated
  @NonNull
  public static MainHomenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (MainHomenLayoutBinding)inflateInternal(inflater, R.layout.main_homen_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MainHomenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainHomenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return (MainHomenLayoutBinding)inflateInternal(inflater, R.layout.main_homen_layout, null, false, bindingComponent);
  }
}
