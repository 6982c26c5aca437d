/*
 * Holds typed references to the views of the main_fragment_three_camera_record layout, and creates
 * them either by inflating that layout or by binding a view tree that is already inflated. Every
 * public static method ends in one of two base-class calls, bind or inflateInternal, each given
 * the same layout resource id and a binding component that defaults to
 * DataBindingUtil.getDefaultComponent(). The object returned is a concrete subclass instance. Its
 * constructor hands every view to the protected constructor here, which stores each one in a final
 * field, so callers read views from the fields once bind or inflate has returned.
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
import com.ixretro.abegal.main.widget.player.ABSDCardThreeVideoPlayer;
import com.ixretro.core.widget.ABThemeButton;
import com.ixretro.localplayer.TvdCloud;

/**
 * Abstract with a protected constructor, so callers never construct it directly; they get an
 * instance from the static bind and inflate methods, which cast the base-class result to this
 * type.
 */
public abstract class MainFragmentThreeCameraRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView aivCameraPictureStatus;

  @NonNull
  public final AppCompatImageView aivCameraPlayStop;

  @NonNull
  public final ABThemeButton btnCameraFeature;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ABThemeButton btnToTopUp;

  /**
   * Declared as plain View, like vDeviceUpdate, vMeasureHeight and vpPlayerCamera, so only the
   * View API is reachable without a cast. A cast to a narrower type throws ClassCastException at
   * runtime if the inflated view is not of that type.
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
   * rvCameraCloud, srlCloudList, tsPlayerCameraCloud and vpSdcardVideo use classes from outside
   * androidx, as btnCameraFeature and btnToTopUp do. If the view class in the layout changes, the
   * field type and the matching constructor parameter must change together.
   */
  @NonNull
  public final SlideRecyclerView rvCameraCloud;

  @NonNull
  public final SmartRefreshLayout srlCloudList;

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

  @NonNull
  public final View vMeasureHeight;

  @NonNull
  public final View vpPlayerCamera;

  @NonNull
  public final ABSDCardThreeVideoPlayer vpSdcardVideo;

  @NonNull
  public final TextView wakeupDevice;

  /**
   * Parameters are positional and many share a type; TextView alone appears over thirty times.
   * Swapping two same-typed arguments still compiles but silently wires a field to the wrong view.
   * The order here must match the order the subclass passes views in, not the order the fields are
   * declared in.
   */
  protected MainFragmentThreeCameraRecordBinding(Object _bindingComponent, View _root,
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
      View vpPlayerCamera, ABSDCardThreeVideoPlayer vpSdcardVideo, TextView wakeupDevice) {
    // Java requires the super call first. The base class keeps the binding component, the root
    // view and _localFieldCount, which is the number of observable fields it tracks for this
    // layout. The field assignments below only fill the view references and do not depend on that
    // state.
    super(_bindingComponent, _root, _localFieldCount);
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
   * The view passed in must be the root of an already inflated main_fragment_three_camera_record
   * layout. This call is the same as bind(view, DataBindingUtil.getDefaultComponent()) but avoids
   * the deprecated overload at the call site.
   */
  public static MainFragmentThreeCameraRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout params for the inflated top-level view. With attachToRoot true the
   * new view is also added to root. For example, inflate(inflater, container, false) returns a
   * binding whose getRoot() has params resolved against container but is not yet attached to it.
   */
  @NonNull
  public static MainFragmentThreeCameraRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentThreeCameraRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is fixed to main_fragment_three_camera_record, so the base class knows which
    // binding to expect for this view. The cast throws ClassCastException if the base returns a
    // binding of a different type. Overloads that take an explicit component are marked
    // @Deprecated; the non-deprecated ones pass the default component.
    return (MainFragmentThreeCameraRecordBinding)bind(component, view, R.layout.main_fragment_three_camera_record);
  }

  @Deprecated
  @NonNull
  public static MainFragmentThreeCameraRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding in one step, forwarding root and
    // attachToRoot unchanged to the inflater.
    return (MainFragmentThreeCameraRecordBinding)inflateInternal(inflater, R.layout.main_fragment_three_camera_record, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentThreeCameraRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, which delegates through the component overload with the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainFragmentThreeCameraRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false means the top-level view's layout attributes are
    // not resolved against any parent. The caller must add getRoot() to a container itself and
    // supply layout params at that point.
    return (MainFragmentThreeCameraRecordBinding)inflateInternal(inflater, R.layout.main_fragment_three_camera_record, null, false, component);
  }
}
