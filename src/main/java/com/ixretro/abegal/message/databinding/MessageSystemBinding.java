/*
 * Typed access to the two views of message_system: the root ConstraintLayout and its RecyclerView.
 * It offers the same inflate and bind factories as the other layout binding. Overloads without a
 * component use DataBindingUtil's default one, and every overload ends in ViewDataBinding with
 * R.layout.message_system. The subclass passes both views to the protected constructor, which
 * stores them in final fields.
 */
package com.ixretro.abegal.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.message.R;

/**
 * Holds the views of message_system that the screen uses. It declares no variables of its own.
 */
public abstract class MessageSystemBinding extends ViewDataBinding {
  /**
   * This is the layout's root view, which is also slot 0 of the subclass's bindings array.
   */
  @NonNull
  public final ConstraintLayout clParentView;

  @NonNull
  public final RecyclerView rvMessageSystem;

  protected MessageSystemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clParentView, RecyclerView rvMessageSystem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParentView = clParentView;
    this.rvMessageSystem = rvMessageSystem;
  }

  @NonNull
  public static MessageSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageSystemBinding>inflateInternal(inflater, R.layout.message_system, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MessageSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false, so nothing is
    // attached.
    return ViewDataBinding.<MessageSystemBinding>inflateInternal(inflater, R.layout.message_system, null, false, component);
  }

  public static MessageSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageSystemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed in is message_system.
    return (MessageSystemBinding)bind(component, view, R.layout.message_system);
  }
}
