/*
 * Gives typed, direct access to the views of the main_fragment_camera layout, so callers reach
 * each widget through a field instead of a findViewById lookup and a cast. The static inflate
 * methods build that layout through ViewDataBinding.inflateInternal, and the bind methods wrap a
 * view tree that already exists. Both paths take a binding component, which the shorter overloads
 * fill from DataBindingUtil.getDefaultComponent() before delegating to the longer deprecated ones.
 * The class is abstract with a protected constructor, so the object those calls return is a
 * concrete subclass. That subclass passes every view reference to the constructor, which stores
 * each one in a final field that never changes afterwards.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.ui.main.adapter.SlideRecyclerView;
import com.ixretro.abegal.main.widget.player.ABSDCardVideoPlayer;
import com.ixretro.abegal.main.widget.player.ABVideoPictureInPictruePlayer;
import com.ixretro.core.widget.ABBatteryView;
import com.ixretro.core.widget.ABThemeButton;
import com.ixretro.core.widget.rocker.RockerFullView;
import com.ixretro.core.widget.rocker.RockerView;
import com.ixretro.core.widget.ruler.VerticalRulerView;
import com.ixretro.localplayer.TvdCloud;

/**
 * Extends ViewDataBinding, which keeps the root view (getRoot()) and handles pending bindings and
 * unbinding. Each public field has the name of a view in the layout. The field's declared type is
 * the only API callers get without a cast, even where a name prefix suggests another widget class.
 */
public abstract class MainFragmentCameraBinding extends ViewDataBinding {

    /**
     * Declared as TextView although its prefix reads like an image view, so the reference offers
     * text and compound-drawable methods. Casting it to ImageView would throw ClassCastException,
     * because TextView does not extend ImageView.
     */
    @NonNull
    public final TextView aivCameraPictureStatus;

    @NonNull
    public final AppCompatImageView aivCameraPlayStop;

    @NonNull
    public final ABThemeButton btnCameraFeature;

    /**
     * A TextView rather than a Button. Click handling still works through setOnClickListener,
     * which every View supports.
     */
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final ABThemeButton btnToTopUp;

    /**
     * A Chronometer counts up from its base only between start() and stop(). The base uses the
     * SystemClock.elapsedRealtime() timebase, so setting the base to the current elapsed time just
     * before start() makes the display begin at zero.
     */
    @NonNull
    public final Chronometer cCameraRecordTimer;

    /**
     * Typed as plain View, so only generic View operations such as visibility and click listeners
     * are reachable without a cast.
     */
    @NonNull
    public final View cdLoarding;

    @NonNull
    public final ConstraintLayout clBg;

    @NonNull
    public final ConstraintLayout clCameraFeature;

    @NonNull
    public final ConstraintLayout clCameraPanel;

    @NonNull
    public final ConstraintLayout clDueRemind;

    @NonNull
    public final ConstraintLayout clErrorPanel;

    @NonNull
    public final ConstraintLayout clIvMainCloudTips;

    @NonNull
    public final ConstraintLayout clMainCloudNowifiPanel;

    @NonNull
    public final ConstraintLayout clPlayerCameraCloud;

    @NonNull
    public final ConstraintLayout clPlayerCameraSd;

    /**
     * A RelativeLayout despite the cl prefix its neighbours use for ConstraintLayout. Code that
     * changes its children's layout params must use RelativeLayout.LayoutParams, not
     * ConstraintLayout ones.
     */
    @NonNull
    public final RelativeLayout clSlide;

    @NonNull
    public final ConstraintLayout clSlideHeaer;

    /**
     * A CoordinatorLayout applies the behaviors attached to its direct children, so scrolling and
     * layout between those children can depend on those behaviors as well as on the views
     * themselves.
     */
    @NonNull
    public final CoordinatorLayout clSlidePanel;

    @NonNull
    public final ConstraintLayout clUpdatePanel;

    @NonNull
    public final ConstraintLayout cslFatherBg;

