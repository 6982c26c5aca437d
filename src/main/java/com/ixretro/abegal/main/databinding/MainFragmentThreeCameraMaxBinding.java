/*
 * Holds typed references to the views of the layout R.layout.main_fragment_three_camera_max and
 * gives static ways to get an instance, either by binding a view tree that was already inflated or
 * by inflating the layout anew. Every entry point ends in one of two inherited ViewDataBinding
 * helpers, bind(component, view, layoutId) or inflateInternal(...), and casts the result to this
 * type. The overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and
 * pass it on to the deprecated overloads that take one. Once the protected constructor has run,
 * every view reference is a public final field that cannot be reassigned, although the views
 * themselves stay mutable.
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
import com.ixretro.core.widget.rocker.RockerFullView;
import com.ixretro.core.widget.rocker.RockerView;
import com.ixretro.core.widget.ruler.VerticalRulerView;
import com.ixretro.core.widget.tab.view.TabLayoutView;

/**
 * Abstract, so an instance only comes from a concrete subclass that calls the protected
 * constructor; extending ViewDataBinding supplies the root view handling and the bind and
 * inflateInternal helpers used by the static methods below.
 */
public abstract class MainFragmentThreeCameraMaxBinding extends ViewDataBinding {
  /**
   * Typed as the project widget ABRecyclerView, unlike recyclerviewControl and
   * recyclerviewControl1, which are plain androidx RecyclerView, so code written against one of
   * these types needs checking before it is reused on the other.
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
   * An android.widget.Chronometer counts elapsed time only between calls to start() and stop(),
   * and its base should be set from SystemClock.elapsedRealtime() before starting, or the shown
   * time starts from whatever base it already had.
   */
  @NonNull
  public final Chronometer cCameraRecordTimer;

  @NonNull
  public final ConstraintLayout clBottomView;

  @NonNull
  public final ConstraintLayout clCameraPanel;

  @NonNull
  public final ConstraintLayout clControlView;

  @NonNull
  public final ConstraintLayout clControlView1;

  @NonNull
  public final ConstraintLayout clDueRemind;

  @NonNull
  public final ConstraintLayout clErrorPanel;

  @NonNull
  public final ConstraintLayout clHdrBg;

  @NonNull
  public final ConstraintLayout clParentView;

  @NonNull
  public final ConstraintLayout clUpdatePanel;

  @NonNull
  public final ConstraintLayout cslFatherBg;

  @NonNull
  public final ConstraintLayout cslFatherBgNew;

  /**
   * A ConstraintLayout Group passes its visibility and elevation on to the views it references by
   * id, so calling setVisibility on this field shows or hides those views together rather than the
   * group alone.
   */
  @NonNull
  public final Group gCameraRecord;

  @NonNull
  public final ImageView ivBlack;

  /**
   * Typed as the project widget ABBatteryView and not as an ImageView, despite its prefix, so only
   * that widget's own API applies here.
   */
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
  public final AppCompatImageView ivNewDefinition;

  @NonNull
  public final AppCompatImageView ivNewVoiceOn;

  @NonNull
  public final ImageView ivNoWifi;

  @NonNull
  public final AppCompatImageView ivPlayerErrorLoading;

  @NonNull
  public final ImageView ivSnapSmallImg;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final AppCompatImageView ivUpdateIcon;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llCameraPlay;

  @NonNull
  public final LinearLayout llCameraPlayStop;

  @NonNull
  public final LinearLayout llGoToPicturePhotoAlbum;

  @NonNull
  public final LinearLayout llLiveGif;

  @NonNull
  public final LinearLayout llSnapSmall;

  /**
   * Despite the ll prefix, this field and the next three are ConstraintLayout, so casting any of
   * them to LinearLayout, or building LinearLayout.LayoutParams for their children, would fail at
   * runtime.
   */
  @NonNull
  public final ConstraintLayout llTips;

  @NonNull
  public final ConstraintLayout llTips1;

  @NonNull
  public final ConstraintLayout llTips2;

  @NonNull
  public final ConstraintLayout llTips3;

