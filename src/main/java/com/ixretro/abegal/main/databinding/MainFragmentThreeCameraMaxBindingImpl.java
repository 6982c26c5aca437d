/*
 * Wraps one inflated layout of 101 views in typed references for
 * MainFragmentThreeCameraMaxBinding, with no data variables or observable fields to push into
 * those views. At construction, mapBindings walks the root once and fills an array indexed by the
 * slot numbers registered in sViewsWithIds. The private constructor then casts each slot to its
 * widget type and passes them to the superclass in a fixed order. A single dirty-flag word tracks
 * rebinding: invalidateAll sets it and asks for a rebind, the rebind pass runs executeBindings,
 * which clears it, and hasPendingBindings reports whether that pass is still owed.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretro.abegal.main.R;

/**
 * No variable or observable is declared, so a binding pass never writes to any view. The class
 * only supplies the view references and keeps the flag bookkeeping consistent with the data
 * binding base class.
 */
public class MainFragmentThreeCameraMaxBindingImpl extends MainFragmentThreeCameraMaxBinding  {

    /**
     * Being null means the layout has no included sub-layouts with bindings of their own, so
     * mapBindings places every tagged view directly into this binding's array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view resource id to its slot in the array that mapBindings builds; the constructor
     * then reads each slot by that number.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 100 with no gaps and no repeats, which is why the constructor sizes
        // the array at 101. Slot 0 is not listed here; the constructor reads it as a
        // ConstraintLayout, and mapBindings fills it from the layout root's own tag. A new entry
        // needs the next free number, and the 101 passed to mapBindings must grow with it, or
        // mapBindings would index past the array's end.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.csl_father_bg_new, 1);
        sViewsWithIds.put(R.id.csl_father_bg, 2);
        sViewsWithIds.put(R.id.vp_player_camera, 3);
        sViewsWithIds.put(R.id.ll_live_gif, 4);
        sViewsWithIds.put(R.id.iv_live_gif, 5);
        sViewsWithIds.put(R.id.iv_last_player_snap, 6);
        sViewsWithIds.put(R.id.g_camera_record, 7);
        sViewsWithIds.put(R.id.c_camera_record_timer, 8);
        sViewsWithIds.put(R.id.ll_camera_play, 9);
        sViewsWithIds.put(R.id.iv_camera_play, 10);
        sViewsWithIds.put(R.id.ll_camera_play_stop, 11);
        sViewsWithIds.put(R.id.iv_camera_play_stop, 12);
        sViewsWithIds.put(R.id.iv_direction_top, 13);
        sViewsWithIds.put(R.id.iv_direction_bottom, 14);
        sViewsWithIds.put(R.id.rock_view_full, 15);
        sViewsWithIds.put(R.id.vr_scale, 16);
        sViewsWithIds.put(R.id.tv_mul, 17);
        sViewsWithIds.put(R.id.cl_error_panel, 18);
        sViewsWithIds.put(R.id.tv_player_error_loading, 19);
        sViewsWithIds.put(R.id.iv_player_error_loading, 20);
        sViewsWithIds.put(R.id.tv_player_error, 21);
        sViewsWithIds.put(R.id.tv_player_error_2_refresh, 22);
        sViewsWithIds.put(R.id.tv_player_error_help, 23);
        sViewsWithIds.put(R.id.iv_camera_close, 24);
        sViewsWithIds.put(R.id.cl_update_panel, 25);
        sViewsWithIds.put(R.id.iv_update_icon, 26);
        sViewsWithIds.put(R.id.tv_update, 27);
        sViewsWithIds.put(R.id.cl_camera_panel, 28);
        sViewsWithIds.put(R.id.tv_camera_status, 29);
        sViewsWithIds.put(R.id.iv_camera_wifi, 30);
        sViewsWithIds.put(R.id.iv_camera_wifi1, 31);
        sViewsWithIds.put(R.id.iv_camera_battery, 32);
        sViewsWithIds.put(R.id.iv_full_screen, 33);
        sViewsWithIds.put(R.id.iv_new_voice_on, 34);
        sViewsWithIds.put(R.id.iv_new_definition, 35);
        sViewsWithIds.put(R.id.rl_rockview1, 36);
        sViewsWithIds.put(R.id.rock_view1, 37);
        sViewsWithIds.put(R.id.v_device_update, 38);
        sViewsWithIds.put(R.id.tv_device_update_tips, 39);
        sViewsWithIds.put(R.id.tv_device_update, 40);
        sViewsWithIds.put(R.id.rl_device_linkage, 41);
        sViewsWithIds.put(R.id.iv_device_linkage, 42);
        sViewsWithIds.put(R.id.tv_device_linkage, 43);
        sViewsWithIds.put(R.id.rl_device_amuse_pet, 44);
        sViewsWithIds.put(R.id.iv_device_amuse_pet, 45);
        sViewsWithIds.put(R.id.tv_device_amuse_pet, 46);
        sViewsWithIds.put(R.id.rl_ijk_no_wifi, 47);
        sViewsWithIds.put(R.id.iv_no_wifi, 48);
        sViewsWithIds.put(R.id.tv_cannot, 49);
        sViewsWithIds.put(R.id.tv_check, 50);
        sViewsWithIds.put(R.id.cl_due_remind, 51);
        sViewsWithIds.put(R.id.ll_tips1, 52);
        sViewsWithIds.put(R.id.ll_tips, 53);
        sViewsWithIds.put(R.id.tv_title, 54);
        sViewsWithIds.put(R.id.ll_tips2, 55);
        sViewsWithIds.put(R.id.ll_tips3, 56);
        sViewsWithIds.put(R.id.tv_expire_date, 57);
        sViewsWithIds.put(R.id.tv_content, 58);
        sViewsWithIds.put(R.id.btn_to_top_up, 59);
        sViewsWithIds.put(R.id.btn_cancel, 60);
        sViewsWithIds.put(R.id.iv_cancel, 61);
        sViewsWithIds.put(R.id.ll_snap_small, 62);
        sViewsWithIds.put(R.id.iv_snap_small_img, 63);
        sViewsWithIds.put(R.id.ll_go_to_picture_photo_album, 64);
        sViewsWithIds.put(R.id.btn_go_to_picture_photo_album, 65);
        sViewsWithIds.put(R.id.cl_control_view, 66);
        sViewsWithIds.put(R.id.iv_tip, 67);
        sViewsWithIds.put(R.id.recyclerview_control, 68);
        sViewsWithIds.put(R.id.rl_pet_music_movement, 69);
        sViewsWithIds.put(R.id.mYPKTabLayoutView, 70);
        sViewsWithIds.put(R.id.ab_pet_music_movement, 71);
        sViewsWithIds.put(R.id.tv_exit_pet, 72);
        sViewsWithIds.put(R.id.rl_rockview, 73);
        sViewsWithIds.put(R.id.rock_view, 74);
        sViewsWithIds.put(R.id.tv_exit_rock, 75);
        sViewsWithIds.put(R.id.cl_hdr_bg, 76);
        sViewsWithIds.put(R.id.iv_hdr_back, 77);
        sViewsWithIds.put(R.id.tv_hdr_1, 78);
        sViewsWithIds.put(R.id.tv_hdr_2_c, 79);
        sViewsWithIds.put(R.id.main_constraintlayout2, 80);
        sViewsWithIds.put(R.id.main_imageview2, 81);
        sViewsWithIds.put(R.id.iv_hdr, 82);
        sViewsWithIds.put(R.id.tv_hdr, 83);
        sViewsWithIds.put(R.id.tv_hdr2, 84);
        sViewsWithIds.put(R.id.main_imageview, 85);
        sViewsWithIds.put(R.id.iv_black, 86);
        sViewsWithIds.put(R.id.tv_black, 87);
        sViewsWithIds.put(R.id.tv_black2, 88);
        sViewsWithIds.put(R.id.main_imageview3, 89);
        sViewsWithIds.put(R.id.iv_color, 90);
        sViewsWithIds.put(R.id.tv_color, 91);
        sViewsWithIds.put(R.id.tv_color2, 92);
        sViewsWithIds.put(R.id.cl_control_view1, 93);
        sViewsWithIds.put(R.id.recyclerview_control1, 94);
        sViewsWithIds.put(R.id.view_bg, 95);
        sViewsWithIds.put(R.id.cl_bottom_view, 96);
        sViewsWithIds.put(R.id.tv_stop_record, 97);
        sViewsWithIds.put(R.id.tv_fullscreen, 98);
        sViewsWithIds.put(R.id.tv_more_feature, 99);
        sViewsWithIds.put(R.id.iv_voice, 100);
    }
    /**
     * Starting at -1 sets every bit, so the binding counts as dirty even before the constructor's
     * invalidateAll replaces the value with 0x1. Only that one bit is used afterwards. Every read
     * and write of this field in the class happens inside synchronized(this), so a flag set on one
     * thread is seen by the pass that clears it.
     */
    private long mDirtyFlags = -1L;