    /**
     * getText() returns an Editable that can be empty or hold non-numeric text. Code that parses
     * this field as a number has to handle both cases, or Integer.parseInt on "" throws
     * NumberFormatException.
     */
    @NonNull
    public final EditText editDelaySize;

    /**
     * A ConstraintLayout Group applies its own visibility and elevation to every view it
     * references. If code sets a referenced view's visibility directly, the group can override it
     * the next time the group's state is applied during layout, so toggle the group itself.
     */
    @NonNull
    public final Group gCameraRecord;

    /**
     * A TableLayout, so rows added at run time are normally TableRow children whose cells line up
     * in shared columns.
     */
    @NonNull
    public final TableLayout hudView;

    @NonNull
    public final ABBatteryView ivCameraBattery;

    @NonNull
    public final AppCompatImageView ivCameraClose;

    @NonNull
    public final AppCompatImageView ivCameraCloud;

    @NonNull
    public final AppCompatImageView ivCameraDeviceDelete;

    @NonNull
    public final AppCompatImageView ivCameraMoney;

    @NonNull
    public final AppCompatImageView ivCameraMute;

    @NonNull
    public final AppCompatImageView ivCameraPlay;

    @NonNull
    public final AppCompatImageView ivCameraPlayStop;

    @NonNull
    public final AppCompatImageView ivCameraRecordTimer;

    @NonNull
    public final AppCompatImageView ivCameraScreen;

    @NonNull
    public final AppCompatImageView ivCameraSdcard;

    @NonNull
    public final AppCompatImageView ivCameraSetting;

    @NonNull
    public final AppCompatImageView ivCameraShare;

    @NonNull
    public final AppCompatImageView ivCameraWifi;

    @NonNull
    public final AppCompatImageView ivCameraWifi1;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final AppCompatImageView ivDefinition;

    @NonNull
    public final ImageView ivDeviceAmusePet;

    @NonNull
    public final ImageView ivDeviceLight;

    @NonNull
    public final ImageView ivDeviceLinkage;

    @NonNull
    public final ImageView ivDevicePicture;

    @NonNull
    public final ImageView ivEventBg;

    @NonNull
    public final ImageView ivLastPlayerSnap;

    @NonNull
    public final ImageView ivLiveGif;

    @NonNull
    public final AppCompatImageView ivMainCloudTipsClose;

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
    public final AppCompatImageView ivUpdateIcon;

    @NonNull
    public final LinearLayout llCameraCloud;

    @NonNull
    public final LinearLayout llCameraDeviceDelete;

    @NonNull
    public final LinearLayout llCameraMoney;

    @NonNull
    public final LinearLayout llCameraPlay;

    @NonNull
    public final LinearLayout llCameraPlayStop;

    @NonNull
    public final LinearLayout llCameraSetting;

    @NonNull
    public final LinearLayout llCameraShare;

    @NonNull
    public final LinearLayout llEventDate;

    @NonNull
    public final LinearLayout llLiveGif;

    @NonNull
    public final LinearLayout llNodataImage;

    @NonNull
    public final LinearLayout llSnapSmall;

    /**
     * llTips through llTips3 are ConstraintLayouts despite the ll prefix. Their children take
     * ConstraintLayout.LayoutParams.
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
     * A CardView despite the rl prefix. Corner radius and card elevation come from CardView's own
     * setters, not RelativeLayout rules.
     */
    @NonNull
    public final CardView rlDateChoseType;

    @NonNull
    public final ConstraintLayout rlDeviceAmusePet;

    @NonNull
    public final ConstraintLayout rlDeviceLight;

    @NonNull
    public final ConstraintLayout rlDeviceLinkage;

    @NonNull
    public final ConstraintLayout rlDevicePicture;

    @NonNull
    public final RelativeLayout rlEventEditor;

    @NonNull
    public final RelativeLayout rlIjkNoWifi;

    @NonNull
    public final RelativeLayout rlMenu;

    @NonNull
    public final RelativeLayout rlPerson;

    @NonNull
    public final RelativeLayout rlRockview;

    @NonNull
    public final RockerView rockView;

