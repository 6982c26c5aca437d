/*
 * Exposes seven views of main_sdcard_video_activity as final fields typed by their classes:
 * ABDatePicker, RecyclerView, SmartRefreshLayout, TabLayout, two TextViews and
 * ABSDCardVideoPlayer. MainSdcardVideoActivityBindingImpl supplies them from mapped slots 1 to 7,
 * in the order the fields are declared. The public inflate and bind overloads supply the default
 * DataBindingComponent. They forward to deprecated overloads that take the component explicitly
 * and call ViewDataBinding's inflateInternal or bind with this layout's ID.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.ixretro.abegal.main.widget.player.ABSDCardVideoPlayer;
import com.ixretro.core.widget.ABDatePicker;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;

/**
 * Holds the views of main_sdcard_video_activity that the screen uses. It declares no variables of its own.
 */
public abstract class MainSdcardVideoActivityBinding extends ViewDataBinding {
  @NonNull
  public final ABDatePicker dpSdcardVideo;

  @NonNull
  public final RecyclerView rvSdcardVideos;

  @NonNull
  public final SmartRefreshLayout srlSdcardVideos;

  @NonNull
  public final TabLayout tlTfList;

  @NonNull
  public final TextView tvSdcardNodata;

  @NonNull
  public final TextView tvSdToolbarTitle;

  @NonNull
  public final ABSDCardVideoPlayer vpSdcardVideo;

  /**
   * Parameters arrive in field order, and the subclass passes slots 1 to 7 of its bindings array
   * in that same order. Any reordering must be made on both sides. The two TextView parameters in
   * particular would still compile if swapped, but each would land in the other's field.
   */
  protected MainSdcardVideoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ABDatePicker dpSdcardVideo, RecyclerView rvSdcardVideos, SmartRefreshLayout srlSdcardVideos, TabLayout tlTfList, TextView tvSdcardNodata, TextView tvSdToolbarTitle, ABSDCardVideoPlayer vpSdcardVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dpSdcardVideo = dpSdcardVideo;
    this.rvSdcardVideos = rvSdcardVideos;
    this.srlSdcardVideos = srlSdcardVideos;
    this.tlTfList = tlTfList;
    this.tvSdcardNodata = tvSdcardNodata;
    this.tvSdToolbarTitle = tvSdToolbarTitle;
    this.vpSdcardVideo = vpSdcardVideo;
  }

  @NonNull
  public static MainSdcardVideoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainSdcardVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainSdcardVideoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainSdcardVideoActivityBinding>inflateInternal(inflater, R.layout.main_sdcard_video_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainSdcardVideoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflated root is returned unattached.
    return ViewDataBinding.<MainSdcardVideoActivityBinding>inflateInternal(inflater, R.layout.main_sdcard_video_activity, null, false, component);
  }

  public static MainSdcardVideoActivityBinding bind(@NonNull View view) {
    // This binds a view tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainSdcardVideoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainSdcardVideoActivityBinding)bind(component, view, R.layout.main_sdcard_video_activity);
  }
}
