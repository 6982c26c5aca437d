/*
 * Binds the light-settings layout to typed view fields and has no data variables. The static
 * tables give each view id a slot in a 13-entry array, and mapBindings fills that array from the
 * inflated tree. The private constructor then passes those slots to the superclass in its own
 * parameter order. Slot 0 holds the root LinearLayout and slot 1 holds an included toolbar
 * binding. That child receives every invalidation, pending check, lifecycle owner and execution.
 * The only state of its own is a dirty-flag word that invalidateAll sets and executeBindings
 * clears.
 */
package com.ixretro.abegal.setting.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretro.common.R;
import com.ixretro.common.databinding.CommomToolbarBinding;

public class SettingActivityAbsettingLightBindingImpl extends SettingActivityAbsettingLightBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 must equal the slot count passed to mapBindings in the public constructor, so a view
        // added to the layout means raising both.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The toolbar include sits under slot 0, the root, and its binding is stored in slot 1,
        // which the constructor casts to CommomToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"commom_toolbar"},
            new int[] {1},
            new int[] {R.layout.commom_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 2 because 0 and 1 are taken, and each slot must match the index the
        // constructor casts; for example, slot 2 becomes the ImageView argument.
        sViewsWithIds.put(com.ixretro.abegal.setting.R.id.iv_setting_whitelight, 2);
        sViewsWithIds.put(com.ixretro.abegal.setting.R.id.tv_setting_whitelight, 3);
        sViewsWithIds.put(com.ixretro.abegal.setting.R.id.setting_textview, 4);
        sViewsWithIds.put(com.ixretro.abegal.setting.R.id.tv_whitelight_selector_button, 5);
        sViewsWithIds.put(com.ixretro.abegal.setting.R.id.cl_wled_schedule_switch, 6);
        sViewsWithIds.put(com.ixretro.abegal.setting.R.id.setting_open_time, 7);
        sViewsWithIds.put(com.ixretro.abegal.setting.R.id.tv_open_time_button, 8);
        sViewsWithIds.put(com.ixretro.abegal.setting.R.id.cl_open_time, 9);
        sViewsWithIds.put(com.ixretro.abegal.setting.R.id.view_background, 10);
        sViewsWithIds.put(com.ixretro.abegal.setting.R.id.tv_open_time_content, 11);
        sViewsWithIds.put(com.ixretro.abegal.setting.R.id.tv_whitelight_selector_more, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView01;
    @Nullable
    private final CommomToolbarBinding mboundView0;

    public SettingActivityAbsettingLightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SettingActivityAbsettingLightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so bindings[9] comes
        // first; 0 is the number of observable local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (com.ixretro.common.databinding.CommomToolbarBinding) bindings[1];
        // Registering the child lets this binding's rebind cycle also run the toolbar's bindings.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout declares no variables, and any non-zero
                // value counts as pending.
                mDirtyFlags = 0x1L;
        }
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId, stores nothing and reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before the toolbar executes, so an invalidation
            // that arrives during execution leaves a fresh flag instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
