/*
 * Declares the binding type for the long-video screen layout: one final reference per view with an
 * id, plus static factories that inflate or attach that layout. The overloads without a component
 * fill in DataBindingUtil's default component and forward to the deprecated overloads. Those pass
 * the layout id main_long_video_activity to ViewDataBinding. The fields are filled only through
 * the protected constructor, which MainLongVideoActivityBindingImpl calls with views cast out of
 * its bindings array, so each field is set once and never reassigned.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.widget.CircularProgressView;
import com.ixretro.abegal.main.widget.long_video.ABPlayTimeLineView;
import com.ixretro.abegal.main.widget.long_video.ScaleProgressView;
import com.ixretro.abegal.main.widget.player.ABSDCardVideoPlayer;
import com.ixretro.core.widget.ABScrollViewPager;
import com.ixretro.localplayer.TvdCloud;

/**
 * Abstract because the dirty-flag handling and executeBindings live in
 * MainLongVideoActivityBindingImpl. Callers work with this type and its 45 view fields.
 */
public abstract class MainLongVideoActivityBinding extends ViewDataBinding {
  @NonNull
  public final ABPlayTimeLineView abPlayTime;

  @NonNull
  public final CardView cdScaleImage;

  @NonNull
  public final ConstraintLayout clErrorPanel;

  @NonNull
  public final ConstraintLayout clPlayerCameraCloud;

  @NonNull
  public final ConstraintLayout clPlayerCameraSd;

  /**
   * Filled from slot 20 of the Impl's bindings array and cast to RelativeLayout, so the layout's
   * view with id cl_slide must be a RelativeLayout or a subclass.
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

  @NonNull
  public final ImageView ivCloudVideo;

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

  /**
   * Filled from slot 16 and cast to AppCompatImageView, so a view in the layout that is not an
   * AppCompatImageView would fail the cast when the binding is built.
   */
  @NonNull
  public final AppCompatImageView ivPlayerErrorLoading;

  @NonNull
  public final ImageView ivPullScreen;

  @NonNull
  public final AppCompatImageView ivScaleImage;

  @NonNull
  public final ImageView ivSdVideo;

  @NonNull
  public final LinearLayout llCloudSdVideo;

  @NonNull
  public final LinearLayout llCloudVideo;

  @NonNull
  public final LinearLayout llNoVideo;

  @NonNull
  public final LinearLayout llSdVideo;

  @NonNull
  public final LinearLayout llVideoFinish;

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

  @NonNull
  public final ScaleProgressView scaleProgress;

  /**
   * Filled from slot 6 (id ts_player_camera_cloud) as a TvdCloud from the localplayer package.
   */
  @NonNull
  public final TvdCloud tsPlayerCameraCloud;

  @NonNull
  public final TextView tvCloudVideoBtn;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvMoveTo;

  @NonNull
  public final TextView tvPlayerError;

  @NonNull
  public final TextView tvPlayerError2Refresh;

  @NonNull
  public final TextView tvPlayerErrorLoading;

  @NonNull
  public final TextView tvRestart;

  @NonNull
  public final TextView tvSdVideoBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoContent;

  @NonNull
  public final ABScrollViewPager vpLongVideo;

  /**
   * Filled from slot 4 (id vp_sdcard_video). It is the last parameter, so it must also be the last
   * cast in the Impl's super call.
   */
  @NonNull
  public final ABSDCardVideoPlayer vpSdcardVideo;

