/*
 * Exposes thirty views of main_share_activity as final, non-null fields: a Button, four
 * ConstraintLayouts, an EditText, seven ImageViews, two LinearLayouts, two RelativeLayouts, a
 * RecyclerView and twelve TextViews. No include is declared, so unlike the remark and self-data
 * bindings there is no contained binding to register. The public inflate and bind overloads fill
 * in the default DataBindingComponent. They forward to deprecated overloads that take it
 * explicitly and call ViewDataBinding's inflateInternal or bind with main_share_activity's layout
 * ID.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;

/**
 * Holds the views of main_share_activity that the screen uses. It declares no variables of its own.
 */
public abstract class MainShareActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShareAccountCreate;

  @NonNull
  public final ConstraintLayout clPhoneEmail;

  @NonNull
  public final ConstraintLayout clQrCode;

  @NonNull
  public final ConstraintLayout clShareAccount;

  @NonNull
  public final ConstraintLayout clShareManagerPanel;

  /**
   * This is the only editable text field in this binding. No two-way binding is declared, so its
   * content is read from the view directly.
   */
  @NonNull
  public final EditText etShareAccountPhone;

  @NonNull
  public final ImageView ivExpend;

  /**
   * The member images are separate fields, not an array, so code that fills them by position has
   * to name each one.
   */
  @NonNull
  public final ImageView ivMemberFour;

  @NonNull
  public final ImageView ivMemberOne;

  @NonNull
  public final ImageView ivMembersList;

  @NonNull
  public final ImageView ivMemberThree;

  @NonNull
  public final ImageView ivMemberTwo;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llCurrentMember;

  @NonNull
  public final LinearLayout llInviteMember;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlScan;

  /**
   * This binding sets neither an adapter nor a layout manager on the list.
   */
  @NonNull
  public final RecyclerView rvShareAccount;

  @NonNull
  public final TextView tvBgDialog;

  @NonNull
  public final TextView tvBtnEmail;

  @NonNull
  public final TextView tvBtnPhone;

  @NonNull
  public final TextView tvBtnScan;

  @NonNull
  public final TextView tvCodeZoomPhone;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvMembersNumber;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvShareAccountDescription;

  @NonNull
  public final TextView tvShareManagerChecked;

  @NonNull
  public final TextView tvShareManagerUnbind;

  @NonNull
  public final TextView tvValidTime;

  /**
   * Takes the thirty views in the order the fields are declared, so the caller must pass its
   * mapped slots in that order. Swapping two views of the same type, such as two TextViews, would
   * still compile and would put each view in the other's field.
   */
  protected MainShareActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnShareAccountCreate, ConstraintLayout clPhoneEmail, ConstraintLayout clQrCode, ConstraintLayout clShareAccount, ConstraintLayout clShareManagerPanel, EditText etShareAccountPhone, ImageView ivExpend, ImageView ivMemberFour, ImageView ivMemberOne, ImageView ivMembersList, ImageView ivMemberThree, ImageView ivMemberTwo, ImageView ivQrCode, LinearLayout llCurrentMember, LinearLayout llInviteMember, RelativeLayout rlPhone, RelativeLayout rlScan, RecyclerView rvShareAccount, TextView tvBgDialog, TextView tvBtnEmail, TextView tvBtnPhone, TextView tvBtnScan, TextView tvCodeZoomPhone, TextView tvDeviceName, TextView tvMembersNumber, TextView tvRefresh, TextView tvShareAccountDescription, TextView tvShareManagerChecked, TextView tvShareManagerUnbind, TextView tvValidTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShareAccountCreate = btnShareAccountCreate;
    this.clPhoneEmail = clPhoneEmail;
    this.clQrCode = clQrCode;
    this.clShareAccount = clShareAccount;
    this.clShareManagerPanel = clShareManagerPanel;
    this.etShareAccountPhone = etShareAccountPhone;
    this.ivExpend = ivExpend;
    this.ivMemberFour = ivMemberFour;
    this.ivMemberOne = ivMemberOne;
    this.ivMembersList = ivMembersList;
    this.ivMemberThree = ivMemberThree;
    this.ivMemberTwo = ivMemberTwo;
    this.ivQrCode = ivQrCode;
    this.llCurrentMember = llCurrentMember;
    this.llInviteMember = llInviteMember;
    this.rlPhone = rlPhone;
    this.rlScan = rlScan;
    this.rvShareAccount = rvShareAccount;
    this.tvBgDialog = tvBgDialog;
    this.tvBtnEmail = tvBtnEmail;
    this.tvBtnPhone = tvBtnPhone;
    this.tvBtnScan = tvBtnScan;
    this.tvCodeZoomPhone = tvCodeZoomPhone;
    this.tvDeviceName = tvDeviceName;
    this.tvMembersNumber = tvMembersNumber;
    this.tvRefresh = tvRefresh;
    this.tvShareAccountDescription = tvShareAccountDescription;
    this.tvShareManagerChecked = tvShareManagerChecked;
    this.tvShareManagerUnbind = tvShareManagerUnbind;
    this.tvValidTime = tvValidTime;
  }

  @NonNull
  public static MainShareActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainShareActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back unattached, with no layout parameters taken from
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainShareActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null. It is the object the binding uses for any binding adapters
    // declared as instance methods.
    return ViewDataBinding.<MainShareActivityBinding>inflateInternal(inflater, R.layout.main_share_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainShareActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MainShareActivityBinding>inflateInternal(inflater, R.layout.main_share_activity, null, false, component);
  }

  public static MainShareActivityBinding bind(@NonNull View view) {
    // This attaches the binding to a view tree that is already inflated, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainShareActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID passed here selects which binding is built for the view, which is what the
    // cast relies on.
    return (MainShareActivityBinding)bind(component, view, R.layout.main_share_activity);
  }
}
