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
 * registration, sidebar, empty legacy device list, device wake-up, log upload, token refresh) in the
 * HttpResult envelope {status, msg, data}, and STOMP over WebSocket at
 * /sitewhere/ws/app/websocket where device config changes sent to
 * /app/control/&lt;deviceToken&gt;/jsy-change-config are kept per device and answered on the
 * session's /topic/app/... subscriptions as {status:0, data:{config}}.
 */
public class LegacyServer {
    public static final String API_PATH = "/sitewhere/api/";
    public static final String WS_PATH = "/sitewhere/ws/app/websocket";

    public final Store store;
    private final Gson gson = new Gson();
    private MockWebServer server;
    /** Push tokens registered through POST push / appuser/login/sub, in order. */
    public final List<String> pushTokens = new CopyOnWriteArrayList<>();
    /** Log batches received on api/_bulkv2. */
    public final List<String> logUploads = new CopyOnWriteArrayList<>();
    /** deviceToken → last known config of a legacy device (merged from jsy-change-config). */
    public final Map<String, JsonObject> deviceConfigs = new ConcurrentHashMap<>();
    /** AI people, cloud orders and packages (AlbumRest). */
    public final AlbumRest album;

    public LegacyServer(Store store) {
        this.store = store;
        this.album = new AlbumRest(store);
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

    /** ServiceRegionConfig apiUrl form: http://127.0.0.1:port/sitewhere/api/ */
    public String apiUrl() {
        return "http://127.0.0.1:" + server.getPort() + API_PATH;
    }

    /** ServiceRegionConfig websocketUrl form (the app appends the token). */
    public String websocketUrl() {
        return "ws://127.0.0.1:" + server.getPort() + WS_PATH + "?Authorization=";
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
            return new MockResponse().withWebSocketUpgrade(new StompSession());
        }
        // toco/api and toco/r2/api bases (ConfigureWrapper, LoginWrapper) lead to the same calls.
        for (String prefix : new String[]{API_PATH, "/sitewhere/toco/r2/api/", "/sitewhere/toco/api/", "/"}) {
            if (path.startsWith(prefix)) {
                path = path.substring(prefix.length());
                break;
            }
        }
        String method = request.getMethod();
        String body = request.getBody().readUtf8();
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
            return result(0, "success", new JsonObject());
        }
        if (method.equals("GET") && path.equals("assignments")) {
            // This stand-in has no legacy-platform devices.
            return result(0, "success", new JsonObject());
        }
        if (method.equals("GET") && path.equals("butt_join/updateState")) {
            String deviceToken = request.getRequestUrl().queryParameter("deviceToken");
            if (deviceToken == null || deviceToken.isEmpty()) {
                return result(40400, "deviceToken missing", null);
            }
            return result(0, "success", 1);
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

    /** One STOMP 1.2 session on a WebSocket. */
    private class StompSession extends WebSocketListener {
        /** subscription id → destination */
        private final Map<String, String> subscriptions = new ConcurrentHashMap<>();
        private int messageId;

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

        /** /app/control/&lt;deviceToken&gt;/jsy-change-config merges the JSON into the device config. */
        private void onSend(WebSocket ws, String destination, String payload) {
            String prefix = "/app/control/";
            String suffix = "/jsy-change-config";
            if (destination != null && destination.startsWith(prefix) && destination.endsWith(suffix)) {
                String deviceToken = destination.substring(prefix.length(), destination.length() - suffix.length());
                JsonObject config = deviceConfigs.computeIfAbsent(deviceToken, k -> new JsonObject());
                JsonObject change = JsonParser.parseString(payload).getAsJsonObject();
                synchronized (config) {
                    for (Map.Entry<String, JsonElement> e : change.entrySet()) {
                        config.add(e.getKey(), e.getValue());
                    }
                    JsonObject reply = new JsonObject();
                    reply.addProperty("status", 0);
                    reply.add("data", config.deepCopy());
                    publishToApp(ws, reply.toString());
                }
            }
        }

        private void publishToApp(WebSocket ws, String body) {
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
            ws.close(code, reason);
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            subscriptions.clear();
        }
    }
}
