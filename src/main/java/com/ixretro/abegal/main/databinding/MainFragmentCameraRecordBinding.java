/*
 * Holds typed references to the views of the main_fragment_camera_record layout, mixing platform
 * widgets, AndroidX containers, a SmartRefreshLayout and custom player widgets so a screen can
 * reach each view without a lookup. Every reference is passed in through one protected constructor
 * and stored in a final field, so the set of views is fixed once a binding exists. The static
 * inflate and bind methods are the entry points: the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and hand off to the overloads that take one. Those then
 * call into ViewDataBinding with R.layout.main_fragment_camera_record, which builds the instance.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.ui.main.adapter.SlideRecyclerView;
import com.ixretro.abegal.main.widget.player.ABSDCardVideoPlayer;
import com.ixretro.core.widget.ABThemeButton;
import com.ixretro.localplayer.TvdCloud;

/**
 * Abstract, so callers get an instance only through the static inflate or bind methods. Fields are
 * public and final, so code reads them directly, and replacing a view means building a new
 * binding.
 */
public abstract class MainFragmentCameraRecordBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, although the other aiv fields are AppCompatImageView, so it exposes
   * text methods, not image methods.
   */
  @NonNull
  public final TextView aivCameraPictureStatus;

  @NonNull
  public final AppCompatImageView aivCameraPlayStop;

  @NonNull
  public final ABThemeButton btnCameraFeature;

  /**
   * A plain TextView, not an ABThemeButton like btnCameraFeature and btnToTopUp.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ABThemeButton btnToTopUp;

  /**
   * Typed only as View, so any widget-specific call needs a cast to the layout's real class.
   */
  @NonNull
  public final View cdLoarding;

  @NonNull
  public final ConstraintLayout clCameraFeature;

  @NonNull
  public final ConstraintLayout clDueRemind;

  @NonNull
  public final ConstraintLayout clErrorPanel;

  @NonNull
  public final ConstraintLayout clMainCloudNowifiPanel;

  @NonNull
  public final ConstraintLayout clParentView;

  @NonNull
  public final ConstraintLayout clPlayerCameraCloud;

  @NonNull
  public final ConstraintLayout clPlayerCameraSd;

  /**
   * A RelativeLayout, unlike the other cl fields, which are ConstraintLayout, or CoordinatorLayout
   * for clSlidePanel; layout params for its children must match this type.
   */
  @NonNull
  public final RelativeLayout clSlide;

  @NonNull
  public final ConstraintLayout clSlideHeaer;

  @NonNull
  public final CoordinatorLayout clSlidePanel;

  @NonNull
  public final ConstraintLayout cslFatherBg;

  @NonNull
  public final AppCompatImageView ivCameraClose;

  @NonNull
  public final AppCompatImageView ivCameraPlay;

  @NonNull
  public final AppCompatImageView ivCameraPlayStop;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivEventBg;

  @NonNull
  public final ImageView ivLastPlayerSnap;

  @NonNull
  public final ImageView ivLiveGif;

  @NonNull
  public final ImageView ivNoWifi;

  @NonNull
  public final AppCompatImageView ivPlayerErrorLoading;

  @NonNull
  public final ImageView ivSelectPerson;

  @NonNull
  public final ImageView ivSelectType;

  @NonNull
  public final ImageView ivSnapSmallImg;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ImageView ivTotop;

  @NonNull
  public final LinearLayout llCameraPlay;

  @NonNull
  public final LinearLayout llCameraPlayStop;

  @NonNull
  public final LinearLayout llEventDate;

  @NonNull
  public final LinearLayout llLiveGif;

  @NonNull
  public final LinearLayout llNodataImage;

  @NonNull
  public final LinearLayout llSnapSmall;

  /**
   * The llTips fields are ConstraintLayout, not LinearLayout like the other ll fields, so a
   * child's layout params must be ConstraintLayout ones.
   */
  @NonNull
  public final ConstraintLayout llTips;

  @NonNull
  public final ConstraintLayout llTips1;

  @NonNull
  public final ConstraintLayout llTips2;

  @NonNull
  public final ConstraintLayout llTips3;

  @NonNull
  public final NestedScrollView nesCloud;

  /**
   * A CardView, despite the rl prefix shared with the RelativeLayout fields below it.
   */
  @NonNull
  public final CardView rlDateChoseType;

  @NonNull
  public final RelativeLayout rlEventEditor;

  @NonNull
  public final RelativeLayout rlIjkNoWifi;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final RelativeLayout rlPerson;

  /**
   * Uses the module's own SlideRecyclerView type, so callers can use its methods without a cast.
   */
  @NonNull
  public final SlideRecyclerView rvCameraCloud;

  /**
   * The pull-to-refresh container from the SmartRefreshLayout library; its type is the one that
   * library declares.
   */
  @NonNull
  public final SmartRefreshLayout srlCloudList;

  /**
   * This view comes from com.ixretro.localplayer. vpSdcardVideo is a separate player widget from
   * the main module, so the two players are held in different fields with different types.
   */
  @NonNull
  public final TvdCloud tsPlayerCameraCloud;

  @NonNull
  public final TextView tvCannot;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvChoseAll;

  @NonNull
  public final TextView tvChoseCall;

  @NonNull
  public final TextView tvChoseFence;

  @NonNull
  public final TextView tvChoseMove;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeviceUpdate;

  @NonNull
  public final TextView tvDeviceUpdateTips;

  @NonNull
  public final TextView tvEventEditor;

  @NonNull
  public final TextView tvEventInfo;

  @NonNull
  public final TextView tvEventRefresh;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvHumanAfter;

  @NonNull
  public final TextView tvMainCloudNoWifi1;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvMianCloudNoWifi2;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvPictureChange;

  @NonNull
  public final TextView tvPlayerError;

  @NonNull
  public final TextView tvPlayerError2Refresh;

  @NonNull
  public final TextView tvPlayerErrorHelp;

  @NonNull
  public final TextView tvPlayerErrorLoading;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDeviceUpdate;

  /**
   * Held as a bare View, so only View methods such as getHeight or measure can be used on it
   * without a cast.
   */
  @NonNull
  public final View vMeasureHeight;

  /**
   * Typed as a bare View, while the SD-card player next to it has the concrete ABSDCardVideoPlayer
   * type.
   */
  @NonNull
  public final View vpPlayerCamera;

  @NonNull
  public final ABSDCardVideoPlayer vpSdcardVideo;

  /**
   * A TextView like the tv fields, though its name has no prefix.
   */
  @NonNull
  public final TextView wakeupDevice;

  /**
   * Arguments are matched to fields by position alone. Many neighbours share a type, such as the
   * long run of TextView parameters, so two swapped arguments would still compile and silently
   * bind the wrong views.
   */
  protected MainFragmentCameraRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView aivCameraPictureStatus, AppCompatImageView aivCameraPlayStop,
      ABThemeButton btnCameraFeature, TextView btnCancel, ABThemeButton btnToTopUp, View cdLoarding,
      ConstraintLayout clCameraFeature, ConstraintLayout clDueRemind,
      ConstraintLayout clErrorPanel, ConstraintLayout clMainCloudNowifiPanel,
      ConstraintLayout clParentView, ConstraintLayout clPlayerCameraCloud,
      ConstraintLayout clPlayerCameraSd, RelativeLayout clSlide, ConstraintLayout clSlideHeaer,
      CoordinatorLayout clSlidePanel, ConstraintLayout cslFatherBg,
      AppCompatImageView ivCameraClose, AppCompatImageView ivCameraPlay,
      AppCompatImageView ivCameraPlayStop, ImageView ivCancel, ImageView ivEventBg,
      ImageView ivLastPlayerSnap, ImageView ivLiveGif, ImageView ivNoWifi,
      AppCompatImageView ivPlayerErrorLoading, ImageView ivSelectPerson, ImageView ivSelectType,
      ImageView ivSnapSmallImg, ImageView ivTip, ImageView ivTotop, LinearLayout llCameraPlay,
      LinearLayout llCameraPlayStop, LinearLayout llEventDate, LinearLayout llLiveGif,
      LinearLayout llNodataImage, LinearLayout llSnapSmall, ConstraintLayout llTips,
      ConstraintLayout llTips1, ConstraintLayout llTips2, ConstraintLayout llTips3,
      NestedScrollView nesCloud, CardView rlDateChoseType, RelativeLayout rlEventEditor,
      RelativeLayout rlIjkNoWifi, RelativeLayout rlMenu, RelativeLayout rlPerson,
      SlideRecyclerView rvCameraCloud, SmartRefreshLayout srlCloudList,
      TvdCloud tsPlayerCameraCloud, TextView tvCannot, TextView tvCheck, TextView tvChoseAll,
      TextView tvChoseCall, TextView tvChoseFence, TextView tvChoseMove, TextView tvContent,
      TextView tvDate, TextView tvDeviceUpdate, TextView tvDeviceUpdateTips,
      TextView tvEventEditor, TextView tvEventInfo, TextView tvEventRefresh,
      TextView tvExpireDate, TextView tvHumanAfter, TextView tvMainCloudNoWifi1,
      TextView tvMenu, TextView tvMianCloudNoWifi2, TextView tvPerson, TextView tvPictureChange,
      TextView tvPlayerError, TextView tvPlayerError2Refresh, TextView tvPlayerErrorHelp,
      TextView tvPlayerErrorLoading, TextView tvTitle, View vDeviceUpdate, View vMeasureHeight,
      View vpPlayerCamera, ABSDCardVideoPlayer vpSdcardVideo, TextView wakeupDevice) {
    // Java requires the super call first; it passes the binding component, root view and local
    // field count to ViewDataBinding before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies the parameter of the same name into its final field, and none of them
    // checks for null.
    this.aivCameraPictureStatus = aivCameraPictureStatus;
    this.aivCameraPlayStop = aivCameraPlayStop;
    this.btnCameraFeature = btnCameraFeature;
    this.btnCancel = btnCancel;
    this.btnToTopUp = btnToTopUp;
    this.cdLoarding = cdLoarding;
    this.clCameraFeature = clCameraFeature;
    this.clDueRemind = clDueRemind;
    this.clErrorPanel = clErrorPanel;
    this.clMainCloudNowifiPanel = clMainCloudNowifiPanel;
    this.clParentView = clParentView;
    this.clPlayerCameraCloud = clPlayerCameraCloud;
    this.clPlayerCameraSd = clPlayerCameraSd;
    this.clSlide = clSlide;
    this.clSlideHeaer = clSlideHeaer;
    this.clSlidePanel = clSlidePanel;
    this.cslFatherBg = cslFatherBg;
    this.ivCameraClose = ivCameraClose;
    this.ivCameraPlay = ivCameraPlay;
    this.ivCameraPlayStop = ivCameraPlayStop;
    this.ivCancel = ivCancel;
    this.ivEventBg = ivEventBg;
    this.ivLastPlayerSnap = ivLastPlayerSnap;
    this.ivLiveGif = ivLiveGif;
    this.ivNoWifi = ivNoWifi;
    this.ivPlayerErrorLoading = ivPlayerErrorLoading;
    this.ivSelectPerson = ivSelectPerson;
    this.ivSelectType = ivSelectType;
    this.ivSnapSmallImg = ivSnapSmallImg;
    this.ivTip = ivTip;
    this.ivTotop = ivTotop;
    this.llCameraPlay = llCameraPlay;
    this.llCameraPlayStop = llCameraPlayStop;
    this.llEventDate = llEventDate;
    this.llLiveGif = llLiveGif;
    this.llNodataImage = llNodataImage;
    this.llSnapSmall = llSnapSmall;
    this.llTips = llTips;
    this.llTips1 = llTips1;
    this.llTips2 = llTips2;
    this.llTips3 = llTips3;
    this.nesCloud = nesCloud;
    this.rlDateChoseType = rlDateChoseType;
    this.rlEventEditor = rlEventEditor;
    this.rlIjkNoWifi = rlIjkNoWifi;
    this.rlMenu = rlMenu;
    this.rlPerson = rlPerson;
    this.rvCameraCloud = rvCameraCloud;
    this.srlCloudList = srlCloudList;
    this.tsPlayerCameraCloud = tsPlayerCameraCloud;
    this.tvCannot = tvCannot;
    this.tvCheck = tvCheck;
    this.tvChoseAll = tvChoseAll;
    this.tvChoseCall = tvChoseCall;
    this.tvChoseFence = tvChoseFence;
    this.tvChoseMove = tvChoseMove;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDeviceUpdate = tvDeviceUpdate;
    this.tvDeviceUpdateTips = tvDeviceUpdateTips;
    this.tvEventEditor = tvEventEditor;
    this.tvEventInfo = tvEventInfo;
    this.tvEventRefresh = tvEventRefresh;
    this.tvExpireDate = tvExpireDate;
    this.tvHumanAfter = tvHumanAfter;
    this.tvMainCloudNoWifi1 = tvMainCloudNoWifi1;
    this.tvMenu = tvMenu;
    this.tvMianCloudNoWifi2 = tvMianCloudNoWifi2;
    this.tvPerson = tvPerson;
    this.tvPictureChange = tvPictureChange;
    this.tvPlayerError = tvPlayerError;
    this.tvPlayerError2Refresh = tvPlayerError2Refresh;
    this.tvPlayerErrorHelp = tvPlayerErrorHelp;
    this.tvPlayerErrorLoading = tvPlayerErrorLoading;
    this.tvTitle = tvTitle;
    this.vDeviceUpdate = vDeviceUpdate;
    this.vMeasureHeight = vMeasureHeight;
    this.vpPlayerCamera = vpPlayerCamera;
    this.vpSdcardVideo = vpSdcardVideo;
    this.wakeupDevice = wakeupDevice;
  }

  /**
   * Follows LayoutInflater.inflate rules: a non-null root supplies layout params, and attachToRoot
   * decides whether the new view is added to it. The default component is filled in here.
   */
  @NonNull
  public static MainFragmentCameraRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; a null component is passed on as is. It delegates to
   * ViewDataBinding.inflateInternal with the fixed layout id.
   */
  @Deprecated
  @NonNull
  public static MainFragmentCameraRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type directly, so no
    // cast is needed here, unlike in bind.
    return ViewDataBinding.<MainFragmentCameraRecordBinding>inflateInternal(inflater, R.layout.main_fragment_camera_record, root, attachToRoot, component);
  }

  /**
   * For a caller with no parent view: it supplies the default component and defers to the
   * two-argument overload.
   */
  @NonNull
  public static MainFragmentCameraRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, like the other overloads that take an explicit component.
   */
  @Deprecated
  @NonNull
  public static MainFragmentCameraRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot. The inflated tree gets no parent layout
    // params and is not attached anywhere; the caller must add binding.getRoot() itself.
    return ViewDataBinding.<MainFragmentCameraRecordBinding>inflateInternal(inflater, R.layout.main_fragment_camera_record, null, false, component);
  }

  /**
   * For a view tree that already exists, with no inflation; the default component is filled in
   * before delegating.
   */
  public static MainFragmentCameraRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; this overload takes a nullable component.
   */
  @Deprecated
  public static MainFragmentCameraRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind takes the component, view and layout id in that order and returns the
    // general ViewDataBinding type, so the cast narrows it to this class.
    return (MainFragmentCameraRecordBinding)bind(component, view, R.layout.main_fragment_camera_record);
  }
}
