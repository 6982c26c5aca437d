package stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

import javax.imageio.ImageIO;

import okhttp3.HttpUrl;

/**
 * Legacy REST calls of the old-platform sharing screens and of the message centre, on the Store's
 * devices (by serial, "deviceToken") and accounts; the caller is the account of the
 * "Authorization: Bearer &lt;token&gt;" header.
 * <ul>
 * <li>POST assignments/share {deviceToken, mobile|email, method}: the owner shares with an account;
 * GET assignments/shares/{deviceToken}: the guests; POST assignments/share/{deviceToken}/qr: a
 * share code {token, exp (ms)}; DELETE assignments/share/cancel/{deviceToken}/{uid,uid}: removes
 * guests; PUT assignments/share/bind/{uid}/remark {mark}: renames a guest;
 * POST assignments/share/bind/{code}/qr and POST assignments/share/bind {shareToken}: redeem a code.</li>
 * <li>GET assignments/alerts?source=ids&amp;startDate&amp;endDate&amp;page&amp;pageSize&amp;mode: alerts of
 * the device assignments in source, newest first; GET assignments/count/alerts?source: the days
 * (yyyy-MM-dd) with alerts; DELETE assignments/alerts/{id,id}.</li>
 * <li>GET alarm/search?bindId&amp;startDate&amp;endDate&amp;alarmType&amp;lables&amp;page&amp;pageSize: the
 * event list of one device (an old camera's page), newest first, with the faces (AI label ids)
 * seen in each; DELETE alarm/delete/{id}: deletes one event of it and its picture.</li>
 * <li>Each alert carries (metadata.image_1) the address of the picture its camera took when it fired: a
 * JPEG made then and kept in the Store, which LegacyServer serves at GET alerts/pictures/{id}; and what
 * its camera recorded then (metadata.rf, its SD recording; metadata.streamId, its cloud recording).</li>
 * </ul>
 */
public class ShareAlertRest {

    public static class Alert {
        public String id;
        /** The device assignment id (DeviceBean.id) the alert belongs to. */
        public String deviceId;
        public String deviceName = "";
        /** Alarm mode ("2" motion, "6" SOS, "4" low battery). */
        public String mode;
        public String message = "";
        public long triggeredDate;
        /** The AI label ids (AlbumRest people) of the faces seen. */
        public final List<String> labels = new ArrayList<>();
    }

    /** Invitation already sent / account unknown or invalid (the codes the app tells apart). */
    public static final int ERR_ALREADY_SHARED = 200148;
    public static final int ERR_INVALID_ACCOUNT = 40020;
    /** Where (under the API path) the alerts' pictures are served, followed by the alert id. */
    public static final String PICTURES = "alerts/pictures/";

    private final Store store;
    /** What the camera of an alert recorded when it fired, as the alert's metadata (rf, streamId). */
    private final Function<Alert, Map<String, String>> recorded;
    public final List<Alert> alerts = new CopyOnWriteArrayList<>();
    private int nextAlertId = 1;

    ShareAlertRest(Store store, Function<Alert, Map<String, String>> recorded) {
        this.store = store;
        this.recorded = recorded;
    }

    public synchronized Alert addAlert(String deviceId, String deviceName, String mode, long triggeredMillis, String message) {
        Alert a = new Alert();
        a.id = String.valueOf(nextAlertId++);
        a.deviceId = deviceId;
        a.deviceName = deviceName;
        a.mode = mode;
        a.triggeredDate = triggeredMillis;
        a.message = message;
        store.eventPictures.put(a.id, picture(deviceName, triggeredMillis));
        alerts.add(a);
        return a;
    }

