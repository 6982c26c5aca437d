/*
 * Binds the device-about layout's views and pushes five ObservableField texts from a
 * DeviceInfoViewModel into them. setViewmodel or setVariable stores the model, sets dirty bit 0x1
 * and requests a rebind; a change in any registered field reaches onFieldChange, which sets bit
 * 0x2. executeBindings ignores which bit is set: it clears the flags, re-registers all five fields
 * as local fields 0 to 4 and rewrites any text that differs. Because of the registrations, an
 * update to a model field leads to a rebind without a new setViewmodel call.
 */
package com.ixretro.abegal.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretro.abegal.setting.BR;
import com.ixretro.abegal.setting.R;

public class SettingActivityDeviceAboutBindingImpl extends SettingActivityDeviceAboutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 13 follow the superclass constructor's parameter order; slot 0 is the root.
        sViewsWithIds.put(R.id.ab_wifi_strength, 1);
        sViewsWithIds.put(R.id.iv_copy, 2);
        sViewsWithIds.put(R.id.rl_delete_device, 3);
        sViewsWithIds.put(R.id.rl_device_name, 4);
        sViewsWithIds.put(R.id.rl_wifi_rssi, 5);
        sViewsWithIds.put(R.id.rl_wifi_ssid, 6);
        sViewsWithIds.put(R.id.tv_auid, 7);
        sViewsWithIds.put(R.id.tv_device_mac, 8);
        sViewsWithIds.put(R.id.tv_device_name, 9);
        sViewsWithIds.put(R.id.tv_device_serial_number, 10);
        sViewsWithIds.put(R.id.tv_device_software_version, 11);
        sViewsWithIds.put(R.id.tv_device_tz, 12);
        sViewsWithIds.put(R.id.tv_wifi_name, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SettingActivityDeviceAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers the root plus thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SettingActivityDeviceAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields matches the registration ids 0 to 4 used in executeBindings; a sixth
        // updateRegistration would need this count raised.
        super(bindingComponent, root, 5
            , (com.ixretro.abegal.setting.widget.ABWifiStrengthView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all views are assigned, so the first pass finds every handle set; with no
        // model yet, that pass returns early.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever was there, including the all-ones start value, with bit 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewmodel (4) is accepted. BR.viewModel (2) and BR.viewmode (3) differ in case
        // or spelling and return false here.
        if (BR.viewmodel == variableId) {
            // The cast throws ClassCastException when the variable is not a DeviceInfoViewModel;
            // null passes.
            setViewmodel((com.ixretro.abegal.setting.ui.viewmodel.DeviceInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable com.ixretro.abegal.setting.ui.viewmodel.DeviceInfoViewModel viewmodel) {
        // Stores the model before marking it dirty, so the scheduled executeBindings reads the new
        // reference.
        this.mViewmodel = viewmodel;
        synchronized(this) {
            // OR keeps bit 0x2 from a pending field change; for example, 0x2 becomes 0x3, and both
            // are cleared together later.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the @Bindable property before the rebind runs.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observable field of the view model is local field localFieldId; any change rebinds.
        synchronized(this) {
            // localFieldId and fieldId are not checked, so a change in any of the five fields sets
            // the same bit.
            mDirtyFlags |= 0x2L;
        }
        // Returning true tells ViewDataBinding the change matters, so it requests a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the views are read. A field change that arrives during this
            // pass sets a new bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.ixretro.abegal.setting.ui.viewmodel.DeviceInfoViewModel viewmodel = mViewmodel;
        // With a null model, the pass ends with no pending state, and every view keeps its last
        // text.
        if (viewmodel == null) {
            return;
        }
        // Binds local field 0 to this ObservableField, so a later set on it calls onFieldChange;
        // calling it again for the same field on every pass is harmless.
        updateRegistration(0, viewmodel.mDeviceName);
        // TextUtils.equals treats two nulls as equal, so an unset field against an empty view
        // still triggers setText. Only real differences lead to setText.
        if (!android.text.TextUtils.equals(tvDeviceName.getText(), viewmodel.mDeviceName.get())) {
            tvDeviceName.setText(viewmodel.mDeviceName.get());
        }
        updateRegistration(1, viewmodel.mDeviceMac);
        if (!android.text.TextUtils.equals(tvDeviceMac.getText(), viewmodel.mDeviceMac.get())) {
            tvDeviceMac.setText(viewmodel.mDeviceMac.get());
        }
        updateRegistration(2, viewmodel.mDeviceSoftwareVersion);
        if (!android.text.TextUtils.equals(tvDeviceSoftwareVersion.getText(), viewmodel.mDeviceSoftwareVersion.get())) {
            tvDeviceSoftwareVersion.setText(viewmodel.mDeviceSoftwareVersion.get());
        }
        updateRegistration(3, viewmodel.mDeviceSerialNumber);
        // The ID shows in tv_auid, the text the pages' Copy takes.
        if (!android.text.TextUtils.equals(tvAuid.getText(), viewmodel.mDeviceSerialNumber.get())) {
            tvAuid.setText(viewmodel.mDeviceSerialNumber.get());
        }
        // Field 4 is the last registration, so the count of 5 passed to the superclass is fully
        // used.
        updateRegistration(4, viewmodel.mDeviceTZ);
        if (!android.text.TextUtils.equals(tvDeviceTz.getText(), viewmodel.mDeviceTZ.get())) {
            tvDeviceTz.setText(viewmodel.mDeviceTZ.get());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
