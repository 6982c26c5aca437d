/*
 * Wraps an inflated fragment layout and exposes its views to callers as typed references, without
 * binding any data variables. A static table maps each view resource id to a slot number; the
 * public constructor has mapBindings fill a 45-slot array by walking the root view; the private
 * constructor casts each slot and hands them to the superclass. A long dirty-flag field, guarded
 * by synchronizing on the instance, tracks whether a rebind is pending. invalidateAll sets it and
 * requests a rebind, and executeBindings clears it.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;

public class MainDoalLongVideoSdFragmentBindingImpl extends MainDoalLongVideoSdFragmentBinding  {

    

    /**
     * Null tells mapBindings that no included layouts need separate bindings.
     */
    @Nullable
    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view resource id to the slot index it takes in the bindings array filled by
     * mapBindings.
     */
    @Nullable
    private static final  android.util.SparseIntArray sViewsWithIds = new  android.util.SparseIntArray();

    static {
        // Slots run from 1 to 44 because slot 0 is reserved for the root LinearLayout. Each index
        // here must match the index cast in the private constructor; for example, recyclerview
        // goes to 6 and is read back as bindings[6].
        sViewsWithIds.put(R.id.cl_parent_view, 1);
        sViewsWithIds.put(R.id.rl_time_type, 2);
        sViewsWithIds.put(R.id.tv_last_month, 3);
        sViewsWithIds.put(R.id.tv_current_time, 4);
        sViewsWithIds.put(R.id.tv_next_month, 5);
        sViewsWithIds.put(R.id.recyclerview, 6);
        sViewsWithIds.put(R.id.g_camera_record, 7);
        sViewsWithIds.put(R.id.iv_camera_record_timer, 8);
        sViewsWithIds.put(R.id.c_camera_record_timer, 9);
        sViewsWithIds.put(R.id.cl_player_camera_sd, 10);
        sViewsWithIds.put(R.id.vp_sdcard_video, 11);
        sViewsWithIds.put(R.id.tv_video_content, 12);
        sViewsWithIds.put(R.id.ab_play_time, 13);
        sViewsWithIds.put(R.id.scale_progress, 14);
        sViewsWithIds.put(R.id.ll_no_video, 15);
        sViewsWithIds.put(R.id.tv_move_to, 16);
        sViewsWithIds.put(R.id.cl_error_panel, 17);
        sViewsWithIds.put(R.id.tv_player_error_loading, 18);
        sViewsWithIds.put(R.id.iv_player_error_loading, 19);
        sViewsWithIds.put(R.id.tv_player_error, 20);
        sViewsWithIds.put(R.id.tv_player_error_2_refresh, 21);
        sViewsWithIds.put(R.id.ll_sd_video_finish, 22);
        sViewsWithIds.put(R.id.tv_restart, 23);
        sViewsWithIds.put(R.id.ll_snap_small, 24);
        sViewsWithIds.put(R.id.iv_snap_small_img, 25);
        sViewsWithIds.put(R.id.cl_slide_panel, 26);
        sViewsWithIds.put(R.id.cl_slide, 27);
        sViewsWithIds.put(R.id.cl_slide_header, 28);
        sViewsWithIds.put(R.id.rl_play, 29);
        sViewsWithIds.put(R.id.iv_screenshot, 30);
        sViewsWithIds.put(R.id.iv_last_video, 31);
        sViewsWithIds.put(R.id.iv_play_long_video, 32);
        sViewsWithIds.put(R.id.iv_next_video, 33);
        sViewsWithIds.put(R.id.iv_download, 34);
        sViewsWithIds.put(R.id.iv_multiple, 35);
        sViewsWithIds.put(R.id.iv_pull_screen, 36);
        sViewsWithIds.put(R.id.long_video_download_circle, 37);
        sViewsWithIds.put(R.id.iv_more, 38);
        sViewsWithIds.put(R.id.cd_scale_image, 39);
        sViewsWithIds.put(R.id.iv_scale_image, 40);
        sViewsWithIds.put(R.id.rl_video_dialog, 41);
        sViewsWithIds.put(R.id.tv_title, 42);
        sViewsWithIds.put(R.id.delete_video_cancel, 43);
        sViewsWithIds.put(R.id.delete_video_confirm, 44);
    }

    /**
     * -1L sets every bit, so a binding that has never run reports pending bindings.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public MainDoalLongVideoSdFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull  View root) {
        // 45 slots are the root plus the 44 ids registered above. The filled array goes to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    @Override
    protected void executeBindings() {
        // The lock on this is shared with hasPendingBindings and invalidateAll, so the flag is
        // never read while half-updated.
        synchronized(this) {
            // No variables or expressions exist to evaluate, so running the bindings only clears
            // the pending state.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, whether -1 at start or 1 after invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty before requestRebind schedules executeBindings, which
                // will reset the flag to 0.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The argument order after the 0 must follow the superclass constructor's parameter order
     * exactly. A mismatched cast type or slot index throws ClassCastException or binds the wrong
     * view.
     */
    private MainDoalLongVideoSdFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixretro.abegal.main.widget.long_video.ABPlayTimeLineView) bindings[13]
            , (android.widget.Chronometer) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[26]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.ImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (com.ixretro.abegal.main.widget.CircularProgressView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[41]
            , (com.ixretro.abegal.main.widget.long_video.ScaleProgressView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[12]
            , (com.ixretro.abegal.main.widget.player.ABSDCardDoalVideoPlayer) bindings[11]
            );
        // Slot 0 holds the root view itself, as filled by mapBindings.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root layout after mapping is done.
        this.rootLayout.setTag(null);
        // Links this binding to the root view, so code that holds only the view can get back to
        // this binding.
        setRootTag(root);
        // Leaves the new binding dirty and queues a first rebind.
        invalidateAll();
    }

}
