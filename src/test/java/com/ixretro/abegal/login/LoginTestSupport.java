package com.ixretro.abegal.login;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.service.PretreatmentService;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixretro.abegal.login.ui.LoginActivity;
import com.ixretro.abegal.main.ui.MainPageActivity;
import com.ixretro.common.router.RouterHelper;
import com.ixretro.abegal.utils.ABActivityUtil;
import com.ixretro.database.ABDatabase;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_tocolink.TocoLinkManager;
import com.ixretro.socket.StompSocketManager;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowToast;

import java.lang.management.ManagementFactory;
import java.lang.reflect.Field;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import stubs.server.StandIns;
import stubs.server.Store;

/**
 * The app with its server stand-ins for the start and login tests: records every ARouter
 * navigation (its path, also for screens outside this part), follows started activities and reads
 * the app's toasts.
 */
public final class LoginTestSupport {

    /** Paths of every ARouter navigation, in order. */
    public static final List<String> ROUTES = new CopyOnWriteArrayList<>();

    /** Sees each navigation before ARouter resolves it, and lets it go on. */
    public static class RouteRecorder implements PretreatmentService {
        @Override
        public boolean onPretreatment(Context context, Postcard postcard) {
            ROUTES.add(postcard.getPath());
            return true;
        }

        @Override
        public void init(Context context) {
        }
    }

    public final Application app = RuntimeEnvironment.getApplication();
    public final StandIns standIns;
    /** The main pages signIn opened, closed by stop() so that none hears the next test. */
    private final List<ActivityController<MainPageActivity>> mainPages = new CopyOnWriteArrayList<>();

    private LoginTestSupport() throws Exception {
        ROUTES.clear();
        // As on a phone: starting an activity the manifest does not declare throws
        // ActivityNotFoundException, and the system's own screens the app opens are there.
        shadowOf(app).checkActivities(true);
        ComponentName system = new ComponentName(app.getPackageManager().getPermissionControllerPackageName(), "System");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(system);
        for (String type : new String[]{null, "*/*"}) {
            IntentFilter screens = new IntentFilter();
            for (String action : new String[]{PackageManager.ACTION_REQUEST_PERMISSIONS, Intent.ACTION_CHOOSER,
                    Intent.ACTION_VIEW, Intent.ACTION_PICK, Intent.ACTION_SEND, Intent.ACTION_GET_CONTENT,
                    MediaStore.ACTION_IMAGE_CAPTURE, Settings.ACTION_LOCATION_SOURCE_SETTINGS, Settings.ACTION_WIFI_SETTINGS,
                    Settings.ACTION_BLUETOOTH_SETTINGS, Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Settings.ACTION_APP_NOTIFICATION_SETTINGS, Settings.ACTION_APPLICATION_DETAILS_SETTINGS}) {
                screens.addAction(action);
            }
            for (String scheme : new String[]{"", "http", "https", "package", "content", "file"}) {
                screens.addDataScheme(scheme);
            }
            if (type != null) {
                screens.addDataType(type);
            }
            screens.addCategory(Intent.CATEGORY_DEFAULT);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(system, screens);
        }
        // Singletons that outlive a test: SPUtils keeps the first test's preferences, the page
        // registry the old pages.
        Field spUtils = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
        spUtils.setAccessible(true);
        ((Map<?, ?>) spUtils.get(null)).clear();
        for (int key : new int[]{5, 7, 8}) {
            ABActivityUtil.getInstance().removeActivitySpare(key);
        }
        // The Room database (and the wrappers' DAOs) keep the first test's file and every later
        // test's rows; Room refuses the main thread.
        Executors.newSingleThreadExecutor().submit(() -> ABDatabase.getInstance(app).clearAllTables()).get();
        // So do the device types the main page keeps in memory, and the signed-in user the user
        // wrapper keeps.
        ABDevConfigsWrapper.getInstance().getGlobalAllDevice().clear();
        Field user = ABUserWrapper.class.getDeclaredField("USER");
        user.setAccessible(true);
        user.set(null, null);
        // Nor does a new process hold the last test's STOMP client and its connection; the stand-ins move each test.
        StompSocketManager.getInstance().disconnect();
        StompSocketManager.getInstance().reset();
        // Nor does a new process hold the last test's TocoLink link (its heartbeats re-register
        // that test's devices).
        TocoLinkManager.getInstance().exitLink();
        // ARouter initialises once per class loader and keeps the first test's Application.
        Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
        Field context = router.getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        RouteMeta recorder = RouteMeta.build(RouteType.PROVIDER, RouteRecorder.class, "/test/routerecorder", "test", null, -1, -2147483648);
        warehouse("routes").put("/test/routerecorder", recorder);
        warehouse("providersIndex").put(PretreatmentService.class.getName(), recorder);
        standIns = StandIns.start();
        standIns.pointApp(app);
    }

    @SuppressWarnings("unchecked")
    private static Map<Object, Object> warehouse(String name) throws ReflectiveOperationException {
        Field field = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField(name);
        field.setAccessible(true);
        return (Map<Object, Object>) field.get(null);
    }

