/*
 * Gives a fragment typed access to every view in the three-camera layout, so it can reach each
 * widget through a field instead of looking it up by id. A subclass's constructor receives all the
 * views at once and stores each in its own final field. The static inflate overloads build a fresh
 * view tree from the layout, and the bind overloads wrap a view tree that already exists. The
 * overloads without a component argument pass DataBindingUtil's default component to those that
 * take one, so all of them end up in the same two ViewDataBinding entry points.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.widget.player.ABVideoThreePicturePlayer;
import com.ixretro.core.widget.ABBatteryView;
import com.ixretro.core.widget.ABRecyclerView;
import com.ixretro.core.widget.ABThemeButton;
import com.ixretro.core.widget.SeekBarView;
import com.ixretro.core.widget.rocker.RockerFullView;
import com.ixretro.core.widget.rocker.RockerView;
import com.ixretro.core.widget.ruler.VerticalRulerView;
import com.ixretro.core.widget.tab.view.TabLayoutView;

public abstract class MainFragmentThreeCameraBinding extends ViewDataBinding {
  /**
   * Every field below is public and final, so the fragment can read the views directly but can
   * never replace them. The fields are listed alphabetically, and the constructor parameters
   * follow the same order.
   */
  @NonNull
  public final ABRecyclerView abPetMusicMovement;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnGoToPicturePhotoAlbum;

  @NonNull
  public final ABThemeButton btnToTopUp;

  /**
   * A Chronometer counts from the base time set with setBase, which is measured against
   * SystemClock.elapsedRealtime. It only ticks between start and stop calls, so a fresh binding
   * shows a stopped timer until the fragment starts it.
   */
  @NonNull
  public final Chronometer cCameraRecordTimer;

  @NonNull
  public final ConstraintLayout clCameraPanel;

  @NonNull
  public final ConstraintLayout clControlView;

  @NonNull
  public final ConstraintLayout clDueRemind;

  @NonNull
  public final ConstraintLayout clErrorPanel;

  @NonNull
  public final ConstraintLayout clHdrBg;

  @NonNull
  public final ConstraintLayout clParentView;

  @NonNull
  public final ConstraintLayout clPictureColourModulation;

  @NonNull
  public final ConstraintLayout clTest;

  @NonNull
  public final ConstraintLayout clUpdatePanel;

  @NonNull
  public final ConstraintLayout cslFatherBg;

  @NonNull
  public final ConstraintLayout cslFatherBgNew;

  /**
   * An EditText exposes its content through getText. Any numeric use of these three inputs has to
   * parse that text and handle an empty or non-numeric value.
   */
  @NonNull
  public final EditText etHorizontaNumber;

  @NonNull
  public final EditText etTime;

  @NonNull
  public final EditText etVerticalNumber;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility or elevation applies
   * that value to every view id it references, so code that shows or hides any of those views one
   * by one can be overridden when the group is next updated.
   */
  @NonNull
  public final Group gCameraRecord;

  @NonNull
  public final ImageView iv0;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final ABBatteryView ivCameraBattery;

  @NonNull
  public final AppCompatImageView ivCameraClose;

  @NonNull
  public final AppCompatImageView ivCameraPlay;

  @NonNull
  public final AppCompatImageView ivCameraPlayStop;

  @NonNull
  public final AppCompatImageView ivCameraWifi;

  @NonNull
  public final AppCompatImageView ivCameraWifi1;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final ImageView ivDeviceAmusePet;

  @NonNull
  public final ImageView ivDeviceLinkage;

  @NonNull
  public final ImageView ivDeviceNewIntercom;

  @NonNull
  public final AppCompatImageView ivDirectionBottom;

  @NonNull
  public final AppCompatImageView ivDirectionTop;

  @NonNull
  public final AppCompatImageView ivFullScreen;

  @NonNull
  public final ImageView ivHdr;

  @NonNull
  public final ImageView ivHdrBack;

  @NonNull
  public final ImageView ivLastPlayerSnap;

  @NonNull
  public final ImageView ivLiveGif;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final AppCompatImageView ivNewDefinition;

  @NonNull
  public final ImageView ivNewRock;

  @NonNull
  public final AppCompatImageView ivNewVoiceOn;

  @NonNull
  public final ImageView ivNoWifi;

  @NonNull
  public final AppCompatImageView ivPlayerErrorLoading;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final ImageView ivSnapSmallImg;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final AppCompatImageView ivUpdateIcon;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llCameraPlay;

  @NonNull
  public final LinearLayout llCameraPlayStop;

  @NonNull
  public final LinearLayout llGoToPicturePhotoAlbum;

  @NonNull
  public final LinearLayout llLiveGif;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llRock;

  @NonNull
  public final LinearLayout llScreenshot;

  @NonNull
  public final LinearLayout llSnapSmall;

  /**
   * These four fields are typed ConstraintLayout even though their names start with ll. Casting
   * their layout params to LinearLayout.LayoutParams would therefore fail at runtime.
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
  public final LinearLayout llVideo;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final TabLayoutView mYPKTabLayoutView;

  @NonNull
  public final ConstraintLayout mainConstraintlayout2;

  @NonNull
  public final ImageView mainImageview;

  @NonNull
  public final ImageView mainImageview2;

  @NonNull
  public final ImageView mainImageview3;

  /**
   * This field holds a RecyclerView, which lays out no items until it is given both an adapter and
   * a LayoutManager. A binding alone leaves it empty.
   */
  @NonNull
  public final RecyclerView recyclerviewControl;

  @NonNull
  public final ConstraintLayout rlDeviceAmusePet;

  @NonNull
  public final ConstraintLayout rlDeviceLinkage;

  @NonNull
  public final RelativeLayout rlIjkNoWifi;

  @NonNull
  public final RelativeLayout rlPetMusicMovement;

  @NonNull
  public final RelativeLayout rlRockview;

  @NonNull
  public final RelativeLayout rlRockview1;

  @NonNull
  public final RockerView rockView;

  @NonNull
  public final RockerView rockView1;

  @NonNull
  public final RockerFullView rockViewFull;

  @NonNull
  public final SeekBarView sbvSeekbar;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvBlack2;

  @NonNull
  public final TextView tvCameraStatus;

  @NonNull
  public final TextView tvCannot;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvColor2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDeviceAmusePet;

  @NonNull
  public final TextView tvDeviceLinkage;

  @NonNull
  public final TextView tvDeviceNewIntercom;

  @NonNull
  public final TextView tvDeviceUpdate;

  @NonNull
  public final TextView tvDeviceUpdateTips;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvExitPet;

  @NonNull
  public final TextView tvExitRock;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvHdr;

  @NonNull
  public final TextView tvHdr1;

  @NonNull
  public final TextView tvHdr2;

  @NonNull
  public final TextView tvHdr2C;

  @NonNull
  public final TextView tvHorizontaNumber;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMul;

  @NonNull
  public final TextView tvNewRock;

  @NonNull
  public final TextView tvPlayerError;

  @NonNull
  public final TextView tvPlayerError2Refresh;

  @NonNull
  public final TextView tvPlayerErrorHelp;

  @NonNull
  public final TextView tvPlayerErrorLoading;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVerticalNumber;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final View vDeviceUpdate;

  @NonNull
  public final View viewBg;

  @NonNull
  public final ABVideoThreePicturePlayer vpPlayerCamera;

  @NonNull
  public final VerticalRulerView vrScale;

  /**
   * The order of the parameters is part of the contract. The concrete subclass passes the views
   * positionally in this exact sequence, and because many neighbouring parameters share a type
   * (for example several TextView or ConstraintLayout in a row), swapping two of them still
   * compiles but wires the wrong view to a field.
   */
  protected MainFragmentThreeCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ABRecyclerView abPetMusicMovement, TextView btnCancel, TextView btnGoToPicturePhotoAlbum,
      ABThemeButton btnToTopUp, Chronometer cCameraRecordTimer, ConstraintLayout clCameraPanel,
      ConstraintLayout clControlView, ConstraintLayout clDueRemind, ConstraintLayout clErrorPanel,
      ConstraintLayout clHdrBg, ConstraintLayout clParentView,
      ConstraintLayout clPictureColourModulation, ConstraintLayout clTest,
      ConstraintLayout clUpdatePanel, ConstraintLayout cslFatherBg, ConstraintLayout cslFatherBgNew,
      EditText etHorizontaNumber, EditText etTime, EditText etVerticalNumber, Group gCameraRecord,
      ImageView iv0, ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4, ImageView ivBlack,
      ABBatteryView ivCameraBattery, AppCompatImageView ivCameraClose,
      AppCompatImageView ivCameraPlay, AppCompatImageView ivCameraPlayStop,
      AppCompatImageView ivCameraWifi, AppCompatImageView ivCameraWifi1, ImageView ivCancel,
      ImageView ivColor, ImageView ivDeviceAmusePet, ImageView ivDeviceLinkage,
      ImageView ivDeviceNewIntercom, AppCompatImageView ivDirectionBottom,
      AppCompatImageView ivDirectionTop, AppCompatImageView ivFullScreen, ImageView ivHdr,
      ImageView ivHdrBack, ImageView ivLastPlayerSnap, ImageView ivLiveGif, ImageView ivMore,
      AppCompatImageView ivNewDefinition, ImageView ivNewRock, AppCompatImageView ivNewVoiceOn,
      ImageView ivNoWifi, AppCompatImageView ivPlayerErrorLoading, ImageView ivReset,
      ImageView ivSnapSmallImg, ImageView ivTip, AppCompatImageView ivUpdateIcon, ImageView ivVideo,
      LinearLayout llBottomView, LinearLayout llCameraPlay, LinearLayout llCameraPlayStop,
      LinearLayout llGoToPicturePhotoAlbum, LinearLayout llLiveGif, LinearLayout llMore,
      LinearLayout llRock, LinearLayout llScreenshot, LinearLayout llSnapSmall,
      ConstraintLayout llTips, ConstraintLayout llTips1, ConstraintLayout llTips2,
      ConstraintLayout llTips3, LinearLayout llVideo, LinearLayout llVoice,
      TabLayoutView mYPKTabLayoutView, ConstraintLayout mainConstraintlayout2, ImageView mainImageview,
      ImageView mainImageview2, ImageView mainImageview3, RecyclerView recyclerviewControl,
      ConstraintLayout rlDeviceAmusePet, ConstraintLayout rlDeviceLinkage, RelativeLayout rlIjkNoWifi,
      RelativeLayout rlPetMusicMovement, RelativeLayout rlRockview, RelativeLayout rlRockview1,
      RockerView rockView, RockerView rockView1, RockerFullView rockViewFull, SeekBarView sbvSeekbar,
      TextView tv0, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tvBlack,
      TextView tvBlack2, TextView tvCameraStatus, TextView tvCannot, TextView tvCheck, TextView tvColor,
      TextView tvColor2, TextView tvContent, TextView tvDeviceAmusePet, TextView tvDeviceLinkage,
      TextView tvDeviceNewIntercom, TextView tvDeviceUpdate, TextView tvDeviceUpdateTips,
      TextView tvDone, TextView tvExitPet, TextView tvExitRock, TextView tvExpireDate,
      TextView tvHdr, TextView tvHdr1, TextView tvHdr2, TextView tvHdr2C, TextView tvHorizontaNumber,
      TextView tvMore, TextView tvMul, TextView tvNewRock, TextView tvPlayerError,
      TextView tvPlayerError2Refresh, TextView tvPlayerErrorHelp, TextView tvPlayerErrorLoading,
      TextView tvProgress, TextView tvTime, TextView tvTitle, TextView tvUpdate,
      TextView tvVerticalNumber, TextView tvVideo, View vDeviceUpdate, View viewBg,
      ABVideoThreePicturePlayer vpPlayerCamera, VerticalRulerView vrScale) {
    // The superclass records the binding component and the root view. _localFieldCount sets how
    // many observable local fields ViewDataBinding tracks for change notification. This call must
    // come first because Java requires super before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field has to be assigned exactly once here, or the class will not compile.
    // Removing a view from the layout therefore means removing its field, its parameter and this
    // assignment together.
    this.abPetMusicMovement = abPetMusicMovement;
    this.btnCancel = btnCancel;
    this.btnGoToPicturePhotoAlbum = btnGoToPicturePhotoAlbum;
    this.btnToTopUp = btnToTopUp;
    this.cCameraRecordTimer = cCameraRecordTimer;
    this.clCameraPanel = clCameraPanel;
    this.clControlView = clControlView;
    this.clDueRemind = clDueRemind;
    this.clErrorPanel = clErrorPanel;
    this.clHdrBg = clHdrBg;
    this.clParentView = clParentView;
    this.clPictureColourModulation = clPictureColourModulation;
    this.clTest = clTest;
    this.clUpdatePanel = clUpdatePanel;
    this.cslFatherBg = cslFatherBg;
    this.cslFatherBgNew = cslFatherBgNew;
    this.etHorizontaNumber = etHorizontaNumber;
    this.etTime = etTime;
    this.etVerticalNumber = etVerticalNumber;
    this.gCameraRecord = gCameraRecord;
    this.iv0 = iv0;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivBlack = ivBlack;
    this.ivCameraBattery = ivCameraBattery;
    this.ivCameraClose = ivCameraClose;
    this.ivCameraPlay = ivCameraPlay;
    this.ivCameraPlayStop = ivCameraPlayStop;
    this.ivCameraWifi = ivCameraWifi;
    this.ivCameraWifi1 = ivCameraWifi1;
    this.ivCancel = ivCancel;
    this.ivColor = ivColor;
    this.ivDeviceAmusePet = ivDeviceAmusePet;
    this.ivDeviceLinkage = ivDeviceLinkage;
    this.ivDeviceNewIntercom = ivDeviceNewIntercom;
    this.ivDirectionBottom = ivDirectionBottom;
    this.ivDirectionTop = ivDirectionTop;
    this.ivFullScreen = ivFullScreen;
    this.ivHdr = ivHdr;
    this.ivHdrBack = ivHdrBack;
    this.ivLastPlayerSnap = ivLastPlayerSnap;
    this.ivLiveGif = ivLiveGif;
    this.ivMore = ivMore;
    this.ivNewDefinition = ivNewDefinition;
    this.ivNewRock = ivNewRock;
    this.ivNewVoiceOn = ivNewVoiceOn;
    this.ivNoWifi = ivNoWifi;
    this.ivPlayerErrorLoading = ivPlayerErrorLoading;
    this.ivReset = ivReset;
    this.ivSnapSmallImg = ivSnapSmallImg;
    this.ivTip = ivTip;
    this.ivUpdateIcon = ivUpdateIcon;
    this.ivVideo = ivVideo;
    this.llBottomView = llBottomView;
    this.llCameraPlay = llCameraPlay;
    this.llCameraPlayStop = llCameraPlayStop;
    this.llGoToPicturePhotoAlbum = llGoToPicturePhotoAlbum;
    this.llLiveGif = llLiveGif;
    this.llMore = llMore;
    this.llRock = llRock;
    this.llScreenshot = llScreenshot;
    this.llSnapSmall = llSnapSmall;
    this.llTips = llTips;
    this.llTips1 = llTips1;
    this.llTips2 = llTips2;
    this.llTips3 = llTips3;
    this.llVideo = llVideo;
    this.llVoice = llVoice;
    this.mYPKTabLayoutView = mYPKTabLayoutView;
    this.mainConstraintlayout2 = mainConstraintlayout2;
    this.mainImageview = mainImageview;
    this.mainImageview2 = mainImageview2;
    this.mainImageview3 = mainImageview3;
    this.recyclerviewControl = recyclerviewControl;
    this.rlDeviceAmusePet = rlDeviceAmusePet;
    this.rlDeviceLinkage = rlDeviceLinkage;
    this.rlIjkNoWifi = rlIjkNoWifi;
    this.rlPetMusicMovement = rlPetMusicMovement;
    this.rlRockview = rlRockview;
    this.rlRockview1 = rlRockview1;
    this.rockView = rockView;
    this.rockView1 = rockView1;
    this.rockViewFull = rockViewFull;
    this.sbvSeekbar = sbvSeekbar;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvBlack = tvBlack;
    this.tvBlack2 = tvBlack2;
    this.tvCameraStatus = tvCameraStatus;
    this.tvCannot = tvCannot;
    this.tvCheck = tvCheck;
    this.tvColor = tvColor;
    this.tvColor2 = tvColor2;
    this.tvContent = tvContent;
    this.tvDeviceAmusePet = tvDeviceAmusePet;
    this.tvDeviceLinkage = tvDeviceLinkage;
    this.tvDeviceNewIntercom = tvDeviceNewIntercom;
    this.tvDeviceUpdate = tvDeviceUpdate;
    this.tvDeviceUpdateTips = tvDeviceUpdateTips;
    this.tvDone = tvDone;
    this.tvExitPet = tvExitPet;
    this.tvExitRock = tvExitRock;
    this.tvExpireDate = tvExpireDate;
    this.tvHdr = tvHdr;
    this.tvHdr1 = tvHdr1;
    this.tvHdr2 = tvHdr2;
    this.tvHdr2C = tvHdr2C;
    this.tvHorizontaNumber = tvHorizontaNumber;
    this.tvMore = tvMore;
    this.tvMul = tvMul;
    this.tvNewRock = tvNewRock;
    this.tvPlayerError = tvPlayerError;
    this.tvPlayerError2Refresh = tvPlayerError2Refresh;
    this.tvPlayerErrorHelp = tvPlayerErrorHelp;
    this.tvPlayerErrorLoading = tvPlayerErrorLoading;
    this.tvProgress = tvProgress;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.tvVerticalNumber = tvVerticalNumber;
    this.tvVideo = tvVideo;
    this.vDeviceUpdate = vDeviceUpdate;
    this.viewBg = viewBg;
    this.vpPlayerCamera = vpPlayerCamera;
    this.vrScale = vrScale;
  }

  /**
   * This overload inflates the layout using the default binding component. When attachToRoot is
   * true, the new tree is added to root. When it is false, root is used only to build the layout
   * params for the top view, and a null root leaves those params unset.
   */
  @NonNull
  public static MainFragmentThreeCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The call forwards to the four-argument overload, so the inflation path is the same for both.
    // The only difference is that the component comes from DataBindingUtil.getDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload inflates with no parent at all. The returned tree is detached, and its root has
   * no layout params taken from a container. Callers such as list items or dialogs must add it to
   * a parent themselves.
   */
  @NonNull
  public static MainFragmentThreeCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // The call forwards to the two-argument overload with the default component, which then
    // reaches inflateInternal with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The caller supplies the binding component explicitly, which may be null. The layout is always
   * inflated without a parent and without attaching to one.
   */
  @Deprecated
  @NonNull
  public static MainFragmentThreeCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.main_fragment_three_camera with a null root and
    // attachToRoot false. It then returns the binding for the inflated tree, cast to this type
    // through the explicit type argument.
    return ViewDataBinding.<MainFragmentThreeCameraBinding>inflateInternal(inflater, R.layout.main_fragment_three_camera, null, false, component);
  }

  /**
   * This is the most general inflate overload. The other two inflate overloads shown here reach
   * inflateInternal either through this method or through the two-argument component overload. Any
   * component object passed in is handed on to the binding unchanged.
   */
  @Deprecated
  @NonNull
  public static MainFragmentThreeCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this method always produces a binding for this one layout,
    // whatever root is given. When attachToRoot is true and root is non-null, the inflated tree
    // becomes a child of root.
    return ViewDataBinding.<MainFragmentThreeCameraBinding>inflateInternal(inflater, R.layout.main_fragment_three_camera, root, attachToRoot, component);
  }

  /**
   * This overload wraps a view tree that already exists instead of inflating a new one. The view
   * must be the root of a tree inflated from main_fragment_three_camera, because the binding is
   * looked up or created for that layout id.
   */
  @Deprecated
  public static MainFragmentThreeCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general ViewDataBinding type, so the cast narrows it to
    // this class. The layout id passed alongside ties the lookup to this layout, so a view from an
    // unrelated layout does not come back typed as this binding.
    return (MainFragmentThreeCameraBinding) bind(component, view, R.layout.main_fragment_three_camera);
  }

  /**
   * This overload binds an existing view using the default component. Fragments that inflate their
   * view separately can call it in onViewCreated to obtain typed access to the views.
   */
  public static MainFragmentThreeCameraBinding bind(@NonNull View view) {
    // The call forwards to the two-argument bind with DataBindingUtil.getDefaultComponent, so both
    // bind overloads follow the same lookup and cast path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
