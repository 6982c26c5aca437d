/*
 * Typed view access for configure_ap_connect_step1_fragment: an ABThemeButton and an ImageView.
 * The layout includes no other binding, so the constructor only stores the two views. The inflate
 * and bind overloads pass that layout id to ViewDataBinding, and those without a component
 * argument use DataBindingUtil.getDefaultComponent(). The fields are final and stay on the same
 * views for the binding's life.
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

public abstract class ConfigureApConnectStep1FragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.ixretro.core.widget.ABThemeButton btnApConfigureStep1;

  @NonNull
  public final android.widget.ImageView ivApConfigureStep1;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the two views come already looked up from
   * the inflated tree.
   */
  protected ConfigureApConnectStep1FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixretro.core.widget.ABThemeButton btnApConfigureStep1, android.widget.ImageView ivApConfigureStep1) {
    super(_bindingComponent, _root, _localFieldCount);
    // Unlike the activity bindings, no setContainedBinding call is needed here, because no
    // included binding is held.
    this.btnApConfigureStep1 = btnApConfigureStep1;
    this.ivApConfigureStep1 = ivApConfigureStep1;
  }

  @NonNull
  public static ConfigureApConnectStep1FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigureApConnectStep1FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Returns a root view with no parent; the caller, typically a fragment's view creation,
    // attaches it.
    return ViewDataBinding.<ConfigureApConnectStep1FragmentBinding>inflateInternal(inflater, R.layout.configure_ap_connect_step1_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static ConfigureApConnectStep1FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigureApConnectStep1FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Pass attachToRoot false with a container when the framework will add the view itself; root
    // then only supplies layout params.
    return ViewDataBinding.<ConfigureApConnectStep1FragmentBinding>inflateInternal(inflater, R.layout.configure_ap_connect_step1_fragment, root, attachToRoot, bindingComponent);
  }

  public static ConfigureApConnectStep1FragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigureApConnectStep1FragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is valid only for the root of a configure_ap_connect_step1_fragment inflation.
    return (ConfigureApConnectStep1FragmentBinding)bind(bindingComponent, view, R.layout.configure_ap_connect_step1_fragment);
  }
}
