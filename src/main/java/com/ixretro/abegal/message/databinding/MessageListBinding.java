/*
 * Typed access to the thirteen views of the message_list layout, plus static factories that build
 * the binding. The inflate overloads without a component fill in DataBindingUtil's default
 * component and end in ViewDataBinding.inflateInternal with R.layout.message_list. The bind
 * overloads do the same through ViewDataBinding.bind for a view tree that is already inflated. The
 * concrete subclass hands each view to the protected constructor, so every final field is set once
 * and then never changes.
 */
package com.ixretro.abegal.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.ixretro.core.widget.ABDatePicker;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.message.R;

/**
 * Holds the views of message_list (the message centre) that the screen uses. It declares no
 * variables of its own.
 */
public abstract class MessageListBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar tlToolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvToolbarRight;

  @NonNull
  public final TabLayout tlMessageList;

  @NonNull
  public final ABDatePicker dpMessageListTime;

  @NonNull
  public final SmartRefreshLayout srlMessageList;

  @NonNull
  public final RecyclerView rvMessageList;

  @NonNull
  public final Button btnMessageListFabMessage;

  @NonNull
  public final Button btnMessageListFabStatus;

  @NonNull
  public final FloatingActionButton fabMessageSticky;

  @NonNull
  public final ConstraintLayout clMessageListDeletePanel;

  @NonNull
  public final CheckBox cbMessageListAll;

  @NonNull
  public final Button btnMessageListDelete;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the subclass
   * passes 0. Each view argument is stored as given, in the order the subclass takes it from its
   * bindings array, so the parameter order must match that array.
   */
  protected MessageListBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar tlToolbar, TextView tvToolbarTitle, TextView tvToolbarRight, TabLayout tlMessageList, ABDatePicker dpMessageListTime, SmartRefreshLayout srlMessageList, RecyclerView rvMessageList, Button btnMessageListFabMessage, Button btnMessageListFabStatus, FloatingActionButton fabMessageSticky, ConstraintLayout clMessageListDeletePanel, CheckBox cbMessageListAll, Button btnMessageListDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlToolbar = tlToolbar;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvToolbarRight = tvToolbarRight;
    this.tlMessageList = tlMessageList;
    this.dpMessageListTime = dpMessageListTime;
    this.srlMessageList = srlMessageList;
    this.rvMessageList = rvMessageList;
    this.btnMessageListFabMessage = btnMessageListFabMessage;
    this.btnMessageListFabStatus = btnMessageListFabStatus;
    this.fabMessageSticky = fabMessageSticky;
    this.clMessageListDeletePanel = clMessageListDeletePanel;
    this.cbMessageListAll = cbMessageListAll;
    this.btnMessageListDelete = btnMessageListDelete;
  }

  @NonNull
  public static MessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout params to the
    // inflated root, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root carries no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through DataBindingUtil, which picks the binding class for
    // R.layout.message_list and returns it typed as this class.
    return ViewDataBinding.<MessageListBinding>inflateInternal(inflater, R.layout.message_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MessageListBinding>inflateInternal(inflater, R.layout.message_list, null, false, component);
  }

  /**
   * Binds views already inflated from message_list, for example by setContentView, using the
   * default component.
   */
  public static MessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed in is message_list, which decides the binding
    // class that is created.
    return (MessageListBinding)bind(component, view, R.layout.message_list);
  }
}
