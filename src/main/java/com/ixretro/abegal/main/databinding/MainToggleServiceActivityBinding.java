/*
 * Declares the typed view handles for the toggle-service activity layout and the static methods
 * that create them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.main_toggle_service_activity. bind wraps a view tree already inflated from that layout.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A
 * concrete subclass hands the views to the protected constructor, which stores them in the public
 * final fields.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;
import com.ixretro.core.widget.ABRecyclerView;

import me.yokeyword.indexablerv.IndexableLayout;

public abstract class MainToggleServiceActivityBinding extends ViewDataBinding {
  /**
   * Container at the root of the layout; the concrete binding passes slot 0 of its bindings array
   * here.
   */
  @NonNull
  public final ConstraintLayout clParentView;

  @NonNull
  public final IndexableLayout ilCountryCity;

  @NonNull
  public final ABRecyclerView rvUserService;

  @NonNull
  public final Toolbar tlToolbar;

  @NonNull
  public final TextView tvAllTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbarRight;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View view;

  /**
   * _localFieldCount goes to the base class as the number of observable fields this binding
   * tracks. The view fields are assigned once here and, being final, never change afterwards.
   */
  protected MainToggleServiceActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clParentView, IndexableLayout ilCountryCity,
      ABRecyclerView rvUserService, Toolbar tlToolbar, TextView tvAllTitle, TextView tvTitle,
      TextView tvToolbarRight, TextView tvToolbarTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParentView = clParentView;
    this.ilCountryCity = ilCountryCity;
    this.rvUserService = rvUserService;
    this.tlToolbar = tlToolbar;
    this.tvAllTitle = tvAllTitle;
    this.tvTitle = tvTitle;
    this.tvToolbarRight = tvToolbarRight;
    this.tvToolbarTitle = tvToolbarTitle;
    this.view = view;
  }

  @NonNull
  public static MainToggleServiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. As with LayoutInflater, when attachToRoot is false the
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainToggleServiceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by delegating to the component overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainToggleServiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainToggleServiceActivityBinding>inflateInternal(inflater, R.layout.main_toggle_service_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainToggleServiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the returned view tree is not attached
    // to any parent.
    return ViewDataBinding.<MainToggleServiceActivityBinding>inflateInternal(inflater, R.layout.main_toggle_service_activity, null, false, component);
  }

  public static MainToggleServiceActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainToggleServiceActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree inflated from main_toggle_service_activity and casts the result to this
    // binding type.
    return (MainToggleServiceActivityBinding)ViewDataBinding.bind(component, view, R.layout.main_toggle_service_activity);
  }
}
