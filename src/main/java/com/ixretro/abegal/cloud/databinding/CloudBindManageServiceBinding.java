/*
 * Gives typed factories for the binding of the manage-service layout. Inflate overloads pass this
 * layout's id to ViewDataBinding.inflateInternal, either under a parent that honours attachToRoot
 * or detached, and bind overloads wrap a view that is already inflated through the base bind. When
 * no component is given, DataBindingUtil's default component is used. No views or variables are
 * declared, so the constructor only forwards its arguments to the base class.
 */
package com.ixretro.abegal.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.cloud.R;

/**
 * Binding for cloud_bind_manage_service.
 */
public abstract class CloudBindManageServiceBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields the base class tracks; the implementation
   * passes 0.
   */
  protected CloudBindManageServiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CloudBindManageServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudBindManageServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the parent only lends layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<CloudBindManageServiceBinding>inflateInternal(inflater, R.layout.cloud_bind_manage_service, root, attachToRoot, component);
  }

  @NonNull
  public static CloudBindManageServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudBindManageServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means no layout parameters come from a container.
    return ViewDataBinding.<CloudBindManageServiceBinding>inflateInternal(inflater, R.layout.cloud_bind_manage_service, null, false, component);
  }

  public static CloudBindManageServiceBinding bind(@NonNull View view) {
    // Fills in DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudBindManageServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from cloud_bind_manage_service, since that id chooses the
    // generated class.
    return (CloudBindManageServiceBinding)bind(component, view, R.layout.cloud_bind_manage_service);
  }
}
