/*
 * Turns the fragment's inflated view tree into typed view references. A static table gives each of
 * 43 view ids a slot number. The public constructor has the library's mapBindings walk the root
 * and fill a 44-slot array, and the private constructor passes those slots to the superclass in
 * its parameter order. The layout declares no variables or observed fields, so each rebind cycle
 * does no view work: invalidateAll sets a dirty bit, requestRebind schedules executeBindings, and
 * that call clears the bit. Every read and write of mDirtyFlags synchronizes on the binding
 * itself.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretro.abegal.main.R;

public class MainLongVideoSdFragmentBindingImpl extends MainLongVideoSdFragmentBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here and has no include entries to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids from R and values are slot indexes in the bindings array. Slot 0 is kept
     * for the root and left out of the table, so the values run from 1 to 43 with no gaps and no
     * repeats.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_time_type, 1);
        sViewsWithIds.put(R.id.tv_last_month, 2);
        sViewsWithIds.put(R.id.tv_current_time, 3);
        sViewsWithIds.put(R.id.tv_next_month, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
        sViewsWithIds.put(R.id.g_camera_record, 6);
        sViewsWithIds.put(R.id.iv_camera_record_timer, 7);
        sViewsWithIds.put(R.id.c_camera_record_timer, 8);
        sViewsWithIds.put(R.id.cl_player_camera_sd, 9);
        sViewsWithIds.put(R.id.vp_sdcard_video, 10);
        sViewsWithIds.put(R.id.tv_video_content, 11);
        sViewsWithIds.put(R.id.ab_play_time, 12);
        sViewsWithIds.put(R.id.scale_progress, 13);
        sViewsWithIds.put(R.id.ll_no_video, 14);
        sViewsWithIds.put(R.id.tv_move_to, 15);
        sViewsWithIds.put(R.id.cl_error_panel, 16);
        sViewsWithIds.put(R.id.tv_player_error_loading, 17);
        sViewsWithIds.put(R.id.iv_player_error_loading, 18);
        sViewsWithIds.put(R.id.tv_player_error, 19);
        sViewsWithIds.put(R.id.tv_player_error_2_refresh, 20);
        sViewsWithIds.put(R.id.ll_sd_video_finish, 21);
        sViewsWithIds.put(R.id.tv_restart, 22);
        sViewsWithIds.put(R.id.ll_snap_small, 23);
        sViewsWithIds.put(R.id.iv_snap_small_img, 24);
        sViewsWithIds.put(R.id.cl_slide_panel, 25);
        sViewsWithIds.put(R.id.cl_slide, 26);
        sViewsWithIds.put(R.id.cl_slide_header, 27);
        sViewsWithIds.put(R.id.rl_play, 28);
        sViewsWithIds.put(R.id.iv_screenshot, 29);
        sViewsWithIds.put(R.id.iv_last_video, 30);
        sViewsWithIds.put(R.id.iv_play_long_video, 31);
        sViewsWithIds.put(R.id.iv_next_video, 32);
        sViewsWithIds.put(R.id.iv_download, 33);
        sViewsWithIds.put(R.id.iv_multiple, 34);
        sViewsWithIds.put(R.id.iv_pull_screen, 35);
        sViewsWithIds.put(R.id.long_video_download_circle, 36);
        sViewsWithIds.put(R.id.iv_more, 37);
        sViewsWithIds.put(R.id.cd_scale_image, 38);
        sViewsWithIds.put(R.id.iv_scale_image, 39);
        sViewsWithIds.put(R.id.rl_video_dialog, 40);
        sViewsWithIds.put(R.id.tv_title, 41);
        sViewsWithIds.put(R.id.delete_video_cancel, 42);
        sViewsWithIds.put(R.id.delete_video_confirm, 43);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MainLongVideoSdFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is the array size: root slot 0 plus the 43 mapped slots. Adding an id to the table
        // without raising this count would put its slot past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private MainLongVideoSdFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange tracking
        // nothing. Each later argument is cast from its slot; for example, bindings[12], the view
        // with id ab_play_time, goes first. The order here follows the superclass parameters, not
        // the slot numbers, so a misplaced slot of a compatible type would compile and bind the
        // wrong view.
        super(bindingComponent, root, 0
            , (com.ixretro.abegal.main.widget.long_video.ABPlayTimeLineView) bindings[12]
            , (android.widget.Chronometer) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[25]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.ImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (com.ixretro.abegal.main.widget.CircularProgressView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[40]
            , (com.ixretro.abegal.main.widget.long_video.ScaleProgressView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[11]
            , (com.ixretro.abegal.main.widget.player.ABSDCardVideoPlayer) bindings[10]
            );
        // Slot 0 holds the layout's root view, and this cast throws ClassCastException if that
        // root is not a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker tag that the inflated root carried, now that mapBindings has
        // read it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Runs last, after every field is assigned, because the rebind it requests may run
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit and replaces the all-ones starting value. Any nonzero value
                // makes hasPendingBindings return true until executeBindings sets it back to 0.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