    public static LoginTestSupport start() throws Exception {
        // The phone's zone puts the run's start between 12:00 and 13:00, so what a test places
        // minutes or hours before now lies on today, whatever the hour the suite runs.
        int startHour = Instant.ofEpochMilli(ManagementFactory.getRuntimeMXBean().getStartTime()).atZone(ZoneOffset.UTC).getHour();
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - startHour)));
        return new LoginTestSupport();
    }

    public void stop() {
        for (ActivityController<?> page : mainPages) {
            try {
                page.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already past that state
            }
        }
        standIns.stop();
    }

    /** Runs the main looper (and lets the network threads answer) until the condition holds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /**
     * Hands the Wi-Fi network to every socket the app waits to open on it (SocketManager asks for
     * the Wi-Fi network, with or without internet, before it connects) until the condition holds.
     */
    public void wifiUntil(String what, BooleanSupplier condition) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        waitFor(what, () -> {
            for (ConnectivityManager.NetworkCallback cb : new ArrayList<>(shadowOf(cm).getNetworkCallbacks())) {
                if (cb.getClass().getName().equals("com.ixretro.socket.NetworkConnectCallback")) {
                    cb.onAvailable(ShadowNetwork.newInstance(1));
                }
            }
            return condition.getAsBoolean();
        });
    }

    /** Waits for the STOMP socket the main page opens at the legacy stand-in for an old-platform account. */
    public static void waitForStomp() {
        waitFor("STOMP connected", () -> StompSocketManager.getStatus() == 2);
    }

    /**
     * Signs in (an e-mail or a phone account) through the login page and opens the main page as the
     * login opens it; the page loads the account's devices (an old-platform account's from the
     * legacy stand-in too).
     */
    public MainPageActivity signIn(String account, String password) {
        RouterHelper.navigateTo("/login/LoginActivity");
        LoginActivity login = startNext(LoginActivity.class);
        boolean email = account.contains("@");
        click(login, email ? R.id.tv_email_login : R.id.tv_phone_login);
        (email ? login.binding.etLoginEmail : login.binding.etLoginPhone).setText(account);
        login.binding.etLoginCode.setText(password);
        login.binding.cbLoginPolicy.setChecked(true);
        click(login, R.id.btn_login);
        waitForRoute("/main/Mainactivity");
        ActivityController<MainPageActivity> main = Robolectric.buildActivity(MainPageActivity.class,
                nextStarted(MainPageActivity.class.getName())).setup();
        mainPages.add(main);
        return main.get();
    }

    /**
     * Signs in an old-platform account whose legacy cameras (as GET assignments lists them) the
     * legacy stand-in serves, and waits until the main page has stored them and linked STOMP.
     */
    public MainPageActivity signInOld(String email, JsonObject... cameras) {
        Store.User user = standIns.store.addUser(email, "secret1");
        user.oldPlatform = true;
        for (JsonObject camera : cameras) {
            standIns.legacy.assign(user, camera);
        }
        MainPageActivity main = signIn(email, "secret1");
        for (JsonObject camera : cameras) {
            String id = camera.get("deviceId").getAsString();
            waitFor("legacy camera " + id + " stored", () -> ABDeviceWrapper.getInstance().obtainDeviceByDeviceId(id) != null);
        }
        waitForStomp();
        return main;
    }

    /**
     * A legacy IPC camera as GET assignments lists it: its device id (numeric), name, serial (the
     * device token) and P2P id (cs_did).
     */
    public static JsonObject legacyCamera(String deviceId, String name, String serial, String csDid) {
        return JsonParser.parseString("{\"id\":\"assign-" + deviceId + "\",\"token\":\"assign-" + deviceId + "\",\"deviceId\":\"" + deviceId
                + "\",\"createdDate\":\"2024-01-01T00:00:00Z\",\"metadata\":{\"mine\":\"yes\",\"name\":\"" + name + "\"},"
                + "\"device\":{\"token\":\"" + serial + "\",\"metadata\":{\"cs_did\":\"" + csDid + "\",\"stream_id\":\"70000" + deviceId
                + "\",\"initStr\":\"init\",\"p2p_flag\":\"1\",\"dev_info\":\"{}\"},\"deviceType\":{\"token\":\"IPC\",\"name\":\"IPC\"}}}").getAsJsonObject();
    }

    /** Waits until the app navigates to the route. */
    public static void waitForRoute(String path) {
        waitFor("route " + path + " (seen " + ROUTES + ")", () -> ROUTES.contains(path));
    }

    /** The main page the latest signIn opened. */
    public MainPageActivity mainPage() {
        return mainPages.get(mainPages.size() - 1).get();
    }

    /** Waits for the next activity the app starts and starts it as Android would. */
    public <T extends Activity> T startNext(Class<T> expected) {
        return Robolectric.buildActivity(expected, nextStarted(expected.getName())).setup().get();
    }

    /** Waits for the app to start an activity of that class; its Intent (the screen is not started). */
    public Intent nextStarted(String className) {
        Intent[] next = new Intent[1];
        waitFor("start of " + className, () -> {
            Intent intent;
            while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(className)) {
                    next[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return next[0];
    }

    /** Starts the manifest's launcher activity the way Android's launcher does. */
    public FragmentActivity launch() throws ClassNotFoundException {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(intent, 0);
        assertNotNull("launcher activity", launcher);
        intent.setClassName(app, launcher.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return (FragmentActivity) start(intent);
    }

    /** Starts the activity the intent names (looked up by name, as Android does). */
    public static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The text of the latest toast the app showed (its own toast layout), or null. */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null) {
            TextView text = toast.getView().findViewById(com.ixretro.core.widget.R.id.tv_toast);
            assertNotNull(text);
            return text.getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    public static void waitForToast(String text) {
        waitFor("toast \"" + text + "\" (last " + lastToast() + ")", () -> text.equals(lastToast()));
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
