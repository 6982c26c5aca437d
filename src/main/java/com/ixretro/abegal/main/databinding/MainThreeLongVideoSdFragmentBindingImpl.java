/*
 * Binds the long-video SD-card fragment layout to typed view references and binds no data
 * variables. A static table gives each view id a slot in the array that mapBindings fills from the
 * inflated view tree. The constructor casts those slots into the superclass fields, keeps slot 0
 * as the root LinearLayout, tags the root and schedules a first binding pass. A single dirty-flag
 * word, locked on this object, links invalidateAll, hasPendingBindings and executeBindings.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretro.abegal.main.R;

public class MainThreeLongVideoSdFragmentBindingImpl extends MainThreeLongVideoSdFragmentBinding {

    /**
     * There are no included layouts, so this stays null and mapBindings has no include slots to
     * fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. The indices run from 1 to 44
        // because index 0 holds the root view, which has no entry here. A new view needs a new
        // unique index here, a slot count that still covers it in the constructor, and a matching
        // cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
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
     * Root view of the layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public MainThreeLongVideoSdFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 is the slot count: the root at index 0 plus the 44 ids in sViewsWithIds. It must stay
        // at least one more than the largest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private MainThreeLongVideoSdFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order. For
        // example, R.id.ab_play_time is put at index 13, so bindings[13] is passed first as the
        // ABPlayTimeLineView. The 0 is the count of observable local fields, which matches the
        // empty onFieldChange.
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
            , (com.ixretro.abegal.main.widget.player.ABSDCardThreeVideoPlayer) bindings[11]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones by this point. This call
        // narrows it to the single bit 0x1 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write is locked because hasPendingBindings and executeBindings read and clear the
        // same flags under this object's lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. Both the all-ones initial value and the 0x1 from
            // invalidateAll report true until executeBindings sets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept: nothing is stored, and true is returned for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, so there is no case to handle, and false reports
        // that nothing changed.
        switch (localFieldId) {
        }
        return false;
    }

    // No bound variables: only the dirty flags are cleared.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Bit set of bindings still to run. It starts with every bit set, invalidateAll sets it to
     * 0x1, and executeBindings sets it back to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
