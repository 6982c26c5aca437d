/*
 * Binds the camera fragment's layout to typed view fields without binding any data variables. The
 * public constructor asks mapBindings to walk the view tree and fill a 134-slot array, using the
 * id-to-slot table for most views. The private constructor casts each slot into the superclass
 * constructor's parameter order, then clears view tags, registers the root and marks the binding
 * dirty. The only state is mDirtyFlags, read and written under synchronized(this): invalidateAll
 * sets it, hasPendingBindings reads it, and executeBindings clears it. The superclass must be
 * built before clSlide is touched, and invalidateAll runs last so a first rebind is always
 * requested.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretro.abegal.main.R;

/**
 * Holds view references only: no variables or observable fields are tracked, so each rebind ends
 * with nothing to evaluate.
 */
public class MainFragmentCameraBindingImpl extends MainFragmentCameraBinding {

    /**
     * Left null because the layout has no included sub-layouts, so mapBindings has no include
     * entries to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = null;
    }

    /**
     * Maps a view id to its slot in the bindings array. Slots 0 and 1 have no entry here, so the
     * root and bindings[1] are not looked up through this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // Maps each view id to its index in the bindings array
    static {
        // Every slot from 2 to 133 appears once. Adding a view takes three matching edits: an id
        // entry here, a slot below the array size passed at construction, and a cast at the right
        // position in the super call.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 is later passed on as a plain View, so any view class may carry this id.
        sViewsWithIds.put(R.id.cd_loarding, 2);
        sViewsWithIds.put(R.id.csl_father_bg, 3);
        sViewsWithIds.put(R.id.cl_bg, 4);
        sViewsWithIds.put(R.id.vp_player_camera, 5);
        sViewsWithIds.put(R.id.hud_view, 6);
        sViewsWithIds.put(R.id.ll_live_gif, 7);
        sViewsWithIds.put(R.id.iv_live_gif, 8);
        // Slot 9 is cast to TextView in the constructor, so the view with this id must be a
        // TextView or a subclass.
        sViewsWithIds.put(R.id.aiv_camera_picture_status, 9);
        sViewsWithIds.put(R.id.aiv_camera_play_stop, 10);
        sViewsWithIds.put(R.id.iv_last_player_snap, 11);
        sViewsWithIds.put(R.id.g_camera_record, 12);
        sViewsWithIds.put(R.id.iv_camera_record_timer, 13);
        // Slot 14 must be a Chronometer; any other view class throws ClassCastException while the
        // binding is built.
        sViewsWithIds.put(R.id.c_camera_record_timer, 14); // 录制时间
        sViewsWithIds.put(R.id.ll_camera_play, 15);
        sViewsWithIds.put(R.id.iv_camera_play, 16);

        sViewsWithIds.put(R.id.ll_camera_play_stop, 17);
        sViewsWithIds.put(R.id.iv_camera_play_stop, 18);

        // Slot 19 is cast to RockerFullView and slot 118 to RockerView, so swapping the two ids in
        // the layout fails at construction.
        sViewsWithIds.put(R.id.rock_view_full, 19);
        sViewsWithIds.put(R.id.iv_definition, 20);
        sViewsWithIds.put(R.id.iv_camera_screen, 21);

        sViewsWithIds.put(R.id.vr_scale, 22);
        sViewsWithIds.put(R.id.tv_mul, 23);

        sViewsWithIds.put(R.id.iv_camera_mute, 24); // 音频静音

        sViewsWithIds.put(R.id.cl_player_camera_sd, 25);
        sViewsWithIds.put(R.id.vp_sdcard_video, 26);

        sViewsWithIds.put(R.id.cl_player_camera_cloud, 27);
        sViewsWithIds.put(R.id.ts_player_camera_cloud, 28);

        // Slots 29 to 35 are grouped here, but only 29, 31 and 35 are passed as layouts or image
        // views; 30, 32, 33 and 34 are cast to TextView.
        sViewsWithIds.put(R.id.cl_error_panel, 29);
        sViewsWithIds.put(R.id.tv_player_error_loading, 30);
        sViewsWithIds.put(R.id.iv_player_error_loading, 31);
        sViewsWithIds.put(R.id.tv_player_error, 32);
        sViewsWithIds.put(R.id.tv_player_error_2_refresh, 33);
        sViewsWithIds.put(R.id.tv_player_error_help, 34);
        sViewsWithIds.put(R.id.iv_camera_close, 35);

        sViewsWithIds.put(R.id.cl_update_panel, 36);
        sViewsWithIds.put(R.id.iv_update_icon, 37);
        sViewsWithIds.put(R.id.tv_update, 38);

        sViewsWithIds.put(R.id.cl_camera_panel, 39);
        sViewsWithIds.put(R.id.tv_camera_status, 40);
        sViewsWithIds.put(R.id.iv_camera_wifi, 41);
        sViewsWithIds.put(R.id.iv_camera_wifi1, 42);
        sViewsWithIds.put(R.id.iv_camera_battery, 43);

        sViewsWithIds.put(R.id.ll_camera_setting, 44);
        sViewsWithIds.put(R.id.iv_camera_setting, 45);
        sViewsWithIds.put(R.id.tv_camera_setting, 46);

        sViewsWithIds.put(R.id.ll_camera_device_delete, 47);
        sViewsWithIds.put(R.id.iv_camera_device_delete, 48);
        sViewsWithIds.put(R.id.iv_camera_sdcard, 49);

        sViewsWithIds.put(R.id.ll_camera_cloud, 50);
        sViewsWithIds.put(R.id.iv_camera_cloud, 51);
        sViewsWithIds.put(R.id.tv_camera_cloud, 52);

        sViewsWithIds.put(R.id.ll_camera_share, 53);
        sViewsWithIds.put(R.id.iv_camera_share, 54);
        sViewsWithIds.put(R.id.tv_camera_share, 55);

        sViewsWithIds.put(R.id.ll_camera_money, 56);
        sViewsWithIds.put(R.id.iv_camera_money, 57);

        // Slot 58 is cast to CoordinatorLayout and slot 59 to ConstraintLayout.
        sViewsWithIds.put(R.id.cl_slide_panel, 58);

        sViewsWithIds.put(R.id.cl_slide_heaer, 59);
        sViewsWithIds.put(R.id.iv_tip, 60);
        sViewsWithIds.put(R.id.rl_event_editor, 61);
        sViewsWithIds.put(R.id.tv_event_editor, 62);

        sViewsWithIds.put(R.id.ll_event_date, 63);
        sViewsWithIds.put(R.id.tv_date, 64);

        sViewsWithIds.put(R.id.rl_person, 65);
        sViewsWithIds.put(R.id.tv_person, 66);
        sViewsWithIds.put(R.id.iv_select_person, 67);

        sViewsWithIds.put(R.id.rl_menu, 68);
        sViewsWithIds.put(R.id.tv_menu, 69);
        sViewsWithIds.put(R.id.iv_select_type, 70);

        sViewsWithIds.put(R.id.nes_cloud, 71);

        // Slot 72 is cast to SmartRefreshLayout and slot 73 to SlideRecyclerView, so the layout
        // must use those exact classes or subclasses.
        sViewsWithIds.put(R.id.srl_cloud_list, 72);
        sViewsWithIds.put(R.id.rv_camera_cloud, 73);

        sViewsWithIds.put(R.id.rl_date_chose_type, 74);
        sViewsWithIds.put(R.id.tv_chose_all, 75);
        sViewsWithIds.put(R.id.tv_chose_move, 76);
        sViewsWithIds.put(R.id.tv_chose_call, 77);
        sViewsWithIds.put(R.id.tv_chose_fence, 78);

        sViewsWithIds.put(R.id.tv_human_after, 79);
        sViewsWithIds.put(R.id.tv_picture_change, 80);

        sViewsWithIds.put(R.id.ll_nodata_image, 81);

        sViewsWithIds.put(R.id.iv_event_bg, 82);
        sViewsWithIds.put(R.id.tv_event_info, 83);
        sViewsWithIds.put(R.id.tv_event_refresh, 84);
        sViewsWithIds.put(R.id.wakeup_device, 85);

        sViewsWithIds.put(R.id.v_measure_height, 86);

        sViewsWithIds.put(R.id.btn_camera_feature, 87);
        sViewsWithIds.put(R.id.ll_snap_small, 88);
        sViewsWithIds.put(R.id.iv_snap_small_img, 89);

        sViewsWithIds.put(R.id.cl_camera_feature, 90);
        sViewsWithIds.put(R.id.tv_camera_snap, 91);
        // Slot 92 must be an EditText.
        sViewsWithIds.put(R.id.edit_delay_size, 92);
        sViewsWithIds.put(R.id.tv_camera_intercom, 93);
        sViewsWithIds.put(R.id.tv_camera_record, 94);

        sViewsWithIds.put(R.id.cl_iv_main_cloud_tips, 95);
        sViewsWithIds.put(R.id.tv_main_cloud_tips, 96);
        sViewsWithIds.put(R.id.iv_main_cloud_tips_close, 97);

        sViewsWithIds.put(R.id.cl_main_cloud_nowifi_panel, 98);
        sViewsWithIds.put(R.id.tv_main_cloud_no_wifi_1, 99);
        sViewsWithIds.put(R.id.tv_mian_cloud_no_wifi_2, 100);

        sViewsWithIds.put(R.id.v_device_update, 101);
        sViewsWithIds.put(R.id.tv_device_update_tips, 102);
        sViewsWithIds.put(R.id.tv_device_update, 103);

        sViewsWithIds.put(R.id.iv_totop, 104);
        sViewsWithIds.put(R.id.rl_device_light, 105);
        sViewsWithIds.put(R.id.iv_device_light, 106);
        sViewsWithIds.put(R.id.tv_device_light, 107);

        sViewsWithIds.put(R.id.rl_device_picture, 108);
        sViewsWithIds.put(R.id.iv_device_picture, 109);
        sViewsWithIds.put(R.id.tv_device_picture, 110);

        sViewsWithIds.put(R.id.rl_device_linkage, 111);
        sViewsWithIds.put(R.id.iv_device_linkage, 112);
        sViewsWithIds.put(R.id.tv_device_linkage, 113);

        sViewsWithIds.put(R.id.rl_device_amuse_pet, 114);
        sViewsWithIds.put(R.id.iv_device_amuse_pet, 115);
        sViewsWithIds.put(R.id.tv_device_amuse_pet, 116);

        //摇杆相关
        sViewsWithIds.put(R.id.rl_rockview, 117);
        sViewsWithIds.put(R.id.rock_view, 118);

        sViewsWithIds.put(R.id.rl_ijk_no_wifi, 119);
        sViewsWithIds.put(R.id.iv_no_wifi, 120);

        sViewsWithIds.put(R.id.tv_cannot, 121);
        sViewsWithIds.put(R.id.tv_check, 122);

        sViewsWithIds.put(R.id.cl_due_remind, 123);

        sViewsWithIds.put(R.id.ll_tips1, 124);
        sViewsWithIds.put(R.id.ll_tips, 125);
        sViewsWithIds.put(R.id.tv_title, 126);
        sViewsWithIds.put(R.id.ll_tips2, 127);
        sViewsWithIds.put(R.id.ll_tips3, 128);
        sViewsWithIds.put(R.id.tv_expire_date, 129);
        sViewsWithIds.put(R.id.tv_content, 130);
        sViewsWithIds.put(R.id.btn_to_top_up, 131);
        sViewsWithIds.put(R.id.btn_cancel, 132);
        // 133 is the highest slot, which is why the array size passed to mapBindings is 134; a new
        // entry at 134 would need that count raised.
        sViewsWithIds.put(R.id.iv_cancel, 133);
    }

    /**
     * Root of the layout, taken from slot 0. It is the view passed as root and is retagged below.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills the array before the private constructor runs, so every cast there works
     * on views found in this root. The count 134 must stay above the highest slot in
     * sViewsWithIds.
     */
    public MainFragmentCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The example here is the highest slot, 133, which needs an array of at least 134 entries;
        // a smaller count leaves no room for that slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 134, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the filled array. The 0 passed to super is the number of observed local fields,
     * which matches onFieldChange never reacting. Each following argument's position must match
     * the superclass constructor's parameter order and its cast must match the view's runtime
     * class. A mismatch surfaces as ClassCastException or as views landing in the wrong fields.
     */
    private MainFragmentCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (com.ixretro.core.widget.ABThemeButton) bindings[87]
                , (android.widget.TextView) bindings[132]
                , (com.ixretro.core.widget.ABThemeButton) bindings[131]

