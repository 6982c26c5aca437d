/*
 * Declares the views of the privacy-reminder dialog: a title, a content text, and cancel and
 * confirm buttons. It also provides factories that inflate R.layout.dialog_privacy_agree or wrap a
 * view already inflated from it, always with the default binding component. A concrete subclass
 * passes the four views to the protected constructor, which stores them in final fields.
 */
package com.ixretro.abegal.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.login.R;

/**
 * Views of R.layout.dialog_privacy_agree, the privacy reminder before a social sign-in.
 */
public abstract class DialogPrivacyAgreeBinding extends ViewDataBinding {
  /**
   * Unlike the TextView actions in the service-choice dialog, both actions here are
   * android.widget.Button.
   */
  @NonNull
  public final Button btnTipsCancel;

  @NonNull
  public final Button btnTipsConfirm;

  @NonNull
  public final TextView tvTipsContent;

  @NonNull
  public final TextView tvTipsTitle;

  /**
   * Stores the views in the order given; a subclass must pass them in this same order.
   */
  protected DialogPrivacyAgreeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnTipsCancel, Button btnTipsConfirm, TextView tvTipsContent, TextView tvTipsTitle) {
    // _localFieldCount is passed straight to ViewDataBinding and sets how many observables the
    // subclass can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTipsCancel = btnTipsCancel;
    this.btnTipsConfirm = btnTipsConfirm;
    this.tvTipsContent = tvTipsContent;
    this.tvTipsTitle = tvTipsTitle;
  }

  @NonNull
  public static DialogPrivacyAgreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the dialog view is not
    // added to it.
    return ViewDataBinding.<DialogPrivacyAgreeBinding>inflateInternal(inflater, R.layout.dialog_privacy_agree, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPrivacyAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return ViewDataBinding.<DialogPrivacyAgreeBinding>inflateInternal(inflater, R.layout.dialog_privacy_agree, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPrivacyAgreeBinding bind(@NonNull View view) {
    // Casts the result of the shared bind to this type; the view must come from
    // R.layout.dialog_privacy_agree.
    return (DialogPrivacyAgreeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_privacy_agree);
  }
}
