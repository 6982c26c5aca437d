/*
 * Concrete binding for the white-light plan-time layout; like the light screen it binds no
 * variables. A static 15-slot table maps slot 0 to the root LinearLayout, slot 1 to an included
 * toolbar, and slots 2 to 14 to view ids. mapBindings fills the array once, and the private
 * constructor routes each slot to the matching superclass parameter. The toolbar child is then
 * driven through every invalidate, pending check, lifecycle and execute call this class receives.
 */
package com.ixretro.abegal.setting.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretro.common.R;
import com.ixretro.common.databinding.CommomToolbarBinding;

public class SettingActivityAbsettingWhiteLightPlanTimeBindingImpl extends SettingActivityAbsettingWhiteLightPlanTimeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 must match the count given to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The include is declared under the root (slot 0), and its binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"commom_toolbar"},
            new int[] {1},
            new int[] {R.layout.commom_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must agree with the index cast in the constructor; for example,
        // tv_setting_mode_tips at 2 becomes the ninth view argument.
        sViewsWithIds.put(com.ixretro.abegal.setting.R.id.tv_setting_mode_tips, 2);
        sViewsWithIds.put(com.ixretro.abegal.setting.R.id.setting_constraintlayout3, 3);
        sViewsWithIds.put(com.ixretro.abegal.setting.R.id.tv_whitelight_time_title, 4);
        sViewsWithIds.put(com.ixretro.abegal.setting.R.id.tv_whitelight_time_content, 5);
        sViewsWithIds.put(com.ixretro.abegal.setting.R.id.setting_whitelight_line, 6);
        sViewsWithIds.put(com.ixretro.abegal.setting.R.id.abwv_setting_whitelight_start_hour, 7);
        sViewsWithIds.put(com.ixretro.abegal.setting.R.id.abwv_setting_whitelight_start_minute, 8);
        sViewsWithIds.put(com.ixretro.abegal.setting.R.id.tv_settings_middle, 9);
        sViewsWithIds.put(com.ixretro.abegal.setting.R.id.tv_start_setting, 10);
        sViewsWithIds.put(com.ixretro.abegal.setting.R.id.tv_end_setting, 11);
        sViewsWithIds.put(com.ixretro.abegal.setting.R.id.abwv_setting_whitelight_end_minute, 12);
        sViewsWithIds.put(com.ixretro.abegal.setting.R.id.abwv_setting_whitelight_end_hour, 13);
        sViewsWithIds.put(com.ixretro.abegal.setting.R.id.bt_alarm_save, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView01;
    @Nullable
    private final CommomToolbarBinding mboundView0;

    public SettingActivityAbsettingWhiteLightPlanTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SettingActivityAbsettingWhiteLightPlanTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes wheels in end-hour, end-minute, start-hour, start-minute order, so
        // bindings[13] and [12] come before [7] and [8].
        super(bindingComponent, root, 0
            , (com.ixretro.core.widget.wheel.ABWheelView) bindings[13]
            , (com.ixretro.core.widget.wheel.ABWheelView) bindings[12]
            , (com.ixretro.core.widget.wheel.ABWheelView) bindings[7]
            , (com.ixretro.core.widget.wheel.ABWheelView) bindings[8]
            , (android.widget.Button) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (com.ixretro.common.databinding.CommomToolbarBinding) bindings[1];
        // Without this call the toolbar would never be executed or invalidated together with this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the whole binding stale; no per-variable bits exist.
                mDirtyFlags = 0x1L;
        }
        // The toolbar is invalidated as well, so both rebind in the next pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending even when only the toolbar child has work.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, keeping any LiveData it observes tied to this screen.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never reports a need to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock before executing the child means a concurrent invalidation
            // sets the flag again rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
