/*
 * Declares typed references to the views of main_call_no_cloud_activity, including a background
 * View and a second cover ImageView that the cloud layouts lack, plus the static ways to obtain
 * them. Each inflate overload without a component argument uses DataBindingUtil's default
 * component, and both routes end in inflateInternal with this layout's id. The bind overloads end
 * in ViewDataBinding.bind with the same id. The concrete subclass extracts the views from the
 * mapped layout and passes them to the protected constructor, which only stores them.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;

/**
 * Holds the views of main_call_no_cloud_activity that the screen uses. It declares no variables of its own.
 */
public abstract class MainCallNoCloudActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clIncomingCall;

  /**
   * A ConstraintLayout Group, so a visibility change on it applies to every view it references.
   */
  @NonNull
  public final Group gIncomingCallMessage;

  @NonNull
  public final ImageView icIncomingCallDial;

  @NonNull
  public final ImageView icIncomingCallHangUp;

  @NonNull
  public final ImageView ivIncomingCallClose;

  @NonNull
  public final ImageView ivIncomingCallCover;

  /**
   * Typed as a plain View because the base class needs nothing more specific than View behaviour
   * from it.
   */
  @NonNull
  public final View ivIncomingCallCoverBg;

  @NonNull
  public final ImageView ivIncomingCallCoverBlur;

  @NonNull
  public final RecyclerView rvIncomingCallMessage;

  @NonNull
  public final TextView tvPushDeviceName;

  /**
   * The arguments arrive in slot order from the subclass; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected MainCallNoCloudActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clIncomingCall, Group gIncomingCallMessage, ImageView icIncomingCallDial, ImageView icIncomingCallHangUp, ImageView ivIncomingCallClose, ImageView ivIncomingCallCover, View ivIncomingCallCoverBg, ImageView ivIncomingCallCoverBlur, RecyclerView rvIncomingCallMessage, TextView tvPushDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIncomingCall = clIncomingCall;
    this.gIncomingCallMessage = gIncomingCallMessage;
    this.icIncomingCallDial = icIncomingCallDial;
    this.icIncomingCallHangUp = icIncomingCallHangUp;
    this.ivIncomingCallClose = ivIncomingCallClose;
    this.ivIncomingCallCover = ivIncomingCallCover;
    this.ivIncomingCallCoverBg = ivIncomingCallCoverBg;
    this.ivIncomingCallCoverBlur = ivIncomingCallCoverBlur;
    this.rvIncomingCallMessage = rvIncomingCallMessage;
    this.tvPushDeviceName = tvPushDeviceName;
  }

  /**
   * attachToRoot works as in LayoutInflater: when true, the inflated tree is added to root; when
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static MainCallNoCloudActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainCallNoCloudActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate calls end here, with this layout's id, so the binding returned belongs to
   * main_call_no_cloud_activity.
   */
  @Deprecated
  @NonNull
  public static MainCallNoCloudActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainCallNoCloudActivityBinding>inflateInternal(inflater, R.layout.main_call_no_cloud_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainCallNoCloudActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach step, the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<MainCallNoCloudActivityBinding>inflateInternal(inflater, R.layout.main_call_no_cloud_activity, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout; it wraps the view without inflating
   * again.
   */
  public static MainCallNoCloudActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainCallNoCloudActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from main_call_no_cloud_activity.
    return (MainCallNoCloudActivityBinding)bind(component, view, R.layout.main_call_no_cloud_activity);
  }
}
