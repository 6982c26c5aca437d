package stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

import okhttp3.HttpUrl;

/**
 * Legacy REST calls of the AI person, cloud storage purchase and cloud service screens: recognised
 * people and their clips, orders (paid only when the store says so: Store.setOrderPaid), and the
 * bought cloud packages with the device each is bound to (one the user has, by its own token); and
 * one cloud recording by its id (GET cloud/video/{id}) and the cloud recordings' deletion (cloud/video,
 * cloud/lvideo: Store.removeVideo).
 */
public class AlbumRest {

    public static class Person {
        public String lid;
        public String label = "";
        public String cover = "";
        public int count;
        /** 1 marked (named), 0 not yet marked */
        public int status;
        /** lids of the people whose face the recognition judged alike (GET ai/judge). */
        public final Set<String> similar = new LinkedHashSet<>();
    }

    public static class Clip {
        public String id;
        public String labelId;
        public String path;
        public String previewPath = "";
        public String deviceToken = "";
        public long createDate;
    }

    public static class CloudPackage {
        public String setId;
        public String productName;
        public String price;
        public String buyTime;
        /** the device it is bound to, "" while unbound */
        public String auid = "";
        public String deviceName = "";
        public String expireTime = "";
    }

    private final Store store;
    /** The name of the user's device with this device token (auid), null when the user has none. */
    private final Function<String, String> deviceName;
    public final List<Person> people = new CopyOnWriteArrayList<>();
    public final List<Clip> clips = new CopyOnWriteArrayList<>();
    public final List<CloudPackage> packages = new CopyOnWriteArrayList<>();
    /** "METHOD path body" of every call answered here. */
    public final List<String> calls = new CopyOnWriteArrayList<>();

    AlbumRest(Store store, Function<String, String> deviceName) {
        this.store = store;
        this.deviceName = deviceName;
    }

    public Person addPerson(String lid, String label, int status, int count) {
        Person p = new Person();
        p.lid = lid;
        p.label = label;
        p.status = status;
        p.count = count;
        people.add(p);
        return p;
    }

    public Person person(String lid) {
        for (Person p : people) {
            if (p.lid.equals(lid)) {
                return p;
            }
        }
        return null;
    }

