/*
 * Gives typed access to the views of the cloud_player_acticity layout: a RecyclerView, a TextView,
 * a VideoView and the binding of the included toolbar. Each static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind for this layout id. The methods without a component
 * argument pass DataBindingUtil's default component. A concrete subclass maps the views and hands
 * them in through the protected constructor.
 */
package com.ixretro.abegal.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.cloud.R;

/**
 * Binding for cloud_player_acticity.
 */
public abstract class CloudPlayerActicityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCloudVideo;

  @NonNull
  public final com.ixretro.common.databinding.CommomToolbarBinding tlToolbar;

  @NonNull
  public final android.widget.TextView tvCloudEmpty;

  @NonNull
  public final android.widget.VideoView vvCloudPlayer;

  protected CloudPlayerActicityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvCloudVideo,
      com.ixretro.common.databinding.CommomToolbarBinding tlToolbar,
      android.widget.TextView tvCloudEmpty,
      android.widget.VideoView vvCloudPlayer) {
    // The local field count is passed through unchanged, so the superclass can size its per-field
    // observer storage.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCloudVideo = rvCloudVideo;
    this.tlToolbar = tlToolbar;
    // Registers the toolbar binding as a child, so the parent's lifecycle and rebind handling
    // reach the included layout.
    setContainedBinding(this.tlToolbar);
    this.tvCloudEmpty = tvCloudEmpty;
    this.vvCloudPlayer = vvCloudPlayer;
  }

  @NonNull
  public static CloudPlayerActicityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudPlayerActicityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CloudPlayerActicityBinding>inflateInternal(inflater, R.layout.cloud_player_acticity, root, attachToRoot, component);
  }

  @NonNull
  public static CloudPlayerActicityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudPlayerActicityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The caller has to add the returned root view
    // to a container itself.
    return ViewDataBinding.<CloudPlayerActicityBinding>inflateInternal(inflater, R.layout.cloud_player_acticity, null, false, component);
  }

  public static CloudPlayerActicityBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudPlayerActicityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from cloud_player_acticity.
    return (CloudPlayerActicityBinding)bind(component, view, R.layout.cloud_player_acticity);
  }
}
