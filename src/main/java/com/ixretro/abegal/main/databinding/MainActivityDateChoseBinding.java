/*
 * Declares ten final view handles for the date picker layout, and the constructor assigns each
 * once, in parameter order. The static methods come in pairs. The plain inflate and bind methods
 * fetch the default binding component and forward to deprecated overloads that take a component
 * explicitly. Those overloads call the base class with main_activity_date_chose and return its
 * result as this type.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.haibin.calendarview.CalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;

/**
 * Holds the views of main_activity_date_chose that the screen uses. It declares no variables of its own.
 */
public abstract class MainActivityDateChoseBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarview;

  /**
   * Filled from slot 0 by the subclass, so it is the layout's top-level RelativeLayout.
   */
  @NonNull
  public final RelativeLayout dateFatherBg;

  @NonNull
  public final ImageView ivDateBack;

  @NonNull
  public final LinearLayout llLastMonth;

  @NonNull
  public final LinearLayout llNextMonth;

  @NonNull
  public final RelativeLayout rlDateChose;

  @NonNull
  public final RelativeLayout rlDateShow;

  @NonNull
  public final TextView tvLastMonth;

  @NonNull
  public final TextView tvMidYM;

  @NonNull
  public final TextView tvNextMonth;

  protected MainActivityDateChoseBinding(Object _bindingComponent, View _root, int _localFieldCount, CalendarView calendarview, RelativeLayout dateFatherBg, ImageView ivDateBack, LinearLayout llLastMonth, LinearLayout llNextMonth, RelativeLayout rlDateChose, RelativeLayout rlDateShow, TextView tvLastMonth, TextView tvMidYM, TextView tvNextMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarview = calendarview;
    this.dateFatherBg = dateFatherBg;
    this.ivDateBack = ivDateBack;
    this.llLastMonth = llLastMonth;
    this.llNextMonth = llNextMonth;
    this.rlDateChose = rlDateChose;
    this.rlDateShow = rlDateShow;
    this.tvLastMonth = tvLastMonth;
    this.tvMidYM = tvMidYM;
    this.tvNextMonth = tvNextMonth;
  }

  @NonNull
  public static MainActivityDateChoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a caller never has to touch the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivityDateChoseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityDateChoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot adds the inflated tree to root; with a null root the layout is inflated
    // standalone.
    return ViewDataBinding.<MainActivityDateChoseBinding>inflateInternal(inflater, R.layout.main_activity_date_chose, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainActivityDateChoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<MainActivityDateChoseBinding>inflateInternal(inflater, R.layout.main_activity_date_chose, null, false, component);
  }

  public static MainActivityDateChoseBinding bind(@NonNull View view) {
    // Forwards with the default component to the deprecated bind overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityDateChoseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class check the view against main_activity_date_chose before the
    // result is cast.
    return (MainActivityDateChoseBinding)bind(component, view, R.layout.main_activity_date_chose);
  }
}
