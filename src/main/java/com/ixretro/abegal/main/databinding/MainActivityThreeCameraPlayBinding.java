/*
 * Holds one final, typed reference to each mapped view of the main_activity_three_camera_play
 * layout, plus a bindable PlayViewModel. It also offers static factories that inflate that layout
 * or attach to a view tree already built from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id. The overloads without a component
 * argument substitute DataBindingUtil.getDefaultComponent(). A subclass supplies the view
 * instances through the protected constructor and implements setViewModel. Because the view fields
 * are final, each binding stays tied to the single view tree it was built from.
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
import com.ixretro.abegal.main.widget.player.ABFullThreeVideoPlayer;
import com.ixretro.abegal.main.widget.player.ABPlayerErrorView;
import com.ixretro.abegal.main.widget.player.ABSDCardVideoPlayer;
import com.ixretro.core.widget.ABBatteryView;
import com.ixretro.core.widget.SeekBarView;
import com.ixretro.core.widget.follow.FollowConstraintLayout;
import com.ixretro.core.widget.rocker.RockerFullView;

/**
 * Abstract because setViewModel has no body here; a subclass decides how the model is stored and
 * when views are refreshed.
 */
public abstract class MainActivityThreeCameraPlayBinding extends ViewDataBinding {
  @NonNull
  public final ABBatteryView abMainBattery;

  @NonNull
  public final TextView aivCameraPictureStatus;

  /**
   * A Chronometer counts up from its base time only between start and stop calls, so the caller
   * drives it directly.
   */
  @NonNull
  public final Chronometer cCameraRecordTimer;

  @NonNull
  public final ConstraintLayout clCameraLoading;

  @NonNull
  public final ConstraintLayout clDeviceBasicsFeature;

  @NonNull
  public final ConstraintLayout clHdrBg;

  @NonNull
  public final ConstraintLayout clHue;

  @NonNull
  public final ConstraintLayout clMainBattery;

  @NonNull
  public final ConstraintLayout clMainPlayKbs;

  /**
   * The field type is FollowConstraintLayout rather than plain ConstraintLayout, so that
   * subclass's own methods are reachable without a cast.
   */
  @NonNull
  public final FollowConstraintLayout clMenuControl;

  @NonNull
  public final ConstraintLayout clPictureColourModulation;

  @NonNull
  public final ConstraintLayout clSettingBg;

  @NonNull
  public final ConstraintLayout clViewBottom;

  @NonNull
  public final ConstraintLayout clViewEnd;

  @NonNull
  public final ConstraintLayout clViewStart;

  @NonNull
  public final ConstraintLayout clViewTop;

  @NonNull
  public final ABPlayerErrorView eCameraPlayError;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, which can
   * override visibility set on those views one by one.
   */
  @NonNull
  public final Group gCameraRecord;

  /**
   * Exposed as a TableLayout, so rows are added or read through the TableLayout and ViewGroup
   * APIs.
   */
  @NonNull
  public final TableLayout hudView;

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
  public final ImageView ivAllColor;

  @NonNull
  public final ImageView ivAllFence;

  @NonNull
  public final ImageView ivAllLong;

  @NonNull
  public final ImageView ivAllMove;

  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final AppCompatImageView ivCameraFullMute;

  @NonNull
  public final AppCompatImageView ivCameraPlayClose;

  @NonNull
  public final AppCompatImageView ivCameraPlayMenu;

  @NonNull
  public final AppCompatImageView ivCameraPlayWifiStatus;

  @NonNull
  public final AppCompatImageView ivCameraRecordTimer;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final AppCompatImageView ivDirectionBottom;

  @NonNull
  public final AppCompatImageView ivDirectionTop;

  @NonNull
  public final ImageView ivHdr;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivLoading;

  @NonNull
  public final ImageView ivQuitSet;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSnapSmallImg;

  @NonNull
  public final ImageView ivTop;

  /**
   * Despite the ll prefix the declared type is ConstraintLayout; the type, not the prefix, decides
   * which API callers get.
   */
  @NonNull
  public final ConstraintLayout llDefinition;

