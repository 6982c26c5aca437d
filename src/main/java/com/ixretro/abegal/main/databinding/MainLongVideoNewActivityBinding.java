/*
 * Holds typed, final references to the views of the main_long_video_new_activity layout, along
 * with the static entry points that create or attach a binding for it. Callers either inflate the
 * layout through an inflate overload or wrap an already inflated view with bind. The overloads
 * without a component argument pass DataBindingUtil's default component on to the component-taking
 * forms, which hand the layout id to ViewDataBinding. MainLongVideoNewActivityBindingImpl supplies
 * the view instances through the protected constructor.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;
import com.ixretro.core.widget.ABScrollViewPager;
import com.ixretro.core.widget.ABThemeButton;

/**
 * Abstract, so an instance comes from a subclass such as MainLongVideoNewActivityBindingImpl that
 * has already located each view; callers read views from these public fields instead of searching
 * the view tree.
 */
public abstract class MainLongVideoNewActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ABThemeButton btnToTopUp;

  @NonNull
  public final ConstraintLayout clDueRemind;

  @NonNull
  public final LinearLayout clParentView;

  @NonNull
  public final ConstraintLayout cslFatherBgNew;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivCloudVideo;

  @NonNull
  public final ImageView ivSdVideo;

  @NonNull
  public final LinearLayout llCloudSdVideo;

  @NonNull
  public final LinearLayout llCloudVideo;

  @NonNull
  public final LinearLayout llSdVideo;

  @NonNull
  public final ConstraintLayout llTips;

  @NonNull
  public final ConstraintLayout llTips1;

  @NonNull
  public final ConstraintLayout llTips2;

  @NonNull
  public final ConstraintLayout llTips3;

  @NonNull
  public final RelativeLayout rlTimeType;

  @NonNull
  public final TextView tvCloudVideoBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvSdVideoBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ABScrollViewPager vpLongVideo;

  /**
   * The views arrive already cast, in the same order as the fields. _localFieldCount tells the
   * base class how many observable fields it tracks. The base stores the component and root before
   * any field here is assigned.
   */
  protected MainLongVideoNewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, ABThemeButton btnToTopUp, ConstraintLayout clDueRemind,
      LinearLayout clParentView, ConstraintLayout cslFatherBgNew, ImageView ivCancel,
      ImageView ivCloudVideo, ImageView ivSdVideo, LinearLayout llCloudSdVideo,
      LinearLayout llCloudVideo, LinearLayout llSdVideo, ConstraintLayout llTips,
      ConstraintLayout llTips1, ConstraintLayout llTips2, ConstraintLayout llTips3,
      RelativeLayout rlTimeType, TextView tvCloudVideoBtn, TextView tvContent,
      TextView tvExpireDate, TextView tvSdVideoBtn, TextView tvTitle, ABScrollViewPager vpLongVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnToTopUp = btnToTopUp;
    this.clDueRemind = clDueRemind;
    this.clParentView = clParentView;
    this.cslFatherBgNew = cslFatherBgNew;
    this.ivCancel = ivCancel;
    this.ivCloudVideo = ivCloudVideo;
    this.ivSdVideo = ivSdVideo;
    this.llCloudSdVideo = llCloudSdVideo;
    this.llCloudVideo = llCloudVideo;
    this.llSdVideo = llSdVideo;
    this.llTips = llTips;
    this.llTips1 = llTips1;
    this.llTips2 = llTips2;
    this.llTips3 = llTips3;
    this.rlTimeType = rlTimeType;
    this.tvCloudVideoBtn = tvCloudVideoBtn;
    this.tvContent = tvContent;
    this.tvExpireDate = tvExpireDate;
    this.tvSdVideoBtn = tvSdVideoBtn;
    this.tvTitle = tvTitle;
    this.vpLongVideo = vpLongVideo;
  }

  /**
   * When parent is non-null it supplies layout parameters for the inflated root, and
   * attachToParent decides whether the root is also added to it.
   */
  @NonNull
  public static MainLongVideoNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until it is
   * added somewhere.
   */
  @NonNull
  public static MainLongVideoNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static MainLongVideoNewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainLongVideoNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id passed here is what ties this class to main_long_video_new_activity;
    // inflateInternal inflates that layout and returns the binding registered for it.
    return ViewDataBinding.<MainLongVideoNewActivityBinding>inflateInternal(inflater, R.layout.main_long_video_new_activity, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static MainLongVideoNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainLongVideoNewActivityBinding>inflateInternal(inflater, R.layout.main_long_video_new_activity, null, false, component);
  }

  @Deprecated
  public static MainLongVideoNewActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, hence the cast; the view must come
    // from this same layout for the cast to hold.
    return (MainLongVideoNewActivityBinding)bind(component, view, R.layout.main_long_video_new_activity);
  }
}
