/*
 * Typed binding for the cloud_h5_native_activity layout: exposes its progress bar, included
 * toolbar binding and WebView as fields. Every static inflate and bind overload funnels into
 * ViewDataBinding with that layout id, and the subclass below supplies the actual views.
 */
package com.ixretro.abegal.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.smtt.sdk.WebView;
import com.ixretro.abegal.cloud.R;
import com.ixretro.common.databinding.CommomToolbarBinding;

public abstract class CloudH5NativeActivityBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbAbProgress;

  @NonNull
  public final CommomToolbarBinding tlToolbar;

  @NonNull
  public final WebView wvAbContent;

  protected CloudH5NativeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbAbProgress, CommomToolbarBinding tlToolbar, WebView wvAbContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbAbProgress = pbAbProgress;
    this.tlToolbar = tlToolbar;
    // Registers the toolbar as a child binding, so this binding's rebinds and lifecycle owner
    // reach the included layout too.
    setContainedBinding(this.tlToolbar);
    this.wvAbContent = wvAbContent;
  }

  @NonNull
  public static CloudH5NativeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudH5NativeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CloudH5NativeActivityBinding>inflateInternal(inflater, R.layout.cloud_h5_native_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CloudH5NativeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudH5NativeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated tree detached, without any parent's
    // layout params.
    return ViewDataBinding.<CloudH5NativeActivityBinding>inflateInternal(inflater, R.layout.cloud_h5_native_activity, null, false, component);
  }

  public static CloudH5NativeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudH5NativeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from cloud_h5_native_activity.
    return (CloudH5NativeActivityBinding)bind(component, view, R.layout.cloud_h5_native_activity);
  }
}
