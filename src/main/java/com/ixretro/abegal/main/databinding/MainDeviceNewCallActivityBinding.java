/*
 * Gives typed, non-null access to the views of the main_device_new_call_activity layout: a root
 * ConstraintLayout, a Group, several image views, a RecyclerView and a TextView. The binding binds
 * no data. The static inflate overloads all funnel into ViewDataBinding.inflateInternal with that
 * layout id, using the default binding component when none is given. The bind overloads attach to
 * a view that is already inflated. A concrete subclass supplies the view instances through the
 * protected constructor.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixretro.abegal.main.R;

public abstract class MainDeviceNewCallActivityBinding extends ViewDataBinding {
  /**
   * The root container of the layout. The subclass passes binding slot 0 here.
   */
  @NonNull
  public final ConstraintLayout clIncomingCall;

  /**
   * A ConstraintLayout Group. Visibility set on it applies to every view it references.
   */
  @NonNull
  public final Group gIncomingCallMessage;

  @NonNull
  public final AppCompatImageView icIncomingCallDial;

  @NonNull
  public final AppCompatImageView icIncomingCallHangUp;

  @NonNull
  public final AppCompatImageView icIncomingCallVoice;

  @NonNull
  public final AppCompatImageView ivIncomingCallClose;

  @NonNull
  public final AppCompatImageView ivIncomingCallCover;

  @NonNull
  public final AppCompatImageView ivIncomingCallCoverBg;

  /**
   * The list view only. Its adapter and layout manager must be set by the caller, because this
   * binding sets neither.
   */
  @NonNull
  public final RecyclerView rvIncomingCallMessage;

  @NonNull
  public final TextView tvPushDeviceName;

  /**
   * A subclass must pass the views in this exact parameter order. Most parameters share the type
   * AppCompatImageView, so swapping two of them still compiles but wires the wrong view to a
   * field. _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected MainDeviceNewCallActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clIncomingCall, Group gIncomingCallMessage, AppCompatImageView icIncomingCallDial,
      AppCompatImageView icIncomingCallHangUp, AppCompatImageView icIncomingCallVoice,
      AppCompatImageView ivIncomingCallClose, AppCompatImageView ivIncomingCallCover,
      AppCompatImageView ivIncomingCallCoverBg, RecyclerView rvIncomingCallMessage,
      TextView tvPushDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIncomingCall = clIncomingCall;
    this.gIncomingCallMessage = gIncomingCallMessage;
    this.icIncomingCallDial = icIncomingCallDial;
    this.icIncomingCallHangUp = icIncomingCallHangUp;
    this.icIncomingCallVoice = icIncomingCallVoice;
    this.ivIncomingCallClose = ivIncomingCallClose;
    this.ivIncomingCallCover = ivIncomingCallCover;
    this.ivIncomingCallCoverBg = ivIncomingCallCoverBg;
    this.rvIncomingCallMessage = rvIncomingCallMessage;
    this.tvPushDeviceName = tvPushDeviceName;
  }

  @NonNull
  public static MainDeviceNewCallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainDeviceNewCallActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainDeviceNewCallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot false, the
    // view is built against root but not added to it.
    return ViewDataBinding.<MainDeviceNewCallActivityBinding>inflateInternal(inflater, R.layout.main_device_new_call_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainDeviceNewCallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout's root layout params are not resolved against any container
    // until the view is added somewhere.
    return ViewDataBinding.<MainDeviceNewCallActivityBinding>inflateInternal(inflater, R.layout.main_device_new_call_activity, null, false, component);
  }

  public static MainDeviceNewCallActivityBinding bind(@NonNull View view) {
    // Uses the default component and hands the view to the deprecated two-argument form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDeviceNewCallActivityBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // The cast assumes the view was inflated from main_device_new_call_activity.
    return (MainDeviceNewCallActivityBinding)bind(component, view, R.layout.main_device_new_call_activity);
  }
}