  /**
   * TabLayoutView comes from the core tab widget package, not from a platform tab class.
   */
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

  @NonNull
  public final RecyclerView recyclerviewControl;

  @NonNull
  public final RecyclerView recyclerviewControl1;

  /**
   * Like rlDeviceLinkage below, this is a ConstraintLayout although its prefix matches the
   * RelativeLayout fields that follow, so layout params for its children must be
   * ConstraintLayout.LayoutParams.
   */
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

  /**
   * rockView and rockView1 share the type RockerView, while rockViewFull is the separate type
   * RockerFullView, so code written for the first two cannot be pointed at the third unchanged.
   */
  @NonNull
  public final RockerView rockView;

  @NonNull
  public final RockerView rockView1;

  @NonNull
  public final RockerFullView rockViewFull;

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
  public final TextView tvDeviceUpdate;

  @NonNull
  public final TextView tvDeviceUpdateTips;

  @NonNull
  public final TextView tvExitPet;

  @NonNull
  public final TextView tvExitRock;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvFullscreen;

  @NonNull
  public final TextView tvHdr;

  @NonNull
  public final TextView tvHdr1;

  @NonNull
  public final TextView tvHdr2;

  @NonNull
  public final TextView tvHdr2C;

  @NonNull
  public final TextView tvMoreFeature;

  @NonNull
  public final TextView tvMul;

  @NonNull
  public final TextView tvPlayerError;

  @NonNull
  public final TextView tvPlayerError2Refresh;

  @NonNull
  public final TextView tvPlayerErrorHelp;

  @NonNull
  public final TextView tvPlayerErrorLoading;

  @NonNull
  public final TextView tvStopRecord;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Declared as a plain View, like viewBg, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View vDeviceUpdate;

  @NonNull
  public final View viewBg;

  /**
   * Typed as ABVideoThreePicturePlayer from this module's player widget package, the only field
   * whose class lives in this module and not in core or the platform.
   */
  @NonNull
  public final ABVideoThreePicturePlayer vpPlayerCamera;

  /**
   * VerticalRulerView comes from the core ruler widget package.
   */
  @NonNull
  public final VerticalRulerView vrScale;

