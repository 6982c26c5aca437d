/*
 * Holds typed references to the views of the main_activity_ai_character_details layout: text and
 * image views, two linear layouts, a RecyclerView, a RelativeLayout, a SmartRefreshLayout and an
 * included toolbar binding. Each non-deprecated inflate and bind overload supplies
 * DataBindingUtil's default component and delegates to a deprecated overload that takes an
 * explicit component. Only those deprecated overloads call ViewDataBinding with the layout id. The
 * concrete subclass passes the found views up through the protected constructor.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;

/**
 * Binding for main_activity_ai_character_details.
 */
public abstract class MainActivityAiCharacterDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView deletePeopleCancel;

  @NonNull
  public final android.widget.TextView deletePeopleConfirm;

  @NonNull
  public final android.widget.ImageView ivEdit;

  @NonNull
  public final android.widget.ImageView ivMemberHeader;

  @NonNull
  public final android.widget.LinearLayout llApear;

  @NonNull
  public final android.widget.LinearLayout llNoData;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  @NonNull
  public final android.widget.RelativeLayout rlPeopleDialog;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlCloudList;

  @NonNull
  public final com.ixretro.common.databinding.CommomToolbarBinding tlToolbar;

  @NonNull
  public final android.widget.TextView tvApearTime;

  @NonNull
  public final android.widget.TextView tvMark;

  /**
   * Parameters follow alphabetical field order rather than layout order. The subclass's super call
   * therefore picks the matching slot for each position, so renaming a field can shift this order
   * and must be mirrored there.
   */
  protected MainActivityAiCharacterDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView deletePeopleCancel,
      android.widget.TextView deletePeopleConfirm,
      android.widget.ImageView ivEdit,
      android.widget.ImageView ivMemberHeader,
      android.widget.LinearLayout llApear,
      android.widget.LinearLayout llNoData,
      androidx.recyclerview.widget.RecyclerView recyclerview,
      android.widget.RelativeLayout rlPeopleDialog,
      com.scwang.smartrefresh.layout.SmartRefreshLayout srlCloudList,
      com.ixretro.common.databinding.CommomToolbarBinding tlToolbar,
      android.widget.TextView tvApearTime,
      android.widget.TextView tvMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deletePeopleCancel = deletePeopleCancel;
    this.deletePeopleConfirm = deletePeopleConfirm;
    this.ivEdit = ivEdit;
    this.ivMemberHeader = ivMemberHeader;
    this.llApear = llApear;
    this.llNoData = llNoData;
    this.recyclerview = recyclerview;
    this.rlPeopleDialog = rlPeopleDialog;
    this.srlCloudList = srlCloudList;
    this.tlToolbar = tlToolbar;
    // Registers the included toolbar as a child binding. It must come after the field is assigned,
    // because it reads tlToolbar.
    setContainedBinding(this.tlToolbar);
    this.tvApearTime = tvApearTime;
    this.tvMark = tvMark;
  }

  @NonNull
  public static MainActivityAiCharacterDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. A null root combined with attachToRoot true leaves nothing
    // to attach the tree to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityAiCharacterDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and its two-argument sibling are the only methods that inflate this layout, so
    // the layout id is changed in just these two places.
    return ViewDataBinding.<MainActivityAiCharacterDetailsBinding>inflateInternal(inflater, R.layout.main_activity_ai_character_details, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityAiCharacterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation. The overload below passes a null parent and false, so the tree gets no
    // parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityAiCharacterDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, using whatever component the caller passes, including null.
    return ViewDataBinding.<MainActivityAiCharacterDetailsBinding>inflateInternal(inflater, R.layout.main_activity_ai_character_details, null, false, component);
  }

  public static MainActivityAiCharacterDetailsBinding bind(@NonNull View view) {
    // Uses the default component. The view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityAiCharacterDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from main_activity_ai_character_details,
    // because the lookup is done by that layout id.
    return (MainActivityAiCharacterDetailsBinding)bind(component, view, R.layout.main_activity_ai_character_details);
  }
}
