/*
 * Base type for the binding of main_activity_camera_record_play. It declares no view fields, and
 * its static methods either inflate that layout or attach to a view already inflated from it,
 * always using the default binding component.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;

/**
 * Holds typed references to the views of the main_activity_camera_record_play layout.
 */
public abstract class MainActivityCameraRecordPlayBinding extends ViewDataBinding {

  /**
   * Passes the component, root and local field count straight through; with no fields there is
   * nothing else to assign.
   */
  protected MainActivityCameraRecordPlayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static MainActivityCameraRecordPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root. root may be null, as the
    // one-argument overload shows.
    return ViewDataBinding.<MainActivityCameraRecordPlayBinding>inflateInternal(inflater, R.layout.main_activity_camera_record_play, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivityCameraRecordPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<MainActivityCameraRecordPlayBinding>inflateInternal(inflater, R.layout.main_activity_camera_record_play, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MainActivityCameraRecordPlayBinding bind(@NonNull View view) {
    // The layout id lets the base class check the view against main_activity_camera_record_play
    // before the result is cast to this type.
    return (MainActivityCameraRecordPlayBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_activity_camera_record_play);
  }
}