    /** Status, message and data of the answer, or null when the call is not one of these. */
    Object[] handle(String method, String path, HttpUrl url, String body, String authorization) {
        if (!path.startsWith("assignments/share") && !path.startsWith("assignments/alerts") && !path.equals("assignments/count/alerts")
                && !path.equals("alarm/search") && !path.startsWith("alarm/delete/")) {
            return null;
        }
        String token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7).trim() : authorization;
        Store.User user = store.userOfToken(token);
        if (user == null) {
            return new Object[]{40100, "not logged in", null};
        }
        String[] seg = path.split("/");
        synchronized (store) {
            if (path.startsWith("assignments/share")) {
                return share(method, seg, body, user);
            }
            if (path.equals("alarm/search")) {
                return method.equals("GET") ? search(url) : new Object[]{40400, "not found", null};
            }
            // DELETE alarm/delete/{id} deletes as DELETE assignments/alerts/{id} does.
            return alerts(method, seg, url);
        }
    }

    private Object[] share(String method, String[] seg, String body, Store.User user) {
        if (method.equals("POST") && seg.length == 2) {
            JsonObject json = JsonParser.parseString(body).getAsJsonObject();
            Store.Device d = owned(json.get("deviceToken").getAsString(), user);
            if (d == null) {
                return new Object[]{40400, "device not found", null};
            }
            String account = json.has("email") ? json.get("email").getAsString() : json.has("mobile") ? json.get("mobile").getAsString() : "";
            Store.User guest = store.user(account);
            if (guest == null || guest.uid == user.uid) {
                return new Object[]{ERR_INVALID_ACCOUNT, "invalid account", null};
            }
            if (d.guests.containsKey(guest.uid)) {
                return new Object[]{ERR_ALREADY_SHARED, "already shared", null};
            }
            store.addGuest(d, guest, ApiServer.PERM_ALL, "");
            return ok("success");
        }
        if (method.equals("GET") && seg.length == 3 && seg[1].equals("shares")) {
            Store.Device d = owned(seg[2], user);
            if (d == null) {
                return new Object[]{40400, "device not found", null};
            }
            List<Object> results = new ArrayList<>();
            for (Store.Guest g : d.guests.values()) {
                Store.User u = store.userByUid(g.uid);
                Map<String, Object> asset = new LinkedHashMap<>();
                asset.put(u.account.contains("@") ? "email" : "mobile", u.account);
                Map<String, Object> metadata = new LinkedHashMap<>();
                metadata.put("mark", g.remark);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", String.valueOf(g.uid));
                row.put("assetNickname", u.nickname);
                row.put("assetImageUrl", u.image);
                row.put("asset", asset);
                row.put("metadata", metadata);
                results.add(row);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("results", results);
            return ok(data);
        }
        if (method.equals("POST") && seg.length == 5 && seg[2].equals("bind") && seg[4].equals("qr")) {
            return redeem(seg[3], user);
        }
        if (method.equals("POST") && seg.length == 3 && seg[2].equals("bind")) {
            JsonObject json = JsonParser.parseString(body).getAsJsonObject();
            return redeem(json.has("shareToken") ? json.get("shareToken").getAsString() : "", user);
        }
        if (method.equals("POST") && seg.length == 4 && seg[3].equals("qr")) {
            Store.Device d = owned(seg[2], user);
            if (d == null) {
                return new Object[]{40400, "device not found", null};
            }
            String code = store.issueShareCode(d, ApiServer.PERM_ALL, "", 1);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("token", code);
            data.put("exp", String.valueOf(store.share(code).expireTime * 1000));
            return ok(data);
        }
        if (method.equals("DELETE") && seg.length == 5 && seg[2].equals("cancel")) {
            Store.Device d = owned(seg[3], user);
            if (d == null) {
                return new Object[]{40400, "device not found", null};
            }
            for (String id : seg[4].split(",")) {
                d.guests.remove(Long.parseLong(id.trim()));
            }
            return ok("success");
        }
        if (method.equals("PUT") && seg.length == 5 && seg[2].equals("bind") && seg[4].equals("remark")) {
            String mark = JsonParser.parseString(body).getAsJsonObject().get("mark").getAsString();
            for (Store.Device d : store.devicesOf(user.uid)) {
                Store.Guest g = d.masterUid == user.uid ? d.guests.get(Long.parseLong(seg[3])) : null;
                if (g != null) {
                    g.remark = mark;
                    return ok(mark);
                }
            }
            return new Object[]{40400, "member not found", null};
        }
        return new Object[]{40400, "not found", null};
    }

    private Object[] redeem(String code, Store.User user) {
        if (store.redeemShareCode(code, user) == null) {
            return new Object[]{40400, "share code is invalid or used up", null};
        }
        return ok("success");
    }

    /** The device of that serial when the user owns it. */
    private Store.Device owned(String deviceToken, Store.User user) {
        Store.Device d = store.deviceBySerial(deviceToken);
        return d != null && d.masterUid == user.uid ? d : null;
    }

    private Object[] alerts(String method, String[] seg, HttpUrl url) {
        if (method.equals("DELETE") && seg.length == 3) {
            List<String> ids = Arrays.asList(seg[2].split(","));
            alerts.removeIf(a -> ids.contains(a.id));
            store.eventPictures.keySet().removeAll(ids);
            return ok("success");
        }
        List<Alert> matching = matching(url);
        if (method.equals("GET") && seg[1].equals("count")) {
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            TreeSet<String> days = new TreeSet<>();
            for (Alert a : matching) {
                days.add(day.format(new Date(a.triggeredDate)));
            }
            return ok(new ArrayList<>(days));
        }
        if (method.equals("GET") && seg.length == 2) {
            return page(matching, url.queryParameter("mode"), url);
        }
        return new Object[]{40400, "not found", null};
    }

    /** The alerts of the device assignment bindId, of alarmType and showing one of the faces in lables when given. */
    private Object[] search(HttpUrl url) {
        String labels = url.queryParameter("lables");
        List<Alert> found = new ArrayList<>();
        for (Alert a : alerts) {
            if (a.deviceId.equals(url.queryParameter("bindId"))
                    && (labels == null || labels.isEmpty() || !Collections.disjoint(a.labels, Arrays.asList(labels.split(","))))) {
                found.add(a);
            }
        }
        return page(found, url.queryParameter("alarmType"), url);
    }

    /** One page (page, pageSize) of the alerts of that mode between startDate and endDate (ms), newest first: {list}. */
    private Object[] page(List<Alert> matching, String mode, HttpUrl url) {
        long start = number(url.queryParameter("startDate"), 0);
        long end = number(url.queryParameter("endDate"), Long.MAX_VALUE);
        List<Alert> page = new ArrayList<>();
        for (Alert a : matching) {
            if ((mode == null || mode.isEmpty() || mode.equals(a.mode)) && a.triggeredDate >= start && a.triggeredDate <= end) {
                page.add(a);
            }
        }
        page.sort((x, y) -> Long.compare(y.triggeredDate, x.triggeredDate));
        int size = (int) number(url.queryParameter("pageSize"), page.size());
        int index = (int) Math.max(1, number(url.queryParameter("page"), 1));
        List<Object> list = new ArrayList<>();
        for (int i = (index - 1) * size; i < page.size() && i < index * size; i++) {
            Alert a = page.get(i);
            Map<String, Object> metadata = new LinkedHashMap<>();
            metadata.put("deviceName", a.deviceName);
            metadata.put("mode", a.mode);
            metadata.put("image_1", url.newBuilder().encodedPath(LegacyServer.API_PATH + PICTURES + a.id).query(null).build().toString());
            metadata.putAll(recorded.apply(a));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", a.id);
            row.put("deviceAssignmentId", a.deviceId);
            row.put("message", a.message);
            row.put("triggeredDate", a.triggeredDate);
            if (!a.labels.isEmpty()) {
                row.put("lables", a.labels);
            }
            row.put("metadata", metadata);
            list.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return ok(data);
    }

    /**
     * The picture a camera takes as its event fires: a 320x180 JPEG of its scene (sky, ground, someone
     * passing, placed by the time) stamped with its name and the time, as cameras print them.
     */
    static byte[] picture(String deviceName, long millis) {
        BufferedImage image = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setPaint(new GradientPaint(0, 0, new Color(0x5C7FA6), 0, 120, new Color(0xC6D4E0)));
        g.fillRect(0, 0, 320, 120);
        g.setColor(new Color(0x5B7F3A));
        g.fillRect(0, 120, 320, 60);
        int x = 20 + (int) (millis / 1000 % 260);
        g.setColor(new Color(0x3A2A1F));
        g.fillOval(x, 68, 22, 22);
        g.fillRoundRect(x - 4, 92, 30, 56, 10, 10);
        g.setColor(Color.WHITE);
        g.drawString(deviceName + "  " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis)), 8, 16);
        g.dispose();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", jpeg);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return jpeg.toByteArray();
    }

    /** Alerts of the device assignments named in source ("1, 2"). */
    private List<Alert> matching(HttpUrl url) {
        String source = url.queryParameter("source");
        List<String> ids = new ArrayList<>();
        for (String id : (source == null ? "" : source).split(",")) {
            ids.add(id.trim());
        }
        List<Alert> out = new ArrayList<>();
        for (Alert a : alerts) {
            if (ids.contains(a.deviceId)) {
                out.add(a);
            }
        }
        return out;
    }

    private static long number(String value, long fallback) {
        try {
            return value == null || value.isEmpty() ? fallback : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Object[] ok(Object data) {
        return new Object[]{0, "success", data};
    }
}
