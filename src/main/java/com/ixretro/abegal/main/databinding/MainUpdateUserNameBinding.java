/*
 * Abstract binding for the main_update_user_name layout: it exposes the name EditText and the
 * included toolbar binding, and holds the SelfViewModel variable that
 * MainUpdateUserNameBindingImpl binds in its setViewmode. The inflate and bind factories all
 * resolve the layout through DataBindingUtil's default component, so callers get the Impl without
 * naming it.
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
import com.ixretro.abegal.main.ui.self.viewmodel.SelfViewModel;

/**
 * Holds typed references to the views of the main_update_user_name layout.
 */
public abstract class MainUpdateUserNameBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etUpdateUserName;

  @NonNull
  public final com.ixretro.common.databinding.CommomToolbarBinding tlToolbar;

  @Nullable
  protected SelfViewModel mViewmode;

  protected MainUpdateUserNameBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etUpdateUserName, com.ixretro.common.databinding.CommomToolbarBinding tlToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etUpdateUserName = etUpdateUserName;
    this.tlToolbar = tlToolbar;
    // Registers the included toolbar binding as a child of this one, so it takes part in this
    // binding's lifecycle and rebinds.
    setContainedBinding(this.tlToolbar);
  }

  /**
   * The name field shows viewmode.mUserName and writes every edit back into it.
   */
  public abstract void setViewmode(@Nullable SelfViewModel viewmode);

  @Nullable
  public SelfViewModel getViewmode() {
    return mViewmode;
  }

  @NonNull
  public static MainUpdateUserNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view is only measured against root's layout params and the
    // caller must add it.
    return ViewDataBinding.<MainUpdateUserNameBinding>inflateInternal(inflater, R.layout.main_update_user_name, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainUpdateUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MainUpdateUserNameBinding>inflateInternal(inflater, R.layout.main_update_user_name, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MainUpdateUserNameBinding bind(@NonNull View view) {
    // The view must be the root of a main_update_user_name layout, since the result is cast to
    // this type.
    return (MainUpdateUserNameBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_update_user_name);
  }
}
