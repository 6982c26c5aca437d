/*
 * Gives typed, final references to forty-four views of the main_three_long_video_sd_fragment
 * layout, including custom player, timeline, scale-progress and circular-progress widgets from the
 * app's own widget packages. It binds no variables and registers no included bindings. Every
 * inflate and bind overload ends in a call that takes an explicit component: the public ones pass
 * the library's default component, while the deprecated ones let the caller pass their own.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.ixretro.abegal.main.widget.CircularProgressView;
import com.ixretro.abegal.main.widget.long_video.ABPlayTimeLineView;
import com.ixretro.abegal.main.widget.long_video.ScaleProgressView;
import com.ixretro.abegal.main.widget.player.ABSDCardThreeVideoPlayer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;

/**
 * Holds the views of main_three_long_video_sd_fragment that the screen uses.
 */
public abstract class MainThreeLongVideoSdFragmentBinding extends ViewDataBinding {
  /**
   * Custom widget types such as this one are cast straight from the view tree, so the class named
   * in the layout XML must be this class or a subclass.
   */
  @NonNull
  public final ABPlayTimeLineView abPlayTime;

  /**
   * A Chronometer counts from its base time once started; this binding only holds the reference
   * and never starts or stops it.
   */
  @NonNull
  public final Chronometer cCameraRecordTimer;

  @NonNull
  public final CardView cdScaleImage;

  @NonNull
  public final ConstraintLayout clErrorPanel;

  @NonNull
  public final ConstraintLayout clParentView;

  @NonNull
  public final ConstraintLayout clPlayerCameraSd;

  /**
   * Typed as RelativeLayout, unlike the other cl-prefixed fields, which are ConstraintLayout or
   * CoordinatorLayout; code that casts it or relies on layout-specific features must go by this
   * type.
   */
  @NonNull
  public final RelativeLayout clSlide;

  @NonNull
  public final ConstraintLayout clSlideHeader;

  @NonNull
  public final CoordinatorLayout clSlidePanel;

  @NonNull
  public final TextView deleteVideoCancel;

  @NonNull
  public final TextView deleteVideoConfirm;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility changes the visibility
   * of every view it references.
   */
  @NonNull
  public final Group gCameraRecord;

  @NonNull
  public final AppCompatImageView ivCameraRecordTimer;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivLastVideo;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMultiple;

  @NonNull
  public final ImageView ivNextVideo;

  @NonNull
  public final ImageView ivPlayLongVideo;

  @NonNull
  public final AppCompatImageView ivPlayerErrorLoading;

  @NonNull
  public final ImageView ivPullScreen;

  @NonNull
  public final AppCompatImageView ivScaleImage;

  @NonNull
  public final ImageView ivScreenshot;

  @NonNull
  public final ImageView ivSnapSmallImg;

  @NonNull
  public final LinearLayout llNoVideo;

  @NonNull
  public final LinearLayout llSdVideoFinish;

  @NonNull
  public final LinearLayout llSnapSmall;

  @NonNull
  public final CircularProgressView longVideoDownloadCircle;

  /**
   * Holds only the view; its adapter and layout manager are not set here and must be supplied by
   * the owner before any items are laid out.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final RelativeLayout rlTimeType;

  @NonNull
  public final RelativeLayout rlVideoDialog;

  @NonNull
  public final ScaleProgressView scaleProgress;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvLastMonth;

  @NonNull
  public final TextView tvMoveTo;

  @NonNull
  public final TextView tvNextMonth;

  @NonNull
  public final TextView tvPlayerError;

  @NonNull
  public final TextView tvPlayerError2Refresh;

  @NonNull
  public final TextView tvPlayerErrorLoading;

  @NonNull
  public final TextView tvRestart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoContent;

  /**
   * The player is a custom view class from the app's player package; as with the other fields, the
   * binding assigns it once and never replaces it.
   */
  @NonNull
  public final ABSDCardThreeVideoPlayer vpSdcardVideo;

