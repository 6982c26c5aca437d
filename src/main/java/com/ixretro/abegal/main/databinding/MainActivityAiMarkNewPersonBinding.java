/*
 * Holds typed references to the six views of the main_activity_ai_mark_new_person layout: an
 * ABThemeButton, an EditText, two image views, a RecyclerView and a RelativeLayout. The
 * non-deprecated inflate and bind overloads fill in DataBindingUtil's default component and
 * delegate to deprecated overloads that accept an explicit component. Only those deprecated
 * overloads call ViewDataBinding with the layout id. The concrete subclass supplies the views
 * through the protected constructor.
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
 * Binding for main_activity_ai_mark_new_person.
 */
public abstract class MainActivityAiMarkNewPersonBinding extends ViewDataBinding {
  @NonNull
  public final com.ixretro.core.widget.ABThemeButton btnNext;

  @NonNull
  public final android.widget.EditText edMarkName;

  @NonNull
  public final android.widget.ImageView ivNewHead;

  @NonNull
  public final android.widget.ImageView ivPersonBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcSimilarityPerson;

  @NonNull
  public final android.widget.RelativeLayout rlMarkNew;

  /**
   * Parameters follow alphabetical field order, not layout order. The subclass's super call must
   * therefore pick slots to match, e.g. btnNext first although its view sits in the last slot.
   */
  protected MainActivityAiMarkNewPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixretro.core.widget.ABThemeButton btnNext,
      android.widget.EditText edMarkName,
      android.widget.ImageView ivNewHead,
      android.widget.ImageView ivPersonBack,
      androidx.recyclerview.widget.RecyclerView rcSimilarityPerson,
      android.widget.RelativeLayout rlMarkNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.edMarkName = edMarkName;
    this.ivNewHead = ivNewHead;
    this.ivPersonBack = ivPersonBack;
    this.rcSimilarityPerson = rcSimilarityPerson;
    this.rlMarkNew = rlMarkNew;
  }

  @NonNull
  public static MainActivityAiMarkNewPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A non-null root receives the tree only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityAiMarkNewPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the two-argument overload below are the only methods that inflate this
    // layout, so the layout id is changed in just these two places.
    return ViewDataBinding.<MainActivityAiMarkNewPersonBinding>inflateInternal(inflater, R.layout.main_activity_ai_mark_new_person, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityAiMarkNewPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the detached overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityAiMarkNewPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the tree has no parent layout params and stays detached
    // until the caller adds it.
    return ViewDataBinding.<MainActivityAiMarkNewPersonBinding>inflateInternal(inflater, R.layout.main_activity_ai_mark_new_person, null, false, component);
  }

  public static MainActivityAiMarkNewPersonBinding bind(@NonNull View view) {
    // Uses the default component. The view must be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityAiMarkNewPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from main_activity_ai_mark_new_person,
    // because the lookup uses that layout id.
    return (MainActivityAiMarkNewPersonBinding)bind(component, view, R.layout.main_activity_ai_mark_new_person);
  }
}