  /**
   * Parameters follow field-name order and are matched by position, not by name, so the Impl's
   * cast list must keep the same order. Same-typed neighbours such as deleteVideoCancel and
   * deleteVideoConfirm could be swapped without a compile error, binding each field to the other
   * view.
   */
  protected MainLongVideoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ABPlayTimeLineView abPlayTime, CardView cdScaleImage, ConstraintLayout clErrorPanel,
      ConstraintLayout clPlayerCameraCloud, ConstraintLayout clPlayerCameraSd,
      RelativeLayout clSlide, ConstraintLayout clSlideHeader, CoordinatorLayout clSlidePanel,
      TextView deleteVideoCancel, TextView deleteVideoConfirm, ImageView ivCloudVideo,
      ImageView ivDownload, ImageView ivLastVideo, ImageView ivMore, ImageView ivMultiple,
      ImageView ivNextVideo, ImageView ivPlayLongVideo, AppCompatImageView ivPlayerErrorLoading,
      ImageView ivPullScreen, AppCompatImageView ivScaleImage, ImageView ivSdVideo,
      LinearLayout llCloudSdVideo, LinearLayout llCloudVideo, LinearLayout llNoVideo,
      LinearLayout llSdVideo, LinearLayout llVideoFinish, CircularProgressView longVideoDownloadCircle,
      RecyclerView recyclerview, RelativeLayout rlPlay, RelativeLayout rlTimeType,
      RelativeLayout rlVideoDialog, ScaleProgressView scaleProgress, TvdCloud tsPlayerCameraCloud,
      TextView tvCloudVideoBtn, TextView tvCurrentTime, TextView tvMoveTo, TextView tvPlayerError,
      TextView tvPlayerError2Refresh, TextView tvPlayerErrorLoading, TextView tvRestart,
      TextView tvSdVideoBtn, TextView tvTitle, TextView tvVideoContent,
      ABScrollViewPager vpLongVideo, ABSDCardVideoPlayer vpSdcardVideo) {
    // _localFieldCount sizes the set of observable fields ViewDataBinding can watch. The Impl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.abPlayTime = abPlayTime;
    this.cdScaleImage = cdScaleImage;
    this.clErrorPanel = clErrorPanel;
    this.clPlayerCameraCloud = clPlayerCameraCloud;
    this.clPlayerCameraSd = clPlayerCameraSd;
    this.clSlide = clSlide;
    this.clSlideHeader = clSlideHeader;
    this.clSlidePanel = clSlidePanel;
    this.deleteVideoCancel = deleteVideoCancel;
    this.deleteVideoConfirm = deleteVideoConfirm;
    this.ivCloudVideo = ivCloudVideo;
    this.ivDownload = ivDownload;
    this.ivLastVideo = ivLastVideo;
    this.ivMore = ivMore;
    this.ivMultiple = ivMultiple;
    this.ivNextVideo = ivNextVideo;
    this.ivPlayLongVideo = ivPlayLongVideo;
    this.ivPlayerErrorLoading = ivPlayerErrorLoading;
    this.ivPullScreen = ivPullScreen;
    this.ivScaleImage = ivScaleImage;
    this.ivSdVideo = ivSdVideo;
    this.llCloudSdVideo = llCloudSdVideo;
    this.llCloudVideo = llCloudVideo;
    this.llNoVideo = llNoVideo;
    this.llSdVideo = llSdVideo;
    this.llVideoFinish = llVideoFinish;
    this.longVideoDownloadCircle = longVideoDownloadCircle;
    this.recyclerview = recyclerview;
    this.rlPlay = rlPlay;
    this.rlTimeType = rlTimeType;
    this.rlVideoDialog = rlVideoDialog;
    this.scaleProgress = scaleProgress;
    this.tsPlayerCameraCloud = tsPlayerCameraCloud;
    this.tvCloudVideoBtn = tvCloudVideoBtn;
    this.tvCurrentTime = tvCurrentTime;
    this.tvMoveTo = tvMoveTo;
    this.tvPlayerError = tvPlayerError;
    this.tvPlayerError2Refresh = tvPlayerError2Refresh;
    this.tvPlayerErrorLoading = tvPlayerErrorLoading;
    this.tvRestart = tvRestart;
    this.tvSdVideoBtn = tvSdVideoBtn;
    this.tvTitle = tvTitle;
    this.tvVideoContent = tvVideoContent;
    this.vpLongVideo = vpLongVideo;
    this.vpSdcardVideo = vpSdcardVideo;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated tree is not
   * added to it.
   */
  @NonNull
  public static MainLongVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
   * container or set it as content itself.
   */
  @NonNull
  public static MainLongVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree that already holds this layout instead of inflating a new one.
   */
  public static MainLongVideoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainLongVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates main_long_video_activity and returns the binding created for it.
    // The type argument only fixes the return type.
    return ViewDataBinding.<MainLongVideoActivityBinding>inflateInternal(inflater, R.layout.main_long_video_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainLongVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<MainLongVideoActivityBinding>inflateInternal(inflater, R.layout.main_long_video_activity, null, false, component);
  }

  @Deprecated
  public static MainLongVideoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding class for this layout. The cast assumes
    // the view came from main_long_video_activity.
    return (MainLongVideoActivityBinding)bind(component, view, R.layout.main_long_video_activity);
  }
}
