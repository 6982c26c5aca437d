/*
 * Concrete binding for the single-camera long video layout: a table places 37 view ids at fixed
 * array slots, mapBindings fills the array from the inflated tree, and the constructor passes each
 * slot to the parent as a typed view. Unlike the dual binding, its table has no entries for
 * tv_last_month or tv_next_month. It holds no variables or observed fields, so invalidateAll and
 * executeBindings only set and clear a dirty flag, with one pass scheduled at construction.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretro.abegal.main.R;

public class MainLongVideoCloudFragmentBindingImpl extends MainLongVideoCloudFragmentBinding {

    /**
     * Null because the layout includes no nested binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each id its array slot; R.id.tv_current_time maps to 2 here, not 3 as in the dual
     * layout, because the month views are absent and later slots shift down.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 37 without gaps; slot 0 is reserved for the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_time_type, 1);
        sViewsWithIds.put(R.id.tv_current_time, 2);
        sViewsWithIds.put(R.id.recyclerview, 3);
        sViewsWithIds.put(R.id.cl_player_camera_cloud, 4);
        sViewsWithIds.put(R.id.ts_player_camera_cloud, 5);
        sViewsWithIds.put(R.id.tv_video_content, 6);
        sViewsWithIds.put(R.id.ll_video_finish, 7);
        sViewsWithIds.put(R.id.tv_restart, 8);
        sViewsWithIds.put(R.id.ab_play_time, 9);
        sViewsWithIds.put(R.id.scale_progress, 10);
        sViewsWithIds.put(R.id.ll_no_video, 11);
        sViewsWithIds.put(R.id.iv_no_video, 12);
        sViewsWithIds.put(R.id.tv_move_to, 13);
        sViewsWithIds.put(R.id.cl_error_panel, 14);
        sViewsWithIds.put(R.id.tv_player_error_loading, 15);
        sViewsWithIds.put(R.id.iv_player_error_loading, 16);
        sViewsWithIds.put(R.id.tv_player_error, 17);
        sViewsWithIds.put(R.id.tv_player_error_2_refresh, 18);
        sViewsWithIds.put(R.id.cl_slide_panel, 19);
        sViewsWithIds.put(R.id.cl_slide, 20);
        sViewsWithIds.put(R.id.cl_slide_header, 21);
        sViewsWithIds.put(R.id.rl_play, 22);
        sViewsWithIds.put(R.id.iv_multiple, 23);
        sViewsWithIds.put(R.id.iv_play_long_video, 24);
        sViewsWithIds.put(R.id.iv_last_video, 25);
        sViewsWithIds.put(R.id.iv_next_video, 26);
        sViewsWithIds.put(R.id.iv_pull_screen, 27);
        sViewsWithIds.put(R.id.iv_download, 28);
        sViewsWithIds.put(R.id.long_video_download_circle, 29);
        sViewsWithIds.put(R.id.iv_more, 30);
        sViewsWithIds.put(R.id.cd_scale_image, 31);
        sViewsWithIds.put(R.id.iv_scale_image, 32);
        sViewsWithIds.put(R.id.rl_video_dialog, 33);
        sViewsWithIds.put(R.id.tv_title, 34);
        sViewsWithIds.put(R.id.delete_video_cancel, 35);
        sViewsWithIds.put(R.id.delete_video_confirm, 36);
        sViewsWithIds.put(R.id.iv_cloud_ad, 37);
    }
    /**
     * The root view from slot 0, held privately because the parent exposes no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MainLongVideoCloudFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 covers slot 0 plus the 37 mapped ids; the size must grow with any new entry in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private MainLongVideoCloudFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the parent constructor exactly; for example the RecyclerView
        // comes from bindings[3] because recyclerview was mapped to 3. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (com.ixretro.abegal.main.widget.long_video.ABPlayTimeLineView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[19]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.ImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.ImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (com.ixretro.abegal.main.widget.CircularProgressView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[33]
            , (com.ixretro.abegal.main.widget.long_video.ScaleProgressView) bindings[10]
            , (com.ixretro.localplayer.TvdCloud) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil.getBinding can retrieve it.
        setRootTag(root);
        // Marks the binding dirty and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one flag this binding uses; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Scheduling is left to the parent; executeBindings does not run synchronously here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from construction or invalidateAll until executeBindings resets
            // the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing them and reports them as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass; the lock matches the other accesses to
            // mDirtyFlags.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set so the binding is pending even before invalidateAll narrows the value to
     * 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
