/*
 * Gives typed ways to inflate or attach the binding of the video playback screen layout. The four
 * inflate overloads all reach ViewDataBinding.inflateInternal with this layout's id, the two with
 * a parent honouring attachToRoot and the two without one leaving the view detached. The bind
 * overloads pass an existing view to the base bind, which builds the generated implementation for
 * that layout. Overloads without a component use DataBindingUtil's default one.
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
 * Binding for cloud_activity_video_play.
 */
public abstract class CloudActivityVideoPlayBinding extends ViewDataBinding {
  /**
   * The count is how many observed fields the base class tracks; the implementation passes 0.
   */
  protected CloudActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CloudActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the parent only provides layout parameters and the view is left
    // unattached.
    return ViewDataBinding.<CloudActivityVideoPlayBinding>inflateInternal(inflater, R.layout.cloud_activity_video_play, root, attachToRoot, component);
  }

  @NonNull
  public static CloudActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means no layout parameters come from a container.
    return ViewDataBinding.<CloudActivityVideoPlayBinding>inflateInternal(inflater, R.layout.cloud_activity_video_play, null, false, component);
  }

  public static CloudActivityVideoPlayBinding bind(@NonNull View view) {
    // Uses the default component so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudActivityVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from cloud_activity_video_play, since the
    // layout id picks which generated class is built.
    return (CloudActivityVideoPlayBinding)bind(component, view, R.layout.cloud_activity_video_play);
  }
}
