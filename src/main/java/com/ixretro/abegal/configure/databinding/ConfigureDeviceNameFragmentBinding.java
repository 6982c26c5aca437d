/*
 * Gives typed access to the configure_device_name_fragment layout: a submit Button, an EditText
 * and the ConstraintLayout that forms the root. The static inflate and bind methods produce an
 * instance through ViewDataBinding. ConfigureDeviceNameFragmentBindingImpl passes in the views it
 * maps, so the fields share one inflated tree.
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

public abstract class ConfigureDeviceNameFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnDeviceNameSubmit;

  /**
   * This is the layout root itself. The Impl passes slot 0 here, which mapBindings fills with the
   * root, so it is the same view that getRoot returns.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clParentView;

  @NonNull
  public final android.widget.EditText etDeviceName;

  /**
   * The Impl supplies slot 1, slot 0 and slot 2 in this order. Button and EditText differ in type,
   * but the slot numbers must still match the Impl's id table.
   */
  protected ConfigureDeviceNameFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnDeviceNameSubmit, androidx.constraintlayout.widget.ConstraintLayout clParentView, android.widget.EditText etDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeviceNameSubmit = btnDeviceNameSubmit;
    this.clParentView = clParentView;
    this.etDeviceName = etDeviceName;
  }

  @NonNull
  public static ConfigureDeviceNameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigureDeviceNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, so the returned root must be added to a parent by the caller.
    return ViewDataBinding.<ConfigureDeviceNameFragmentBinding>inflateInternal(inflater, R.layout.configure_device_name_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static ConfigureDeviceNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigureDeviceNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the view is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ConfigureDeviceNameFragmentBinding>inflateInternal(inflater, R.layout.configure_device_name_fragment, root, attachToRoot, bindingComponent);
  }

  public static ConfigureDeviceNameFragmentBinding bind(@NonNull View view) {
    // Binds to an existing view of this layout instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigureDeviceNameFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ConfigureDeviceNameFragmentBinding)bind(bindingComponent, view, R.layout.configure_device_name_fragment);
  }
}
