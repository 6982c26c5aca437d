package stubs.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * In-memory state shared by the gRPC stand-in (ApiServer) and the legacy REST/STOMP stand-in
 * (LegacyServer): accounts, login tokens, verification codes, devices with their master and
 * guests, share codes, orders and cloud recordings. All methods synchronize on the store.
 */
public class Store {
    static final SecureRandom RANDOM = new SecureRandom();

    /** Region every new account is created in (the region the stand-in serves). */
    public volatile String homeRegion = "cn";
    public volatile String homeRegionCode = "CN";
    /** Dialling code of the home region, without "+": "86". */
    public volatile String homeDialCode = "86";

    /** A service region (RegionServers): its name, the country codes mapped to it, its names by language. */
    public static class Region {
        public final String region;
        public final List<String> countryCodes = new ArrayList<>();
        public final Map<String, String> names = new LinkedHashMap<>();

        public Region(String region, String countryCode, String name) {
            this.region = region;
            countryCodes.add(countryCode);
            names.put("en", name);
            names.put("zh-Hans", name);
        }
    }

    /** The regions the platform serves, the home region first; each is served by this stand-in. */
    public final List<Region> regions = new java.util.concurrent.CopyOnWriteArrayList<>(java.util.Arrays.asList(
            new Region(homeRegion, homeRegionCode, "Local"), new Region("us", "US", "United States")));
    /** Lifetime of a login token. */
    public volatile long tokenTtlMillis = TimeUnit.DAYS.toMillis(30);
    /** How long after its issue an (expired) login token may still be refreshed (legacy GET auth). */
    public volatile long refreshTtlMillis = TimeUnit.DAYS.toMillis(90);
    /** Lifetime of a bind token handed out for a social identity that has no account yet. */
    public volatile long bindTokenTtlMillis = TimeUnit.MINUTES.toMillis(30);
    /** Lifetime of a verification code. */
    public volatile long codeTtlMillis = TimeUnit.MINUTES.toMillis(10);

    public static class User {
        public long uid;
        public String account;
        public String password; // "" when the account was created by code login
        public String nickname;
        public String image = "";
        /** The legacy platform's user token (LoginResultBean user.token, STOMP topic). */
        public String legacyToken = "";
        /** The account also has old-platform devices: its login carries the legacy login (LoginRes.java_data). */
        public boolean oldPlatform;
        public final Set<String> regions = new LinkedHashSet<>();
        /** crc ids of devices this user has bound as master, oldest first. */
        public final Map<String, String> history = new LinkedHashMap<>();
        /** System messages (UserMsgList), oldest first. */
        public final List<UserMsg> messages = new ArrayList<>();
        /** The account's shop (DevListRes.shop_config, JSON {id, type, key}); empty: none. */
        public String shopConfig = "";
    }

    /** A system message; a share invitation carries {"shareToken": share code} in params. */
    public static class UserMsg {
        public int id;
        public String title = "";
        public String content = "";
        public String params = "";
        public int msgType;
        public boolean read;
        public long createTime;
        /** 0 unanswered, 1 accepted, 2 refused (ShareDevOpt). */
        public int shareStatus;
    }

    public static class Guest {
        public long uid;
        public long permission;
        public String remark = "";
        public long addTime;
        /** The guest's own name for the device (ModifyDeviceRemark); empty: the device's name. */
        public String deviceRemark = "";
    }

    public static class Device {
        public long did;
        /** TocoLink device token (DevRow.token). */
        public String token;
        /** Serial / QR uuid shown to the user (DevRow.device_token, crc id). */
        public String deviceToken;
        public String devType = "IPC";
        public String region;
        public String regionCode;
        public String remark = "";
        public long createTime;
        public long configId;
        public long masterUid;
        /** 4G data package (DevRow.package_*): none bought, so bindMaster ends it at bind time unless a test changes it. */
        public int packageStatus = 1;
        public long packageStartTime;
        public long packageEndTime;
        /** Cloud storage plan (DevRow.user_storage; seconds): none unless a test gives one. */
        public int storageStatus;
        public long storageBeginTime;
        public long storageEndTime;
        public final Map<Long, Guest> guests = new LinkedHashMap<>();
        /** SIM cards of a 4G device, by ICCID (DevRow.iccids). */
        public final List<String> iccids = new ArrayList<>();
        /** The device is on the old (legacy) platform (DevTypeByToken is_old_device; DevList leaves it out). */
        public boolean oldPlatform;
    }

