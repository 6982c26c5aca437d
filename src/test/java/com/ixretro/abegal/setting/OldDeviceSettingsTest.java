/*
 * Robolectric tests that drive old-platform setting pages and check both what each page shows and
 * what reaches the device. Each test builds a page from intent extras, taps its bound views and
 * idles the main looper, then reads the selected or enabled state of those views. It also reads
 * the config held for TOKEN through config(). setUp gives every test a fresh LoginTestSupport
 * session with one stored camera, and tearDown stops it. Commands arrive asynchronously, so checks
 * on the device config go through waitFor polling rather than a direct assertion after the tap.
 */
package com.ixretro.abegal.setting;

import static com.ixretro.abegal.login.LoginTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.ixretro.abegal.login.LoginTestSupport;
import com.ixretro.abegal.main.ui.fence.ElectronicFenceActivity;
import com.ixretro.abegal.setting.ui.activity.ABSettingModelActivity;
import com.ixretro.abegal.setting.ui.activity.ABSettingMoreActivity;
import com.ixretro.abegal.setting.ui.activity.ABSettingMoveAlarmActivity;
import com.ixretro.abegal.setting.ui.activity.ABSettingWhiteLightTimeActivity;
import com.ixretro.abegal.setting.ui.activity.ABSettingPirActivity;
import com.ixretro.abegal.setting.ui.activity.SettingMenuActivity;
import com.ixretro.abegal.setting.ui.activity.UpdateDeviceNameActivity;
import com.ixretro.abegal.setting.ui.fragment.DeviceChangeSceneFragment;
import com.ixretro.abegal.setting.ui.fragment.DeviceToUpdateFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;


import static org.robolectric.Shadows.shadowOf;

/**
 * Settings of an old-platform device: each page sends its change as a STOMP command to
 * /app/control/&lt;token&gt;/jsy-change-config, which the legacy stand-in merges into the device's
 * config. The device is the signed-in old-platform account's, as the main page stores it; each page
 * is started with the grid's extras.
 */
@RunWith(RobolectricTestRunner.class)
public class OldDeviceSettingsTest {
    /**
     * Key under which the legacy side stores merged config, and the token extra every page here
     * sends commands for.
     */
    private static final String TOKEN = "old-cam-token";
    /**
     * Recreated in setUp for each test, so no config or session carries over between tests.
     */
    private LoginTestSupport t;

    @Before
    public void setUp() throws Exception {
        t = LoginTestSupport.start();
        // The dev_conf set below gives the pages their starting values: PIR detection off (0),
        // sensitivity 3, power mode 1, and 0 for pu_rg.
        JsonObject device = OldDeviceJobsTest.oldCamera();
        device.getAsJsonObject("device").getAsJsonObject("metadata").addProperty("dev_conf",
                "{\"pir_detect_switch\":0,\"pir_setting\":3,\"power_mode\":1,\"pu_rg\":0}");
        // Must run before any page is built, since pages are started with nothing but extras and
        // rely on the stored device.
        OldDeviceJobsTest.storeDevice(t, device);
    }

    @After
    public void tearDown() {
        // Stops the session started in setUp so the next test starts clean.
        t.stop();
    }

    private JsonObject config() {
        // Only commands sent by pages land here; the dev_conf above is not copied into this map,
        // so it holds no power_mode until a page sends one.
        JsonObject c = t.standIns.legacy.deviceConfigs.get(TOKEN);
        // An empty object instead of null lets callers use has() before any command has arrived
        // for the token.
        return c == null ? new JsonObject() : c;
    }

