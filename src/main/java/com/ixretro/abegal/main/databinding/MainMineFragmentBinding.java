/*
 * Exposes one final, non-null field for each ID'd view of the main_mine_fragment layout: nine
 * ConstraintLayouts, a FrameLayout, eight ImageViews, an AppCompatImageView, three TextViews and
 * three plain Views. The constructor takes all 25 in a fixed order, so a subclass must pass them
 * exactly as the parameter list declares. Each inflate overload resolves to
 * ViewDataBinding.inflateInternal with R.layout.main_mine_fragment, and each bind overload
 * resolves to ViewDataBinding.bind with the same resource. Overloads without a component use the
 * default DataBindingComponent. No nested binding is registered, so this binding has no child to
 * drive.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;

public abstract class MainMineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAgednessMode;

  @NonNull
  public final ConstraintLayout clCloudStorage;

  @NonNull
  public final ConstraintLayout clCustomerService;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final ConstraintLayout clParentView;

  @NonNull
  public final ConstraintLayout clPicture;

  @NonNull
  public final ConstraintLayout clRemoveAd;

  @NonNull
  public final ConstraintLayout clSetting;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final FrameLayout feedContainerNew;

  @NonNull
  public final ImageView ivAgednessMode;

  @NonNull
  public final ImageView ivCloudStorage;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivDevicePicture;

  @NonNull
  public final ImageView ivDeviceSetting;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivRemoveAd;

  @NonNull
  public final ImageView ivScannerDevice;

  /**
   * Typed as AppCompatImageView rather than ImageView. The view found for this slot must be that
   * class or a subclass, or the subclass's cast throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivSelfDataFaceImage;

  @NonNull
  public final TextView tvDeviceNum;

  @NonNull
  public final TextView tvDeviceTitle;

  @NonNull
  public final TextView tvSelfDataNikeName;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * _localFieldCount is the number of observed objects. The subclass passes 0, because nothing in
   * this binding is observed.
   */
  protected MainMineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAgednessMode, ConstraintLayout clCloudStorage,
      ConstraintLayout clCustomerService, ConstraintLayout clHistory,
      ConstraintLayout clParentView, ConstraintLayout clPicture, ConstraintLayout clRemoveAd,
      ConstraintLayout clSetting, ConstraintLayout clUserInfo, FrameLayout feedContainerNew,
      ImageView ivAgednessMode, ImageView ivCloudStorage, ImageView ivCustomerService,
      ImageView ivDevicePicture, ImageView ivDeviceSetting, ImageView ivHistory,
      ImageView ivRemoveAd, ImageView ivScannerDevice, AppCompatImageView ivSelfDataFaceImage,
      TextView tvDeviceNum, TextView tvDeviceTitle, TextView tvSelfDataNikeName, View view1,
      View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAgednessMode = clAgednessMode;
    this.clCloudStorage = clCloudStorage;
    this.clCustomerService = clCustomerService;
    this.clHistory = clHistory;
    this.clParentView = clParentView;
    this.clPicture = clPicture;
    this.clRemoveAd = clRemoveAd;
    this.clSetting = clSetting;
    this.clUserInfo = clUserInfo;
    this.feedContainerNew = feedContainerNew;
    this.ivAgednessMode = ivAgednessMode;
    this.ivCloudStorage = ivCloudStorage;
    this.ivCustomerService = ivCustomerService;
    this.ivDevicePicture = ivDevicePicture;
    this.ivDeviceSetting = ivDeviceSetting;
    this.ivHistory = ivHistory;
    this.ivRemoveAd = ivRemoveAd;
    this.ivScannerDevice = ivScannerDevice;
    this.ivSelfDataFaceImage = ivSelfDataFaceImage;
    this.tvDeviceNum = tvDeviceNum;
    this.tvDeviceTitle = tvDeviceTitle;
    this.tvSelfDataNikeName = tvSelfDataNikeName;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Inflates against the given parent with the default component. The parent supplies layout
   * params even when attachToRoot is false.
   */
  @NonNull
  public static MainMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Holds the one inflateInternal call for the parented overloads. Callers that pass a null
   * component get no custom binding adapters beyond the static ones.
   */
  @NonNull
  @Deprecated
  public static MainMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainMineFragmentBinding>inflateInternal(inflater, R.layout.main_mine_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores any layout params declared on the root tag.
   */
  @NonNull
  public static MainMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainMineFragmentBinding>inflateInternal(inflater, R.layout.main_mine_fragment, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from main_mine_fragment by other means. That view
   * has to be the layout's root.
   */
  public static MainMineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainMineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainMineFragmentBinding)bind(component, view, R.layout.main_mine_fragment);
  }
}