    /** An offline H5 package (VersionService.H5Version): its page type, version and zip. */
    public static class H5Package {
        /** WebUrlTypeInfo code: 1 settings, 3 pop-up, 6 feedback ... */
        public int h5Type;
        public int version;
        public byte[] zip;
    }

    /** The H5 packages the platform offers, served as zips by ApiServer. */
    public final List<H5Package> h5Packages = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The pictures (JPEG) old cameras took when their events fired, by event id; LegacyServer serves them. */
    public final Map<String, byte[]> eventPictures = new java.util.concurrent.ConcurrentHashMap<>();

    /** A pop-up the app is told of at start (CommonService.AppCheckPopV2). */
    public static class Pop {
        public int id;
        /** 2 main page, 3 live view, 4 events, 5 playback. */
        public int type = 2;
        /** 0 never, 1 always, 2 once, 3 by interval and count. */
        public int policy = 1;
        public long intervalSeconds;
        public int maxTimes;
        /** 1 shown on every page. */
        public int level;
        /** What the pop-up's H5 page is given (its "webPageData"). */
        public String data = "";
    }

    /** Pop-ups answered by AppCheckPopV2, in order. */
    public final List<Pop> pops = new java.util.concurrent.CopyOnWriteArrayList<>();

    public static class Share {
        public long did;
        public long permission;
        public String remark;
        public int maxUse;
        public int used;
        public long expireTime;
    }

    public static class Video {
        public long videoId;
        public String url;
        public long startTime;
        public long seconds;
        public boolean live;
        public int alarmType; // 0 = plain recording, otherwise also listed as an event
    }

    static class Token {
        long uid;
        long issuedAt;
        long expiresAt;
    }

    /** A social identity waiting to be bound to an account (ThirdLogin → ThirdBind). */
    static class BindTicket {
        String identity;
        long expiresAt;
    }

    static class Code {
        String code;
        int useFor;
        long expiresAt;
    }

    private final Map<String, User> usersByAccount = new LinkedHashMap<>();
    private final Map<Long, User> usersByUid = new LinkedHashMap<>();
    private final Map<String, Token> tokens = new LinkedHashMap<>();
    private final Map<String, Code> codes = new LinkedHashMap<>();
    /** social identity ("wechat:<code>") → uid of the account it is bound to. */
    private final Map<String, Long> thirdBindings = new LinkedHashMap<>();
    private final Map<String, BindTicket> bindTickets = new LinkedHashMap<>();
    private final Map<Long, Device> devices = new LinkedHashMap<>();
    private final Map<String, Share> shares = new LinkedHashMap<>();
    private final Map<String, Integer> orders = new LinkedHashMap<>();
    private final Map<Long, List<Video>> videos = new LinkedHashMap<>();
    /** ServerType number → "a.b.c.d:port" addresses handed out by ServerAddrList. */
    private final Map<Integer, List<String>> serverAddrs = new LinkedHashMap<>();
    private long nextUid = 10001;
    private long nextDid = 100001; // cameras are dids >= 65535
    private long nextVideoId = 1;

    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    // ---- accounts -------------------------------------------------------------------------

    /**
     * The key an account is kept under. E-mails stay as given; a phone number loses the country
     * prefix the screens put in front of it, so "+86-13800000000" (forgot password, third-party
     * bind), "CN 13800000000" (saved login name), "CN +8613800000000" (bind phone) and
     * "13800000000" (register, login) are the same account.
     */
    public String accountKey(String account) {
        if (account == null) {
            return "";
        }
        String a = account.trim();
        if (a.contains("@")) {
            return a;
        }
        a = a.replaceFirst("^[A-Za-z]{2}\\s+", "");
        a = a.replaceFirst("^\\+\\d{1,4}[-\\s]+", "");
        if (a.startsWith("+" + homeDialCode)) {
            a = a.substring(homeDialCode.length() + 1);
        }
        return a.replaceAll("[-\\s]", "");
    }

    /** Creates an account directly (test set-up); returns it. */
    public synchronized User addUser(String account, String password) {
        User u = new User();
        u.uid = nextUid++;
        u.account = accountKey(account);
        u.legacyToken = hex(8);
        u.password = password == null ? "" : password;
        u.nickname = account;
        u.regions.add(homeRegion);
        usersByAccount.put(u.account, u);
        usersByUid.put(u.uid, u);
        return u;
    }