    @NonNull
    public final RockerFullView rockViewFull;

    @NonNull
    public final SlideRecyclerView rvCameraCloud;

    @NonNull
    public final SmartRefreshLayout srlCloudList;

    @NonNull
    public final TvdCloud tsPlayerCameraCloud;

    @NonNull
    public final TextView tvCameraCloud;

    @NonNull
    public final TextView tvCameraIntercom;

    @NonNull
    public final TextView tvCameraRecord;

    @NonNull
    public final TextView tvCameraSetting;

    @NonNull
    public final TextView tvCameraShare;

    @NonNull
    public final TextView tvCameraSnap;

    @NonNull
    public final TextView tvCameraStatus;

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
    public final TextView tvDeviceAmusePet;

    @NonNull
    public final TextView tvDeviceLight;

    @NonNull
    public final TextView tvDeviceLinkage;

    @NonNull
    public final TextView tvDevicePicture;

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
    public final TextView tvMainCloudTips;

    @NonNull
    public final TextView tvMenu;

    @NonNull
    public final TextView tvMianCloudNoWifi2;

    @NonNull
    public final TextView tvMul;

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
    public final TextView tvUpdate;

    /**
     * Typed as plain View, like vMeasureHeight below. Reading a measured size from either with
     * getHeight() yields 0 until the view has gone through a layout pass.
     */
    @NonNull
    public final View vDeviceUpdate;

    @NonNull
    public final View vMeasureHeight;

    @NonNull
    public final ABVideoPictureInPictruePlayer vpPlayerCamera;

    @NonNull
    public final ABSDCardVideoPlayer vpSdcardVideo;

    @NonNull
    public final VerticalRulerView vrScale;

    /**
     * A TextView with no type prefix. Like the other text fields, it accepts click listeners and
     * text changes directly.
     */
    @NonNull
    public final TextView wakeupDevice;

