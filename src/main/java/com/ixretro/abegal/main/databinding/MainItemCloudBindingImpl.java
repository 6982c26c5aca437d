/*
 * Holds the views of a cloud list-item layout and keeps the dirty-flag bookkeeping that data
 * binding expects, though the layout binds no expressions. The public constructor walks the
 * inflated tree once through mapBindings. The private constructor casts each array slot and hands
 * it to MainItemCloudBinding, and then invalidateAll schedules one executeBindings pass. That pass
 * only clears mDirtyFlags, so hasPendingBindings then reports false until invalidateAll runs
 * again.
 */
package com.ixretro.abegal.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;

public class MainItemCloudBindingImpl extends MainItemCloudBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // 28 ids fill slots 1 to 28 and the array needs 29 entries, the count passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_main_item_bg, 1);
        sViewsWithIds.put(R.id.iv_cloud_circle, 2);
        sViewsWithIds.put(R.id.v_cloud_vertical_line, 3);
        sViewsWithIds.put(R.id.tv_cloud_time, 4);
        sViewsWithIds.put(R.id.tv_cloud_date, 5);
        sViewsWithIds.put(R.id.rl_ai_person, 6);
        sViewsWithIds.put(R.id.person_one, 7);
        sViewsWithIds.put(R.id.note_one, 8);
        sViewsWithIds.put(R.id.person_two, 9);
        sViewsWithIds.put(R.id.note_two, 10);
        sViewsWithIds.put(R.id.person_more_three, 11);
        sViewsWithIds.put(R.id.tv_person_name, 12);
        sViewsWithIds.put(R.id.iv_cloud_pir_bg, 13);
        sViewsWithIds.put(R.id.iv_cloud_pir, 14);
        sViewsWithIds.put(R.id.iv_pet_bg, 15);
        sViewsWithIds.put(R.id.iv_pet, 16);
        sViewsWithIds.put(R.id.iv_cloud_radar_bg, 17);
        sViewsWithIds.put(R.id.iv_cloud_radar, 18);
        sViewsWithIds.put(R.id.iv_cloud_fire_bg, 19);
        sViewsWithIds.put(R.id.iv_cloud_fire, 20);
        sViewsWithIds.put(R.id.iv_cloud_fence_bg, 21);
        sViewsWithIds.put(R.id.iv_cloud_fence, 22);
        sViewsWithIds.put(R.id.iv_cloud_call_bg, 23);
        sViewsWithIds.put(R.id.iv_cloud_call, 24);
        sViewsWithIds.put(R.id.iv_cloud_img, 25);
        sViewsWithIds.put(R.id.iv_cloud_gif, 26);
        sViewsWithIds.put(R.id.iv_cloud_icon, 27);
        sViewsWithIds.put(R.id.item_delete, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MainItemCloudBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private MainItemCloudBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout and sit at the position
        // MainItemCloudBinding's constructor expects. A class mismatch throws ClassCastException,
        // while two swapped slots of the same class would silently bind the wrong views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag before setRootTag stores this binding on the root, so
        // the binding can later be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting 0x1 under the lock replaces the all-ones start value, so after construction
        // mDirtyFlags is exactly 1 and hasPendingBindings returns true until the scheduled pass
        // runs.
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
        // Returns true for every variableId and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass receives a local field count of 0, so no observable field is registered
        // and no change triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the same lock invalidateAll uses is the only work. There are no
        // expressions to evaluate, so the views keep whatever the layout or callers set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
