/*
 * Binds the views of the fourth device-reading screen, which holds a UID input row and a next
 * button. The constructor maps the inflated tree into a ten-slot array by the ids in sViewsWithIds
 * and hands every slot, the root included, to the parent's fields. No variables or observable
 * fields exist, so a rebind just clears mDirtyFlags.
 */
package com.ixretro.abegal.configure.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.configure.R;
import com.ixretro.core.widget.ABThemeButton;

public class ConfigureDeviceRead4BindingImpl extends ConfigureDeviceRead4Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 1 to 9 and slot 0 holds the root, which is why mapBindings is asked for 10
     * slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_second_sec_title, 1);
        sViewsWithIds.put(R.id.tv_input_uid, 2);
        sViewsWithIds.put(R.id.csl_mid_view_step3, 3);
        sViewsWithIds.put(R.id.iv_read3_guide, 4);
        sViewsWithIds.put(R.id.ll_input_uid, 5);
        sViewsWithIds.put(R.id.edit_input_uid, 6);
        sViewsWithIds.put(R.id.iv_close_ed, 7);
        sViewsWithIds.put(R.id.view_line, 8);
        sViewsWithIds.put(R.id.btn_read4_next, 9);
    }

    /**
     * All bits set at first, then narrowed to 0x1 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ConfigureDeviceRead4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ConfigureDeviceRead4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the third screen, the root in slot 0 goes into the parent's rlParentView field,
        // so this class keeps no separate rootView. The argument order follows the parent's
        // parameters: slot 9 (button) comes first and slot 8 (the plain View line) comes last.
        super(bindingComponent, root, 0
            , (ABThemeButton) bindings[9]
            , (ConstraintLayout) bindings[3]
            , (EditText) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[8]
            );
        // Clears the root's tag before setRootTag stores this binding on root.
        this.rlParentView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass that only resets the flags.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
