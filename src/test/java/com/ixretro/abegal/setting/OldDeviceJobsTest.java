package com.ixretro.abegal.setting;

import static com.ixretro.abegal.login.LoginTestSupport.waitFor;
import static com.ixretro.abegal.login.LoginTestSupport.waitForRoute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.login.LoginTestSupport;
import com.ixretro.abegal.main.ui.HomeActivity;
import com.ixretro.abegal.main.ui.main.fragment.MainCameraFragment;
import com.ixretro.abegal.main.ui.sidebar.TestActivity;
import com.ixretro.abegal.setting.ui.activity.ABSettingAboutDeviceActivity;
import com.ixretro.abegal.setting.ui.activity.ABSettingActivity;
import com.ixretro.abegal.setting.ui.activity.ABSettingAlarmToneActivity;
import com.ixretro.abegal.setting.ui.activity.ABSettingHumanTrackingActivity;
import com.ixretro.abegal.setting.ui.activity.ABSettingMoveAlarmActivity;
import com.ixretro.abegal.setting.ui.activity.ABSettingMoveVideoActivity;
import com.ixretro.abegal.setting.ui.activity.ABSettingUpdateDeviceActivity;
import com.ixretro.abegal.setting.ui.activity.CameraRegionPlayActivity;
import com.ixretro.abegal.setting.ui.activity.UpdateDeviceNameActivity;
import com.ixretro.abegal.setting.ui.adapter.SettingMainAdapter;
import com.ixretro.abegal.setting.ui.model.ItemOfSettingBean;
import com.ixretro.common.router.RouterHelper;
import com.ixretro.database.wrapper.ABDeviceWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.List;

import stubs.camera.Camera;
import stubs.server.Store;