    /** Status and data of the answer, or null when the call is not one of these. */
    Object[] handle(String method, String path, HttpUrl url, String body) {
        String call = method + " " + path;
        if (call.startsWith("GET ai/") || call.startsWith("POST ai/") || call.startsWith("PUT ai/") || call.startsWith("DELETE ai/")
                || path.startsWith("pay/") || path.startsWith("card/") || path.startsWith("vip/") || path.startsWith("cloud/video") || path.startsWith("cloud/lvideo")) {
            calls.add(call + " " + body);
        } else {
            return null;
        }
        String[] seg = path.split("/");
        switch (method + " " + seg[0] + "/" + seg[1]) {
            case "GET ai/labels":
                return ok(people);
            case "GET ai/label": {
                // The people asked for (comma-separated lids): {data:[person]}.
                List<Person> asked = new ArrayList<>();
                for (String lid : seg.length > 2 ? seg[2].split(",") : new String[0]) {
                    if (person(lid) != null) {
                        asked.add(person(lid));
                    }
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("data", asked);
                return ok(data);
            }
            case "GET ai/judge": {
                // The marked people alike to the face asked about.
                Person asked = seg.length > 2 ? person(seg[2]) : null;
                List<Map<String, Object>> similar = new ArrayList<>();
                for (Person p : people) {
                    if (p.status == 1 && asked != null && asked.similar.contains(p.lid)) {
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("lid", p.lid);
                        m.put("label", p.label);
                        similar.add(m);
                    }
                }
                return ok(similar);
            }
            case "POST ai/label": {
                JsonObject json = JsonParser.parseString(body).getAsJsonObject();
                String label = json.get("label").getAsString();
                if (label.isEmpty()) {
                    return new Object[]{40000, "label empty", null};
                }
                // mainId is the face being named; labelIds are the marked faces merged into it.
                String ids = json.has("mainId") ? json.get("mainId").getAsString() + "," + json.get("labelIds").getAsString()
                        : json.get("labelIds").getAsString();
                for (String lid : ids.split(",")) {
                    Person p = person(lid);
                    if (p != null) {
                        p.label = label;
                        p.status = 1;
                    }
                }
                return ok("Success");
            }
            case "PUT ai/label": {
                Person p = person(seg[2]);
                if (p == null) {
                    return new Object[]{40400, "no such person", null};
                }
                p.label = JsonParser.parseString(body).getAsJsonObject().get("label").getAsString();
                return ok("Success");
            }
            case "DELETE ai/label":
                for (String lid : seg[2].split(",")) {
                    people.remove(person(lid));
                }
                return ok("Success");
            case "GET cloud/lvideo":
                return recordings(seg, url);
            case "GET cloud/video": {
                if (url.queryParameter("deviceToken") != null) {
                    return recordings(seg, url);
                }
                if (seg.length > 2) {
                    // One recording by its id (an old camera's event's streamId): {id, streamId, path, createDate (ms)}.
                    Store.Video v = store.video(seg[2]);
                    if (v == null) {
                        return new Object[]{40400, "no such recording", null};
                    }
                    Map<String, Object> video = new LinkedHashMap<>();
                    video.put("id", seg[2]);
                    video.put("streamId", seg[2]);
                    video.put("path", v.url);
                    video.put("createDate", v.startTime * 1000);
                    return ok(video);
                }
                String labelIds = url.queryParameter("labelIds");
                List<Clip> result = new ArrayList<>();
                int page = url.queryParameter("page") == null ? 1 : Integer.parseInt(url.queryParameter("page"));
                if (page == 1) {
                    for (Clip c : clips) {
                        if (labelIds == null || labelIds.equals(c.labelId)) {
                            result.add(c);
                        }
                    }
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("results", result);
                return ok(data);
            }
            case "DELETE cloud/video":
                clips.removeIf(c -> c.id.equals(seg[2]));
                store.removeVideo(seg[2]);
                return ok("Success");
            case "DELETE cloud/lvideo":
                store.removeVideo(seg[2]);
                return ok("Success");
            case "GET pay/alipay":
            case "GET card/alipay":
                return ok("app_id=stand-in&out_trade_no=" + seg[2] + "&sign=stand-in");
            case "GET pay/wxpay":
            case "GET card/wxpay": {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("appId", "YOUR_WECHAT_APP_ID");
                data.put("partnerId", "stand-in");
                data.put("prepayId", "prepay-" + seg[2]);
                data.put("packageValue", "Sign=WXPay");
                data.put("nonceStr", "stand-in");
                data.put("timeStamp", String.valueOf(Store.now()));
                data.put("sign", "stand-in");
                return ok(data);
            }
            case "POST pay/aliResult":
                return paid(form(body, "payOrderResult"));
            case "POST pay/wxResult":
                return paid(form(body, "outTradeNo"));
            case "GET card/aliResult":
            case "GET card/wxResult":
                // The traffic card result calls read the answer's data as an object.
                return store.orderStatus(seg[2]) == 1 ? ok(new LinkedHashMap<String, Object>()) : paid(seg[2]);
            case "POST pay/bt": {
                if (seg.length > 2 && seg[2].equals("check")) {
                    return paid(form(body, "orderId"));
                }
                return paid(JsonParser.parseString(body).getAsJsonObject().get("orderId").getAsString());
            }
            case "GET vip/devices": {
                // Each bound plan as its device's service: {auid, deviceName, setId, packageName, expireTime}.
                List<Map<String, Object>> bound = new ArrayList<>();
                for (CloudPackage p : packages) {
                    if (!p.auid.isEmpty()) {
                        Map<String, Object> row = new LinkedHashMap<>();
                        row.put("auid", p.auid);
                        row.put("deviceName", p.deviceName);
                        row.put("setId", p.setId);
                        row.put("packageName", p.productName);
                        row.put("expireTime", p.expireTime);
                        bound.add(row);
                    }
                }
                return ok(bound);
            }
            case "GET vip/purchaseRecord":
                return ok(packages);
            case "PUT vip/bind": {
                String name = deviceName.apply(seg[2]);
                if (name == null) {
                    return new Object[]{40400, "no such device", null};
                }
                for (CloudPackage p : packages) {
                    if (p.setId.equals(seg[3]) && p.auid.isEmpty()) {
                        p.auid = seg[2];
                        p.deviceName = name;
                        return ok("Success");
                    }
                }
                return new Object[]{40400, "no such unbound package", null};
            }
            default:
                return new Object[]{40400, "not found", null};
        }
    }

    /**
     * The old camera's recordings (Store.videos of the device with that deviceToken) from startDate to
     * endDate (ms): cloud/lvideo all of them, cloud/video those with an alarm, {results:[{id, deviceToken,
     * path, createDate (ms), duration (s)}]}; cloud/video/summary the days (default time zone) with
     * recordings and how many, [{day "yyyy-MM-dd", count}].
     */
    private Object[] recordings(String[] seg, HttpUrl url) {
        Store.Device d = store.deviceBySerial(url.queryParameter("deviceToken"));
        List<Map<String, Object>> results = new ArrayList<>();
        Map<String, Integer> days = new java.util.TreeMap<>();
        List<Store.Video> found = store.videos(d.did, Long.parseLong(url.queryParameter("startDate")) / 1000, Long.parseLong(url.queryParameter("endDate")) / 1000);
        // Newest first, as the cloud page reads its lists (as ApiServer's VideoList).
        java.util.Collections.reverse(found);
        for (Store.Video v : found) {
            days.merge(java.time.Instant.ofEpochSecond(v.startTime).atZone(java.time.ZoneId.systemDefault()).toLocalDate().toString(), 1, Integer::sum);
            if (seg[1].equals("lvideo") || v.alarmType != 0) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", String.valueOf(v.videoId));
                item.put("deviceToken", d.deviceToken);
                item.put("path", v.url);
                item.put("createDate", v.startTime * 1000);
                item.put("duration", v.seconds);
                results.add(item);
            }
        }
        if (seg.length > 2) {
            List<Map<String, Object>> summary = new ArrayList<>();
            days.forEach((day, count) -> {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("day", day);
                row.put("count", count);
                summary.add(row);
            });
            return ok(summary);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("results", results);
        return ok(data);
    }

    private Object[] paid(String orderId) {
        return store.orderStatus(orderId) == 1 ? ok("Success") : new Object[]{40201, "order not paid", null};
    }

    private static String form(String body, String key) {
        for (String kv : body.split("&")) {
            if (kv.startsWith(key + "=")) {
                return kv.substring(key.length() + 1);
            }
        }
        return "";
    }

    private static Object[] ok(Object data) {
        return new Object[]{0, "success", data};
    }
}
