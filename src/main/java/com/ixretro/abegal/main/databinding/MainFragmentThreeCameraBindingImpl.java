/*
 * Wraps an inflated camera screen layout so code can reach its many views as typed fields without
 * repeated lookups by id. A static table links each view id to a slot number, the public
 * constructor collects the views into an array of 130 slots, and the private constructor casts
 * each slot to its widget type before handing it to the parent class. The layout has no bound
 * variables or observed fields, so the binding methods only track one dirty flag. The constructor
 * sets that flag, and executeBindings clears it without touching any view.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.widget.player.ABVideoThreePicturePlayer;
import com.ixretro.core.widget.ABBatteryView;
import com.ixretro.core.widget.ABRecyclerView;
import com.ixretro.core.widget.ABThemeButton;
import com.ixretro.core.widget.SeekBarView;
import com.ixretro.core.widget.rocker.RockerFullView;
import com.ixretro.core.widget.rocker.RockerView;
import com.ixretro.core.widget.ruler.VerticalRulerView;
import com.ixretro.core.widget.tab.view.TabLayoutView;

/**
 * Adds no state beyond the view table and the dirty flag, so every view reference lives in fields
 * of the parent class filled by the private constructor.
 */
public class MainFragmentThreeCameraBindingImpl extends MainFragmentThreeCameraBinding  {