    /**
     * Parameters follow the same order as the field declarations. Many neighbours share a type,
     * such as the long run of AppCompatImageView and TextView parameters, so a swapped argument
     * compiles silently and binds the wrong widget. The first three arguments belong to
     * ViewDataBinding rather than to any field.
     */
    protected MainFragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView aivCameraPictureStatus, AppCompatImageView aivCameraPlayStop,
            ABThemeButton btnCameraFeature, TextView btnCancel, ABThemeButton btnToTopUp,
            Chronometer cCameraRecordTimer, View cdLoarding, ConstraintLayout clBg,
            ConstraintLayout clCameraFeature, ConstraintLayout clCameraPanel,
            ConstraintLayout clDueRemind, ConstraintLayout clErrorPanel, ConstraintLayout clIvMainCloudTips,
            ConstraintLayout clMainCloudNowifiPanel, ConstraintLayout clPlayerCameraCloud,
            ConstraintLayout clPlayerCameraSd, RelativeLayout clSlide, ConstraintLayout clSlideHeaer,
            CoordinatorLayout clSlidePanel, ConstraintLayout clUpdatePanel, ConstraintLayout cslFatherBg,
            EditText editDelaySize, Group gCameraRecord, TableLayout hudView, ABBatteryView ivCameraBattery,
            AppCompatImageView ivCameraClose, AppCompatImageView ivCameraCloud,
            AppCompatImageView ivCameraDeviceDelete, AppCompatImageView ivCameraMoney,
            AppCompatImageView ivCameraMute, AppCompatImageView ivCameraPlay,
            AppCompatImageView ivCameraPlayStop, AppCompatImageView ivCameraRecordTimer,
            AppCompatImageView ivCameraScreen, AppCompatImageView ivCameraSdcard,
            AppCompatImageView ivCameraSetting, AppCompatImageView ivCameraShare,
            AppCompatImageView ivCameraWifi, AppCompatImageView ivCameraWifi1, ImageView ivCancel,
            AppCompatImageView ivDefinition, ImageView ivDeviceAmusePet, ImageView ivDeviceLight,
            ImageView ivDeviceLinkage, ImageView ivDevicePicture, ImageView ivEventBg,
            ImageView ivLastPlayerSnap, ImageView ivLiveGif, AppCompatImageView ivMainCloudTipsClose,
            ImageView ivNoWifi, AppCompatImageView ivPlayerErrorLoading, ImageView ivSelectPerson,
            ImageView ivSelectType, ImageView ivSnapSmallImg, ImageView ivTip, ImageView ivTotop,
            AppCompatImageView ivUpdateIcon, LinearLayout llCameraCloud,
            LinearLayout llCameraDeviceDelete, LinearLayout llCameraMoney, LinearLayout llCameraPlay,
            LinearLayout llCameraPlayStop, LinearLayout llCameraSetting, LinearLayout llCameraShare,
            LinearLayout llEventDate, LinearLayout llLiveGif, LinearLayout llNodataImage,
            LinearLayout llSnapSmall, ConstraintLayout llTips, ConstraintLayout llTips1,
            ConstraintLayout llTips2, ConstraintLayout llTips3, NestedScrollView nesCloud,
            CardView rlDateChoseType, ConstraintLayout rlDeviceAmusePet,
            ConstraintLayout rlDeviceLight, ConstraintLayout rlDeviceLinkage,
            ConstraintLayout rlDevicePicture, RelativeLayout rlEventEditor,
            RelativeLayout rlIjkNoWifi, RelativeLayout rlMenu, RelativeLayout rlPerson,
            RelativeLayout rlRockview, RockerView rockView, RockerFullView rockViewFull,
            SlideRecyclerView rvCameraCloud, SmartRefreshLayout srlCloudList,
            TvdCloud tsPlayerCameraCloud, TextView tvCameraCloud, TextView tvCameraIntercom,
            TextView tvCameraRecord, TextView tvCameraSetting, TextView tvCameraShare,
            TextView tvCameraSnap, TextView tvCameraStatus, TextView tvCannot, TextView tvCheck,
            TextView tvChoseAll, TextView tvChoseCall, TextView tvChoseFence, TextView tvChoseMove,
            TextView tvContent, TextView tvDate, TextView tvDeviceAmusePet, TextView tvDeviceLight,
            TextView tvDeviceLinkage, TextView tvDevicePicture, TextView tvDeviceUpdate,
            TextView tvDeviceUpdateTips, TextView tvEventEditor, TextView tvEventInfo,
            TextView tvEventRefresh, TextView tvExpireDate, TextView tvHumanAfter,
            TextView tvMainCloudNoWifi1, TextView tvMainCloudTips, TextView tvMenu,
            TextView tvMianCloudNoWifi2, TextView tvMul, TextView tvPerson, TextView tvPictureChange,
            TextView tvPlayerError, TextView tvPlayerError2Refresh, TextView tvPlayerErrorHelp,
            TextView tvPlayerErrorLoading, TextView tvTitle, TextView tvUpdate, View vDeviceUpdate,
            View vMeasureHeight, ABVideoPictureInPictruePlayer vpPlayerCamera,
            ABSDCardVideoPlayer vpSdcardVideo, VerticalRulerView vrScale, TextView wakeupDevice) {
        // Java requires the super call first. ViewDataBinding records the binding component and
        // root view here and sizes its tracking of observable local fields from _localFieldCount,
        // before any field of this class is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Every field is final, so each is assigned exactly once in this block. The compiler
        // rejects the constructor if any final field is left unassigned, so adding a view means
        // adding a field, a parameter and an assignment together.
        this.aivCameraPictureStatus = aivCameraPictureStatus;
        this.aivCameraPlayStop = aivCameraPlayStop;
        this.btnCameraFeature = btnCameraFeature;
        this.btnCancel = btnCancel;
        this.btnToTopUp = btnToTopUp;
        this.cCameraRecordTimer = cCameraRecordTimer;
        this.cdLoarding = cdLoarding;
        this.clBg = clBg;
        this.clCameraFeature = clCameraFeature;
        this.clCameraPanel = clCameraPanel;
        this.clDueRemind = clDueRemind;
        this.clErrorPanel = clErrorPanel;
        this.clIvMainCloudTips = clIvMainCloudTips;
        this.clMainCloudNowifiPanel = clMainCloudNowifiPanel;
        this.clPlayerCameraCloud = clPlayerCameraCloud;
        this.clPlayerCameraSd = clPlayerCameraSd;
        this.clSlide = clSlide;
        this.clSlideHeaer = clSlideHeaer;
        this.clSlidePanel = clSlidePanel;
        this.clUpdatePanel = clUpdatePanel;
        this.cslFatherBg = cslFatherBg;
        this.editDelaySize = editDelaySize;
        this.gCameraRecord = gCameraRecord;
        this.hudView = hudView;
        this.ivCameraBattery = ivCameraBattery;
        this.ivCameraClose = ivCameraClose;
        this.ivCameraCloud = ivCameraCloud;
        this.ivCameraDeviceDelete = ivCameraDeviceDelete;
        this.ivCameraMoney = ivCameraMoney;
        this.ivCameraMute = ivCameraMute;
        this.ivCameraPlay = ivCameraPlay;
        this.ivCameraPlayStop = ivCameraPlayStop;
        this.ivCameraRecordTimer = ivCameraRecordTimer;
        this.ivCameraScreen = ivCameraScreen;
        this.ivCameraSdcard = ivCameraSdcard;
        this.ivCameraSetting = ivCameraSetting;
        this.ivCameraShare = ivCameraShare;
        this.ivCameraWifi = ivCameraWifi;
        this.ivCameraWifi1 = ivCameraWifi1;
        this.ivCancel = ivCancel;
        this.ivDefinition = ivDefinition;
        this.ivDeviceAmusePet = ivDeviceAmusePet;
        this.ivDeviceLight = ivDeviceLight;
        this.ivDeviceLinkage = ivDeviceLinkage;
        this.ivDevicePicture = ivDevicePicture;
        this.ivEventBg = ivEventBg;
        this.ivLastPlayerSnap = ivLastPlayerSnap;
        this.ivLiveGif = ivLiveGif;
        this.ivMainCloudTipsClose = ivMainCloudTipsClose;
        this.ivNoWifi = ivNoWifi;
        this.ivPlayerErrorLoading = ivPlayerErrorLoading;
        this.ivSelectPerson = ivSelectPerson;
        this.ivSelectType = ivSelectType;
        this.ivSnapSmallImg = ivSnapSmallImg;
        this.ivTip = ivTip;
        this.ivTotop = ivTotop;
        this.ivUpdateIcon = ivUpdateIcon;
        this.llCameraCloud = llCameraCloud;
        this.llCameraDeviceDelete = llCameraDeviceDelete;
        this.llCameraMoney = llCameraMoney;
        this.llCameraPlay = llCameraPlay;
        this.llCameraPlayStop = llCameraPlayStop;
        this.llCameraSetting = llCameraSetting;
        this.llCameraShare = llCameraShare;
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
        this.rlDeviceAmusePet = rlDeviceAmusePet;
        this.rlDeviceLight = rlDeviceLight;
        this.rlDeviceLinkage = rlDeviceLinkage;
        this.rlDevicePicture = rlDevicePicture;
        this.rlEventEditor = rlEventEditor;
        this.rlIjkNoWifi = rlIjkNoWifi;
        this.rlMenu = rlMenu;
        this.rlPerson = rlPerson;
        this.rlRockview = rlRockview;
        this.rockView = rockView;
        this.rockViewFull = rockViewFull;
        this.rvCameraCloud = rvCameraCloud;
        this.srlCloudList = srlCloudList;
        this.tsPlayerCameraCloud = tsPlayerCameraCloud;
        this.tvCameraCloud = tvCameraCloud;
        this.tvCameraIntercom = tvCameraIntercom;
        this.tvCameraRecord = tvCameraRecord;
        this.tvCameraSetting = tvCameraSetting;
        this.tvCameraShare = tvCameraShare;
        this.tvCameraSnap = tvCameraSnap;
        this.tvCameraStatus = tvCameraStatus;
        this.tvCannot = tvCannot;
        this.tvCheck = tvCheck;
        this.tvChoseAll = tvChoseAll;
        this.tvChoseCall = tvChoseCall;
        this.tvChoseFence = tvChoseFence;
        this.tvChoseMove = tvChoseMove;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvDeviceAmusePet = tvDeviceAmusePet;
        this.tvDeviceLight = tvDeviceLight;
        this.tvDeviceLinkage = tvDeviceLinkage;
        this.tvDevicePicture = tvDevicePicture;
        this.tvDeviceUpdate = tvDeviceUpdate;
        this.tvDeviceUpdateTips = tvDeviceUpdateTips;
        this.tvEventEditor = tvEventEditor;
        this.tvEventInfo = tvEventInfo;
        this.tvEventRefresh = tvEventRefresh;
        this.tvExpireDate = tvExpireDate;
        this.tvHumanAfter = tvHumanAfter;
        this.tvMainCloudNoWifi1 = tvMainCloudNoWifi1;
        this.tvMainCloudTips = tvMainCloudTips;
        this.tvMenu = tvMenu;
        this.tvMianCloudNoWifi2 = tvMianCloudNoWifi2;
        this.tvMul = tvMul;
        this.tvPerson = tvPerson;
        this.tvPictureChange = tvPictureChange;
        this.tvPlayerError = tvPlayerError;
        this.tvPlayerError2Refresh = tvPlayerError2Refresh;
        this.tvPlayerErrorHelp = tvPlayerErrorHelp;
        this.tvPlayerErrorLoading = tvPlayerErrorLoading;
        this.tvTitle = tvTitle;
        this.tvUpdate = tvUpdate;
        this.vDeviceUpdate = vDeviceUpdate;
        this.vMeasureHeight = vMeasureHeight;
        this.vpPlayerCamera = vpPlayerCamera;
        this.vpSdcardVideo = vpSdcardVideo;
        this.vrScale = vrScale;
        this.wakeupDevice = wakeupDevice;
    }

    /**
     * The overload for inflating with a known parent, as in a fragment's onCreateView. The parent
     * supplies LayoutParams for the layout's root, so its layout_width and layout_height take
     * effect. Passing attachToRoot true also adds the root to that parent, and a fragment usually
     * passes false because it adds the view itself.
     */
    @NonNull
    public static MainFragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. That component is null unless the app registered
        // one through DataBindingUtil.setDefaultComponent, and null is accepted here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent. The layout_ attributes on the layout's root view are therefore not
     * resolved against a container until the root is later added to one.
     */
    @NonNull
    public static MainFragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument deprecated overload, which fixes the parent to null and
        // attachToRoot to false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainFragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.main_fragment_camera and creates the binding object
        // for it. The explicit type argument makes the return already typed as
        // MainFragmentCameraBinding, so no cast appears here.
        return ViewDataBinding.<MainFragmentCameraBinding>inflateInternal(inflater, R.layout.main_fragment_camera, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MainFragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes null as the parent and false for attachToRoot, matching LayoutInflater's rule
        // that a view cannot be attached to a missing parent.
        return ViewDataBinding.<MainFragmentCameraBinding>inflateInternal(inflater, R.layout.main_fragment_camera, null, false, bindingComponent);
    }

    /**
     * Wraps a view hierarchy that was inflated elsewhere. The view must be the root of a
     * main_fragment_camera layout; a view from another layout will not produce this binding.
     */
    public static MainFragmentCameraBinding bind(@NonNull View view) {
        // Uses the same default component as the no-component inflate overloads, so bound and
        // inflated instances resolve binding adapters the same way.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainFragmentCameraBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The inherited static bind returns a plain ViewDataBinding. Passing
        // R.layout.main_fragment_camera selects this layout's binding class, which is why the
        // result is cast back to MainFragmentCameraBinding.
        return (MainFragmentCameraBinding)bind(bindingComponent, view, R.layout.main_fragment_camera);
    }
}
