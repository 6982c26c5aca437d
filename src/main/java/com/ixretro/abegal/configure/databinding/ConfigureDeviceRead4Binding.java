/*
 * Declares the typed view fields of the configure_device_read4 layout and the static ways to get a
 * binding for it. The inflate overloads build a new view tree from the layout resource, and the
 * bind overloads wrap a tree that already exists. In both cases a subclass constructor fills the
 * final fields once. The overloads that take no component pass DataBindingUtil's default component
 * to the deprecated overloads, which take it explicitly.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.configure.R;
import com.ixretro.core.widget.ABThemeButton;

public abstract class ConfigureDeviceRead4Binding extends ViewDataBinding {

    @NonNull
    public final ABThemeButton btnRead4Next;

    @NonNull
    public final ConstraintLayout cslMidViewStep3;

    @NonNull
    public final EditText editInputUid;

    @NonNull
    public final ImageView ivCloseEd;

    @NonNull
    public final ImageView ivRead3Guide;

    @NonNull
    public final LinearLayout llInputUid;

    @NonNull
    public final RelativeLayout rlParentView;

    @NonNull
    public final TextView tvInputUid;

    @NonNull
    public final TextView tvSecondSecTitle;

    @NonNull
    public final View viewLine;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the subclass shown
     * passes 0. The ten views come in already cast and are stored unchanged, so none of these
     * fields can be reassigned later.
     */
    protected ConfigureDeviceRead4Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ABThemeButton btnRead4Next
        , ConstraintLayout cslMidViewStep3
        , EditText editInputUid
        , ImageView ivCloseEd
        , ImageView ivRead3Guide
        , LinearLayout llInputUid
        , RelativeLayout rlParentView
        , TextView tvInputUid
        , TextView tvSecondSecTitle
        , View viewLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRead4Next = btnRead4Next;
        this.cslMidViewStep3 = cslMidViewStep3;
        this.editInputUid = editInputUid;
        this.ivCloseEd = ivCloseEd;
        this.ivRead3Guide = ivRead3Guide;
        this.llInputUid = llInputUid;
        this.rlParentView = rlParentView;
        this.tvInputUid = tvInputUid;
        this.tvSecondSecTitle = tvSecondSecTitle;
        this.viewLine = viewLine;
    }
    @NonNull
    public static ConfigureDeviceRead4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the default component from DataBindingUtil, so callers that never set one need not
        // pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConfigureDeviceRead4Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add the returned root to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConfigureDeviceRead4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, LayoutInflater adds the new tree to root. The cast relies on
        // inflateInternal returning the binding type that belongs to
        // R.layout.configure_device_read4.
        return (ConfigureDeviceRead4Binding) ViewDataBinding.inflateInternal(inflater, R.layout.configure_device_read4, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ConfigureDeviceRead4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return (ConfigureDeviceRead4Binding) ViewDataBinding.inflateInternal(inflater, R.layout.configure_device_read4, null, false, component);
    }

    public static ConfigureDeviceRead4Binding bind(@NonNull View root){
        // root must be the top view of a tree inflated from configure_device_read4; the binding is
        // built around that existing tree instead of inflating a new one.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ConfigureDeviceRead4Binding bind(@NonNull View root, @Nullable Object component) {
        // Resolves the binding through the base class's layout-id lookup, so the layout id passed
        // here must match the layout root was inflated from.
        return (ConfigureDeviceRead4Binding) bind(component, root, R.layout.configure_device_read4);
    }
}