/**
 * An old-platform camera's settings: the settings grid as the live page opens it,
 * the detail pages the grid opens (motion alarm tone, tracking, recording and region, device
 * info / rename / unbind, firmware). The signed-in user's legacy
 * device is one assignment at the legacy stand-in and, as the main page stores it, in Room; its
 * settings go out as STOMP jsy-change-config commands and come back as the device's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class OldDeviceJobsTest {
    static final String TOKEN = "old-cam-token";
    static final String TYPE = "abegal-c1";
    private LoginTestSupport t;
    private JsonObject assignment;

    @Before
    public void setUp() throws Exception {
        t = LoginTestSupport.start();
        assignment = oldCamera();
        storeDevice(t, assignment);
    }

    /**
     * The user's legacy device at the stand-in; the user signs in as an old-platform account and the
     * main page stores the device in Room and connects STOMP.
     */
    static void storeDevice(LoginTestSupport t, JsonObject assignment) {
        Store.User user = t.standIns.store.addUser("old@example.com", "secret1");
        user.oldPlatform = true;
        t.standIns.legacy.assign(user, assignment);
        JsonObject type = assignment.getAsJsonObject("device").getAsJsonObject("deviceType").deepCopy();
        t.standIns.legacy.deviceTypes.put(TYPE, type);
        t.signIn("old@example.com", "secret1");
        waitFor("the device stored", () -> ABDeviceWrapper.getInstance().obtainDeviceByDeviceId("dev-1") != null);
        LoginTestSupport.waitForStomp();
    }

    @After
    public void tearDown() {
        if (livePage != null) {
            livePage.pause().stop().destroy();
        }
        // The camera's player, as the live or region page left it, and its state (a failed pairing's).
        ABPlayer.removeABPlayerController(TOKEN);
        ABPlayer.getMapStatus().clear();
        for (ActivityController<ABSettingActivity> grid : grids) {
            grid.pause().stop().destroy();
        }
        t.stop();
    }

    private ActivityController<HomeActivity> livePage;
    /** The grids opened, closed after the test as Android would close them. */
    private final List<ActivityController<ABSettingActivity>> grids = new java.util.ArrayList<>();

    /**
     * The camera's old live page, opened as its row opens it and playing: it holds the P2P session
     * its settings use (the camera answers to the device's P2P id).
     */
    private void openLiveSession() {
        Camera.reset().serial = TOKEN;
        shadowOf(t.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        ARouter.getInstance().build("/main/Homeactivity").withString("SETTING_DEVICETOKEN", TOKEN)
                .withInt("is_old_device", 1).withInt("is_auto_play", 0).navigation();
        livePage = Robolectric.buildActivity(HomeActivity.class, t.nextStarted(HomeActivity.class.getName())).setup();
        MainCameraFragment[] page = new MainCameraFragment[1];
        waitFor("the old live page", () -> (page[0] = cameraPage(livePage.get().getSupportFragmentManager())) != null && page[0].binding != null);
        page[0].binding.llCameraPlay.performClick();
        waitFor("live view", () -> page[0].binding.vpPlayerCamera.getPlayerController().isLiveStart());
    }

    private static MainCameraFragment cameraPage(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            MainCameraFragment inner = f instanceof MainCameraFragment ? (MainCameraFragment) f : cameraPage(f.getChildFragmentManager());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** An old wifi camera as GET assignments lists it. */
    static JsonObject oldCamera() {
        JsonObject device = new JsonObject();
        device.addProperty("id", "assign-1");
        device.addProperty("token", "assign-1");
        device.addProperty("deviceId", "dev-1");
        JsonObject meta = new JsonObject();
        meta.addProperty("mine", "yes");
        meta.addProperty("name", "Porch");
        device.add("metadata", meta);
        JsonObject info = new JsonObject();
        info.addProperty("id", "info-1");
        info.addProperty("token", TOKEN);
        JsonObject devMeta = new JsonObject();
        devMeta.addProperty("cs_did", TOKEN);
        devMeta.addProperty("stream_id", "700001");
        devMeta.addProperty("dev_conf", "{\"record_type\":0,\"hunman_detect\":0,\"cloud_video\":1}");
        devMeta.addProperty("dev_info", "{\"tf_state\":\"1\",\"software_version\":\"abegal-c1-2.3.15\",\"hardware_version\":\"H1\"}");
        info.add("metadata", devMeta);
        JsonObject type = new JsonObject();
        type.addProperty("id", "type-1");
        type.addProperty("token", TYPE);
        type.addProperty("name", TYPE);
        JsonObject typeMeta = new JsonObject();
        typeMeta.addProperty("default_cfg", "{\"ivp_sensitivity\":1}");
        typeMeta.addProperty("dynamic_conf", "{\"quick_setting\":{\"night_mode\":0}}");
        type.add("metadata", typeMeta);
        info.add("deviceType", type);
        device.add("device", info);
        return device;
    }

    /** The device's config at the stand-in (what GET assignments serves as its dev_conf). */
    private JsonObject config() {
        return t.standIns.legacy.config(TOKEN);
    }

    /** The grid as the old live page (MainCameraFragment) opens it. */
    private ABSettingActivity openGrid() {
        ActivityController<ABSettingActivity> grid = openGrid(t.app);
        grids.add(grid);
        return grid.get();
    }

    static ActivityController<ABSettingActivity> openGrid(android.content.Context app) {
        return openGrid(app, TOKEN);
    }

    static ActivityController<ABSettingActivity> openGrid(android.content.Context app, String token) {
        Intent intent = new Intent(app, ABSettingActivity.class)
                .putExtra("index_play_did", token)
                .putExtra("SETTING_DEVICETOKEN", TYPE)
                .putExtra("SETTING_DEVICEID", token)
                .putExtra("SETTING_DEVICE_ID", "dev-1")
                .putExtra("SETTING_UPGRADE_STATUS", "")
                .putExtra("device_type", TYPE)
                .putExtra("DEVICE_STATUS", 1)
                .putExtra("DEVICE_PACKAGE_STATUS", true);
        ActivityController<ABSettingActivity> grid = Robolectric.buildActivity(ABSettingActivity.class, intent).setup();
        waitFor("the settings grid", () -> item(grid.get(), "SETTING_REBOOT_DEVICE") >= 0);
        return grid;
    }

    static List<ItemOfSettingBean> items(ABSettingActivity grid) {
        return ((SettingMainAdapter) grid.binding.recyclerview.getAdapter()).getData();
    }

    /** Position of the first item with this code (the switch of long video), or -1. */
    static int item(ABSettingActivity grid, String code) {
        List<ItemOfSettingBean> items = items(grid);
        for (int i = 0; i < items.size(); i++) {
            if (code.equals(items.get(i).getCode())) {
                return i;
            }
        }
        return -1;
    }

    /** A view of the first item with this code. */
    static View child(ABSettingActivity grid, String code, int id) {
        // The grid rebuilds its items when a device answer comes in.
        waitFor("item " + code, () -> item(grid, code) >= 0);
        return child(grid.binding.recyclerview, item(grid, code), id);
    }

    /** Lays a list out tall enough to hold every item and returns a view of the item at position. */
    static View child(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Lets the device's answers arrive (about half a second). */
    private static void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static void confirm(FragmentActivity page, String tag, boolean confirmButton) {
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag(tag);
        dialog.requireView().findViewById(confirmButton ? com.ixretro.core.widget.R.id.btn_tips_confirm
                : com.ixretro.core.widget.R.id.btn_tips_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A switch goes out as a command and the grid shows the device's answer; items open
     * their pages; reboot after confirming.
     */
    @Test
    public void gridSendsSwitchShowsAnswerOpensItemsAndReboots() {
        ABSettingActivity grid = openGrid();
        assertFalse(items(grid).get(item(grid, "SETTING_LONG_VIDEO")).isOpen());
        child(grid, "SETTING_LONG_VIDEO", R.id.selector_button).performClick();
        waitFor("record_type at the device", () -> config().get("record_type").getAsInt() == 1);
        // The grid rebuilds its items with the answer.
        waitFor("the grid showing the answer", () -> item(grid, "SETTING_LONG_VIDEO") >= 0
                && items(grid).get(item(grid, "SETTING_LONG_VIDEO")).isOpen());
        assertTrue(child(grid, "SETTING_LONG_VIDEO", R.id.selector_button).isSelected());
        // The refresh of the device list that follows a rename keeps the changed setting.
        child(grid, "SETTING_ABOUT", R.id.cd_square).performClick();
        t.startNext(ABSettingAboutDeviceActivity.class).binding.rlDeviceName.performClick();
        UpdateDeviceNameActivity rename = t.startNext(UpdateDeviceNameActivity.class);
        rename.binding.etDeviceName.setText("Porch 2");
        shadowOf(Looper.getMainLooper()).idle();
        rename.findViewById(com.ixretro.common.R.id.tv_toolbar_right).performClick();
        waitFor("the list refreshed", () -> "Porch 2".equals(ABDeviceWrapper.getInstance().obtainDeviceByToken(TOKEN).getMetadata().getDeviceName()));
        ABSettingActivity again = openGrid();
        assertTrue(items(again).get(item(again, "SETTING_LONG_VIDEO")).isOpen());

        child(grid, "SETTING_MORE", R.id.rl_bg_click).performClick();
        waitForRoute("/setting/ABSettingMoreActivity");
        child(grid, "SETTING_FIRMWARE_VERSION", R.id.cd_square).performClick();
        waitForRoute("/setting/ABSettingFirmwareVersionActivity");

        child(grid, "SETTING_REBOOT_DEVICE", R.id.item_delete_device).performClick();
        confirm(grid, ABSettingActivity.class.getName(), true);
        waitFor("app_reboot at the device", () -> config().has("app_reboot"));
        assertEquals(1, config().get("app_reboot").getAsInt());
    }

    /**
     * Human tracking and motion recording (switch, sensitivity) from the grid's items, and
     * the detection region opening on live video.
     */
    @Test
    public void trackingRecordingSensitivityAndRegion() {
        openLiveSession();
        ABSettingActivity grid = openGrid();
        child(grid, "SETTING_MOVE_VIDEO", R.id.rl_bg_click).performClick();
        ActivityController<ABSettingHumanTrackingActivity> page = Robolectric.buildActivity(ABSettingHumanTrackingActivity.class,
                t.nextStarted(ABSettingHumanTrackingActivity.class.getName())).setup();
        ABSettingHumanTrackingActivity tracking = page.get();
        waitFor("tracking shown off", () -> !tracking.binding.tvHumanTracking.isSelected());
        tracking.binding.tvHumanTracking.performClick();
        waitFor("hunman_detect at the device", () -> config().get("hunman_detect").getAsInt() == 1);
        waitFor("tracking shown on from the answer", () -> tracking.binding.tvHumanTracking.isSelected());
        // The page left, the settings changed next reach it no more: an error none catches would
        // end the app on a phone.
        page.pause().stop().destroy();
        List<Throwable> uncaught = new java.util.concurrent.CopyOnWriteArrayList<>();
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler phone = main.getUncaughtExceptionHandler();
        main.setUncaughtExceptionHandler((thread, e) -> uncaught.add(e));

        child(grid, "SETTING_DETECT_VIDEO", R.id.rl_bg_click).performClick();
        ABSettingMoveVideoActivity recording = t.startNext(ABSettingMoveVideoActivity.class);
        recording.binding.tvDetect.performClick();
        waitFor("pir_detect_switch at the device", () -> config().has("pir_detect_switch"));
        assertEquals(1, config().get("pir_detect_switch").getAsInt());
        // The device's answer closes the page's loading state (it cancels a send still pending).
        settle();
        main.setUncaughtExceptionHandler(phone);
        assertEquals(List.of(), uncaught);
        SeekBar bar = recording.binding.seTrackingDuration;
        SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
        drag.onProgressChanged(bar, 90, true);
        drag.onStopTrackingTouch(bar);
        waitFor("ivp_sensitivity at the device", () -> config().has("ivp_sensitivity"));
        assertEquals(2, config().get("ivp_sensitivity").getAsInt());

        recording.binding.cvRegionSetting.performClick();
        Intent region = shadowOf(recording).getNextStartedActivity();
        assertEquals(CameraRegionPlayActivity.class.getName(), region.getComponent().getClassName());
        CameraRegionPlayActivity draw = Robolectric.buildActivity(CameraRegionPlayActivity.class, region).setup().get();
        // Cells are drawn by touch on the video surface, which Robolectric does not render: the
        // saved region is the empty one.
        draw.binding.ivFenceComplete.performClick();
        // Tracking is on: saving a region asks to turn it off first.
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) draw.getSupportFragmentManager().findFragmentByTag("login_out")).requireView()
                .findViewById(com.ixretro.core.widget.R.id.tv_common_sure).performClick();
        // The region goes to the camera over the live P2P session, human tracking off over STOMP.
        waitFor("region at the camera", () -> "".equals(Camera.get().conf("region_detect")));
        waitFor("hunman_detect off at the device", () -> config().get("hunman_detect").getAsInt() == 0);
        assertTrue(draw.isFinishing());
    }

    /**
     * Motion recording and its region page left: a write of the device's row after (a grid
     * switch's answer) and the region's failed connect (the camera asleep) reach neither page.
     */
    @Test
    public void recordingAndRegionLeftHearNothingMore() throws Exception {
        ABSettingActivity grid = openGrid();
        child(grid, "SETTING_DETECT_VIDEO", R.id.rl_bg_click).performClick();
        ActivityController<ABSettingMoveVideoActivity> recording = Robolectric.buildActivity(ABSettingMoveVideoActivity.class,
                t.nextStarted(ABSettingMoveVideoActivity.class.getName())).setup();
        recording.get().binding.cvRegionSetting.performClick();
        // The camera asleep, the region page's connect fails; Back comes while the failure waits
        // on the main thread.
        Camera.reset().serial = TOKEN;
        Camera.get().sleep();
        ActivityController<CameraRegionPlayActivity> region = Robolectric.buildActivity(CameraRegionPlayActivity.class,
                shadowOf(recording.get()).getNextStartedActivity()).create().start().resume();
        Thread.sleep(500);
        List<Throwable> uncaught = new java.util.concurrent.CopyOnWriteArrayList<>();
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler phone = main.getUncaughtExceptionHandler();
        main.setUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        region.get().onBackPressed();
        region.pause().stop().destroy();
        recording.get().onBackPressed();
        recording.pause().stop().destroy();
        child(grid, "SETTING_LONG_VIDEO", R.id.selector_button).performClick();
        waitFor("record_type at the device", () -> config().get("record_type").getAsInt() == 1);
        settle();
        main.setUncaughtExceptionHandler(phone);
        assertEquals(List.of(), uncaught);
    }

    /**
     * The region page of a camera on the new P2P that never comes to pair: open, it shows the
     * failed pairing (player event -12) and network changes; left, neither reaches it.
     */
    @Test
    public void regionLeftHearsNoNetworkChangeNorPlayerEvent() throws Exception {
        // The camera went over to the new P2P: the next sign-in lists it so.
        assignment.getAsJsonObject("device").getAsJsonObject("metadata").addProperty("p2p_flag", "1");
        t.signIn("old@example.com", "secret1");
        waitFor("the new P2P stored", () -> "1".equals(ABDeviceWrapper.getInstance().obtainDeviceByDeviceId("dev-1")
                .getDevice().getDeviceMetadata().getP2p_flag()));
        Camera.reset().serial = TOKEN;
        Camera.get().sleep();
        ABSettingActivity grid = openGrid();
        child(grid, "SETTING_DETECT_VIDEO", R.id.rl_bg_click).performClick();
        ABSettingMoveVideoActivity recording = t.startNext(ABSettingMoveVideoActivity.class);
        recording.binding.cvRegionSetting.performClick();
        ActivityController<CameraRegionPlayActivity> region = Robolectric.buildActivity(CameraRegionPlayActivity.class,
                shadowOf(recording).getNextStartedActivity()).setup();
        // Open: the failed pairing shows the network error, mobile data asks first, ethernet
        // (taken as no network) shows the error again.
        TextView title = region.get().binding.eCameraPlayError.findViewById(R.id.tv_player_error_title);
        waitFor("the network error", () -> title.getText().toString().equals(region.get().getString(R.string.network_error_tips)));
        network(ConnectivityManager.TYPE_MOBILE);
        waitFor("the mobile data prompt", () -> title.getText().toString().equals(region.get().getString(R.string.network_mobile_tips)));
        network(ConnectivityManager.TYPE_ETHERNET);
        waitFor("the network error", () -> title.getText().toString().equals(region.get().getString(R.string.network_error_tips)));

        // Refresh pairs again and Back comes; the pairing fails (event -12) and the network
        // changes before the page is gone, which is after what the main thread then has queued.
        ABPlayerController player = region.get().binding.vpCameraPlayFullPlayer.getPlayerController();
        region.get().binding.eCameraPlayError.findViewById(R.id.tv_player_error_right_refresh).performClick();
        waitFor("pairing again", () -> player.getConnectStatus() == -99);
        region.get().onBackPressed();
        for (int i = 0; i < 200 && player.getConnectStatus() == -99; i++) {
            Thread.sleep(50);
        }
        Thread.sleep(300);
        List<Throwable> uncaught = new java.util.concurrent.CopyOnWriteArrayList<>();
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler phone = main.getUncaughtExceptionHandler();
        main.setUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        network(-1);
        new Handler(Looper.getMainLooper()).post(() -> region.pause().stop().destroy());
        settle();
        main.setUncaughtExceptionHandler(phone);
        assertEquals(List.of(), uncaught);
    }

    /** The phone's network changes to a connected one of that type (-1: none). */
    private void network(int type) {
        ConnectivityManager cm = (ConnectivityManager) t.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(type < 0 ? null : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                type, 0, true, NetworkInfo.State.CONNECTED));
        t.app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** Device info, rename (saved at the server), then unbind; the list no longer has it. */
    @Test
    public void infoRenameAndUnbind() {
        ABSettingActivity grid = openGrid();
        child(grid, "SETTING_ABOUT", R.id.cd_square).performClick();
        ABSettingAboutDeviceActivity about = t.startNext(ABSettingAboutDeviceActivity.class);
        waitFor("the device name", () -> "Porch".equals(about.binding.tvDeviceName.getText().toString()));

        about.binding.rlDeviceName.performClick();
        UpdateDeviceNameActivity rename = t.startNext(UpdateDeviceNameActivity.class);
        rename.binding.etDeviceName.setText("Garden");
        shadowOf(Looper.getMainLooper()).idle();
        rename.findViewById(com.ixretro.common.R.id.tv_toolbar_right).performClick();
        waitFor("rename closes", rename::isFinishing);
        assertEquals(6000, shadowOf(rename).getResultCode());
        assertEquals("Garden", assignment.getAsJsonObject("metadata").get("name").getAsString());

        about.binding.rlDeleteDevice.performClick();
        // The dialog's left button carries "confirm" and unbinds.
        confirm(about, ABSettingAboutDeviceActivity.class.getName(), false);
        waitFor("about closes", about::isFinishing);
        assertEquals(272, shadowOf(about).getResultCode());
        assertTrue(t.standIns.legacy.assignments.isEmpty());
        waitFor("device gone from the list", () -> ABDeviceWrapper.getInstance().obtainDeviceByToken(TOKEN) == null);
        // Nor does the sidebar count it.
        RouterHelper.navigateTo("/main/TestActivity");
        TestActivity side = t.startNext(TestActivity.class);
        waitFor("the sidebar's count", () -> "0".equals(side.binding.tvDeviceNum.getText().toString()));
    }

    /** Copy on the about page puts the ID its row shows on the clipboard, for each of two cameras. */
    @Test
    public void copyTakesTheShownDeviceId() {
        JsonObject second = oldCamera();
        second.addProperty("id", "assign-2");
        second.addProperty("token", "assign-2");
        second.addProperty("deviceId", "dev-2");
        second.getAsJsonObject("device").addProperty("token", "old-cam-2");
        second.getAsJsonObject("device").getAsJsonObject("metadata").addProperty("stream_id", "700002");
        t.standIns.legacy.assign(t.standIns.store.user("old@example.com"), second);
        t.signIn("old@example.com", "secret1");
        waitFor("the second camera stored", () -> ABDeviceWrapper.getInstance().obtainDeviceByDeviceId("dev-2") != null);
        ClipboardManager clipboard = (ClipboardManager) t.app.getSystemService(Context.CLIPBOARD_SERVICE);
        for (String token : new String[]{TOKEN, "old-cam-2"}) {
            ActivityController<ABSettingActivity> grid = openGrid(t.app, token);
            grids.add(grid);
            child(grid.get(), "SETTING_ABOUT", R.id.cd_square).performClick();
            ABSettingAboutDeviceActivity about = t.startNext(ABSettingAboutDeviceActivity.class);
            waitFor("the ID shown", () -> token.equals(about.binding.tvAuid.getText().toString()));
            about.binding.ivCopy.performClick();
            assertEquals(token, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        }
    }

    /**
     * The motion alarm page (from the grid) opens the alarm tones; the chosen tone goes to
     * the camera over the live P2P session (firmware 2.3.15 speaks the new P2P protocol).
     */
    @Test
    public void motionAlarmToneGoesOverP2P() {
        openLiveSession();
        ABSettingActivity grid = openGrid();
        child(grid, "SETTING_HUMAN_ALARM", R.id.rl_bg_click).performClick();
        ABSettingMoveAlarmActivity alarm = t.startNext(ABSettingMoveAlarmActivity.class);
        alarm.binding.clAlarmTone.performClick();
        ABSettingAlarmToneActivity tone = t.startNext(ABSettingAlarmToneActivity.class);
        RecyclerView list = tone.binding.recyclerview;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item_alarm_tone).performClick();
        waitFor("tone at the camera", () -> Integer.valueOf(2).equals(Camera.get().conf("alarm_music_type")));
        assertFalse(config().has("alarm_music_type"));
    }

    /**
     * An old device's firmware update: the grid's firmware item shows the offered version; the update runs with
     * the progress the device reports; opened again, the device is up to date.
     */
    @Test
    public void firmwareUpdateWithProgressThenUpToDate() {
        JsonObject offer = new JsonObject();
        offer.addProperty("version", "abegal-c1-2.4.0");
        offer.addProperty("description", "Fixes");
        offer.addProperty("level", 1);
        t.standIns.legacy.otaOffers.put(TOKEN, offer);
        ABSettingActivity grid = openGrid();
        child(grid, "SETTING_FIRMWARE_VERSION", R.id.cd_square).performClick();
        ABSettingUpdateDeviceActivity update = t.startNext(ABSettingUpdateDeviceActivity.class);
        waitFor("the offered version", () -> update.binding.btnDeviceToUpdate.getVisibility() == View.VISIBLE);
        assertTrue(update.binding.tvDeviceToUpdateTitleVersion.getText().toString().contains("abegal-c1-2.4.0"));
        update.binding.btnDeviceToUpdate.performClick();
        waitFor("progress", () -> "30 %".equals(update.binding.tvDeviceToUpdateProgress.getText().toString()));
        waitFor("installed", () -> update.binding.tvDeviceToUpdateTitle.getText().toString().contains("abegal-c1-2.4.0")
                && update.binding.btnDeviceToUpdate.getVisibility() != View.VISIBLE);
        assertTrue(t.standIns.legacy.otaOffers.isEmpty());
        update.finish();

        child(grid, "SETTING_FIRMWARE_VERSION", R.id.cd_square).performClick();
        ABSettingUpdateDeviceActivity again = t.startNext(ABSettingUpdateDeviceActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        waitFor("nothing offered", () -> again.binding.tvDeviceToUpdateTitleVersion.getVisibility() == View.GONE);
        assertTrue(again.binding.btnDeviceToUpdate.getVisibility() != View.VISIBLE);
    }

    /** A camera listed without its device info (dev_info) still opens its settings grid. */
    @Test
    public void gridOpensWithoutDeviceInfo() {
        JsonObject second = oldCamera();
        second.addProperty("id", "assign-2");
        second.addProperty("token", "assign-2");
        second.addProperty("deviceId", "dev-2");
        second.getAsJsonObject("device").addProperty("token", "old-cam-2");
        second.getAsJsonObject("device").getAsJsonObject("metadata").remove("dev_info");
        t.standIns.legacy.assign(t.standIns.store.user("old@example.com"), second);
        t.signIn("old@example.com", "secret1");
        waitFor("the second camera stored", () -> ABDeviceWrapper.getInstance().obtainDeviceByDeviceId("dev-2") != null);
        Intent intent = new Intent(t.app, ABSettingActivity.class)
                .putExtra("SETTING_DEVICEID", "old-cam-2").putExtra("SETTING_DEVICE_ID", "dev-2")
                .putExtra("device_type", TYPE).putExtra("DEVICE_STATUS", 1).putExtra("DEVICE_PACKAGE_STATUS", true);
        ActivityController<ABSettingActivity> grid = Robolectric.buildActivity(ABSettingActivity.class, intent).setup();
        grids.add(grid);
        waitFor("the settings grid", () -> item(grid.get(), "SETTING_ABOUT") >= 0);
    }

    /** Rules of the grid: an offline device and a stopped package send nothing. */
    @Test
    public void offlineOrUnpaidGridSendsNothing() {
        Intent intent = new Intent(t.app, ABSettingActivity.class)
                .putExtra("SETTING_DEVICEID", TOKEN).putExtra("SETTING_DEVICE_ID", "dev-1")
                .putExtra("device_type", TYPE).putExtra("DEVICE_STATUS", 0).putExtra("DEVICE_PACKAGE_STATUS", true);
        ABSettingActivity offline = Robolectric.buildActivity(ABSettingActivity.class, intent).setup().get();
        waitFor("the settings grid", () -> item(offline, "SETTING_REBOOT_DEVICE") >= 0);
        child(offline, "SETTING_LONG_VIDEO", R.id.selector_button).performClick();
        child(offline, "SETTING_REBOOT_DEVICE", R.id.item_delete_device).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(offline.getSupportFragmentManager().findFragmentByTag(ABSettingActivity.class.getName()));

        intent.putExtra("DEVICE_STATUS", 1).putExtra("DEVICE_PACKAGE_STATUS", false);
        ABSettingActivity unpaid = Robolectric.buildActivity(ABSettingActivity.class, intent).setup().get();
        waitFor("the settings grid", () -> item(unpaid, "SETTING_LONG_VIDEO") >= 0);
        child(unpaid, "SETTING_LONG_VIDEO", R.id.selector_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(0, config().get("record_type").getAsInt());
    }
}
