/*
 * Gives typed, non-null access to the views of the main_device_share_new_activity layout. These
 * cover a tab row, email and phone entry fields with send buttons, a QR image with refresh and
 * save controls, member avatars and a toolbar. The class only holds view references; it declares
 * no data variables. The static inflate overloads all route to ViewDataBinding.inflateInternal
 * with that layout id, and the bind overloads cast the binding found for an existing view. A
 * concrete subclass must supply every view through the protected constructor.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;

public abstract class MainDeviceShareNewActivityBinding extends ViewDataBinding {
  /**
   * Declared as TextView despite the btn prefix, so only TextView members are available on it, not
   * Button-specific ones.
   */
  @NonNull
  public final TextView btnGoToPicturePhotoAlbum;

  @NonNull
  public final Button btnSavePicture;

  @NonNull
  public final Button btnSendEmailInvite;

  @NonNull
  public final Button btnSendPhoneInvite;

  @NonNull
  public final ConstraintLayout clQrCodeShare;

  @NonNull
  public final ConstraintLayout clSaveShareImg;

  @NonNull
  public final ConstraintLayout clSendEmailInvite;

  @NonNull
  public final ConstraintLayout clSendPhoneInvite;

  @NonNull
  public final ConstraintLayout clShareAccount;

  @NonNull
  public final ConstraintLayout clShareAccountNumber;

  @NonNull
  public final ConstraintLayout clShareCode;

  @NonNull
  public final ConstraintLayout clShareImg;

  @NonNull
  public final ConstraintLayout clTabView;

  /**
   * One of two EditText fields. Callers read the typed input from these views directly, because
   * this binding binds no data into them.
   */
  @NonNull
  public final EditText etShareAccountEmail;

  @NonNull
  public final EditText etShareAccountPhone;

  /**
   * The ImageView fields typed as plain ImageView give no AppCompat-specific API, unlike the
   * AppCompatImageView fields such as ivLogo.
   */
  @NonNull
  public final ImageView ivExpend;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ImageView ivMemberOne;

  @NonNull
  public final ImageView ivMemberThree;

  @NonNull
  public final ImageView ivMemberTwo;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final AppCompatImageView ivSaveCode;

  @NonNull
  public final AppCompatImageView ivSaveShareImg;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final LinearLayout llGoToPicturePhotoAlbum;

  @NonNull
  public final RelativeLayout rlInviteEmail;

  @NonNull
  public final RelativeLayout rlInviteNum;

  /**
   * A plain androidx Toolbar declared directly in this layout. tvToolbarTitle and tvToolbarRight
   * are separate fields rather than parts of an included binding.
   */
  @NonNull
  public final Toolbar tlToolbar;

  @NonNull
  public final TextView tvCodeZoomPhone;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvMembersNumber;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvRefresh;

  /**
   * tvTab1, tvTab2 and tvTab3 are separate views inside clTabView. The binding does not track
   * which one is selected, so callers must keep that state themselves.
   */
  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvToolbarRight;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvUserAccount;

  @NonNull
  public final TextView tvValidTime;

  @NonNull
  public final TextView tvValidTimeTips;

  /**
   * Typed as plain View, so only View members are available on it.
   */
  @NonNull
  public final View view1;

  /**
   * The subclass must pass every view in this parameter order. Long runs of the same type
   * (ConstraintLayout, ImageView, TextView) mean a swapped argument still compiles but binds the
   * wrong view, for example tvTab2 in place of tvTab1. _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected MainDeviceShareNewActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnGoToPicturePhotoAlbum, Button btnSavePicture,
      Button btnSendEmailInvite, Button btnSendPhoneInvite, ConstraintLayout clQrCodeShare,
      ConstraintLayout clSaveShareImg, ConstraintLayout clSendEmailInvite,
      ConstraintLayout clSendPhoneInvite, ConstraintLayout clShareAccount,
      ConstraintLayout clShareAccountNumber, ConstraintLayout clShareCode,
      ConstraintLayout clShareImg, ConstraintLayout clTabView, EditText etShareAccountEmail,
      EditText etShareAccountPhone, ImageView ivExpend, AppCompatImageView ivLogo,
      ImageView ivMemberOne, ImageView ivMemberThree, ImageView ivMemberTwo, ImageView ivMore,
      AppCompatImageView ivQrCode, AppCompatImageView ivSaveCode,
      AppCompatImageView ivSaveShareImg, ImageView ivUserIcon,
      LinearLayout llGoToPicturePhotoAlbum, RelativeLayout rlInviteEmail,
      RelativeLayout rlInviteNum, Toolbar tlToolbar, TextView tvCodeZoomPhone,
      TextView tvDeviceName, TextView tvMembersNumber, TextView tvOne, TextView tvRefresh,
      TextView tvTab1, TextView tvTab2, TextView tvTab3, TextView tvToolbarRight,
      TextView tvToolbarTitle, TextView tvUserAccount, TextView tvValidTime,
      TextView tvValidTimeTips, View view1) {
    // Called before any field is set, so the parent is fully set up before these final references
    // exist.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoToPicturePhotoAlbum = btnGoToPicturePhotoAlbum;
    this.btnSavePicture = btnSavePicture;
    this.btnSendEmailInvite = btnSendEmailInvite;
    this.btnSendPhoneInvite = btnSendPhoneInvite;
    this.clQrCodeShare = clQrCodeShare;
    this.clSaveShareImg = clSaveShareImg;
    this.clSendEmailInvite = clSendEmailInvite;
    this.clSendPhoneInvite = clSendPhoneInvite;
    this.clShareAccount = clShareAccount;
    this.clShareAccountNumber = clShareAccountNumber;
    this.clShareCode = clShareCode;
    this.clShareImg = clShareImg;
    this.clTabView = clTabView;
    this.etShareAccountEmail = etShareAccountEmail;
    this.etShareAccountPhone = etShareAccountPhone;
    this.ivExpend = ivExpend;
    this.ivLogo = ivLogo;
    this.ivMemberOne = ivMemberOne;
    this.ivMemberThree = ivMemberThree;
    this.ivMemberTwo = ivMemberTwo;
    this.ivMore = ivMore;
    this.ivQrCode = ivQrCode;
    this.ivSaveCode = ivSaveCode;
    this.ivSaveShareImg = ivSaveShareImg;
    this.ivUserIcon = ivUserIcon;
    this.llGoToPicturePhotoAlbum = llGoToPicturePhotoAlbum;
    this.rlInviteEmail = rlInviteEmail;
    this.rlInviteNum = rlInviteNum;
    this.tlToolbar = tlToolbar;
    this.tvCodeZoomPhone = tvCodeZoomPhone;
    this.tvDeviceName = tvDeviceName;
    this.tvMembersNumber = tvMembersNumber;
    this.tvOne = tvOne;
    this.tvRefresh = tvRefresh;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvToolbarRight = tvToolbarRight;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvUserAccount = tvUserAccount;
    this.tvValidTime = tvValidTime;
    this.tvValidTimeTips = tvValidTimeTips;
    this.view1 = view1;
  }

  @NonNull
  public static MainDeviceShareNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainDeviceShareNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainDeviceShareNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot false, the
    // result is built against root but must be added by the caller.
    return ViewDataBinding.<MainDeviceShareNewActivityBinding>inflateInternal(inflater, R.layout.main_device_share_new_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainDeviceShareNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout's root layout params are not resolved against any container
    // until the view is added somewhere.
    return ViewDataBinding.<MainDeviceShareNewActivityBinding>inflateInternal(inflater, R.layout.main_device_share_new_activity, null, false, component);
  }

  public static MainDeviceShareNewActivityBinding bind(@NonNull View view) {
    // Uses the default component and delegates to the deprecated two-argument form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDeviceShareNewActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from main_device_share_new_activity.
    return (MainDeviceShareNewActivityBinding)bind(component, view, R.layout.main_device_share_new_activity);
  }
}
