/*
 * Gives typed access to the configure_device_read1 layout: a Button, an ImageView and two
 * RecyclerViews held as final fields. The static inflate and bind methods create or wrap an
 * instance through ViewDataBinding. ConfigureDeviceRead1BindingImpl maps the views by id and
 * passes them to the protected constructor, so the fields belong to the same inflated tree as the
 * root.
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

public abstract class ConfigureDeviceRead1Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnRead1Next;

  @NonNull
  public final android.widget.ImageView ivRadarScan;

  /**
   * Shares its type with recyclerviewScan. Only the slot order in the Impl keeps the two lists
   * apart.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerviewEquipment;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerviewScan;

  /**
   * The Impl supplies slots 1 to 4 in this order. The two RecyclerView parameters have the same
   * type, so swapping them would compile but attach each field to the other list.
   */
  protected ConfigureDeviceRead1Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnRead1Next, android.widget.ImageView ivRadarScan, androidx.recyclerview.widget.RecyclerView recyclerviewEquipment, androidx.recyclerview.widget.RecyclerView recyclerviewScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRead1Next = btnRead1Next;
    this.ivRadarScan = ivRadarScan;
    this.recyclerviewEquipment = recyclerviewEquipment;
    this.recyclerviewScan = recyclerviewScan;
  }

  @NonNull
  public static ConfigureDeviceRead1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigureDeviceRead1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false. The caller must insert the returned root
    // into a hierarchy.
    return ViewDataBinding.<ConfigureDeviceRead1Binding>inflateInternal(inflater, R.layout.configure_device_read1, null, false, bindingComponent);
  }

  @NonNull
  public static ConfigureDeviceRead1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigureDeviceRead1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // If attachToRoot is true the inflated view is added to root. If false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ConfigureDeviceRead1Binding>inflateInternal(inflater, R.layout.configure_device_read1, root, attachToRoot, bindingComponent);
  }

  public static ConfigureDeviceRead1Binding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigureDeviceRead1Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ConfigureDeviceRead1Binding)bind(bindingComponent, view, R.layout.configure_device_read1);
  }
}
