/*
 * Declares the views of the service-region choice dialog: a cancel and a submit action, a
 * RecyclerView for the list, and a text view with the id tv_no_wifi_list. It also provides the
 * usual inflate and bind factories for R.layout.configure_dialog_service_choose. The concrete
 * subclass assigns the four final fields once through the protected constructor, taking each one
 * from its mapped view slot.
 */
package com.ixretro.abegal.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.login.R;

/**
 * Views of R.layout.configure_dialog_service_choose, the service region list.
 */
public abstract class ConfigureDialogServiceChooseBinding extends ViewDataBinding {
  /**
   * Declared as TextView rather than Button, so only TextView methods are available on it without
   * a cast.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  /**
   * The RecyclerView gets its adapter and layout manager from whoever uses this binding; the
   * binding itself sets neither.
   */
  @NonNull
  public final RecyclerView rvDialogConfigureServiceChoose;

  @NonNull
  public final TextView tvNoWifiList;

  /**
   * The order of the view parameters must match the subclass's super call, which passes slots 3,
   * 4, 2 and 1.
   */
  protected ConfigureDialogServiceChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnSubmit, RecyclerView rvDialogConfigureServiceChoose, TextView tvNoWifiList) {
    // The subclass passes 0 local fields, as nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.rvDialogConfigureServiceChoose = rvDialogConfigureServiceChoose;
    this.tvNoWifiList = tvNoWifiList;
  }

  @NonNull
  public static ConfigureDialogServiceChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters, which is the usual choice
    // when a dialog adds the view itself.
    return ViewDataBinding.<ConfigureDialogServiceChooseBinding>inflateInternal(inflater, R.layout.configure_dialog_service_choose, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfigureDialogServiceChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root carries no parent layout parameters.
    return ViewDataBinding.<ConfigureDialogServiceChooseBinding>inflateInternal(inflater, R.layout.configure_dialog_service_choose, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ConfigureDialogServiceChooseBinding bind(@NonNull View view) {
    // Wraps an existing view that must have been inflated from
    // R.layout.configure_dialog_service_choose.
    return (ConfigureDialogServiceChooseBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.configure_dialog_service_choose);
  }
}
