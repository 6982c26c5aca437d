/*
 * Builds the concrete binding for the long-video screen. It finds each view with an id plus an
 * included toolbar layout in one tree walk, then passes the views to MainLongVideoActivityBinding.
 * The toolbar has its own CommomToolbarBinding, kept as a child. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding and then
 * forward to that child. This layout binds no expressions of its own, so a rebind pass only clears
 * mDirtyFlags and runs the toolbar's pending bindings.
 */
package com.ixretro.abegal.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;

public class MainLongVideoActivityBindingImpl extends MainLongVideoActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 47 slots are the root at 0, the toolbar binding at 1 and the 45 id-bearing views at
        // 2 to 46. That gives 1 + 1 + 45 = 47, which is also the count handed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(47);
        // Tells mapBindings that the view in slot 0 includes commom_toolbar and that the binding
        // made for that include goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"commom_toolbar"},
            new int[] {1},
            new int[] {com.ixretro.common.R.layout.commom_toolbar});
        // Ids take slots 2 to 46 because slots 0 and 1 already hold the root and the include.
        // Adding an id means using the next free slot and raising both counts of 47.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 2);
        sViewsWithIds.put(R.id.cl_player_camera_sd, 3);
        sViewsWithIds.put(R.id.vp_sdcard_video, 4);
        sViewsWithIds.put(R.id.cl_player_camera_cloud, 5);
        sViewsWithIds.put(R.id.ts_player_camera_cloud, 6);
        sViewsWithIds.put(R.id.tv_video_content, 7);
        sViewsWithIds.put(R.id.ll_video_finish, 8);
        sViewsWithIds.put(R.id.tv_restart, 9);
        sViewsWithIds.put(R.id.ab_play_time, 10);
        sViewsWithIds.put(R.id.scale_progress, 11);
        sViewsWithIds.put(R.id.ll_no_video, 12);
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
        sViewsWithIds.put(R.id.iv_play_long_video, 23);
        sViewsWithIds.put(R.id.iv_last_video, 24);
        sViewsWithIds.put(R.id.iv_next_video, 25);
        sViewsWithIds.put(R.id.iv_multiple, 26);
        sViewsWithIds.put(R.id.iv_pull_screen, 27);
        sViewsWithIds.put(R.id.iv_download, 28);
        sViewsWithIds.put(R.id.long_video_download_circle, 29);
        sViewsWithIds.put(R.id.iv_more, 30);
        sViewsWithIds.put(R.id.cd_scale_image, 31);
        sViewsWithIds.put(R.id.iv_scale_image, 32);
        sViewsWithIds.put(R.id.vp_long_video, 33);
        sViewsWithIds.put(R.id.rl_time_type, 34);
        sViewsWithIds.put(R.id.tv_current_time, 35);
        sViewsWithIds.put(R.id.ll_cloud_sd_video, 36);
        sViewsWithIds.put(R.id.ll_cloud_video, 37);
        sViewsWithIds.put(R.id.iv_cloud_video, 38);
        sViewsWithIds.put(R.id.tv_cloud_video_btn, 39);
        sViewsWithIds.put(R.id.ll_sd_video, 40);
        sViewsWithIds.put(R.id.iv_sd_video, 41);
        sViewsWithIds.put(R.id.tv_sd_video_btn, 42);
        sViewsWithIds.put(R.id.rl_video_dialog, 43);
        sViewsWithIds.put(R.id.tv_title, 44);
        sViewsWithIds.put(R.id.delete_video_cancel, 45);
        sViewsWithIds.put(R.id.delete_video_confirm, 46);
    }
    // views
    @Nullable
    private final com.ixretro.common.databinding.CommomToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public MainLongVideoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private MainLongVideoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count passed on to ViewDataBinding. Each cast must match both
        // the layout's view class and its parameter position in MainLongVideoActivityBinding.
        super(bindingComponent, root, 0
            , (com.ixretro.abegal.main.widget.long_video.ABPlayTimeLineView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[19]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.ImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[8]
            , (com.ixretro.abegal.main.widget.CircularProgressView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[43]
            , (com.ixretro.abegal.main.widget.long_video.ScaleProgressView) bindings[11]
            , (com.ixretro.localplayer.TvdCloud) bindings[6]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[7]
            , (com.ixretro.core.widget.ABScrollViewPager) bindings[33]
            , (com.ixretro.abegal.main.widget.player.ABSDCardVideoPlayer) bindings[4]
            );
        // Slot 1 holds the toolbar's binding object rather than a view. setContainedBinding
        // registers it as a child of this binding.
        this.mboundView0 = (com.ixretro.common.databinding.CommomToolbarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag so that setRootTag can store this binding on the root
        // for later lookup from the view.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Must run last because invalidateAll dereferences mboundView0. Calling it before that
        // field is assigned would throw NullPointerException.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is this binding's only flag. The toolbar binding is invalidated separately,
                // and its views are refreshed when this binding's pass calls executeBindingsOn.
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, so a caller waiting for no pending
        // bindings also waits for the toolbar.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId, keeps nothing and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the toolbar binding on the same lifecycle owner as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change. With a local field count of 0, nothing is registered
        // that would call it.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's pending bindings within this pass, after this binding's own
        // flags are cleared.
        com.ixretro.common.databinding.CommomToolbarBinding.executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