    /**
     * Expects a root view that is already inflated. mapBindings scans it for the 100 ids plus the
     * tagged root and returns an array of 101 entries. An id that is not found in the view tree
     * leaves its slot null, and that null is then passed on as the matching field.
     */
    public MainFragmentThreeCameraMaxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 101, sIncludes, sViewsWithIds));
    }
    /**
     * The third superclass argument, 0, is the number of observable local fields. It matches
     * onFieldChange, which never reports a change. The casts that follow must match, one for one
     * and in order, the superclass constructor's parameter list. If a view at a registered id has
     * a different class than its cast, construction fails with ClassCastException. For example,
     * slot 8 must be a Chronometer and slot 3 must be the ABVideoThreePicturePlayer.
     */
    private MainFragmentThreeCameraMaxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixretro.core.widget.ABRecyclerView) bindings[71]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[65]
            , (com.ixretro.core.widget.ABThemeButton) bindings[59]
            , (android.widget.Chronometer) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[96]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[93]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageView) bindings[86]
            , (com.ixretro.core.widget.ABBatteryView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[90]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (android.widget.ImageView) bindings[82]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (android.widget.ImageView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[67]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.ImageView) bindings[100]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (com.ixretro.core.widget.tab.view.TabLayoutView) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[80]
            , (android.widget.ImageView) bindings[85]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.ImageView) bindings[89]
            , (androidx.recyclerview.widget.RecyclerView) bindings[68]
            , (androidx.recyclerview.widget.RecyclerView) bindings[94]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[69]
            , (android.widget.RelativeLayout) bindings[73]
            , (android.widget.RelativeLayout) bindings[36]
            , (com.ixretro.core.widget.rocker.RockerView) bindings[74]
            , (com.ixretro.core.widget.rocker.RockerView) bindings[37]
            , (com.ixretro.core.widget.rocker.RockerFullView) bindings[15]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[95]
            , (com.ixretro.abegal.main.widget.player.ABVideoThreePicturePlayer) bindings[3]
            , (com.ixretro.core.widget.ruler.VerticalRulerView) bindings[16]
            );
        // Clears the binding tag that mapBindings read from this view, so the view no longer
        // carries the layout marker once its slot is filled.
        this.clParentView.setTag(null);

        // Stores this binding object on the root view, so later lookups of the binding from that
        // root return this instance rather than creating a second one.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first scheduled pass never sees a
        // half-built binding.
        invalidateAll();
    }

    /**
     * Assigns 0x1 rather than OR-ing it in; with a single flag bit the two are equivalent.
     * requestRebind is called after the monitor is released, so scheduling the pass does not hold
     * the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings clears the flag, and again after each
     * invalidateAll. There are no child bindings to ask, because sIncludes is null.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1, so the answer never
            // depends on which bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and any value without storing either, and does not request a rebind. Because
     * no variables are declared, a caller gets true even for an id that this layout does not use.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returning false means no field callback marks the binding dirty. That is consistent with the
     * zero observable fields declared to the superclass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flag, because there are no expressions to evaluate or views to update.
     * After it returns, hasPendingBindings reports false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        // Taking the same monitor as invalidateAll keeps a concurrent invalidation from being
        // overwritten halfway through. Whichever of the two runs last decides whether a pass is
        // still owed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
