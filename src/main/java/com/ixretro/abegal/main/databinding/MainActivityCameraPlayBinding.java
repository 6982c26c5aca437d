/*
 * Holds typed references to the views of the main_activity_camera_play layout, plus the
 * PlayViewModel bound to it, so screen code can reach each view without a findViewById lookup. The
 * static bind and inflate methods get the default DataBindingComponent from DataBindingUtil and
 * pass the layout resource to ViewDataBinding, which builds the concrete subclass for that layout.
 * That subclass fills every final view field once, through the protected constructor. The view
 * references stay fixed for the life of the binding, and only mViewModel can change: setViewModel
 * writes it and getViewModel reads it back.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.ui.play.viewmodel.PlayViewModel;
import com.ixretro.abegal.main.widget.player.ABFullVideoPlayer;
import com.ixretro.abegal.main.widget.player.ABPlayerErrorView;
import com.ixretro.abegal.main.widget.player.ABSDCardVideoPlayer;
import com.ixretro.core.widget.ABBatteryView;
import com.ixretro.core.widget.follow.FollowConstraintLayout;
import com.ixretro.core.widget.rocker.RockerFullView;

/**
 * Abstract so that the wiring for this one layout lives in MainActivityCameraPlayBindingImpl while
 * callers hold this type. The casts in bind and inflate depend on ViewDataBinding returning an
 * instance of this class for R.layout.main_activity_camera_play.
 */
public abstract class MainActivityCameraPlayBinding extends ViewDataBinding {

    @NonNull
    public final ABBatteryView abMainBattery;

    @NonNull
    public final TextView aivCameraPictureStatus;

    @NonNull
    public final Chronometer cCameraRecordTimer;

    @NonNull
    public final ConstraintLayout clCameraLoading;

    @NonNull
    public final ConstraintLayout clMainBattery;

    @NonNull
    public final ConstraintLayout clMainPlayKbs;

    @NonNull
    public final FollowConstraintLayout clMenuControl;

    @NonNull
    public final ConstraintLayout clSettingBg;

    @NonNull
    public final ABPlayerErrorView eCameraPlayError;

    /**
     * A ConstraintLayout Group: setting its visibility shows or hides all of its referenced views
     * at once, rather than one at a time.
     */
    @NonNull
    public final Group gCameraRecord;

    /**
     * Also a ConstraintLayout Group, so its visibility applies together to the views it
     * references.
     */
    @NonNull
    public final Group gHolderImg;

    @NonNull
    public final TableLayout hudView;

    @NonNull
    public final ImageView ivAllColor;

    @NonNull
    public final ImageView ivAllFence;

    @NonNull
    public final ImageView ivAllLong;

    @NonNull
    public final ImageView ivAllMove;

    @NonNull
    public final ImageView ivBottom;

    @NonNull
    public final ImageView ivBottom1;

    @NonNull
    public final ImageView ivCameraDeviceLinkage;

    @NonNull
    public final ImageView ivCameraDevicePet;

    @NonNull
    public final AppCompatImageView ivCameraFullMute;

    @NonNull
    public final AppCompatImageView ivCameraPlayClose;

    @NonNull
    public final AppCompatImageView ivCameraPlayIntercom;

    @NonNull
    public final AppCompatImageView ivCameraPlayMenu;

    @NonNull
    public final AppCompatImageView ivCameraPlayRecord;

    @NonNull
    public final AppCompatImageView ivCameraPlaySnap;

    @NonNull
    public final AppCompatImageView ivCameraPlayWifiStatus;

    @NonNull
    public final AppCompatImageView ivCameraRecordTimer;

    @NonNull
    public final AppCompatImageView ivDefinition;

    @NonNull
    public final AppCompatImageView ivDefinitionNetruel;

    @NonNull
    public final AppCompatImageView ivFlip;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivLeft1;

    @NonNull
    public final AppCompatImageView ivLoading;

    @NonNull
    public final ImageView ivQuitSet;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final ImageView ivRight1;

    @NonNull
    public final ImageView ivSnapSmallImg;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final ImageView ivTop1;

    @NonNull
    public final LinearLayout linBottom;

    @NonNull
    public final LinearLayout linLeft;

    @NonNull
    public final LinearLayout linRight;

    @NonNull
    public final LinearLayout linTop;

    @NonNull
    public final LinearLayout llSnapSmall;

    /**
     * The root view of the layout. The subclass takes it from slot 0 of the bindings array, which
     * mapBindings reserves for the root, not from an entry in the id table.
     */
    @NonNull
    public final ConstraintLayout rlCameraPlayRoot;

    @NonNull
    public final RelativeLayout rlRockview;

    @NonNull
    public final RockerFullView rockView;

    @NonNull
    public final RecyclerView rvCameraPlaySetting;

    @NonNull
    public final TextView tvAllColor;

    @NonNull
    public final TextView tvCameraDeviceLinkage;

