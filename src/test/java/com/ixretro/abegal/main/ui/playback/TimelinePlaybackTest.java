package com.ixretro.abegal.main.ui.playback;

import static com.ixretro.abegal.login.LoginTestSupport.click;
import static com.ixretro.abegal.login.LoginTestSupport.waitFor;
import static com.ixretro.abegal.login.LoginTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixretro.abegal.LibApplication;
import com.ixretro.abegal.local.album.activity.LocalAlbumActivity;
import com.ixretro.abegal.login.LoginTestSupport;
import com.ixretro.abegal.main.R;
import com.google.gson.JsonParser;
import com.ixretro.abegal.main.ui.MainPageActivity;
import com.ixretro.abegal.main.ui.long_video.LongVideoActivity;
import com.ixretro.abegal.main.ui.long_video.LongVideoNewActivity;
import com.ixretro.abegal.main.ui.long_video.fragment.SDCardPlayFragment;
import com.ixretro.abegal.main.ui.main.fragment.MainCameraRecordFragment;
import com.ixretro.abegal.main.ui.main.fragment.MainThreeCameraRecordFragment;
import com.ixretro.abegal.main.widget.player.ABSDCardVideoPlayer;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.lib_tocolink.TocoLinkManager;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import com.ixretro.abegal.main.ui.long_video.fragment.CloudPlayFragment;
import com.ixretro.abegal.main.ui.long_video.fragment.CloudPlayNewFragment;
import com.ixretro.abegal.main.ui.long_video.fragment.CloudPlayDualNewFragment;
import com.ixretro.abegal.main.ui.delete.DeleteMangerActivity;
import com.ixretro.abegal.main.widget.long_video.ABPlayTimeLineView;
import com.ixretro.localplayer.Tvd;
import com.ixretro.localplayer.TvdCloud;
import com.ixretro.abegal.main.ui.long_video.fragment.SDCardPlayNewFragment;
import com.ixretro.abegal.main.ui.long_video.fragment.SDCardSinglePlayNewFragment;
import com.ixretro.abegal.main.ui.long_video.fragment.SDCardThreePlayNewFragment;
import com.ixretro.abegal.main.widget.player.ABSDCardThreeVideoPlayer;
import com.ixretro.database.long_video.LongVideoTimeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixretro.abegal.main.ui.long_video.fragment.SDCardDualPlayNewFragment;
import com.ixretro.abegal.main.ui.sdcard.SDCardVideoActivity;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.common.router.RouterHelper;
import com.ixretro.core.widget.ABDatePicker;
import com.ixretro.core.widget.dialog.ABCalendarDialog;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import stubs.camera.Camera;
import stubs.media.Mp4;
import stubs.server.Store;

