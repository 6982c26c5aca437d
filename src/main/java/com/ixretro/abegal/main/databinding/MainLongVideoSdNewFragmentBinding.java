/*
 * Holds typed, final references to the id-bearing views of the main_long_video_sd_new_fragment
 * layout, plus the static entry points that produce a binding for it. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. The library's mapper then creates the concrete subclass, such as
 * MainLongVideoSdNewFragmentBindingImpl, whose constructor fills these fields from its mapped view
 * array. Callers read the fields directly, and nothing reassigns them after construction.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;

public abstract class MainLongVideoSdNewFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.ixretro.abegal.main.widget.long_video.ABPlayTimeLineView abPlayTime;
    /**
     * Filled from slot 8 (id c_camera_record_timer). This class only stores the Chronometer and
     * never starts or stops it.
     */
    @NonNull
    public final android.widget.Chronometer cCameraRecordTimer;
    @NonNull
    public final androidx.cardview.widget.CardView cdScaleImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clErrorPanel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPlayerCameraSd;
    @NonNull
    public final android.widget.RelativeLayout clSlide;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSlideHeader;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout clSlidePanel;
    @NonNull
    public final android.widget.TextView deleteVideoCancel;
    @NonNull
    public final android.widget.TextView deleteVideoConfirm;
    /**
     * A ConstraintLayout Group, filled from slot 6. Code that reads it typically uses it to act on
     * the views it references as one unit.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group gCameraRecord;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCameraRecordTimer;
    @NonNull
    public final android.widget.ImageView ivDownload;
    @NonNull
    public final android.widget.ImageView ivLastVideo;
    @NonNull
    public final android.widget.ImageView ivMore;
    @NonNull
    public final android.widget.ImageView ivMultiple;
    @NonNull
    public final android.widget.ImageView ivNextVideo;
    @NonNull
    public final android.widget.ImageView ivPlayLongVideo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPlayerErrorLoading;
    @NonNull
    public final android.widget.ImageView ivPullScreen;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivScaleImage;
    @NonNull
    public final android.widget.ImageView ivScreenshot;
    @NonNull
    public final android.widget.ImageView ivSnapSmallImg;
    /**
     * llNoVideo, llSdVideoFinish and llSnapSmall come from slots 14, 21 and 23. They are plain
     * LinearLayouts, so this class decides nothing about when any of them is shown.
     */
    @NonNull
    public final android.widget.LinearLayout llNoVideo;
    @NonNull
    public final android.widget.LinearLayout llSdVideoFinish;
    @NonNull
    public final android.widget.LinearLayout llSnapSmall;
    @NonNull
    public final com.ixretro.abegal.main.widget.CircularProgressView longVideoDownloadCircle;
    /**
     * Filled from slot 5 (id recyclerview). No adapter or layout manager is set here; the code
     * reading this field must supply both.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerview;
    @NonNull
    public final android.widget.RelativeLayout rlPlay;
    @NonNull
    public final android.widget.RelativeLayout rlTimeType;
    @NonNull
    public final android.widget.RelativeLayout rlVideoDialog;
    @NonNull
    public final com.ixretro.abegal.main.widget.long_video.ScaleProgressView scaleProgress;
    @NonNull
    public final android.widget.TextView tvCurrentTime;
    @NonNull
    public final android.widget.TextView tvLastMonth;
    @NonNull
    public final android.widget.TextView tvMoveTo;
    @NonNull
    public final android.widget.TextView tvNextMonth;
    @NonNull
    public final android.widget.TextView tvPlayerError;
    @NonNull
    public final android.widget.TextView tvPlayerError2Refresh;
    @NonNull
    public final android.widget.TextView tvPlayerErrorLoading;
    @NonNull
    public final android.widget.TextView tvRestart;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvVideoContent;
    /**
     * Filled from slot 10 (id vp_sdcard_video). The reference is only stored, and this class calls
     * nothing on the player.
     */
    @NonNull
    public final com.ixretro.abegal.main.widget.player.ABSDCardVideoPlayer vpSdcardVideo;
    /**
     * The constructor is protected, so only subclasses create instances. _localFieldCount goes to
     * ViewDataBinding unchanged. The view parameters come in the same order as the fields and are
     * assigned unchanged, so two arguments of the same type given in swapped order would compile
     * and exchange those fields without any error.
     */
    protected MainLongVideoSdNewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixretro.abegal.main.widget.long_video.ABPlayTimeLineView abPlayTime
        , android.widget.Chronometer cCameraRecordTimer
        , androidx.cardview.widget.CardView cdScaleImage
        , androidx.constraintlayout.widget.ConstraintLayout clErrorPanel
        , androidx.constraintlayout.widget.ConstraintLayout clPlayerCameraSd
        , android.widget.RelativeLayout clSlide
        , androidx.constraintlayout.widget.ConstraintLayout clSlideHeader
        , androidx.coordinatorlayout.widget.CoordinatorLayout clSlidePanel
        , android.widget.TextView deleteVideoCancel
        , android.widget.TextView deleteVideoConfirm
        , androidx.constraintlayout.widget.Group gCameraRecord
        , androidx.appcompat.widget.AppCompatImageView ivCameraRecordTimer
        , android.widget.ImageView ivDownload
        , android.widget.ImageView ivLastVideo
        , android.widget.ImageView ivMore
        , android.widget.ImageView ivMultiple
        , android.widget.ImageView ivNextVideo
        , android.widget.ImageView ivPlayLongVideo
        , androidx.appcompat.widget.AppCompatImageView ivPlayerErrorLoading
        , android.widget.ImageView ivPullScreen
        , androidx.appcompat.widget.AppCompatImageView ivScaleImage
        , android.widget.ImageView ivScreenshot
        , android.widget.ImageView ivSnapSmallImg
        , android.widget.LinearLayout llNoVideo
        , android.widget.LinearLayout llSdVideoFinish
        , android.widget.LinearLayout llSnapSmall
        , com.ixretro.abegal.main.widget.CircularProgressView longVideoDownloadCircle
        , androidx.recyclerview.widget.RecyclerView recyclerview
        , android.widget.RelativeLayout rlPlay
        , android.widget.RelativeLayout rlTimeType
        , android.widget.RelativeLayout rlVideoDialog
        , com.ixretro.abegal.main.widget.long_video.ScaleProgressView scaleProgress
        , android.widget.TextView tvCurrentTime
        , android.widget.TextView tvLastMonth
        , android.widget.TextView tvMoveTo
        , android.widget.TextView tvNextMonth
        , android.widget.TextView tvPlayerError
        , android.widget.TextView tvPlayerError2Refresh
        , android.widget.TextView tvPlayerErrorLoading
        , android.widget.TextView tvRestart
        , android.widget.TextView tvTitle
        , android.widget.TextView tvVideoContent
        , com.ixretro.abegal.main.widget.player.ABSDCardVideoPlayer vpSdcardVideo
    ) {
        // Java requires the base constructor to run first, so the fields are filled only after
        // ViewDataBinding has received the component, root and field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.abPlayTime = abPlayTime;
        this.cCameraRecordTimer = cCameraRecordTimer;
        this.cdScaleImage = cdScaleImage;
        this.clErrorPanel = clErrorPanel;
        this.clPlayerCameraSd = clPlayerCameraSd;
        this.clSlide = clSlide;
        this.clSlideHeader = clSlideHeader;
        this.clSlidePanel = clSlidePanel;
        // deleteVideoCancel and deleteVideoConfirm are both TextViews, so the compiler cannot
        // catch these two being passed in swapped order.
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
     * Uses the default component from DataBindingUtil and leaves the new view without a parent,
     * because the overload it calls passes a null root and false for attaching.
     */
    @NonNull
    public static MainLongVideoSdNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root still supplies layout parameters for the new view through
     * LayoutInflater but does not receive it as a child.
     */
    @NonNull
    public static MainLongVideoSdNewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MainLongVideoSdNewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells the library which binding class to create. component is typed Object
        // and is passed on without any check here.
        return ViewDataBinding.<MainLongVideoSdNewFragmentBinding>inflateInternal(inflater, R.layout.main_long_video_sd_new_fragment, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static MainLongVideoSdNewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form, with no parent and no attaching.
        return ViewDataBinding.<MainLongVideoSdNewFragmentBinding>inflateInternal(inflater, R.layout.main_long_video_sd_new_fragment, null, false, component);
    }
    /**
     * For a view that was already inflated from this layout by some other route; uses the default
     * component.
     */
    public static MainLongVideoSdNewFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainLongVideoSdNewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the library's general ViewDataBinding result to this type and throws
        // ClassCastException if the binding produced belongs to another class.
        return (MainLongVideoSdNewFragmentBinding)bind(component, view, R.layout.main_long_video_sd_new_fragment);
    }
}
