/*
 * Typed access to five views of layout configure_qr_code_scan_fragment: a submit Button, a
 * ConstraintLayout, two ImageViews and a TextView. Creation goes through the inflate overloads,
 * which call inflateInternal with this layout id, either detached or against a parent the caller
 * supplies. An already inflated view goes through bind instead. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used.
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

public abstract class ConfigureQrCodeScanFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnQrcodeScanSubmit;

  /**
   * The field is the androidx ConstraintLayout, so the matching view in the layout must be that
   * class.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clConfQrcode;

  @NonNull
  public final android.widget.ImageView ivQrCodeScanAction;

  @NonNull
  public final android.widget.ImageView ivQrCodeScanImage;

  @NonNull
  public final android.widget.TextView tvQrcodeNoVoice;

  /**
   * Arguments map one-to-one to slots 1 to 5 of the subclass's bindings array. The two ImageView
   * parameters share a type, so only their order keeps them apart.
   */
  protected ConfigureQrCodeScanFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnQrcodeScanSubmit, androidx.constraintlayout.widget.ConstraintLayout clConfQrcode, android.widget.ImageView ivQrCodeScanAction, android.widget.ImageView ivQrCodeScanImage, android.widget.TextView tvQrcodeNoVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQrcodeScanSubmit = btnQrcodeScanSubmit;
    this.clConfQrcode = clConfQrcode;
    this.ivQrCodeScanAction = ivQrCodeScanAction;
    this.ivQrCodeScanImage = ivQrCodeScanImage;
    this.tvQrcodeNoVoice = tvQrcodeNoVoice;
  }

  @NonNull
  public static ConfigureQrCodeScanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The new root has no parent; add it to a container before it is displayed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigureQrCodeScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ConfigureQrCodeScanFragmentBinding>inflateInternal(inflater, R.layout.configure_qr_code_scan_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static ConfigureQrCodeScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the container as root to get correct layout params, even when not attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigureQrCodeScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ConfigureQrCodeScanFragmentBinding>inflateInternal(inflater, R.layout.configure_qr_code_scan_fragment, root, attachToRoot, bindingComponent);
  }

  public static ConfigureQrCodeScanFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigureQrCodeScanFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the base-class result, which is valid only for a view from this layout.
    return (ConfigureQrCodeScanFragmentBinding)bind(bindingComponent, view, R.layout.configure_qr_code_scan_fragment);
  }
}
