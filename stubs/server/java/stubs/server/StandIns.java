package stubs.server;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;

import com.google.gson.Gson;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.lib_grpcapi.GrpcChannelManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Starts the server stand-ins on free loopback ports (gRPC API with TLS, legacy REST + STOMP),
 * all on one Store, and points the app at them through the region list the app already reads:
 * files/service/serviceList.txt plus the APPCONFIGURE preferences that select its region.
 *
 * <pre>
 * StandIns s = StandIns.start();
 * s.store.addUser("13800000000", "secret");
 * s.pointApp(ApplicationProvider.getApplicationContext());
 * ...
 * s.stop();
 * </pre>
 */
public class StandIns {
    public final Store store = new Store();
    public final ApiServer api = new ApiServer(store);
    public final LegacyServer legacy = new LegacyServer(store);

    public static StandIns start() throws IOException {
        StandIns s = new StandIns();
        s.legacy.start(0);
        s.api.legacyBaseUrl = s.legacy.baseUrl();
        s.api.start(0);
        return s;
    }

    public void stop() {
        api.stop();
        legacy.stop();
    }

    /**
     * Sets the "a.b.c.d:port" addresses ServerAddrList hands out for a ServerType
     * (6 TocoLink, 2 TCP relay, 3 UDP relay, 4 stream) — the device stand-ins' ports.
     */
    public void setDeviceServers(int serverType, List<String> addresses) {
        store.setServerAddresses(serverType, addresses);
    }

    /** The region list in the form the app saves from RegionServers (ServiceListInfoBean). */
    public String serviceListJson() {
        Map<String, Object> address = new LinkedHashMap<>();
        address.put("grpc", api.target());
        address.put("privacy", "https://h5.vendor.example/app/privacy.html");
        address.put("service", "127.0.0.1");
        address.put("feedback", legacy.baseUrl() + "feedback");
        address.put("whats_wrong_live", legacy.baseUrl() + "feedback");
        address.put("log_upload", legacy.baseUrl() + "api/_bulkv2");
        address.put("flow_recharge", "");
        Map<String, Object> support = new LinkedHashMap<>();
        support.put("support_phone", true);
        support.put("support_email", true);
        List<Object> infoList = new ArrayList<>();
        Map<String, String> regionMap = new LinkedHashMap<>();
        for (Store.Region r : store.regions) {
            Map<String, Object> info = new LinkedHashMap<>();
            List<Object> addresses = new ArrayList<>();
            addresses.add(address);
            info.put("serviceAddress", addresses);
            info.put("regionNames", r.names);
            info.put("registerSupport", support);
            info.put("region", r.region);
            infoList.add(info);
            for (String code : r.countryCodes) {
                regionMap.put(code, r.region);
            }
        }
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("regionMap", regionMap);
        list.put("mInfoList", infoList);
        list.put("version", api.regionListVersion);
        return new Gson().toJson(list);
    }

    /**
     * What the host does when the app's process starts and Robolectric leaves to the test: create the manifest's
     * content providers (Firebase's and ML Kit's init providers among them), each test as a fresh process.
     */
    static void createProviders(Context context) throws IOException {
        com.google.firebase.FirebaseApp.clearInstancesForTest();
        try {
            // ML Kit keeps its context in its one static reference; a fresh process starts without one.
            for (java.lang.reflect.Field f : com.google.mlkit.common.sdkinternal.MlKitContext.class.getDeclaredFields()) {
                if (f.getType() == java.util.concurrent.atomic.AtomicReference.class) {
                    f.setAccessible(true);
                    ((java.util.concurrent.atomic.AtomicReference<?>) f.get(null)).set(null);
                }
            }
            for (android.content.pm.ProviderInfo p : context.getPackageManager().getPackageInfo(context.getPackageName(),
                    android.content.pm.PackageManager.GET_PROVIDERS).providers) {
                // With the manifest's ProviderInfo (FileProvider checks its grantUriPermissions).
                org.robolectric.Robolectric.buildContentProvider(
                        Class.forName(p.name).asSubclass(android.content.ContentProvider.class)).create(p);
            }
        } catch (ReflectiveOperationException | android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IOException(e);
        }
    }

