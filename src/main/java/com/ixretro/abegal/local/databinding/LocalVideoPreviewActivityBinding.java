/*
 * Holds a final reference to the video preview RecyclerView, the only view with an id in its
 * layout, and offers static inflate and bind entry points. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on, and the others inflate or bind
 * R.layout.local_video_preview_activity through ViewDataBinding. No data variable is declared, so
 * the binding serves only for view lookup.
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
 * Binding for local_video_preview_activity.
 */
public abstract class LocalVideoPreviewActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvVideoPreview;

  /**
   * rvVideoPreview is set once here by the subclass and never changes.
   */
  protected LocalVideoPreviewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvVideoPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvVideoPreview = rvVideoPreview;
  }

  @NonNull
  public static LocalVideoPreviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalVideoPreviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id is what makes the cast result this type.
    return ViewDataBinding.<LocalVideoPreviewActivityBinding>inflateInternal(inflater, R.layout.local_video_preview_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LocalVideoPreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the caller attaches binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalVideoPreviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LocalVideoPreviewActivityBinding>inflateInternal(inflater, R.layout.local_video_preview_activity, null, false, component);
  }

  /**
   * For a view already inflated from local_video_preview_activity.
   */
  public static LocalVideoPreviewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocalVideoPreviewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view of this layout.
    return (LocalVideoPreviewActivityBinding)bind(component, view, R.layout.local_video_preview_activity);
  }
}
