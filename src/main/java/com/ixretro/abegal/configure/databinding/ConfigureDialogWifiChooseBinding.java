/*
 * Declares the typed view fields of the configure_dialog_wifi_choose layout: a content container,
 * a title, an ABRecyclerView list, a text for the empty-list case and a submit button. The static
 * inflate overloads create a new tree from that layout, and the bind overloads attach to an
 * existing one. Every path ends in ViewDataBinding and returns an instance cast to this type,
 * whose subclass fills the five final fields once.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.configure.R;
import com.ixretro.core.widget.ABRecyclerView;

public abstract class ConfigureDialogWifiChooseBinding extends ViewDataBinding {

    @NonNull
    public final Button btnDialogConfigureWifiSubmit;

    @NonNull
    public final ConstraintLayout dialogConfigureContentLayout;

    @NonNull
    public final ABRecyclerView rvDialogConfigureWifiChoose;

    @NonNull
    public final TextView tvNoWifiList;

    @NonNull
    public final TextView tvTitle;

    /**
     * The parameters come in alphabetical field order, not in the order the views appear in the
     * layout. A subclass must pass the views cast to these exact types, in this order.
     */
    protected ConfigureDialogWifiChooseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnDialogConfigureWifiSubmit
        , ConstraintLayout dialogConfigureContentLayout
        , ABRecyclerView rvDialogConfigureWifiChoose
        , TextView tvNoWifiList
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDialogConfigureWifiSubmit = btnDialogConfigureWifiSubmit;
        this.dialogConfigureContentLayout = dialogConfigureContentLayout;
        this.rvDialogConfigureWifiChoose = rvDialogConfigureWifiChoose;
        this.tvNoWifiList = tvNoWifiList;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ConfigureDialogWifiChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConfigureDialogWifiChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with no parent and no attaching; the caller must place the returned root in a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConfigureDialogWifiChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null only when attachToRoot is false, since there is then nothing to attach
        // to.
        return (ConfigureDialogWifiChooseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.configure_dialog_wifi_choose, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ConfigureDialogWifiChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means layout parameters on the dialog root are not checked against any
        // container.
        return (ConfigureDialogWifiChooseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.configure_dialog_wifi_choose, null, false, component);
    }

    public static ConfigureDialogWifiChooseBinding bind(@NonNull View root){
        // root must come from configure_dialog_wifi_choose, or the lookup in the component
        // overload cannot produce this binding type.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ConfigureDialogWifiChooseBinding bind(@NonNull View root, @Nullable Object component) {
        // Casts the base class's result to this type, which only holds when root belongs to
        // R.layout.configure_dialog_wifi_choose.
        return (ConfigureDialogWifiChooseBinding) bind(component, root, R.layout.configure_dialog_wifi_choose);
    }
}
