/*
 * Declares the typed view fields for the app version screen, along with static methods that
 * produce them from main_app_version_activity by inflating it or by binding an existing view tree.
 * Each overload reaches a library call that creates the concrete subclass for that layout id. That
 * subclass fills these final fields through the protected constructor, including the nested
 * binding for the included toolbar.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;
import com.ixretro.common.databinding.CommomToolbarBinding;

public abstract class MainAppVersionActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAppUpdate;

  @NonNull
  public final ConstraintLayout clParentView;

  @NonNull
  public final AppCompatImageView ivAppVersionLogo;

  /**
   * A nested binding for the included toolbar layout, not a view; the toolbar's own views are
   * reached through its fields.
   */
  @NonNull
  public final CommomToolbarBinding tlToolbar;

  @NonNull
  public final TextView tvAppVersionLastVersion;

  @NonNull
  public final TextView tvAppVersionName;

  @NonNull
  public final TextView tvAppVersionNew;

  @NonNull
  public final TextView tvAppVersionV;

  /**
   * Only the concrete subclass calls this, passing views it has already cast from its slot array;
   * _localFieldCount tells the base class how many observed fields to track.
   */
  protected MainAppVersionActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAppUpdate, ConstraintLayout clParentView,
      AppCompatImageView ivAppVersionLogo, CommomToolbarBinding tlToolbar,
      TextView tvAppVersionLastVersion, TextView tvAppVersionName, TextView tvAppVersionNew,
      TextView tvAppVersionV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAppUpdate = btnAppUpdate;
    this.clParentView = clParentView;
    this.ivAppVersionLogo = ivAppVersionLogo;
    this.tlToolbar = tlToolbar;
    // Makes this binding the container of the toolbar binding, so rebinds the toolbar requests go
    // through this one; it must come after the assignment above, because it reads that field.
    setContainedBinding(this.tlToolbar);
    this.tvAppVersionLastVersion = tvAppVersionLastVersion;
    this.tvAppVersionName = tvAppVersionName;
    this.tvAppVersionNew = tvAppVersionNew;
    this.tvAppVersionV = tvAppVersionV;
  }

  @NonNull
  public static MainAppVersionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless the app has installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainAppVersionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so no parent layout params apply to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in must be the root of main_app_version_activity for the library to create
   * this binding type.
   */
  public static MainAppVersionActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainAppVersionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root; when false, root is used only
    // to build layout params.
    return ViewDataBinding.<MainAppVersionActivityBinding>inflateInternal(inflater, R.layout.main_app_version_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainAppVersionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainAppVersionActivityBinding>inflateInternal(inflater, R.layout.main_app_version_activity, null, false, component);
  }

  @Deprecated
  public static MainAppVersionActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns a plain ViewDataBinding.
    return (MainAppVersionActivityBinding)bind(component, view, R.layout.main_app_version_activity);
  }
}
