/*
 * Typed view references for activity_agedness_mode: a button, a switch, a text view, the content
 * layout and an included toolbar binding. Static inflate and bind factories go through
 * DataBindingUtil's default component and the layout id, and the data-binding runtime picks the
 * concrete class from that id.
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
 * Holds typed references to the views of the activity_agedness_mode layout.
 */
public abstract class ActivityAgednessModeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnOpenAgednessMode;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContent;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat selectorAgednessMode;

  @NonNull
  public final com.ixretro.common.databinding.CommomToolbarBinding tlToolbar;

  @NonNull
  public final android.widget.TextView tvOpenAgednessMode;

  /**
   * setContainedBinding registers the toolbar binding as contained in this one, so it is tied to
   * this binding's lifecycle and rebinding.
   */
  protected ActivityAgednessModeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnOpenAgednessMode, androidx.constraintlayout.widget.ConstraintLayout clContent, androidx.appcompat.widget.SwitchCompat selectorAgednessMode, com.ixretro.common.databinding.CommomToolbarBinding tlToolbar, android.widget.TextView tvOpenAgednessMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenAgednessMode = btnOpenAgednessMode;
    this.clContent = clContent;
    this.selectorAgednessMode = selectorAgednessMode;
    this.tlToolbar = tlToolbar;
    setContainedBinding(this.tlToolbar);
    this.tvOpenAgednessMode = tvOpenAgednessMode;
  }

  /**
   * attachToRoot follows LayoutInflater: when true, the inflated view is added to root.
   */
  @NonNull
  public static ActivityAgednessModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityAgednessModeBinding>inflateInternal(inflater, R.layout.activity_agedness_mode, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent and without attaching.
   */
  @NonNull
  public static ActivityAgednessModeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityAgednessModeBinding>inflateInternal(inflater, R.layout.activity_agedness_mode, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from activity_agedness_mode.
   */
  public static ActivityAgednessModeBinding bind(@NonNull View view) {
    return (ActivityAgednessModeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_agedness_mode);
  }
}
