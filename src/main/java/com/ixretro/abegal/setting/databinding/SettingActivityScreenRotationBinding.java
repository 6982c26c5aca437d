/*
 * Holds the eight views of the setting_activity_screen_rotation layout as final, non-null fields
 * and offers static bind and inflate factories for it. Each factory passes this layout id to the
 * library's bind or inflateInternal and casts the result. The overloads without a component fill
 * in DataBindingUtil's default and delegate to the deprecated overloads that take one.
 */
package com.ixretro.abegal.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.setting.R;

public abstract class SettingActivityScreenRotationBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvLeftRight;

  @NonNull
  public final CardView cvTopBottom;

  @NonNull
  public final TextView selectorLeftRightbutton;

  @NonNull
  public final TextView selectorTopBottomButton;

  @NonNull
  public final TextView tvAlternating;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvLeftRight;

  @NonNull
  public final TextView tvTopBottom;

  /**
   * Stores the views, already found and cast, in alphabetical field order; the first three
   * arguments go to ViewDataBinding.
   */
  protected SettingActivityScreenRotationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvLeftRight, CardView cvTopBottom,
      TextView selectorLeftRightbutton, TextView selectorTopBottomButton, TextView tvAlternating,
      TextView tvDetail, TextView tvLeftRight, TextView tvTopBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvLeftRight = cvLeftRight;
    this.cvTopBottom = cvTopBottom;
    this.selectorLeftRightbutton = selectorLeftRightbutton;
    this.selectorTopBottomButton = selectorTopBottomButton;
    this.tvAlternating = tvAlternating;
    this.tvDetail = tvDetail;
    this.tvLeftRight = tvLeftRight;
    this.tvTopBottom = tvTopBottom;
  }

  /**
   * For a view already inflated from this layout; the view must be that layout's root.
   */
  public static SettingActivityScreenRotationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingActivityScreenRotationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SettingActivityScreenRotationBinding)bind(component, view, R.layout.setting_activity_screen_rotation);
  }

  @NonNull
  public static SettingActivityScreenRotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root parent gives layout parameters, and becomes the actual parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingActivityScreenRotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SettingActivityScreenRotationBinding)inflateInternal(inflater, R.layout.setting_activity_screen_rotation, root, attachToRoot, component);
  }

  @NonNull
  public static SettingActivityScreenRotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingActivityScreenRotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root stays detached until the caller
    // adds it, for example as an activity's content.
    return (SettingActivityScreenRotationBinding)inflateInternal(inflater, R.layout.setting_activity_screen_rotation, null, false, component);
  }
}
