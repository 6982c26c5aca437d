/*
 * Holds typed references to the views of configure_ap_device_read2 and creates such bindings
 * through static factories. The views are the root ConstraintLayout, four ImageViews, a
 * CircularProgressView and three TextViews. The fields match those of the activity variant except
 * that no toolbar binding is held. A subclass fills them through the protected constructor. The
 * inflate and bind overloads pass this layout id and a component to ViewDataBinding, and the
 * shorter overloads use the default component.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.ixretro.abegal.configure.R;

public abstract class ConfigureApDeviceRead2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParentView;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final CircularProgressView progressView;

  @NonNull
  public final TextView tvBltTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvProgress;

  /**
   * Stores the views found by the subclass; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ConfigureApDeviceRead2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clParentView, ImageView ivFour, ImageView ivOne,
      ImageView ivThree, ImageView ivTwo, CircularProgressView progressView, TextView tvBltTitle,
      TextView tvContent, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParentView = clParentView;
    this.ivFour = ivFour;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.progressView = progressView;
    this.tvBltTitle = tvBltTitle;
    this.tvContent = tvContent;
    this.tvProgress = tvProgress;
  }

  /**
   * With attachToRoot true the result is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ConfigureApDeviceRead2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and leaves the view unattached.
   */
  @NonNull
  public static ConfigureApDeviceRead2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static ConfigureApDeviceRead2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigureApDeviceRead2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with this layout id.
    return ViewDataBinding.<ConfigureApDeviceRead2Binding>inflateInternal(inflater, R.layout.configure_ap_device_read2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ConfigureApDeviceRead2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConfigureApDeviceRead2Binding>inflateInternal(inflater, R.layout.configure_ap_device_read2, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ConfigureApDeviceRead2Binding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding held for the view under this layout id and casts it to this type.
    return (ConfigureApDeviceRead2Binding)bind(component, view, R.layout.configure_ap_device_read2);
  }
}
