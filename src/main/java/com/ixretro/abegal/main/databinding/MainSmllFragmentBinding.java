/*
 * Gives typed access to the main_smll_fragment layout: a share image view, a frame container and
 * the binding of an included toolbar layout. Callers get an instance from inflate or bind, which
 * both use the data binding library's default component to build the concrete subclass.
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
 * Holds typed references to the views of the main_smll_fragment layout.
 */
public abstract class MainSmllFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivShopShare;

  @NonNull
  public final com.ixretro.common.databinding.CommomToolbarBinding tlToolbar;

  @NonNull
  public final android.widget.FrameLayout wdMallBrowserContainer;

  protected MainSmllFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivShopShare, com.ixretro.common.databinding.CommomToolbarBinding tlToolbar, android.widget.FrameLayout wdMallBrowserContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShopShare = ivShopShare;
    this.tlToolbar = tlToolbar;
    // Links the toolbar binding to this one, so a rebind requested on the toolbar is routed
    // through this binding.
    setContainedBinding(this.tlToolbar);
    this.wdMallBrowserContainer = wdMallBrowserContainer;
  }

  @NonNull
  public static MainSmllFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and the caller attaches the view itself.
    return ViewDataBinding.<MainSmllFragmentBinding>inflateInternal(inflater, R.layout.main_smll_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainSmllFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MainSmllFragmentBinding>inflateInternal(inflater, R.layout.main_smll_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MainSmllFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from main_smll_fragment instead of inflating a new one; the
    // result is cast to this type.
    return (MainSmllFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_smll_fragment);
  }
}
