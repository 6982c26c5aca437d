/*
 * Binds the three-camera play screen layout to typed view references and a PlayViewModel slot, but
 * pushes no model data into any view. The public constructor has the library walk the inflated
 * tree once and fill a 97-slot array, with slot 0 for the root and slots 1 to 96 taken from the id
 * table. The private constructor then casts each slot into a base class field. Dirty-flag
 * bookkeeping is guarded by this object's monitor: invalidateAll marks work, hasPendingBindings
 * reports it, and executeBindings only clears it, because no view here depends on a bound
 * expression.
 */
package com.ixretro.abegal.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.main.R;

/**
 * Concrete binding for the play screen; its dirty state is a single long, and 0x2 is the only
 * nonzero value any method writes to it.
 */
public class MainActivityThreeCameraPlayBindingImpl extends MainActivityThreeCameraPlayBinding  {

    /**
     * Stays null because the layout has no include that needs a nested binding, so mapBindings has
     * no include handling to do.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each listed view id to the array slot that mapBindings fills with that view; a view
     * with no entry here does not get a slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 96 with no gaps or repeats, and slot 0 is kept for the root view,
        // which is why the array size passed below is 97.
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id rv_camera_play_setting goes into slot 1, and the private
        // constructor casts bindings[1] to RecyclerView; if a slot number changes here, the
        // matching cast below must change with it, or the wrong view is cast and a
        // ClassCastException follows.
        sViewsWithIds.put(R.id.rv_camera_play_setting, 1);
        sViewsWithIds.put(R.id.v_camera_white_bg, 2);
        sViewsWithIds.put(R.id.vp_camera_play_full_player, 3);
        sViewsWithIds.put(R.id.cl_hue, 4);
        sViewsWithIds.put(R.id.tv_done, 5);
        sViewsWithIds.put(R.id.cl_picture_colour_modulation, 6);
        sViewsWithIds.put(R.id.tv_progress, 7);
        sViewsWithIds.put(R.id.sbv_seekbar, 8);
        sViewsWithIds.put(R.id.iv_reset, 9);
        sViewsWithIds.put(R.id.tv0, 10);
        sViewsWithIds.put(R.id.iv0, 11);
        sViewsWithIds.put(R.id.tv1, 12);
        sViewsWithIds.put(R.id.iv1, 13);
        sViewsWithIds.put(R.id.tv2, 14);
        sViewsWithIds.put(R.id.iv2, 15);
        sViewsWithIds.put(R.id.tv3, 16);
        sViewsWithIds.put(R.id.iv3, 17);
        sViewsWithIds.put(R.id.tv4, 18);
        sViewsWithIds.put(R.id.iv4, 19);
        sViewsWithIds.put(R.id.iv_direction_top, 20);
        sViewsWithIds.put(R.id.iv_direction_bottom, 21);
        sViewsWithIds.put(R.id.cl_view_bottom, 22);
        sViewsWithIds.put(R.id.cl_view_top, 23);
        sViewsWithIds.put(R.id.cl_view_start, 24);
        sViewsWithIds.put(R.id.cl_view_end, 25);
        sViewsWithIds.put(R.id.video_view, 26);
        sViewsWithIds.put(R.id.hud_view, 27);
        sViewsWithIds.put(R.id.vp_camera_play_full_player2, 28);
        sViewsWithIds.put(R.id.aiv_camera_picture_status, 29);
        sViewsWithIds.put(R.id.iv_camera_record_timer, 30);
        sViewsWithIds.put(R.id.c_camera_record_timer, 31);
        sViewsWithIds.put(R.id.g_camera_record, 32);
        sViewsWithIds.put(R.id.rl_rockview, 33);
        sViewsWithIds.put(R.id.rock_view, 34);
        sViewsWithIds.put(R.id.iv_top, 35);
        sViewsWithIds.put(R.id.iv_bottom, 36);
        sViewsWithIds.put(R.id.iv_left, 37);
        sViewsWithIds.put(R.id.iv_right, 38);
        sViewsWithIds.put(R.id.ll_snap_small, 39);
        sViewsWithIds.put(R.id.iv_snap_small_img, 40);
        sViewsWithIds.put(R.id.cl_main_play_kbs, 41);
        sViewsWithIds.put(R.id.iv_camera_play_wifi_status, 42);
        sViewsWithIds.put(R.id.tv_camera_play_kpbs, 43);
        sViewsWithIds.put(R.id.cl_main_battery, 44);
        sViewsWithIds.put(R.id.ab_main_battery, 45);
        sViewsWithIds.put(R.id.tv_camera_play_resolution, 46);
        sViewsWithIds.put(R.id.iv_camera_play_menu, 47);
        sViewsWithIds.put(R.id.iv_camera_full_mute, 48);
        sViewsWithIds.put(R.id.ll_definition, 49);
        sViewsWithIds.put(R.id.tv_definition, 50);
        sViewsWithIds.put(R.id.ll_device_control, 51);
        sViewsWithIds.put(R.id.ll_device_hue, 52);
        sViewsWithIds.put(R.id.ll_device_suspension, 53);
        sViewsWithIds.put(R.id.ll_device_light, 54);
        sViewsWithIds.put(R.id.ll_device_linkage, 55);
        sViewsWithIds.put(R.id.ll_device_pet, 56);
        sViewsWithIds.put(R.id.ll_device_hdr, 57);
        sViewsWithIds.put(R.id.tv_hdr_mode, 58);
        sViewsWithIds.put(R.id.cl_camera_loading, 59);
        sViewsWithIds.put(R.id.iv_loading, 60);
        sViewsWithIds.put(R.id.e_camera_play_error, 61);
        sViewsWithIds.put(R.id.iv_camera_play_close, 62);
        sViewsWithIds.put(R.id.cl_setting_bg, 63);
        sViewsWithIds.put(R.id.cl_menu_control, 64);
        sViewsWithIds.put(R.id.iv_quit_set, 65);
        sViewsWithIds.put(R.id.v_bg, 66);
        sViewsWithIds.put(R.id.iv_all_color, 67);
        sViewsWithIds.put(R.id.tv_all_color, 68);
        sViewsWithIds.put(R.id.iv_all_long, 69);
        sViewsWithIds.put(R.id.tv_long, 70);
        sViewsWithIds.put(R.id.iv_all_move, 71);
        sViewsWithIds.put(R.id.tv_move, 72);
        sViewsWithIds.put(R.id.iv_all_fence, 73);
        sViewsWithIds.put(R.id.tv_fence, 74);
        sViewsWithIds.put(R.id.cl_device_basics_feature, 75);
        sViewsWithIds.put(R.id.ll_voice, 76);
        sViewsWithIds.put(R.id.tv_voice, 77);
        sViewsWithIds.put(R.id.ll_screenshot, 78);
        sViewsWithIds.put(R.id.ll_record, 79);
        sViewsWithIds.put(R.id.tv_record, 80);
        sViewsWithIds.put(R.id.cl_hdr_bg, 81);
        sViewsWithIds.put(R.id.tv_hdr_1, 82);
        sViewsWithIds.put(R.id.tv_hdr_2_c, 83);
        sViewsWithIds.put(R.id.main_constraintlayout2, 84);
        sViewsWithIds.put(R.id.main_imageview2, 85);
        sViewsWithIds.put(R.id.iv_hdr, 86);
        sViewsWithIds.put(R.id.tv_hdr, 87);
        sViewsWithIds.put(R.id.tv_hdr2, 88);
        sViewsWithIds.put(R.id.main_imageview, 89);
        sViewsWithIds.put(R.id.iv_black, 90);
        sViewsWithIds.put(R.id.tv_black, 91);
        sViewsWithIds.put(R.id.tv_black2, 92);
        sViewsWithIds.put(R.id.main_imageview3, 93);
        sViewsWithIds.put(R.id.iv_color, 94);
        sViewsWithIds.put(R.id.tv_color, 95);
        sViewsWithIds.put(R.id.tv_color2, 96);
    }

    /**
     * Entry point used when this layout is inflated or bound; root must be the top view of the
     * layout so the id lookups find the views listed above.
     */
    public MainActivityThreeCameraPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array of length 97 that holds each mapped
        // view at its slot and the root at slot 0; a slot whose view is not found stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 97, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and passes each typed view to the base constructor; the 0 passed
     * up means no observable local fields are tracked, which is why onFieldChange has nothing to
     * handle.
     */
    private MainActivityThreeCameraPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor's parameter list exactly; for example
        // bindings[45], the view with id ab_main_battery, is cast to ABBatteryView as the first
        // view argument, and bindings[0], the root, is passed as a ConstraintLayout.
        super(bindingComponent, root, 0
            , (com.ixretro.core.widget.ABBatteryView) bindings[45]
            , (android.widget.TextView) bindings[29]
            , (android.widget.Chronometer) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[75]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[81]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (com.ixretro.core.widget.follow.FollowConstraintLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.ixretro.abegal.main.widget.player.ABPlayerErrorView) bindings[61]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (android.widget.TableLayout) bindings[27]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[90]
            , (android.widget.ImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[62]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (android.widget.ImageView) bindings[94]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.ImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[60]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[76]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[84]
            , (android.widget.ImageView) bindings[89]
            , (android.widget.ImageView) bindings[85]
            , (android.widget.ImageView) bindings[93]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[33]
            , (com.ixretro.core.widget.rocker.RockerFullView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.ixretro.core.widget.SeekBarView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[77]
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[26]
            , (com.ixretro.abegal.main.widget.player.ABFullThreeVideoPlayer) bindings[3]
            , (com.ixretro.abegal.main.widget.player.ABSDCardVideoPlayer) bindings[28]
            );
        // Clears the plain tag that the inflated layout left on the root; setRootTag then stores
        // this binding on the root so later lookups return this same instance.
        this.rlCameraPlayRoot.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the first rebind never sees a half-built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags; this replaces the all-ones starting value
                // of mDirtyFlags with the single bit this class uses.
                mDirtyFlags = 0x2L;
        }
        // Asks the library to schedule executeBindings rather than running it here, so views are
        // not touched during this call.
        requestRebind();
    }

    /**
     * Returns true from construction or invalidateAll until executeBindings resets the flags to
     * zero.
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
     * Generic setter for callers that hold only a BR id; the return value tells whether this
     * layout owns that id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised; a value that is neither null nor a PlayViewModel fails
        // the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixretro.abegal.main.ui.play.viewmodel.PlayViewModel) variable);
        }
        else {
            // Any other id is reported as not set and its value is dropped.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model only; no flag is raised and no rebind is requested, since executeBindings
     * reads nothing from it.
     */
    @Override
    public void setViewModel(@Nullable com.ixretro.abegal.main.ui.play.viewmodel.PlayViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * The base was given zero local fields, so there is never a field change to react to and no
     * rebind is triggered from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs when the scheduled rebind fires; it writes no view property and only makes
     * hasPendingBindings return false again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the same monitor that invalidateAll and hasPendingBindings use, so the
            // 64-bit write is seen whole by other threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