/**
 * Playback, after a login: the device list's "record" button opens the
 * playback page of a new device (SD-card tab on the camera stand-in's recordings, cloud tab on the
 * gRPC stand-in); for an old camera the old live page's SD button opens the SD-card file browser and
 * its cloud icon the playback page by month and day.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibApplication.class)
public class TimelinePlaybackTest {

    private LoginTestSupport t;
    private Store.Device device;
    private Camera camera;

    @Before
    public void setUp() throws Exception {
        // Started first: the camera's days lie in the zone the start sets.
        t = LoginTestSupport.start();
        camera = Camera.reset();
        // As a new process: no TocoLink link, no cached P2P addresses, no player of this camera.
        TocoLinkManager.getInstance().exitLink();
        TocoLinkManager.getInstance().getP2pInfoMap().clear();
        ABPlayer.removeABPlayerController(camera.serial);
        // The TocoLink server and the relays the app is handed lead to the camera stand-in.
        t.standIns.setDeviceServers(6, Collections.singletonList("127.0.0.1:28600"));
        t.standIns.setDeviceServers(2, Collections.singletonList("127.0.0.1:28601"));
        t.standIns.setDeviceServers(3, Collections.singletonList("127.0.0.1:28602"));
    }

    /** A one-lens camera type (config code 5: number of cameras). */
    private static final Map<Integer, String> ONE_LENS = Collections.singletonMap(5, "1");

    /**
     * The owner of the camera, of the device type (config 1) the stand-in serves, signs in: the main
     * page loads the type and logs in to TocoLink, which hands the camera its P2P sessions.
     */
    private void signIn(Map<Integer, String> type) {
        t.standIns.store.setDevTypeConfig(1, type);
        device = PlaybackTestSupport.loginWithDevice(t, "replay@example.com", camera.serial, "Yard cam", 1, null);
        waitFor("the type loaded", () -> {
            Map<Integer, String> loaded = ABDevConfigsWrapper.getInstance().getGlobalAllDevice().get(1);
            return loaded != null && loaded.entrySet().containsAll(type.entrySet());
        });
        waitFor("the camera online on TocoLink", camera::isOnline);
    }

    /** The device list's "record" button: it connects a mains-powered camera and opens its SD-card playback. */
    private LongVideoNewActivity recordFromTheList() {
        MainPageActivity main = t.mainPage();
        waitFor("the camera's row", () -> main.findViewById(R.id.tv_record) != null);
        main.findViewById(R.id.tv_record).performClick();
        return t.startNext(LongVideoNewActivity.class);
    }

    @After
    public void tearDown() {
        t.stop();
    }

    /** The playback page of the camera by its route, on the tab cloudValue names (1: cloud tab). */
    private LongVideoNewActivity openPlayback(int cloudValue) {
        routePlayback(cloudValue);
        return t.startNext(LongVideoNewActivity.class);
    }

    private void routePlayback(int cloudValue) {
        DeviceNew row = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(device.did);
        ARouter.getInstance().build("/main/LongVideoNewActivity")
                .withString("PAY_AUID", row.getDeviceToken())
                .withString("mDeviceName", row.getRemark())
                .withString("did", row.getDeviceToken())
                .withInt("mCloudValue", cloudValue)
                .withInt("deviceStatus", row.getOnlineStatus())
                .withString("device_type", row.getDevType())
                .withSerializable("mDeviceBean", row)
                .navigation();
    }

    private static <F extends Fragment> F page(androidx.fragment.app.FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    @Test
    public void newDeviceSdCardDaysOnTheTimeline() throws Exception {
        signIn(ONE_LENS);
        LongVideoNewActivity playback = recordFromTheList();
        // A one-lens camera of the old agreement gets the plain SD fragment.
        waitFor("the SD-card page", () -> page(playback, SDCardPlayNewFragment.class) != null);
        RecyclerView days = page(playback, SDCardPlayNewFragment.class).getView().findViewById(R.id.recyclerview);
        // The camera keeps recordings of the day before yesterday and of yesterday.
        waitFor("the days with recordings", () -> days.getAdapter() != null && days.getAdapter().getItemCount() >= 2);
        View root = page(playback, SDCardPlayNewFragment.class).getView();
        playADay(root, device.deviceToken);
        anotherDayPlaysItsFirst(root, device.deviceToken, camera.recordings().get(3));
    }

    /**
     * After yesterday played, the day before picked plays its first recording, then yesterday
     * picked again plays its first (yesterday's), each with Loading gone.
     */
    private void anotherDayPlaysItsFirst(View root, String did, Camera.Recording yesterday) {
        waitFor("the day played, Loading gone", () -> !root.findViewById(R.id.cl_error_panel).isShown());
        List<?> days = ((BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(R.id.recyclerview)).getAdapter()).getData();
        int before = 0;
        while (((LongVideoTimeBean) days.get(before)).getCount() == 0) {
            before++;
        }
        pickDay(root, before);
        // Its alarm marked as well: all its lists are in before yesterday is picked again.
        waitFor("the day before's first recording playing, its alarm marked, Loading gone", () -> camera.playing(ABPlayer.getABPlayerController(did).getPlayerHandler()) == camera.recordings().get(0)
                && eventMarks(root.findViewById(R.id.ab_play_time)) > 0 && !root.findViewById(R.id.cl_error_panel).isShown());
        pickADay(root);
        waitFor("yesterday's first recording playing, Loading gone", () -> camera.playing(ABPlayer.getABPlayerController(did).getPlayerHandler()) == yesterday
                && !root.findViewById(R.id.cl_error_panel).isShown());
    }

    /**
     * On a one-lens old-agreement camera, an event tapped on its events page plays the
     * camera's SD recording at the alarm time.
     */
    @Test
    public void anEventClipOfAOneLensCameraPlays() {
        signIn(ONE_LENS);
        ABSDCardVideoPlayer player = playAnEvent(MainCameraRecordFragment.class).findViewById(R.id.vp_sdcard_video);
        waitFor("the clip playing", () -> playing(player));
    }

    /** The same on a three-lens camera's events page: the clip plays in three pictures, each whole on the screen. */
    @Test
    @Config(qualifiers = "w360dp-h740dp-xxhdpi")
    public void anEventClipOfAThreeLensCameraPlaysInItsThreePictures() {
        signIn(Collections.singletonMap(5, "3"));
        ABSDCardThreeVideoPlayer player = playAnEvent(MainThreeCameraRecordFragment.class).findViewById(R.id.vp_sdcard_video);
        waitFor("the clip playing", () -> camera.streaming(controller().getPlayerHandler()));
        waitFor("each picture whole on the screen", () -> wholeOnScreen(player.getTextureView(), player.getTextureView1(), player.getTextureView2()));
    }

    /** The device list's events button opens the camera's events page, of that type; its one event tapped. */
    private View playAnEvent(Class<? extends Fragment> pageType) {
        long at = System.currentTimeMillis() / 1000 - 300;
        camera.addRecording(at - 10, 60, 2);
        t.standIns.store.addVideo(device.did, "http://127.0.0.1/e.mp4", at, 20, 2);
        // As the device list's events button opens it.
        ARouter.getInstance().build("/main/RecordActivity")
                .withString("SETTING_DEVICETOKEN", device.deviceToken)
                .withInt("is_old_device", 0)
                .withInt("is_auto_play", 0)
                .navigation();
        RecordActivity record = t.startNext(RecordActivity.class);
        Fragment[] events = new Fragment[1];
        waitFor("the events page", () -> {
            for (Fragment host : record.getSupportFragmentManager().getFragments()) {
                for (Fragment f : host.getChildFragmentManager().getFragments()) {
                    if (pageType.isInstance(f) && f.getView() != null) {
                        events[0] = f;
                    }
                }
            }
            return events[0] != null;
        });
        RecyclerView list = events[0].getView().findViewById(R.id.rv_camera_cloud);
        waitFor("the event listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_main_item_bg).performClick();
        return events[0].getView();
    }

    /** Each view has a size and is shown whole: not cut by its player, its page or the screen. */
    private static boolean wholeOnScreen(View... views) {
        Rect shown = new Rect();
        for (View v : views) {
            if (v.getHeight() == 0 || !v.getGlobalVisibleRect(shown) || shown.width() != v.getWidth() || shown.height() != v.getHeight()) {
                return false;
            }
        }
        return true;
    }

    /**
     * The day picked again: while its recordings load ("Loading SD card recordings" over the
     * player), the page, taller than the screen, scrolled to each of Snap, Prev, Play, Next and
     * Record in turn as a user scrolls it, shows each whole at its picture's full height.
     */
    private static void controlRowWholeWhileADayLoads(View root) {
        View loading = root.findViewById(R.id.tv_player_error_loading);
        waitFor("the clip's day loaded", () -> !loading.isShown());
        View row = root.findViewById(R.id.cl_slide_header);
        int top = row.getTop();
        pickADay(root);
        // At once, before the camera answers: the page laid out as it stands with Loading shown.
        View screen = root.getRootView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(screen.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.getHeight(), View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, screen.getWidth(), screen.getHeight());
        assertTrue("Loading shown", loading.isShown());
        assertEquals("the control row where it was", top, row.getTop());
        for (int id : new int[]{R.id.iv_screenshot, R.id.iv_last_video, R.id.iv_play_long_video, R.id.iv_next_video, R.id.iv_download}) {
            ImageView button = root.findViewById(id);
            button.requestRectangleOnScreen(new Rect(0, 0, button.getWidth(), button.getHeight()), true);
            assertTrue(root.getResources().getResourceEntryName(id),
                    button.getHeight() >= button.getDrawable().getIntrinsicHeight() && wholeOnScreen(button));
        }
        // Its alarm list in too before another day is picked (the camera's file replies name no file).
        waitFor("the day's three alarm clips marked again", () -> eventMarks(root.findViewById(R.id.ab_play_time)) == 3);
    }

    private static boolean playing(ABSDCardVideoPlayer player) {
        return player.getmPlay().getDrawable() != null
                && org.robolectric.Shadows.shadowOf(player.getmPlay().getDrawable()).getCreatedFromResId() == R.drawable.ic_pause;
    }

    /**
     * The SD tab of a camera of that type (its config loaded as the main page loads it): the page
     * lays the day's continuous recordings and alarm clips (marks) on its timeline, and play starts
     * the latest recording at the camera.
     */
    private View playSd(Map<Integer, String> type, Class<? extends Fragment> pageType) throws Exception {
        // The played day (yesterday): its last continuous recording comes between two alarm
        // clips, the later one the day's last recording.
        Camera.Recording last = camera.recordings().get(camera.recordings().size() - 1);
        camera.addRecording(last.begin - 30, 30, 2);
        camera.addRecording(last.begin + last.seconds, 30, 2);
        signIn(type);
        LongVideoNewActivity playback = recordFromTheList();
        waitFor("the SD-card page", () -> page(playback, pageType) != null);
        View root = page(playback, pageType).getView();
        playADay(root, device.deviceToken);
        waitFor("the day's three alarm clips marked on the timeline", () -> eventMarks(root.findViewById(R.id.ab_play_time)) == 3);
        return root;
    }

    /** The marks a timeline draws in its event colour. */
    private static int eventMarks(View line) {
        return marks(line, "#FF8A3D");
    }

    /** Each time a timeline writes under its ticks starts after the one before ends. */
    private static boolean timesApart(View line) {
        float[] end = {Float.NEGATIVE_INFINITY};
        boolean[] apart = {true};
        line.draw(new Canvas(Bitmap.createBitmap(line.getWidth(), line.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                apart[0] &= x >= end[0];
                end[0] = x + paint.measureText(text);
            }
        });
        return apart[0];
    }

    /** The marks a timeline draws in that colour (its continuous recordings' #8CB4FF). */
    private static int marks(View line, String colour) {
        int[] marks = {0};
        line.draw(new Canvas(Bitmap.createBitmap(line.getWidth(), line.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawRect(float left, float top, float right, float bottom, Paint paint) {
                marks[0] += paint.getColor() == Color.parseColor(colour) ? 1 : 0;
            }
        });
        return marks[0];
    }

    /**
     * On an SD-card page the user picks a day with recordings (the list opens on today, which has
     * none) and presses play: the camera (its player under did) plays it.
     */
    private void playADay(View root, String did) {
        pickADay(root);
        Button play = root.findViewById(R.id.bt_sdcard_video_play_tips);
        // The button plays once the day's recordings are listed.
        waitFor("a continuous recording playing", () -> {
            play.performClick();
            return ABPlayer.getABPlayerController(did) != null && ABPlayer.getABPlayerController(did).isIsRecordStart();
        });
        waitFor("the camera playing it", () -> camera.streaming(ABPlayer.getABPlayerController(did).getPlayerHandler()));
    }

    private static void pickADay(View root) {
        RecyclerView days = root.findViewById(R.id.recyclerview);
        int[] day = {-1};
        waitFor("a day with recordings", () -> {
            List<?> list = days.getAdapter() == null ? Collections.emptyList() : ((BaseQuickAdapter<?, ?>) days.getAdapter()).getData();
            for (int i = 0; i < list.size(); i++) {
                if (((LongVideoTimeBean) list.get(i)).getCount() > 0) {
                    day[0] = i;
                }
            }
            return day[0] >= 0;
        });
        pickDay(root, day[0]);
    }

    private static void pickDay(View root, int day) {
        RecyclerView days = root.findViewById(R.id.recyclerview);
        days.measure(View.MeasureSpec.makeMeasureSpec(50000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        days.layout(0, 0, 50000, 2000);
        days.findViewHolderForAdapterPosition(day).itemView.findViewById(R.id.rl_long_video_bg).performClick();
    }

    private ABPlayerController controller() {
        return ABPlayer.getABPlayerController(device.deviceToken);
    }

    /** The single-picture page of a camera of the new agreement: it plays, and the phone records what it plays. */
    @Test
    public void singlePictureSdPagePlaysAndIsRecordedOnThePhone() throws Exception {
        shadowOf(t.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View page = playSd(Collections.singletonMap(36, "2"), SDCardSinglePlayNewFragment.class);
        // The day before picked: its first recording plays, Loading gone.
        List<?> days = ((BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(R.id.recyclerview)).getAdapter()).getData();
        int day = 0;
        while (((LongVideoTimeBean) days.get(day)).getCount() == 0) {
            day++;
        }
        pickDay(page, day);
        Camera.Recording first = camera.recordings().get(0);
        waitFor("the day before's first recording playing, Loading gone", () -> camera.playing(controller().getPlayerHandler()) == first
                && !page.findViewById(R.id.cl_error_panel).isShown());
        page.findViewById(R.id.iv_download).performClick();
        waitFor("recording on the phone", controller()::isLocalRecStart);
    }

    /**
     * The three-picture page of a camera with two lenses and three pictures plays, each picture whole
     * on the screen; the page scrolls to its control row.
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void threePictureSdPagePlays() throws Exception {
        Map<Integer, String> type = new HashMap<>();
        type.put(5, "2");
        type.put(34, "3");
        View root = playSd(type, SDCardThreePlayNewFragment.class);
        ABSDCardThreeVideoPlayer player = root.findViewById(R.id.vp_sdcard_video);
        waitFor("each picture whole on the screen", () -> wholeOnScreen(player.getTextureView(), player.getTextureView1(), player.getTextureView2()));
        recordOnThePhone(root, device.deviceToken);
        controlRowWholeWhileADayLoads(root);
        anotherDayPlaysItsFirst(root, device.deviceToken, camera.recordings().get(3));
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void twoLensCameraSdCardPage() throws Exception {
        // A two-lens camera type (config code 5: two cameras, one picture each): its page plays, and
        // its player's Full, Sound and Close can be seen and tapped, and the page scrolls to its
        // control row.
        View root = playSd(Collections.singletonMap(5, "2"), SDCardDualPlayNewFragment.class);
        waitFor("the player's controls whole on the screen", () -> wholeOnScreen(root.findViewById(R.id.iv_tf_video_full),
                root.findViewById(R.id.iv_voice), root.findViewById(R.id.iv_goto_close)));
        recordOnThePhone(root, device.deviceToken);
        controlRowWholeWhileADayLoads(root);
        anotherDayPlaysItsFirst(root, device.deviceToken, camera.recordings().get(3));
    }

    /**
     * A two-lens camera's day whose only recording runs past midnight says "no video"; a day with a
     * recording but no alarm clips, picked then, plays it.
     */
    @Test
    public void twoLensDaysWithoutAlarmsOrWithinTheDay() throws Exception {
        LocalDate past = LocalDate.now().minusDays(4), plainDay = LocalDate.now().minusDays(3);
        camera.addRecording(past.atTime(23, 59, 30).atZone(ZoneId.systemDefault()).toEpochSecond(), 60, Camera.CONTINUOUS);
        camera.addRecording(plainDay.atTime(9, 0).atZone(ZoneId.systemDefault()).toEpochSecond(), 60, Camera.CONTINUOUS);
        Camera.Recording plain = camera.recordings().get(1);
        signIn(Collections.singletonMap(5, "2"));
        LongVideoNewActivity playback = recordFromTheList();
        waitFor("the SD-card page", () -> page(playback, SDCardDualPlayNewFragment.class) != null);
        View root = page(playback, SDCardDualPlayNewFragment.class).getView();
        playADay(root, device.deviceToken);
        // The played day's alarm list in as well: the camera's file replies name no file, so a day
        // picked while one is still on its way would take it for its own.
        waitFor("the played day's alarm clip marked on the timeline", () -> eventMarks(root.findViewById(R.id.ab_play_time)) > 0);
        TextView notice = root.findViewById(R.id.tv_video_content);
        pickDay(root, dayIndex(root, past));
        waitFor("the no-video notice, Loading gone", () -> notice.isShown() && t.app.getString(R.string.no_video).equals(notice.getText().toString())
                && !root.findViewById(R.id.cl_error_panel).isShown());
        pickDay(root, dayIndex(root, plainDay));
        waitFor("its recording playing in the shown player", () -> camera.playing(controller().getPlayerHandler()) == plain
                && root.findViewById(R.id.vp_sdcard_video).isShown() && !notice.isShown());
    }

    private static int dayIndex(View root, LocalDate day) {
        List<?> days = ((BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(R.id.recyclerview)).getAdapter()).getData();
        for (int i = 0; i < days.size(); i++) {
            if (((LongVideoTimeBean) days.get(i)).getDay().equals(day.toString())) {
                return i;
            }
        }
        throw new AssertionError(day + " not listed");
    }

    /**
     * Record on an SD page, while it plays, records on the phone: stopped at once it is too short
     * and leaves no file; after 6 s it is saved, the button and its timer go back, and the local
     * album lists the clip.
     */
    private void recordOnThePhone(View root, String did) {
        shadowOf(t.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ImageView record = root.findViewById(R.id.iv_download);
        View timer = root.findViewById(R.id.g_camera_record);
        for (int seconds : new int[]{0, 6}) {
            ShadowToast.reset();
            record.performClick();
            waitFor("recording, its timer shown", () -> ABPlayer.getABPlayerController(did).isLocalRecStart() && timer.getVisibility() == View.VISIBLE);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
            record.performClick();
            waitForToast(t.app.getString(seconds < 5 ? R.string.record_duration_too_short : R.string.record_saved));
            assertTrue(timer.getVisibility() == View.GONE && shadowOf(record.getDrawable()).getCreatedFromResId() == R.drawable.ic_record);
            if (seconds < 5) {
                assertEquals(0, new File(ABFileUtil.getLocalAlbumRootDir(t.app.getString(R.string.toco_app_name))).list().length);
            }
        }
        RouterHelper.navigateTo("/local/LocalAlbumActivity");
        LocalAlbumActivity album = t.startNext(LocalAlbumActivity.class);
        waitFor("the day and its clip listed", () -> album.binding.rvLocalAlbum.getAdapter().getItemCount() == 2);
    }

    /**
     * The owner signs in with an old wifi camera of the legacy list too (its P2P id is the camera's
     * serial; a firmware without a version connects directly), which the main page stores; the
     * owner's new-platform camera goes under another serial.
     */
    private DeviceBean signInWithOldCamera(int cloudVideo) {
        t.standIns.store.setDevTypeConfig(1, ONE_LENS);
        device = PlaybackTestSupport.loginWithDevice(t, "replay@example.com", "SN-NEW-1", "Yard cam", 1, JsonParser.parseString(
                "{\"id\":\"assign-1\",\"token\":\"assign-1\",\"deviceId\":\"dev-1\",\"metadata\":{\"mine\":\"yes\",\"deviceName\":\"Shed\"},"
                + "\"device\":{\"id\":\"info-1\",\"token\":\"info-1\",\"metadata\":{\"cs_did\":\"" + camera.serial + "\",\"stream_id\":\"700001\","
                + "\"dev_conf\":\"{\\\"cloud_video\\\":" + cloudVideo + "}\",\"dev_info\":\"{\\\"tf_state\\\":\\\"1\\\"}\"},"
                + "\"deviceType\":{\"token\":\"IPC\",\"name\":\"IPC\"}}}").getAsJsonObject());
        return ABDeviceWrapper.getInstance().obtainDeviceByDeviceId("dev-1");
    }

    @Test
    public void oldDeviceSdCardFilesByDay() {
        signInWithOldCamera(1);
        Intent intent = new Intent(t.app, SDCardVideoActivity.class).putExtra("did", camera.serial);
        SDCardVideoActivity browser = Robolectric.buildActivity(SDCardVideoActivity.class, intent).setup().get();
        RecyclerView files = browser.findViewById(R.id.rv_sdcard_videos);
        waitFor("the recordings of the day", () -> files.getAdapter() != null && files.getAdapter().getItemCount() > 0);
        // On mobile data the page asks before it plays; "continue" plays the first recording.
        ABSDCardVideoPlayer player = browser.findViewById(R.id.vp_sdcard_video);
        waitFor("the mobile-data prompt", () -> player.getABPlayerErrorView().getVisibility() == View.VISIBLE);
        player.getABPlayerErrorView().findViewById(R.id.tv_player_error_left).performClick();
        waitFor("the first recording playing", () -> ABPlayer.getABPlayerController(camera.serial).isIsRecordStart());
    }

    /** The file browser's calendar icon opens the calendar with its time wheels filled. */
    @Test
    public void oldDeviceSdCardCalendarOpens() throws Exception {
        signInWithOldCamera(1);
        Intent intent = new Intent(t.app, SDCardVideoActivity.class).putExtra("did", camera.serial);
        SDCardVideoActivity browser = Robolectric.buildActivity(SDCardVideoActivity.class, intent).setup().get();
        RecyclerView files = browser.findViewById(R.id.rv_sdcard_videos);
        waitFor("the recordings of the day", () -> files.getAdapter() != null && files.getAdapter().getItemCount() > 0);
        browser.findViewById(R.id.tv_datepicker_icon).performClick();
        // The calendar's lists are made off the main thread, here before the main thread shows it.
        Thread.sleep(500);
        waitFor("the calendar's begin times", () -> {
            ABCalendarDialog calendar = (ABCalendarDialog) browser.getSupportFragmentManager().findFragmentByTag(ABDatePicker.class.getName());
            return calendar != null && calendar.getBinding() != null && calendar.getBinding().wvTimeBegin.getData().size() == 48;
        });
    }

    /** The old live page's cloud icon: the playback page of the old camera, cloudValue its dev_conf's cloud_video. */
    private LongVideoActivity openOldPlayback(DeviceBean old, int cloudValue) {
        ARouter.getInstance().build("/main/LongVideoActivity")
                .withString("PAY_AUID", old.getDevice().getDeveiceInfotoken())
                .withString("conf", old.getDevice().getDeviceMetadata().getDev_conf())
                .withString("mDeviceName", old.getMetadata().getDeviceName())
                .withString("did", camera.serial)
                .withInt("mCloudValue", cloudValue)
                .withString("device_type", "IPC")
                .withSerializable("mDeviceBean", old)
                .navigation();
        return t.startNext(LongVideoActivity.class);
    }

    @Test
    public void oldDeviceRecordingsByMonthAndDay() throws Exception {
        // Yesterday's alarm at 12:30 gets one half an hour before and one after.
        Camera.Recording alarm = camera.recordings().get(4);
        camera.addRecording(alarm.begin - 1800, 30, 2);
        camera.addRecording(alarm.begin + 1800, 30, 2);
        List<Camera.Recording> day = camera.recordings().subList(3, 8);
        LongVideoActivity playback = openOldPlayback(signInWithOldCamera(1), 1);
        // The SD-card tab: a day of the camera's recordings chosen and played.
        click(playback, R.id.ll_sd_video);
        waitFor("the SD-card page", () -> sdPage(playback) != null);
        View root = sdPage(playback).getView();
        playADay(root, camera.serial);
        // Next plays the three alarms in turn, Last the one before.
        for (int i : new int[]{1, 2, 3}) {
            cameraPlays(root, R.id.iv_next_video, day.get(i));
        }
        cameraPlays(root, R.id.iv_last_video, day.get(2));
        anotherDayPlaysItsFirst(root, camera.serial, day.get(0));
    }

    /**
     * A tap on Last or Next of the old SD page: Loading shows the page's own text (not the player's
     * hidden copy), then the camera plays that recording, Loading gone.
     */
    private void cameraPlays(View root, int button, Camera.Recording recording) {
        waitFor("Loading gone", () -> !root.findViewById(R.id.cl_error_panel).isShown());
        root.findViewById(button).performClick();
        TextView loading = root.findViewById(R.id.tv_player_error_loading);
        assertTrue("Loading's text shown", loading.isShown() && loading.getText().length() > 0);
        waitFor("the recording at " + recording.begin + " playing", () -> camera.playing(ABPlayer.getABPlayerController(camera.serial).getPlayerHandler()) == recording);
    }

    private static SDCardPlayFragment sdPage(LongVideoActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SDCardPlayFragment && f.getView() != null) {
                return (SDCardPlayFragment) f;
            }
        }
        return null;
    }

    /** Record on the old SD page while a day plays records on the phone, as on the new pages. */
    @Test
    @Config(qualifiers = "w360dp-h740dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void oldSdPageRecordsOnThePhone() throws Exception {
        LongVideoActivity playback = openOldPlayback(signInWithOldCamera(1), 1);
        click(playback, R.id.ll_sd_video);
        waitFor("the SD-card page", () -> sdPage(playback) != null);
        playADay(sdPage(playback).getView(), camera.serial);
        recordOnThePhone(sdPage(playback).getView(), camera.serial);
    }

    @Test
    public void cloudTimelineStopsWithoutAPlan() {
        signIn(ONE_LENS);
        long now = System.currentTimeMillis() / 1000;
        t.standIns.store.addVideo(device.did, "http://127.0.0.1/c.mp4", now - 120, 60, 0);
        LongVideoNewActivity playback = openPlayback(1);
        waitFor("the cloud page", () -> page(playback, CloudPlayNewFragment.class) != null);
        View cloud = page(playback, CloudPlayNewFragment.class).getView();
        // The stand-in sells no plan: the page says so instead of loading the timeline.
        TextView notice = cloud.findViewById(R.id.tv_video_content);
        waitFor("the no-plan notice", () -> notice.getVisibility() == View.VISIBLE
                && playback.getString(R.string.setting_fence_tips_title).equals(notice.getText().toString()));
        assertEquals(View.VISIBLE, cloud.findViewById(R.id.ll_no_video).getVisibility());
        assertFalse("no Next under the notice", cloud.findViewById(R.id.iv_next_video).isShown());
    }

    /** Sound muted on the cloud tab comes back when the page is left. */
    @Test
    public void theCloudTabLeftMutedGivesTheSoundBack() {
        signIn(ONE_LENS);
        AudioManager audio = (AudioManager) t.app.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        routePlayback(1);
        ActivityController<LongVideoNewActivity> playback = Robolectric.buildActivity(LongVideoNewActivity.class,
                t.nextStarted(LongVideoNewActivity.class.getName())).setup();
        waitFor("the cloud page", () -> page(playback.get(), CloudPlayNewFragment.class) != null);
        page(playback.get(), CloudPlayNewFragment.class).getView().findViewById(R.id.iv_camera_cloud_mute).performClick();
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        playback.pause().stop().destroy();
        assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    /** The old playback page's mute button silences the sound, and a second tap gives it back. */
    @Test
    public void oldPlaybackMuteSilencesTheSound() {
        LongVideoActivity playback = openOldPlayback(signInWithOldCamera(1), 1);
        AudioManager audio = (AudioManager) t.app.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        click(playback, R.id.iv_camera_cloud_mute);
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        click(playback, R.id.iv_camera_cloud_mute);
        assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    /** The old playback page's own Next, before it has worked out any event to move to, plays nothing and shows no Loading. */
    @Test
    public void oldPlaybackNextWithoutATargetDoesNothing() {
        LongVideoActivity playback = openOldPlayback(signInWithOldCamera(1), 1);
        click(playback, R.id.iv_next_video);
        assertFalse(playback.findViewById(R.id.cl_error_panel).isShown());
    }

    /**
     * An old camera with a cloud plan (cloud_video 1) and recordings on two days: its Cloud
     * tab lists both days, lays today's on the timeline and plays its first; Last and Next, before a
     * drag and after one, play the alarm they move to; the one playing is saved to the album (its
     * address served here) and deleted at the stand-in.
     */
    @Test
    public void oldCameraCloudTabPlaysSavesAndDeletes() throws Exception {
        shadowOf(t.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MockWebServer files = new MockWebServer();
        files.enqueue(new MockResponse().setBody("clip"));
        files.start();
        DeviceBean old = signInWithOldCamera(1);
        long did = t.standIns.store.deviceBySerial(old.getDevice().getDeveiceInfotoken()).did;
        long now = System.currentTimeMillis() / 1000;
        t.standIns.store.addVideo(did, files.url("/alarm.mp4").toString(), now - 86400, 60, 2);
        t.standIns.store.addVideo(did, files.url("/plain.mp4").toString(), now - 1200, 300, 0);
        Store.Video early = t.standIns.store.addVideo(did, files.url("/early.mp4").toString(), now - 1800, 300, 2);
        Store.Video alarm = t.standIns.store.addVideo(did, files.url("/alarm.mp4").toString(), now - 600, 300, 2);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(early.url), new ShadowMediaPlayer.MediaInfo(300_000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(alarm.url), new ShadowMediaPlayer.MediaInfo(300_000, 0));
        LongVideoActivity playback = openOldPlayback(old, 1);
        waitFor("the cloud page", () -> page(playback, CloudPlayFragment.class) != null);
        View root = page(playback, CloudPlayFragment.class).getView();
        RecyclerView days = root.findViewById(R.id.recyclerview);
        waitFor("both days with recordings", () -> days.getAdapter() != null && ((BaseQuickAdapter<?, ?>) days.getAdapter()).getData().stream()
                .filter(day -> ((LongVideoTimeBean) day).getCount() > 0).count() == 2);
        ABPlayTimeLineView line = root.findViewById(R.id.ab_play_time);
        waitFor("today's recordings and alarm on the timeline", () -> marks(line, "#8CB4FF") == 3 && eventMarks(line) == 2);
        TvdCloud player = root.findViewById(R.id.ts_player_camera_cloud);
        // Today's first recording plays; Last and Next each play the alarm they move to, before a drag and after one.
        waitFor("today's first recording playing", () -> playing(player, early, 0));
        tapPlays(root, R.id.iv_next_video, player, alarm);
        tapPlays(root, R.id.iv_last_video, player, early);
        drag(line, (alarm.startTime + 150) * 1000);
        waitFor("the recording dragged to playing", () -> playing(player, alarm, 150_000));
        tapPlays(root, R.id.iv_last_video, player, early);
        tapPlays(root, R.id.iv_next_video, player, alarm);
        root.findViewById(R.id.iv_download).performClick();
        waitForToast(t.app.getString(R.string.download_completed));
        assertEquals(1, new File(ABFileUtil.getLocalAlbumRootDir(t.app.getString(R.string.toco_app_name))).list().length);
        // More, then Delete on the delete page, and confirmed.
        root.findViewById(R.id.iv_more).performClick();
        shadowOf(playback).receiveResult(shadowOf(playback).getNextStartedActivityForResult().intent, 101000, new Intent());
        root.findViewById(R.id.delete_video_confirm).performClick();
        waitFor("the recording deleted at the stand-in", () -> t.standIns.store.videos(did, 0, now).size() == 3);
        files.shutdown();
    }

    @Test
    public void oldCameraWithoutACloudPlanSaysSo() {
        LongVideoActivity playback = openOldPlayback(signInWithOldCamera(-1), -1);
        click(playback, R.id.ll_cloud_video);
        waitFor("the not-ordered notice", () -> page(playback, CloudPlayFragment.class) != null && playback.getString(R.string.cloud_storage_is_not_ordered)
                .equals(((TextView) page(playback, CloudPlayFragment.class).getView().findViewById(R.id.tv_video_content)).getText().toString()));
        assertFalse("no Next under the notice", page(playback, CloudPlayFragment.class).getView().findViewById(R.id.iv_next_video).isShown());
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cloudTabOfAOneLensCameraWithAPlan() throws Exception {
        cloudTabWithAPlan(ONE_LENS, CloudPlayNewFragment.class);
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cloudTabOfATwoLensCameraWithAPlan() throws Exception {
        cloudTabWithAPlan(Collections.singletonMap(5, "2"), CloudPlayDualNewFragment.class);
    }

    @Test
    public void twoLensCloudTabWithoutAPlanShowsNoControls() {
        signIn(Collections.singletonMap(5, "2"));
        LongVideoNewActivity playback = openPlayback(1);
        waitFor("the no-plan notice", () -> page(playback, CloudPlayDualNewFragment.class) != null && playback.getString(R.string.setting_fence_tips_title)
                .equals(((TextView) page(playback, CloudPlayDualNewFragment.class).getView().findViewById(R.id.tv_video_content)).getText().toString()));
        assertFalse(page(playback, CloudPlayDualNewFragment.class).getView().findViewById(R.id.iv_next_video).isShown());
    }

    /**
     * A camera whose cloud plan this call gives (the stand-in sells none), with ten-minute recordings
     * served from this machine: the day before yesterday one, yesterday a plain one at 10:00 and
     * alarms at 10:20 and 10:40. The list's record button opens its cloud tab: the two days are
     * listed; picked, yesterday's alarms are marked on its timeline and its first recording plays,
     * Next and Last move between the alarms (Next with the network gone says so, and Reconnect plays
     * its alarm); a tap plays the recording at that time, Download saves it to the album, and Delete
     * removes the one playing, at the stand-in and from the timeline.
     * The day before yesterday, with an alarm after its recording, picked then, offers Next (not
     * Last), which plays the alarm.
     */
    private void cloudTabWithAPlan(Map<Integer, String> type, Class<? extends Fragment> pageType) throws Exception {
        File mp4 = File.createTempFile("clip", ".mp4");
        Mp4.write(mp4.getPath(), 600_000, 640, 360);
        MockWebServer clips = new MockWebServer();
        ((QueueDispatcher) clips.getDispatcher()).setFailFast(new MockResponse().setBody(new Buffer().write(Files.readAllBytes(mp4.toPath()))));
        Store.Device plan = t.standIns.store.addDevice(camera.serial);
        long now = System.currentTimeMillis() / 1000;
        plan.storageStatus = 1;
        plan.storageBeginTime = now - 7 * 86400;
        plan.storageEndTime = now + 30 * 86400;
        long ten = LocalDate.now().minusDays(1).atTime(10, 0).atZone(ZoneId.systemDefault()).toEpochSecond();
        Store.Video old = t.standIns.store.addVideo(plan.did, clips.url("/old.mp4").toString(), ten - 86400, 600, 0);
        Store.Video oldAlarm = t.standIns.store.addVideo(plan.did, clips.url("/old-alarm.mp4").toString(), ten - 86400 + 1200, 600, 2);
        Store.Video plain = t.standIns.store.addVideo(plan.did, clips.url("/plain.mp4").toString(), ten, 600, 0);
        Store.Video first = t.standIns.store.addVideo(plan.did, clips.url("/first.mp4").toString(), ten + 1200, 600, 2);
        Store.Video second = t.standIns.store.addVideo(plan.did, clips.url("/second.mp4").toString(), ten + 2400, 600, 2);
        signIn(type);
        LongVideoNewActivity playback = recordFromTheList();
        waitFor("the cloud page", () -> page(playback, pageType) != null);
        View root = page(playback, pageType).getView();
        RecyclerView days = root.findViewById(R.id.recyclerview);
        waitFor("the two days with recordings", () -> days.getAdapter() != null && ((BaseQuickAdapter<?, ?>) days.getAdapter()).getData()
                .stream().filter(d -> ((LongVideoTimeBean) d).getCount() > 0).count() == 2);
        pickADay(root);
        // At once, before the day's recordings come: the page laid out as it stands with Loading shown.
        View screen = root.getRootView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(screen.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(screen.getHeight(), View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, screen.getWidth(), screen.getHeight());
        assertTrue("Save and More on the screen while Loading shows", root.findViewById(R.id.cl_error_panel).isShown() && wholeOnScreen(root.findViewById(R.id.iv_download), root.findViewById(R.id.iv_more)));
        ABPlayTimeLineView line = root.findViewById(R.id.ab_play_time);
        waitFor("yesterday's two alarms marked on the timeline", () -> eventMarks(line) == 2);
        assertTrue("the timeline's times apart", timesApart(line));
        TvdCloud player = root.findViewById(R.id.ts_player_camera_cloud);
        waitFor("the day's first recording playing, Loading gone", () -> playing(player, plain, 0) && !root.findViewById(R.id.cl_error_panel).isShown());
        // Today, inside the plan, has none: picked, the page says so with Loading gone; the day before, picked again, plays with its controls.
        pickDay(root, days.getAdapter().getItemCount() - 1);
        TextView notice = root.findViewById(R.id.tv_video_content);
        waitFor("the no-video notice, Loading gone", () -> notice.isShown() && t.app.getString(R.string.no_video).equals(notice.getText().toString()) && !root.findViewById(R.id.cl_error_panel).isShown());
        pickADay(root);
        waitFor("the day's first recording playing again, Next shown", () -> playing(player, plain, 0) && root.findViewById(R.id.iv_next_video).isShown());
        tapPlays(root, R.id.iv_next_video, player, first);
        // Next with the phone's network gone says so; back, Reconnect plays the alarm Next moved to.
        ConnectivityManager cm = (ConnectivityManager) t.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        root.findViewById(R.id.iv_next_video).performClick();
        waitFor("the network error", () -> root.findViewById(R.id.tv_player_error_2_refresh).isShown());
        shadowOf(cm).setActiveNetworkInfo(network);
        tapPlays(root, R.id.tv_player_error_2_refresh, player, second);
        tapPlays(root, R.id.iv_last_video, player, first);
        drag(line, (ten + 300) * 1000);
        waitFor("the plain recording playing at 10:05", () -> playing(player, plain, 300_000));
        shadowOf(t.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        root.findViewById(R.id.iv_download).performClick();
        waitForToast(t.app.getString(R.string.download_completed));
        tapPlays(root, R.id.iv_next_video, player, first);
        // More, the delete sheet's Delete, then the page's confirm.
        root.findViewById(R.id.iv_more).performClick();
        ShadowActivity.IntentForResult request = shadowOf(playback).getNextStartedActivityForResult();
        DeleteMangerActivity sheet = Robolectric.buildActivity(DeleteMangerActivity.class, request.intent).setup().get();
        click(sheet, R.id.ll_delete);
        shadowOf(playback).receiveResult(request.intent, shadowOf(sheet).getResultCode(), shadowOf(sheet).getResultIntent());
        waitFor("the confirm whole above the bottom bar", () -> wholeOnScreen(root.findViewById(R.id.ll_video_dialog)));
        root.findViewById(R.id.delete_video_confirm).performClick();
        waitFor("the first alarm gone from the timeline", () -> eventMarks(line) == 1);
        assertTrue(t.standIns.store.videos(plan.did, 0, now).stream().noneMatch(v -> v.videoId == first.videoId));
        // The day before, picked after yesterday's later times: its recording plays with Next (not Last) offered, and Next plays its alarm.
        pickDay(root, days.getAdapter().getItemCount() - 3);
        waitFor("the day before's recording playing, Next offered, Last not", () -> playing(player, old, 0)
                && !root.findViewById(R.id.iv_next_video).isSelected() && root.findViewById(R.id.iv_last_video).isSelected());
        tapPlays(root, R.id.iv_next_video, player, oldAlarm);
        RouterHelper.navigateTo("/local/LocalAlbumActivity");
        LocalAlbumActivity album = t.startNext(LocalAlbumActivity.class);
        waitFor("the day and the downloaded clip listed", () -> album.binding.rvLocalAlbum.getAdapter().getItemCount() == 2);
        clips.shutdown();
    }

    /** The user drags the timeline until time (ms) is under its line and lets go. */
    private static void drag(ABPlayTimeLineView line, long time) {
        float from = line.getWidth(), to = from - (time - line.getCurrentInterval()) * line.getWidth() / 86_400_000f;
        line.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from, 10, 0));
        line.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, to, 10, 0));
        line.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, to, 10, 0));
    }

    /** A tap on Last or Next plays the alarm from its start. */
    private static void tapPlays(View root, int button, TvdCloud player, Store.Video alarm) {
        root.findViewById(button).performClick();
        waitFor(alarm.url + " playing", () -> playing(player, alarm, 0));
    }

    /** The cloud player plays the recording, its picture shown, at about ms into it (the drag's minute). */
    private static boolean playing(TvdCloud player, Store.Video video, long ms) {
        return player.state == Tvd.STATE_PLAYING && player.isShown() && video.url.equals(player.mTDataSource.getCurrentUrl().toString())
                && Math.abs(player.getCurrentPositionWhenPlaying() - ms) < 60_000;
    }
}
