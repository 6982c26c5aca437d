/*
 * Gives typed access to the configure_device_read3 layout, holding six views as final fields: two
 * TextViews used as tips and a dont-fight label, a title TextView, an ImageView, a
 * ConstraintLayout and an ABThemeButton. The static inflate and bind methods create or wrap an
 * instance through ViewDataBinding and return it as this abstract type. A subclass must call the
 * protected constructor with the mapped views in its declared order.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.configure.R;

public abstract class ConfigureDeviceRead3Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnRead3DontFight;

  /**
   * Declared as ABThemeButton rather than the Button type used by the other read layouts.
   */
  @NonNull
  public final com.ixretro.core.widget.ABThemeButton btnRead3Next;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cslMidViewStep3;

  @NonNull
  public final android.widget.ImageView ivRead3Guide;

  @NonNull
  public final android.widget.TextView ivRead3Tips;

  @NonNull
  public final android.widget.TextView tvSecondSecTitle;

  /**
   * Of the six views, four are TextViews, so the caller must keep their order exact: a swap among
   * btnRead3DontFight, ivRead3Tips and tvSecondSecTitle would compile but wire the wrong view to
   * each field.
   */
  protected ConfigureDeviceRead3Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnRead3DontFight, com.ixretro.core.widget.ABThemeButton btnRead3Next, androidx.constraintlayout.widget.ConstraintLayout cslMidViewStep3, android.widget.ImageView ivRead3Guide, android.widget.TextView ivRead3Tips, android.widget.TextView tvSecondSecTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRead3DontFight = btnRead3DontFight;
    this.btnRead3Next = btnRead3Next;
    this.cslMidViewStep3 = cslMidViewStep3;
    this.ivRead3Guide = ivRead3Guide;
    this.ivRead3Tips = ivRead3Tips;
    this.tvSecondSecTitle = tvSecondSecTitle;
  }

  @NonNull
  public static ConfigureDeviceRead3Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigureDeviceRead3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the caller must insert the returned
    // root.
    return ViewDataBinding.<ConfigureDeviceRead3Binding>inflateInternal(inflater, R.layout.configure_device_read3, null, false, bindingComponent);
  }

  @NonNull
  public static ConfigureDeviceRead3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigureDeviceRead3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ConfigureDeviceRead3Binding>inflateInternal(inflater, R.layout.configure_device_read3, root, attachToRoot, bindingComponent);
  }

  public static ConfigureDeviceRead3Binding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than building a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigureDeviceRead3Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the result of ViewDataBinding.bind for the configure_device_read3 layout to this type.
    return (ConfigureDeviceRead3Binding)bind(bindingComponent, view, R.layout.configure_device_read3);
  }
}
