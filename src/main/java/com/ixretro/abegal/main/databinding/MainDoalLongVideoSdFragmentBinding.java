/*
 * Declares the abstract binding for the main_doal_long_video_sd_fragment layout. One public final
 * field holds each view with an id, from platform widgets to the module's own player, timeline and
 * progress views. The constructor, called by the generated subclass with views taken from the
 * inflated tree, only stores them. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with this layout id and return that subclass typed as
 * this class.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.widget.CircularProgressView;
import com.ixretro.abegal.main.widget.long_video.ABPlayTimeLineView;
import com.ixretro.abegal.main.widget.long_video.ScaleProgressView;
import com.ixretro.abegal.main.widget.player.ABSDCardDoalVideoPlayer;

public abstract class MainDoalLongVideoSdFragmentBinding extends ViewDataBinding {
  /**
   * Typed as the module's timeline view, so callers reach its API without a cast.
   */
  @NonNull
  public final ABPlayTimeLineView abPlayTime;

  /**
   * Platform Chronometer: once started, it shows the time elapsed since its base.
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
   * A ConstraintLayout Group: its visibility is applied to every view it references, so setting it
   * shows or hides them together.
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

  /**
   * Typed as the module's CircularProgressView, so its own methods are available directly.
   */
  @NonNull
  public final CircularProgressView longVideoDownloadCircle;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final RelativeLayout rlTimeType;

  @NonNull
  public final RelativeLayout rlVideoDialog;

  /**
   * Typed as the module's ScaleProgressView rather than a plain View.
   */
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
   * Typed as the module's SD card player class, so callers use its API without casting.
   */
  @NonNull
  public final ABSDCardDoalVideoPlayer vpSdcardVideo;

  /**
   * The parameters follow the same name order as the fields and are stored one to one. Many share
   * a type, for example twelve TextViews and nine ImageViews, so a subclass that swaps two
   * same-typed arguments still compiles but wires the wrong view to each field.
   */
  protected MainDoalLongVideoSdFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ABPlayTimeLineView abPlayTime, Chronometer cCameraRecordTimer,
      CardView cdScaleImage, ConstraintLayout clErrorPanel, ConstraintLayout clParentView,
      ConstraintLayout clPlayerCameraSd, RelativeLayout clSlide, ConstraintLayout clSlideHeader,
      CoordinatorLayout clSlidePanel, TextView deleteVideoCancel, TextView deleteVideoConfirm,
      Group gCameraRecord, AppCompatImageView ivCameraRecordTimer, ImageView ivDownload,
      ImageView ivLastVideo, ImageView ivMore, ImageView ivMultiple, ImageView ivNextVideo,
      ImageView ivPlayLongVideo, AppCompatImageView ivPlayerErrorLoading, ImageView ivPullScreen,
      AppCompatImageView ivScaleImage, ImageView ivScreenshot, ImageView ivSnapSmallImg,
      LinearLayout llNoVideo, LinearLayout llSdVideoFinish, LinearLayout llSnapSmall,
      CircularProgressView longVideoDownloadCircle, RecyclerView recyclerview, RelativeLayout rlPlay,
      RelativeLayout rlTimeType, RelativeLayout rlVideoDialog, ScaleProgressView scaleProgress,
      TextView tvCurrentTime, TextView tvLastMonth, TextView tvMoveTo, TextView tvNextMonth,
      TextView tvPlayerError, TextView tvPlayerError2Refresh, TextView tvPlayerErrorLoading,
      TextView tvRestart, TextView tvTitle, TextView tvVideoContent,
      ABSDCardDoalVideoPlayer vpSdcardVideo) {
    // The local field count goes to the superclass; unlike the sort binding, no
    // setContainedBinding follows, because every field here is a plain view.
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
  public static MainDoalLongVideoSdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainDoalLongVideoSdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates without a parent, again with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainDoalLongVideoSdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated root view.
    return ViewDataBinding.<MainDoalLongVideoSdFragmentBinding>inflateInternal(inflater, R.layout.main_doal_long_video_sd_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainDoalLongVideoSdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container.
    return ViewDataBinding.<MainDoalLongVideoSdFragmentBinding>inflateInternal(inflater, R.layout.main_doal_long_video_sd_fragment, null, false, component);
  }

  public static MainDoalLongVideoSdFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDoalLongVideoSdFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to create, so the cast holds only for a
    // view inflated from this layout.
    return (MainDoalLongVideoSdFragmentBinding)bind(component, view, R.layout.main_doal_long_video_sd_fragment);
  }
}
