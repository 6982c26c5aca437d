/*
 * Holds typed, final references to the views of the main_long_video_sd_fragment layout, along with
 * the static entry points that create or attach a binding for it. Code using it either inflates
 * the layout through an inflate overload or wraps an existing view with bind, then works on the
 * views through the public fields. The overloads without a component argument pass
 * DataBindingUtil's default component on to the component-taking forms, which give ViewDataBinding
 * the layout id. A concrete subclass supplies every view through the protected constructor,
 * already cast to the field types.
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
import com.ixretro.abegal.main.widget.player.ABSDCardVideoPlayer;

/**
 * Abstract, so an instance comes only from a subclass that has located each view in the inflated
 * tree; the fields expose those views directly.
 */
public abstract class MainLongVideoSdFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ABPlayTimeLineView abPlayTime;

  /**
   * An Android Chronometer counts up from its base time once started and stops updating its text
   * when stopped.
   */
  @NonNull
  public final Chronometer cCameraRecordTimer;

  @NonNull
  public final CardView cdScaleImage;

  @NonNull
  public final ConstraintLayout clErrorPanel;

  @NonNull
  public final ConstraintLayout clPlayerCameraSd;

  /**
   * The declared types govern which layout APIs apply: clSlide is a RelativeLayout and
   * clSlidePanel a CoordinatorLayout, whatever their prefixes suggest.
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
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references, so those views are shown or hidden together.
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
   * The RecyclerView shows no items until an adapter is set, and it needs a layout manager, given
   * either in the layout or in code.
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
   * Typed as ABSDCardVideoPlayer, so callers reach the player's own methods through this field
   * without a cast.
   */
  @NonNull
  public final ABSDCardVideoPlayer vpSdcardVideo;

  /**
   * The parameter order must match the order in which a subclass passes its slots; swapping two
   * views of the same type would still compile but bind the wrong views. _localFieldCount is the
   * number of observable fields the base class tracks, and the base stores the component and root
   * before the fields are assigned.
   */
  protected MainLongVideoSdFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ABPlayTimeLineView abPlayTime, Chronometer cCameraRecordTimer,
      CardView cdScaleImage, ConstraintLayout clErrorPanel, ConstraintLayout clPlayerCameraSd,
      RelativeLayout clSlide, ConstraintLayout clSlideHeader, CoordinatorLayout clSlidePanel,
      TextView deleteVideoCancel, TextView deleteVideoConfirm, Group gCameraRecord,
      AppCompatImageView ivCameraRecordTimer, ImageView ivDownload, ImageView ivLastVideo,
      ImageView ivMore, ImageView ivMultiple, ImageView ivNextVideo, ImageView ivPlayLongVideo,
      AppCompatImageView ivPlayerErrorLoading, ImageView ivPullScreen,
      AppCompatImageView ivScaleImage, ImageView ivScreenshot, ImageView ivSnapSmallImg,
      LinearLayout llNoVideo, LinearLayout llSdVideoFinish, LinearLayout llSnapSmall,
      CircularProgressView longVideoDownloadCircle, RecyclerView recyclerview, RelativeLayout rlPlay,
      RelativeLayout rlTimeType, RelativeLayout rlVideoDialog, ScaleProgressView scaleProgress,
      TextView tvCurrentTime, TextView tvLastMonth, TextView tvMoveTo, TextView tvNextMonth,
      TextView tvPlayerError, TextView tvPlayerError2Refresh, TextView tvPlayerErrorLoading,
      TextView tvRestart, TextView tvTitle, TextView tvVideoContent,
      ABSDCardVideoPlayer vpSdcardVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abPlayTime = abPlayTime;
    this.cCameraRecordTimer = cCameraRecordTimer;
    this.cdScaleImage = cdScaleImage;
    this.clErrorPanel = clErrorPanel;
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

  /**
   * When parent is non-null it supplies layout parameters for the inflated root, and
   * attachToParent decides whether the root is also added to it.
   */
  @NonNull
  public static MainLongVideoSdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root has no layout parameters from a container until it is
   * added somewhere.
   */
  @NonNull
  public static MainLongVideoSdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static MainLongVideoSdFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainLongVideoSdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id is what ties this class to main_long_video_sd_fragment; inflateInternal
    // inflates that layout and returns the binding registered for it.
    return ViewDataBinding.<MainLongVideoSdFragmentBinding>inflateInternal(inflater, R.layout.main_long_video_sd_fragment, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static MainLongVideoSdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the form above with a null parent and no attachment.
    return ViewDataBinding.<MainLongVideoSdFragmentBinding>inflateInternal(inflater, R.layout.main_long_video_sd_fragment, null, false, component);
  }

  @Deprecated
  public static MainLongVideoSdFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, hence the cast; the view must come
    // from this layout for the cast to hold.
    return (MainLongVideoSdFragmentBinding)bind(component, view, R.layout.main_long_video_sd_fragment);
  }
}
