package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import ua.naiksoftware.stomp.dto.StompHeader;
import ua.naiksoftware.stomp.dto.StompMessage;

/**
 * Stand-in for the legacy ("old platform") REST API and its STOMP WebSocket (backend.md §2, §3)
 * on plain HTTP at 127.0.0.1: the calls a new-platform user still makes (push-token
 * registration, sidebar, legacy device list, device wake-up, log upload, token refresh) and those of
 * old devices (device types and their commands, firmware, binding, naming) in the
 * HttpResult envelope {status, msg, data}, and STOMP over WebSocket at
 * /sitewhere/ws/app/websocket where device config changes sent to
 * /app/control/&lt;deviceToken&gt;/jsy-change-config change the device's config (the dev_conf the
 * device list serves) and are answered on the session's /topic/app/... subscriptions as
 * {status:0, data:{deviceId, metadata:{change}}}, and a scanned device sent to /app/control/bind/v5
 * (a camera found on the Wi-Fi: /app/control/bind/v2) is bound to the session's user.
 */
public class LegacyServer {
    public static final String API_PATH = "/sitewhere/api/";
    public static final String WS_PATH = "/sitewhere/ws/app/websocket";
    /** The internet probe StompSocketManager.checkNetwork makes before reconnecting STOMP (any 2xx counts). */
    public static final String CHECK_PATH = "/sitewhere/acme/api/network/check";

    public final Store store;
    private final Gson gson = new Gson();
    private MockWebServer server;
    /** Push tokens registered through POST push / appuser/login/sub, in order. */
    public final List<String> pushTokens = new CopyOnWriteArrayList<>();
    /** Log batches received on api/_bulkv2. */
    public final List<String> logUploads = new CopyOnWriteArrayList<>();
    /**
     * deviceToken → the config of a legacy device: its assignment's dev_conf until a
     * jsy-change-config command changes it, then kept here and served by GET assignments (config()).
     */
    public final Map<String, JsonObject> deviceConfigs = new ConcurrentHashMap<>();
    /**
     * The legacy devices as assignments {id, token, deviceId, metadata:{name, mine}, device:{token,
     * ...}}, renamed and unbound here; GET assignments serves each user those of the Store devices
     * (by serial, device.token) the user owns or is a guest of. STOMP answers name the device by its
     * deviceId.
     */
    public final List<JsonObject> assignments = new CopyOnWriteArrayList<>();
    /** deviceTypeToken → device type {token, name, metadata:{default_cfg, dynamic_conf}} (GET devicetypes/{token}). */
    public final Map<String, JsonObject> deviceTypes = new ConcurrentHashMap<>();
    /** deviceTypeToken → the commands of that type {id, token, deviceTypeId, namespace, name, description} (GET commands). */
    public final Map<String, List<JsonObject>> commands = new ConcurrentHashMap<>();
    /**
     * deviceToken → the firmware offered to that legacy device (ABOTAInfoBean {version, description,
     * level}); GET ota/getDeviceOta answers it with status 1 (none: status 0, up to date), and an
     * {"ota":"1"} command installs it, reporting OtaStatus codes 0 (start), 1 (progress), 2 (done).
     */
    public final Map<String, JsonObject> otaOffers = new ConcurrentHashMap<>();
    /** Bind codes handed out (POST assignments/bindcode) → the uid of the user who asked. */
    private final Map<String, Long> bindCodes = new ConcurrentHashMap<>();
    /** The open STOMP sessions (a bind result goes to its user's /topic/app/&lt;legacy token&gt;). */
    private final List<StompSession> sessions = new CopyOnWriteArrayList<>();
    /** AI people, cloud orders and packages (AlbumRest). */
    public final AlbumRest album;
    /** Old-platform sharing and the message centre's alerts (ShareAlertRest). */
    public final ShareAlertRest shareAlerts;

    public LegacyServer(Store store) {
        this.store = store;
        this.album = new AlbumRest(store, deviceToken -> {
            JsonObject a = assignment(null, deviceToken);
            return a == null ? null : a.getAsJsonObject("metadata").get("name").getAsString();
        });
        this.shareAlerts = new ShareAlertRest(store, this::recorded);
    }