  @NonNull
  public final LinearLayout llDeviceControl;

  @NonNull
  public final LinearLayout llDeviceHdr;

  @NonNull
  public final LinearLayout llDeviceHue;

  @NonNull
  public final LinearLayout llDeviceLight;

  @NonNull
  public final LinearLayout llDeviceLinkage;

  @NonNull
  public final LinearLayout llDevicePet;

  @NonNull
  public final LinearLayout llDeviceSuspension;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llScreenshot;

  @NonNull
  public final LinearLayout llSnapSmall;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final ConstraintLayout mainConstraintlayout2;

  @NonNull
  public final ImageView mainImageview;

  @NonNull
  public final ImageView mainImageview2;

  @NonNull
  public final ImageView mainImageview3;

  /**
   * Declared as a ConstraintLayout even though the name starts with rl.
   */
  @NonNull
  public final ConstraintLayout rlCameraPlayRoot;

  @NonNull
  public final RelativeLayout rlRockview;

  /**
   * Typed as RockerFullView, so its own methods are available to callers directly.
   */
  @NonNull
  public final RockerFullView rockView;

  /**
   * A RecyclerView shows nothing until the caller gives it both an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView rvCameraPlaySetting;

  /**
   * Typed as SeekBarView from the core widget package, not the platform SeekBar.
   */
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
  public final TextView tvAllColor;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvBlack2;

  @NonNull
  public final TextView tvCameraPlayKpbs;

  @NonNull
  public final TextView tvCameraPlayResolution;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvColor2;

  @NonNull
  public final TextView tvDefinition;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvFence;

  @NonNull
  public final TextView tvHdr;

  @NonNull
  public final TextView tvHdr1;

  @NonNull
  public final TextView tvHdr2;

  @NonNull
  public final TextView tvHdr2C;

  @NonNull
  public final TextView tvHdrMode;

  @NonNull
  public final TextView tvLong;

  @NonNull
  public final TextView tvMove;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvVoice;

  /**
   * vBg, vCameraWhiteBg and videoView are plain Views, so only the base View API is available on
   * them without a cast.
   */
  @NonNull
  public final View vBg;

  @NonNull
  public final View vCameraWhiteBg;

  @NonNull
  public final View videoView;

  /**
   * Two players with different classes are kept side by side, each with its own field type.
   */
  @NonNull
  public final ABFullThreeVideoPlayer vpCameraPlayFullPlayer;

  @NonNull
  public final ABSDCardVideoPlayer vpCameraPlayFullPlayer2;

  @Bindable
  protected PlayViewModel mViewModel;

