/*
 * Binds the device share layout to MainDeviceShareNewActivityBinding with no data variables or
 * expressions. The static table gives each view id a slot. The public constructor has mapBindings
 * fill a 43-slot array from the inflated tree, and the private constructor casts each slot to the
 * type the superclass constructor expects. After that, binding is only bookkeeping: invalidateAll
 * sets a dirty bit and requests a rebind, and executeBindings clears it because there is nothing
 * to apply.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretro.abegal.main.R;

public class MainDeviceShareNewActivityBindingImpl extends MainDeviceShareNewActivityBinding  {

    /**
     * Null because the layout has no include whose binding would need a slot of its own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array; mapBindings uses it while walking the
     * view tree, so an id left out here leaves its slot null.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices run from 1 to 42 without gaps, because mapBindings puts the root view at index 0
        // itself.
        sViewsWithIds.put(R.id.cl_share_img, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.iv_user_icon, 3);
        sViewsWithIds.put(R.id.tv_user_account, 4);
        sViewsWithIds.put(R.id.cl_share_code, 5);
        sViewsWithIds.put(R.id.tv_device_name, 6);
        sViewsWithIds.put(R.id.iv_save_code, 7);
        sViewsWithIds.put(R.id.tv_one, 8);
        sViewsWithIds.put(R.id.tl_toolbar, 9);
        sViewsWithIds.put(R.id.tv_toolbar_right, 10);
        sViewsWithIds.put(R.id.tv_toolbar_title, 11);
        sViewsWithIds.put(R.id.cl_share_account_number, 12);
        sViewsWithIds.put(R.id.tv_members_number, 13);
        sViewsWithIds.put(R.id.iv_member_three, 14);
        sViewsWithIds.put(R.id.iv_member_two, 15);
        sViewsWithIds.put(R.id.iv_member_one, 16);
        sViewsWithIds.put(R.id.iv_more, 17);
        sViewsWithIds.put(R.id.cl_tab_view, 18);
        sViewsWithIds.put(R.id.tv_tab1, 19);
        sViewsWithIds.put(R.id.tv_tab2, 20);
        sViewsWithIds.put(R.id.tv_tab3, 21);
        sViewsWithIds.put(R.id.view1, 22);
        sViewsWithIds.put(R.id.cl_qr_code_share, 23);
        sViewsWithIds.put(R.id.iv_qr_code, 24);
        sViewsWithIds.put(R.id.tv_valid_time, 25);
        sViewsWithIds.put(R.id.tv_valid_time_tips, 26);
        sViewsWithIds.put(R.id.tv_refresh, 27);
        sViewsWithIds.put(R.id.btn_save_picture, 28);
        sViewsWithIds.put(R.id.cl_send_phone_invite, 29);
        sViewsWithIds.put(R.id.rl_invite_num, 30);
        sViewsWithIds.put(R.id.tv_code_zoom_phone, 31);
        sViewsWithIds.put(R.id.iv_expend, 32);
        sViewsWithIds.put(R.id.et_share_account_phone, 33);
        sViewsWithIds.put(R.id.btn_send_phone_invite, 34);
        sViewsWithIds.put(R.id.cl_send_email_invite, 35);
        sViewsWithIds.put(R.id.rl_invite_email, 36);
        sViewsWithIds.put(R.id.et_share_account_email, 37);
        sViewsWithIds.put(R.id.btn_send_email_invite, 38);
        sViewsWithIds.put(R.id.cl_save_share_img, 39);
        sViewsWithIds.put(R.id.iv_save_share_img, 40);
        sViewsWithIds.put(R.id.ll_go_to_picture_photo_album, 41);
        sViewsWithIds.put(R.id.btn_go_to_picture_photo_album, 42);
    }

    public MainDeviceShareNewActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the array length: the root at 0 plus the 42 ids above. It must grow with the
        // table, or a higher index would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private MainDeviceShareNewActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each cast reads the slot that
        // sViewsWithIds gave its id: for example, R.id.btn_save_picture was put at 28, so
        // bindings[28] is cast to Button. The argument order must match the superclass
        // constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[42]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[38]
            , (android.widget.Button) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.EditText) bindings[37]
            , (android.widget.EditText) bindings[33]
            , (android.widget.ImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[30]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[22]
            );
        // Clears the tag that data binding placed on the root, then setRootTag stores this binding
        // on the root view so a later lookup from that view finds it.
        this.clShareAccount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock in every method here; bit 0x1 is
        // the only flag this layout uses.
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
        // The layout declares no variables, yet any id is reported as set and the value is
        // ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step, and hasPendingBindings stays false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. Java assigns it after the superclass constructor returns, so the
     * constructor's invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