    /** Starts on 127.0.0.1:port (0 = a free port) and returns the port. */
    public synchronized int start(int port) throws IOException {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return LegacyServer.this.dispatch(request);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), port);
        return server.getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            try {
                server.shutdown();
            } catch (IOException ignored) {
            }
            server = null;
        }
    }

    /** Ends every open STOMP link, as the platform does when it goes away (close 1001). */
    public void dropSessions() {
        for (StompSession session : sessions) {
            if (session.socket != null) {
                session.socket.close(1001, "going away");
            }
        }
    }

    /** ServiceRegionConfig apiUrl form: http://127.0.0.1:port/sitewhere/api/ */
    public String apiUrl() {
        return "http://127.0.0.1:" + server.getPort() + API_PATH;
    }

    /** ServiceRegionConfig websocketUrl form (the app appends the token). */
    public String websocketUrl() {
        return "ws://127.0.0.1:" + server.getPort() + WS_PATH + "?Authorization=";
    }

    /** The CONF_NETWORK_CHECK_URL form. */
    public String networkCheckUrl() {
        return "http://127.0.0.1:" + server.getPort() + CHECK_PATH;
    }

    /** Base for the per-region feedback/log addresses: http://127.0.0.1:port/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    private MockResponse result(int status, String msg, Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", status);
        body.put("msg", msg);
        body.put("data", data);
        return new MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8").setBody(gson.toJson(body));
    }

    private MockResponse dispatch(RecordedRequest request) {
        String full = request.getPath() == null ? "/" : request.getPath();
        String path = full.contains("?") ? full.substring(0, full.indexOf('?')) : full;
        if (path.equals(WS_PATH)) {
            StompSession session = new StompSession(request.getRequestUrl().queryParameter("Authorization"));
            sessions.add(session);
            return new MockResponse().withWebSocketUpgrade(session);
        }
        if (path.equals(CHECK_PATH)) {
            return result(0, "success", null);
        }
        // toco/api and toco/r2/api bases (ConfigureWrapper, LoginWrapper) lead to the same calls;
        // ConfigureWrapper appends its base to the api address, so bases may follow one another.
        path = path.replaceAll("/{2,}", "/");
        for (boolean more = true; more; ) {
            more = false;
            for (String prefix : new String[]{API_PATH, "/sitewhere/toco/r2/api/", "/sitewhere/toco/api/"}) {
                if (path.startsWith(prefix)) {
                    path = "/" + path.substring(prefix.length());
                    more = true;
                }
            }
        }
        path = path.substring(1);
        String method = request.getMethod();
        String body = request.getBody().readUtf8();
        if (method.equals("GET") && path.startsWith(ShareAlertRest.PICTURES)) {
            // An alert's picture (its metadata.image_1).
            byte[] jpeg = store.eventPictures.get(path.substring(ShareAlertRest.PICTURES.length()));
            return jpeg == null ? new MockResponse().setResponseCode(404)
                    : new MockResponse().setHeader("Content-Type", "image/jpeg").setBody(new okio.Buffer().write(jpeg));
        }
        if (method.equals("POST") && path.equals("push")) {
            // {metadata:{ANDROID:token}}
            JsonObject json = JsonParser.parseString(body).getAsJsonObject();
            JsonObject metadata = json.has("metadata") ? json.getAsJsonObject("metadata") : new JsonObject();
            for (Map.Entry<String, JsonElement> e : metadata.entrySet()) {
                pushTokens.add(e.getValue().getAsString());
            }
            return result(0, "success", new JsonObject());
        }
        if (method.equals("POST") && path.equals("appuser/login/sub")) {
            pushTokens.add(body);
            return result(0, "success", "");
        }
        if (method.equals("GET") && path.equals("auth")) {
            // Token refresh (SplashService.refreshToken): the "Authorization: Bearer <token>" of a
            // known, possibly expired token is exchanged for a new one; otherwise 403 (log in again).
            String auth = request.getHeader("Authorization");
            String old = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : auth;
            Store.User u;
            String fresh;
            synchronized (store) {
                fresh = store.refreshToken(old);
                u = fresh == null ? null : store.userOfToken(fresh);
            }
            if (u == null) {
                return result(403, "token expired, please log in again", null);
            }
            return result(0, "success", store.legacyLogin(u, fresh));
        }
        if (method.equals("GET") && path.equals("home/sidebar")) {
            // The sidebar's counts for the user of the "Authorization: Bearer" token: the devices of
            // the user's list (those the gRPC DevList serves and the legacy assignments).
            JsonObject sidebar = new JsonObject();
            synchronized (store) {
                Store.User u = user(request);
                int devices = 0;
                if (u != null) {
                    devices = assignmentsOf(u).size();
                    for (Store.Device d : store.devicesOf(u.uid)) {
                        devices += d.oldPlatform ? 0 : 1;
                    }
                }
                sidebar.addProperty("deviceAmount", devices);
            }
            sidebar.addProperty("labelAmount", 0);
            sidebar.addProperty("bagelAmount", 0);
            return result(0, "success", sidebar);
        }
        if (method.equals("GET") && path.equals("assignments")) {
            List<JsonObject> results;
            synchronized (store) {
                Store.User u = user(request);
                results = u == null ? new ArrayList<>() : assignmentsOf(u);
            }
            JsonObject list = new JsonObject();
            list.addProperty("numResults", results.size());
            list.add("results", gson.toJsonTree(results));
            return result(0, "success", list);
        }
        if (method.equals("GET") && path.equals("commands")) {
            List<JsonObject> list = commands.getOrDefault(String.valueOf(request.getRequestUrl().queryParameter("deviceTypeToken")), new ArrayList<>());
            JsonObject data = new JsonObject();
            data.addProperty("numResults", list.size());
            data.add("results", gson.toJsonTree(list));
            return result(0, "success", data);
        }
        if (method.equals("POST") && path.equals("assignments/updateDeviceName")) {
            JsonObject req = JsonParser.parseString(body).getAsJsonObject();
            JsonObject a = assignment("deviceId", req.has("deviceId") ? req.get("deviceId").getAsString() : "");
            if (a == null) {
                return result(40400, "device not found", null);
            }
            a.getAsJsonObject("metadata").addProperty("name", req.get("newDeviceName").getAsString());
            return result(0, "success", "");
        }
        if (method.equals("DELETE") && (path.startsWith("assignments/bind/") || path.startsWith("assignments/share/bind/"))) {
            JsonObject a = assignment(null, path.substring(path.lastIndexOf('/') + 1));
            if (a == null) {
                return result(40400, "device not found", null);
            }
            if (path.startsWith("assignments/share/bind/")) {
                // A guest leaves the device: the owner and the other guests keep it.
                Store.User u = user(request);
                Store.Device d = store.deviceBySerial(deviceToken(a));
                if (u != null && d != null) {
                    d.guests.remove(u.uid);
                }
            } else {
                assignments.remove(a);
            }
            return result(0, "success", "");
        }
        if (method.equals("GET") && path.startsWith("devicetypes/")) {
            JsonObject type = deviceTypes.get(path.substring("devicetypes/".length()));
            return type == null ? result(40400, "device type not found", null) : result(0, "success", type);
        }
        if (method.equals("GET") && path.equals("ota/getDeviceOta")) {
            String deviceToken = String.valueOf(request.getRequestUrl().queryParameter("deviceToken"));
            JsonObject a = assignment(null, deviceToken);
            if (a == null) {
                return result(40400, "device not found", null);
            }
            JsonObject offer = otaOffers.get(deviceToken);
            JsonObject info = offer == null ? new JsonObject() : offer.deepCopy();
            info.addProperty("status", offer == null ? 0 : 1);
            if (offer == null) {
                // Up to date: the version the device runs.
                info.addProperty("version", devInfo(a).has("software_version") ? devInfo(a).get("software_version").getAsString() : "");
            }
            return result(0, "success", info);
        }
        if (method.equals("GET") && path.equals("butt_join/updateState")) {
            String deviceToken = request.getRequestUrl().queryParameter("deviceToken");
            if (deviceToken == null || deviceToken.isEmpty()) {
                return result(40400, "deviceToken missing", null);
            }
            return result(0, "success", 1);
        }
        if (method.equals("POST") && path.equals("assignments/bindcode")) {
            // The code a camera reads from the set-up QR code ({"u": bindCode, "r": mqttCode}).
            String auth = request.getHeader("Authorization");
            Store.User u = store.userOfToken(auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : auth);
            if (u == null) {
                return result(403, "token expired, please log in again", null);
            }
            String code = Long.toHexString(Double.doubleToLongBits(Math.random())).substring(0, 12);
            bindCodes.put(code, u.uid);
            JsonObject data = new JsonObject();
            data.addProperty("bindCode", code);
            data.addProperty("mqttCode", store.homeRegion);
            return result(0, "success", data);
        }
        JsonObject named = method.equals("PUT") && path.startsWith("assignments/")
                ? assignment("id", path.substring("assignments/".length())) : null;
        if (named != null) {
            // Naming a device after its set-up: {metadata:{name}}.
            JsonObject req = JsonParser.parseString(body).getAsJsonObject();
            String name = req.getAsJsonObject("metadata").get("name").getAsString();
            named.getAsJsonObject("metadata").addProperty("name", name);
            Store.Device d = store.deviceBySerial(named.getAsJsonObject("device").get("token").getAsString());
            if (d != null) {
                d.remark = name;
            }
            return result(0, "success", "");
        }
        Object[] bindAnswer = socialBind(method, path, request, body);
        if (bindAnswer != null) {
            return result((Integer) bindAnswer[0], (String) bindAnswer[1], bindAnswer[2]);
        }
        Object[] shareAnswer = shareAlerts.handle(method, path, request.getRequestUrl(), body, request.getHeader("Authorization"));
        if (shareAnswer != null) {
            return result((Integer) shareAnswer[0], (String) shareAnswer[1], shareAnswer[2]);
        }
        Object[] profileAnswer = profile(method, path, request, body);
        if (profileAnswer != null) {
            return result((Integer) profileAnswer[0], (String) profileAnswer[1], profileAnswer[2]);
        }
        Object[] albumAnswer = album.handle(method, path, request.getRequestUrl(), body);
        if (albumAnswer != null) {
            return result((Integer) albumAnswer[0], (String) albumAnswer[1], albumAnswer[2]);
        }
        if (method.equals("POST") && path.equals("api/_bulkv2")) {
            logUploads.add(body);
            return result(0, "success", new JsonObject());
        }
        return new MockResponse().setResponseCode(404).setBody("{\"status\":404,\"msg\":\"not found\",\"data\":null}");
    }

    /**
     * Binding a phone or e-mail to an account signed in socially (TPBindingActivity): a code for
     * an address not registered yet (GET appuser/verify/mobile|email with mark 1; the stand-in
     * answers the code as data), then POST appuser/login3/bind {mobile, carriercode, email}, which
     * gives the caller ("Authorization: Bearer") that address and answers its legacy login.
     */
    private Object[] socialBind(String method, String path, RecordedRequest request, String body) {
        if (method.equals("GET") && (path.equals("appuser/verify/mobile") || path.equals("appuser/verify/email"))
                && "1".equals(request.getRequestUrl().queryParameter("mark"))) {
            String account = request.getRequestUrl().queryParameter(path.endsWith("mobile") ? "mobile" : "email");
            if (account == null || account.isEmpty() || store.user(account) != null) {
                return new Object[]{40105, "account already registered", null};
            }
            return new Object[]{0, "success", store.issueCode(account, 1)};
        }
        if (!method.equals("POST") || !path.equals("appuser/login3/bind")) {
            return null;
        }
        String auth = request.getHeader("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : auth;
        JsonObject req = JsonParser.parseString(body).getAsJsonObject();
        String email = req.has("email") ? req.get("email").getAsString() : "";
        String account = email.isEmpty() ? req.get("mobile").getAsString() : email;
        synchronized (store) {
            Store.User u = store.userOfToken(token);
            if (u == null) {
                return new Object[]{403, "token expired, please log in again", null};
            }
            if (store.user(account) != null) {
                return new Object[]{40105, "account already registered", null};
            }
            if (!store.consumeCode(account, req.get("carriercode").getAsString())) {
                return new Object[]{40241, "wrong verification code", null};
            }
            store.setAccount(u, account);
            return new Object[]{0, "success", store.legacyLogin(u, token)};
        }
    }

    /** The user of the request's "Authorization: Bearer" token, or null. */
    private Store.User user(RecordedRequest request) {
        String auth = request.getHeader("Authorization");
        return store.userOfToken(auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : auth);
    }

    /**
     * The assignments u's list holds (GET assignments): those of the Store devices u owns and, with
     * mine "no", of those shared with u; each device with its config as it is now.
     */
    private List<JsonObject> assignmentsOf(Store.User u) {
        List<JsonObject> results = new ArrayList<>();
        for (JsonObject a : assignments) {
            String deviceToken = deviceToken(a);
            Store.Device d = deviceToken == null ? null : store.deviceBySerial(deviceToken);
            if (d == null || d.masterUid != u.uid && !d.guests.containsKey(u.uid)) {
                continue;
            }
            JsonObject served = a.deepCopy();
            if (d.masterUid != u.uid) {
                served.getAsJsonObject("metadata").addProperty("mine", "no");
            }
            if (deviceConfigs.containsKey(deviceToken)) {
                served.getAsJsonObject("device").getAsJsonObject("metadata").addProperty("dev_conf", config(deviceToken).toString());
            }
            results.add(served);
        }
        return results;
    }

    /** The device's dev_info (a JSON string in device.metadata) as an object. */
    private static JsonObject devInfo(JsonObject assignment) {
        JsonObject meta = assignment.getAsJsonObject("device").getAsJsonObject("metadata");
        return meta != null && meta.has("dev_info") ? JsonParser.parseString(meta.get("dev_info").getAsString()).getAsJsonObject() : new JsonObject();
    }

    /** The token of the assignment's device, or null when it names none. */
    private static String deviceToken(JsonObject assignment) {
        JsonObject device = assignment.getAsJsonObject("device");
        return device == null || !device.has("token") ? null : device.get("token").getAsString();
    }

    /** The assignment whose field (or, for null, whose device token) has this value. */
    private JsonObject assignment(String field, String value) {
        for (JsonObject a : assignments) {
            JsonElement v = field == null ? (deviceToken(a) == null ? null : a.getAsJsonObject("device").get("token")) : a.get(field);
            if (v != null && v.getAsString().equals(value)) {
                return a;
            }
        }
        return null;
    }

    /**
     * The profile calls of the Mine tab (SelfService): a code for a password change (GET
     * appuser/verify/mobile|email), the new password with that code (PUT appuser/login/alterpwd
     * {carriercode, newpwd, oldpwd}) and the nickname (PUT appuser/login/update {nickname}), for
     * the user of the "Authorization: Bearer" token. Answers {status, msg, data} or null.
     */
    private Object[] profile(String method, String path, RecordedRequest request, String body) {
        if (method.equals("GET") && (path.equals("appuser/verify/mobile") || path.equals("appuser/verify/email"))) {
            String account = request.getRequestUrl().queryParameter(path.endsWith("mobile") ? "mobile" : "email");
            if (account == null || account.isEmpty() || store.user(account) == null) {
                return new Object[]{40400, "no such account", null};
            }
            store.issueCode(account, 2);
            return new Object[]{0, "success", ""};
        }
        if (!method.equals("PUT") || !(path.equals("appuser/login/update") || path.equals("appuser/login/alterpwd"))) {
            return null;
        }
        String auth = request.getHeader("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : auth;
        JsonObject req = JsonParser.parseString(body).getAsJsonObject();
        synchronized (store) {
            Store.User u = store.userOfToken(token);
            if (u == null) {
                return new Object[]{403, "token expired, please log in again", null};
            }
            if (path.equals("appuser/login/update")) {
                u.nickname = req.get("nickname").getAsString();
                return new Object[]{0, "success", ""};
            }
            if (!store.consumeCode(u.account, req.get("carriercode").getAsString())) {
                return new Object[]{40241, "wrong verification code", null};
            }
            u.password = req.get("newpwd").getAsString();
            return new Object[]{0, "success", ""};
        }
    }

    /**
     * A camera that read the set-up QR code of the user who asked for bindCode has joined the
     * Wi-Fi and binds itself (bind). An unknown code binds nothing.
     */
    public void bindByCode(String deviceToken, String bindCode) {
        Long uid = bindCode == null ? null : bindCodes.get(bindCode);
        Store.User u = uid == null ? null : store.userByUid(uid);
        if (u != null) {
            bind(u, deviceToken);
        }
    }

    /**
     * Binds the device to u: it becomes that user's (a new assignment, named later by PUT
     * assignments/{id}) and the result goes to the user's STOMP topic: {status:20000, data:{id,
     * deviceToken}}, or 20025 with the owner's account when another user owns it.
     */
    private void bind(Store.User u, String deviceToken) {
        JsonObject data = new JsonObject();
        data.addProperty("deviceToken", deviceToken);
        JsonObject reply = new JsonObject();
        synchronized (store) {
            Store.Device d = store.deviceBySerial(deviceToken);
            Store.User owner = d == null || d.masterUid == 0 ? null : store.userByUid(d.masterUid);
            if (owner != null && owner.uid != u.uid) {
                data.addProperty(owner.account.contains("@") ? "email" : "mobile", owner.account);
                reply.addProperty("status", 20025);
                reply.addProperty("msg", "device is bound to another account");
            } else {
                d = store.bindMaster(u, deviceToken, "");
                data.addProperty("id", assign(d).get("id").getAsString());
                reply.addProperty("status", 20000);
                reply.addProperty("msg", "success");
            }
        }
        reply.add("data", data);
        for (StompSession session : sessions) {
            session.publish("/topic/app/" + u.legacyToken, reply.toString());
        }
    }

    /**
     * The device (assignment deviceId) reports its state, e.g. status, tf_state, tf_total_size,
     * tf_use_size: kept in its dev_info and sent to the apps linked over STOMP as an Alert of type
     * DeviceInfo.
     */
    public void report(String deviceId, JsonObject state) {
        JsonObject a = assignment("deviceId", deviceId);
        if (a != null) {
            JsonObject info = devInfo(a);
            for (Map.Entry<String, JsonElement> e : state.entrySet()) {
                info.add(e.getKey(), e.getValue());
            }
            a.getAsJsonObject("device").getAsJsonObject("metadata").addProperty("dev_info", info.toString());
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", "evt-" + deviceId);
        data.addProperty("deviceId", deviceId);
        data.addProperty("eventType", "Alert");
        data.addProperty("type", "DeviceInfo");
        data.add("metadata", state);
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 0);
        reply.add("data", data);
        for (StompSession session : sessions) {
            if (session.socket != null) {
                session.publishToApp(session.socket, reply.toString());
            }
        }
    }

    /**
     * Lists the device as its owner's assignment (GET assignments) and returns it: {id, token,
     * deviceId, createdDate, metadata:{mine, name}, device:{id, token, metadata:{cs_did, stream_id
     * (the did), dev_info}, deviceType:{token, name, metadata}}}. The device is then an old-platform
     * one, which the gRPC device list leaves out.
     */
    public JsonObject assign(Store.Device d) {
        d.oldPlatform = true;
        String id = "assign-" + d.did;
        JsonObject a = new JsonObject();
        a.addProperty("id", id);
        a.addProperty("token", id);
        a.addProperty("deviceId", "dev-" + d.did);
        java.text.SimpleDateFormat utc = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", java.util.Locale.US);
        utc.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        a.addProperty("createdDate", utc.format(new java.util.Date(d.createTime * 1000)));
        JsonObject meta = new JsonObject();
        meta.addProperty("mine", "yes");
        meta.addProperty("name", d.remark);
        a.add("metadata", meta);
        JsonObject device = new JsonObject();
        device.addProperty("id", "info-" + d.did);
        device.addProperty("token", d.deviceToken);
        JsonObject devMeta = new JsonObject();
        devMeta.addProperty("cs_did", d.deviceToken);
        devMeta.addProperty("stream_id", String.valueOf(d.did));
        // What the device has reported (nothing yet: the app reads it as online).
        devMeta.addProperty("dev_info", "{}");
        device.add("metadata", devMeta);
        JsonObject type = new JsonObject();
        type.addProperty("token", d.devType);
        type.addProperty("name", d.devType);
        type.add("metadata", new JsonObject());
        device.add("deviceType", type);
        a.add("device", device);
        assignments.removeIf(old -> d.deviceToken.equals(deviceToken(old)));
        assignments.add(a);
        return a;
    }

    /**
     * Lists a legacy device, as GET assignments lists it, as owner's: the device of its serial
     * (device.token) becomes owner's old-platform device in the Store. Returns the assignment.
     */
    public JsonObject assign(Store.User owner, JsonObject assignment) {
        JsonObject meta = assignment.getAsJsonObject("metadata");
        store.bindMaster(owner, deviceToken(assignment), meta != null && meta.has("name") ? meta.get("name").getAsString() : "").oldPlatform = true;
        assignments.add(assignment);
        return assignment;
    }

    /** The config of a legacy device (deviceConfigs), first taken from its assignment's dev_conf. */
    public JsonObject config(String deviceToken) {
        return deviceConfigs.computeIfAbsent(deviceToken, k -> {
            JsonObject a = assignment(null, k);
            JsonObject meta = a == null ? null : a.getAsJsonObject("device").getAsJsonObject("metadata");
            return meta != null && meta.has("dev_conf") ? JsonParser.parseString(meta.get("dev_conf").getAsString()).getAsJsonObject() : new JsonObject();
        });
    }

    /**
     * What the camera of an alert recorded when it fired: rf, the camera stand-in's SD recording of
     * that moment (when it is that device's camera) named by its start, yyyyMMddHHmmss, as its old
     * protocol plays it; with a cloud plan (dev_conf cloud_video 1), streamId, the id of its cloud
     * recording of that moment (GET cloud/video/{streamId}).
     */
    private Map<String, String> recorded(ShareAlertRest.Alert alert) {
        Map<String, String> out = new LinkedHashMap<>();
        JsonObject a = assignment("id", alert.deviceId);
        String token = a == null ? null : deviceToken(a);
        if (token == null) {
            return out;
        }
        long at = alert.triggeredDate / 1000;
        JsonObject meta = a.getAsJsonObject("device").getAsJsonObject("metadata");
        stubs.camera.Camera camera = stubs.camera.Camera.get();
        if (meta != null && meta.has("cs_did") && meta.get("cs_did").getAsString().equals(camera.serial)) {
            for (stubs.camera.Camera.Recording r : camera.recordings()) {
                if (r.begin <= at && at < r.begin + r.seconds) {
                    out.put("rf", new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date(r.begin * 1000)));
                }
            }
        }
        Store.Device d = store.deviceBySerial(token);
        JsonElement plan = config(token).get("cloud_video");
        if (d != null && plan != null && plan.getAsInt() == 1) {
            for (Store.Video v : store.videos(d.did, at, at)) {
                out.put("streamId", String.valueOf(v.videoId));
            }
        }
        return out;
    }

    /** One STOMP 1.2 session on a WebSocket. */
    private class StompSession extends WebSocketListener {
        /** subscription id → destination */
        private final Map<String, String> subscriptions = new ConcurrentHashMap<>();
        private int messageId;
        private volatile WebSocket socket;
        /** The Authorization the app opened the socket with (its legacy login token). */
        private final String authToken;

        StompSession(String authToken) {
            this.authToken = authToken;
        }

        @Override
        public void onOpen(WebSocket ws, Response response) {
            socket = ws;
        }

        /** A MESSAGE to this session's subscriptions of that destination. */
        synchronized void publish(String destination, String body) {
            for (Map.Entry<String, String> s : subscriptions.entrySet()) {
                if (socket != null && s.getValue().equals(destination)) {
                    List<StompHeader> h = new ArrayList<>();
                    h.add(new StompHeader("destination", s.getValue()));
                    h.add(new StompHeader("subscription", s.getKey()));
                    h.add(new StompHeader("message-id", String.valueOf(++messageId)));
                    h.add(new StompHeader("content-type", "application/json;charset=UTF-8"));
                    frame(socket, "MESSAGE", h, body);
                }
            }
        }

        private void frame(WebSocket ws, String command, List<StompHeader> headers, String body) {
            ws.send(new StompMessage(command, headers, body).compile());
        }

        @Override
        public void onMessage(WebSocket ws, String text) {
            StompMessage in = StompMessage.from(text);
            if (in == null) {
                ws.send("\n"); // heart-beat
                return;
            }
            switch (in.getStompCommand()) {
                case "CONNECT":
                case "STOMP": {
                    List<StompHeader> h = new ArrayList<>();
                    h.add(new StompHeader("version", "1.2"));
                    h.add(new StompHeader("heart-beat", "0,0"));
                    frame(ws, "CONNECTED", h, null);
                    break;
                }
                case "SUBSCRIBE":
                    subscriptions.put(in.findHeader("id"), in.findHeader("destination"));
                    break;
                case "UNSUBSCRIBE":
                    subscriptions.remove(in.findHeader("id"));
                    break;
                case "SEND":
                    onSend(ws, in.findHeader("destination"), in.getPayload());
                    break;
                case "DISCONNECT": {
                    if (in.findHeader("receipt") != null) {
                        List<StompHeader> h = new ArrayList<>();
                        h.add(new StompHeader("receipt-id", in.findHeader("receipt")));
                        frame(ws, "RECEIPT", h, null);
                    }
                    ws.close(1000, "");
                    break;
                }
                default: {
                    List<StompHeader> h = new ArrayList<>();
                    h.add(new StompHeader("message", "unknown command " + in.getStompCommand()));
                    frame(ws, "ERROR", h, null);
                }
            }
        }

        /**
         * /app/control/&lt;deviceToken&gt;/jsy-change-config merges the JSON into the device config;
         * /app/control/bind/v5 {deviceToken, tz} binds a scanned device to the session's user, as
         * /app/control/bind/v2 {deviceToken, metadata} one the app found on the Wi-Fi.
         */
        private void onSend(WebSocket ws, String destination, String payload) {
            String prefix = "/app/control/";
            String suffix = "/jsy-change-config";
            if ("/app/control/bind/v5".equals(destination) || "/app/control/bind/v2".equals(destination)) {
                Store.User u = store.userOfToken(authToken);
                if (u != null) {
                    bind(u, JsonParser.parseString(payload).getAsJsonObject().get("deviceToken").getAsString());
                }
            } else if (destination != null && destination.startsWith(prefix) && destination.endsWith(suffix)) {
                String deviceToken = destination.substring(prefix.length(), destination.length() - suffix.length());
                JsonObject config = config(deviceToken);
                JsonObject change = JsonParser.parseString(payload).getAsJsonObject();
                synchronized (config) {
                    for (Map.Entry<String, JsonElement> e : change.entrySet()) {
                        config.add(e.getKey(), e.getValue());
                    }
                    // The device answers with what changed: {deviceId, metadata:{changed keys}}.
                    JsonObject data = new JsonObject();
                    JsonObject device = assignment(null, deviceToken);
                    data.addProperty("deviceId", device != null && device.has("deviceId") ? device.get("deviceId").getAsString() : deviceToken);
                    data.add("metadata", change);
                    data.addProperty("eventType", "CommandResponse");
                    JsonObject reply = new JsonObject();
                    reply.addProperty("status", 0);
                    reply.add("data", data);
                    publishToApp(ws, reply.toString());
                    if (change.has("scene_setting") && change.get("scene_setting").getAsInt() == 3) {
                        p2pList(ws, data.get("deviceId").getAsString());
                    }
                    if (change.has("ota") && otaOffers.containsKey(deviceToken)) {
                        install(ws, deviceToken, data.get("deviceId").getAsString());
                    }
                }
            }
        }

        /**
         * Scene 3 is the live page's request for a P2P link: the camera stand-in is handed a new
         * session and the device answers with it and the relays it waits on (the app pairs when
         * temp names its device id).
         */
        private void p2pList(WebSocket ws, String deviceId) {
            stubs.camera.Camera camera = stubs.camera.Camera.get();
            long session = java.util.concurrent.ThreadLocalRandom.current().nextLong(1, Long.MAX_VALUE);
            camera.acceptSession(session);
            JsonObject meta = new JsonObject();
            meta.addProperty("channel_no", "0");
            meta.addProperty("scene_setting", "3");
            meta.addProperty("trans_mode", "0");
            JsonObject data = new JsonObject();
            data.addProperty("deviceId", deviceId);
            data.addProperty("temp", deviceId);
            data.addProperty("eventType", "CommandResponse");
            data.add("metadata", meta);
            data.addProperty("session_id", String.valueOf(session));
            data.addProperty("trans_mode", "0");
            data.addProperty("channel_no", "0");
            data.addProperty("p2p_list", "127.0.0.1:28602");
            data.addProperty("tcp_list", "127.0.0.1:28601");
            data.addProperty("stream_list", "");
            data.addProperty("mobile_id", "1");
            data.addProperty("device_id", String.valueOf(camera.did));
            JsonObject reply = new JsonObject();
            reply.addProperty("status", 0);
            reply.add("data", data);
            publishToApp(ws, reply.toString());
        }

        /** The device installs its offered firmware, reporting OtaStatus start, progress and done. */
        private void install(WebSocket ws, String deviceToken, String deviceId) {
            Thread t = new Thread(() -> {
                int[][] steps = {{0, 0}, {1, 30}, {1, 60}, {2, 100}};
                for (int[] step : steps) {
                    try {
                        Thread.sleep(150);
                    } catch (InterruptedException e) {
                        return;
                    }
                    if (step[0] == 2) {
                        // The device now runs the offered version.
                        JsonObject offer = otaOffers.remove(deviceToken);
                        JsonObject a = assignment(null, deviceToken);
                        if (offer != null && a != null) {
                            JsonObject info = devInfo(a);
                            info.add("software_version", offer.get("version"));
                            a.getAsJsonObject("device").getAsJsonObject("metadata").addProperty("dev_info", info.toString());
                        }
                    }
                    JsonObject meta = new JsonObject();
                    meta.addProperty("code", String.valueOf(step[0]));
                    meta.addProperty("progress", String.valueOf(step[1]));
                    JsonObject data = new JsonObject();
                    data.addProperty("deviceId", deviceId);
                    data.addProperty("type", "OtaStatus");
                    data.add("metadata", meta);
                    JsonObject reply = new JsonObject();
                    reply.addProperty("status", 0);
                    reply.add("data", data);
                    publishToApp(ws, reply.toString());
                }
            }, "legacy-ota");
            t.setDaemon(true);
            t.start();
        }

        private synchronized void publishToApp(WebSocket ws, String body) {
            for (Map.Entry<String, String> s : subscriptions.entrySet()) {
                if (s.getValue().startsWith("/topic/app/") && !s.getValue().endsWith("/red")) {
                    List<StompHeader> h = new ArrayList<>();
                    h.add(new StompHeader("destination", s.getValue()));
                    h.add(new StompHeader("subscription", s.getKey()));
                    h.add(new StompHeader("message-id", String.valueOf(++messageId)));
                    h.add(new StompHeader("content-type", "application/json;charset=UTF-8"));
                    frame(ws, "MESSAGE", h, body);
                }
            }
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            sessions.remove(this);
            ws.close(code, reason);
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            subscriptions.clear();
            sessions.remove(this);
        }
    }
}