                , (android.widget.Chronometer) bindings[14]

                , (android.view.View) bindings[2]

                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4] // cl_bg
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[90]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]

                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[123]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29] // cl_error_panel
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[95]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[98]

                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]

                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[58]

                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36] // update_panel
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]

                , (android.widget.EditText) bindings[92]

                , (androidx.constraintlayout.widget.Group) bindings[12]

                , (android.widget.TableLayout) bindings[6]

                , (com.ixretro.core.widget.ABBatteryView) bindings[43]

                , (androidx.appcompat.widget.AppCompatImageView) bindings[35]

                , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[57]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[24]

                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]

                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[41]

                , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
                , (android.widget.ImageView) bindings[133]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20] // 清晰度

                , (android.widget.ImageView) bindings[115]
                , (android.widget.ImageView) bindings[106]
                , (android.widget.ImageView) bindings[112]
                , (android.widget.ImageView) bindings[109]
                , (android.widget.ImageView) bindings[82]

                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[8]

                , (androidx.appcompat.widget.AppCompatImageView) bindings[97]
                , (android.widget.ImageView) bindings[120]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[31]

                , (android.widget.ImageView) bindings[67]
                , (android.widget.ImageView) bindings[70]

                , (android.widget.ImageView) bindings[89]
                , (android.widget.ImageView) bindings[60]
                , (android.widget.ImageView) bindings[104]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[37]

                , (android.widget.LinearLayout) bindings[50]
                , (android.widget.LinearLayout) bindings[47]

                , (android.widget.LinearLayout) bindings[56]

                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[17]

                , (android.widget.LinearLayout) bindings[44]
                , (android.widget.LinearLayout) bindings[53]
                , (android.widget.LinearLayout) bindings[63]

                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[81]
                , (android.widget.LinearLayout) bindings[88]

                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[125]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[124]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[127]

                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[128]
                , (androidx.core.widget.NestedScrollView) bindings[71]

                , (androidx.cardview.widget.CardView) bindings[74]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[114]

                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[105]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[111]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[108]

                , (android.widget.RelativeLayout) bindings[61]

                , (android.widget.RelativeLayout) bindings[119]
                , (android.widget.RelativeLayout) bindings[68]
                , (android.widget.RelativeLayout) bindings[65]
                , (android.widget.RelativeLayout) bindings[117] // rl_rockview

                , (com.ixretro.core.widget.rocker.RockerView) bindings[118]
                , (com.ixretro.core.widget.rocker.RockerFullView) bindings[19]

                , (com.ixretro.abegal.main.ui.main.adapter.SlideRecyclerView) bindings[73]
                ,(com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[72]

                , (com.ixretro.localplayer.TvdCloud) bindings[28]
                , (android.widget.TextView) bindings[52]

                , (android.widget.TextView) bindings[93]
                , (android.widget.TextView) bindings[94]

                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[55]

                , (android.widget.TextView) bindings[91]
                , (android.widget.TextView) bindings[40]

                , (android.widget.TextView) bindings[121]
                , (android.widget.TextView) bindings[122]
                , (android.widget.TextView) bindings[75]
                , (android.widget.TextView) bindings[77]
                , (android.widget.TextView) bindings[78]

                , (android.widget.TextView) bindings[76]
                , (android.widget.TextView) bindings[130]

                , (android.widget.TextView) bindings[64] // date
                , (android.widget.TextView) bindings[116]
                , (android.widget.TextView) bindings[107]

                , (android.widget.TextView) bindings[113]
                , (android.widget.TextView) bindings[110]

                , (android.widget.TextView) bindings[103]
                , (android.widget.TextView) bindings[102]
                , (android.widget.TextView) bindings[62]

                , (android.widget.TextView) bindings[83]
                , (android.widget.TextView) bindings[84]

                , (android.widget.TextView) bindings[129]
                , (android.widget.TextView) bindings[79]
                , (android.widget.TextView) bindings[99]
                , (android.widget.TextView) bindings[96]
                , (android.widget.TextView) bindings[69]

                , (android.widget.TextView) bindings[100]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[66]
                , (android.widget.TextView) bindings[80]

                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[126]

                , (android.widget.TextView) bindings[38]
                , (android.view.View) bindings[101] // v_device_update
                , (android.view.View) bindings[86]
                , (com.ixretro.abegal.main.widget.player.ABVideoPictureInPictruePlayer) bindings[5]
                , (com.ixretro.abegal.main.widget.player.ABSDCardVideoPlayer) bindings[26] // sdcard 播放控件
                , (com.ixretro.core.widget.ruler.VerticalRulerView) bindings[22] // 标尺控件
                , (android.widget.TextView) bindings[85] // wakeup_device
        );

        // clSlide is a superclass field, so this line can only run after the super call has
        // assigned it. Clearing its tag removes the marker that view carried in the layout.
        clSlide.setTag(null);

        // Slot 0 is cast to ConstraintLayout, so the layout's root element must be one.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag, as was just done for clSlide.
        this.mboundView0.setTag(null);
        // Ties the root view to this binding instance, so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Runs last, after every field is set, so the first rebind it requests never sees
        // half-built state.
        invalidateAll();
    }

    /**
     * Marks everything as needing a rebind and then schedules one.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps this write ordered with the reads in hasPendingBindings and the reset in
        // executeBindings, which may run on other threads.
        synchronized (this) {
            // A single bit is enough because there are no variables to track separately. This
            // replaces the initial -1L, and both values count as pending.
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling does not hold this object's monitor.
        requestRebind();
    }

    /**
     * Returns true only while mDirtyFlags is non-zero, meaning from construction or invalidateAll
     * until executeBindings runs. For example, right after the constructor the flag is 0x1, so
     * this returns true; after executeBindings sets it to 0, this returns false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read is inside the lock so it sees the latest write from invalidateAll or
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores both the id and the value for every call. Nothing is stored and no rebind is
     * requested, yet the result reports the variable as handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
          // True is returned regardless of variableId, even when the value is null.
          return true;
    }

    /**
     * Only relevant to observed fields, and this binding registers none (the count passed to super
     * is 0).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that nothing became dirty, so no rebind follows a
        // field change.
        return false;
    }

    /**
     * With no expressions to evaluate, a rebind here only clears the pending flag.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // After this reset, hasPendingBindings returns false until invalidateAll sets the flag
            // to 0x1 again.
            mDirtyFlags = 0;
        }
    }
}
