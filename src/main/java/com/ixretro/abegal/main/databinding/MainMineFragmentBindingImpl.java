/*
 * Builds the concrete binding for main_mine_fragment. It locates 25 views in one tree walk and
 * passes them to the abstract parent in slot order. There are no included layouts and no observed
 * objects, so the only state is one dirty bit. invalidateAll sets that bit, and executeBindings
 * clears it without touching any view. As a result, hasPendingBindings turns false after the first
 * executeBindings and stays false until invalidateAll runs again.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretro.abegal.main.R;

public class MainMineFragmentBindingImpl extends MainMineFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings receives null and matches views by ID
        // only.
        sIncludes = null;
        // Slots 1 to 24 come from view IDs, and slot 0 is the root. For example, clParentView
        // receives bindings[0] while clUserInfo receives bindings[1].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_user_info, 1);
        sViewsWithIds.put(R.id.iv_self_data_face_image, 2);
        sViewsWithIds.put(R.id.tv_self_data_nike_name, 3);
        sViewsWithIds.put(R.id.tv_device_num, 4);
        sViewsWithIds.put(R.id.tv_device_title, 5);
        sViewsWithIds.put(R.id.iv_scanner_device, 6);
        sViewsWithIds.put(R.id.cl_cloud_storage, 7);
        sViewsWithIds.put(R.id.iv_cloud_storage, 8);
        sViewsWithIds.put(R.id.view_2, 9);
        sViewsWithIds.put(R.id.cl_history, 10);
        sViewsWithIds.put(R.id.iv_history, 11);
        sViewsWithIds.put(R.id.cl_picture, 12);
        sViewsWithIds.put(R.id.iv_device_picture, 13);
        sViewsWithIds.put(R.id.view_1, 14);
        sViewsWithIds.put(R.id.cl_setting, 15);
        sViewsWithIds.put(R.id.iv_device_setting, 16);
        sViewsWithIds.put(R.id.view_3, 17);
        sViewsWithIds.put(R.id.cl_customer_service, 18);
        sViewsWithIds.put(R.id.iv_customer_service, 19);
        sViewsWithIds.put(R.id.cl_remove_ad, 20);
        sViewsWithIds.put(R.id.iv_remove_ad, 21);
        sViewsWithIds.put(R.id.cl_agedness_mode, 22);
        sViewsWithIds.put(R.id.iv_agedness_mode, 23);
        sViewsWithIds.put(R.id.feed_container_new, 24);
    }

    public MainMineFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the highest slot, 24, plus one, so that every entry from the root to
        // feed_container_new has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private MainMineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers no observable, which is why onFieldChange simply
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (View) bindings[14]
            , (View) bindings[9]
            , (View) bindings[17]
            );
        // Clears the root's layout tag now that mapping is done, then tags the root with this
        // binding.
        this.clParentView.setTag(null);
        setRootTag(root);
        // Requests one initial pass, so hasPendingBindings reports true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the word with a single bit. Any non-zero value means a pass is due.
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
        // This class has no variable field, so any id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, because there are no expressions or child bindings to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1 before the
     * instance is returned.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