  /**
   * The parameters come in the same order as the field declarations, and a subclass must pass the
   * views in exactly this order, because two neighbouring parameters of the same type, such as
   * llTips and llTips1, would be swapped silently with no compile error; _localFieldCount goes to
   * the base class so it can size its tracking of observable variables.
   */
  protected MainFragmentThreeCameraMaxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ABRecyclerView abPetMusicMovement, TextView btnCancel,
      TextView btnGoToPicturePhotoAlbum, ABThemeButton btnToTopUp, Chronometer cCameraRecordTimer,
      ConstraintLayout clBottomView, ConstraintLayout clCameraPanel,
      ConstraintLayout clControlView, ConstraintLayout clControlView1,
      ConstraintLayout clDueRemind, ConstraintLayout clErrorPanel, ConstraintLayout clHdrBg,
      ConstraintLayout clParentView, ConstraintLayout clUpdatePanel, ConstraintLayout cslFatherBg,
      ConstraintLayout cslFatherBgNew, Group gCameraRecord, ImageView ivBlack,
      ABBatteryView ivCameraBattery, AppCompatImageView ivCameraClose,
      AppCompatImageView ivCameraPlay, AppCompatImageView ivCameraPlayStop,
      AppCompatImageView ivCameraWifi, AppCompatImageView ivCameraWifi1, ImageView ivCancel,
      ImageView ivColor, ImageView ivDeviceAmusePet, ImageView ivDeviceLinkage,
      AppCompatImageView ivDirectionBottom, AppCompatImageView ivDirectionTop,
      AppCompatImageView ivFullScreen, ImageView ivHdr, ImageView ivHdrBack,
      ImageView ivLastPlayerSnap, ImageView ivLiveGif, AppCompatImageView ivNewDefinition,
      AppCompatImageView ivNewVoiceOn, ImageView ivNoWifi, AppCompatImageView ivPlayerErrorLoading,
      ImageView ivSnapSmallImg, ImageView ivTip, AppCompatImageView ivUpdateIcon, ImageView ivVoice,
      LinearLayout llCameraPlay, LinearLayout llCameraPlayStop,
      LinearLayout llGoToPicturePhotoAlbum, LinearLayout llLiveGif, LinearLayout llSnapSmall,
      ConstraintLayout llTips, ConstraintLayout llTips1, ConstraintLayout llTips2,
      ConstraintLayout llTips3, TabLayoutView mYPKTabLayoutView,
      ConstraintLayout mainConstraintlayout2, ImageView mainImageview, ImageView mainImageview2,
      ImageView mainImageview3, RecyclerView recyclerviewControl, RecyclerView recyclerviewControl1,
      ConstraintLayout rlDeviceAmusePet, ConstraintLayout rlDeviceLinkage,
      RelativeLayout rlIjkNoWifi, RelativeLayout rlPetMusicMovement, RelativeLayout rlRockview,
      RelativeLayout rlRockview1, RockerView rockView, RockerView rockView1,
      RockerFullView rockViewFull, TextView tvBlack, TextView tvBlack2, TextView tvCameraStatus,
      TextView tvCannot, TextView tvCheck, TextView tvColor, TextView tvColor2, TextView tvContent,
      TextView tvDeviceAmusePet, TextView tvDeviceLinkage, TextView tvDeviceUpdate,
      TextView tvDeviceUpdateTips, TextView tvExitPet, TextView tvExitRock, TextView tvExpireDate,
      TextView tvFullscreen, TextView tvHdr, TextView tvHdr1, TextView tvHdr2, TextView tvHdr2C,
      TextView tvMoreFeature, TextView tvMul, TextView tvPlayerError,
      TextView tvPlayerError2Refresh, TextView tvPlayerErrorHelp, TextView tvPlayerErrorLoading,
      TextView tvStopRecord, TextView tvTitle, TextView tvUpdate, View vDeviceUpdate, View viewBg,
      ABVideoThreePicturePlayer vpPlayerCamera, VerticalRulerView vrScale) {
    // Java requires the super call first; it hands the binding component and the root view to
    // ViewDataBinding before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one parameter into its same-named field with no null check; @NonNull
    // is an annotation for tools and is not enforced at runtime, so a null argument would leave a
    // null field.
    this.abPetMusicMovement = abPetMusicMovement;
    this.btnCancel = btnCancel;
    this.btnGoToPicturePhotoAlbum = btnGoToPicturePhotoAlbum;
    this.btnToTopUp = btnToTopUp;
    this.cCameraRecordTimer = cCameraRecordTimer;
    this.clBottomView = clBottomView;
    this.clCameraPanel = clCameraPanel;
    this.clControlView = clControlView;
    this.clControlView1 = clControlView1;
    this.clDueRemind = clDueRemind;
    this.clErrorPanel = clErrorPanel;
    this.clHdrBg = clHdrBg;
    this.clParentView = clParentView;
    this.clUpdatePanel = clUpdatePanel;
    this.cslFatherBg = cslFatherBg;
    this.cslFatherBgNew = cslFatherBgNew;
    this.gCameraRecord = gCameraRecord;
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
    this.ivDirectionBottom = ivDirectionBottom;
    this.ivDirectionTop = ivDirectionTop;
    this.ivFullScreen = ivFullScreen;
    this.ivHdr = ivHdr;
    this.ivHdrBack = ivHdrBack;
    this.ivLastPlayerSnap = ivLastPlayerSnap;
    this.ivLiveGif = ivLiveGif;
    this.ivNewDefinition = ivNewDefinition;
    this.ivNewVoiceOn = ivNewVoiceOn;
    this.ivNoWifi = ivNoWifi;
    this.ivPlayerErrorLoading = ivPlayerErrorLoading;
    this.ivSnapSmallImg = ivSnapSmallImg;
    this.ivTip = ivTip;
    this.ivUpdateIcon = ivUpdateIcon;
    this.ivVoice = ivVoice;
    this.llCameraPlay = llCameraPlay;
    this.llCameraPlayStop = llCameraPlayStop;
    this.llGoToPicturePhotoAlbum = llGoToPicturePhotoAlbum;
    this.llLiveGif = llLiveGif;
    this.llSnapSmall = llSnapSmall;
    this.llTips = llTips;
    this.llTips1 = llTips1;
    this.llTips2 = llTips2;
    this.llTips3 = llTips3;
    this.mYPKTabLayoutView = mYPKTabLayoutView;
    this.mainConstraintlayout2 = mainConstraintlayout2;
    this.mainImageview = mainImageview;
    this.mainImageview2 = mainImageview2;
    this.mainImageview3 = mainImageview3;
    this.recyclerviewControl = recyclerviewControl;
    this.recyclerviewControl1 = recyclerviewControl1;
    this.rlDeviceAmusePet = rlDeviceAmusePet;
    this.rlDeviceLinkage = rlDeviceLinkage;
    this.rlIjkNoWifi = rlIjkNoWifi;
    this.rlPetMusicMovement = rlPetMusicMovement;
    this.rlRockview = rlRockview;
    this.rlRockview1 = rlRockview1;
    this.rockView = rockView;
    this.rockView1 = rockView1;
    this.rockViewFull = rockViewFull;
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
    this.tvDeviceUpdate = tvDeviceUpdate;
    this.tvDeviceUpdateTips = tvDeviceUpdateTips;
    this.tvExitPet = tvExitPet;
    this.tvExitRock = tvExitRock;
    this.tvExpireDate = tvExpireDate;
    this.tvFullscreen = tvFullscreen;
    this.tvHdr = tvHdr;
    this.tvHdr1 = tvHdr1;
    this.tvHdr2 = tvHdr2;
    this.tvHdr2C = tvHdr2C;
    this.tvMoreFeature = tvMoreFeature;
    this.tvMul = tvMul;
    this.tvPlayerError = tvPlayerError;
    this.tvPlayerError2Refresh = tvPlayerError2Refresh;
    this.tvPlayerErrorHelp = tvPlayerErrorHelp;
    this.tvPlayerErrorLoading = tvPlayerErrorLoading;
    this.tvStopRecord = tvStopRecord;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.vDeviceUpdate = vDeviceUpdate;
    this.viewBg = viewBg;
    this.vpPlayerCamera = vpPlayerCamera;
    this.vrScale = vrScale;
  }

  /**
   * Binds a view that was already inflated from this layout, using the process-wide default
   * component from DataBindingUtil, which is null unless DataBindingUtil.setDefaultComponent was
   * called.
   */
  public static MainFragmentThreeCameraMaxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the inherited static bind(component, view, layoutId), keyed on this layout's id;
   * the cast holds only when the binding found for that id is this class or a subclass of it.
   */
  @Deprecated
  public static MainFragmentThreeCameraMaxBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MainFragmentThreeCameraMaxBinding)bind(component, view, R.layout.main_fragment_three_camera_max);
  }

  /**
   * The usual inflate entry point; root supplies the layout params for the inflated root view, and
   * attachToRoot true also adds the new view to root, which then must not be null.
   */
  @NonNull
  public static MainFragmentThreeCameraMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id and the caller's arguments unchanged to inflateInternal, so the behaviour
   * for root and attachToRoot is that of LayoutInflater, and the result is cast as in the bind
   * overload.
   */
  @Deprecated
  @NonNull
  public static MainFragmentThreeCameraMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MainFragmentThreeCameraMaxBinding)inflateInternal(inflater, R.layout.main_fragment_three_camera_max, root, attachToRoot, component);
  }

  /**
   * For inflating with no parent, for example when the fragment supplies the view itself; it
   * forwards the default component exactly as the other no-component overloads do.
   */
  @NonNull
  public static MainFragmentThreeCameraMaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainFragmentThreeCameraMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, so the layout_ attributes on the layout's root
    // element have no parent to resolve against and are dropped, and the new view is left detached
    // for the caller to attach.
    return (MainFragmentThreeCameraMaxBinding)inflateInternal(inflater, R.layout.main_fragment_three_camera_max, null, false, component);
  }
}