    /**
     * Null means the layout includes no nested layouts with their own bindings, so mapBindings has
     * no included bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array; it is filled once when the
     * class loads and read by each mapBindings call.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 129 with no gaps or repeats. Slot 0 is left out because mapBindings
        // puts the root view there.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id csl_father_bg_new lands in bindings[1], which the private
        // constructor casts to ConstraintLayout. A view whose id is not listed here gets no slot
        // and no field.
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
        sViewsWithIds.put(R.id.cl_test, 36);
        sViewsWithIds.put(R.id.tv_time, 37);
        sViewsWithIds.put(R.id.et_time, 38);
        sViewsWithIds.put(R.id.tv_horizonta_number, 39);
        sViewsWithIds.put(R.id.et_horizonta_number, 40);
        sViewsWithIds.put(R.id.tv_vertical_number, 41);
        sViewsWithIds.put(R.id.et_vertical_number, 42);
        sViewsWithIds.put(R.id.rl_rockview1, 43);
        sViewsWithIds.put(R.id.rock_view1, 44);
        sViewsWithIds.put(R.id.v_device_update, 45);
        sViewsWithIds.put(R.id.tv_device_update_tips, 46);
        sViewsWithIds.put(R.id.tv_device_update, 47);
        sViewsWithIds.put(R.id.rl_device_linkage, 48);
        sViewsWithIds.put(R.id.iv_device_linkage, 49);
        sViewsWithIds.put(R.id.tv_device_linkage, 50);
        sViewsWithIds.put(R.id.rl_device_amuse_pet, 51);
        sViewsWithIds.put(R.id.iv_device_amuse_pet, 52);
        sViewsWithIds.put(R.id.tv_device_amuse_pet, 53);
        sViewsWithIds.put(R.id.rl_ijk_no_wifi, 54);
        sViewsWithIds.put(R.id.iv_no_wifi, 55);
        sViewsWithIds.put(R.id.tv_cannot, 56);
        sViewsWithIds.put(R.id.tv_check, 57);
        sViewsWithIds.put(R.id.cl_due_remind, 58);
        sViewsWithIds.put(R.id.ll_tips1, 59);
        sViewsWithIds.put(R.id.ll_tips, 60);
        sViewsWithIds.put(R.id.tv_title, 61);
        sViewsWithIds.put(R.id.ll_tips2, 62);
        sViewsWithIds.put(R.id.ll_tips3, 63);
        sViewsWithIds.put(R.id.tv_expire_date, 64);
        sViewsWithIds.put(R.id.tv_content, 65);
        sViewsWithIds.put(R.id.btn_to_top_up, 66);
        sViewsWithIds.put(R.id.btn_cancel, 67);
        sViewsWithIds.put(R.id.iv_cancel, 68);
        sViewsWithIds.put(R.id.ll_snap_small, 69);
        sViewsWithIds.put(R.id.iv_snap_small_img, 70);
        sViewsWithIds.put(R.id.ll_go_to_picture_photo_album, 71);
        sViewsWithIds.put(R.id.btn_go_to_picture_photo_album, 72);
        sViewsWithIds.put(R.id.cl_control_view, 73);
        sViewsWithIds.put(R.id.iv_tip, 74);
        sViewsWithIds.put(R.id.recyclerview_control, 75);
        sViewsWithIds.put(R.id.rl_pet_music_movement, 76);
        sViewsWithIds.put(R.id.mYPKTabLayoutView, 77);
        sViewsWithIds.put(R.id.ab_pet_music_movement, 78);
        sViewsWithIds.put(R.id.tv_exit_pet, 79);
        sViewsWithIds.put(R.id.rl_rockview, 80);
        sViewsWithIds.put(R.id.rock_view, 81);
        sViewsWithIds.put(R.id.tv_exit_rock, 82);
        sViewsWithIds.put(R.id.tv_done, 83);
        sViewsWithIds.put(R.id.cl_picture_colour_modulation, 84);
        sViewsWithIds.put(R.id.tv_progress, 85);
        sViewsWithIds.put(R.id.sbv_seekbar, 86);
        sViewsWithIds.put(R.id.iv_reset, 87);
        sViewsWithIds.put(R.id.tv0, 88);
        sViewsWithIds.put(R.id.iv0, 89);
        sViewsWithIds.put(R.id.tv1, 90);
        sViewsWithIds.put(R.id.iv1, 91);
        sViewsWithIds.put(R.id.tv2, 92);
        sViewsWithIds.put(R.id.iv2, 93);
        sViewsWithIds.put(R.id.tv3, 94);
        sViewsWithIds.put(R.id.iv3, 95);
        sViewsWithIds.put(R.id.tv4, 96);
        sViewsWithIds.put(R.id.iv4, 97);
        sViewsWithIds.put(R.id.cl_hdr_bg, 98);
        sViewsWithIds.put(R.id.iv_hdr_back, 99);
        sViewsWithIds.put(R.id.tv_hdr_1, 100);
        sViewsWithIds.put(R.id.tv_hdr_2_c, 101);
        sViewsWithIds.put(R.id.main_constraintlayout2, 102);
        sViewsWithIds.put(R.id.main_imageview2, 103);
        sViewsWithIds.put(R.id.iv_hdr, 104);
        sViewsWithIds.put(R.id.tv_hdr, 105);
        sViewsWithIds.put(R.id.tv_hdr2, 106);
        sViewsWithIds.put(R.id.main_imageview, 107);
        sViewsWithIds.put(R.id.iv_black, 108);
        sViewsWithIds.put(R.id.tv_black, 109);
        sViewsWithIds.put(R.id.tv_black2, 110);
        sViewsWithIds.put(R.id.main_imageview3, 111);
        sViewsWithIds.put(R.id.iv_color, 112);
        sViewsWithIds.put(R.id.tv_color, 113);
        sViewsWithIds.put(R.id.tv_color2, 114);
        sViewsWithIds.put(R.id.view_bg, 115);
        sViewsWithIds.put(R.id.ll_bottom_view, 116);
        sViewsWithIds.put(R.id.ll_voice, 117);
        sViewsWithIds.put(R.id.iv_device_new_intercom, 118);
        sViewsWithIds.put(R.id.tv_device_new_intercom, 119);
        sViewsWithIds.put(R.id.ll_screenshot, 120);
        sViewsWithIds.put(R.id.ll_video, 121);
        sViewsWithIds.put(R.id.iv_video, 122);
        sViewsWithIds.put(R.id.tv_video, 123);
        sViewsWithIds.put(R.id.ll_rock, 124);
        sViewsWithIds.put(R.id.iv_new_rock, 125);
        sViewsWithIds.put(R.id.tv_new_rock, 126);
        sViewsWithIds.put(R.id.ll_more, 127);
        sViewsWithIds.put(R.id.iv_more, 128);
        sViewsWithIds.put(R.id.tv_more, 129);
    }

    /**
     * Starts with every bit set, so the binding counts as pending before the constructor runs
     * invalidateAll, which narrows it to 1. Any nonzero value means a rebind is owed. Reads and
     * writes happen inside synchronized(this) blocks.
     */
    private long mDirtyFlags = -1L;

