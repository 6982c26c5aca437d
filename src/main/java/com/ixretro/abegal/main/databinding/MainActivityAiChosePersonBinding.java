/*
 * Holds typed references to the three views of the main_activity_ai_chose_person layout: an image
 * view, a linear layout and a RecyclerView. The non-deprecated inflate and bind overloads supply
 * DataBindingUtil's default component and delegate to deprecated overloads that take an explicit
 * component. Only those deprecated overloads call ViewDataBinding with the layout id.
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
 * Binding for main_activity_ai_chose_person.
 */
public abstract class MainActivityAiChosePersonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivPersonBack;

  @NonNull
  public final android.widget.LinearLayout llNodata;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcAiChosePerson;

  /**
   * Parameters follow alphabetical field order, so the subclass maps slots to positions, e.g. slot
   * 3 feeds llNodata second.
   */
  protected MainActivityAiChosePersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivPersonBack,
      android.widget.LinearLayout llNodata,
      androidx.recyclerview.widget.RecyclerView rcAiChosePerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPersonBack = ivPersonBack;
    this.llNodata = llNodata;
    this.rcAiChosePerson = rcAiChosePerson;
  }

  @NonNull
  public static MainActivityAiChosePersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, a non-null root receives the inflated
    // tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityAiChosePersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is where the layout id and the component meet; the three-argument overload above
    // funnels here.
    return ViewDataBinding.<MainActivityAiChosePersonBinding>inflateInternal(inflater, R.layout.main_activity_ai_chose_person, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityAiChosePersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the detached overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityAiChosePersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the tree stays detached and has no parent layout params.
    return ViewDataBinding.<MainActivityAiChosePersonBinding>inflateInternal(inflater, R.layout.main_activity_ai_chose_person, null, false, component);
  }

  public static MainActivityAiChosePersonBinding bind(@NonNull View view) {
    // Uses the default component. The view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityAiChosePersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from main_activity_ai_chose_person.
    return (MainActivityAiChosePersonBinding)bind(component, view, R.layout.main_activity_ai_chose_person);
  }
}
