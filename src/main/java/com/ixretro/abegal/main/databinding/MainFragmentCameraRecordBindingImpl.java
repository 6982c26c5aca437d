/*
 * Holds direct references to every identified view of the camera-record fragment layout. It
 * collects them in one walk of the view tree and hands them to the abstract parent's constructor,
 * which keeps them as fields. The static id table maps each view id to a slot in the array that
 * mapBindings fills, and the private constructor casts each slot to its view type in the order the
 * parent expects. No variables or observed fields are declared, so the dirty-flag cycle only
 * records whether a rebind is still pending: construction sets the flag through invalidateAll,
 * requestRebind schedules executeBindings, and executeBindings clears the flag without touching
 * any view.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretro.abegal.main.R;

/**
 * Adds nothing to the parent's view fields except the slot table and the pending-rebind
 * bookkeeping.
 */
public class MainFragmentCameraRecordBindingImpl extends MainFragmentCameraRecordBinding  {

    /**
     * Null here, so mapBindings resolves no included-layout bindings and every slot is filled from
     * a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the slot index it occupies in the bindings array. Indices run from 2 to
     * 79, so slots 0 and 1 are left for views that mapBindings locates by their binding tags
     * rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id cd_loarding lands in bindings[2], which the constructor casts
        // to View and passes as the sixth view argument to the parent.
        sViewsWithIds.put(R.id.cd_loarding, 2);
        sViewsWithIds.put(R.id.csl_father_bg, 3);
        sViewsWithIds.put(R.id.vp_player_camera, 4);
        sViewsWithIds.put(R.id.ll_live_gif, 5);
        sViewsWithIds.put(R.id.iv_live_gif, 6);
        sViewsWithIds.put(R.id.aiv_camera_picture_status, 7);
        sViewsWithIds.put(R.id.ll_camera_play_stop, 8);
        sViewsWithIds.put(R.id.iv_camera_play_stop, 9);
        sViewsWithIds.put(R.id.cl_player_camera_sd, 10);
        sViewsWithIds.put(R.id.vp_sdcard_video, 11);
        sViewsWithIds.put(R.id.aiv_camera_play_stop, 12);
        sViewsWithIds.put(R.id.iv_last_player_snap, 13);
        sViewsWithIds.put(R.id.ll_camera_play, 14);
        sViewsWithIds.put(R.id.iv_camera_play, 15);
        sViewsWithIds.put(R.id.cl_player_camera_cloud, 16);
        sViewsWithIds.put(R.id.ts_player_camera_cloud, 17);
        sViewsWithIds.put(R.id.cl_error_panel, 18);
        sViewsWithIds.put(R.id.tv_player_error_loading, 19);
        sViewsWithIds.put(R.id.iv_player_error_loading, 20);
        sViewsWithIds.put(R.id.tv_player_error, 21);
        sViewsWithIds.put(R.id.tv_player_error_2_refresh, 22);
        sViewsWithIds.put(R.id.tv_player_error_help, 23);
        sViewsWithIds.put(R.id.iv_camera_close, 24);
        sViewsWithIds.put(R.id.cl_slide_panel, 25);
        sViewsWithIds.put(R.id.cl_slide_heaer, 26);
        sViewsWithIds.put(R.id.iv_tip, 27);
        sViewsWithIds.put(R.id.rl_event_editor, 28);
        sViewsWithIds.put(R.id.tv_event_editor, 29);
        sViewsWithIds.put(R.id.ll_event_date, 30);
        sViewsWithIds.put(R.id.tv_date, 31);
        sViewsWithIds.put(R.id.rl_person, 32);
        sViewsWithIds.put(R.id.tv_person, 33);
        sViewsWithIds.put(R.id.iv_select_person, 34);
        sViewsWithIds.put(R.id.rl_menu, 35);
        sViewsWithIds.put(R.id.tv_menu, 36);
        sViewsWithIds.put(R.id.iv_select_type, 37);
        sViewsWithIds.put(R.id.nes_cloud, 38);
        sViewsWithIds.put(R.id.srl_cloud_list, 39);
        sViewsWithIds.put(R.id.rv_camera_cloud, 40);
        sViewsWithIds.put(R.id.rl_date_chose_type, 41);
        sViewsWithIds.put(R.id.tv_chose_all, 42);
        sViewsWithIds.put(R.id.tv_chose_move, 43);
        sViewsWithIds.put(R.id.tv_chose_call, 44);
        sViewsWithIds.put(R.id.tv_chose_fence, 45);
        sViewsWithIds.put(R.id.tv_human_after, 46);
        sViewsWithIds.put(R.id.tv_picture_change, 47);
        sViewsWithIds.put(R.id.ll_nodata_image, 48);
        sViewsWithIds.put(R.id.iv_event_bg, 49);
        sViewsWithIds.put(R.id.tv_event_info, 50);
        sViewsWithIds.put(R.id.tv_event_refresh, 51);
        sViewsWithIds.put(R.id.wakeup_device, 52);
        sViewsWithIds.put(R.id.v_measure_height, 53);
        sViewsWithIds.put(R.id.btn_camera_feature, 54);
        sViewsWithIds.put(R.id.ll_snap_small, 55);
        sViewsWithIds.put(R.id.iv_snap_small_img, 56);
        sViewsWithIds.put(R.id.cl_camera_feature, 57);
        sViewsWithIds.put(R.id.cl_main_cloud_nowifi_panel, 58);
        sViewsWithIds.put(R.id.tv_main_cloud_no_wifi_1, 59);
        sViewsWithIds.put(R.id.tv_mian_cloud_no_wifi_2, 60);
        sViewsWithIds.put(R.id.v_device_update, 61);
        sViewsWithIds.put(R.id.tv_device_update_tips, 62);
        sViewsWithIds.put(R.id.tv_device_update, 63);
        sViewsWithIds.put(R.id.iv_totop, 64);
        sViewsWithIds.put(R.id.rl_ijk_no_wifi, 65);
        sViewsWithIds.put(R.id.iv_no_wifi, 66);
        sViewsWithIds.put(R.id.tv_cannot, 67);
        sViewsWithIds.put(R.id.tv_check, 68);
        sViewsWithIds.put(R.id.cl_due_remind, 69);
        sViewsWithIds.put(R.id.ll_tips1, 70);
        sViewsWithIds.put(R.id.ll_tips, 71);
        sViewsWithIds.put(R.id.tv_title, 72);
        sViewsWithIds.put(R.id.ll_tips2, 73);
        sViewsWithIds.put(R.id.ll_tips3, 74);
        sViewsWithIds.put(R.id.tv_expire_date, 75);
        sViewsWithIds.put(R.id.tv_content, 76);
        sViewsWithIds.put(R.id.btn_to_top_up, 77);
        sViewsWithIds.put(R.id.btn_cancel, 78);
        sViewsWithIds.put(R.id.iv_cancel, 79);
    }

    /**
     * Walks the inflated tree once with mapBindings and asks for 80 slots, one more than the
     * highest index in the id table. It then hands the filled array to the private constructor.
     */
    public MainFragmentCameraRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 80, sIncludes, sViewsWithIds));
    }
    private MainFragmentCameraRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reporting
        // a change. Each cast must agree with both the parent's declared field type and the actual
        // view in the layout; a mismatched slot throws ClassCastException here, during
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.ixretro.core.widget.ABThemeButton) bindings[54]
            , (android.widget.TextView) bindings[78]
            , (com.ixretro.core.widget.ABThemeButton) bindings[77]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[66]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
            , (androidx.core.widget.NestedScrollView) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[41]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[32]
            , (com.ixretro.abegal.main.ui.main.adapter.SlideRecyclerView) bindings[40]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[39]
            , (com.ixretro.localplayer.TvdCloud) bindings[17]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[72]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[4]
            , (com.ixretro.abegal.main.widget.player.ABSDCardVideoPlayer) bindings[11]
            , (android.widget.TextView) bindings[52]
            );
        // These two views were found through their tags rather than by id. Their tags are no
        // longer needed once mapping is done, so they are reset to null and left free for other
        // use.
        this.clParentView.setTag(null);
        this.clSlide.setTag(null);
        // Stores this binding on the root view, so a later bind or DataBindingUtil.getBinding on
        // the same root finds this instance instead of building another.
        setRootTag(root);
        // Marks the binding dirty and requests a first pass. Because executeBindings writes no
        // views, that pass only resets the flag.
        invalidateAll();
    }

    /**
     * A single set bit is enough to mean "rebind pending" here. requestRebind is called after the
     * lock is released, so scheduling never runs while this object's monitor is held.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until the first executeBindings clears the flag. The flag
     * field starts with all bits set, so it is non-zero even before invalidateAll runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored, and every id, including an unknown
     * one, returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered (the local field count passed to the parent is 0), so no
     * field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag, under the same lock that invalidateAll and hasPendingBindings
     * use. No views are updated because there are no binding expressions.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
