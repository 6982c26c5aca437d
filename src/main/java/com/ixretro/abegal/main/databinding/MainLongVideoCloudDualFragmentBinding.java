/*
 * Holds typed references to the id-bearing views of the main_long_video_cloud_dual_fragment layout
 * and offers static factories that either inflate that layout or bind a view already inflated from
 * it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout resource, and casts the result to this abstract type; the subclass that actually fills
 * the fields is chosen by the data binding library from that layout id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). Fields are final and assigned
 * once in the constructor, so a binding stays tied to one view tree.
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
import com.ixretro.localplayer.TvdCloud;

/**
 * Abstract, so it cannot be built directly; callers obtain an instance through bind or inflate,
 * and a subclass that knows where each view sits in the mapped array supplies the views.
 */
public abstract class MainLongVideoCloudDualFragmentBinding extends ViewDataBinding {
  /**
   * Each public field below holds one view of the layout and is assigned exactly once by the
   * constructor; the NonNull annotation tells callers they may use it without a null check.
   */
  @NonNull
  public final ABPlayTimeLineView abPlayTime;

  @NonNull
  public final CardView cdScaleImage;

  @NonNull
  public final ConstraintLayout clErrorPanel;

  @NonNull
  public final ConstraintLayout clPlayerCameraCloud;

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

  @NonNull
  public final TvdCloud tsPlayerCameraCloud;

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
   * Receives the views already looked up by the subclass, in a fixed order that the subclass call
   * must match argument for argument; swapping two views of the same type, such as two TextViews,
   * would still compile but point a field at the wrong view. _localFieldCount is forwarded
   * unchanged to ViewDataBinding, which uses it to size its table of observed fields.
   */
  protected MainLongVideoCloudDualFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ABPlayTimeLineView abPlayTime, CardView cdScaleImage,
      ConstraintLayout clErrorPanel, ConstraintLayout clPlayerCameraCloud, RelativeLayout clSlide,
      ConstraintLayout clSlideHeader, CoordinatorLayout clSlidePanel, TextView deleteVideoCancel,
      TextView deleteVideoConfirm, AppCompatImageView ivCloudAd, ImageView ivDownload,
      ImageView ivLastVideo, ImageView ivMore, ImageView ivMultiple, ImageView ivNextVideo,
      AppCompatImageView ivNoVideo, ImageView ivPlayLongVideo,
      AppCompatImageView ivPlayerErrorLoading, ImageView ivPullScreen,
      AppCompatImageView ivScaleImage, LinearLayout llNoVideo, LinearLayout llVideoFinish,
      CircularProgressView longVideoDownloadCircle, RecyclerView recyclerview, RelativeLayout rlPlay,
      RelativeLayout rlTimeType, RelativeLayout rlVideoDialog, ScaleProgressView scaleProgress,
      TvdCloud tsPlayerCameraCloud, TextView tvCurrentTime, TextView tvLastMonth, TextView tvMoveTo,
      TextView tvNextMonth, TextView tvPlayerError, TextView tvPlayerError2Refresh,
      TextView tvPlayerErrorLoading, TextView tvRestart, TextView tvTitle, TextView tvVideoContent) {
    // The superclass must be initialised first, as Java requires, and it records the root and
    // component before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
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
    this.tvLastMonth = tvLastMonth;
    this.tvMoveTo = tvMoveTo;
    this.tvNextMonth = tvNextMonth;
    this.tvPlayerError = tvPlayerError;
    this.tvPlayerError2Refresh = tvPlayerError2Refresh;
    this.tvPlayerErrorLoading = tvPlayerErrorLoading;
    this.tvRestart = tvRestart;
    this.tvTitle = tvTitle;
    this.tvVideoContent = tvVideoContent;
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component; the view
   * passed is expected to be the layout's root.
   */
  public static MainLongVideoCloudDualFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the default component; with attachToRoot true the new tree is added
   * to root, with false root only supplies the layout parameters for the new root view.
   */
  @NonNull
  public static MainLongVideoCloudDualFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MainLongVideoCloudDualFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id so the library can pick the
    // implementation registered for that layout; the cast narrows the returned binding to this
    // type.
    return (MainLongVideoCloudDualFragmentBinding)bind(component, view, R.layout.main_long_video_cloud_dual_fragment);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MainLongVideoCloudDualFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same inflation path as the overload above but with an explicit component; passing the layout
    // id is what ties the result to this binding class.
    return (MainLongVideoCloudDualFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_long_video_cloud_dual_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until
   * something adds it to one.
   */
  @NonNull
  public static MainLongVideoCloudDualFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainLongVideoCloudDualFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the new view tree detached; the caller must add getRoot() to a
    // hierarchy itself.
    return (MainLongVideoCloudDualFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_long_video_cloud_dual_fragment, null, false, component);
  }
}