    /** Deletes an account (UnRegister): it can no longer log in and its tokens stop working. */
    public synchronized void removeUser(User u) {
        usersByAccount.remove(u.account);
        usersByUid.remove(u.uid);
        tokens.values().removeIf(t -> t.uid == u.uid);
    }

    public synchronized User user(String account) {
        return usersByAccount.get(accountKey(account));
    }

    /** Gives the account another phone/e-mail (binding one to a social sign-in). */
    public synchronized void setAccount(User u, String account) {
        usersByAccount.remove(u.account);
        u.account = accountKey(account);
        usersByAccount.put(u.account, u);
    }

    public synchronized User userByUid(long uid) {
        return usersByUid.get(uid);
    }

    public synchronized String issueToken(User u) {
        String t = hex(16);
        Token tk = new Token();
        tk.uid = u.uid;
        tk.issuedAt = System.currentTimeMillis();
        tk.expiresAt = tk.issuedAt + tokenTtlMillis;
        tokens.put(t, tk);
        return t;
    }

    /** The user a token belongs to, or null when it is unknown or expired. */
    public synchronized User userOfToken(String token) {
        if (token == null) {
            return null;
        }
        Token tk = tokens.get(token);
        if (tk == null) {
            return null;
        }
        if (tk.expiresAt < System.currentTimeMillis()) {
            return null; // kept until its refresh window ends (refreshToken)
        }
        return usersByUid.get(tk.uid);
    }

    /**
     * Exchanges a token, valid or expired, for a new one of the same user; the old one stops
     * working. Null when the token is unknown, revoked or older than refreshTtlMillis.
     */
    public synchronized String refreshToken(String token) {
        Token tk = token == null ? null : tokens.get(token);
        if (tk == null) {
            return null;
        }
        tokens.remove(token);
        User u = usersByUid.get(tk.uid);
        if (u == null || tk.issuedAt + refreshTtlMillis < System.currentTimeMillis()) {
            return null;
        }
        return issueToken(u);
    }