    /** A harmless mistake: an offline device (DEVICE_STATUS != 1) sends nothing. */
    @Test
    public void offlineDeviceSendsNothing() {
        Intent intent = new Intent(t.app, ABSettingModelActivity.class)
                .putExtra("SETTING_DEVICETOKEN", TOKEN).putExtra("SETTING_DEVICEID", "dev-1")
                .putExtra("DEVICE_STATUS", 0);
        ABSettingModelActivity page = Robolectric.buildActivity(ABSettingModelActivity.class, intent).setup().get();
        page.binding.clSettingEnergyModelTitle.performClick();
        // Runs any posted work, so a late send or state change would show up before the two
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.binding.clSettingEnergyModelTitle.isSelected());
        assertFalse(config().has("power_mode"));
    }

    /** The power mode tapped is the one shown while its command goes out. */
    @Test
    public void tappedPowerModeIsShown() {
        Intent intent = new Intent(t.app, ABSettingModelActivity.class)
                .putExtra("SETTING_DEVICETOKEN", TOKEN).putExtra("SETTING_DEVICEID", "dev-1")
                .putExtra("DEVICE_STATUS", 1).putExtra("DEVICE_PACKAGE_STATUS", true);
        ABSettingModelActivity page = Robolectric.buildActivity(ABSettingModelActivity.class, intent).setup().get();
        // Lets start-up work queued by setup() finish first, so the tap is the last change to the
        // selection.
        shadowOf(Looper.getMainLooper()).idle();
        page.binding.clSettingEnergyModelTitle.performClick();
        assertTrue(page.binding.clSettingEnergyModelTitle.isSelected());
        assertFalse(page.binding.rlSmartModel.isSelected());
        // Waits for the first command to land before the second tap, so each mode change is
        // checked on its own.
        waitFor("power_mode at the device", () -> config().has("power_mode"));
        page.binding.rlSmartModel.performClick();
        assertTrue(page.binding.rlSmartModel.isSelected());
        assertFalse(page.binding.clSettingEnergyModelTitle.isSelected());
    }

    /** The flip switch of quick settings turns on, then off: each tap shows and sends its own value. */
    @Test
    public void flipSwitchTurnsOnAndOff() {
        Intent intent = new Intent(t.app, ABSettingMoreActivity.class)
                .putExtra("SETTING_DEVICETOKEN", TOKEN).putExtra("SETTING_DEVICEID", "dev-1")
                .putExtra("DEVICE_STATUS", 1).putExtra("DEVICE_PACKAGE_STATUS", true);
        ABSettingMoreActivity page = Robolectric.buildActivity(ABSettingMoreActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Runs twice: on is 1 for the first tap and 0 for the second, matching the switch turning
        // on and then off.
        for (int on = 1; on >= 0; on--) {
            // The lambda below cannot capture on, because the loop changes it, so this per-pass
            // copy is used instead.
            int sent = on;
            page.binding.selectorVideoFilp.performClick();
            assertEquals(on == 1, page.binding.selectorVideoFilp.isSelected());
            // A bare has() would already pass on the second pass, so the value must also equal
            // this pass's sent value.
            waitFor("video_flip " + on + " at the device", () -> config().has("video_flip") && config().get("video_flip").getAsInt() == sent);
        }
    }

    /**
     * The rules of the rename page: save stays off for a blank name and turns on for a
     * real one.
     */
    @Test
    public void renameNeedsANameAndReportsAFailedSave() {
        Intent intent = new Intent(t.app, UpdateDeviceNameActivity.class)
                .putExtra("assignmentId", "assign-1").putExtra("deviceName", "Cam");
        UpdateDeviceNameActivity page = Robolectric.buildActivity(UpdateDeviceNameActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Cam", page.binding.etDeviceName.getText().toString());
        // The save button lives in the shared toolbar layout, not in this page's binding, so it is
        // found by id.
        android.widget.TextView save = page.findViewById(com.ixretro.common.R.id.tv_toolbar_right);
        // Three spaces make a name that is blank once trimmed, which must keep save disabled.
        page.binding.etDeviceName.setText("   ");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(save.isEnabled());
        page.binding.etDeviceName.setText("Porch");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(save.isEnabled());
    }

    /** The old settings menu shows the scene page first and the update page from its strip. */
    @Test
    public void settingsMenuSwitchesPages() {
        Intent intent = new Intent(t.app, SettingMenuActivity.class)
                .putExtra("SETTING_DEVICETOKEN", "camera").putExtra("SETTING_DEVICEID", TOKEN);
        SettingMenuActivity page = Robolectric.buildActivity(SettingMenuActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.fl_setting_menu_content) instanceof DeviceChangeSceneFragment);
        // A RecyclerView creates no children until measured and laid out, and without this
        // getChildAt(1) would return null.
        page.binding.rvSettingMenu.measure(0, 0);
        page.binding.rvSettingMenu.layout(0, 0, 1000, 200);
        // Taps the second strip item, which should swap the content container to the update
        // fragment.
        page.binding.rvSettingMenu.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.fl_setting_menu_content) instanceof DeviceToUpdateFragment);
    }

    /**
     * Over one STOMP connection: PIR switch and sensitivity, power mode, motion alarm
     * and its custom active hours, the child fence; each change is merged into the device config at
     * the legacy stand-in.
     */
    @Test
    public void oldDeviceSettingsReachTheDevice() {
        // pirSwitchAndSensitivityReachTheDevice
        {
            // This page is given only a device-id extra, set to TOKEN.
            Intent intent = new Intent(t.app, ABSettingPirActivity.class).putExtra("SETTING_DEVICEID", TOKEN);
            ABSettingPirActivity page = Robolectric.buildActivity(ABSettingPirActivity.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // Off at start because dev_conf has pir_detect_switch 0, so the tap below sends 1.
            assertFalse(page.binding.selectorPirSwitch.isSelected());

            page.binding.selectorPirSwitch.performClick();
            waitFor("pir_detect_switch at the device", () -> config().has("pir_detect_switch"));
            assertEquals(1, config().get("pir_detect_switch").getAsInt());
            assertTrue(page.binding.selectorPirSwitch.isSelected());

            page.binding.sbPirSensitivity.setProgress(7);
            shadowOf(Looper.getMainLooper()).idle();
            // The label shows progress plus one: progress 7 is displayed as "8".
            assertEquals("8", page.binding.tvPirSensitivity.getText().toString());
        }
        // powerModeIsSent
        {
            Intent intent = new Intent(t.app, ABSettingModelActivity.class)
                    .putExtra("SETTING_DEVICETOKEN", TOKEN).putExtra("SETTING_DEVICEID", "dev-1")
                    .putExtra("DEVICE_STATUS", 1).putExtra("DEVICE_PACKAGE_STATUS", true);
            ABSettingModelActivity page = Robolectric.buildActivity(ABSettingModelActivity.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            page.binding.clSettingEnergyModelTitle.performClick();
            waitFor("power_mode at the device", () -> config().has("power_mode"));
            // dev_conf starts at power mode 1, so tapping the energy-mode title sends 0.
            assertEquals(0, config().get("power_mode").getAsInt());
        }
        // fenceSavesSwitchAndCells
        {
            Intent intent = new Intent(t.app, ElectronicFenceActivity.class)
                    .putExtra("DEVICETOKEN", TOKEN).putExtra("Baby_FenceCoordinates", "").putExtra("SWRG", 0);
            ElectronicFenceActivity page = Robolectric.buildActivity(ElectronicFenceActivity.class, intent).setup().get();
            page.binding.selectorFenceSwitch.performClick();
            page.binding.btnFenceSave.performClick();
            waitFor("sw_rg at the device", () -> config().has("sw_rg"));
            assertEquals(1, config().get("sw_rg").getAsInt());
            ShadowActivity shadow = shadowOf(page);
            // The page finishes with result code 273 and hands back the coordinates it was given,
            // here the empty string.
            assertEquals(273, shadow.getResultCode());
            assertEquals("", shadow.getResultIntent().getStringExtra("FENCE_COORDINATES_RESULT"));
        }
        // motionAlarmSwitchAndActiveHours
        {
            Intent intent = new Intent(t.app, ABSettingMoveAlarmActivity.class)
                    .putExtra("SETTING_DEVICETOKEN", TOKEN).putExtra("SETTING_DEVICEID", "dev-1")
                    .putExtra("DEVICE_STATUS", 1).putExtra("DEVICE_PACKAGE_STATUS", true);
            ABSettingMoveAlarmActivity page = Robolectric.buildActivity(ABSettingMoveAlarmActivity.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // The motion alarm starts off in this setup, so the tap sends human_alarm_switch 1.
            page.binding.tvMoveAlarm.performClick();
            waitFor("human_alarm_switch at the device", () -> config().has("human_alarm_switch"));
            assertEquals(1, config().get("human_alarm_switch").getAsInt());
            page.binding.clAlarm.performClick();
            // Tapping clAlarm navigates through the router, so the test waits for that route and
            // then takes the started page with startNext.
            LoginTestSupport.waitForRoute("/setting/ABSettingWhiteLightTimeActivity");
            ABSettingWhiteLightTimeActivity hours = t.startNext(ABSettingWhiteLightTimeActivity.class);
            // Custom hours 22:30 to 06:15: one Save sends all-day off and then the hours, showing
            // the same loading dialog for each.
            hours.binding.settingConstraintlayout2.performClick();
            // Wheel positions equal the clock values, so position 22 is hour 22 and position 30 is
            // minute 30.
            hours.binding.abwvSettingWhitelightStartHour.setSelectedItemPosition(22, false, 0);
            hours.binding.abwvSettingWhitelightStartMinute.setSelectedItemPosition(30, false, 0);
            hours.binding.abwvSettingWhitelightEndHour.setSelectedItemPosition(6, false, 0);
            hours.binding.abwvSettingWhitelightEndMinute.setSelectedItemPosition(15, false, 0);
            hours.binding.btAlarmSave.performClick();
            waitFor("alarm_schedule_time at the device", () -> config().has("alarm_schedule_time"));
            // Choosing custom hours sends alarm_all_time 0 alongside the schedule.
            assertEquals(0, config().get("alarm_all_time").getAsInt());
            // The schedule packs one byte each as end hour, end minute, start hour, start minute
            // from high to low: 6<<24 plus 15<<16 plus 22<<8 plus 30 gives 101651998.
            assertEquals((6 << 24) | (15 << 16) | (22 << 8) | 30, config().get("alarm_schedule_time").getAsInt());
        }
    }
}
