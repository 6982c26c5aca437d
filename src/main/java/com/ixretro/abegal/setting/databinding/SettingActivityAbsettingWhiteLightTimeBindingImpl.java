/*
 * Gives typed access to the views of the white-light time settings layout: four ABWheelView
 * pickers, a save button, three constraint layouts, a divider and ten text views. mapBindings
 * fills a 20-slot array, where slot 0 is the root LinearLayout and slots 1 to 19 follow the id
 * table below; the private constructor passes those slots to the superclass in its parameter
 * order. No variable or observable is bound, so mDirtyFlags records only that a rebind was
 * requested: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.ixretro.abegal.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretro.abegal.setting.R;

public class SettingActivityAbsettingWhiteLightTimeBindingImpl extends SettingActivityAbsettingWhiteLightTimeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view resource ids and values are slots in the bindings array. Slot 0 is kept
        // for the root, so numbering starts at 1, and each number must match the cast at that
        // index in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abwv_setting_whitelight_end_hour, 1);
        sViewsWithIds.put(R.id.abwv_setting_whitelight_end_minute, 2);
        sViewsWithIds.put(R.id.abwv_setting_whitelight_start_hour, 3);
        sViewsWithIds.put(R.id.abwv_setting_whitelight_start_minute, 4);
        sViewsWithIds.put(R.id.bt_alarm_save, 5);
        sViewsWithIds.put(R.id.setting_constraintlayout, 6);
        sViewsWithIds.put(R.id.setting_constraintlayout2, 7);
        sViewsWithIds.put(R.id.setting_constraintlayout3, 8);
        sViewsWithIds.put(R.id.setting_textview, 9);
        sViewsWithIds.put(R.id.setting_textview2, 10);
        sViewsWithIds.put(R.id.setting_whitelight_line, 11);
        sViewsWithIds.put(R.id.tv_end_setting, 12);
        sViewsWithIds.put(R.id.tv_settings_middle, 13);
        sViewsWithIds.put(R.id.tv_start_setting, 14);
        sViewsWithIds.put(R.id.tv_whitelight_time24_selector_button, 15);
        sViewsWithIds.put(R.id.tv_whitelight_time_content, 16);
        sViewsWithIds.put(R.id.tv_whitelight_time_custom, 17);
        sViewsWithIds.put(R.id.tv_whitelight_time_custom_selector, 18);
        sViewsWithIds.put(R.id.tv_whitelight_time_title, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SettingActivityAbsettingWhiteLightTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the root slot plus the 19 mapped ids. The array must be at least the highest slot
        // plus one, or reading bindings[19] fails.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SettingActivityAbsettingWhiteLightTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: nothing observable is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.ixretro.core.widget.wheel.ABWheelView) bindings[1]
            , (com.ixretro.core.widget.wheel.ABWheelView) bindings[2]
            , (com.ixretro.core.widget.wheel.ABWheelView) bindings[3]
            , (com.ixretro.core.widget.wheel.ABWheelView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root. setRootTag then ties the root
        // view to this binding instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after all handles are assigned, so the rebind it schedules sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because only one flag bit exists, so 0x1 already
                // means everything is dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every id and value, including null.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so this only clears the pending state and
            // leaves every view as it is.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
