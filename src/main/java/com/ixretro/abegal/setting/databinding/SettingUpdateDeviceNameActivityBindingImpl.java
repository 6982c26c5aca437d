/*
 * Keeps etDeviceName and the view model's mDeviceName observable in step in both directions.
 * Setting a view model, or any change of the registered field, sets dirty flags and requests a
 * rebind. executeBindings then registers mDeviceName as local field 0 and copies its value into
 * the EditText, while the text watcher copies typed text back. The equality checks on each side
 * stop a write from echoing back and looping.
 */
package com.ixretro.abegal.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretro.abegal.setting.BR;
import com.ixretro.abegal.setting.R;

public class SettingUpdateDeviceNameActivityBindingImpl extends SettingUpdateDeviceNameActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the EditText's id to slot 1 of the bindings array. Slot 0 is the LinearLayout root,
        // so mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.et_device_name, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SettingUpdateDeviceNameActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SettingUpdateDeviceNameActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observable local fields, matching the single registration of
        // mDeviceName as field 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Two-way: what the user types goes back into the view model's field.
        this.etDeviceName.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                // Nothing is written while no view model is set. Text equal to the stored value,
                // such as the text executeBindings itself just set, is not written back.
                if (mViewmode != null && !android.text.TextUtils.equals(s, mViewmode.mDeviceName.get())) {
                    mViewmode.mDeviceName.set(s.toString());
                }
            }
        });
        // Marks the binding dirty so the first pass copies the current name into the field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a rebind is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmode == variableId) {
            setViewmode((com.ixretro.abegal.setting.ui.viewmodel.DeviceInfoViewModel) variable);
        }
        else {
            // Ids other than viewmode are reported as not handled by returning false.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmode(@Nullable com.ixretro.abegal.setting.ui.viewmodel.DeviceInfoViewModel viewmode) {
        this.mViewmode = viewmode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observable field of the view model is local field localFieldId; any change rebinds.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the view model is read, so a change that arrives during
            // this pass sets them again and schedules another pass.
            mDirtyFlags = 0;
        }
        com.ixretro.abegal.setting.ui.viewmodel.DeviceInfoViewModel viewmode = mViewmode;
        if (viewmode == null) {
            // With no view model, the EditText keeps its text and no field is observed.
            return;
        }
        updateRegistration(0, viewmode.mDeviceName);
        // Text is set only when it differs, so the cursor is not reset and the watcher's check
        // then sees equal values.
        if (!android.text.TextUtils.equals(etDeviceName.getText(), viewmode.mDeviceName.get())) {
            etDeviceName.setText(viewmode.mDeviceName.get());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
