/*
 * Typed view access for configure_ap_connect_activity: the bottom ConstraintLayout clButtom and
 * the binding of the included toolbar. The inflate overloads pass that layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind.
 * Overloads that take no component argument use DataBindingUtil.getDefaultComponent(). The data
 * binding library picks the concrete subclass it returns for the layout id.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.configure.R;

public abstract class ConfigureApConnectActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clButtom;

  @NonNull
  public final com.ixretro.common.databinding.CommomToolbarBinding tlToolbar;

  /**
   * Called by subclasses with views already found in the inflated tree; the fields are final and
   * never reassigned afterwards.
   */
  protected ConfigureApConnectActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clButtom, com.ixretro.common.databinding.CommomToolbarBinding tlToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clButtom = clButtom;
    this.tlToolbar = tlToolbar;
    // Makes the toolbar binding report to this one, so its rebinds are carried out during this
    // binding's pass.
    setContainedBinding(this.tlToolbar);
  }

  @NonNull
  public static ConfigureApConnectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigureApConnectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attachment: the caller receives a detached root view.
    return ViewDataBinding.<ConfigureApConnectActivityBinding>inflateInternal(inflater, R.layout.configure_ap_connect_activity, null, false, bindingComponent);
  }

  @NonNull
  public static ConfigureApConnectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigureApConnectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root is used only for layout params; when it is true, the view
    // is also added to root.
    return ViewDataBinding.<ConfigureApConnectActivityBinding>inflateInternal(inflater, R.layout.configure_ap_connect_activity, root, attachToRoot, bindingComponent);
  }

  public static ConfigureApConnectActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigureApConnectActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Valid only for a view that is the root of configure_ap_connect_activity, or the cast fails.
    return (ConfigureApConnectActivityBinding)bind(bindingComponent, view, R.layout.configure_ap_connect_activity);
  }
}
