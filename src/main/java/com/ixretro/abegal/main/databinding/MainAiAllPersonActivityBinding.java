/*
 * Exposes thirteen parts of main_ai_all_person_activity: twelve views and tlToolbar, a
 * CommomToolbarBinding for an included layout. The protected constructor stores each argument in a
 * same-named final field and registers tlToolbar as a contained binding of this one. Overloads
 * without a component forward to the deprecated ones with DataBindingUtil's default component.
 * Those deprecated overloads call inflateInternal or bind with
 * R.layout.main_ai_all_person_activity and cast the result.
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
 * Binding for main_ai_all_person_activity.
 */
public abstract class MainAiAllPersonActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView deletePeopleCancel;

  @NonNull
  public final android.widget.TextView deletePeopleConfirm;

  @NonNull
  public final android.widget.ImageView ivAiMore;

  @NonNull
  public final android.widget.ImageView ivNoMarkTpisClose;

  @NonNull
  public final android.widget.LinearLayout llMarkedNoPeople;

  @NonNull
  public final android.widget.LinearLayout llNoMarkedNoPeople;

  @NonNull
  public final android.widget.RelativeLayout rlMarkTips;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlNoRemarkPerson;

  @NonNull
  public final android.widget.RelativeLayout rlPeopleDialog;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlRemarkPerson;

  /**
   * Holds the nested binding, not a view; the toolbar's own views are reached through that
   * binding's fields.
   */
  @NonNull
  public final com.ixretro.common.databinding.CommomToolbarBinding tlToolbar;

  @NonNull
  public final android.widget.TextView tvNoRemarkNum;

  @NonNull
  public final android.widget.TextView tvRemarkNum;

  /**
   * Parameters arrive in field order, so MainAiAllPersonActivityBindingImpl reorders its slot
   * array to fit, for example passing bindings[11] as deletePeopleCancel.
   */
  protected MainAiAllPersonActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView deletePeopleCancel,
      android.widget.TextView deletePeopleConfirm,
      android.widget.ImageView ivAiMore,
      android.widget.ImageView ivNoMarkTpisClose,
      android.widget.LinearLayout llMarkedNoPeople,
      android.widget.LinearLayout llNoMarkedNoPeople,
      android.widget.RelativeLayout rlMarkTips,
      androidx.recyclerview.widget.RecyclerView rlNoRemarkPerson,
      android.widget.RelativeLayout rlPeopleDialog,
      androidx.recyclerview.widget.RecyclerView rlRemarkPerson,
      com.ixretro.common.databinding.CommomToolbarBinding tlToolbar,
      android.widget.TextView tvNoRemarkNum,
      android.widget.TextView tvRemarkNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deletePeopleCancel = deletePeopleCancel;
    this.deletePeopleConfirm = deletePeopleConfirm;
    this.ivAiMore = ivAiMore;
    this.ivNoMarkTpisClose = ivNoMarkTpisClose;
    this.llMarkedNoPeople = llMarkedNoPeople;
    this.llNoMarkedNoPeople = llNoMarkedNoPeople;
    this.rlMarkTips = rlMarkTips;
    this.rlNoRemarkPerson = rlNoRemarkPerson;
    this.rlPeopleDialog = rlPeopleDialog;
    this.rlRemarkPerson = rlRemarkPerson;
    this.tlToolbar = tlToolbar;
    // Runs after the assignment above so the field it reads is already set; it records this
    // binding as the toolbar's container.
    setContainedBinding(this.tlToolbar);
    this.tvNoRemarkNum = tvNoRemarkNum;
    this.tvRemarkNum = tvRemarkNum;
  }

  @NonNull
  public static MainAiAllPersonActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainAiAllPersonActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root.
    return ViewDataBinding.<MainAiAllPersonActivityBinding>inflateInternal(inflater, R.layout.main_ai_all_person_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainAiAllPersonActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainAiAllPersonActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same call as the four-argument form, with a null parent and attachToRoot false.
    return ViewDataBinding.<MainAiAllPersonActivityBinding>inflateInternal(inflater, R.layout.main_ai_all_person_activity, null, false, component);
  }

  public static MainAiAllPersonActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainAiAllPersonActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if view's binding is for another type.
    return (MainAiAllPersonActivityBinding)bind(component, view, R.layout.main_ai_all_person_activity);
  }
}
