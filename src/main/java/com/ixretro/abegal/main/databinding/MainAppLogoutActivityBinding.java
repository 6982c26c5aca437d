/*
 * Declares the typed view fields for the logout screen, along with static methods that produce
 * them either by inflating main_app_logout_activity or by binding a view tree that already exists.
 * Every inflate and bind overload ends in a library call that creates the concrete subclass for
 * that layout id. That subclass then fills these final fields through the protected constructor.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;
import com.ixretro.common.databinding.CommomToolbarBinding;

public abstract class MainAppLogoutActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancelLogout;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final ConstraintLayout clParentView;

  /**
   * A nested binding for the included toolbar layout, not a view; the toolbar's own views are
   * reached through its fields.
   */
  @NonNull
  public final CommomToolbarBinding tlToolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only by the concrete subclass; _localFieldCount tells the base class how many observed
   * fields to track.
   */
  protected MainAppLogoutActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancelLogout, Button btnLogout, ConstraintLayout clParentView,
      CommomToolbarBinding tlToolbar, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelLogout = btnCancelLogout;
    this.btnLogout = btnLogout;
    this.clParentView = clParentView;
    this.tlToolbar = tlToolbar;
    // Registers this binding as the container of the toolbar binding, so rebind requests from the
    // toolbar go through this binding.
    setContainedBinding(this.tlToolbar);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MainAppLogoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless the app has installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainAppLogoutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of this layout for the library to create this binding type from it.
   */
  public static MainAppLogoutActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainAppLogoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainAppLogoutActivityBinding>inflateInternal(inflater, R.layout.main_app_logout_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainAppLogoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainAppLogoutActivityBinding>inflateInternal(inflater, R.layout.main_app_logout_activity, null, false, component);
  }

  @Deprecated
  public static MainAppLogoutActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns a plain ViewDataBinding.
    return (MainAppLogoutActivityBinding)bind(component, view, R.layout.main_app_logout_activity);
  }
}
