/*
 * Four view handles for the fence layout, set by the subclass constructor: two buttons, a grid
 * surface view and a text view. bind and inflate each have plain overloads that fetch the default
 * binding component and deprecated overloads that take one explicitly. The deprecated overloads
 * call the base class with main_activity_electronic_fence and cast the result.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.setting.widget.GridSurfaceView;

/**
 * Typed view handles for main_activity_electronic_fence. The fields are final and set only in the constructor.
 */
public abstract class MainActivityElectronicFenceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFenceClean;

  @NonNull
  public final Button btnFenceSave;

  @NonNull
  public final GridSurfaceView gridFence;

  @NonNull
  public final TextView selectorFenceSwitch;

  /**
   * The subclass passes these views from slots 1 to 4 of its mapping; the top-level view is kept
   * by the subclass itself.
   */
  protected MainActivityElectronicFenceBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnFenceClean, Button btnFenceSave, GridSurfaceView gridFence, TextView selectorFenceSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFenceClean = btnFenceClean;
    this.btnFenceSave = btnFenceSave;
    this.gridFence = gridFence;
    this.selectorFenceSwitch = selectorFenceSwitch;
  }

  public static MainActivityElectronicFenceBinding bind(@NonNull View view) {
    // Forwards with the default component to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityElectronicFenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class check the view against main_activity_electronic_fence
    // before the cast.
    return (MainActivityElectronicFenceBinding)bind(component, view, R.layout.main_activity_electronic_fence);
  }

  @NonNull
  public static MainActivityElectronicFenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot adds the inflated tree to root; a null root is accepted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityElectronicFenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Casts the base class result, which is returned untyped here.
    return (MainActivityElectronicFenceBinding)inflateInternal(inflater, R.layout.main_activity_electronic_fence, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityElectronicFenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityElectronicFenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The caller must attach the returned root view, since no parent is given.
    return (MainActivityElectronicFenceBinding)inflateInternal(inflater, R.layout.main_activity_electronic_fence, null, false, component);
  }
}