  /**
   * Argument order matches field order, sorted by field name; the subclass that calls this must
   * pass views in the same order, since many neighbours share a type and a swap would still
   * compile.
   */
  protected MainThreeLongVideoSdFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ABPlayTimeLineView abPlayTime, Chronometer cCameraRecordTimer, CardView cdScaleImage, ConstraintLayout clErrorPanel, ConstraintLayout clParentView, ConstraintLayout clPlayerCameraSd, RelativeLayout clSlide, ConstraintLayout clSlideHeader, CoordinatorLayout clSlidePanel, TextView deleteVideoCancel, TextView deleteVideoConfirm, Group gCameraRecord, AppCompatImageView ivCameraRecordTimer, ImageView ivDownload, ImageView ivLastVideo, ImageView ivMore, ImageView ivMultiple, ImageView ivNextVideo, ImageView ivPlayLongVideo, AppCompatImageView ivPlayerErrorLoading, ImageView ivPullScreen, AppCompatImageView ivScaleImage, ImageView ivScreenshot, ImageView ivSnapSmallImg, LinearLayout llNoVideo, LinearLayout llSdVideoFinish, LinearLayout llSnapSmall, CircularProgressView longVideoDownloadCircle, RecyclerView recyclerview, RelativeLayout rlPlay, RelativeLayout rlTimeType, RelativeLayout rlVideoDialog, ScaleProgressView scaleProgress, TextView tvCurrentTime, TextView tvLastMonth, TextView tvMoveTo, TextView tvNextMonth, TextView tvPlayerError, TextView tvPlayerError2Refresh, TextView tvPlayerErrorLoading, TextView tvRestart, TextView tvTitle, TextView tvVideoContent, ABSDCardThreeVideoPlayer vpSdcardVideo) {
    // _localFieldCount is passed through unchanged; it sets how many observed fields the parent
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.abPlayTime = abPlayTime;
    this.cCameraRecordTimer = cCameraRecordTimer;
    this.cdScaleImage = cdScaleImage;
    this.clErrorPanel = clErrorPanel;
    this.clParentView = clParentView;
    this.clPlayerCameraSd = clPlayerCameraSd;
    this.clSlide = clSlide;
    this.clSlideHeader = clSlideHeader;
    this.clSlidePanel = clSlidePanel;
    this.deleteVideoCancel = deleteVideoCancel;
    this.deleteVideoConfirm = deleteVideoConfirm;
    this.gCameraRecord = gCameraRecord;
    this.ivCameraRecordTimer = ivCameraRecordTimer;
    this.ivDownload = ivDownload;
    this.ivLastVideo = ivLastVideo;
    this.ivMore = ivMore;
    this.ivMultiple = ivMultiple;
    this.ivNextVideo = ivNextVideo;
    this.ivPlayLongVideo = ivPlayLongVideo;
    this.ivPlayerErrorLoading = ivPlayerErrorLoading;
    this.ivPullScreen = ivPullScreen;
    this.ivScaleImage = ivScaleImage;
    this.ivScreenshot = ivScreenshot;
    this.ivSnapSmallImg = ivSnapSmallImg;
    this.llNoVideo = llNoVideo;
    this.llSdVideoFinish = llSdVideoFinish;
    this.llSnapSmall = llSnapSmall;
    this.longVideoDownloadCircle = longVideoDownloadCircle;
    this.recyclerview = recyclerview;
    this.rlPlay = rlPlay;
    this.rlTimeType = rlTimeType;
    this.rlVideoDialog = rlVideoDialog;
    this.scaleProgress = scaleProgress;
    this.tvCurrentTime = tvCurrentTime;
    this.tvLastMonth = tvLastMonth;
    this.tvMoveTo = tvMoveTo;
    this.tvNextMonth = tvNextMonth;
    this.tvPlayerError = tvPlayerError;
    this.tvPlayerError2Refresh = tvPlayerError2Refresh;
    this.tvPlayerErrorLoading = tvPlayerErrorLoading;
    this.tvRestart = tvRestart;
    this.tvTitle = tvTitle;
    this.tvVideoContent = tvVideoContent;
    this.vpSdcardVideo = vpSdcardVideo;
  }

  @NonNull
  public static MainThreeLongVideoSdFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component, so both paths
    // inflate the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainThreeLongVideoSdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above with no parent and attachToRoot false; layout parameters declared on the XML
    // root are not applied until the view is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets callers supply their own binding component; whatever value is given, including null, goes
   * straight to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static MainThreeLongVideoSdFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainThreeLongVideoSdFragmentBinding>inflateInternal(inflater, R.layout.main_three_long_video_sd_fragment, root, attachToRoot, component);
  }

  /**
   * Two-argument form of the component overload: no parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static MainThreeLongVideoSdFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MainThreeLongVideoSdFragmentBinding>inflateInternal(inflater, R.layout.main_three_long_video_sd_fragment, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component, through the deprecated overload
   * below.
   */
  public static MainThreeLongVideoSdFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainThreeLongVideoSdFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from main_three_long_video_sd_fragment; the layout id
    // passed alongside tells the library which binding to build.
    return (MainThreeLongVideoSdFragmentBinding)bind(component, view, R.layout.main_three_long_video_sd_fragment);
  }
}
