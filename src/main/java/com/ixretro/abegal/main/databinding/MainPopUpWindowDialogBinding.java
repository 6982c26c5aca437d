/*
 * Gives typed access to the one WebView in main_pop_up_window_dialog. This WebView is a class from
 * a third-party SDK package rather than android.webkit.WebView. The inflate overloads and bind all
 * pass the default DataBindingComponent, and MainPopUpWindowDialogBindingImpl supplies the view
 * after it maps the tree.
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
 * Holds typed references to the views of the main_pop_up_window_dialog layout.
 */
public abstract class MainPopUpWindowDialogBinding extends ViewDataBinding {
  @NonNull
  public final com.tencent.smtt.sdk.WebView wvAbContent;

  protected MainPopUpWindowDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, com.tencent.smtt.sdk.WebView wvAbContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wvAbContent = wvAbContent;
  }

  @NonNull
  public static MainPopUpWindowDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<MainPopUpWindowDialogBinding>inflateInternal(inflater, R.layout.main_pop_up_window_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainPopUpWindowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing a null parent and false, so the returned root has no parent and
    // no layout parameters taken from a parent.
    return ViewDataBinding.<MainPopUpWindowDialogBinding>inflateInternal(inflater, R.layout.main_pop_up_window_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MainPopUpWindowDialogBinding bind(@NonNull View view) {
    // This attaches the binding to a view tree that already exists instead of inflating a new one.
    return (MainPopUpWindowDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_pop_up_window_dialog);
  }
}
