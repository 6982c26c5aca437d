package com.ixretro.abegal.main.ui.live;

import static com.ixretro.abegal.login.LoginTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;
import com.ixretro.abegal.LibApplication;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.ui.HomeActivity;
import com.ixretro.abegal.main.ui.datechose.ShowImageActivity;
import com.ixretro.abegal.main.ui.main.adapter.MainCloudAdapter;
import com.ixretro.abegal.main.ui.main.fragment.MainCameraFragment;
import com.ixretro.abegal.main.ui.play.CameraPlayActivity;
import com.ixretro.database.data.message.MessageItemBean;
import com.ixretro.localplayer.Tvd;
import com.ixretro.localplayer.TvdCloud;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;
import okio.Buffer;

import stubs.media.Mp4;
import stubs.server.ShareAlertRest;
import stubs.server.StandIns;
import stubs.server.Store;

/** An old-platform camera's page (HomeActivity with is_old_device → MainCameraFragment) and its full screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibApplication.class)
public class OldCameraLiveTest {
    static final String TOKEN = "old-cam-token";
    static final String TYPE = "abegal-c1";

    private LiveTestSupport s;

    @After
    public void tearDown() {
        // The players keep their controller under the camera's P2P id, which both tests share.
        ABPlayer.removeABPlayerController(TOKEN);
        if (s != null) {
            s.stop();
        }
    }

    /** An old wifi camera as GET assignments lists it. */
    static JsonObject oldCamera() {
        JsonObject device = new JsonObject();
        device.addProperty("id", "assign-1");
        device.addProperty("token", "assign-1");
        device.addProperty("deviceId", "dev-1");
        JsonObject meta = new JsonObject();
        meta.addProperty("mine", "yes");
        meta.addProperty("deviceName", "Porch");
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

    /**
     * Signs in an account with old-platform devices, lists the old camera (p2pFlag: its metadata
     * p2p_flag, or null) as the main page's list refresh does, and opens its page the way its row does.
     */
    private MainCameraFragment openOldCamera(String p2pFlag) throws Exception {
        JsonObject assignment = oldCamera();
        if (p2pFlag != null) {
            assignment.getAsJsonObject("device").getAsJsonObject("metadata").addProperty("p2p_flag", p2pFlag);
        }
        s = LiveTestSupport.signIn("old@example.com", 365, null, false, assignment);
        s.t.standIns.legacy.deviceTypes.put(TYPE, assignment.getAsJsonObject("device").getAsJsonObject("deviceType").deepCopy());

        shadowOf(s.t.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        // The camera answers to the old platform's P2P id (cs_did).
        s.camera.serial = TOKEN;

        // The row of an old device opens its page with is_old_device 1.
        ARouter.getInstance().build("/main/Homeactivity")
                .withString("SETTING_DEVICETOKEN", TOKEN)
                .withInt("is_old_device", 1)
                .withInt("is_auto_play", 0)
                .navigation();
        HomeActivity home = s.t.startNext(HomeActivity.class);
        waitFor("the old live page", () -> LiveTestSupport.find(home, MainCameraFragment.class) != null
                && LiveTestSupport.find(home, MainCameraFragment.class).binding != null);
        return LiveTestSupport.find(home, MainCameraFragment.class);
    }

    /** Taps play and waits for live view and the first frame. */
    private static ABPlayerController play(MainCameraFragment page) {
        page.binding.llCameraPlay.performClick();
        // Connecting shows Loading: the page's own text over the picture, not an empty panel.
        TextView loading = page.binding.tvPlayerErrorLoading;
        assertTrue("the page's Loading text", loading.isShown() && loading.getText().length() > 0);
        ABPlayerController player = page.binding.vpPlayerCamera.getPlayerController();
        LiveTestSupport.waitLong("live view", player::isLiveStart);
        waitFor("the first frame", () -> page.binding.llCameraPlay.getVisibility() == View.GONE
                && page.binding.clCameraFeature.getVisibility() == View.VISIBLE);
        return player;
    }

    @Test
    public void oldCameraPageAndItsFullScreen() throws Exception {
        MainCameraFragment page = openOldCamera(null);
        // Play: without p2p_flag the page connects straight to the camera by its cs_did.
        ABPlayerController player = play(page);
        // Lens linkage and pet mode, which this page does not handle, are not offered.
        assertEquals(View.GONE, page.binding.rlDeviceLinkage.getVisibility());
        assertEquals(View.GONE, page.binding.rlDeviceAmusePet.getVisibility());

        // Talk, snapshot, phone-side recording, quality (a P2P setting the camera keeps).
        page.binding.tvCameraIntercom.performClick();
        waitFor("talk", player::isIntercomStart);
        page.binding.tvCameraSnap.performClick();
        waitFor("the snapshot preview", () -> page.binding.llSnapSmall.getVisibility() == View.VISIBLE);
        page.binding.tvCameraRecord.performClick();
        waitFor("local recording", player::isLocalRecStart);
        page.binding.tvCameraRecord.performClick();
        waitFor("recording stopped", () -> !player.isLocalRecStart());
        page.binding.ivDefinition.performClick();
        waitFor("HD sent to the camera", () -> Integer.valueOf(0).equals(s.camera.conf("resolution")));

        page.binding.ivCameraScreen.performClick();
        CameraPlayActivity full = s.t.startNext(CameraPlayActivity.class);
        assertEquals(TOKEN, full.getIntent().getStringExtra("index_play_devicetoken"));
        assertEquals("dev-1", full.getIntent().getStringExtra("index_play_deviceid"));
        // Talk there: the page's talk goes off, then on, off and on again, and off (no capture
        // outlives the test).
        ABPlayerController fullPlayer = full.binding.vpCameraPlayFullPlayer.getPlayerController();
        for (boolean on : new boolean[]{false, true, false, true, false}) {
            full.binding.ivCameraPlayIntercom.performClick();
            waitFor("talk " + (on ? "on" : "off"), () -> fullPlayer.isIntercomStart() == on && full.binding.clCameraLoading.getVisibility() == View.GONE);
        }
        // The controls hide by themselves; a tap on the picture brings them back, the menu too.
        waitFor("the controls hidden", () -> full.binding.ivCameraPlayClose.getVisibility() == View.GONE);
        long now = SystemClock.uptimeMillis();
        full.binding.vpCameraPlayFullPlayer.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        full.binding.vpCameraPlayFullPlayer.onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100, 100, 0));
        waitFor("the controls shown", () -> full.binding.ivCameraPlayClose.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, full.binding.ivCameraPlayMenu.getVisibility());
    }

    /** Talk on, off, on again on the page: each time on, the phone's microphone is read. */
    @Test
    public void oldCameraPageTalkReadsTheMicrophone() throws Exception {
        MainCameraFragment page = openOldCamera(null);
        ABPlayerController player = play(page);
        for (boolean on : new boolean[]{true, false, true, false}) {
            long read = StandIns.microphoneRead.get();
            page.binding.tvCameraIntercom.performClick();
            waitFor("talk " + (on ? "on" : "off"), () -> player.isIntercomStart() == on);
            waitFor("the microphone read", () -> !on || StandIns.microphoneRead.get() > read);
        }
    }

    /**
     * The page's event list: the camera's events (not another camera's), each with the faces seen in it
     * and the picture the camera took as it fired, in its row and full screen on a long press.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void oldCameraEventsWithTheirFaces() throws Exception {
        MainCameraFragment page = openOldCamera(null);
        s.t.standIns.legacy.album.addPerson("L1", "Mum", 1, 3);
        long now = System.currentTimeMillis();
        s.t.standIns.legacy.shareAlerts.addAlert("assign-1", "Porch", "2", now - 3600_000, "Motion").labels.add("L1");
        s.t.standIns.legacy.shareAlerts.addAlert("assign-1", "Porch", "2", now - 1800_000, "Motion");
        s.t.standIns.legacy.shareAlerts.addAlert("assign-2", "Shed", "2", now - 60_000, "Motion");
        // The filter's "all" asks for the events again.
        page.binding.tvChoseAll.performClick();
        RecyclerView events = page.binding.rvCameraCloud;
        waitFor("the camera's events", () -> ((MainCloudAdapter) events.getAdapter()).getData().size() == 2);
        waitFor("its face named", () -> {
            events.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            events.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder row = events.findViewHolderForAdapterPosition(1);
            return row != null && "Mum".equals(((TextView) row.itemView.findViewById(com.ixretro.abegal.main.R.id.tv_person_name)).getText().toString());
        });
        for (int i = 0; i < 2; i++) {
            ImageView picture = events.findViewHolderForAdapterPosition(i).itemView.findViewById(com.ixretro.abegal.main.R.id.iv_cloud_img);
            waitFor("event " + i + "'s picture in its row", () -> showsPicture(picture));
            picture.performLongClick();
            ShowImageActivity full = s.t.startNext(ShowImageActivity.class);
            ImageView fullPicture = (ImageView) ((ViewGroup) full.findViewById(android.R.id.content)).getChildAt(0);
            waitFor("event " + i + "'s picture full screen", () -> showsPicture(fullPicture));
            full.finish();
        }
        // Deleting the newer one from its row deletes it and its picture at the stand-in; loaded again, the list shows the other only.
        MainCloudAdapter adapter = (MainCloudAdapter) events.getAdapter();
        String gone = adapter.getData().get(0).getId(), kept = adapter.getData().get(1).getId();
        events.findViewHolderForAdapterPosition(0).itemView.findViewById(com.ixretro.abegal.main.R.id.item_delete).performClick();
        waitFor("the event and its picture deleted", () -> s.t.standIns.legacy.shareAlerts.alerts.stream().noneMatch(a -> a.id.equals(gone))
                && !s.t.standIns.store.eventPictures.containsKey(gone));
        List<MessageItemBean> shown = adapter.getData();
        page.binding.tvChoseAll.performClick();
        waitFor("the list loaded again", () -> adapter.getData() != shown);
        assertEquals(1, adapter.getData().size());
        assertEquals(kept, adapter.getData().get(0).getId());
    }

    /** A row that showed a fall (mode 10), bound again to a motion event (mode 2), keeps no fall badge. */
    @Test
    public void recycledEventRowDropsTheFallBadge() throws Exception {
        MainCameraFragment page = openOldCamera(null);
        long now = System.currentTimeMillis();
        s.t.standIns.legacy.shareAlerts.addAlert("assign-1", "Porch", "2", now - 3600_000, "Motion");
        s.t.standIns.legacy.shareAlerts.addAlert("assign-1", "Porch", "10", now - 1800_000, "Fall");
        page.binding.tvChoseAll.performClick();
        RecyclerView events = page.binding.rvCameraCloud;
        waitFor("the camera's events", () -> events.getAdapter().getItemCount() == 2);
        events.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        events.layout(0, 0, 1080, 1920);
        BaseViewHolder fall = (BaseViewHolder) events.findViewHolderForAdapterPosition(0);
        ((MainCloudAdapter) events.getAdapter()).onBindViewHolder(fall, 1);
        assertNull(fall.itemView.findViewById(com.ixretro.abegal.main.R.id.iv_cloud_pir).getBackground());
    }

    /**
     * A tap on an event plays what the camera recorded as it fired: two events from its
     * SD card (the camera plays each, its length shown), and, with its cloud plan (cloud_video 1), one
     * from the cloud (the clip fetched from where it is served).
     */
    @Test
    public void oldCameraEventsPlayTheirRecordings() throws Exception {
        MainCameraFragment page = openOldCamera(null);
        File mp4 = File.createTempFile("clip", ".mp4");
        Mp4.write(mp4.getPath(), 60_000, 640, 360);
        MockWebServer clips = new MockWebServer();
        ((QueueDispatcher) clips.getDispatcher()).setFailFast(new MockResponse().setBody(new Buffer().write(Files.readAllBytes(mp4.toPath()))));
        clips.start();
        long now = System.currentTimeMillis() / 1000;
        s.camera.addRecording(now - 7200, 40, 2);
        s.camera.addRecording(now - 3600, 50, 2);
        Store.Video cloud = s.t.standIns.store.addVideo(s.t.standIns.store.deviceBySerial(TOKEN).did, clips.url("/event.mp4").toString(), now - 600, 60, 2);
        for (long at : new long[]{now - 7200, now - 3600, now - 600}) {
            s.t.standIns.legacy.shareAlerts.addAlert("assign-1", "Porch", "2", (at + 5) * 1000, "Motion");
        }
        page.binding.tvChoseAll.performClick();
        RecyclerView events = page.binding.rvCameraCloud;
        waitFor("the camera's events", () -> events.getAdapter().getItemCount() == 3);
        // Newest first: the SD recordings are the last two rows.
        TextView length = page.binding.vpSdcardVideo.findViewById(com.ixretro.abegal.main.R.id.iv_tf_video_max);
        for (int row = 2; row >= 1; row--) {
            tap(events, row);
            String shown = row == 2 ? "00:40" : "00:50";
            LiveTestSupport.waitLong("the SD recording of event " + row + " playing", () -> shown.equals(length.getText().toString())
                    && s.camera.streaming(ABPlayer.getABPlayerController(TOKEN).getPlayerHandler()));
        }
        tap(events, 0);
        TvdCloud player = page.binding.tsPlayerCameraCloud;
        waitFor("the cloud recording fetched and playing", () -> clips.getRequestCount() > 0 && player.state == Tvd.STATE_PLAYING
                && cloud.url.equals(player.mTDataSource.getCurrentUrl().toString()));
        clips.shutdown();
    }

    /** A tap on the row of that event, laid out whole. */
    private static void tap(RecyclerView events, int row) {
        events.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        events.layout(0, 0, 1080, 4000);
        events.findViewHolderForAdapterPosition(row).itemView.findViewById(com.ixretro.abegal.main.R.id.cl_main_item_bg).performClick();
    }

    /** The view shows the camera's picture (its green ground at the bottom), not the grey placeholder. */
    private static boolean showsPicture(ImageView view) {
        if (!(view.getDrawable() instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap b = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int ground = b.getPixel(b.getWidth() / 2, b.getHeight() * 19 / 20);
        return Color.green(ground) > Color.red(ground) + 20;
    }

    /** With p2p_flag 1 the page asks for a P2P link over STOMP (scene 3) and pairs through the relays it is sent. */
    @Test
    public void newP2pOldCameraPairsOverStomp() throws Exception {
        MainCameraFragment page = openOldCamera("1");
        ABPlayerController player = play(page);
        assertEquals(3, s.t.standIns.legacy.deviceConfigs.get(TOKEN).get("scene_setting").getAsInt());
        assertEquals(2, ABPlayer.getMapStatus().get(player.getPlayerHandler()).intValue());
    }
}
