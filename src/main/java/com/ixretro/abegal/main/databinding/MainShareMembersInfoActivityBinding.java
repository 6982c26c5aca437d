/*
 * Gives code access to three views of main_share_members_info_activity, an EditText, an ImageView
 * and the root LinearLayout, through public final fields set once in the protected constructor.
 * The static inflate overloads funnel into inflateInternal with the layout id, and the bind
 * overloads into bind with the same id. The two-argument forms fill in DataBindingUtil's default
 * component.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;

/**
 * Holds the views of main_share_members_info_activity that the screen uses. It declares no variables of its own.
 */
public abstract class MainShareMembersInfoActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText edRemark;

  @NonNull
  public final ImageView ivMemberFace;

  @NonNull
  public final LinearLayout llParentView;

  /**
   * Views arrive already cast by the concrete binding, in the order edRemark, ivMemberFace,
   * llParentView.
   */
  protected MainShareMembersInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edRemark, ImageView ivMemberFace, LinearLayout llParentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edRemark = edRemark;
    this.ivMemberFace = ivMemberFace;
    this.llParentView = llParentView;
  }

  @NonNull
  public static MainShareMembersInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainShareMembersInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainShareMembersInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is false, it only supplies layout parameters for the new
    // root view.
    return ViewDataBinding.<MainShareMembersInfoActivityBinding>inflateInternal(inflater, R.layout.main_share_members_info_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainShareMembersInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as passing a null root and attachToRoot false.
    return ViewDataBinding.<MainShareMembersInfoActivityBinding>inflateInternal(inflater, R.layout.main_share_members_info_activity, null, false, component);
  }

  public static MainShareMembersInfoActivityBinding bind(@NonNull View view) {
    // view should be the root view of an inflated main_share_members_info_activity layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainShareMembersInfoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class comes back; the cast assumes it is this type.
    return (MainShareMembersInfoActivityBinding)bind(component, view, R.layout.main_share_members_info_activity);
  }
}
