/*
 * Holds final references to the four views of the image preview layout: a back icon, a share icon,
 * the preview RecyclerView and the toolbar. Static inflate and bind methods return instances. Each
 * overload without a component passes DataBindingUtil.getDefaultComponent() on, and the
 * component-taking ones inflate or bind R.layout.local_image_preview_activity through
 * ViewDataBinding. The class declares no data variable, so the binding only gives typed access to
 * the views.
 */
package com.ixretro.abegal.local.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.local.R;

/**
 * Binding for local_image_preview_activity.
 */
public abstract class LocalImagePreviewActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImageBack;

  @NonNull
  public final android.widget.ImageView ivImageShare;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvImagePreview;

  @NonNull
  public final androidx.appcompat.widget.Toolbar tlImageviewPerview;

  /**
   * Each field is set once here; a subclass passes the views in field order, which differs from
   * their slot order in the layout.
   */
  protected LocalImagePreviewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivImageBack,
      android.widget.ImageView ivImageShare,
      androidx.recyclerview.widget.RecyclerView rvImagePreview,
      androidx.appcompat.widget.Toolbar tlImageviewPerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageBack = ivImageBack;
    this.ivImageShare = ivImageShare;
    this.rvImagePreview = rvImagePreview;
    this.tlImageviewPerview = tlImageviewPerview;
  }

  @NonNull
  public static LocalImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id is what makes the cast result this type.
    return ViewDataBinding.<LocalImagePreviewActivityBinding>inflateInternal(inflater, R.layout.local_image_preview_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LocalImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the caller attaches binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LocalImagePreviewActivityBinding>inflateInternal(inflater, R.layout.local_image_preview_activity, null, false, component);
  }

  /**
   * For a view already inflated from local_image_preview_activity; the default component is used.
   */
  public static LocalImagePreviewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocalImagePreviewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view of this layout.
    return (LocalImagePreviewActivityBinding)bind(component, view, R.layout.local_image_preview_activity);
  }
}
