/*
 * Typed view holder for the activity_web_setting_view layout. It exposes the toolbar, the
 * toolbar's two text views, the platform WebView and the root LinearLayout as final fields. The
 * inflate overloads create the layout and the bind overloads wrap a view that is already inflated.
 * The short forms fill in DataBindingUtil's default component, and every path ends in a
 * ViewDataBinding helper that builds the concrete subclass.
 */
package com.ixretro.abegal.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.setting.R;

public abstract class ActivityWebSettingViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clParentView;

  @NonNull
  public final Toolbar tlToolbar;

  @NonNull
  public final TextView tvToolbarRight;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final WebView wvAbContent;

  /**
   * Stores the views the subclass has already looked up; _localFieldCount tells ViewDataBinding
   * how many observable fields to track.
   */
  protected ActivityWebSettingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clParentView, Toolbar tlToolbar, TextView tvToolbarRight,
      TextView tvToolbarTitle, WebView wvAbContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParentView = clParentView;
    this.tlToolbar = tlToolbar;
    this.tvToolbarRight = tvToolbarRight;
    this.tvToolbarTitle = tvToolbarTitle;
    this.wvAbContent = wvAbContent;
  }

  /**
   * If attachToRoot is true, the inflated tree is added to root. If root is null, the layout
   * params from the XML are not applied.
   */
  @NonNull
  public static ActivityWebSettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebSettingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebSettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityWebSettingViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_setting_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWebSettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityWebSettingViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_setting_view, null, false, component);
  }

  /**
   * Use this for a view that was inflated elsewhere, such as through setContentView; the cast
   * assumes the view came from this layout.
   */
  public static ActivityWebSettingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebSettingViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebSettingViewBinding)bind(component, view, R.layout.activity_web_setting_view);
  }
}
