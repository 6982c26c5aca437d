/*
 * Typed binding for the cloud_h5_vip_activity layout, with the same three fields as the native
 * screen: progress bar, included toolbar binding and WebView. All static inflate and bind
 * overloads pass this layout id to ViewDataBinding, and the subclass below fills the fields from
 * the inflated views.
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

public abstract class CloudH5VipActivityBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbAbProgress;

  @NonNull
  public final CommomToolbarBinding tlToolbar;

  @NonNull
  public final WebView wvAbContent;

  protected CloudH5VipActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbAbProgress, CommomToolbarBinding tlToolbar, WebView wvAbContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbAbProgress = pbAbProgress;
    this.tlToolbar = tlToolbar;
    // Makes the toolbar a child binding, so invalidation and the lifecycle owner set here also
    // reach the included layout.
    setContainedBinding(this.tlToolbar);
    this.wvAbContent = wvAbContent;
  }

  @NonNull
  public static CloudH5VipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudH5VipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CloudH5VipActivityBinding>inflateInternal(inflater, R.layout.cloud_h5_vip_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CloudH5VipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudH5VipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false return the tree unattached, without layout params from
    // any parent.
    return ViewDataBinding.<CloudH5VipActivityBinding>inflateInternal(inflater, R.layout.cloud_h5_vip_activity, null, false, component);
  }

  public static CloudH5VipActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudH5VipActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from cloud_h5_vip_activity.
    return (CloudH5VipActivityBinding)bind(component, view, R.layout.cloud_h5_vip_activity);
  }
}
