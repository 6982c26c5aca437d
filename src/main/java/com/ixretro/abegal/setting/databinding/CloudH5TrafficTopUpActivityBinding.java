/*
 * Typed view holder for the cloud_h5_traffic_top_up_activity layout. It holds a progress bar, the
 * binding of an included common toolbar, and a com.tencent.smtt.sdk WebView rather than the
 * android.webkit one. The inflate overloads create the view tree and the bind overloads wrap an
 * existing one; the short forms use DataBindingUtil's default component.
 */
package com.ixretro.abegal.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.smtt.sdk.WebView;
import com.ixretro.abegal.setting.R;
import com.ixretro.common.databinding.CommomToolbarBinding;

public abstract class CloudH5TrafficTopUpActivityBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbAbProgress;

  @NonNull
  public final CommomToolbarBinding tlToolbar;

  @NonNull
  public final WebView wvAbContent;

  /**
   * setContainedBinding links the included toolbar to this binding, so the toolbar's rebind
   * requests are routed through this one.
   */
  protected CloudH5TrafficTopUpActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar pbAbProgress, CommomToolbarBinding tlToolbar,
      WebView wvAbContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbAbProgress = pbAbProgress;
    this.tlToolbar = tlToolbar;
    setContainedBinding(this.tlToolbar);
    this.wvAbContent = wvAbContent;
  }

  /**
   * root and attachToRoot follow LayoutInflater: if attachToRoot is false, the returned root is
   * not yet in any parent.
   */
  @NonNull
  public static CloudH5TrafficTopUpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CloudH5TrafficTopUpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CloudH5TrafficTopUpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CloudH5TrafficTopUpActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cloud_h5_traffic_top_up_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CloudH5TrafficTopUpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CloudH5TrafficTopUpActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cloud_h5_traffic_top_up_activity, null, false, component);
  }

  /**
   * Works only on a view from this layout; the included toolbar is bound as part of the same call.
   */
  public static CloudH5TrafficTopUpActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudH5TrafficTopUpActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CloudH5TrafficTopUpActivityBinding)bind(component, view, R.layout.cloud_h5_traffic_top_up_activity);
  }
}
