/*
 * Typed references for activity_web_view: the included toolbar binding and the WebView that shows
 * the content. Static inflate and bind factories are keyed by that layout id through
 * DataBindingUtil's default component.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;

/**
 * Holds typed references to the views of the activity_web_view layout.
 */
public abstract class ActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final com.ixretro.common.databinding.CommomToolbarBinding tlToolbar;

  @NonNull
  public final android.webkit.WebView wvAbContent;

  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixretro.common.databinding.CommomToolbarBinding tlToolbar, android.webkit.WebView wvAbContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlToolbar = tlToolbar;
    // Registers the toolbar binding as contained in this one, so it follows this binding's
    // rebinding.
    setContainedBinding(this.tlToolbar);
    this.wvAbContent = wvAbContent;
  }

  /**
   * With attachToRoot true, the inflated view is added to root.
   */
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from activity_web_view.
   */
  public static ActivityWebViewBinding bind(@NonNull View view) {
    return (ActivityWebViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_web_view);
  }
}
