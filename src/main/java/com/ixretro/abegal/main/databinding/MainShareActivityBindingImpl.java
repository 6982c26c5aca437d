/*
 * Connects the views of the main_share_activity layout to the MainShareActivityBinding fields. The
 * public constructor has mapBindings walk the root view into a 30-slot array, placing each view at
 * the slot the static map gives its id. The private constructor then casts each slot and hands it
 * to the superclass. After construction, invalidateAll marks the binding dirty and schedules a
 * rebind, executeBindings later resets mDirtyFlags, and hasPendingBindings reads it, all under the
 * instance lock.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretro.abegal.main.R;

/**
 * Binding for main_share_activity. It has no variables and observes no fields, so a binding pass only clears
 * the dirty flag.
 */
public class MainShareActivityBindingImpl extends MainShareActivityBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root view, which
     * has no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers 1 to 29 must match the indexes the private constructor casts; changing one
        // side without the other hands a view to the wrong field or throws ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_share_account_create, 1);
        sViewsWithIds.put(R.id.cl_phone_email, 2);
        sViewsWithIds.put(R.id.cl_qr_code, 3);
        sViewsWithIds.put(R.id.cl_share_manager_panel, 4);
        sViewsWithIds.put(R.id.et_share_account_phone, 5);
        sViewsWithIds.put(R.id.iv_expend, 6);
        sViewsWithIds.put(R.id.iv_member_four, 7);
        sViewsWithIds.put(R.id.iv_member_one, 8);
        sViewsWithIds.put(R.id.iv_members_list, 9);
        sViewsWithIds.put(R.id.iv_member_three, 10);
        sViewsWithIds.put(R.id.iv_member_two, 11);
        sViewsWithIds.put(R.id.iv_qr_code, 12);
        sViewsWithIds.put(R.id.ll_current_member, 13);
        sViewsWithIds.put(R.id.ll_invite_member, 14);
        sViewsWithIds.put(R.id.rl_phone, 15);
        sViewsWithIds.put(R.id.rl_scan, 16);
        sViewsWithIds.put(R.id.rv_share_account, 17);
        sViewsWithIds.put(R.id.tv_bg_dialog, 18);
        sViewsWithIds.put(R.id.tv_btn_email, 19);
        sViewsWithIds.put(R.id.tv_btn_phone, 20);
        sViewsWithIds.put(R.id.tv_btn_scan, 21);
        sViewsWithIds.put(R.id.tv_code_zoom_phone, 22);
        sViewsWithIds.put(R.id.tv_device_name, 23);
        sViewsWithIds.put(R.id.tv_members_number, 24);
        sViewsWithIds.put(R.id.tv_refresh, 25);
        sViewsWithIds.put(R.id.tv_share_account_description, 26);
        sViewsWithIds.put(R.id.tv_share_manager_checked, 27);
        sViewsWithIds.put(R.id.tv_share_manager_unbind, 28);
        sViewsWithIds.put(R.id.tv_valid_time, 29);
    }

    public MainShareActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the slot count: the root plus the 29 ids in sViewsWithIds. A layout view whose id
        // is not in the map gets no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private MainShareActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 since nothing is observed. bindings[0], the root, is passed
        // fourth, as clShareAccount, while the ids fill the other positions in slot order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            );
        // Clears the layout tag on the root now that mapBindings has read it.
        this.clShareAccount.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later, as
        // DataBindingUtil.getBinding does.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and replaces that with
        // bit 0 alone before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit is enough because there are no variables or fields to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now; until it runs, hasPendingBindings
        // returns true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; with no child bindings there is nothing else to
            // check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and the result is true for any id and value, including null.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is written, so the views keep whatever the activity
            // sets on them.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor overwrites it through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
