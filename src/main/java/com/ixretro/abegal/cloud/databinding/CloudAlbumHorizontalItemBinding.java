/*
 * Gives typed factories for the binding of the horizontal album item layout. Inflate overloads
 * hand this layout's id to ViewDataBinding.inflateInternal, with or without a parent and with the
 * default component when none is given. Bind overloads wrap a view that is already inflated by
 * asking the base bind for the generated class of this layout. No views or variables are declared,
 * so the constructor only passes its arguments to the base class.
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
 * Binding for cloud_album_horizontal_item.
 */
public abstract class CloudAlbumHorizontalItemBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields tracked by the base class; the generated
   * implementation passes 0.
   */
  protected CloudAlbumHorizontalItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CloudAlbumHorizontalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudAlbumHorizontalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated item is added to root; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<CloudAlbumHorizontalItemBinding>inflateInternal(inflater, R.layout.cloud_album_horizontal_item, root, attachToRoot, component);
  }

  @NonNull
  public static CloudAlbumHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudAlbumHorizontalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the item has no parent layout parameters and is returned unattached.
    return ViewDataBinding.<CloudAlbumHorizontalItemBinding>inflateInternal(inflater, R.layout.cloud_album_horizontal_item, null, false, component);
  }

  public static CloudAlbumHorizontalItemBinding bind(@NonNull View view) {
    // Fills in DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudAlbumHorizontalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The given layout id selects the generated class, so the view must come from
    // cloud_album_horizontal_item for the cast to hold.
    return (CloudAlbumHorizontalItemBinding)bind(component, view, R.layout.cloud_album_horizontal_item);
  }
}