    @NonNull
    public final TextView tvCameraDevicePet;

    @NonNull
    public final TextView tvCameraPlayIntercom;

    @NonNull
    public final TextView tvCameraPlayKpbs;

    @NonNull
    public final TextView tvCameraPlayRecord;

    @NonNull
    public final TextView tvCameraPlayResolution;

    @NonNull
    public final TextView tvCameraPlaySnap;

    @NonNull
    public final TextView tvDown;

    @NonNull
    public final TextView tvFence;

    @NonNull
    public final TextView tvLet;

    @NonNull
    public final TextView tvLong;

    @NonNull
    public final TextView tvMove;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvUp;

    @NonNull
    public final View vBg;

    @NonNull
    public final View vCameraWhiteBg;

    /**
     * Filled from the constructor parameter named video, not videoView. Because the field is
     * final, dropping that assignment would stop the class from compiling.
     */
    @NonNull
    public final View videoView;

    @NonNull
    public final ABFullVideoPlayer vpCameraPlayFullPlayer;

    @NonNull
    public final ABSDCardVideoPlayer vpCameraPlayFullPlayer2;

    @Bindable
    protected PlayViewModel mViewModel;

    /**
     * Passes the binding component, the root view and the count of locally observed fields to
     * ViewDataBinding, followed by one view per field; the subclass passes 0 for the count. The
     * arguments are stored in the order they arrive, and many of them share a type. Swapping two
     * TextView arguments in the subclass call would therefore still compile but bind the wrong
     * views, so this signature and that call must change together.
     */
    protected MainActivityCameraPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ABBatteryView abMainBattery, TextView aivCameraPictureStatus, Chronometer cCameraRecordTimer,
                                            ConstraintLayout clCameraLoading, ConstraintLayout clMainBattery, ConstraintLayout clMainPlayKbs,
                                            FollowConstraintLayout clMenuControl, ConstraintLayout clSettingBg, ABPlayerErrorView eCameraPlayError,
                                            Group gCameraRecord, Group gHolderImg, TableLayout hudView, ImageView ivAllColor,
                                            ImageView ivAllFence, ImageView ivAllLong, ImageView ivAllMove, ImageView ivBottom,
                                            ImageView ivBottom1, ImageView ivCameraDeviceLinkage, ImageView ivCameraDevicePet,
                                            AppCompatImageView ivCameraFullMute, AppCompatImageView ivCameraPlayClose,
                                            AppCompatImageView ivCameraPlayIntercom, AppCompatImageView ivCameraPlayMenu,
                                            AppCompatImageView ivCameraPlayRecord, AppCompatImageView ivCameraPlaySnap,
                                            AppCompatImageView ivCameraPlayWifiStatus, AppCompatImageView ivCameraRecordTimer,
                                            AppCompatImageView ivDefinition, AppCompatImageView ivDefinitionNetruel,
                                            AppCompatImageView ivFlip, ImageView ivLeft, ImageView ivLeft1,
                                            AppCompatImageView ivLoading, ImageView ivQuitSet, ImageView ivRight,
                                            ImageView ivRight1, ImageView ivSnapSmallImg, ImageView ivTop,
                                            ImageView ivTop1, LinearLayout linBottom, LinearLayout linLeft,
                                            LinearLayout linRight, LinearLayout linTop, LinearLayout llSnapSmall,
                                            ConstraintLayout rlCameraPlayRoot, RelativeLayout rlRockview, RockerFullView rockView,
                                            RecyclerView rvCameraPlaySetting, TextView tvAllColor, TextView tvCameraDeviceLinkage,
                                            TextView tvCameraDevicePet, TextView tvCameraPlayIntercom, TextView tvCameraPlayKpbs,
                                            TextView tvCameraPlayRecord, TextView tvCameraPlayResolution, TextView tvCameraPlaySnap,
                                            TextView tvDown, TextView tvFence, TextView tvLet, TextView tvLong, TextView tvMove,
                                            TextView tvRight, TextView tvUp, View vBg, View vCameraWhiteBg, View video,
                                            ABFullVideoPlayer vpCameraPlayFullPlayer, ABSDCardVideoPlayer vpCameraPlayFullPlayer2) {
        // Java requires this call to come first. ViewDataBinding keeps the component and root for
        // later rebinds and uses the field count to size its table of field listeners, which is
        // empty here because the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.abMainBattery = abMainBattery;
        this.aivCameraPictureStatus = aivCameraPictureStatus;
        this.cCameraRecordTimer = cCameraRecordTimer;
        this.clCameraLoading = clCameraLoading;
        this.clMainBattery = clMainBattery;
        this.clMainPlayKbs = clMainPlayKbs;
        this.clMenuControl = clMenuControl;
        this.clSettingBg = clSettingBg;
        this.eCameraPlayError = eCameraPlayError;
        this.gCameraRecord = gCameraRecord;
        this.gHolderImg = gHolderImg;
        this.hudView = hudView;
        this.ivAllColor = ivAllColor;
        this.ivAllFence = ivAllFence;
        this.ivAllLong = ivAllLong;
        this.ivAllMove = ivAllMove;
        this.ivBottom = ivBottom;
        this.ivBottom1 = ivBottom1;
        this.ivCameraDeviceLinkage = ivCameraDeviceLinkage;
        this.ivCameraDevicePet = ivCameraDevicePet;
        this.ivCameraFullMute = ivCameraFullMute;
        this.ivCameraPlayClose = ivCameraPlayClose;
        this.ivCameraPlayIntercom = ivCameraPlayIntercom;
        this.ivCameraPlayMenu = ivCameraPlayMenu;
        this.ivCameraPlayRecord = ivCameraPlayRecord;
        this.ivCameraPlaySnap = ivCameraPlaySnap;
        this.ivCameraPlayWifiStatus = ivCameraPlayWifiStatus;
        this.ivCameraRecordTimer = ivCameraRecordTimer;
        this.ivDefinition = ivDefinition;
        this.ivDefinitionNetruel = ivDefinitionNetruel;
        this.ivFlip = ivFlip;
        this.ivLeft = ivLeft;
        this.ivLeft1 = ivLeft1;
        this.ivLoading = ivLoading;
        this.ivQuitSet = ivQuitSet;
        this.ivRight = ivRight;
        this.ivRight1 = ivRight1;
        this.ivSnapSmallImg = ivSnapSmallImg;
        this.ivTop = ivTop;
        this.ivTop1 = ivTop1;
        this.linBottom = linBottom;
        this.linLeft = linLeft;
        this.linRight = linRight;
        this.linTop = linTop;
        this.llSnapSmall = llSnapSmall;
        this.rlCameraPlayRoot = rlCameraPlayRoot;
        this.rlRockview = rlRockview;
        this.rockView = rockView;
        this.rvCameraPlaySetting = rvCameraPlaySetting;
        this.tvAllColor = tvAllColor;
        this.tvCameraDeviceLinkage = tvCameraDeviceLinkage;
        this.tvCameraDevicePet = tvCameraDevicePet;
        this.tvCameraPlayIntercom = tvCameraPlayIntercom;
        this.tvCameraPlayKpbs = tvCameraPlayKpbs;
        this.tvCameraPlayRecord = tvCameraPlayRecord;
        this.tvCameraPlayResolution = tvCameraPlayResolution;
        this.tvCameraPlaySnap = tvCameraPlaySnap;
        this.tvDown = tvDown;
        this.tvFence = tvFence;
        this.tvLet = tvLet;
        this.tvLong = tvLong;
        this.tvMove = tvMove;
        this.tvRight = tvRight;
        this.tvUp = tvUp;
        this.vBg = vBg;
        this.vCameraWhiteBg = vCameraWhiteBg;
        this.videoView = video;
        this.vpCameraPlayFullPlayer = vpCameraPlayFullPlayer;
        this.vpCameraPlayFullPlayer2 = vpCameraPlayFullPlayer2;
    }

    public abstract void setViewModel(@Nullable PlayViewModel viewModel);

    /**
     * Returns the last value given to setViewModel, or null if it has not been called yet.
     */
    @Nullable
    public PlayViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Creates a binding over a view that has already been inflated, using DataBindingUtil's
     * default component. The view is expected to be the root of main_activity_camera_play, because
     * the overload below looks the binding up by that layout id.
     */
    public static MainActivityCameraPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to ViewDataBinding.bind with this layout's id. The result is typed
     * ViewDataBinding, hence the cast to this class.
     */
    @Deprecated
    public static MainActivityCameraPlayBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainActivityCameraPlayBinding)bind(component, view, R.layout.main_activity_camera_play);
    }

    /**
     * Inflates the layout with no parent by way of the deprecated two-argument overload and the
     * default component. With no parent, LayoutInflater applies no parent layout params to the new
     * root.
     */
    @NonNull
    public static MainActivityCameraPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the inflated view is added to root. When root is null,
     * attachToRoot has no effect, because there is nothing to attach to.
     */
    @NonNull
    public static MainActivityCameraPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates R.layout.main_activity_camera_play and returns the binding made for
     * it. The cast holds because the layout id passed here belongs to this class.
     */
    @Deprecated
    @NonNull
    public static MainActivityCameraPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MainActivityCameraPlayBinding)inflateInternal(inflater, R.layout.main_activity_camera_play, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form called with a null root and attachToRoot false, so the view
     * is neither attached nor given parent layout params.
     */
    @Deprecated
    @NonNull
    public static MainActivityCameraPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MainActivityCameraPlayBinding)inflateInternal(inflater, R.layout.main_activity_camera_play, null, false, component);
    }
}
