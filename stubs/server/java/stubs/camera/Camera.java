// Stand-in for the one camera behind the native libraries lib_tocolink and ABPlayer (not available):
// its TocoLink link (online state, properties, actions it keeps, OTA; the platform's events: the
// user's device list changed, a share invitation to the user), its P2P sessions (live view, talk,
// phone-side recordings of the stream, JSON settings) and its SD card (recordings by year/month/day,
// record folders and list files).
// ShadowTocoLinkLib and ShadowABPlayer hand it the app's native calls; it answers, from its own
// thread, through the Java callbacks the native code calls: TocoLinkLib.sysCallback /
// deviceStatusUpdate / onRecvMesg and ABPlayer.onTcP2pMessageCallback / onTcP2pInfoCallback /
// onEventCallback. Everything stays in-process; no socket is opened.
package stubs.camera;

import android.os.SystemClock;

import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.lib_tocolink.TocoLinkLib;
import com.quamevia.iot.AnyValue;
import com.quamevia.iot.MesgActCmd;
import com.quamevia.iot.MesgCmdS;
import com.quamevia.iot.MesgOtaCmd;
import com.quamevia.iot.MesgP2PCmd;
import com.quamevia.iot.MesgP2PGetRecListReq;
import com.quamevia.iot.MesgPropGetCmd;
import com.quamevia.iot.MesgPropSetCmd;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import stubs.media.Mp4;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class Camera {

    /** Delay of every answer, so that the app has registered its callback before it arrives. */
    static final long DELAY_MS = 100;
    /** How long a P2P connect waits for the camera to pair before it fails. */
    static final long PAIR_WAIT_MS = 3000;
    static final String SD_ROOT = "/mnt/sdcard/record";

    private static Camera current = new Camera();

    public static synchronized Camera get() {
        return current;
    }

    /** Replaces the camera by a new one in its first state (identity, properties, recordings). */
    public static synchronized Camera reset() {
        current.worker.shutdownNow();
        current = new Camera();
        return current;
    }

    // ---- identity -------------------------------------------------------------------------------

    /** TocoLink device id (cameras are >= 65535). */
    public volatile long did = 100001;
    /** TocoLink device token; null until set, then the first token registered for did is kept. */
    public volatile String token;
    /** Serial (DevRow.device_token) named in JSON replies as "auid". */
    public volatile String serial = "CAM0000001";
    public volatile String model = "IPC";
    public volatile String softVer = "1.0.0.1";
    public volatile String hardVer = "H1.0";

    final ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "camera");
        t.setDaemon(true);
        return t;
    });

    // ---- TocoLink side ----------------------------------------------------------------------------

    private long nextLink = 0x7100;
    private long link;
    private long uid;
    private boolean registered;
    /** 1 online, 2 asleep (woken by wakeupDevice / deviceWakeUp). */
    private int power = 1;
    /** Properties by sid << 16 | pid. */
    private final Map<Integer, AnyValue> props = new LinkedHashMap<>();
    /** The last action of each sid << 16 | aid (pet dance and music, event subscriptions, ...). */
    private final Map<Integer, MesgActCmd> actions = new LinkedHashMap<>();
    /** P2P session ids the camera was handed (TocoLink P2P server list or the legacy platform). */
    private final Set<Long> sessions = new HashSet<>();
    private boolean otaRunning;

    // ---- ABPlayer side ----------------------------------------------------------------------------

    static final class Player {
        final long handle;
        long did;
        long uid;
        long sessionId;
        int relays;
        String userId;
        boolean connected;
        boolean live;
        boolean talk;
        boolean recPlay;
        /** The SD recording an old-protocol startRecordPlay asked for last. */
        Recording recording;
        boolean localRec;
        /** Where the running phone-side recording goes (one file a lens) and when it began. */
        String[] recPaths;
        long recStart;
        boolean mute;
        int pictureSwitch;
        int status;
        long talkBytes;

        Player(long handle) {
            this.handle = handle;
        }
    }

    /** Like the native library's, a handle is never given out twice in one process, reset() or not. */
    private static long nextHandle = 0x5100;
    private final Map<Long, Player> players = new HashMap<>();
    /** Settings written through P2P JSON commands (function 16), echoed back on change. */
    private final Map<String, Object> conf = new LinkedHashMap<>();

    // ---- SD card ----------------------------------------------------------------------------------

    /** One recording on the SD card: start (epoch seconds), length in seconds, type (5 continuous, else alarm type). */
    public static final class Recording {
        public final long begin;
        public final int seconds;
        public final int type;

        public Recording(long begin, int seconds, int type) {
            this.begin = begin;
            this.seconds = seconds;
            this.type = type;
        }
    }

    /** The type of a continuous recording (the protocol's 0x05); alarm recordings carry their alarm type. */
    public static final int CONTINUOUS = 5;

    private final List<Recording> recordings = new ArrayList<>();

    private Camera() {
        setProp(1, 4, AnyValue.newBuilder().setVString2(model + "-" + softVer).build());
        setProp(2, 2, u32(0));      // flip
        setProp(2, 6, u32(1));      // human detection
        setProp(2, 9, u32(0));      // region detection switch
        setProp(2, 10, AnyValue.newBuilder().setVString2("").build());
        setProp(2, 13, u32(1));     // resolution
        setProp(3, 1, u32(0));      // night mode
        setProp(4, 1, u32(1));      // TF card state
        setProp(4, 2, u32(30436));  // TF total (MB)
        setProp(4, 3, u32(1207));   // TF used (MB)
        setProp(7, 1, u32(1));      // record type
        // Two days of recordings: the day before yesterday and yesterday.
        for (int daysAgo = 2; daysAgo >= 1; daysAgo--) {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_MONTH, -daysAgo);
            addRecording(at(c, 8, 0, 0), 60, CONTINUOUS);
            addRecording(at(c, 12, 30, 0), 30, 2);
            addRecording(at(c, 18, 45, 10), 60, CONTINUOUS);
        }
    }

    private static long at(Calendar day, int h, int m, int s) {
        Calendar c = (Calendar) day.clone();
        c.set(Calendar.HOUR_OF_DAY, h);
        c.set(Calendar.MINUTE, m);
        c.set(Calendar.SECOND, s);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis() / 1000;
    }

    private static AnyValue u32(int v) {
        return AnyValue.newBuilder().setVU322(v).build();
    }

    public synchronized void addRecording(long begin, int seconds, int type) {
        recordings.add(new Recording(begin, seconds, type));
        recordings.sort((a, b) -> Long.compare(a.begin, b.begin));
    }

    public synchronized List<Recording> recordings() {
        return new ArrayList<>(recordings);
    }

    public synchronized void setProp(int sid, int pid, AnyValue value) {
        props.put(sid << 16 | pid, value);
    }

    public synchronized AnyValue prop(int sid, int pid) {
        return props.get(sid << 16 | pid);
    }

    /** The last action the camera was sent for sid / aid, or null. */
    public synchronized MesgActCmd action(int sid, int aid) {
        return actions.get(sid << 16 | aid);
    }

    /** A setting last written through a P2P JSON command, or null. */
    public synchronized Object conf(String key) {
        return conf.get(key);
    }

    public synchronized boolean isOnline() {
        return link != 0 && registered && power == 1;
    }

    /** Puts a low-power camera to sleep; the app sees status 2 and must wake it. */
    public synchronized void sleep() {
        power = 2;
        for (Player p : players.values()) {
            p.connected = false;
            p.live = p.talk = p.recPlay = false;
        }
        reportStatus();
    }

    /** The camera drops every P2P link: the player sees event -187 (no operation / connection lost). */
    public synchronized void dropLinks() {
        for (Player p : players.values()) {
            if (p.connected) {
                p.connected = false;
                p.live = p.talk = p.recPlay = p.localRec = false;
                final long h = p.handle;
                post(() -> ABPlayer.onEventCallback(h, -187, 0, 0));
            }
        }
    }

    /** A P2P session id handed to the camera (by TocoLink P2P command, or by the legacy platform). */
    public synchronized void acceptSession(long sessionId) {
        sessions.add(sessionId);
    }

    public synchronized long talkBytes(long handle) {
        Player p = players.get(handle);
        return p == null ? 0 : p.talkBytes;
    }

    private void post(Runnable r) {
        worker.schedule(r, DELAY_MS, TimeUnit.MILLISECONDS);
    }

    // ==== TocoLink ===============================================================================

    synchronized long initLink(long uid, int nServers, int[] ips, int[] ports, String tokenSrc,
                               String tokenChecksumSrc, long[] dids, String[] tokens) {
        if (nServers <= 0 || ips == null || ips.length == 0 || ports == null || ports.length == 0
                || tokenSrc == null || tokenSrc.isEmpty()) {
            return 0;
        }
        link = nextLink++;
        this.uid = uid;
        registered = false;
        final long l = link;
        post(() -> TocoLinkLib.sysCallback(l, 0, 0));
        for (int i = 0; dids != null && i < dids.length; i++) {
            registerDevice(l, dids[i], tokens[i]);
        }
        return l;
    }

    synchronized int exit(long l) {
        if (l == 0 || l != link) {
            return -1;
        }
        link = 0;
        registered = false;
        return 0;
    }

    synchronized int registerDevice(long l, long deviceId, String devToken) {
        if (l == 0 || l != link) {
            return -1;
        }
        if (deviceId == did && devToken != null && (token == null || token.equals(devToken))) {
            token = devToken;
            registered = true;
            reportStatus();
        } else {
            post(() -> TocoLinkLib.deviceStatusUpdate(l, deviceId, (char) 0));
        }
        return 0;
    }

    synchronized int unregisterDevice(long l, long deviceId) {
        if (l == 0 || l != link) {
            return -1;
        }
        if (deviceId == did) {
            registered = false;
        }
        return 0;
    }

    synchronized int wakeupDevice(long l, long deviceId) {
        if (l == 0 || l != link) {
            return -1;
        }
        if (deviceId == did && registered && power == 2) {
            power = 1;
            reportStatus();
        }
        return 0;
    }

    private void reportStatus() {
        if (link == 0 || !registered) {
            return;
        }
        final long l = link;
        final long d = did;
        final char status = (char) power;
        post(() -> TocoLinkLib.deviceStatusUpdate(l, d, status));
    }

    synchronized int sendMesg(long l, long deviceId, int reqNo, byte[] payload, int len) {
        if (l == 0 || l != link) {
            return -1;
        }
        final MesgCmdS cmd;
        try {
            cmd = MesgCmdS.parseFrom(java.util.Arrays.copyOf(payload, len));
        } catch (IOException e) {
            return -1;
        }
        if (deviceId == did) {
            // An unregistered or sleeping camera does not answer; the app's resend timer times out.
            if (registered && power == 1) {
                post(() -> onCameraMessage(reqNo, cmd));
            }
        } else if (deviceId < 0xFFFF && cmd.getCode() != 0) {
            // A request to a TocoLink service (e.g. the app's report to 10086): the server acks it
            // with option 1, so the app does not ack the ack.
            post(() -> deliver(deviceId, reqNo, new Wire().uint(1, 1).uint(2, cmd.getMsgid()).bytes()));
        }
        return 0;
    }

    private int nextEventId = 0x7800;

    /**
     * The platform tells the app over its link that the user's device list changed elsewhere (event
     * eid 1 / sid 100 from a service address: a device added, removed or changed); the app reloads
     * its list. Without a link nothing is sent.
     */
    public synchronized void devicesChanged() {
        if (link == 0) {
            return;
        }
        final int msgId = nextEventId++;
        post(() -> deliver(1, msgId, new Wire().uint(2, msgId).message(8, new Wire().uint(1, 100).uint(2, 1)).bytes()));
    }

    /**
     * The platform's message to the app of user toUid over its link (event eid 5 / sid 100 from a
     * service address, the JSON in value vid 5: type 2 a share invitation). Sent only while that
     * user's link is up.
     */
    public synchronized void pushToUser(long toUid, String json) {
        if (link == 0 || uid != toUid) {
            return;
        }
        final int msgId = nextEventId++;
        Wire event = new Wire().uint(1, 100).uint(2, 5).message(3, new Wire().uint(1, 5).message(3, new Wire().string(8, json)));
        post(() -> deliver(1, msgId, new Wire().uint(2, msgId).message(8, event).bytes()));
    }

    /** The app's listeners read the first argument as user data and the second as the sender's did. */
    private void deliver(long from, int reqNo, byte[] data) {
        long u;
        synchronized (this) {
            u = uid;
        }
        TocoLinkLib.onRecvMesg(u, from, reqNo, data, data.length);
    }

    private void reply(int reqNo, MesgCmdS req, int pdata, Wire body) {
        deliver(did, reqNo, new Wire().uint(2, req.getMsgid()).message(pdata, body).bytes());
    }

    private void onCameraMessage(int reqNo, MesgCmdS cmd) {
        switch (cmd.getPdataCase()) {
            case PDATA_PROP_GET_CMD: {
                Wire ret = new Wire();
                synchronized (this) {
                    for (MesgPropGetCmd.Prop p : cmd.getPdataPropGetCmd().getPropsInList()) {
                        ret.message(1, propOut(p.getSid(), p.getPid()));
                    }
                }
                reply(reqNo, cmd, 4, ret);
                break;
            }
            case PDATA_PROP_SET_CMD: {
                Wire changed = new Wire();
                synchronized (this) {
                    for (MesgPropSetCmd.Prop p : cmd.getPdataPropSetCmd().getPropsInList()) {
                        if (p.hasValue()) {
                            setProp(p.getSid(), p.getPid(), p.getValue());
                            if (p.getSid() == 1 && p.getPid() == 4) {
                                continue;
                            }
                        }
                        changed.message(1, propOut(p.getSid(), p.getPid()));
                    }
                }
                reply(reqNo, cmd, 6, new Wire());
                // The camera reports its new property values (an unsolicited PropGetRet).
                deliver(did, 0, new Wire().message(4, changed).bytes());
                break;
            }
            case PDATA_ACT_CMD:
                synchronized (this) {
                    actions.put(cmd.getPdataActCmd().getSid() << 16 | cmd.getPdataActCmd().getAid(), cmd.getPdataActCmd());
                }
                reply(reqNo, cmd, 10, new Wire());
                break;
            case PDATA_EVE_CMD:
                reply(reqNo, cmd, 13, new Wire());
                break;
            case PDATA_P2P_CMD: {
                MesgP2PCmd p2p = cmd.getPdataP2PCmd();
                if (p2p.hasCmdSerList()) {
                    acceptSession(p2p.getCmdSerList().getSessionId());
                }
                reply(reqNo, cmd, 12, new Wire());
                break;
            }
            case PDATA_OTA_CMD:
                ota(reqNo, cmd);
                break;
            default:
                deliver(did, reqNo, new Wire().uint(2, cmd.getMsgid()).bytes());
                break;
        }
    }

    /** A MesgPropGetRet.Prop for a stored property, or code 1 when the camera has no such property. */
    private Wire propOut(int sid, int pid) {
        Wire w = new Wire().uint(1, sid).uint(2, pid);
        AnyValue v = props.get(sid << 16 | pid);
        if (v == null) {
            return w.uint(4, 1);
        }
        return w.bytes(3, v.toByteArray()).uint(4, 0);
    }

    private Wire otaRpt(int state, int progress) {
        return new Wire().string(1, softVer).string(2, hardVer).string(3, model).uint(4, state).uint(5, 0).uint(6, progress);
    }

    /** Downloads and installs: state 4 with progress 0..100 every 200 ms, then 6 with the new version. */
    private void ota(int reqNo, MesgCmdS cmd) {
        MesgOtaCmd ota = cmd.getPdataOtaCmd();
        reply(reqNo, cmd, 20, otaRpt(4, 0));
        synchronized (this) {
            if (otaRunning || ota.getUrl().isEmpty()) {
                return;
            }
            otaRunning = true;
        }
        for (int step = 1; step <= 5; step++) {
            final int progress = step * 20;
            worker.schedule(() -> deliver(did, 0, new Wire().message(20, otaRpt(4, progress)).bytes()),
                    step * 200L, TimeUnit.MILLISECONDS);
        }
        worker.schedule(() -> {
            synchronized (Camera.this) {
                if (!ota.getVer().isEmpty()) {
                    softVer = ota.getVer();
                }
                setProp(1, 4, AnyValue.newBuilder().setVString2(model + "-" + softVer).build());
                otaRunning = false;
            }
            deliver(did, 0, new Wire().message(20, otaRpt(6, 100)).bytes());
        }, 1400, TimeUnit.MILLISECONDS);
    }

    // ==== ABPlayer ===============================================================================

    synchronized long contextCreate() {
        Player p = new Player(nextHandle++);
        players.put(p.handle, p);
        return p.handle;
    }

    synchronized int contextDestroy(long h) {
        return players.remove(h) == null ? -4 : 0;
    }

    synchronized Player player(long h) {
        return players.get(h);
    }

    synchronized int setP2pparam(long h, int udpCount, int tcpCount, long uid, long deviceId, long sessionId) {
        Player p = players.get(h);
        if (p == null) {
            return -4;
        }
        p.relays = udpCount + tcpCount;
        p.uid = uid;
        p.did = deviceId;
        p.sessionId = sessionId;
        return 0;
    }

    /** Pairs through the relay once the camera holds the session; else fails after PAIR_WAIT_MS. */
    synchronized int deviceConnect(long h) {
        Player p = players.get(h);
        if (p == null) {
            return -4;
        }
        long deadline = System.currentTimeMillis() + PAIR_WAIT_MS;
        worker.schedule(new Runnable() {
            @Override
            public void run() {
                boolean paired;
                synchronized (Camera.this) {
                    paired = p.relays > 0 && p.did == did && isOnline() && sessions.contains(p.sessionId);
                    p.connected = paired;
                }
                if (paired) {
                    ABPlayer.onTcP2pMessageCallback(p.did, p.sessionId, 0, 0);
                } else if (System.currentTimeMillis() < deadline) {
                    worker.schedule(this, DELAY_MS, TimeUnit.MILLISECONDS);
                } else {
                    // 1: no relay reachable; 5: the camera never came to pair.
                    ABPlayer.onTcP2pMessageCallback(p.did, p.sessionId, 1, p.relays == 0 ? 1 : 5);
                }
            }
        }, DELAY_MS, TimeUnit.MILLISECONDS);
        return 0;
    }

    /**
     * Old platform: a connect by the camera's serial with no relay set blocks until the camera
     * answers, as the legacy library does; an asleep camera does not answer (-3).
     */
    synchronized int directConnect(long h) {
        Player p = players.get(h);
        if (p == null) {
            return -4;
        }
        if (power != 1) {
            return -3;
        }
        p.did = did;
        p.connected = true;
        return 0;
    }

    synchronized int deviceWakeUp(long h) {
        if (!players.containsKey(h)) {
            return -4;
        }
        if (registered && power == 2) {
            power = 1;
            reportStatus();
        }
        return 0;
    }

    /**
     * Stops the player's streams; a full disconnect (fullStatus != 0) also drops the P2P link,
     * while 0 keeps it for the next connect of the same handle (the controller then reads the
     * link as still up and goes on sending P2P commands).
     */
    synchronized int deviceDisConnect(long h, int fullStatus) {
        Player p = players.get(h);
        if (p == null) {
            return -4;
        }
        if (fullStatus != 0) {
            p.connected = false;
        }
        p.live = p.talk = p.recPlay = p.localRec = false;
        return 0;
    }

    private void info(long h, int ret, int type, String text) {
        byte[] data = text == null ? null : text.getBytes(StandardCharsets.UTF_8);
        ABPlayer.onTcP2pInfoCallback(h, ret, type, data == null ? 0 : data.length, data);
    }

    private void infoBytes(long h, int type, byte[] data) {
        ABPlayer.onTcP2pInfoCallback(h, 0, type, data.length, data);
    }

    /** Stream started: the start acknowledgement (info type), then the first decoded frame (event 1). */
    private void started(long h, int type) {
        post(() -> {
            info(h, 0, type, null);
            ABPlayer.onEventCallback(h, 1, 0, 0);
        });
    }

    synchronized int startLivePlay(long h) {
        Player p = players.get(h);
        if (p == null || !p.connected) {
            return -11;
        }
        p.live = true;
        started(h, 1);
        return 0;
    }

    synchronized int stopLivePlay(long h) {
        Player p = players.get(h);
        if (p == null) {
            return -11;
        }
        p.live = false;
        p.localRec = false;
        return 0;
    }

    synchronized int startIntercom(long h) {
        Player p = players.get(h);
        if (p == null || !p.connected) {
            return -11;
        }
        p.talk = true;
        post(() -> info(h, 0, 3, null));
        return 0;
    }

    synchronized int stopIntercom(long h) {
        Player p = players.get(h);
        if (p == null) {
            return -11;
        }
        p.talk = false;
        return 0;
    }

    synchronized int intercomData(long h, int length) {
        Player p = players.get(h);
        if (p == null || !p.talk) {
            return -1;
        }
        p.talkBytes += length;
        return 0;
    }

    /**
     * Records on the phone what the player shows (live view or an SD-card recording), to each of
     * the paths the app gives (one a lens), until stopLocalRec.
     */
    synchronized int localRec(long h, String... paths) {
        Player p = players.get(h);
        if (p == null || (!p.live && !p.recPlay)) {
            return -1;
        }
        p.localRec = true;
        p.recPaths = paths;
        p.recStart = SystemClock.uptimeMillis();
        return 0;
    }

    /**
     * Ends the player's recording: each path gets the stream as an MP4 of the stream's size that
     * lasts from start to stop by the app's clock (the one its record timer counts).
     */
    synchronized int stopLocalRec(long h) {
        Player p = players.get(h);
        if (p == null) {
            return -1;
        }
        if (!p.localRec) {
            return 0;
        }
        p.localRec = false;
        long ms = SystemClock.uptimeMillis() - p.recStart;
        try {
            for (String path : p.recPaths) {
                Mp4.write(path, ms, 1920, 1080);
            }
        } catch (IOException e) {
            return -1;
        }
        return 0;
    }

    synchronized byte[] snap(long h) {
        Player p = players.get(h);
        if (p == null || !(p.live || p.recPlay)) {
            return null;
        }
        // A raw decoded frame at the stream's size (ShadowABPlayer.getVideoWidth/Height): the app reads
        // it as I420 (1.5 bytes a pixel) or RGB_565 (2 bytes a pixel), so it holds 2 bytes a pixel.
        byte[] frame = new byte[1920 * 1080 * 2];
        java.util.Arrays.fill(frame, (byte) 0x80);
        return frame;
    }

    /** The SD recording the player plays, if it plays one. */
    public synchronized Recording playing(long h) {
        Player p = players.get(h);
        return p != null && p.recPlay ? p.recording : null;
    }

    /** The player shows live view or an SD-card recording. */
    public synchronized boolean streaming(long h) {
        Player p = players.get(h);
        return p != null && (p.live || p.recPlay);
    }

    /** JSON commands over P2P (function 16 settings/info, 6 old dual record start). */
    synchronized int sendP2pMessage(long h, String json, int function) {
        Player p = players.get(h);
        if (p == null || !p.connected) {
            return -11;
        }
        if (function == 6) {
            p.recPlay = true;
            started(h, 6);
            return 0;
        }
        JSONObject req;
        try {
            req = new JSONObject(json);
        } catch (JSONException e) {
            return -5;
        }
        JSONObject res = new JSONObject();
        try {
            res.put("auid", serial);
            if (req.has("get_dev_info")) {
                res.put("firmware_version", model + "-" + softVer);
                res.put("wifi_rssi", -48);
                res.put("tf_state", prop(4, 1).getVU32());
                res.put("tf_total_size", prop(4, 2).getVU32());
                res.put("tf_use_size", prop(4, 3).getVU32());
                res.put("bat_percentage", 87);
                res.put("usb_state", 1);
                for (Map.Entry<String, Object> e : conf.entrySet()) {
                    res.put(e.getKey(), e.getValue());
                }
            } else if (req.has("get_bat")) {
                res.put("bat_percentage", 87);
                res.put("usb_state", 1);
            } else {
                for (Iterator<String> it = req.keys(); it.hasNext(); ) {
                    String key = it.next();
                    conf.put(key, req.get(key));
                    res.put(key, req.get(key));
                }
            }
        } catch (JSONException e) {
            return -5;
        }
        String text = res.toString();
        post(() -> info(h, 0, function, text));
        return 0;
    }

    // ---- SD card: new protocol (protobuf MesgCmdS over P2P) --------------------------------------

    synchronized int sendP2pMessageNewPlatfrom(long h, byte[] data, int size, int function) {
        Player p = players.get(h);
        if (p == null || !p.connected) {
            return -11;
        }
        MesgCmdS cmd;
        try {
            cmd = MesgCmdS.parseFrom(java.util.Arrays.copyOf(data, size));
        } catch (IOException e) {
            return -5;
        }
        MesgP2PCmd p2p = cmd.getPdataP2PCmd();
        switch (function) {
            case 21: {
                Wire years = new Wire();
                for (int y : years()) {
                    years.uint(1, y);
                }
                byte[] out = p2pRet(cmd, 2, years);
                post(() -> infoBytes(h, 21, out));
                break;
            }
            case 22: {
                Wire months = new Wire();
                for (Map.Entry<Integer, TreeMap<Integer, TreeSet<Integer>>> y : calendar().entrySet()) {
                    if (p2p.getCmdGetRecMonths().getYear() != 0 && p2p.getCmdGetRecMonths().getYear() != y.getKey()) {
                        continue;
                    }
                    Wire year = new Wire().uint(1, y.getKey());
                    for (Map.Entry<Integer, TreeSet<Integer>> m : y.getValue().entrySet()) {
                        Wire month = new Wire().uint(1, m.getKey());
                        for (int d : m.getValue()) {
                            month.uint(2, d);
                        }
                        year.message(2, month);
                    }
                    months.message(1, year);
                }
                byte[] out = p2pRet(cmd, 3, months);
                post(() -> infoBytes(h, 22, out));
                break;
            }
            case 23: {
                MesgP2PGetRecListReq q = p2p.getCmdGetRecList();
                List<Recording> day = day(q.getTime(), q.getSTime(), q.getETime());
                int limit = q.getLimit() <= 0 ? day.size() : q.getLimit();
                int from = Math.max(q.getPage() - 1, 0) * limit;
                Wire list = new Wire().uint(1, from + limit >= day.size() ? 1 : 0);
                for (int i = from; i < Math.min(from + limit, day.size()); i++) {
                    Recording r = day.get(i);
                    list.message(2, new Wire().string(1, fmt("HHmmss", r.begin)).uint(2, r.type).uint(3, r.seconds));
                }
                byte[] out = p2pRet(cmd, 4, list);
                post(() -> infoBytes(h, 23, out));
                break;
            }
            case 17: {
                Recording r = find(p2p.getCmdRecPlay().getDate(), p2p.getCmdRecPlay().getTime());
                if (r == null) {
                    post(() -> info(h, -55, 17, null));
                    break;
                }
                p.recording = r;
                p.recPlay = true;
                // size, duration (ms), video and audio sample counts of the clip
                byte[] recInfo = new Wire().uint(2, cmd.getMsgid()).message(11, new Wire().message(8, new Wire()
                        .uint(1, r.seconds * 62500L).uint(2, r.seconds * 1000L).uint(3, r.seconds * 15L).uint(4, r.seconds * 8L)))
                        .bytes();
                post(() -> {
                    info(h, 0, 17, null);
                    infoBytes(h, 200, recInfo);
                    ABPlayer.onEventCallback(h, 1, 0, 0);
                });
                break;
            }
            case 18:
                post(() -> info(h, p.recPlay ? 0 : -57, 18, null));
                break;
            case 20:
                post(() -> info(h, p.recPlay ? 0 : -57, 20, null));
                break;
            default:
                return -5;
        }
        return 0;
    }

    private byte[] p2pRet(MesgCmdS req, int field, Wire body) {
        return new Wire().uint(2, req.getMsgid()).message(12, new Wire().message(field, body)).bytes();
    }

    // ---- SD card: folder listing and file reads ------------------------------------------------

    synchronized int sendP2pStructMessageNewPlatfrom(long h, String path, int function) {
        Player p = players.get(h);
        if (p == null || !p.connected) {
            return -11;
        }
        String text = function == 24 ? listFolder(path) : function == 26 ? readFile(path) : null;
        if (function != 24 && function != 26) {
            return -5;
        }
        post(() -> info(h, text == null ? -55 : 0, function, text));
        return 0;
    }

    private String listFolder(String path) {
        StringBuilder sb = new StringBuilder();
        if (SD_ROOT.equals(path)) {
            for (String day : days()) {
                sb.append('{').append(day).append('}');
            }
            return sb.toString();
        }
        String day = dayOf(path);
        if (day == null || path.length() != SD_ROOT.length() + 9) {
            return null;
        }
        return "{clip.list}{event.list}";
    }

    /** clip.list holds the day's continuous recordings, event.list its alarm ones. */
    private String readFile(String path) {
        String day = dayOf(path);
        if (day == null) {
            return null;
        }
        String name = path.substring(SD_ROOT.length() + 10);
        if (!name.equals("clip.list") && !name.equals("event.list")) {
            return null;
        }
        JSONArray arr = new JSONArray();
        int index = 0;
        try {
            for (Recording r : day(day, "", "")) {
                if (name.equals("event.list") == (r.type == CONTINUOUS)) {
                    continue;
                }
                JSONObject o = new JSONObject();
                o.put("begin_time", r.begin);
                o.put("end_time", r.begin + r.seconds);
                o.put("checksume", 0);
                o.put("index", index++);
                o.put("type", r.type);
                arr.put(o);
            }
        } catch (JSONException e) {
            return null;
        }
        return arr.toString();
    }

    /** The yyyyMMdd folder named by a path under SD_ROOT, if the camera has recordings that day. */
    private String dayOf(String path) {
        if (path == null || !path.startsWith(SD_ROOT + "/") || path.length() < SD_ROOT.length() + 9) {
            return null;
        }
        String day = path.substring(SD_ROOT.length() + 1, SD_ROOT.length() + 9);
        return days().contains(day) ? day : null;
    }

    // ---- SD card: old protocol (JSON into the caller's buffer, and info 13/14/15) ---------------

    synchronized int getRecordYears(long h, byte[] out) {
        Player p = players.get(h);
        if (p == null || !p.connected) {
            return -11;
        }
        JSONArray arr = new JSONArray();
        for (int y : years()) {
            arr.put(String.valueOf(y));
        }
        return fill(h, 13, arr.toString(), out);
    }

    synchronized int getRecordMonths(long h, String year, byte[] out) {
        Player p = players.get(h);
        if (p == null || !p.connected) {
            return -11;
        }
        JSONArray arr = new JSONArray();
        try {
            for (Map.Entry<Integer, TreeMap<Integer, TreeSet<Integer>>> y : calendar().entrySet()) {
                if (!"-1".equals(year) && !String.valueOf(y.getKey()).equals(year)) {
                    continue;
                }
                JSONArray datelist = new JSONArray();
                for (Map.Entry<Integer, TreeSet<Integer>> m : y.getValue().entrySet()) {
                    JSONArray dates = new JSONArray();
                    for (int d : m.getValue()) {
                        dates.put(String.format("%02d", d));
                    }
                    datelist.put(new JSONObject().put("month", String.format("%02d", m.getKey())).put("date", dates));
                }
                arr.put(new JSONObject().put("year", String.valueOf(y.getKey())).put("datelist", datelist));
            }
        } catch (JSONException e) {
            return -5;
        }
        return fill(h, 14, arr.toString(), out);
    }

    /** Recordings of day yyyyMMdd between from and to ("HHmmss"), newest first, one page of them. */
    synchronized int getRecordFiles(long h, String date, String from, String to, int page, int pageSize, byte[] out) {
        Player p = players.get(h);
        if (p == null || !p.connected) {
            return -11;
        }
        List<Recording> day = day(date, from, to);
        day.sort((a, b) -> Long.compare(b.begin, a.begin));
        int limit = pageSize <= 0 ? day.size() : pageSize;
        int first = Math.max(page - 1, 0) * limit;
        JSONObject res = new JSONObject();
        try {
            JSONArray data = new JSONArray();
            for (int i = first; i < Math.min(first + limit, day.size()); i++) {
                Recording r = day.get(i);
                data.put(new JSONObject().put("file", fmt("HHmmss", r.begin))
                        .put("type", String.valueOf(r.type)).put("last", String.valueOf(r.seconds)));
            }
            res.put("end", first + limit >= day.size() ? 1 : 0).put("data", data);
        } catch (JSONException e) {
            return -5;
        }
        return fill(h, 15, res.toString(), out);
    }

    private int fill(long h, int type, String text, byte[] out) {
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        if (out != null) {
            System.arraycopy(data, 0, out, 0, Math.min(data.length, out.length));
        }
        post(() -> info(h, 0, type, text));
        return 0;
    }

    /** Old-protocol playback of the recording at yyyyMMdd / HHmmss. */
    synchronized int startRecordPlay(long h, String date, String time) {
        Player p = players.get(h);
        if (p == null || !p.connected) {
            return -11;
        }
        p.recording = find(date, time);
        if (p.recording == null) {
            return -55;
        }
        p.recPlay = true;
        started(h, 6);
        return 0;
    }

    synchronized int recordControl(long h, int infoType) {
        Player p = players.get(h);
        if (p == null || !p.recPlay) {
            return -57;
        }
        if (infoType != 0) {
            post(() -> info(h, 0, infoType, null));
        }
        return 0;
    }

    synchronized int stopRecordPlay(long h) {
        Player p = players.get(h);
        if (p == null) {
            return -11;
        }
        p.recPlay = false;
        return 0;
    }

    // ---- recordings by calendar -------------------------------------------------------------

    private static String fmt(String pattern, long epochSeconds) {
        return new SimpleDateFormat(pattern).format(new Date(epochSeconds * 1000));
    }

    private TreeSet<Integer> years() {
        return new TreeSet<>(calendar().keySet());
    }

    private TreeSet<String> days() {
        TreeSet<String> days = new TreeSet<>();
        for (Recording r : recordings) {
            days.add(fmt("yyyyMMdd", r.begin));
        }
        return days;
    }

    /** year → month → days with recordings. */
    private TreeMap<Integer, TreeMap<Integer, TreeSet<Integer>>> calendar() {
        TreeMap<Integer, TreeMap<Integer, TreeSet<Integer>>> cal = new TreeMap<>();
        for (Recording r : recordings) {
            String d = fmt("yyyyMMdd", r.begin);
            cal.computeIfAbsent(Integer.parseInt(d.substring(0, 4)), k -> new TreeMap<>())
                    .computeIfAbsent(Integer.parseInt(d.substring(4, 6)), k -> new TreeSet<>())
                    .add(Integer.parseInt(d.substring(6, 8)));
        }
        return cal;
    }

    /** Recordings of day yyyyMMdd starting within [from, to] ("HHmmss", empty = open). */
    private List<Recording> day(String day, String from, String to) {
        List<Recording> list = new ArrayList<>();
        for (Recording r : recordings) {
            String time = fmt("HHmmss", r.begin);
            if (fmt("yyyyMMdd", r.begin).equals(day)
                    && (from == null || from.length() != 6 || time.compareTo(from) >= 0)
                    && (to == null || to.length() != 6 || time.compareTo(to) <= 0)) {
                list.add(r);
            }
        }
        return list;
    }

    /** The recording of day yyyyMMdd playing at HHmmss. */
    private Recording find(String date, String time) {
        for (Recording r : recordings) {
            String begin = fmt("HHmmss", r.begin);
            String end = fmt("HHmmss", r.begin + r.seconds);
            if (fmt("yyyyMMdd", r.begin).equals(date) && time != null
                    && time.compareTo(begin) >= 0 && time.compareTo(end) < 0) {
                return r;
            }
        }
        return null;
    }
}
