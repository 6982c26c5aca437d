/*
 * Holds final references to the views of a scan layout: a root constraint layout, an image, a
 * list, a text view and an included toolbar binding. It also offers static ways to inflate that
 * layout or bind a view already inflated from it. Each inflate or bind overload that takes no
 * component fills in DataBindingUtil's default component and forwards to the matching overload.
 * The inflate overloads all end in inflateInternal with this layout's id. A subclass sets each
 * field once through the protected constructor.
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

public abstract class ConfigureBltDeviceRead2Binding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clParentView;

  @NonNull
  public final android.widget.ImageView ivRadarScan;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerviewScan;

  @NonNull
  public final com.ixretro.common.databinding.CommomToolbarBinding tlToolbar;

  @NonNull
  public final android.widget.TextView tvSearchQuery;

  /**
   * Called by a subclass with views already found by mapBindings. Its arguments fill the fields in
   * the order the parameters are listed.
   */
  protected ConfigureBltDeviceRead2Binding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clParentView, android.widget.ImageView ivRadarScan, androidx.recyclerview.widget.RecyclerView recyclerviewScan, com.ixretro.common.databinding.CommomToolbarBinding tlToolbar, android.widget.TextView tvSearchQuery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParentView = clParentView;
    this.ivRadarScan = ivRadarScan;
    this.recyclerviewScan = recyclerviewScan;
    this.tlToolbar = tlToolbar;
    // Links the included toolbar binding to this one, so the toolbar's rebind requests are routed
    // through this parent binding.
    setContainedBinding(this.tlToolbar);
    this.tvSearchQuery = tvSearchQuery;
  }

  @NonNull
  public static ConfigureBltDeviceRead2Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the inflated tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigureBltDeviceRead2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false returns a tree that the caller must add to a parent
    // itself.
    return ViewDataBinding.<ConfigureBltDeviceRead2Binding>inflateInternal(inflater, R.layout.configure_blt_device_read2, null, false, bindingComponent);
  }

  @NonNull
  public static ConfigureBltDeviceRead2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigureBltDeviceRead2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the tree is added to root; the binding is returned either way.
    return ViewDataBinding.<ConfigureBltDeviceRead2Binding>inflateInternal(inflater, R.layout.configure_blt_device_read2, root, attachToRoot, bindingComponent);
  }

  public static ConfigureBltDeviceRead2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigureBltDeviceRead2Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The lookup is keyed on this layout's id, and its result is cast to this type.
    return (ConfigureBltDeviceRead2Binding)bind(bindingComponent, view, R.layout.configure_blt_device_read2);
  }
}
