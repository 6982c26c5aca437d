/*
 * Gives typed access to the twenty-one views with ids in the main_test_activity layout: two
 * constraint layouts, a drawer layout, six image views, three relative layouts and nine text
 * views. It holds no variables and no included bindings; the constructor only stores references,
 * and callers obtain an instance through inflate or bind with the default component.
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
 * Holds typed references to the views of the main_test_activity layout.
 */
public abstract class MainTestActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clServePackage;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clVip;

  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivDownload;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivHeaderImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivMainToolbarSlide;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivSet;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivSideHelp;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivSideOff;

  @NonNull
  public final android.widget.RelativeLayout rlAi;

  @NonNull
  public final android.widget.RelativeLayout rlDevice;

  @NonNull
  public final android.widget.RelativeLayout rlGg;

  @NonNull
  public final android.widget.TextView tvAiNum;

  @NonNull
  public final android.widget.TextView tvDeviceNum;

  @NonNull
  public final android.widget.TextView tvDeviceTitle;

  @NonNull
  public final android.widget.TextView tvGgNum;

  @NonNull
  public final android.widget.TextView tvSelfInfo;

  @NonNull
  public final android.widget.TextView tvTitleAi;

  @NonNull
  public final android.widget.TextView tvTitleGuoguo;

  @NonNull
  public final android.widget.TextView tvUserName;

  @NonNull
  public final android.widget.TextView tvVipLevel;

  /**
   * Arguments arrive in the same order as the fields, which the concrete subclass takes from
   * binding slots 1 to 21; adding or removing a view means changing this signature, the field list
   * and that slot order together.
   */
  protected MainTestActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clServePackage, androidx.constraintlayout.widget.ConstraintLayout clVip, androidx.drawerlayout.widget.DrawerLayout drLayout, androidx.appcompat.widget.AppCompatImageView ivDownload, androidx.appcompat.widget.AppCompatImageView ivHeaderImage, androidx.appcompat.widget.AppCompatImageView ivMainToolbarSlide, androidx.appcompat.widget.AppCompatImageView ivSet, androidx.appcompat.widget.AppCompatImageView ivSideHelp, androidx.appcompat.widget.AppCompatImageView ivSideOff, android.widget.RelativeLayout rlAi, android.widget.RelativeLayout rlDevice, android.widget.RelativeLayout rlGg, android.widget.TextView tvAiNum, android.widget.TextView tvDeviceNum, android.widget.TextView tvDeviceTitle, android.widget.TextView tvGgNum, android.widget.TextView tvSelfInfo, android.widget.TextView tvTitleAi, android.widget.TextView tvTitleGuoguo, android.widget.TextView tvUserName, android.widget.TextView tvVipLevel) {
    // _localFieldCount tells the parent how many observed fields to track; the concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clServePackage = clServePackage;
    this.clVip = clVip;
    this.drLayout = drLayout;
    this.ivDownload = ivDownload;
    this.ivHeaderImage = ivHeaderImage;
    this.ivMainToolbarSlide = ivMainToolbarSlide;
    this.ivSet = ivSet;
    this.ivSideHelp = ivSideHelp;
    this.ivSideOff = ivSideOff;
    this.rlAi = rlAi;
    this.rlDevice = rlDevice;
    this.rlGg = rlGg;
    this.tvAiNum = tvAiNum;
    this.tvDeviceNum = tvDeviceNum;
    this.tvDeviceTitle = tvDeviceTitle;
    this.tvGgNum = tvGgNum;
    this.tvSelfInfo = tvSelfInfo;
    this.tvTitleAi = tvTitleAi;
    this.tvTitleGuoguo = tvTitleGuoguo;
    this.tvUserName = tvUserName;
    this.tvVipLevel = tvVipLevel;
  }

  @NonNull
  public static MainTestActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and the caller attaches the view itself.
    return ViewDataBinding.<MainTestActivityBinding>inflateInternal(inflater, R.layout.main_test_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainTestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters declared on the XML root are not applied
    // until the view is added to a parent.
    return ViewDataBinding.<MainTestActivityBinding>inflateInternal(inflater, R.layout.main_test_activity, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MainTestActivityBinding bind(@NonNull View view) {
    // Wraps a view already inflated from main_test_activity instead of inflating a new one; the
    // result is cast to this type.
    return (MainTestActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_test_activity);
  }
}