  /**
   * Arguments must arrive in exactly this order, which follows the field list. Several neighbours
   * share a type, such as the long runs of TextView and ImageView. Swapping two of them still
   * compiles but points fields at the wrong views. _localFieldCount tells ViewDataBinding how many
   * observable fields the subclass will register.
   */
  protected MainActivityThreeCameraPlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ABBatteryView abMainBattery, TextView aivCameraPictureStatus,
      Chronometer cCameraRecordTimer, ConstraintLayout clCameraLoading,
      ConstraintLayout clDeviceBasicsFeature, ConstraintLayout clHdrBg, ConstraintLayout clHue,
      ConstraintLayout clMainBattery, ConstraintLayout clMainPlayKbs,
      FollowConstraintLayout clMenuControl, ConstraintLayout clPictureColourModulation,
      ConstraintLayout clSettingBg, ConstraintLayout clViewBottom, ConstraintLayout clViewEnd,
      ConstraintLayout clViewStart, ConstraintLayout clViewTop, ABPlayerErrorView eCameraPlayError,
      Group gCameraRecord, TableLayout hudView, ImageView iv0, ImageView iv1, ImageView iv2,
      ImageView iv3, ImageView iv4, ImageView ivAllColor, ImageView ivAllFence, ImageView ivAllLong,
      ImageView ivAllMove, ImageView ivBlack, ImageView ivBottom,
      AppCompatImageView ivCameraFullMute, AppCompatImageView ivCameraPlayClose,
      AppCompatImageView ivCameraPlayMenu, AppCompatImageView ivCameraPlayWifiStatus,
      AppCompatImageView ivCameraRecordTimer, ImageView ivColor,
      AppCompatImageView ivDirectionBottom, AppCompatImageView ivDirectionTop, ImageView ivHdr,
      ImageView ivLeft, AppCompatImageView ivLoading, ImageView ivQuitSet, ImageView ivReset,
      ImageView ivRight, ImageView ivSnapSmallImg, ImageView ivTop, ConstraintLayout llDefinition,
      LinearLayout llDeviceControl, LinearLayout llDeviceHdr, LinearLayout llDeviceHue,
      LinearLayout llDeviceLight, LinearLayout llDeviceLinkage, LinearLayout llDevicePet,
      LinearLayout llDeviceSuspension, LinearLayout llRecord, LinearLayout llScreenshot,
      LinearLayout llSnapSmall, LinearLayout llVoice, ConstraintLayout mainConstraintlayout2,
      ImageView mainImageview, ImageView mainImageview2, ImageView mainImageview3,
      ConstraintLayout rlCameraPlayRoot, RelativeLayout rlRockview, RockerFullView rockView,
      RecyclerView rvCameraPlaySetting, SeekBarView sbvSeekbar, TextView tv0, TextView tv1,
      TextView tv2, TextView tv3, TextView tv4, TextView tvAllColor, TextView tvBlack,
      TextView tvBlack2, TextView tvCameraPlayKpbs, TextView tvCameraPlayResolution, TextView tvColor,
      TextView tvColor2, TextView tvDefinition, TextView tvDone, TextView tvFence, TextView tvHdr,
      TextView tvHdr1, TextView tvHdr2, TextView tvHdr2C, TextView tvHdrMode, TextView tvLong,
      TextView tvMove, TextView tvProgress, TextView tvRecord, TextView tvVoice, View vBg,
      View vCameraWhiteBg, View videoView, ABFullThreeVideoPlayer vpCameraPlayFullPlayer,
      ABSDCardVideoPlayer vpCameraPlayFullPlayer2) {
    // Java requires the super call first; it records the component, the root view and the field
    // count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Copies each view into its same-named final field; after the constructor returns these
    // references can't be reassigned.
    this.abMainBattery = abMainBattery;
    this.aivCameraPictureStatus = aivCameraPictureStatus;
    this.cCameraRecordTimer = cCameraRecordTimer;
    this.clCameraLoading = clCameraLoading;
    this.clDeviceBasicsFeature = clDeviceBasicsFeature;
    this.clHdrBg = clHdrBg;
    this.clHue = clHue;
    this.clMainBattery = clMainBattery;
    this.clMainPlayKbs = clMainPlayKbs;
    this.clMenuControl = clMenuControl;
    this.clPictureColourModulation = clPictureColourModulation;
    this.clSettingBg = clSettingBg;
    this.clViewBottom = clViewBottom;
    this.clViewEnd = clViewEnd;
    this.clViewStart = clViewStart;
    this.clViewTop = clViewTop;
    this.eCameraPlayError = eCameraPlayError;
    this.gCameraRecord = gCameraRecord;
    this.hudView = hudView;
    this.iv0 = iv0;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivAllColor = ivAllColor;
    this.ivAllFence = ivAllFence;
    this.ivAllLong = ivAllLong;
    this.ivAllMove = ivAllMove;
    this.ivBlack = ivBlack;
    this.ivBottom = ivBottom;
    this.ivCameraFullMute = ivCameraFullMute;
    this.ivCameraPlayClose = ivCameraPlayClose;
    this.ivCameraPlayMenu = ivCameraPlayMenu;
    this.ivCameraPlayWifiStatus = ivCameraPlayWifiStatus;
    this.ivCameraRecordTimer = ivCameraRecordTimer;
    this.ivColor = ivColor;
    this.ivDirectionBottom = ivDirectionBottom;
    this.ivDirectionTop = ivDirectionTop;
    this.ivHdr = ivHdr;
    this.ivLeft = ivLeft;
    this.ivLoading = ivLoading;
    this.ivQuitSet = ivQuitSet;
    this.ivReset = ivReset;
    this.ivRight = ivRight;
    this.ivSnapSmallImg = ivSnapSmallImg;
    this.ivTop = ivTop;
    this.llDefinition = llDefinition;
    this.llDeviceControl = llDeviceControl;
    this.llDeviceHdr = llDeviceHdr;
    this.llDeviceHue = llDeviceHue;
    this.llDeviceLight = llDeviceLight;
    this.llDeviceLinkage = llDeviceLinkage;
    this.llDevicePet = llDevicePet;
    this.llDeviceSuspension = llDeviceSuspension;
    this.llRecord = llRecord;
    this.llScreenshot = llScreenshot;
    this.llSnapSmall = llSnapSmall;
    this.llVoice = llVoice;
    this.mainConstraintlayout2 = mainConstraintlayout2;
    this.mainImageview = mainImageview;
    this.mainImageview2 = mainImageview2;
    this.mainImageview3 = mainImageview3;
    this.rlCameraPlayRoot = rlCameraPlayRoot;
    this.rlRockview = rlRockview;
    this.rockView = rockView;
    this.rvCameraPlaySetting = rvCameraPlaySetting;
    this.sbvSeekbar = sbvSeekbar;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAllColor = tvAllColor;
    this.tvBlack = tvBlack;
    this.tvBlack2 = tvBlack2;
    this.tvCameraPlayKpbs = tvCameraPlayKpbs;
    this.tvCameraPlayResolution = tvCameraPlayResolution;
    this.tvColor = tvColor;
    this.tvColor2 = tvColor2;
    this.tvDefinition = tvDefinition;
    this.tvDone = tvDone;
    this.tvFence = tvFence;
    this.tvHdr = tvHdr;
    this.tvHdr1 = tvHdr1;
    this.tvHdr2 = tvHdr2;
    this.tvHdr2C = tvHdr2C;
    this.tvHdrMode = tvHdrMode;
    this.tvLong = tvLong;
    this.tvMove = tvMove;
    this.tvProgress = tvProgress;
    this.tvRecord = tvRecord;
    this.tvVoice = tvVoice;
    this.vBg = vBg;
    this.vCameraWhiteBg = vCameraWhiteBg;
    this.videoView = videoView;
    this.vpCameraPlayFullPlayer = vpCameraPlayFullPlayer;
    this.vpCameraPlayFullPlayer2 = vpCameraPlayFullPlayer2;
  }

  /**
   * Subclasses store the model in mViewModel and typically mark the binding dirty so views pick up
   * the new values.
   */
  public abstract void setViewModel(@Nullable PlayViewModel viewModel);

  @Nullable
  public PlayViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form with the default component. By LayoutInflater rules, a
   * null root means attachToRoot has no effect and no parent layout params are applied.
   */
  @NonNull
  public static MainActivityThreeCameraPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no component argument here; the two-argument overload then inflates with a null root
   * and attachToRoot false, so the returned tree is detached.
   */
  @NonNull
  public static MainActivityThreeCameraPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching. The component is passed through as an Object
   * to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static MainActivityThreeCameraPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it, typed by the explicit
    // type argument.
    return ViewDataBinding.<MainActivityThreeCameraPlayBinding>inflateInternal(inflater, R.layout.main_activity_three_camera_play, null, false, component);
  }

  /**
   * The general form every other inflate overload reaches. The caller chooses parent, attachment
   * and component, and the layout id is fixed.
   */
  @Deprecated
  @NonNull
  public static MainActivityThreeCameraPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityThreeCameraPlayBinding>inflateInternal(inflater, R.layout.main_activity_three_camera_play, root, attachToRoot, component);
  }

  /**
   * For a view tree that was already inflated from this layout; uses the default component.
   */
  public static MainActivityThreeCameraPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityThreeCameraPlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind returns a ViewDataBinding for the given layout id, and the cast narrows
    // it to this type.
    return (MainActivityThreeCameraPlayBinding)bind(component, view, R.layout.main_activity_three_camera_play);
  }
}
