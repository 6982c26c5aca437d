/*
 * Declares the view fields of the main_share_members_activity layout, along with the static
 * inflate and bind entry points that build a binding for it. Each entry point ends in
 * inflateInternal or bind with R.layout.main_share_members_activity. The concrete binding created
 * there passes the views to the protected constructor, which stores them in public final fields.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;

/**
 * Holds the views of main_share_members_activity that the screen uses. It declares no variables of its own.
 */
public abstract class MainShareMembersActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParentView;

  @NonNull
  public final TextView deleteCancel;

  @NonNull
  public final TextView deleteConfirm;

  @NonNull
  public final LinearLayout llEmptyMembers;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlDialog;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views must arrive
   * in exactly this parameter order, since the two TextViews would swap without error.
   */
  protected MainShareMembersActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clParentView, TextView deleteCancel, TextView deleteConfirm, LinearLayout llEmptyMembers, RecyclerView recyclerview, RelativeLayout rlDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParentView = clParentView;
    this.deleteCancel = deleteCancel;
    this.deleteConfirm = deleteConfirm;
    this.llEmptyMembers = llEmptyMembers;
    this.recyclerview = recyclerview;
    this.rlDialog = rlDialog;
  }

  @NonNull
  public static MainShareMembersActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so one set through DataBindingUtil.setDefaultComponent
    // applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainShareMembersActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached and the root's layout_ attributes
    // are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainShareMembersActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.main_share_members_activity, adding it to root when attachToRoot is true,
    // and returns the binding for the new views.
    return ViewDataBinding.<MainShareMembersActivityBinding>inflateInternal(inflater, R.layout.main_share_members_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainShareMembersActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<MainShareMembersActivityBinding>inflateInternal(inflater, R.layout.main_share_members_activity, null, false, component);
  }

  public static MainShareMembersActivityBinding bind(@NonNull View view) {
    // The view should be the root of an inflated main_share_members_activity layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainShareMembersActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built; the cast assumes it is this one.
    return (MainShareMembersActivityBinding)bind(component, view, R.layout.main_share_members_activity);
  }
}
