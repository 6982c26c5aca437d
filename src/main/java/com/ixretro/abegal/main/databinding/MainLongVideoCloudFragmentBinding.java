/*
 * Keeps final references to the views of main_long_video_cloud_fragment so screen code can reach
 * them without id lookups. The protected constructor sets them once, with views a concrete
 * subclass found in the inflated tree. Callers get an instance by inflating the layout or by
 * binding a tree already inflated from it. Each public entry point forwards the default component
 * to a deprecated overload taking an explicit component, and that overload calls ViewDataBinding.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.ixretro.abegal.main.widget.CircularProgressView;
import com.ixretro.abegal.main.widget.long_video.ABPlayTimeLineView;
import com.ixretro.abegal.main.widget.long_video.ScaleProgressView;
import com.ixretro.localplayer.TvdCloud;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;

/**
 * Holds the views of main_long_video_cloud_fragment that the screen uses.
 */
public abstract class MainLongVideoCloudFragmentBinding extends ViewDataBinding {
  /**
   * The field types fix each view's widget class. ABPlayTimeLineView, CircularProgressView and
   * ScaleProgressView come from this app's widget packages and TvdCloud from the localplayer
   * package; some image views are plain ImageView and others AppCompatImageView, so
   * AppCompat-specific calls only work on the latter.
   */
  @NonNull
  public final ABPlayTimeLineView abPlayTime;

  @NonNull
  public final CardView cdScaleImage;

  @NonNull
  public final ConstraintLayout clErrorPanel;

  @NonNull
  public final ConstraintLayout clPlayerCameraCloud;

  /**
   * clSlide is typed RelativeLayout, not ConstraintLayout, so code using it must treat it as a
   * RelativeLayout whatever its name suggests.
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
  public final AppCompatImageView ivCloudAd;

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
  public final AppCompatImageView ivNoVideo;

  @NonNull
  public final ImageView ivPlayLongVideo;

  @NonNull
  public final AppCompatImageView ivPlayerErrorLoading;

  @NonNull
  public final ImageView ivPullScreen;

  @NonNull
  public final AppCompatImageView ivScaleImage;

  @NonNull
  public final LinearLayout llNoVideo;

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
   * The player view's API is defined by TvdCloud in the localplayer package, not here.
   */
  @NonNull
  public final TvdCloud tsPlayerCameraCloud;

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
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoContent;

  /**
   * Arguments must arrive in exactly this order. Many neighbours share a type, such as the run of
   * TextViews at the end, so a swapped pair would still compile yet store the wrong view.
   */
  protected MainLongVideoCloudFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ABPlayTimeLineView abPlayTime, CardView cdScaleImage, ConstraintLayout clErrorPanel, ConstraintLayout clPlayerCameraCloud, RelativeLayout clSlide, ConstraintLayout clSlideHeader, CoordinatorLayout clSlidePanel, TextView deleteVideoCancel, TextView deleteVideoConfirm, AppCompatImageView ivCloudAd, ImageView ivDownload, ImageView ivLastVideo, ImageView ivMore, ImageView ivMultiple, ImageView ivNextVideo, AppCompatImageView ivNoVideo, ImageView ivPlayLongVideo, AppCompatImageView ivPlayerErrorLoading, ImageView ivPullScreen, AppCompatImageView ivScaleImage, LinearLayout llNoVideo, LinearLayout llVideoFinish, CircularProgressView longVideoDownloadCircle, RecyclerView recyclerview, RelativeLayout rlPlay, RelativeLayout rlTimeType, RelativeLayout rlVideoDialog, ScaleProgressView scaleProgress, TvdCloud tsPlayerCameraCloud, TextView tvCurrentTime, TextView tvMoveTo, TextView tvPlayerError, TextView tvPlayerError2Refresh, TextView tvPlayerErrorLoading, TextView tvRestart, TextView tvTitle, TextView tvVideoContent) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies the reference with no null check; the @NonNull promise rests on the
    // subclass passing views it found in the layout.
    this.abPlayTime = abPlayTime;
    this.cdScaleImage = cdScaleImage;
    this.clErrorPanel = clErrorPanel;
    this.clPlayerCameraCloud = clPlayerCameraCloud;
    this.clSlide = clSlide;
    this.clSlideHeader = clSlideHeader;
    this.clSlidePanel = clSlidePanel;
    this.deleteVideoCancel = deleteVideoCancel;
    this.deleteVideoConfirm = deleteVideoConfirm;
    this.ivCloudAd = ivCloudAd;
    this.ivDownload = ivDownload;
    this.ivLastVideo = ivLastVideo;
    this.ivMore = ivMore;
    this.ivMultiple = ivMultiple;
    this.ivNextVideo = ivNextVideo;
    this.ivNoVideo = ivNoVideo;
    this.ivPlayLongVideo = ivPlayLongVideo;
    this.ivPlayerErrorLoading = ivPlayerErrorLoading;
    this.ivPullScreen = ivPullScreen;
    this.ivScaleImage = ivScaleImage;
    this.llNoVideo = llNoVideo;
    this.llVideoFinish = llVideoFinish;
    this.longVideoDownloadCircle = longVideoDownloadCircle;
    this.recyclerview = recyclerview;
    this.rlPlay = rlPlay;
    this.rlTimeType = rlTimeType;
    this.rlVideoDialog = rlVideoDialog;
    this.scaleProgress = scaleProgress;
    this.tsPlayerCameraCloud = tsPlayerCameraCloud;
    this.tvCurrentTime = tvCurrentTime;
    this.tvMoveTo = tvMoveTo;
    this.tvPlayerError = tvPlayerError;
    this.tvPlayerError2Refresh = tvPlayerError2Refresh;
    this.tvPlayerErrorLoading = tvPlayerErrorLoading;
    this.tvRestart = tvRestart;
    this.tvTitle = tvTitle;
    this.tvVideoContent = tvVideoContent;
  }

  @NonNull
  public static MainLongVideoCloudFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with the default component. The parent
    // supplies layout params, and attachToRoot decides whether the new root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainLongVideoCloudFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainLongVideoCloudFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates main_long_video_cloud_fragment and returns the binding built for
    // it; the component argument, null included, is passed on unchanged.
    return ViewDataBinding.<MainLongVideoCloudFragmentBinding>inflateInternal(inflater, R.layout.main_long_video_cloud_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainLongVideoCloudFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach false, the root is returned detached.
    return ViewDataBinding.<MainLongVideoCloudFragmentBinding>inflateInternal(inflater, R.layout.main_long_video_cloud_fragment, null, false, component);
  }

  public static MainLongVideoCloudFragmentBinding bind(@NonNull View view) {
    // Binds an existing tree with the default component instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainLongVideoCloudFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from main_long_video_cloud_fragment.
    return (MainLongVideoCloudFragmentBinding)bind(component, view, R.layout.main_long_video_cloud_fragment);
  }
}
