/*
 * Exposes no view fields for main_item_camera_player. It only lets callers inflate the layout or
 * bind a tree already inflated from it, both through ViewDataBinding with the default component.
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
 * Holds typed references to the views of the main_item_camera_player layout.
 */
public abstract class MainItemCameraPlayerBinding extends ViewDataBinding {

  /**
   * Takes only what the base class needs, because there are no view references to store.
   */
  protected MainItemCameraPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static MainItemCameraPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MainItemCameraPlayerBinding>inflateInternal(inflater, R.layout.main_item_camera_player, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainItemCameraPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, the root is returned detached.
    return ViewDataBinding.<MainItemCameraPlayerBinding>inflateInternal(inflater, R.layout.main_item_camera_player, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MainItemCameraPlayerBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from main_item_camera_player.
    return (MainItemCameraPlayerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_item_camera_player);
  }
}
