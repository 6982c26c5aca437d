/*
 * Holds the two ABThemeButton views of layout configure_invite_your_family_one_fragment in final
 * fields, so callers use them without findViewById. All inflate forms funnel into inflateInternal
 * with that layout id, and all bind forms go to the base-class bind lookup. The forms without a
 * component argument pass DataBindingUtil.getDefaultComponent(), which is null unless one was
 * registered.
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

public abstract class ConfigureInviteYourFamilyOneFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.ixretro.core.widget.ABThemeButton abInviteFamily;

  @NonNull
  public final com.ixretro.core.widget.ABThemeButton abInviteJump;

  /**
   * Both buttons arrive already resolved from the subclass; this constructor only stores them.
   */
  protected ConfigureInviteYourFamilyOneFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixretro.core.widget.ABThemeButton abInviteFamily, com.ixretro.core.widget.ABThemeButton abInviteJump) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abInviteFamily = abInviteFamily;
    this.abInviteJump = abInviteJump;
  }

  @NonNull
  public static ConfigureInviteYourFamilyOneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root view with no layout params, which the caller must attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigureInviteYourFamilyOneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ConfigureInviteYourFamilyOneFragmentBinding>inflateInternal(inflater, R.layout.configure_invite_your_family_one_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static ConfigureInviteYourFamilyOneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the view is added to root at once; when it is false, root only
    // provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigureInviteYourFamilyOneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ConfigureInviteYourFamilyOneFragmentBinding>inflateInternal(inflater, R.layout.configure_invite_your_family_one_fragment, root, attachToRoot, bindingComponent);
  }

  public static ConfigureInviteYourFamilyOneFragmentBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigureInviteYourFamilyOneFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ConfigureInviteYourFamilyOneFragmentBinding)bind(bindingComponent, view, R.layout.configure_invite_your_family_one_fragment);
  }
}
