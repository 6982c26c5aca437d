/*
 * Holds typed references to the views of the configure_ap_device_activity_read2 layout and offers
 * static ways to create or attach such a binding. A concrete subclass finds the views and fills
 * the final fields through the protected constructor. Callers get instances through the inflate
 * and bind factories, which hand the layout id to the ViewDataBinding machinery. Besides plain
 * views it holds the binding of an included toolbar layout. That binding is registered as a child
 * so it is refreshed together with this one.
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
import com.ixretro.common.databinding.CommomToolbarBinding;

public abstract class ConfigureApDeviceActivityRead2Binding extends ViewDataBinding {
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

  /**
   * This is the binding of the included toolbar layout rather than a view; the toolbar's own
   * widgets are reached through its fields.
   */
  @NonNull
  public final CommomToolbarBinding tlToolbar;

  @NonNull
  public final TextView tvBltTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvProgress;

  /**
   * Receives views that the subclass has already located; _localFieldCount is passed on to
   * ViewDataBinding unchanged.
   */
  protected ConfigureApDeviceActivityRead2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clParentView, ImageView ivFour, ImageView ivOne,
      ImageView ivThree, ImageView ivTwo, CircularProgressView progressView,
      CommomToolbarBinding tlToolbar, TextView tvBltTitle, TextView tvContent, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParentView = clParentView;
    this.ivFour = ivFour;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.progressView = progressView;
    this.tlToolbar = tlToolbar;
    // Registers the toolbar binding as contained in this one, so a rebind that the toolbar
    // requests is forwarded to this binding instead of running on its own.
    setContainedBinding(this.tlToolbar);
    this.tvBltTitle = tvBltTitle;
    this.tvContent = tvContent;
    this.tvProgress = tvProgress;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated view is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ConfigureApDeviceActivityRead2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the view comes back unattached and parent-dependent layout
   * attributes of its root are not resolved.
   */
  @NonNull
  public static ConfigureApDeviceActivityRead2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static ConfigureApDeviceActivityRead2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigureApDeviceActivityRead2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; inflateInternal inflates this layout id and returns the
    // binding for its root.
    return ViewDataBinding.<ConfigureApDeviceActivityRead2Binding>inflateInternal(inflater, R.layout.configure_ap_device_activity_read2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ConfigureApDeviceActivityRead2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConfigureApDeviceActivityRead2Binding>inflateInternal(inflater, R.layout.configure_ap_device_activity_read2, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ConfigureApDeviceActivityRead2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view under this layout id and casts it to this type.
    return (ConfigureApDeviceActivityRead2Binding)bind(component, view, R.layout.configure_ap_device_activity_read2);
  }
}