    /**
     * The count 130 must equal the highest slot in sViewsWithIds plus one for the root. If a new
     * id is added with slot 130 and the count is left as it is, that slot falls outside the array.
     */
    public MainFragmentThreeCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 130, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument casts one slot to the type the parent field expects, so the order here must
     * match the parent constructor's parameters exactly. A view whose real class differs from the
     * cast type fails with a ClassCastException while the binding is built. The 0 after root is
     * the count of observed local fields, which agrees with onFieldChange never reacting.
     */
    private MainFragmentThreeCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ABRecyclerView) bindings[78]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[72]
            , (ABThemeButton) bindings[66]
            , (android.widget.Chronometer) bindings[8]
            , (ConstraintLayout) bindings[28]
            , (ConstraintLayout) bindings[73]
            , (ConstraintLayout) bindings[58]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[98]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[84]
            , (ConstraintLayout) bindings[36]
            , (ConstraintLayout) bindings[25]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[40]
            , (android.widget.EditText) bindings[38]
            , (android.widget.EditText) bindings[42]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageView) bindings[89]
            , (android.widget.ImageView) bindings[91]
            , (android.widget.ImageView) bindings[93]
            , (android.widget.ImageView) bindings[95]
            , (android.widget.ImageView) bindings[97]
            , (android.widget.ImageView) bindings[108]
            , (ABBatteryView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[112]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[118]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (android.widget.ImageView) bindings[104]
            , (android.widget.ImageView) bindings[99]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[128]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (android.widget.ImageView) bindings[125]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (android.widget.ImageView) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.ImageView) bindings[87]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[74]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.ImageView) bindings[122]
            , (android.widget.LinearLayout) bindings[116]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[127]
            , (android.widget.LinearLayout) bindings[124]
            , (android.widget.LinearLayout) bindings[120]
            , (android.widget.LinearLayout) bindings[69]
            , (ConstraintLayout) bindings[60]
            , (ConstraintLayout) bindings[59]
            , (ConstraintLayout) bindings[62]
            , (ConstraintLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[121]
            , (android.widget.LinearLayout) bindings[117]
            , (TabLayoutView) bindings[77]
            , (ConstraintLayout) bindings[102]
            , (android.widget.ImageView) bindings[107]
            , (android.widget.ImageView) bindings[103]
            , (android.widget.ImageView) bindings[111]
            , (androidx.recyclerview.widget.RecyclerView) bindings[75]
            , (ConstraintLayout) bindings[51]
            , (ConstraintLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[76]
            , (android.widget.RelativeLayout) bindings[80]
            , (android.widget.RelativeLayout) bindings[43]
            , (RockerView) bindings[81]
            , (RockerView) bindings[44]
            , (RockerFullView) bindings[15]
            , (SeekBarView) bindings[86]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[114]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[119]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[129]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[126]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[123]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[115]
            , (ABVideoThreePicturePlayer) bindings[3]
            , (VerticalRulerView) bindings[16]
            );
        // Clears the tag on clParentView once mapBindings has used the layout's tags to find the
        // views.
        this.clParentView.setTag(null);
        // Stores this binding as the root view's tag, so DataBindingUtil.getBinding(root) can
        // later return it from just the view.
        setRootTag(root);
        // Runs last, after every field is assigned, so the rebind it requests never sees a
        // half-built binding.
        invalidateAll();
    }

    /**
     * Sets the flag to 1 while holding the lock, then calls requestRebind after the lock is
     * released. requestRebind schedules executeBindings for the next frame, or runs it right away
     * if the binding is set up to do so.
     */
    @Override
    public void invalidateAll() {
        // Using the same lock as hasPendingBindings and executeBindings keeps the flag consistent
        // when the UI thread and another thread touch it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports only this binding's own flag, because sIncludes is null and there are no child
     * bindings to ask. Traced: after invalidateAll the flag is 1 and this returns true; after
     * executeBindings the flag is 0 and this returns false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock covers only the read. The return false below runs after the lock is
            // released, so a concurrent invalidateAll can set the flag again right after this
            // check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variableId and ignores variable, since the layout declares no variables
     * to store. A caller can't use the result to tell whether an id is known.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always returns false, so a change in an observable object never marks this binding dirty.
     * With no observed fields registered, no localFieldId can reach this method anyway.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The layout binds no expressions, so running the bindings only means marking the work as
     * done. Views keep whatever state fragment code gave them, and a rebind never overwrites it.
     */
    @Override
    protected void executeBindings() {
        // Clearing the flag inside the lock means hasPendingBindings returns false as soon as this
        // finishes. If invalidateAll runs at the same moment, the lock makes one write land after
        // the other, so the flag ends at 1 or 0 and is never left partly written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