    /**
     * What the host does when the app binds a service and Robolectric leaves to the test: hand the
     * connection the bound service's name and binder (Robolectric hands null for both). The app's
     * binds are the push library's: to its ACCS channel service (start, commands) and to its
     * report service, each of which takes the intent as a message through its Messenger. Their
     * work, a connection to the push servers, has no server here: the binder takes the message.
     * As on a phone, an unbind calls no onServiceDisconnected (only a bound service's process that
     * dies does; the push library unbinds again from there).
     */
    static void bindServices(Context context) {
        org.robolectric.shadows.ShadowApplication host = org.robolectric.Shadows.shadowOf((android.app.Application) context.getApplicationContext());
        IBinder binder = new Messenger(new Handler(Looper.getMainLooper())).getBinder();
        String pkg = context.getPackageName();
        host.setComponentNameAndServiceForBindService(new ComponentName(pkg, "com.taobao.accs.ChannelService"), binder);
        Intent report = new Intent("org.agoo.android.intent.action.REPORT").setPackage(pkg).setClassName(pkg, "com.umeng.message.UmengIntentService");
        host.setComponentNameAndServiceForBindServiceForIntent(report, report.getComponent(), binder);
        host.setUnbindServiceCallsOnServiceDisconnected(false);
    }

    /**
     * The phone's microphone, a host part: a read blocks until its buffer has filled at the
     * recording's rate and gives silence, as on a phone. Robolectric's answers at once, so a talk
     * left on spun its capture loop for the rest of the run. It counts the bytes read.
     */
    public static final java.util.concurrent.atomic.AtomicLong microphoneRead = new java.util.concurrent.atomic.AtomicLong();

    static void microphone() {
        org.robolectric.shadows.ShadowAudioRecord.setSourceProvider(record -> new org.robolectric.shadows.ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                int bytesPerSecond = Math.max(1, record.getSampleRate() * record.getChannelCount() * 2);
                try {
                    Thread.sleep(size * 1000L / bytesPerSecond);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return 0;
                }
                java.util.Arrays.fill(data, offset, offset + size, (byte) 0);
                microphoneRead.addAndGet(size);
                return size;
            }
        });
    }

    /**
     * Points the app at the stand-ins:
     * 1. writes files/service/serviceList.txt with the store's regions, whose grpc address is
     *    this ApiServer (the same list RegionServers answers);
     * 2. APPCONFIGURE prefs: SERVICE_REGION=cn, SERVICE_REGION_CODE=CN, OLD_APP_VERSION at its
     *    maximum so MainPageActivity keeps the list instead of deleting it as stale, and
     *    CONF_API_URL / CONF_WEBSOCKET_URL, the legacy REST and STOMP addresses the app reads
     *    whenever it applies the list, and CONF_NETWORK_CHECK_URL, the probe it makes before
     *    reconnecting STOMP;
     * 3. ServiceRegionConfig.applyLocalServiceList() (as the app does after saving the list);
     * 4. GrpcChannelManager.reconnect to the region's grpc address (as a region switch does).
     * 5. APPCONFIGURE CONF_AP_HOST / CONF_AP_WIFI_LIST_HOST / CONF_MULTICAST_HOST: the addresses
     *    the set-up screens reach a camera at (LanCamera, started by the tests that need it).
     */
    public void pointApp(Context context) throws IOException {
        DevicePlatform.install();
        createProviders(context);
        bindServices(context);
        microphone();
        File dir = new File(context.getFilesDir(), "service");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, "serviceList.txt"))) {
            out.write(serviceListJson().getBytes(StandardCharsets.UTF_8));
        }
        SharedPreferences prefs = context.getSharedPreferences("APPCONFIGURE", Context.MODE_PRIVATE);
        prefs.edit()
                .putString("SERVICE_REGION", store.homeRegion)
                .putString("SERVICE_REGION_CODE", store.homeRegionCode)
                .putInt("OLD_APP_VERSION", Integer.MAX_VALUE)
                .putString("CONF_API_URL", legacy.apiUrl())
                .putString("CONF_WEBSOCKET_URL", legacy.websocketUrl())
                .putString("CONF_NETWORK_CHECK_URL", legacy.networkCheckUrl())
                .commit();
        // The set-up screens' camera LAN addresses (AP TCP, Wi-Fi list, discovery group).
        stubs.camera.LanCamera.pointApp(context);
        ServiceRegionConfig.getInstance().applyLocalServiceList();
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            versionName = null;
        }
        if (versionName == null || versionName.isEmpty()) {
            versionName = "1.0.0";
        }
        GrpcChannelManager.getInstance().reconnect(context, ServiceRegionConfig.getInstance().getGrpcAddress(), versionName);
    }
}
