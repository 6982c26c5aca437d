/*
 * Abstract data binding for the reset-password activity layout, exposing the send-code button, the
 * constraint root, the logo image, the account text and the nested toolbar binding as final
 * fields. The static factories either bind an existing view or inflate
 * login_activity_reset_password, and cast the generic binding returned by the data binding runtime
 * to this type. Overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated overloads that take one.
 */
package com.ixretro.abegal.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.login.R;
import com.ixretro.common.databinding.CommomToolbarBinding;
import com.ixretro.core.widget.ABThemeButton;

public abstract class LoginActivityResetPasswordBinding extends ViewDataBinding {

    @NonNull
    public final ABThemeButton btnSendVerificationCode;

    @NonNull
    public final ConstraintLayout clParentView;

    @NonNull
    public final AppCompatImageView ivResetPasswordLogo;

    /**
     * Holds a binding for the included toolbar layout rather than a view; the constructor
     * registers it as a contained binding.
     */
    @NonNull
    public final CommomToolbarBinding tlToolbar;

    @NonNull
    public final TextView tvResetPasswordAccount;

    protected LoginActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ABThemeButton btnSendVerificationCode
        , ConstraintLayout clParentView
        , AppCompatImageView ivResetPasswordLogo
        , CommomToolbarBinding tlToolbar
        , TextView tvResetPasswordAccount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are final and are assigned in layout order from the arguments the generated
        // subclass passes in.
        this.btnSendVerificationCode = btnSendVerificationCode;
        this.clParentView = clParentView;
        this.ivResetPasswordLogo = ivResetPasswordLogo;
        this.tlToolbar = tlToolbar;
        // Makes this binding the toolbar binding's containing parent. It comes after the
        // assignment so the field is already set when it is passed.
        setContainedBinding(this.tlToolbar);
        this.tvResetPasswordAccount = tvResetPasswordAccount;
    }

    public static LoginActivityResetPasswordBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component, through the deprecated
        // overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the inflated layout is added to
        // root or root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginActivityResetPasswordBinding bind(@NonNull View view,
                                                         @Nullable Object component) {
        // The layout id tells the runtime which binding to create for the view; the result is cast
        // to this type.
        return (LoginActivityResetPasswordBinding)bind(component, view, R.layout.login_activity_reset_password);
    }
    @Deprecated
    @NonNull
    public static LoginActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates login_activity_reset_password under root, attaching it only when attachToRoot
        // is true, and returns the binding made for it.
        return (LoginActivityResetPasswordBinding)inflateInternal(inflater, R.layout.login_activity_reset_password, root, attachToRoot, component);
    }

    @NonNull
    public static LoginActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LoginActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        // With a null parent and attach set to false, the returned binding's root has no parent
        // until the caller adds it.
        return (LoginActivityResetPasswordBinding)inflateInternal(inflater, R.layout.login_activity_reset_password, null, false, component);
    }
}
