package com.ixretro.abegal.main;

import static com.ixretro.abegal.login.LoginTestSupport.ROUTES;
import static com.ixretro.abegal.login.LoginTestSupport.click;
import static com.ixretro.abegal.login.LoginTestSupport.waitFor;
import static com.ixretro.abegal.login.LoginTestSupport.waitForRoute;
import static com.ixretro.abegal.main.MainTestSupport.find;
import static com.ixretro.abegal.main.MainTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.LibApplication;
import com.ixretro.abegal.login.LoginTestSupport;
import com.ixretro.abegal.main.helper.ABUpdateInfoDialog;
import com.ixretro.abegal.main.ui.HomeActivity;
import com.ixretro.common.cache.ABOTAInfoCache;
import com.ixretro.lib_tocolink.TocoLinkManager;
import com.ixretro.abegal.main.ui.MainPageActivity;
import com.ixretro.abegal.main.ui.main.activity.MainPageMallActivity;
import com.ixretro.abegal.main.ui.main.fragment.MainDeviceHomeFragment;
import com.ixretro.abegal.main.ui.main.fragment.MainDeviceHomeMaxFragment;
import com.ixretro.abegal.main.ui.main.fragment.MainNoDeviceFragment;
import com.ixretro.abegal.main.ui.main.fragment.MainPageMineFragment;
import com.ixretro.abegal.main.ui.main.fragment.MainPagerDeviceFragment;
import com.ixretro.abegal.main.ui.main.fragment.MainPagerDeviceMaxFragment;
import com.ixretro.abegal.setting.ui.activity.ABWebSettingViewActivity;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import stubs.camera.Camera;
import stubs.server.ApiServer;
import stubs.server.Store;

