package com.ixretro.abegal.setting;

import static com.ixretro.abegal.login.LoginTestSupport.waitFor;
import static com.ixretro.abegal.login.LoginTestSupport.waitForToast;
import static com.ixretro.abegal.setting.OldDeviceJobsTest.TOKEN;
import static com.ixretro.abegal.setting.OldDeviceJobsTest.child;
import static com.ixretro.abegal.setting.OldDeviceJobsTest.confirm;
import static com.ixretro.abegal.setting.OldDeviceJobsTest.item;
import static com.ixretro.abegal.setting.OldDeviceJobsTest.items;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixretro.abegal.login.LoginTestSupport;
import com.ixretro.abegal.main.ui.fence.ElectronicFenceActivity;
import com.ixretro.abegal.setting.ui.activity.ABSettingActivity;
import com.ixretro.abegal.setting.ui.activity.ABSettingEventMessageActivity;
import com.ixretro.abegal.setting.ui.activity.ABSettingLightActivity;
import com.ixretro.abegal.setting.ui.activity.ABSettingLongVideoActivity;
import com.ixretro.abegal.setting.ui.activity.ABSettingModelActivity;
import com.ixretro.abegal.setting.ui.activity.ABSettingMoreActivity;
import com.ixretro.abegal.setting.ui.activity.ABSettingSDCardActivity;
import com.ixretro.abegal.setting.ui.activity.ABSettingScreenRotationActivity;
import com.ixretro.abegal.setting.ui.activity.ABSettingWhiteLightPlanTimeActivity;
import com.ixretro.abegal.setting.ui.activity.SettingMenuActivity;
import com.ixretro.abegal.setting.ui.adapter.ScenceAdapter;
import com.ixretro.abegal.setting.ui.fragment.DeviceChangeSceneFragment;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.database.wrapper.ABWebSocketWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * An old-platform camera's settings: the pages the settings grid opens (continuous recording and
 * resolution, power mode, child fence, night light and its schedule, push switches, quick settings
 * and flip, SD card) and the scene mode of the old settings menu. Each change goes out as a STOMP jsy-change-config
 * command; the grid, open beneath, stores the device's answer and the page shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class OldDeviceSettingPagesTest {
    private LoginTestSupport t;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        t = LoginTestSupport.start();
        JsonObject assignment = OldDeviceJobsTest.oldCamera();
        // A camera in the power mode that records continuously, its night light on a 22:30-06:15
        // schedule that is switched off, cells 3 and 4 of its picture fenced.
        assignment.getAsJsonObject("device").getAsJsonObject("metadata").addProperty("dev_conf",
                "{\"record_type\":0,\"rec_rez\":0,\"power_mode\":1,\"cloud_video\":1,\"data_rg\":\"3,4\","
                        + "\"wled_schedule_switch\":0,\"wled_schedule_time\":\"101651998\"}");
        OldDeviceJobsTest.storeDevice(t, assignment);
    }

    @After
    public void tearDown() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        t.stop();
    }

    private JsonObject config() {
        return t.standIns.legacy.config(TOKEN);
    }

    private ABSettingActivity grid() {
        ActivityController<ABSettingActivity> grid = OldDeviceJobsTest.openGrid(t.app);
        opened.add(grid);
        return grid.get();
    }

    /** Starts the next activity the app starts, as Android would, and closes it after the test. */
    private <T extends Activity> T next(Class<T> expected) {
        ActivityController<T> page = Robolectric.buildActivity(expected, t.nextStarted(expected.getName())).setup();
        opened.add(page);
        return page.get();
    }

    /** Continuous recording (the grid's detail item): the switch, then the standard resolution. */
    @Test
    public void longVideoSwitchAndResolution() {
        ABSettingActivity grid = grid();
        // The second long-video item is the one with a detail page.
        int detail = items(grid).size() - 1;
        while (!"SETTING_LONG_VIDEO".equals(items(grid).get(detail).getCode())) {
            detail--;
        }
        child(grid.binding.recyclerview, detail, R.id.rl_bg_click).performClick();
        ABSettingLongVideoActivity page = next(ABSettingLongVideoActivity.class);
        waitFor("recording shown off", () -> !page.binding.tvLongVideo.isSelected() && page.binding.rlHd.isSelected());
        page.binding.tvLongVideo.performClick();
        waitFor("record_type at the device", () -> config().get("record_type").getAsInt() == 1);
        waitFor("recording shown on from the answer", page.binding.tvLongVideo::isSelected);

        page.binding.rlSd.performClick();
        waitFor("rec_rez at the device", () -> config().get("rec_rez").getAsInt() == 1);
        assertTrue(page.binding.rlSd.isSelected());
    }

    /**
     * The child fence from the grid's fence item, whose switch the grid shows from the answer (and
     * which opens the fence again: the camera has cloud storage), turned On, then Off: opened
     * again it shows what was saved, and saved untouched keeps it, the camera's fenced cells with
     * it; a cell drawn and saved is shown by the fence of a settings page opened anew; then
     * power mode (the grid's mode item): the page shows the device's answer over its own guess.
     */
    @Test
    public void fenceAndPowerModeFromTheGrid() {
        ABSettingActivity grid = grid();
        assertFalse(items(grid).get(item(grid, "SETTING_BABY")).isOpen());
        for (int on = 1; on >= 0; on--) {
            ElectronicFenceActivity fence = fence(grid, List.of(3, 4));
            fence.binding.selectorFenceSwitch.performClick();
            assertEquals(on, saveFence(fence));
            assertEquals(273, shadowOf(fence).getResultCode());
            boolean shown = on == 1;
            waitFor("the grid's fence switch", () -> items(grid).get(item(grid, "SETTING_BABY")).isOpen() == shown);
            ElectronicFenceActivity again = fence(grid, List.of(3, 4));
            assertEquals(shown, again.binding.selectorFenceSwitch.isSelected());
            assertEquals(on, saveFence(again));
            assertEquals("3,4", config().get("data_rg").getAsString());
        }
        // Cell 25 (row 1, column 5) drawn by touch.
        ElectronicFenceActivity drawn = fence(grid, List.of(3, 4));
        View cells = drawn.binding.gridFence;
        float x = cells.getWidth() * 5.5f / 20, y = cells.getHeight() * 1.5f / 12;
        cells.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        cells.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y, 0));
        drawn.binding.btnFenceSave.performClick();
        waitFor("the drawn cell at the device", () -> "3,4,25".equals(config().get("data_rg").getAsString()));
        fence(grid(), List.of(3, 4, 25));

        child(grid, "SETTING_MODEL", R.id.rl_bg_click).performClick();
        ABSettingModelActivity mode = next(ABSettingModelActivity.class);
        waitFor("recording mode shown", mode.binding.rlSmartModel::isSelected);
        mode.binding.clSettingEnergyModelTitle.performClick();
        waitFor("power_mode at the device", () -> config().get("power_mode").getAsInt() == 0);
        waitFor("saving mode shown from the answer", mode.binding.clSettingEnergyModelTitle::isSelected);
        mode.binding.rlSmartModel.performClick();
        waitFor("recording mode at the device", () -> config().get("power_mode").getAsInt() == 1);
        waitFor("recording mode shown from the answer", mode.binding.rlSmartModel::isSelected);
    }

    /** Opens the fence page from the grid's fence item and draws it once, as a phone does: it shows these cells chosen. */
    private ElectronicFenceActivity fence(ABSettingActivity grid, List<Integer> chosen) {
        child(grid, "SETTING_BABY", R.id.rl_bg_click).performClick();
        ElectronicFenceActivity fence = next(ElectronicFenceActivity.class);
        View cells = fence.binding.gridFence;
        cells.draw(new Canvas(Bitmap.createBitmap(cells.getWidth(), cells.getHeight(), Bitmap.Config.ARGB_8888)));
        waitFor("the fenced cells", () -> fence.binding.gridFence.getPotionBeans().equals(chosen));
        return fence;
    }

    /** Saves the fence page; the sw_rg the camera then holds (each command puts a new value). */
    private int saveFence(ElectronicFenceActivity fence) {
        Object before = config().get("sw_rg");
        fence.binding.btnFenceSave.performClick();
        waitFor("sw_rg at the device", () -> config().has("sw_rg") && config().get("sw_rg") != before);
        return config().get("sw_rg").getAsInt();
    }

    /** Night light (the grid's light item): the schedule switch, then a new schedule saved. */
    @Test
    public void nightLightScheduleSwitchAndTime() {
        ABSettingActivity grid = grid();
        child(grid, "SETTING_LIGHT", R.id.setting_light_item).performClick();
        ABSettingLightActivity light = next(ABSettingLightActivity.class);
        waitFor("schedule shown off", () -> light.binding.clOpenTime.getVisibility() == View.GONE);
        light.binding.tvOpenTimeButton.performClick();
        waitFor("wled_schedule_switch at the device", () -> config().get("wled_schedule_switch").getAsInt() == 1);
        waitFor("schedule shown on from the answer", () -> light.binding.clOpenTime.getVisibility() == View.VISIBLE
                && light.binding.tvOpenTimeButton.isSelected());

        light.binding.clOpenTime.performClick();
        ABSettingWhiteLightPlanTimeActivity plan = next(ABSettingWhiteLightPlanTimeActivity.class);
        waitFor("the stored 22:30", () -> plan.binding.abwvSettingWhitelightStartHour.getSelectedItemPosition() == 22);
        assertEquals(6, plan.binding.abwvSettingWhitelightEndHour.getSelectedItemPosition());
        plan.binding.abwvSettingWhitelightStartHour.setSelectedItemPosition(21, false, 0);
        plan.binding.btAlarmSave.performClick();
        // 06:15 << 16 | 21:30
        waitFor("wled_schedule_time at the device", () -> config().get("wled_schedule_time").getAsString()
                .equals(String.valueOf((6 << 24) | (15 << 16) | (21 << 8) | 30)));
    }

    /** Push switches (the grid's event item): motion notices on, shown from the answer. */
    @Test
    public void pushSwitchIsSentAndShown() {
        ABSettingActivity grid = grid();
        child(grid, "SETTING_EVENT", R.id.rl_bg_click).performClick();
        ABSettingEventMessageActivity page = next(ABSettingEventMessageActivity.class);
        waitFor("the push switches", () -> page.binding.recyclerview.getAdapter().getItemCount() == 4);
        assertFalse(child(page.binding.recyclerview, 0, R.id.tv_top_left_bt).isSelected());
        child(page.binding.recyclerview, 0, R.id.tv_top_left_bt).performClick();
        waitFor("push_pir_switch at the device", () -> config().has("push_pir_switch"));
        assertEquals(1, config().get("push_pir_switch").getAsInt());
        waitFor("motion notices shown on", () -> child(page.binding.recyclerview, 0, R.id.tv_top_left_bt).isSelected());
    }

    /** Quick settings (the grid's more item): flip the image; its rotation page mirrors it. */
    @Test
    public void quickSettingsFlipAndRotation() {
        ABSettingActivity grid = grid();
        child(grid, "SETTING_MORE", R.id.rl_bg_click).performClick();
        ABSettingMoreActivity more = next(ABSettingMoreActivity.class);
        waitFor("flip shown off", () -> !more.binding.selectorVideoFilp.isSelected());
        more.binding.selectorVideoFilp.performClick();
        waitFor("video_flip at the device", () -> config().has("video_flip"));
        assertEquals(1, config().get("video_flip").getAsInt());
        waitFor("flip shown on from the answer", more.binding.selectorVideoFilp::isSelected);

        more.binding.cvScreenRotation.performClick();
        ABSettingScreenRotationActivity rotation = next(ABSettingScreenRotationActivity.class);
        rotation.binding.selectorLeftRightbutton.performClick();
        waitFor("hor_reverse at the device", () -> config().has("hor_reverse"));
        assertEquals(1, config().get("hor_reverse").getAsInt());
        assertTrue(rotation.binding.selectorLeftRightbutton.isSelected());
    }

    /** SD card (the grid's card item): a card in use, formatted after confirming. */
    @Test
    public void sdCardFormat() {
        // The device reports its state over the legacy platform (online, a card in use); the main
        // page stores it from the socket.
        t.standIns.legacy.report("dev-1", new Gson().fromJson("{\"status\":\"1\",\"tf_state\":\"1\",\"tf_total_size\":\"30000\","
                + "\"tf_use_size\":\"1200\"}", JsonObject.class));
        waitFor("the stored status", () -> ABWebSocketWrapper.getInstance().findDataByIdLiveDataSync("dev-1") != null);
        ABSettingActivity grid = grid();
        child(grid, "SETTING_SD_CARD", R.id.cd_square).performClick();
        ABSettingSDCardActivity page = next(ABSettingSDCardActivity.class);
        waitFor("a card in use", () -> page.binding.tvSdUse.getVisibility() == View.VISIBLE);
        waitFor("its sizes shown", () -> page.binding.pbSettingDeviceMemory.getProgress() == 1200
                && "30000MB".equals(page.binding.tvDeviceMemoryTotal.getText().toString()));
        page.binding.btnMemoryFormat.performClick();
        confirm(page, "ABSettingSDCardActivity", true);
        waitFor("sd_format at the device", () -> config().has("sd_format"));
        waitForToast(page.getString(R.string.message_sd_format_success));
        waitFor("the card shown empty", () -> "0".equals(ABWebSocketWrapper.getInstance().findDataByIdLiveDataSync("dev-1").getMetadata().getTf_use_size()));
    }

    /** Scene mode, the first page of the old settings menu as the camera page opens it. */
    @Test
    public void sceneModeIsSent() {
        Intent intent = new Intent(t.app, SettingMenuActivity.class)
                .putExtra("SETTING_DEVICETOKEN", OldDeviceJobsTest.TYPE).putExtra("SETTING_DEVICEID", TOKEN);
        ActivityController<SettingMenuActivity> menu = Robolectric.buildActivity(SettingMenuActivity.class, intent).setup();
        opened.add(menu);
        shadowOf(Looper.getMainLooper()).idle();
        DeviceChangeSceneFragment scene = (DeviceChangeSceneFragment) menu.get().getSupportFragmentManager().findFragmentById(R.id.fl_setting_menu_content);
        waitFor("the three scenes", () -> scene.binding.rvSettingScene.getAdapter().getItemCount() == 3);
        child(scene.binding.rvSettingScene, 2, R.id.tv_configure_scene_name);
        scene.binding.rvSettingScene.findViewHolderForAdapterPosition(2).itemView.performClick();
        scene.binding.btnChangeSceneSubmit.performClick();
        waitFor("scene_setting at the device", () -> config().has("scene_setting"));
        assertEquals(2, config().get("scene_setting").getAsInt());
        waitForToast(menu.get().getString(R.string.successfully_modified));
    }

    /** A scene the camera holds outside the page's three (say 5) shows the first one chosen. */
    @Test
    public void sceneOutsideTheThreeShowsTheFirst() {
        ABDeviceWrapper.getInstance().updateDeviceConfig("{\"scene_setting\":5}", "dev-1");
        Intent intent = new Intent(t.app, SettingMenuActivity.class)
                .putExtra("SETTING_DEVICETOKEN", OldDeviceJobsTest.TYPE).putExtra("SETTING_DEVICEID", TOKEN);
        ActivityController<SettingMenuActivity> menu = Robolectric.buildActivity(SettingMenuActivity.class, intent).setup();
        opened.add(menu);
        shadowOf(Looper.getMainLooper()).idle();
        DeviceChangeSceneFragment scene = (DeviceChangeSceneFragment) menu.get().getSupportFragmentManager().findFragmentById(R.id.fl_setting_menu_content);
        waitFor("the three scenes", () -> scene.binding.rvSettingScene.getAdapter().getItemCount() == 3);
        assertTrue(((ScenceAdapter) scene.binding.rvSettingScene.getAdapter()).getData().get(0).isChecked());
    }
}
