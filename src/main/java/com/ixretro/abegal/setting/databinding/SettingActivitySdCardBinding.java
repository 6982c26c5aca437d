/*
 * Exposes the twelve views of layout setting_activity_sd_card as typed fields and offers static
 * factories that either wrap a view already inflated from that layout or inflate it fresh. Every
 * factory passes the same layout id into ViewDataBinding's bind or inflateInternal, using
 * DataBindingUtil's default component when the caller gives none, then casts the result to this
 * type. A concrete subclass supplies the views through the protected constructor.
 */
package com.ixretro.abegal.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixretro.abegal.setting.R;

/**
 * Typed view handles for setting_activity_sd_card. The fields are final and set only in the constructor.
 */
public abstract class SettingActivitySdCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMemoryFormat;

  @NonNull
  public final ImageView ivSdUse;

  @NonNull
  public final ImageView ivSettingMemory;

  @NonNull
  public final LinearLayout llCardTips;

  @NonNull
  public final ProgressBar pbSettingDeviceMemory;

  @NonNull
  public final TextView tvDeviceMemoryTotal;

  @NonNull
  public final TextView tvDeviceMemoryUse;

  @NonNull
  public final TextView tvMemoryCardCanNotDiscerned;

  @NonNull
  public final TextView tvMemoryCardTip;

  @NonNull
  public final TextView tvSdMemoryTips;

  @NonNull
  public final TextView tvSdUse;

  @NonNull
  public final TextView tvSettingMemory;

  /**
   * The view arguments arrive in field declaration order, and a subclass must keep that order.
   * Eight of them are TextViews, so a swap would still compile but put the wrong view in a field.
   */
  protected SettingActivitySdCardBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnMemoryFormat, ImageView ivSdUse, ImageView ivSettingMemory, LinearLayout llCardTips, ProgressBar pbSettingDeviceMemory, TextView tvDeviceMemoryTotal, TextView tvDeviceMemoryUse, TextView tvMemoryCardCanNotDiscerned, TextView tvMemoryCardTip, TextView tvSdMemoryTips, TextView tvSdUse, TextView tvSettingMemory) {
    // _localFieldCount is the number of observable objects the base class tracks; the subclass in
    // this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMemoryFormat = btnMemoryFormat;
    this.ivSdUse = ivSdUse;
    this.ivSettingMemory = ivSettingMemory;
    this.llCardTips = llCardTips;
    this.pbSettingDeviceMemory = pbSettingDeviceMemory;
    this.tvDeviceMemoryTotal = tvDeviceMemoryTotal;
    this.tvDeviceMemoryUse = tvDeviceMemoryUse;
    this.tvMemoryCardCanNotDiscerned = tvMemoryCardCanNotDiscerned;
    this.tvMemoryCardTip = tvMemoryCardTip;
    this.tvSdMemoryTips = tvSdMemoryTips;
    this.tvSdUse = tvSdUse;
    this.tvSettingMemory = tvSettingMemory;
  }

  /**
   * Wraps a view tree already inflated from setting_activity_sd_card, using the default component.
   */
  public static SettingActivitySdCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingActivitySdCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id resolves to a subclass of this type.
    return (SettingActivitySdCardBinding)bind(component, view, R.layout.setting_activity_sd_card);
  }

  @NonNull
  public static SettingActivitySdCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true the inflated tree is added
    // to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingActivitySdCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding in one step. root may be null
    // here.
    return (SettingActivitySdCardBinding)inflateInternal(inflater, R.layout.setting_activity_sd_card, root, attachToRoot, component);
  }

  @NonNull
  public static SettingActivitySdCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingActivitySdCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Behaves like the three-argument form with a null root and attachToRoot false.
    return (SettingActivitySdCardBinding)inflateInternal(inflater, R.layout.setting_activity_sd_card, null, false, component);
  }
}
