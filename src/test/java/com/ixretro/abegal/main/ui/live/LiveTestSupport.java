package com.ixretro.abegal.main.ui.live;

import static com.ixretro.abegal.login.LoginTestSupport.click;
import static com.ixretro.abegal.login.LoginTestSupport.waitFor;
import static com.ixretro.abegal.login.LoginTestSupport.waitForRoute;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.login.LoginTestSupport;
import com.ixretro.abegal.login.ui.LoginActivity;
import com.ixretro.abegal.main.ui.HomeActivity;
import com.ixretro.abegal.main.ui.MainPageActivity;
import com.ixretro.common.router.RouterHelper;
import com.ixretro.database.ABDatabase;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.lib_tocolink.TocoLinkManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubs.camera.Camera;
import stubs.server.Store;

/** A signed-in owner of one new-platform camera (the camera stand-in), on the app's main page. */
final class LiveTestSupport {

    final LoginTestSupport t;
    final Store.Device device;
    final Camera camera;
    final MainPageActivity main;
    /** The main page, closed by stop() so that its device list hears no later test's camera. */
    private final ActivityController<MainPageActivity> mainPage;

    private LiveTestSupport(LoginTestSupport t, Store.Device device, Camera camera, ActivityController<MainPageActivity> mainPage) {
        this.t = t;
        this.device = device;
        this.camera = camera;
        this.mainPage = mainPage;
        this.main = mainPage.get();
    }

    /**
     * packageDays > 0: the device's 4G package runs that many more days; else the stand-in's own
     * state (no package bought). typeConfig: the device type's feature flags (the stand-in's
     * DevTypeConfigList), or null for none.
     */
    static LiveTestSupport signIn(String email, int packageDays, Map<Integer, String> typeConfig) throws Exception {
        return signIn(email, packageDays, typeConfig, false);
    }

    /** asleep: the (battery) camera sleeps from the start, so the app must wake it. */
    static LiveTestSupport signIn(String email, int packageDays, Map<Integer, String> typeConfig, boolean asleep) throws Exception {
        return signIn(email, packageDays, typeConfig, asleep, null);
    }

    /**
     * oldCamera: the owner is an old-platform account too, with this camera as GET assignments lists
     * it at the legacy stand-in; the main page stores it and opens STOMP there.
     */
    static LiveTestSupport signIn(String email, int packageDays, Map<Integer, String> typeConfig, boolean asleep,
                                  JsonObject oldCamera) throws Exception {
        LoginTestSupport t = LoginTestSupport.start();
        Store.User owner = t.standIns.store.addUser(email, "secret1");
        if (oldCamera != null) {
            owner.oldPlatform = true;
            t.standIns.legacy.assign(owner, oldCamera);
        }
        Store.Device device = t.standIns.store.bindMaster(owner, "SN" + Math.abs(email.hashCode()), "Door cam");
        if (packageDays > 0) {
            device.packageStatus = 2;
            device.packageEndTime = device.createTime + packageDays * 24L * 3600L;
        }
        // TocoLink server and P2P relays (TCP, UDP) the camera stand-in answers on.
        t.standIns.setDeviceServers(6, Collections.singletonList("127.0.0.1:28600"));
        t.standIns.setDeviceServers(2, Collections.singletonList("127.0.0.1:28601"));
        t.standIns.setDeviceServers(3, Collections.singletonList("127.0.0.1:28602"));
        // A fresh process: no TocoLink link and no player states left from an earlier test.
        TocoLinkManager.getInstance().exitLink();
        if (ABPlayer.getMapStatus() != null) {
            ABPlayer.getMapStatus().clear();
        }
        Camera camera = Camera.reset();
        camera.did = device.did;
        if (asleep) {
            camera.sleep();
        }
        t.standIns.store.setDevTypeConfig((int) device.configId, typeConfig != null ? typeConfig : new HashMap<>());
        RouterHelper.navigateTo("/login/LoginActivity");
        LoginActivity login = t.startNext(LoginActivity.class);
        click(login, com.ixretro.abegal.login.R.id.tv_email_login);
        login.binding.etLoginEmail.setText(email);
        login.binding.etLoginCode.setText("secret1");
        login.binding.cbLoginPolicy.setChecked(true);
        click(login, com.ixretro.abegal.login.R.id.btn_login);
        waitForRoute("/main/Mainactivity");
        // The login page saves the user on a worker; the main page reads it back.
        ABDatabase db = ABDatabase.getInstance(t.app);
        waitFor("the user saved", () -> {
            try {
                return Executors.newSingleThreadExecutor().submit(() -> db.obtainUserDao().obtainUserFlowable()).get() != null;
            } catch (Exception e) {
                return false;
            }
        });
        ActivityController<MainPageActivity> main = Robolectric.buildActivity(MainPageActivity.class,
                t.nextStarted(MainPageActivity.class.getName())).setup();
        waitFor("the device list in the database",
                () -> ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(device.did) != null);
        if (oldCamera != null) {
            waitFor("the old camera stored", () -> ABDeviceWrapper.getInstance().obtainDeviceByDeviceId(oldCamera.get("deviceId").getAsString()) != null);
            LoginTestSupport.waitForStomp();
        }
        return new LiveTestSupport(t, device, camera, main);
    }

    void stop() {
        try {
            mainPage.pause().stop().destroy();
        } catch (RuntimeException e) {
            // already past that state
        }
        t.stop();
    }

    /** Opens the device page the way a device row does. */
    HomeActivity openDevicePage(int autoPlay) {
        ARouter.getInstance().build("/main/Homeactivity")
                .withString("SETTING_DEVICETOKEN", device.deviceToken)
                .withInt("is_auto_play", autoPlay)
                .navigation();
        return t.startNext(HomeActivity.class);
    }

    /** Taps the camera's snapshot in its row of the device list, which opens its page with auto-play. */
    HomeActivity openFromRow() {
        waitFor("the camera's row", () -> main.findViewById(com.ixretro.abegal.main.R.id.iv_last_player_snap) != null
                && main.findViewById(com.ixretro.abegal.main.R.id.iv_last_player_snap).isShown());
        main.findViewById(com.ixretro.abegal.main.R.id.iv_last_player_snap).performClick();
        return t.startNext(HomeActivity.class);
    }

    /** waitFor with five times its time: P2P pairing and the camera's answers run in real time. */
    static void waitLong(String what, java.util.function.BooleanSupplier condition) {
        for (int i = 0; ; i++) {
            try {
                waitFor(what, condition);
                return;
            } catch (AssertionError e) {
                if (i == 4) {
                    throw e;
                }
            }
        }
    }

    /** The activity's fragments, nested, for failure messages. */
    static String tree(androidx.fragment.app.FragmentActivity activity) {
        StringBuilder b = new StringBuilder();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            tree(f, b);
        }
        return b.toString();
    }

    private static void tree(Fragment f, StringBuilder b) {
        b.append(f.getClass().getSimpleName()).append('[');
        for (Fragment c : f.getChildFragmentManager().getFragments()) {
            tree(c, b);
        }
        b.append(']');
    }

    /** The fragment of that class two levels under the activity's host (page, then pager item). */
    @SuppressWarnings("unchecked")
    static <F extends Fragment> F find(androidx.fragment.app.FragmentActivity activity, Class<F> cls) {
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment page : host.getChildFragmentManager().getFragments()) {
                if (cls.isInstance(page)) {
                    return (F) page;
                }
                for (Fragment item : page.getChildFragmentManager().getFragments()) {
                    if (cls.isInstance(item)) {
                        return (F) item;
                    }
                }
            }
        }
        return null;
    }
}
