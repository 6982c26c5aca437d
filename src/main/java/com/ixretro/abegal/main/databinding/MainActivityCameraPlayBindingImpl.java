/*
 * Concrete binding for main_activity_camera_play. At construction, mapBindings walks the inflated
 * view tree once and uses the sViewsWithIds table to put each view that has an id into a 69-slot
 * array, with slot 0 holding the root. The slots are then cast and passed to the parent
 * constructor in field order. A long dirty-flag word, read and written under the instance lock,
 * records whether a rebind is pending: invalidateAll sets it, hasPendingBindings reports it and
 * executeBindings clears it. The only variable is the view model, set through setViewModel or the
 * generic setVariable; no observable fields are watched, so field changes do not mark the binding
 * dirty.
 */
package com.ixretro.abegal.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.main.R;

/**
 * Adds the id-to-slot table and the dirty-state handling to the abstract binding. It is built from
 * a binding component and the root view of the inflated layout.
 */
public class MainActivityCameraPlayBindingImpl extends MainActivityCameraPlayBinding {

    /**
     * null means the layout has no included layouts, so mapBindings gets no included-layout data.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id in the layout to its slot in the bindings array. Slots run from 1 to 68
     * with no gaps and slot 0 is left for the root, which is why mapBindings is given a size of
     * 69.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slot given to each id, not the order of these put calls, decides which constructor
        // argument receives the view. For example, rv_camera_play_setting maps to 1, and
        // bindings[1] is passed as rvCameraPlaySetting. Changing an index here means changing the
        // matching bindings[...] cast in the private constructor.
        sViewsWithIds.put(R.id.rv_camera_play_setting, 1);
        sViewsWithIds.put(R.id.v_camera_white_bg, 2);
        sViewsWithIds.put(R.id.vp_camera_play_full_player, 3);
        sViewsWithIds.put(R.id.video_view, 4);
        sViewsWithIds.put(R.id.hud_view, 5);
        sViewsWithIds.put(R.id.vp_camera_play_full_player2, 6);
        sViewsWithIds.put(R.id.aiv_camera_picture_status, 7);
        sViewsWithIds.put(R.id.iv_camera_record_timer, 8);
        sViewsWithIds.put(R.id.c_camera_record_timer, 9);
        sViewsWithIds.put(R.id.g_camera_record, 10);
        sViewsWithIds.put(R.id.iv_camera_play_intercom, 11);
        sViewsWithIds.put(R.id.tv_camera_play_intercom, 12);
        sViewsWithIds.put(R.id.iv_camera_play_snap, 13);
        sViewsWithIds.put(R.id.tv_camera_play_snap, 14);
        sViewsWithIds.put(R.id.iv_camera_play_record, 15);
        sViewsWithIds.put(R.id.tv_camera_play_record, 16);
        sViewsWithIds.put(R.id.iv_camera_device_linkage, 17);
        sViewsWithIds.put(R.id.tv_camera_device_linkage, 18);
        sViewsWithIds.put(R.id.iv_camera_device_pet, 19);
        sViewsWithIds.put(R.id.tv_camera_device_pet, 20);
        sViewsWithIds.put(R.id.rl_rockview, 21);
        sViewsWithIds.put(R.id.rock_view, 22);
        sViewsWithIds.put(R.id.iv_top, 23);
        sViewsWithIds.put(R.id.iv_bottom, 24);
        sViewsWithIds.put(R.id.iv_left, 25);
        sViewsWithIds.put(R.id.iv_right, 26);
        sViewsWithIds.put(R.id.g_holder_img, 27);
        sViewsWithIds.put(R.id.lin_top, 28);
        sViewsWithIds.put(R.id.iv_top1, 29);
        sViewsWithIds.put(R.id.lin_bottom, 30);
        sViewsWithIds.put(R.id.iv_bottom1, 31);
        sViewsWithIds.put(R.id.lin_left, 32);
        sViewsWithIds.put(R.id.iv_left1, 33);
        sViewsWithIds.put(R.id.lin_right, 34);
        sViewsWithIds.put(R.id.iv_right1, 35);
        sViewsWithIds.put(R.id.ll_snap_small, 36);
        sViewsWithIds.put(R.id.iv_snap_small_img, 37);
        sViewsWithIds.put(R.id.cl_main_play_kbs, 38);
        sViewsWithIds.put(R.id.iv_camera_play_wifi_status, 39);
        sViewsWithIds.put(R.id.tv_camera_play_kpbs, 40);
        sViewsWithIds.put(R.id.cl_main_battery, 41);
        sViewsWithIds.put(R.id.ab_main_battery, 42);
        sViewsWithIds.put(R.id.tv_camera_play_resolution, 43);
        sViewsWithIds.put(R.id.iv_camera_play_menu, 44);
        sViewsWithIds.put(R.id.iv_camera_full_mute, 45);
        sViewsWithIds.put(R.id.iv_definition_netruel, 46);
        sViewsWithIds.put(R.id.iv_definition, 47);
        sViewsWithIds.put(R.id.iv_flip, 48);
        sViewsWithIds.put(R.id.cl_camera_loading, 49);
        sViewsWithIds.put(R.id.iv_loading, 50);
        sViewsWithIds.put(R.id.e_camera_play_error, 51);
        sViewsWithIds.put(R.id.iv_camera_play_close, 52);
        sViewsWithIds.put(R.id.cl_setting_bg, 53);
        sViewsWithIds.put(R.id.cl_menu_control, 54);
        sViewsWithIds.put(R.id.iv_quit_set, 55);
        sViewsWithIds.put(R.id.v_bg, 56);
        sViewsWithIds.put(R.id.iv_all_color, 57);
        sViewsWithIds.put(R.id.tv_all_color, 58);
        sViewsWithIds.put(R.id.iv_all_long, 59);
        sViewsWithIds.put(R.id.tv_long, 60);
        sViewsWithIds.put(R.id.iv_all_move, 61);
        sViewsWithIds.put(R.id.tv_move, 62);
        sViewsWithIds.put(R.id.iv_all_fence, 63);
        sViewsWithIds.put(R.id.tv_fence, 64);
        sViewsWithIds.put(R.id.tv_up, 65);
        sViewsWithIds.put(R.id.tv_down, 66);
        sViewsWithIds.put(R.id.tv_let, 67);
        sViewsWithIds.put(R.id.tv_right, 68);
    }
    /**
     * -1L has every bit set, so the binding counts as dirty from the moment it exists. The
     * constructor's invalidateAll then sets it to 0x2L, which is still non-zero.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 69-element array from the root using sViewsWithIds, then hands it to the
     * private constructor. Views with no entry in the table get no slot and no field.
     */
    public MainActivityCameraPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count and casts each slot to the type of its field. If a view in
     * the layout is changed to another type without updating its cast here, construction throws
     * ClassCastException.
     */
    private MainActivityCameraPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixretro.core.widget.ABBatteryView) bindings[42]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Chronometer) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (com.ixretro.core.widget.follow.FollowConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (com.ixretro.abegal.main.widget.player.ABPlayerErrorView) bindings[51]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (android.widget.TableLayout) bindings[5]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.ixretro.core.widget.rocker.RockerFullView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[65]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (com.ixretro.abegal.main.widget.player.ABFullVideoPlayer) bindings[3]
            , (com.ixretro.abegal.main.widget.player.ABSDCardVideoPlayer) bindings[6]
            );
        // Clears the tag the root carried in the inflated layout, which mapBindings has already
        // read. setRootTag then stores this binding on the root, so the binding can be found again
        // from the view.
        this.rlCameraPlayRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, so hasPendingBindings is true as
        // soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.ixretro.abegal.main.ui.play.viewmodel.PlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixretro.abegal.main.ui.play.viewmodel.PlayViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
}
