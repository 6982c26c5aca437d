/*
 * Concrete binding for the dual layout: it maps 39 view ids to fixed slots of an array, lets
 * ViewDataBinding.mapBindings fill that array from the inflated tree, and hands each slot to the
 * parent constructor as a typed view. It declares no variables and observes no fields, so its
 * binding cycle only sets and clears a dirty flag. Construction ends with invalidateAll, which
 * schedules one pass of executeBindings that simply resets that flag.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretro.abegal.main.R;

public class MainLongVideoCloudDualFragmentBindingImpl extends MainLongVideoCloudDualFragmentBinding {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; for example R.id.rl_time_type maps to
     * 1, so that view lands in bindings[1] and is passed on as rlTimeType.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left free for the root LinearLayout read into mboundView0; the mapped ids fill
        // slots 1 to 39 with no gaps.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_time_type, 1);
        sViewsWithIds.put(R.id.tv_last_month, 2);
        sViewsWithIds.put(R.id.tv_current_time, 3);
        sViewsWithIds.put(R.id.tv_next_month, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
        sViewsWithIds.put(R.id.cl_player_camera_cloud, 6);
        sViewsWithIds.put(R.id.ts_player_camera_cloud, 7);
        sViewsWithIds.put(R.id.tv_video_content, 8);
        sViewsWithIds.put(R.id.ll_video_finish, 9);
        sViewsWithIds.put(R.id.tv_restart, 10);
        sViewsWithIds.put(R.id.ab_play_time, 11);
        sViewsWithIds.put(R.id.scale_progress, 12);
        sViewsWithIds.put(R.id.ll_no_video, 13);
        sViewsWithIds.put(R.id.iv_no_video, 14);
        sViewsWithIds.put(R.id.tv_move_to, 15);
        sViewsWithIds.put(R.id.cl_error_panel, 16);
        sViewsWithIds.put(R.id.tv_player_error_loading, 17);
        sViewsWithIds.put(R.id.iv_player_error_loading, 18);
        sViewsWithIds.put(R.id.tv_player_error, 19);
        sViewsWithIds.put(R.id.tv_player_error_2_refresh, 20);
        sViewsWithIds.put(R.id.cl_slide_panel, 21);
        sViewsWithIds.put(R.id.cl_slide, 22);
        sViewsWithIds.put(R.id.cl_slide_header, 23);
        sViewsWithIds.put(R.id.rl_play, 24);
        sViewsWithIds.put(R.id.iv_multiple, 25);
        sViewsWithIds.put(R.id.iv_play_long_video, 26);
        sViewsWithIds.put(R.id.iv_last_video, 27);
        sViewsWithIds.put(R.id.iv_next_video, 28);
        sViewsWithIds.put(R.id.iv_pull_screen, 29);
        sViewsWithIds.put(R.id.iv_download, 30);
        sViewsWithIds.put(R.id.long_video_download_circle, 31);
        sViewsWithIds.put(R.id.iv_more, 32);
        sViewsWithIds.put(R.id.cd_scale_image, 33);
        sViewsWithIds.put(R.id.iv_scale_image, 34);
        sViewsWithIds.put(R.id.rl_video_dialog, 35);
        sViewsWithIds.put(R.id.tv_title, 36);
        sViewsWithIds.put(R.id.delete_video_cancel, 37);
        sViewsWithIds.put(R.id.delete_video_confirm, 38);
        sViewsWithIds.put(R.id.iv_cloud_ad, 39);
    }
    /**
     * The layout root, taken from slot 0 and kept here because it is not one of the parent's
     * public fields.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MainLongVideoCloudDualFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is the array size: slot 0 for the root plus the 39 mapped ids, so any entry added to
        // sViewsWithIds needs this count raised to keep its index in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private MainLongVideoCloudDualFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot sViewsWithIds assigned to that id, in the parent's parameter
        // order; tvCurrentTime gets bindings[3] because tv_current_time was put at 3, and
        // tvLastMonth gets bindings[2]. The leading 0 is the number of observable fields, which is
        // why onFieldChange never reacts.
        super(bindingComponent, root, 0
            , (com.ixretro.abegal.main.widget.long_video.ABPlayTimeLineView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[21]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.ImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.ImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (com.ixretro.abegal.main.widget.CircularProgressView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[35]
            , (com.ixretro.abegal.main.widget.long_video.ScaleProgressView) bindings[12]
            , (com.ixretro.localplayer.TvdCloud) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root, so the view no longer
        // carries it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending; 1 is the single flag this binding
                // uses.
                mDirtyFlags = 0x1L;
        }
        // Asks the parent to schedule executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; any id and value are reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the parent no rebind is needed, since no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work because there are no expressions to evaluate; the
            // lock pairs with the reads and writes in invalidateAll and hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set so the binding counts as pending before the constructor's
     * invalidateAll runs; invalidateAll then lowers it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
