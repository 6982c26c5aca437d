/*
 * Exposes the EditText and the included toolbar of main_remark_person_activity. The toolbar is
 * held as a nested binding object rather than a view, and the constructor registers it as
 * contained, so its rebinds run through this binding. Each non-deprecated inflate or bind overload
 * fills in the default DataBindingComponent. It then forwards to a deprecated overload that takes
 * the component explicitly.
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
 * Binding for main_remark_person_activity.
 */
public abstract class MainRemarkPersonActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText edRemark;

  @NonNull
  public final com.ixretro.common.databinding.CommomToolbarBinding tlToolbar;

  protected MainRemarkPersonActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText edRemark,
      com.ixretro.common.databinding.CommomToolbarBinding tlToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edRemark = edRemark;
    this.tlToolbar = tlToolbar;
    // Registering the toolbar makes this binding its container, so a rebind the toolbar requests
    // is routed through this binding instead of being scheduled alone.
    setContainedBinding(this.tlToolbar);
  }

  @NonNull
  public static MainRemarkPersonActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainRemarkPersonActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root is used only
    // for layout parameters.
    return ViewDataBinding.<MainRemarkPersonActivityBinding>inflateInternal(inflater, R.layout.main_remark_person_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainRemarkPersonActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainRemarkPersonActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root view is not attached anywhere.
    return ViewDataBinding.<MainRemarkPersonActivityBinding>inflateInternal(inflater, R.layout.main_remark_person_activity, null, false, component);
  }

  public static MainRemarkPersonActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainRemarkPersonActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID passed here selects which binding is built for the view, which is what the
    // cast relies on.
    return (MainRemarkPersonActivityBinding)bind(component, view, R.layout.main_remark_person_activity);
  }
}
