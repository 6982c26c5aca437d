/*
 * Exposes two views of main_activity_record: dlMain typed as a ConstraintLayout and inHead typed
 * as a plain View. The protected constructor stores both from arguments a subclass resolves. The
 * inflate and bind overloads without a component argument forward to the deprecated ones using
 * DataBindingUtil's default component. Those deprecated overloads call inflateInternal or bind
 * with R.layout.main_activity_record.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;

/**
 * Holds the views of main_activity_record that the screen uses.
 */
public abstract class MainActivityRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dlMain;

  /**
   * Typed only as View, so callers must cast it to use anything beyond View methods.
   */
  @NonNull
  public final View inHead;

  protected MainActivityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout dlMain, View inHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dlMain = dlMain;
    this.inHead = inHead;
  }

  @NonNull
  public static MainActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<MainActivityRecordBinding>inflateInternal(inflater, R.layout.main_activity_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, with whatever component the caller passes.
    return ViewDataBinding.<MainActivityRecordBinding>inflateInternal(inflater, R.layout.main_activity_record, null, false, component);
  }

  public static MainActivityRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if view's binding belongs to another type.
    return (MainActivityRecordBinding)bind(component, view, R.layout.main_activity_record);
  }
}
