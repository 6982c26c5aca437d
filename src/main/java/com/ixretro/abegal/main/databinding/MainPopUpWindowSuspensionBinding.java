/*
 * Gives typed access to the single android.webkit.WebView in main_pop_up_window_suspension. The
 * dialog binding's field has the same name but a different WebView class, so code that uses both
 * must not mix them up. The inflate overloads and bind go through the default
 * DataBindingComponent.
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
 * Holds typed references to the views of the main_pop_up_window_suspension layout.
 */
public abstract class MainPopUpWindowSuspensionBinding extends ViewDataBinding {
  @NonNull
  public final android.webkit.WebView wvAbContent;

  protected MainPopUpWindowSuspensionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.webkit.WebView wvAbContent) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final and non-null, so it is set only here, from the slot the subclass mapped.
    this.wvAbContent = wvAbContent;
  }

  @NonNull
  public static MainPopUpWindowSuspensionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only lends its
    // layout parameters.
    return ViewDataBinding.<MainPopUpWindowSuspensionBinding>inflateInternal(inflater, R.layout.main_pop_up_window_suspension, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainPopUpWindowSuspensionBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the three-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<MainPopUpWindowSuspensionBinding>inflateInternal(inflater, R.layout.main_pop_up_window_suspension, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MainPopUpWindowSuspensionBinding bind(@NonNull View view) {
    return (MainPopUpWindowSuspensionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_pop_up_window_suspension);
  }
}
