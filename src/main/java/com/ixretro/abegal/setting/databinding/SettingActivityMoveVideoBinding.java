/*
 * Holds typed, non-null references to the views of the setting_activity_move_video layout and
 * supplies static factories that either inflate that layout or attach to a view already inflated
 * from it. Every factory ends in the library's bind or inflateInternal with this layout id and
 * casts the result. Callers then reach all of the screen's widgets through one object, without
 * looking each one up by id. The overloads without a component argument fetch DataBindingUtil's
 * default component and fall through to the deprecated overloads that take one explicitly.
 */
package com.ixretro.abegal.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.setting.R;

/**
 * Instances come from the factories below, which return the binding the library builds for this
 * layout id. The fields are filled in once, by the constructor.
 */
public abstract class SettingActivityMoveVideoBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once in the constructor, so a caller may keep a
   * reference to it for the binding's lifetime. The non-null marks show the constructor is
   * expected to receive a view for every field.
   */
  @NonNull
  public final ConstraintLayout clSetSensitivity;

  @NonNull
  public final CardView cvPedestrianFrame;

  @NonNull
  public final CardView cvRegionSetting;

  @NonNull
  public final CardView cvTopBottom;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final RelativeLayout rlHd;

  @NonNull
  public final RelativeLayout rlSd;

  @NonNull
  public final AppCompatSeekBar seTrackingDuration;

  @NonNull
  public final TextView tvAlternating;

  @NonNull
  public final TextView tvAlternating1;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDetail1;

  @NonNull
  public final TextView tvDetect;

  @NonNull
  public final TextView tvDetectContent;

  @NonNull
  public final TextView tvDetectTitle;

  @NonNull
  public final TextView tvDevicePirClose;

  @NonNull
  public final TextView tvDevicePirHigh;

  @NonNull
  public final TextView tvDevicePirIn;

  @NonNull
  public final TextView tvDevicePirLow;

  @NonNull
  public final TextView tvDevicePirTitle;

  @NonNull
  public final TextView tvHd;

  @NonNull
  public final TextView tvPedestrianFrame;

  @NonNull
  public final TextView tvPedestrianFrameContent;

  @NonNull
  public final TextView tvRegionStatus;

  @NonNull
  public final TextView tvSd;

  @NonNull
  public final TextView tvSettingMessagePush;

  @NonNull
  public final TextView tvSettingMessagePushContent;

  @NonNull
  public final TextView tvSettingPedestrianFrame;

  @NonNull
  public final TextView tvTopBottom;

  /**
   * Receives each view already found and cast, in the same alphabetical order as the fields, and
   * stores it. The first three arguments go to ViewDataBinding, where the local field count sizes
   * the table of observed fields.
   */
  protected SettingActivityMoveVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSetSensitivity, CardView cvPedestrianFrame, CardView cvRegionSetting,
      CardView cvTopBottom, ImageView ivNext, RelativeLayout rlHd, RelativeLayout rlSd,
      AppCompatSeekBar seTrackingDuration, TextView tvAlternating, TextView tvAlternating1,
      TextView tvDetail, TextView tvDetail1, TextView tvDetect, TextView tvDetectContent,
      TextView tvDetectTitle, TextView tvDevicePirClose, TextView tvDevicePirHigh,
      TextView tvDevicePirIn, TextView tvDevicePirLow, TextView tvDevicePirTitle, TextView tvHd,
      TextView tvPedestrianFrame, TextView tvPedestrianFrameContent, TextView tvRegionStatus,
      TextView tvSd, TextView tvSettingMessagePush, TextView tvSettingMessagePushContent,
      TextView tvSettingPedestrianFrame, TextView tvTopBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSetSensitivity = clSetSensitivity;
    this.cvPedestrianFrame = cvPedestrianFrame;
    this.cvRegionSetting = cvRegionSetting;
    this.cvTopBottom = cvTopBottom;
    this.ivNext = ivNext;
    this.rlHd = rlHd;
    this.rlSd = rlSd;
    this.seTrackingDuration = seTrackingDuration;
    this.tvAlternating = tvAlternating;
    this.tvAlternating1 = tvAlternating1;
    this.tvDetail = tvDetail;
    this.tvDetail1 = tvDetail1;
    this.tvDetect = tvDetect;
    this.tvDetectContent = tvDetectContent;
    this.tvDetectTitle = tvDetectTitle;
    this.tvDevicePirClose = tvDevicePirClose;
    this.tvDevicePirHigh = tvDevicePirHigh;
    this.tvDevicePirIn = tvDevicePirIn;
    this.tvDevicePirLow = tvDevicePirLow;
    this.tvDevicePirTitle = tvDevicePirTitle;
    this.tvHd = tvHd;
    this.tvPedestrianFrame = tvPedestrianFrame;
    this.tvPedestrianFrameContent = tvPedestrianFrameContent;
    this.tvRegionStatus = tvRegionStatus;
    this.tvSd = tvSd;
    this.tvSettingMessagePush = tvSettingMessagePush;
    this.tvSettingMessagePushContent = tvSettingMessagePushContent;
    this.tvSettingPedestrianFrame = tvSettingPedestrianFrame;
    this.tvTopBottom = tvTopBottom;
  }

  /**
   * Attaches to a view already inflated from setting_activity_move_video, using the default
   * component. The view passed must be the root of that layout.
   */
  public static SettingActivityMoveVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingActivityMoveVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library builds the binding registered for this layout id for the given view. The cast
    // assumes the returned binding belongs to this layout.
    return (SettingActivityMoveVideoBinding)bind(component, view, R.layout.setting_activity_move_video);
  }

  /**
   * Inflates a fresh copy of the layout. The root supplies layout parameters and, only when
   * attachToRoot is true, also becomes the parent of the inflated view.
   */
  @NonNull
  public static SettingActivityMoveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingActivityMoveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step inside inflateInternal, so the returned fields
    // already point at the new views.
    return (SettingActivityMoveVideoBinding)inflateInternal(inflater, R.layout.setting_activity_move_video, root, attachToRoot, component);
  }

  @NonNull
  public static SettingActivityMoveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation with the default component. The final overload passes a null parent and
    // false, so the views are created detached and the caller must add the root somewhere itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingActivityMoveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container until the
    // caller places it.
    return (SettingActivityMoveVideoBinding)inflateInternal(inflater, R.layout.setting_activity_move_video, null, false, component);
  }
}
