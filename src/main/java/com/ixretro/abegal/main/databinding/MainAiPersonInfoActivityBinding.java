/*
 * Exposes main_ai_person_info_activity through a single field, tlToolbar, the binding of an
 * included toolbar layout, along with static ways to inflate or bind it. The constructor stores
 * tlToolbar and registers it as a contained binding of this one. Overloads without a component
 * forward with DataBindingUtil's default component. The deprecated overloads call inflateInternal
 * or bind with R.layout.main_ai_person_info_activity and cast the result.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;

/**
 * Binding for main_ai_person_info_activity.
 */
public abstract class MainAiPersonInfoActivityBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view; the toolbar's views are reached through it.
   */
  @NonNull
  public final com.ixretro.common.databinding.CommomToolbarBinding tlToolbar;

  protected MainAiPersonInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixretro.common.databinding.CommomToolbarBinding tlToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlToolbar = tlToolbar;
    // Runs after the assignment so the field it reads is set; it records this binding as the
    // toolbar's container.
    setContainedBinding(this.tlToolbar);
  }

  @NonNull
  public static MainAiPersonInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainAiPersonInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root.
    return ViewDataBinding.<MainAiPersonInfoActivityBinding>inflateInternal(inflater, R.layout.main_ai_person_info_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainAiPersonInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attaching, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainAiPersonInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MainAiPersonInfoActivityBinding>inflateInternal(inflater, R.layout.main_ai_person_info_activity, null, false, component);
  }

  public static MainAiPersonInfoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainAiPersonInfoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view is bound to a binding of another type.
    return (MainAiPersonInfoActivityBinding)bind(component, view, R.layout.main_ai_person_info_activity);
  }
}
