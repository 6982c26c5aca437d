/*
 * Gives typed entry points for creating or attaching the binding of the album screen layout. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout's id. Every bind
 * overload ends in the base bind, which lets the data-binding mapper build the generated
 * implementation for a view that is already inflated. Overloads without a component argument fill
 * in DataBindingUtil's default component. No view fields or variables are declared here, so the
 * constructor only forwards its arguments.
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
 * Binding for cloud_activity_album.
 */
public abstract class CloudActivityAlbumBinding extends ViewDataBinding {
  /**
   * _localFieldCount sizes the base class's table of observed fields; the generated implementation
   * passes 0 because nothing in this layout is observed.
   */
  protected CloudActivityAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CloudActivityAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudActivityAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<CloudActivityAlbumBinding>inflateInternal(inflater, R.layout.cloud_activity_album, root, attachToRoot, component);
  }

  @NonNull
  public static CloudActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudActivityAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a parent and stays
    // detached.
    return ViewDataBinding.<CloudActivityAlbumBinding>inflateInternal(inflater, R.layout.cloud_activity_album, null, false, component);
  }

  public static CloudActivityAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudActivityAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which generated implementation to build, so the view must
    // have been inflated from this same layout.
    return (CloudActivityAlbumBinding)bind(component, view, R.layout.cloud_activity_album);
  }
}