    /**
     * The legacy login reply (LoginResultBean: authToken, user, bind) for a token of u; the
     * answer of GetJavaToken (as JSON) and of the legacy GET auth.
     */
    public synchronized Map<String, Object> legacyLogin(User u, String authToken) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", String.valueOf(u.uid));
        user.put("token", u.legacyToken);
        user.put("name", u.account);
        user.put(u.account.contains("@") ? "email" : "mobile", u.account);
        user.put("nickname", u.nickname);
        user.put("imageUrl", u.image);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("authToken", authToken);
        bean.put("user", user);
        bean.put("bind", 0);
        return bean;
    }

    // ---- social (third-party) sign-in ------------------------------------------------------

    /** The social identity a sign-in code of the given LoginType stands for. */
    public String thirdIdentity(int loginType, String authCode) {
        return loginType + ":" + authCode;
    }

    /** The account the social identity is bound to, or null. */
    public synchronized User thirdUser(String identity) {
        Long uid = thirdBindings.get(identity);
        return uid == null ? null : usersByUid.get(uid);
    }

    /** A bind token for an identity without an account (ThirdLoginRes.bind_token). */
    public synchronized String issueBindToken(String identity) {
        BindTicket t = new BindTicket();
        t.identity = identity;
        t.expiresAt = System.currentTimeMillis() + bindTokenTtlMillis;
        String token = hex(16);
        bindTickets.put(token, t);
        return token;
    }

    public synchronized boolean bindTokenValid(String bindToken) {
        BindTicket t = bindTickets.get(bindToken);
        return t != null && t.expiresAt >= System.currentTimeMillis();
    }

    /** Uses up a bind token and binds its identity to u; false when the token is unknown or expired. */
    public synchronized boolean bindThird(String bindToken, User u) {
        BindTicket t = bindTickets.remove(bindToken);
        if (t == null || t.expiresAt < System.currentTimeMillis()) {
            return false;
        }
        thirdBindings.put(t.identity, u.uid);
        return true;
    }

    public synchronized void revokeToken(String token) {
        tokens.remove(token);
    }

    /** Makes a token expire now (tests of the "login expired" path). */
    public synchronized void expireToken(String token) {
        Token tk = tokens.get(token);
        if (tk != null) {
            tk.expiresAt = 0;
        }
    }

    // ---- verification codes ---------------------------------------------------------------

    /** Issues a 6-digit code for an account (phone or e-mail) and purpose. */
    public synchronized String issueCode(String account, int useFor) {
        Code c = new Code();
        c.code = String.format("%06d", RANDOM.nextInt(1000000));
        c.useFor = useFor;
        c.expiresAt = System.currentTimeMillis() + codeTtlMillis;
        codes.put(accountKey(account), c);
        return c.code;
    }

    /** The last code issued for the account, or null (lets a test type it in). */
    public synchronized String lastCode(String account) {
        Code c = codes.get(accountKey(account));
        return c == null ? null : c.code;
    }

    /** True when code is the unexpired last code of the account (useFor 0 = any purpose). */
    public synchronized boolean checkCode(String account, int useFor, String code) {
        Code c = codes.get(accountKey(account));
        return c != null && c.expiresAt >= System.currentTimeMillis() && c.code.equals(code)
                && (useFor == 0 || c.useFor == useFor);
    }

    /** Checks and uses up the code. */
    public synchronized boolean consumeCode(String account, String code) {
        if (!checkCode(account, 0, code)) {
            return false;
        }
        codes.remove(accountKey(account));
        return true;
    }

    // ---- devices --------------------------------------------------------------------------

    /** Binds a device (serial / QR uuid) to its master; an already known serial is rebound. */
    public synchronized Device bindMaster(User master, String deviceToken, String remark) {
        Device d = deviceBySerial(deviceToken);
        if (d == null) {
            d = new Device();
            d.did = nextDid++;
            d.deviceToken = deviceToken;
            d.token = hex(8);
            devices.put(d.did, d);
        }
        d.masterUid = master.uid;
        d.guests.clear();
        d.region = homeRegion;
        d.regionCode = homeRegionCode;
        d.createTime = now();
        d.packageStartTime = d.createTime;
        // No package was bought: it ends where it starts.
        d.packageEndTime = d.createTime;
        if (remark != null && !remark.isEmpty()) {
            d.remark = remark;
        }
        master.history.put(deviceToken, d.remark);
        return d;
    }

    /**
     * A device known to the platform but bound to no one (masterUid 0): a camera on its first
     * start, before a user binds it. An existing device of that serial is returned as it is.
     */
    public synchronized Device addDevice(String deviceToken) {
        Device d = deviceBySerial(deviceToken);
        if (d == null) {
            d = new Device();
            d.did = nextDid++;
            d.deviceToken = deviceToken;
            d.token = hex(8);
            devices.put(d.did, d);
        }
        return d;
    }

    /** The user's tokens that are still valid (a camera checks the token hash it is given). */
    public synchronized List<String> liveTokens(long uid) {
        List<String> out = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Map.Entry<String, Token> e : tokens.entrySet()) {
            if (e.getValue().uid == uid && e.getValue().expiresAt >= now) {
                out.add(e.getKey());
            }
        }
        return out;
    }

    public synchronized Device device(long did) {
        return devices.get(did);
    }

    public synchronized Device deviceBySerial(String deviceToken) {
        for (Device d : devices.values()) {
            if (d.deviceToken.equals(deviceToken)) {
                return d;
            }
        }
        return null;
    }

    public synchronized void removeDevice(long did) {
        devices.remove(did);
        shares.values().removeIf(s -> s.did == did);
    }

    /** Devices the user owns or is a guest of, in bind order. */
    public synchronized List<Device> devicesOf(long uid) {
        List<Device> out = new ArrayList<>();
        for (Device d : devices.values()) {
            if (d.masterUid == uid || d.guests.containsKey(uid)) {
                out.add(d);
            }
        }
        return out;
    }

    public synchronized Guest addGuest(Device d, User u, long permission, String remark) {
        Guest g = d.guests.get(u.uid);
        if (g == null) {
            g = new Guest();
            g.uid = u.uid;
            g.addTime = now();
            d.guests.put(u.uid, g);
        }
        g.permission = permission;
        g.remark = remark == null ? "" : remark;
        return g;
    }

    public synchronized String issueShareCode(Device d, long permission, String remark, int maxUse) {
        Share s = new Share();
        s.did = d.did;
        s.permission = permission;
        s.remark = remark;
        s.maxUse = maxUse <= 0 ? 1 : maxUse;
        s.expireTime = now() + 600;
        String code = hex(12);
        shares.put(code, s);
        return code;
    }

    /** Redeems a share code for a user; returns the device or null. */
    public synchronized Device redeemShareCode(String code, User u) {
        Share s = shares.get(code);
        if (s == null || s.expireTime < now() || s.used >= s.maxUse) {
            return null;
        }
        Device d = devices.get(s.did);
        if (d == null || d.masterUid == u.uid) {
            return null;
        }
        s.used++;
        addGuest(d, u, s.permission, s.remark);
        return d;
    }

    private int nextMsgId = 1;

    /** Adds a system message for the user; params is the JSON the app reads (may be ""). */
    public synchronized UserMsg addMessage(User u, int msgType, String title, String content, String params) {
        UserMsg m = new UserMsg();
        m.id = nextMsgId++;
        m.msgType = msgType;
        m.title = title;
        m.content = content;
        m.params = params == null ? "" : params;
        m.createTime = now();
        u.messages.add(m);
        return m;
    }

    /** Answers a share invitation: accepting redeems its share code for the user. */
    public synchronized boolean answerShare(User u, long msgId, int shareStatus) {
        for (UserMsg m : u.messages) {
            if (m.id == msgId) {
                if (shareStatus == 1) {
                    String code = m.params.replaceAll(".*\"shareToken\"\\s*:\\s*\"([^\"]*)\".*", "$1");
                    if (redeemShareCode(code, u) == null) {
                        return false;
                    }
                }
                m.shareStatus = shareStatus;
                m.read = true;
                return true;
            }
        }
        return false;
    }

    public synchronized Share share(String code) {
        return shares.get(code);
    }

    // ---- orders and recordings ------------------------------------------------------------

    /** Order status: 0 unpaid (also for unknown orders), 1 paid. */
    public synchronized int orderStatus(String orderNo) {
        Integer s = orders.get(orderNo);
        return s == null ? 0 : s;
    }

    public synchronized void setOrderPaid(String orderNo, boolean paid) {
        orders.put(orderNo, paid ? 1 : 0);
    }

    public synchronized Video addVideo(long did, String url, long startTime, long seconds, int alarmType) {
        Video v = new Video();
        v.videoId = nextVideoId++;
        v.url = url;
        v.startTime = startTime;
        v.seconds = seconds;
        v.alarmType = alarmType;
        videos.computeIfAbsent(did, k -> new ArrayList<>()).add(v);
        return v;
    }

    /** Product configs of device types by config id (DevTypeConfig.prod_cfg: code → value). */
    private final Map<Integer, Map<Integer, String>> devTypeConfigs = new LinkedHashMap<>();

    public synchronized void setDevTypeConfig(int configId, Map<Integer, String> codes) {
        devTypeConfigs.put(configId, new LinkedHashMap<>(codes));
    }

    public synchronized Map<Integer, String> devTypeConfig(int configId) {
        return devTypeConfigs.get(configId);
    }

    /** Removes the alarm of a recording (it stays a plain recording); false if there is none. */
    public synchronized boolean clearAlarm(long did, long videoId) {
        for (Video v : videos.getOrDefault(did, new ArrayList<>())) {
            if (v.videoId == videoId && v.alarmType != 0) {
                v.alarmType = 0;
                return true;
            }
        }
        return false;
    }

    /** Removes the recording with this id (the legacy REST's cloud DELETEs). */
    public synchronized void removeVideo(String videoId) {
        for (List<Video> list : videos.values()) {
            list.removeIf(v -> String.valueOf(v.videoId).equals(videoId));
        }
    }

    /** The recording with this id, or null. */
    public synchronized Video video(String videoId) {
        for (List<Video> list : videos.values()) {
            for (Video v : list) {
                if (String.valueOf(v.videoId).equals(videoId)) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Recordings of a device that overlap [start, end] (seconds), by start time. */
    public synchronized List<Video> videos(long did, long start, long end) {
        List<Video> out = new ArrayList<>();
        for (Video v : videos.getOrDefault(did, new ArrayList<>())) {
            if (v.startTime + v.seconds >= start && v.startTime <= end) {
                out.add(v);
            }
        }
        out.sort((a, b) -> Long.compare(a.startTime, b.startTime));
        return out;
    }

    // ---- server addresses -----------------------------------------------------------------

    /** Sets the addresses ("127.0.0.1:port") ServerAddrList returns for a ServerType. */
    public synchronized void setServerAddresses(int serverType, List<String> addresses) {
        serverAddrs.put(serverType, new ArrayList<>(addresses));
    }

    public synchronized List<String> serverAddresses(int serverType) {
        return new ArrayList<>(serverAddrs.getOrDefault(serverType, new ArrayList<>()));
    }
}