/**
 * The main page: after a login through the app's login page
 * the main page opens as the login opens it (route /main/Mainactivity).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibApplication.class)
public class MainPageFlowTest {

    private LoginTestSupport t;
    private Store.User user;

    @Before
    public void setUp() throws Exception {
        t = LoginTestSupport.start();
        MainTestSupport.support = t;
        user = t.standIns.store.addUser("main@example.com", "secret1");
        user.nickname = "Alice";
    }

    @After
    public void tearDown() {
        MainTestSupport.closeAll();
        t.stop();
    }

    private MainPageActivity signIn() {
        return MainTestSupport.logIn("main@example.com", "secret1");
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The device tab's list once it holds count rows. */
    private static RecyclerView deviceList(MainPageActivity main, int count) {
        MainDeviceHomeFragment home = find(main, MainDeviceHomeFragment.class);
        RecyclerView list = home.requireView().findViewById(R.id.rv_home_device);
        waitFor(count + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    // ---- the main page --------------------------------------------------------------------

    @Test
    public void theMainPageHasItsTabsAndRegistersPushTokenRegionsAndReport() {
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.CHINA);
        MainPageActivity main;
        try {
            // The push SDK's device token, as its registration callback keeps it.
            SPUtils.getInstance("APPCONFIGURE").put("umeng_devicetoken_key", "push-token-1");
            main = signIn();
            waitFor("the push token at the server", () -> t.standIns.api.pushAliases.contains(user.uid + " 1 push-token-1"));
        } finally {
            Locale.setDefault(before);
        }
        ViewPager2 pager = main.findViewById(R.id.view_pager);
        assertEquals(0, pager.getCurrentItem());
        find(main, MainPagerDeviceFragment.class);
        // The overlay-permission dialog of every start shows words, not the names of its texts.
        ABCommonNewDialog overlay = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ABCommonNewDialog) {
                overlay = (ABCommonNewDialog) f;
            }
        }
        assertNotNull("the overlay-permission dialog", overlay);
        String[] names = {"S0852", "S0853", "S0623", "widget_cancel"};
        int[] views = {R.id.tv_common_new_title, R.id.tv_common_new_content, R.id.tv_common_new_sure, R.id.tv_common_new_cancel};
        for (int i = 0; i < names.length; i++) {
            String shown = ((TextView) overlay.requireView().findViewById(views[i])).getText().toString();
            assertFalse(names[i] + " shows \"" + shown + "\"", shown.isEmpty() || isItsName(names[i], shown));
        }
        // The region list came back and was kept for this app version, and the app report was acknowledged.
        assertEquals(com.ixretro.abegal.utils.ABPackageInfoUtil.getVersionCode(), SPUtils.getInstance("APPCONFIGURE").getInt("OLD_APP_VERSION"));
        assertTrue(new File(main.getFilesDir(), "service/serviceList.txt").exists());
        waitFor("the app report", () -> !SPUtils.getInstance("APPCONFIGURE").getString("OS_VERSION").isEmpty());

        click(main, R.id.radio_button_three);
        assertEquals(2, pager.getCurrentItem());
        find(main, MainPageMineFragment.class);
        click(main, R.id.radio_button_one);
        assertEquals(0, pager.getCurrentItem());
    }

    /** No string of the app shows its own name ("S0852", "configure content10", "Content36"). */
    @Test
    public void noTextOfTheAppIsItsOwnName() throws Exception {
        List<String> named = new ArrayList<>();
        for (java.lang.reflect.Field f : R.string.class.getFields()) {
            if (isItsName(f.getName(), t.app.getString(f.getInt(null)))) {
                named.add(f.getName());
            }
        }
        assertEquals(Collections.emptyList(), named);
    }

    /** The text is the string's name: the name itself, or (for a numbered name) its tail in words. */
    private static boolean isItsName(String name, String text) {
        String words = text.trim().toLowerCase(Locale.ROOT).replace(' ', '_');
        return text.split(" ")[0].equals(name)
                || !words.isEmpty() && name.matches(".*\\d.*") && name.toLowerCase(Locale.ROOT).endsWith(words);
    }

    // ---- the device list ------------------------------------------------------------------

    @Test
    public void myOwnAndSharedDevicesAreListedWithOnlineStateAndShareBadge() {
        Store.Device mine = t.standIns.store.bindMaster(user, "SN-OWN-1", "Front door");
        Store.User friend = t.standIns.store.addUser("friend@example.com", "secret2");
        Store.Device shared = t.standIns.store.bindMaster(friend, "SN-SHARED-1", "Garden");
        // The owner's name for this guest; the guest sees the device's own name.
        t.standIns.store.addGuest(shared, user, 63, "Alice");
        // My camera is on line (TocoLink); the shared one is not.
        MainTestSupport.camera(mine);
        MainPageActivity main = signIn();
        RecyclerView list = deviceList(main, 2);

        waitFor("the online state", () -> {
            for (int i = 0; i < 2; i++) {
                View r = row(list, i);
                if (text(r, R.id.tv_camera_name).equals("Front door")) {
                    return text(r, R.id.tv_camera_status).equals(main.getString(R.string.online));
                }
            }
            return false;
        });
        for (int i = 0; i < 2; i++) {
            View r = row(list, i);
            boolean own = text(r, R.id.tv_camera_name).equals("Front door");
            assertEquals(own ? "Front door" : "Garden", text(r, R.id.tv_camera_name));
            if (!own) {
                assertEquals(main.getString(R.string.offline), text(r, R.id.tv_camera_status));
            }
            // Only the shared camera carries the "shared with me" badge.
            assertEquals(!own, r.findViewById(R.id.iv_device_share).getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void anEmptyAccountShowsTheEmptyStateThatLeadsToAddingADevice() {
        shadowOf(t.app).grantPermissions(Manifest.permission.CAMERA);
        MainPageActivity main = signIn();
        MainNoDeviceFragment empty = find(main, MainNoDeviceFragment.class);
        ROUTES.clear();
        empty.requireView().findViewById(R.id.iv_main_add_button).performClick();
        waitForRoute("/main/CustomNewCaptureActivity");
        // The scanner opens with its barcode reader (ML Kit started from the manifest).
        MainTestSupport.startNext(com.ixretro.abegal.main.ui.activity.CustomNewCaptureActivity.class);
    }

    @Test
    public void elderModeShowsTheLargePages() {
        t.standIns.store.bindMaster(user, "SN-ELDER-1", "Porch");
        MainPageActivity main = signIn();
        find(main, MainDeviceHomeFragment.class);
        // Turned on in the Mine tab's elder-mode page; back on the main page the device tab is the large one.
        click(main, R.id.radio_button_three);
        find(main, MainPageMineFragment.class).requireView().findViewById(R.id.cl_agedness_mode).performClick();
        com.ixretro.abegal.main.ui.self.AgednessModeActivity elder = MainTestSupport.startNext(com.ixretro.abegal.main.ui.self.AgednessModeActivity.class);
        click(elder, R.id.btn_open_agedness_mode);
        MainTestSupport.close(elder);
        MainTestSupport.resume(main);
        click(main, R.id.radio_button_one);
        find(main, MainPagerDeviceMaxFragment.class);
        find(main, MainDeviceHomeMaxFragment.class);
    }

    // ---- a device row's buttons -----------------------------------------------------------

    @Test
    public void aDeviceRowOpensLiveViewSettingsPlaybackAndEvents() {
        Store.Device cam = t.standIns.store.bindMaster(user, "SN-ROW-1", "Hall");
        t.standIns.store.setDevTypeConfig((int) cam.configId, new java.util.HashMap<>());
        MainPageActivity main = signIn();
        RecyclerView list = deviceList(main, 1);
        // The row's buttons act once the list refresh has brought the device's type.
        waitFor("the device type", () -> ABDevConfigsWrapper.getInstance().getGlobalAllDevice().containsKey((int) cam.configId));
        int[][] buttons = {
                {R.id.iv_last_player_snap}, {R.id.tv_device_setting}, {R.id.tv_record}, {R.id.tv_event_home}};
        String[] routes = {"/main/Homeactivity", "/setting/ABWebSettingViewActivity", "/main/LongVideoNewActivity", "/main/RecordActivity"};
        String[] screens = {"HomeActivity", "ABWebSettingViewActivity", "LongVideoNewActivity", "RecordActivity"};
        for (int i = 0; i < routes.length; i++) {
            ROUTES.clear();
            while (shadowOf(t.app).getNextStartedActivity() != null) {
                // earlier screens
            }
            row(list, 0).findViewById(buttons[i][0]).performClick();
            waitForRoute(routes[i]);
            Intent opened = shadowOf(t.app).getNextStartedActivity();
            assertTrue(opened.getComponent().getClassName().endsWith("." + screens[i]));
        }
    }

    // ---- toolbar and drawer ---------------------------------------------------------------

    @Test
    public void theToolbarAndDrawerOpenTheirPages() {
        t.standIns.store.bindMaster(user, "SN-BAR-1", "One");
        t.standIns.store.bindMaster(user, "SN-BAR-2", "Two");
        MainPageActivity main = signIn();
        deviceList(main, 2);
        MainPagerDeviceFragment tab = find(main, MainPagerDeviceFragment.class);
        View root = tab.requireView();

        ROUTES.clear();
        root.findViewById(R.id.iv_main_toolbar_slide).performClick();
        waitForRoute("/message/MessageSystemActivity");
        root.findViewById(R.id.iv_main_toolbar_server).performClick();
        waitForRoute("/setting/ABWebSettingViewActivity");

        // With two devices "+" opens the overlay with add and sort.
        root.findViewById(R.id.iv_main_toolbar_insert).performClick();
        assertEquals(View.VISIBLE, root.findViewById(R.id.bv_view).getVisibility());
        root.findViewById(R.id.iv_sort).performClick();
        waitForRoute("/main/DeviceSortActivity");

        // The drawer menu: album, cloud orders, about, FAQ.
        RecyclerView menu = ((com.google.android.material.navigation.NavigationView) root.findViewById(R.id.app_main_nav))
                .getHeaderView(0).findViewById(R.id.rv_main_menu);
        String[] routes = {"/local/LocalAlbumActivity", "/setting/ABWebSettingViewActivity", "/main/AboutActivity", "/main/ABWebViewActivity"};
        for (int i = 0; i < routes.length; i++) {
            ROUTES.clear();
            row(menu, i + 1).performClick();
            waitForRoute(routes[i]);
        }

        // Opened from the right edge, the drawer is closed when the page it opened covers the main page.
        DrawerLayout drawer = root.findViewById(R.id.dl_main);
        drawer.openDrawer(GravityCompat.END, false);
        ROUTES.clear();
        row(menu, 3).performClick();
        waitForRoute("/main/AboutActivity");
        MainTestSupport.stop(main);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll(); // the frame that ends the slide
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.END));
    }

    // ---- updates --------------------------------------------------------------------------

    @Test
    public void aNewerAppVersionIsOfferedOnceADay() {
        t.standIns.api.latestVersionCode = 9999;
        t.standIns.api.latestVersionName = "9.9.9";
        t.standIns.api.updatePolicy = 3;
        MainPageActivity main = signIn();
        MainPagerDeviceFragment tab = find(main, MainPagerDeviceFragment.class);
        waitFor("the update prompt", () -> tab.getChildFragmentManager().findFragmentByTag(MainPagerDeviceFragment.class.getName()) instanceof ABUpdateInfoDialog);
        long next = SPUtils.getInstance().getLong("CURRENTITEM_UPDATE_VERSION_TIME");
        assertTrue("next reminder about a day ahead", next > System.currentTimeMillis() + 23 * 3600_000L);
        assertEquals(1, SPUtils.getInstance("APPCONFIGURE").getInt("CURRENTITEM_UPDATE_STATUS"));
    }

    /**
     * The camera reports an older firmware over TocoLink when its live page asks; the device list
     * checks it against the server's release once a day, and the live page then shows the hint.
     */
    @Test
    public void anOlderCameraFirmwareGetsTheUpdateHintOnceADay() {
        Store.Device cam = t.standIns.store.bindMaster(user, "SN-OTA-1", "Stairs");
        ApiServer.Firmware release = new ApiServer.Firmware();
        release.versionCode = 1 << 24 | 2;
        release.versionName = "1.0.0.2";
        release.url = "http://127.0.0.1/fw.bin";
        t.standIns.api.firmware.put(cam.devType, release);
        t.standIns.store.setDevTypeConfig((int) cam.configId, new java.util.HashMap<>());
        Camera camera = MainTestSupport.camera(cam);
        MainPageActivity main = signIn();
        RecyclerView list = deviceList(main, 1);
        waitFor("the camera online", camera::isOnline);

        // The live page asks the camera its properties; the main page keeps the version it reports.
        row(list, 0).findViewById(R.id.iv_last_player_snap).performClick();
        HomeActivity live = MainTestSupport.startNext(HomeActivity.class);
        waitFor("the offer for the camera", () -> ABOTAInfoCache.getInstance().hasInfo(cam.deviceToken));
        assertEquals("1.0.0.2", ABOTAInfoCache.getInstance().getInfo(cam.deviceToken).getVersion());
        MainTestSupport.close(live);
        MainTestSupport.resume(main);
        row(list, 0).findViewById(R.id.iv_last_player_snap).performClick();
        HomeActivity again = MainTestSupport.startNext(HomeActivity.class);
        waitFor("the update hint", () -> {
            View tips = again.findViewById(R.id.tv_device_update_tips);
            return tips != null && tips.isShown();
        });
        MainTestSupport.close(again);

        // Today's check is done: without the kept offer (as after a restart) the list asks no more today.
        int checks = t.standIns.api.firmwareChecks.get();
        assertTrue(checks >= 1);
        assertEquals(com.ixretro.abegal.utils.ABTimeUtil.getZeroClockTimestamp(System.currentTimeMillis()),
                SPUtils.getInstance().getLong("get_updata_info_time_new" + cam.deviceToken));
        ABOTAInfoCache.getInstance().removeInfo(cam.deviceToken);
        camera.devicesChanged();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor("the list again", () -> list.getAdapter().getItemCount() == 1);
        assertEquals(checks, t.standIns.api.firmwareChecks.get());

        // The next day (today's check dated yesterday) the list asks again and dates it today.
        long today = com.ixretro.abegal.utils.ABTimeUtil.getZeroClockTimestamp(System.currentTimeMillis());
        SPUtils.getInstance().put("get_updata_info_time_new" + cam.deviceToken, today - 86_400_000L);
        camera.devicesChanged();
        waitFor("the next day's check", () -> t.standIns.api.firmwareChecks.get() > checks
                && SPUtils.getInstance().getLong("get_updata_info_time_new" + cam.deviceToken) == today);
        assertTrue(ABOTAInfoCache.getInstance().hasInfo(cam.deviceToken));
    }

    // ---- the mine tab ---------------------------------------------------------------------

    @Test
    public void theMineTabShowsMyNameDeviceCountAndEntries() {
        t.standIns.store.bindMaster(user, "SN-MINE-1", "A");
        t.standIns.store.bindMaster(user, "SN-MINE-2", "B");
        MainPageActivity main = signIn();
        deviceList(main, 2);
        click(main, R.id.radio_button_three);
        MainPageMineFragment mine = find(main, MainPageMineFragment.class);
        View root = mine.requireView();
        waitFor("name and count", () -> "Alice".equals(text(root, R.id.tv_self_data_nike_name))
                && "2".equals(text(root, R.id.tv_device_num)));
        int[] entries = {R.id.cl_setting, R.id.cl_history, R.id.cl_agedness_mode, R.id.cl_customer_service, R.id.iv_self_data_face_image};
        String[] routes = {"/main/SettingMineActivity", "/main/DeviceHistoryActivity", "/main/AgednessModeActivity",
                "/setting/ABWebSettingViewActivity", "/main/SelfDataActivity"};
        for (int i = 0; i < entries.length; i++) {
            ROUTES.clear();
            root.findViewById(entries[i]).performClick();
            waitForRoute(routes[i]);
        }
    }

    /** A camera of another region scanned on the mine tab: confirming the switch stores the camera's region. */
    @Test
    public void aCameraOfAnotherRegionScannedOnTheMineTabSwitchesToItsRegion() {
        Store.Device camera = t.standIns.store.addDevice("CAMUS0001");
        camera.devType = "abegal-c1c";
        camera.region = "us";
        MainPageActivity main = signIn();
        click(main, R.id.radio_button_three);
        MainPageMineFragment mine = find(main, MainPageMineFragment.class);
        waitFor("the mine tab shown", mine::isVisible);
        mine.onActivityResult(274, android.app.Activity.RESULT_OK,
                new Intent().putExtra(com.king.mlkit.vision.camera.CameraScan.SCAN_RESULT, "CAMUS0001"));
        Fragment[] ask = new Fragment[1];
        waitFor("the switch question", () -> (ask[0] = mine.getChildFragmentManager().findFragmentByTag("MainDeviceHomeFragment")) != null
                && ask[0].getView() != null);
        ask[0].requireView().findViewById(R.id.tv_common_new_sure).performClick();
        waitFor("the camera's region stored", () -> "us".equals(SPUtils.getInstance("APPCONFIGURE").getString("SERVICE_REGION")));
    }

    /** Calls the page's "injectedAndroid" bridge as its script does. */
    private static String page(ABWebSettingViewActivity h5, String method, String arg) {
        try {
            Object bridge = shadowOf(h5.binding.wvAbContent).getJavascriptInterface("injectedAndroid");
            java.lang.reflect.Method m = arg == null ? bridge.getClass().getDeclaredMethod(method) : bridge.getClass().getDeclaredMethod(method, String.class);
            m.setAccessible(true);
            return String.valueOf(arg == null ? m.invoke(bridge) : m.invoke(bridge, arg));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Cloud orders and remove ads open the same H5 page (index 4), which tells them apart by the
     * page name it is handed; the page's storage, window and gRPC calls are answered.
     */
    @Test
    public void cloudOrdersAndRemoveAdsPagesAreToldApartAndAnswered() {
        MainPageActivity main = signIn();
        click(main, R.id.radio_button_three);
        View root = find(main, MainPageMineFragment.class).requireView();
        root.findViewById(R.id.cl_cloud_storage).performClick();
        ABWebSettingViewActivity orders = MainTestSupport.startNext(ABWebSettingViewActivity.class);
        assertTrue(page(orders, "pageInfo", null).contains("\"webPageName\":\"cloudStorageOrder\""));
        page(orders, "tcd_dbs_w2a_write", "{\"keyName\":\"lastOrder\",\"value\":\"O-7\"}");
        waitFor("the stored value", () -> page(orders, "tcd_dbs_w2a_read", "{\"keyName\":\"lastOrder\"}").contains("\"value\":\"O-7\""));
        // A payload that is not a call is dropped.
        page(orders, "tcd_gprc_w2a_send", "{\"msgid\":");
        page(orders, "tcd_app_w2a_openUrlInWindow", "{\"url\":\"https://example.com/order\",\"webAppType\":0}");
        Intent window = MainTestSupport.nextStarted(ABWebSettingViewActivity.class);
        assertEquals(4, window.getIntExtra("ABWEBVIEW_URL_INDEX", -1));
        assertEquals("https://example.com/order", window.getStringExtra("ABWEBVIEW_URL"));
        page(orders, "tcd_app_w2a_closeWindowCurrent", "{}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(orders.isFinishing());

        root.findViewById(R.id.cl_remove_ad).performClick();
        ABWebSettingViewActivity ads = MainTestSupport.startNext(ABWebSettingViewActivity.class);
        assertTrue(page(ads, "pageInfo", null).contains("\"webPageName\":\"ADMemberShop\""));
        page(ads, "tcd_app_w2a_closeWindowAll", "{}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ads.isFinishing());
    }

    // ---- the mall tab, the platform's events, the sidebar, old-platform accounts ----------

    @Test
    public void theMallTabOpensTheShopOfTheConfiguredId() {
        // The account's shop comes with its device list (DevList shop_config).
        user.shopConfig = "{\"id\":\"4242\",\"type\":1,\"key\":\"k\"}";
        t.standIns.store.bindMaster(user, "SN-SHOP-1", "Shop cam");
        MainPageActivity main = signIn();
        deviceList(main, 1);
        ROUTES.clear();
        click(main, R.id.radio_button_two);
        waitForRoute("/main/activity/MainPageMallActivity");
        MainPageMallActivity mall = MainTestSupport.startNext(MainPageMallActivity.class);
        WebView shop = findWebView(mall.getWindow().getDecorView());
        assertNotNull(shop);
        assertEquals("https://weidian.com/?userid=4242", shadowOf(shop).getLastLoadedUrl());
        // The page stays on the device tab behind the shop.
        assertEquals(0, ((ViewPager2) main.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void aDeviceAddedElsewhereComesWithThePlatformsEvent() {
        Camera link = MainTestSupport.camera(null);
        MainPageActivity main = signIn();
        find(main, MainNoDeviceFragment.class);
        waitFor("the TocoLink login", () -> TocoLinkManager.getInstance().getLinkStatus() == 0);
        // Bound on another phone: the platform tells the app over TocoLink that the list changed.
        t.standIns.store.bindMaster(user, "SN-LATER-1", "Later");
        link.devicesChanged();
        // The device tab follows the stored list: the empty state gives way to the list.
        deviceList(main, 1);
    }

    @Test
    public void theSidebarPageCountsMyDevicesAndLeadsOn() {
        // The sidebar's counts come from the legacy platform, which knows this account.
        user.oldPlatform = true;
        t.standIns.store.bindMaster(user, "SN-SIDE-1", "A");
        t.standIns.store.bindMaster(user, "SN-SIDE-2", "B");
        signIn();
        com.ixretro.common.router.RouterHelper.navigateTo("/main/TestActivity");
        com.ixretro.abegal.main.ui.sidebar.TestActivity side = MainTestSupport.startNext(com.ixretro.abegal.main.ui.sidebar.TestActivity.class);
        waitFor("the device count", () -> "2".equals(side.binding.tvDeviceNum.getText().toString()));
        // The slide button opens the side drawer at the start edge and its device row closes it
        // (DrawerLayout throws when it holds no drawer at that edge).
        click(side, R.id.iv_main_toolbar_slide);
        click(side, R.id.rl_device);
        ROUTES.clear();
        click(side, R.id.iv_set);
        waitForRoute("/main/AboutActivity");
        click(side, R.id.iv_download);
        waitForRoute("/local/LocalAlbumActivity");
    }

    @Test
    public void anOldPlatformAccountListsItsLegacyCamerasAndLinksStompAgainAfterADrop() {
        user.oldPlatform = true;
        t.standIns.legacy.assign(user, new com.google.gson.Gson().fromJson("{\"id\":\"assign-9\",\"token\":\"assign-9\","
                + "\"deviceId\":\"dev-9\",\"metadata\":{\"mine\":\"yes\",\"name\":\"Attic\"},\"device\":{\"token\":\"old-cam-9\","
                + "\"metadata\":{\"cs_did\":\"OLD-CAM-9\",\"stream_id\":\"700009\",\"dev_info\":\"{\\\"status\\\":1}\"},"
                + "\"deviceType\":{\"name\":\"abegal-c1\"}}}", com.google.gson.JsonObject.class));
        MainPageActivity main = signIn();
        assertEquals("Attic", text(row(deviceList(main, 1), 0), R.id.tv_camera_name));
        // The page links STOMP at the legacy platform with the account's legacy tokens.
        LoginTestSupport.waitForStomp();
        // The platform drops the link: the app links again once its network probe answers.
        t.standIns.legacy.dropSessions();
        waitFor("STOMP dropped", () -> com.ixretro.socket.StompSocketManager.getStatus() != 2);
        LoginTestSupport.waitForStomp();
    }

    @Test
    public void anOldPlatformGuestListsTheLegacyCameraSharedWithItAndNoOtherUsers() {
        user.oldPlatform = true;
        Store.Device attic = t.standIns.store.bindMaster(t.standIns.store.addUser("owner@example.com", "secret2"), "SN-ATTIC", "Attic cam");
        t.standIns.legacy.assign(attic);
        t.standIns.store.addGuest(attic, user, ApiServer.PERM_ALL, "");
        t.standIns.legacy.assign(t.standIns.store.bindMaster(t.standIns.store.addUser("other@example.com", "secret3"), "SN-PORCH", "Porch"));
        MainPageActivity main = signIn();
        RecyclerView list = deviceList(main, 1);
        assertEquals("Attic cam", text(row(list, 0), R.id.tv_camera_name));
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView w = findWebView(((ViewGroup) view).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    // ---- rules ----------------------------------------------------------------------------

    @Test
    public void withoutASignedInUserTheMainPageGoesBackToLogin() {
        // Logged out (as after "log out"), then something opens the main page, e.g. a push.
        ARouter.getInstance().navigation(com.ixretro.common.service.LoginOutService.class).execute();
        ROUTES.clear();
        com.ixretro.abegal.main.ui.MainPageActivity main = org.robolectric.Robolectric.buildActivity(MainPageActivity.class,
                new Intent(t.app, MainPageActivity.class)).setup().get();
        waitForRoute("/login/LoginActivity");
        assertFalse(MainTestSupport.has(main, MainPagerDeviceFragment.class));
    }

    @Test
    public void theMallTabWithoutAShopConfigOpensNothing() {
        MainPageActivity main = signIn();
        ROUTES.clear();
        click(main, R.id.radio_button_two);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ROUTES.contains("/main/activity/MainPageMallActivity"));
    }
}
