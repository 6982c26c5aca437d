/*
 * Gives typed access to the configure_device_read2 layout: three TextViews, counting
 * btnRead2DontFight and ivRead2Tips whatever their prefixes say, plus a Button and an ImageView.
 * The static inflate and bind methods create or wrap an instance. ConfigureDeviceRead2BindingImpl
 * fills the fields from views it maps by id.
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

public abstract class ConfigureDeviceRead2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnRead2DontFight;

  @NonNull
  public final android.widget.Button btnRead2Next;

  @NonNull
  public final android.widget.ImageView ivRead2Guide;

  @NonNull
  public final android.widget.TextView ivRead2Tips;

  /**
   * The Impl passes slots 1 to 4 in this order. The two TextView parameters could be swapped
   * without a compile error, but the wrong views would then be bound.
   */
  protected ConfigureDeviceRead2Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnRead2DontFight, android.widget.Button btnRead2Next, android.widget.ImageView ivRead2Guide, android.widget.TextView ivRead2Tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRead2DontFight = btnRead2DontFight;
    this.btnRead2Next = btnRead2Next;
    this.ivRead2Guide = ivRead2Guide;
    this.ivRead2Tips = ivRead2Tips;
  }

  @NonNull
  public static ConfigureDeviceRead2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigureDeviceRead2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached. The caller adds the root to a parent.
    return ViewDataBinding.<ConfigureDeviceRead2Binding>inflateInternal(inflater, R.layout.configure_device_read2, null, false, bindingComponent);
  }

  @NonNull
  public static ConfigureDeviceRead2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigureDeviceRead2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the view joins root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ConfigureDeviceRead2Binding>inflateInternal(inflater, R.layout.configure_device_read2, root, attachToRoot, bindingComponent);
  }

  public static ConfigureDeviceRead2Binding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigureDeviceRead2Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ConfigureDeviceRead2Binding)bind(bindingComponent, view, R.layout.configure_device_read2);
  }
}
