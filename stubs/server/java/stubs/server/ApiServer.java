package stubs.server;

import com.ixretro.lib_grpcapi.AppDeviceServiceGrpc;
import com.ixretro.lib_grpcapi.CommonServiceGrpc;
import com.ixretro.lib_grpcapi.H5VersionServiceGrpc;
import com.ixretro.lib_grpcapi.OrderServiceGrpc;
import com.ixretro.lib_grpcapi.RelationServiceGrpc;
import com.ixretro.lib_grpcapi.StorageServiceGrpc;
import com.ixretro.lib_grpcapi.UserServiceGrpc;

import io.grpc.Context;
import io.grpc.Contexts;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;
import io.grpc.Server;
import io.grpc.ServerInterceptor;
import io.grpc.ServerInterceptors;
import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import io.grpc.netty.shaded.io.grpc.netty.GrpcSslContexts;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.netty.shaded.io.netty.handler.ssl.ClientAuth;
import io.grpc.netty.shaded.io.netty.handler.ssl.SslContextBuilder;
import io.grpc.stub.ServerCalls;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * Stand-in for the account/device gRPC API (pb.rest.*Service, backend.md §1): a TLS server on
 * 127.0.0.1 with the certificate for "server.example" (resources stubs/server/tls, see
 * README-tls.md), answering every RPC in the CommonResp envelope from the in-memory Store.
 * A token is issued at login and required (header "token") on every call made after login;
 * an unknown or expired token gets 90020904.
 */
public class ApiServer {
    public static final int OK = 0;
    public static final int ERR_TOKEN = 90020904;
    public static final int ERR_NO_ACCOUNT = 90020909;
    public static final int ERR_PASSWORD = 90020910;
    public static final int ERR_CODE = 90020911;
    public static final int ERR_ACCOUNT_EXISTS = 90020912;
    public static final int ERR_NO_DEVICE = 90020920;
    public static final int ERR_NOT_MASTER = 90020921;
    public static final int ERR_DEVICE_BOUND = 90020922;
    public static final int ERR_NO_GUEST = 90020923;
    public static final int ERR_SHARE_CODE = 90020924;
    public static final int ERR_BIND_TOKEN = 90020925;
    public static final int ERR_OLD_PASSWORD = 40217;
    public static final int ERR_SHARE_USER = 90023030;

    /** Permission bits of a master: see, control, share, rename, unbind, admin. */
    public static final long PERM_ALL = 63;

    private static final Context.Key<String> TOKEN = Context.key("token");
    private static final Metadata.Key<String> TOKEN_HEADER =
            Metadata.Key.of("token", Metadata.ASCII_STRING_MARSHALLER);

    private static final MethodDescriptor.Marshaller<byte[]> RAW = new MethodDescriptor.Marshaller<byte[]>() {
        @Override
        public InputStream stream(byte[] value) {
            return new java.io.ByteArrayInputStream(value);
        }

        @Override
        public byte[] parse(InputStream stream) {
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                int n;
                while ((n = stream.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
                return out.toByteArray();
            } catch (IOException e) {
                throw Status.INTERNAL.withCause(e).asRuntimeException();
            }
        }
    };

    public final Store store;
    /**
     * What the H5 pages keep through CommonService.Call: "uid/method/path" → the last body sent
     * there. A call with a body stores it; every call answers the body now kept at its address.
     */
    public final Map<String, com.google.protobuf.ByteString> h5Values = new java.util.concurrent.ConcurrentHashMap<>();
    /** Push tokens registered through CommonService.PushAlias, as "uid channel token", in order. */
    public final List<String> pushAliases = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Firmware releases by device type (AppDeviceService.DevCheckUpdate). */
    public final Map<String, Firmware> firmware = new java.util.concurrent.ConcurrentHashMap<>();
    /** How many DevCheckUpdate calls came. */
    public final java.util.concurrent.atomic.AtomicInteger firmwareChecks = new java.util.concurrent.atomic.AtomicInteger();
    private Server server;
    private int port;
    /** The file host the H5 packages' download_url points at (plain HTTP on 127.0.0.1). */
    private okhttp3.mockwebserver.MockWebServer files;

    /** One firmware release: a device below versionCode is offered it. */
    public static class Firmware {
        public int versionCode;
        public String versionName;
        public String content = "";
        public String url;
        public String md5 = "";
        /** 1 optional, 2 forced. */
        public int policy = 1;
    }
    /** Version of the region list; RegionServers answers an empty list to a client that has it. */
    public volatile int regionListVersion = 1;
    /** Base URL of the legacy REST stand-in, used for the per-region feedback/log addresses. */
    public volatile String legacyBaseUrl = "";

    public ApiServer(Store store) {
        this.store = store;
    }

    public ApiServer() {
        this(new Store());
    }

    /** Starts on 127.0.0.1:port (0 = a free port) and returns the port. */
    public synchronized int start(int port) throws IOException {
        Map<String, ServerServiceDefinition.Builder> services = new LinkedHashMap<>();
        register(services);
        NettyServerBuilder b = NettyServerBuilder.forAddress(new InetSocketAddress("127.0.0.1", port))
                .sslContext(sslContext())
                .permitKeepAliveTime(1, TimeUnit.SECONDS)
                .permitKeepAliveWithoutCalls(true);
        ServerInterceptor tokenReader = new ServerInterceptor() {
            @Override
            public <Q, R> io.grpc.ServerCall.Listener<Q> interceptCall(io.grpc.ServerCall<Q, R> call,
                    Metadata headers, io.grpc.ServerCallHandler<Q, R> next) {
                String token = headers.get(TOKEN_HEADER);
                return Contexts.interceptCall(Context.current().withValue(TOKEN, token), call, headers, next);
            }
        };
        for (ServerServiceDefinition.Builder s : services.values()) {
            b.addService(ServerInterceptors.intercept(s.build(), tokenReader));
        }
        server = b.build().start();
        this.port = server.getPort();
        files = new okhttp3.mockwebserver.MockWebServer();
        files.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public okhttp3.mockwebserver.MockResponse dispatch(okhttp3.mockwebserver.RecordedRequest request) {
                for (Store.H5Package p : store.h5Packages) {
                    if (h5Url(p).endsWith(String.valueOf(request.getPath()))) {
                        return new okhttp3.mockwebserver.MockResponse().setHeader("Content-Type", "application/zip")
                                .setBody(new okio.Buffer().write(p.zip));
                    }
                }
                return new okhttp3.mockwebserver.MockResponse().setResponseCode(404);
            }
        });
        files.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        return this.port;
    }

    public synchronized void stop() {
        if (server != null) {
            server.shutdownNow();
            try {
                server.awaitTermination(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            server = null;
        }
        if (files != null) {
            try {
                files.shutdown();
            } catch (IOException ignored) {
            }
            files = null;
        }
    }

    public int port() {
        return port;
    }

    /** The channel target the app is given (region list "grpc" address). */
    public String target() {
        return "127.0.0.1:" + port;
    }

    // ---- TLS ------------------------------------------------------------------------------

    static InputStream resource(String name) throws IOException {
        InputStream in = ApiServer.class.getResourceAsStream("/stubs/server/tls/" + name);
        if (in != null) {
            return in;
        }
        for (String dir : new String[]{"stubs/server/resources", "../stubs/server/resources", "/work/main/stubs/server/resources"}) {
            File f = new File(dir, "stubs/server/tls/" + name);
            if (f.exists()) {
                return new FileInputStream(f);
            }
        }
        throw new IOException("TLS resource " + name + " not found");
    }

    static KeyStore keyStore(String name) throws IOException {
        try (InputStream in = resource(name)) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(in, "123456".toCharArray());
            return ks;
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    private static io.grpc.netty.shaded.io.netty.handler.ssl.SslContext sslContext() throws IOException {
        try {
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore("server.p12"), "123456".toCharArray());
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore("ca.p12"));
            // The app presents client.bks; a client without a certificate is accepted too.
            return GrpcSslContexts.configure(SslContextBuilder.forServer(kmf))
                    .trustManager(tmf)
                    .clientAuth(ClientAuth.OPTIONAL)
                    .build();
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    // ---- dispatch -------------------------------------------------------------------------

    /** An error answer: CommonResp with this code and message and no data. */
    static class ApiError extends Exception {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One call: the parsed request and the caller (null for calls made before login). */
    static class Call {
        Pb req;
        Store.User user;
        String token;
    }

    interface Handler {
        Pb handle(Call c) throws ApiError;
    }

    private void unary(Map<String, ServerServiceDefinition.Builder> services, MethodDescriptor<?, ?> md,
            String reqClass, boolean auth, Handler h) {
        MethodDescriptor<byte[], byte[]> raw = md.toBuilder(RAW, RAW).build();
        services.computeIfAbsent(raw.getServiceName(), ServerServiceDefinition::builder)
                .addMethod(raw, ServerCalls.asyncUnaryCall((byte[] request, io.grpc.stub.StreamObserver<byte[]> obs) -> {
                    byte[] out;
                    try {
                        Call c = new Call();
                        c.token = TOKEN.get();
                        c.req = reqClass == null ? null : Pb.parse(reqClass, request);
                        if (auth) {
                            c.user = store.userOfToken(c.token);
                            if (c.user == null) {
                                throw new ApiError(ERR_TOKEN, "login expired");
                            }
                        }
                        // One call at a time on the store, so handlers may change users and devices directly.
                        synchronized (store) {
                            out = h.handle(c).bytes();
                        }
                    } catch (ApiError e) {
                        out = resp(e.code, e.getMessage(), 0, null).bytes();
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                        obs.onError(Status.INTERNAL.withDescription(String.valueOf(e)).asRuntimeException());
                        return;
                    }
                    obs.onNext(out);
                    obs.onCompleted();
                }));
    }

    /** CommonResp{code#1, msg#2, data oneof member dataCase}. */
    static Pb resp(int code, String msg, int dataCase, Pb data) {
        Pb r = Pb.of("CommonResp").set("code_", code).set("msg_", msg == null ? "" : msg);
        if (data != null) {
            r.oneof("data", dataCase, data);
        }
        return r;
    }

    static Pb ok(int dataCase, Pb data) {
        return resp(OK, "", dataCase, data);
    }

    private void register(Map<String, ServerServiceDefinition.Builder> s) {
        // UserService
        unary(s, UserServiceGrpc.getLoginMethod(), "LoginReq", false, this::login);
        unary(s, UserServiceGrpc.getAutoLoginMethod(), "AutoLoginReq", false, this::autoLogin);
        unary(s, UserServiceGrpc.getRegisterMethod(), "RegisterReq", false, this::register);
        unary(s, UserServiceGrpc.getResetPwdMethod(), "ResetPwdReq", false, this::resetPwd);
        unary(s, UserServiceGrpc.getModifyPwdMethod(), "ModifyPwdReq", true, this::modifyPwd);
        unary(s, UserServiceGrpc.getLogOutMethod(), null, true, this::logout);
        unary(s, UserServiceGrpc.getUserRegionsMethod(), null, true, this::userRegions);
        unary(s, UserServiceGrpc.getRegionCopyMethod(), "RegionCopyReq", true, this::regionCopy);
        unary(s, UserServiceGrpc.getThirdLoginMethod(), "ThirdLoginReq", false, this::thirdLogin);
        unary(s, UserServiceGrpc.getThirdBindMethod(), "ThirdBindReq", false, this::thirdBind);
        unary(s, UserServiceGrpc.getGetJavaTokenMethod(), null, true, this::getJavaToken);
        // CommonService
        unary(s, CommonServiceGrpc.getSendSmsCodeMethod(), "SendSmsCodeReq", false, this::sendSmsCode);
        unary(s, CommonServiceGrpc.getSendEmailCodeMethod(), "SendEmailCodeReq", false, this::sendEmailCode);
        unary(s, CommonServiceGrpc.getCheckVerifyCodeMethod(), "CheckVerifyCodeReq", false, this::checkVerifyCode);
        unary(s, CommonServiceGrpc.getRegionServersMethod(), "RegionServersReq", false, this::regionServers);
        unary(s, CommonServiceGrpc.getServerAddrListMethod(), "ServerAddrListReq", true, this::serverAddrList);
        // Called on every start (splash, main page): the store's pop-ups, report acknowledged.
        unary(s, CommonServiceGrpc.getAppCheckPopV2Method(), "AppCheckPopV2Req", false, this::appCheckPopV2);
        unary(s, CommonServiceGrpc.getAppReportMethod(), null, false, c -> ok(100, Pb.of("AppReportRes")));
        // Main page: server time, app update check, unread reminders, shop token; account deletion.
        unary(s, CommonServiceGrpc.getServerStateMethod(), null, false, c -> ok(62, Pb.of("ServerStateRes").set("time_", Store.now())));
        unary(s, CommonServiceGrpc.getAppCheckUpdateMethod(), null, false, this::appCheckUpdate);
        unary(s, UserServiceGrpc.getUserRemindMethod(), null, true, this::userRemind);
        unary(s, CommonServiceGrpc.getWeiDianAccessTokenMethod(), null, true, c -> ok(75, Pb.of("WeiDianAccessTokenRes")));
        unary(s, UserServiceGrpc.getUnRegisterMethod(), "UnRegisterReq", true, this::unRegister);
        // No third-party (WeChat, Facebook...) account is bound in this stand-in.
        unary(s, UserServiceGrpc.getThirdPartyListMethod(), null, true, c -> ok(95, Pb.of("ThirdPartyListRes")));
        unary(s, CommonServiceGrpc.getPushAliasMethod(), "PushAliasReq", true, this::pushAlias);
        unary(s, CommonServiceGrpc.getCallMethod(), "CallReq", true, this::call);
        unary(s, CommonServiceGrpc.getUserMsgListMethod(), "UserMsgListReq", true, this::userMsgList);
        unary(s, CommonServiceGrpc.getClearUserMsgMethod(), "ClearUserMsgReq", true, this::clearUserMsg);
        unary(s, RelationServiceGrpc.getShareDevOptMethod(), "ShareDevOptReq", true, this::shareDevOpt);
        unary(s, H5VersionServiceGrpc.getH5VersionMethod(), "H5VersionReq", false, this::h5Version);
        unary(s, AppDeviceServiceGrpc.getDevCheckUpdateMethod(), "DevCheckUpdateReq", true, this::devCheckUpdate);
        unary(s, AppDeviceServiceGrpc.getDevTypeByTokenMethod(), "DevTypeByTokenReq", true, this::devTypeByToken);
        // AppDeviceService alarms: the recordings stored with an alarm type are the device's events.
        unary(s, AppDeviceServiceGrpc.getDevAlertsMethod(), "DevAlertsReq", true, this::devAlerts);
        unary(s, AppDeviceServiceGrpc.getDelDevAlertsMethod(), "DelDevAlertsReq", true, this::delDevAlerts);
        unary(s, AppDeviceServiceGrpc.getAlertsSummaryMethod(), "AlarmSummaryReq", true, this::alertsSummary);
        unary(s, AppDeviceServiceGrpc.getDevTypeConfigListMethod(), "DevTypeConfigListReq", true, this::devTypeConfigList);
        // RelationService
        unary(s, RelationServiceGrpc.getBindMasterMethod(), "MasterBindReq", true, this::bindMaster);
        unary(s, RelationServiceGrpc.getDevListMethod(), "DevListReq", true, this::devList);
        unary(s, RelationServiceGrpc.getModifyDeviceRemarkMethod(), "ModifyDeviceRemarkReq", true, this::modifyDeviceRemark);
        unary(s, RelationServiceGrpc.getUnBindMasterMethod(), "MasterUnbindReq", true, this::unbindMaster);
        unary(s, RelationServiceGrpc.getMasterShareUserMethod(), "MasterShareUserReq", true, this::masterShareUser);
        unary(s, RelationServiceGrpc.getMasterShareCodeMethod(), "MasterShareCodeReq", true, this::masterShareCode);
        unary(s, RelationServiceGrpc.getShareDevInfoMethod(), "ShareDevInfoReq", true, this::shareDevInfo);
        unary(s, RelationServiceGrpc.getGuestListMethod(), "GuestListReq", true, this::guestList);
        unary(s, RelationServiceGrpc.getRenameGuestRemarkMethod(), "RenameGuestRemarkReq", true, this::renameGuestRemark);
        unary(s, RelationServiceGrpc.getDeleteGuestMethod(), "DeleteGuestReq", true, this::deleteGuest);
        unary(s, RelationServiceGrpc.getDevHistoryMethod(), null, true, this::devHistory);
        // Devices are bound in the home region (bindMaster), so none lies in another region.
        unary(s, RelationServiceGrpc.getRegionDevListMethod(), null, true, c -> ok(102, Pb.of("RegionDevListRes")));
        // StorageService, OrderService
        unary(s, StorageServiceGrpc.getVideoListMethod(), "VideoListReq", true, this::videoList);
        unary(s, StorageServiceGrpc.getVideoSummaryMethod(), "VideoSummaryReq", true, this::videoSummary);
        unary(s, OrderServiceGrpc.getOrderInfoMethod(), "OrderInfoReq", true, this::orderInfo);
    }

    // ---- UserService ----------------------------------------------------------------------

    /** LoginRes for a fresh token of u. */
    private Pb loginRes(Store.User u, String token) {
        return Pb.of("LoginRes")
                .set("account_", u.account)
                .set("uid_", u.uid)
                .set("token_", token)
                .set("nickname_", u.nickname)
                .set("image_", u.image)
                .set("hasOldDevice_", u.oldPlatform)
                .set("javaData_", com.google.protobuf.ByteString.copyFromUtf8(u.oldPlatform
                        ? new com.google.gson.Gson().toJson(store.legacyLogin(u, token)) : ""));
    }

    private Pb login(Call c) throws ApiError {
        Store.User u = store.user(c.req.str("account_"));
        if (u == null) {
            throw new ApiError(ERR_NO_ACCOUNT, "account does not exist");
        }
        if (u.password.isEmpty() || !u.password.equals(c.req.str("password_"))) {
            throw new ApiError(ERR_PASSWORD, "wrong account or password");
        }
        return ok(77, loginRes(u, store.issueToken(u)));
    }

    /** Login by SMS code; an unknown phone gets an account without a password. */
    private Pb autoLogin(Call c) throws ApiError {
        String account = c.req.str("account_");
        if (!store.consumeCode(account, c.req.str("verifyCode_"))) {
            throw new ApiError(ERR_CODE, "verification code is wrong or expired");
        }
        Store.User u = store.user(account);
        if (u == null) {
            u = store.addUser(account, "");
        }
        return ok(77, loginRes(u, store.issueToken(u)));
    }

    private Pb register(Call c) throws ApiError {
        String account = c.req.str("account_");
        if (store.user(account) != null) {
            throw new ApiError(ERR_ACCOUNT_EXISTS, "account already registered");
        }
        if (!store.consumeCode(account, c.req.str("verifyCode_"))) {
            throw new ApiError(ERR_CODE, "verification code is wrong or expired");
        }
        store.addUser(account, c.req.str("password_"));
        return ok(76, Pb.of("RegisterRes"));
    }

    private Pb resetPwd(Call c) throws ApiError {
        String account = c.req.str("account_");
        Store.User u = store.user(account);
        if (u == null) {
            throw new ApiError(ERR_NO_ACCOUNT, "account does not exist");
        }
        if (!store.consumeCode(account, c.req.str("verifyCode_"))) {
            throw new ApiError(ERR_CODE, "verification code is wrong or expired");
        }
        u.password = c.req.str("newPwd_");
        return ok(55, Pb.of("ResetPwdRes").set("token_", store.issueToken(u)));
    }

    private Pb modifyPwd(Call c) throws ApiError {
        Store.User u = c.user;
        if (!u.password.isEmpty() && !u.password.equals(c.req.str("oldPwd_"))) {
            throw new ApiError(ERR_OLD_PASSWORD, "old password is wrong");
        }
        u.password = c.req.str("newPwd_");
        store.revokeToken(c.token);
        return ok(56, Pb.of("ModifyPwdRes").set("token_", store.issueToken(u)));
    }

    /**
     * Social sign-in: the auth code names a social identity. Bound to an account → logged in;
     * otherwise the "not bound" answer with a bind token for ThirdBind.
     */
    private Pb thirdLogin(Call c) {
        String identity = store.thirdIdentity((int) c.req.num("loginType_"), c.req.str("authCode_"));
        Store.User u = store.thirdUser(identity);
        Pb res = Pb.of("ThirdLoginRes");
        if (u != null) {
            res.set("loginRes_", loginRes(u, store.issueToken(u)));
        } else {
            res.set("bindToken_", store.issueBindToken(identity)).set("needBindPhone_", true);
        }
        return ok(90, res);
    }

    /**
     * Binds the social identity of a bind token to a phone/e-mail account after its code
     * (VERIFY_TYPE_THIRD_BIND) checks out, creating the account without a password if needed,
     * and logs it in.
     */
    private Pb thirdBind(Call c) throws ApiError {
        String account = c.req.str("account_");
        if (!store.checkCode(account, 0, c.req.str("verifyCode_"))) {
            throw new ApiError(ERR_CODE, "verification code is wrong or expired");
        }
        String bindToken = c.req.str("bindToken_");
        if (!store.bindTokenValid(bindToken)) {
            throw new ApiError(ERR_BIND_TOKEN, "bind token is invalid or expired");
        }
        Store.User u = store.user(account);
        if (u == null) {
            u = store.addUser(account, "");
        }
        store.bindThird(bindToken, u);
        store.consumeCode(account, c.req.str("verifyCode_"));
        return ok(91, Pb.of("ThirdBindRes").set("loginRes_", loginRes(u, store.issueToken(u)))
                .set("needPassword_", u.password.isEmpty()));
    }

    /** The legacy platform's login (LoginResultBean JSON) for the caller, with a fresh token. */
    private Pb getJavaToken(Call c) {
        String json = new com.google.gson.Gson().toJson(store.legacyLogin(c.user, store.issueToken(c.user)));
        return ok(57, Pb.of("GetJavaTokenRes").set("javaData_", json));
    }

    private Pb logout(Call c) {
        store.revokeToken(c.token);
        return ok(53, Pb.of("LogoutRes"));
    }

    /** The newest app version (AppCheckUpdate); versionCode 0 = nothing newer. */
    public volatile int latestVersionCode = 0;
    public volatile String latestVersionName = "";
    /** 1 force, 2 every time, 3 daily, 4 every three days, 5 once. */
    public volatile int updatePolicy = 0;

    private Pb appCheckUpdate(Call c) {
        return ok(64, Pb.of("AppCheckUpdateRes").set("versionCode_", latestVersionCode)
                .set("versionName_", latestVersionName).set("updatePolicy_", updatePolicy)
                .set("content_", latestVersionCode > 0 ? "Fixes" : "").set("downloadUrl_", ""));
    }

    private Pb userRemind(Call c) {
        int unread = 0;
        for (Store.UserMsg m : c.user.messages) {
            if (!m.read) {
                unread++;
            }
        }
        return ok(83, Pb.of("UserRemindRes").set("msgRemind_", unread).set("msgFeedback_", 0));
    }

    /** Deletes the caller's account; the app sends its stored password marker, which must be given. */
    private Pb unRegister(Call c) throws ApiError {
        if (c.req.str("pwd_").isEmpty()) {
            throw new ApiError(ERR_PASSWORD, "wrong account or password");
        }
        store.removeUser(c.user);
        return ok(54, Pb.of("UnRegisterRes"));
    }

    private Pb userRegions(Call c) {
        Pb res = Pb.of("UserRegionsRes");
        for (String region : c.user.regions) {
            boolean hasDev = false;
            for (Store.Device d : store.devicesOf(c.user.uid)) {
                hasDev |= d.masterUid == c.user.uid && region.equals(d.region);
            }
            res.add("regionList_", Pb.of("UserRegion").set("region_", region)
                    .set("regionCode_", region.equals(store.homeRegion) ? store.homeRegionCode : region.toUpperCase())
                    .set("hasBindDev_", hasDev));
        }
        return ok(99, res);
    }

    /** Copies the account into a region and logs it in there. */
    private Pb regionCopy(Call c) {
        c.user.regions.add(c.req.str("region_"));
        return ok(97, Pb.of("RegionCopyRes").set("loginRes_", loginRes(c.user, store.issueToken(c.user))));
    }

    // ---- CommonService --------------------------------------------------------------------

    private void checkCodeTarget(String account, int useFor) throws ApiError {
        Store.User u = store.user(account);
        if (useFor == 1 && u != null) {
            throw new ApiError(ERR_ACCOUNT_EXISTS, "account already registered");
        }
        if (useFor == 3 && u == null) {
            throw new ApiError(ERR_NO_ACCOUNT, "account does not exist");
        }
    }

    /** Issues a code; the stand-in returns it in verify_code instead of sending an SMS. */
    /** Registers the caller's push token for a channel ("1" UMeng, "2" FCM). */
    private Pb pushAlias(Call c) {
        pushAliases.add(c.user.uid + " " + c.req.str("channel_") + " " + c.req.str("pushToken_"));
        return ok(67, Pb.of("PushAliasRes"));
    }

    /** The H5 pages' gRPC pass-through: an answer is a bare CallRes{method, body}. */
    private Pb call(Call c) {
        long method = c.req.num("method_");
        String key = c.user.uid + "/" + method + "/" + c.req.str("path_");
        com.google.protobuf.ByteString body = (com.google.protobuf.ByteString) c.req.get("body_");
        if (body != null && !body.isEmpty()) {
            h5Values.put(key, body);
        }
        return Pb.of("CallRes").set("method_", (int) method)
                .set("body_", h5Values.getOrDefault(key, com.google.protobuf.ByteString.EMPTY));
    }

    private Pb sendSmsCode(Call c) throws ApiError {
        String phone = c.req.str("phone_");
        int useFor = (int) c.req.num("useFor_");
        checkCodeTarget(phone, useFor);
        return ok(17, Pb.of("SendSmsCodeRes").set("verifyCode_", store.issueCode(phone, useFor)));
    }

    private Pb sendEmailCode(Call c) throws ApiError {
        String email = c.req.str("email_");
        int useFor = (int) c.req.num("useFor_");
        checkCodeTarget(email, useFor);
        String code = store.issueCode(email, useFor);
        return ok(84, Pb.of("SendEmailCodeRes").set("verifyCode_", code)
                .set("effectiveTime_", store.codeTtlMillis / 1000));
    }

    private Pb checkVerifyCode(Call c) {
        boolean match = store.checkCode(c.req.str("account_"), 0, c.req.str("verifyCode_"));
        return ok(18, Pb.of("CheckVerifyCodeRes").set("checkResult_", match));
    }

    /** The store's regions, each pointing back at this stand-in; a client that has this version gets none. */
    private Pb regionServers(Call c) {
        Pb res = Pb.of("RegionServersRes").set("version_", regionListVersion);
        if (c.req.num("version_") == regionListVersion) {
            return ok(85, res);
        }
        Pb address = Pb.of("RegionAddress")
                .set("grpc_", target())
                .set("privacy_", "https://h5.vendor.example/app/privacy.html")
                .set("service_", "127.0.0.1")
                .set("feedback_", legacyBaseUrl + "feedback")
                .set("whatsWrongLive_", legacyBaseUrl + "feedback")
                .set("logUpload_", legacyBaseUrl + "api/_bulkv2")
                .set("flowRecharge_", "");
        for (Store.Region r : store.regions) {
            for (String code : r.countryCodes) {
                res.put("regionMap_", code, r.region);
            }
            Pb server = Pb.of("RegionServer").set("region_", r.region).add("address_", address)
                    .set("registerSupport_", Pb.of("RegisterSupport").set("supportPhone_", true).set("supportEmail_", true));
            for (Map.Entry<String, String> name : r.names.entrySet()) {
                server.put("names_", name.getKey(), name.getValue());
            }
            res.add("list_", server);
        }
        return ok(85, res);
    }

    /**
     * Addresses of the device-side stand-ins (TocoLink type 6, relays types 2/3/4) with fresh
     * link tokens; with a did the caller must have access to that device.
     */
    private Pb serverAddrList(Call c) throws ApiError {
        long did = c.req.num("did_");
        if (did != 0) {
            access(c, did);
        }
        Pb res = Pb.of("ServerAddrListRes")
                .set("tokenSrc_", Store.hex(16))
                .set("tokenChecksumSrc_", Store.hex(4))
                .set("tokenDest_", Store.hex(16))
                .set("tokenChecksumDest_", Store.hex(4))
                .set("did_", did)
                .set("uid_", c.user.uid)
                .set("sessionId_", Store.RANDOM.nextInt(Integer.MAX_VALUE))
                .set("transMode_", 0);
        long num = c.req.num("num_");
        for (Object type : c.req.list("typeList_")) {
            int t = type instanceof Number ? ((Number) type).intValue()
                    : ((com.google.protobuf.Internal.EnumLite) type).getNumber();
            List<String> addrs = store.serverAddresses(t);
            if (addrs.isEmpty()) {
                continue;
            }
            Pb row = Pb.of("ServerAddrRow").set("type_", t);
            for (int i = 0; i < addrs.size() && (num <= 0 || i < num); i++) {
                row.add("addressList_", addrs.get(i));
            }
            res.add("list_", row);
        }
        return ok(20, res);
    }

    /** Where the file host serves a package's zip. */
    private String h5Url(Store.H5Package p) {
        return "http://127.0.0.1:" + files.getPort() + "/h5/" + p.h5Type + "/" + p.version + ".zip";
    }

    /** The store's packages newer than the versions asked, with their zip's address and MD5; none newer: an empty list. */
    private Pb h5Version(Call c) throws ApiError {
        Pb res = Pb.of("H5VersionRes");
        for (Object o : c.req.list("versions_")) {
            com.ixretro.lib_grpcapi.H5VersionReq.Version asked = (com.ixretro.lib_grpcapi.H5VersionReq.Version) o;
            Store.H5Package newest = null;
            for (Store.H5Package p : store.h5Packages) {
                if (p.h5Type == asked.getH5Type() && p.version > asked.getCurVersion() && (newest == null || p.version > newest.version)) {
                    newest = p;
                }
            }
            if (newest != null) {
                String md5;
                try {
                    md5 = String.format("%032x", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5").digest(newest.zip)));
                } catch (java.security.NoSuchAlgorithmException e) {
                    throw new IllegalStateException(e);
                }
                res.add("versions_", Pb.of("H5VersionRes$Version").set("h5Type_", newest.h5Type)
                        .set("latestVersion_", newest.version).set("downloadUrl_", h5Url(newest)).set("fileMd5_", md5));
            }
        }
        return ok(19, res);
    }

    // ---- AppDeviceService -----------------------------------------------------------------

    /** Device type, platform and bind state by did or by serial (a serial not bound yet is unbound, 0); an unknown device: ERR_NO_DEVICE. */
    private Pb devTypeByToken(Call c) throws ApiError {
        long did = c.req.num("did_");
        Store.Device d = did != 0 ? store.device(did) : store.deviceBySerial(c.req.str("deviceToken_"));
        if (d == null) {
            throw new ApiError(ERR_NO_DEVICE, "device does not exist");
        }
        Pb res = Pb.of("DevTypeByTokenRes").set("isOldDevice_", d.oldPlatform);
        return ok(27, res.set("devTypeName_", d.devType).set("did_", d.did).set("bindStatus_", d.masterUid != 0 ? 1 : 0)
                .set("region_", d.region != null ? d.region : store.homeRegion).set("configId_", d.configId).set("crcId_", d.deviceToken));
    }

    /** The newer release for the device's type and version, or an empty answer (up to date). */
    /** The store's pop-ups of the asked type (0: all). */
    private Pb appCheckPopV2(Call c) {
        Pb res = Pb.of("AppCheckPopV2Res");
        long type = c.req.num("popType_");
        for (Store.Pop p : store.pops) {
            if (type == 0 || type == p.type) {
                Pb policy = Pb.of("AppCheckPopV2Res$Policy").set("popPolicy_", p.policy)
                        .set("popIntervalSeconds_", p.intervalSeconds).set("popMaxTimes_", p.maxTimes).set("level_", p.level);
                res.add("popInfo_", Pb.of("AppCheckPopV2Res$Info").set("popId_", p.id).set("popType_", p.type)
                        .set("popPolicy_", policy).set("popData_", p.data));
            }
        }
        return ok(105, res);
    }

    private Pb devCheckUpdate(Call c) throws ApiError {
        firmwareChecks.incrementAndGet();
        access(c, c.req.num("did_"));
        Firmware f = firmware.get(c.req.str("devTypeName_"));
        Pb res = Pb.of("DevCheckUpdateRes");
        if (f != null && c.req.num("version_") < f.versionCode) {
            res.set("updatePolicy_", f.policy).set("versionCode_", f.versionCode).set("versionName_", f.versionName)
                    .set("content_", f.content).set("downloadUrl_", f.url).set("fileMd5_", f.md5);
        }
        return ok(7, res);
    }

    // ---- RelationService ------------------------------------------------------------------

    private Store.Device access(Call c, long did) throws ApiError {
        Store.Device d = store.device(did);
        if (d == null || (d.masterUid != c.user.uid && !d.guests.containsKey(c.user.uid))) {
            throw new ApiError(ERR_NO_DEVICE, "device does not exist");
        }
        return d;
    }

    private Store.Device master(Call c, long did) throws ApiError {
        Store.Device d = access(c, did);
        if (d.masterUid != c.user.uid) {
            throw new ApiError(ERR_NOT_MASTER, "only the owner may do this");
        }
        return d;
    }

    private Pb bindMaster(Call c) throws ApiError {
        String serial = c.req.str("deviceToken_");
        Store.Device d = store.deviceBySerial(serial);
        if (d != null && d.masterUid != 0 && d.masterUid != c.user.uid) {
            throw new ApiError(ERR_DEVICE_BOUND, "device is bound to another account");
        }
        d = store.bindMaster(c.user, serial, c.req.str("devName_"));
        return ok(41, Pb.of("MasterBindRes").set("did_", d.did).set("waitNoticeSeconds_", 0));
    }

    private Pb devRow(Store.Device d, long uid) {
        boolean isMaster = d.masterUid == uid;
        Store.Guest g = d.guests.get(uid);
        Pb row = Pb.of("DevListRes$DevRow")
                .set("did_", d.did)
                .set("token_", d.token)
                .set("region_", d.region)
                .set("role_", isMaster ? 1 : 2)
                .set("perm_", isMaster ? PERM_ALL : g.permission)
                .set("remark_", isMaster || g.deviceRemark.isEmpty() ? d.remark : g.deviceRemark)
                .set("createTime_", d.createTime)
                .set("deviceToken_", d.deviceToken)
                .set("devType_", d.devType)
                .set("packageStatus_", d.packageStatus)
                .set("packageStartTime_", d.packageStartTime)
                .set("packageEndTime_", d.packageEndTime)
                // A plan given (storage_trial 1) opens the camera's playback on its cloud tab.
                .set("storageTrial_", d.storageEndTime != 0 ? 1 : 0)
                .set("userStorage_", Pb.of("UserStorage").set("did_", d.did).set("status_", d.storageStatus)
                        .set("beginTime_", d.storageBeginTime).set("endTime_", d.storageEndTime))
                .set("configId_", d.configId)
                .set("regionCode_", d.regionCode);
        for (String iccid : d.iccids) {
            row.add("iccids_", iccid);
        }
        return row;
    }

    private Pb devList(Call c) {
        List<Store.Device> all = store.devicesOf(c.user.uid);
        // An old-platform device is listed by the legacy platform (GET assignments) alone.
        all.removeIf(d -> d.oldPlatform);
        int index = Math.max(1, (int) c.req.num("pageIndex_"));
        int size = (int) c.req.num("pageSize_");
        if (size <= 0) {
            size = all.size();
        }
        Pb res = Pb.of("DevListRes").set("total_", all.size()).set("adRatio_", 1).set("shopConfig_", c.user.shopConfig);
        for (int i = (index - 1) * size; i < all.size() && i < index * size; i++) {
            res.add("deviceList_", devRow(all.get(i), c.user.uid));
        }
        return ok(3, res);
    }

    /** The owner renames the device; a guest sets its own name for it. */
    private Pb modifyDeviceRemark(Call c) throws ApiError {
        Store.Device d = access(c, c.req.num("did_"));
        String name = c.req.str("remarkName_");
        if (d.masterUid == c.user.uid) {
            d.remark = name;
            c.user.history.put(d.deviceToken, name);
        } else {
            d.guests.get(c.user.uid).deviceRemark = name;
        }
        return ok(47, Pb.of("ModifyDeviceRemarkRes"));
    }

    private Pb unbindMaster(Call c) throws ApiError {
        Store.Device d = master(c, c.req.num("did_"));
        store.removeDevice(d.did);
        return ok(42, Pb.of("MasterUnbindRes"));
    }

    private Pb masterShareUser(Call c) throws ApiError {
        Store.Device d = master(c, c.req.num("did_"));
        Store.User guest = store.user(c.req.str("account_"));
        if (guest == null || guest.uid == c.user.uid) {
            throw new ApiError(ERR_SHARE_USER, "the account does not exist or cannot be shared with");
        }
        invite(d, c.user, guest);
        return ok(79, Pb.of("MasterShareUserRes"));
    }

    /**
     * A share by account: the invitee is left an unanswered invitation (a system message carrying a
     * share code, redeemed by ShareDevOpt on accepting) and, while its app is on TocoLink, is sent the
     * platform's invitation event (type 2); it becomes a guest only on accepting.
     */
    public void invite(Store.Device d, Store.User from, Store.User to) {
        String code = store.issueShareCode(d, PERM_ALL, "", 1);
        store.share(code).expireTime = Long.MAX_VALUE; // open until answered
        Store.UserMsg m = store.addMessage(to, 1, d.remark, from.nickname + " shares " + d.remark + " with you",
                "{\"shareToken\":\"" + code + "\"}");
        com.google.gson.JsonObject data = new com.google.gson.JsonObject();
        data.addProperty("msgId", m.id);
        data.addProperty("nickname", from.nickname);
        data.addProperty("deviceRemark", d.remark);
        com.google.gson.JsonObject event = new com.google.gson.JsonObject();
        event.addProperty("type", 2);
        event.addProperty("title", m.title);
        event.addProperty("text", m.content);
        event.addProperty("image", from.image);
        event.add("data", data);
        stubs.camera.Camera.get().pushToUser(to.uid, event.toString());
    }

    private Pb masterShareCode(Call c) throws ApiError {
        Store.Device d = master(c, c.req.num("did_"));
        String code = store.issueShareCode(d, c.req.num("permission_"), c.req.str("guestRemark_"),
                (int) c.req.num("maxUseCount_"));
        // expire_time: the seconds the code stays valid (the app adds them to its clock).
        return ok(43, Pb.of("MasterShareCodeRes").set("shareCode_", code)
                .set("expireTime_", store.share(code).expireTime - Store.now()));
    }

    /** Redeems a scanned share code: the caller becomes a guest of the device. */
    private Pb shareDevInfo(Call c) throws ApiError {
        if (store.redeemShareCode(c.req.str("shareCode_"), c.user) == null) {
            throw new ApiError(ERR_SHARE_CODE, "share code is invalid or used up");
        }
        return ok(60, Pb.of("ShareDevInfoRes"));
    }

    private Pb userMsgList(Call c) {
        Pb res = Pb.of("UserMsgListRes");
        synchronized (store) {
            res.set("total_", c.user.messages.size());
            for (Store.UserMsg m : c.user.messages) {
                // A share invitation's params carry its state (shareStatus 0 unanswered, 1 accepted, 2 refused).
                String params = m.params;
                if (params.contains("\"shareToken\"")) {
                    com.google.gson.JsonObject p = com.google.gson.JsonParser.parseString(params).getAsJsonObject();
                    p.addProperty("shareStatus", m.shareStatus);
                    params = p.toString();
                }
                res.add("list_", Pb.of("UserMsgRow").set("id_", m.id).set("title_", m.title).set("content_", m.content)
                        .set("params_", params).set("msgType_", m.msgType).set("read_", m.read).set("createTime_", m.createTime));
            }
        }
        return ok(80, res);
    }

    private Pb clearUserMsg(Call c) {
        synchronized (store) {
            c.user.messages.clear();
        }
        return ok(81, Pb.of("ClearUserMsgRes"));
    }

    /** Accepts (1) or refuses (2) a share invitation message; accepting adds the user as guest. */
    private Pb shareDevOpt(Call c) throws ApiError {
        if (!store.answerShare(c.user, c.req.num("msgId_"), (int) c.req.num("shareStatus_"))) {
            throw new ApiError(ERR_SHARE_CODE, "the invitation is unknown or its share code is invalid");
        }
        return ok(82, Pb.of("ShareDevOptRes"));
    }

    private Pb guestList(Call c) throws ApiError {
        Store.Device d = master(c, c.req.num("did_"));
        Pb res = Pb.of("GuestListRes").set("guestMax_", 10);
        for (Store.Guest g : d.guests.values()) {
            Store.User u = store.userByUid(g.uid);
            res.add("guestList_", Pb.of("GuestListRes$GuestRow")
                    .set("uid_", g.uid)
                    .set("image_", u.image)
                    .set("permission_", g.permission)
                    .set("remarkName_", g.remark)
                    .set("status_", 1)
                    .set("addTime_", g.addTime)
                    .set("nickName_", u.nickname)
                    .set("guestAccount_", u.account));
        }
        return ok(6, res);
    }

    private Store.Guest guest(Store.Device d, long guestId) throws ApiError {
        Store.Guest g = d.guests.get(guestId);
        if (g == null) {
            throw new ApiError(ERR_NO_GUEST, "guest does not exist");
        }
        return g;
    }

    private Pb renameGuestRemark(Call c) throws ApiError {
        Store.Device d = master(c, c.req.num("did_"));
        guest(d, c.req.num("guestId_")).remark = c.req.str("guestRemark_");
        return ok(46, Pb.of("RenameGuestRemarkRes"));
    }

    private Pb deleteGuest(Call c) throws ApiError {
        Store.Device d = master(c, c.req.num("did_"));
        d.guests.remove(guest(d, c.req.num("guestId_")).uid);
        return ok(45, Pb.of("DeleteGuestRes"));
    }

    private Pb devHistory(Call c) {
        Pb res = Pb.of("DevHistoryRes");
        for (Map.Entry<String, String> e : c.user.history.entrySet()) {
            res.add("list_", Pb.of("DevHistoryRow").set("crcId_", e.getKey()).set("remark_", e.getValue()));
        }
        return ok(96, res);
    }

    /** Product configs (code → value, as strings) of the asked config ids the store knows. */
    private Pb devTypeConfigList(Call c) {
        Pb res = Pb.of("DevTypeConfigListRes");
        for (Object id : c.req.list("configIds_")) {
            Map<Integer, String> codes = store.devTypeConfig(((Number) id).intValue());
            if (codes == null) {
                continue;
            }
            Pb config = Pb.of("DevTypeConfig");
            for (Map.Entry<Integer, String> e : codes.entrySet()) {
                config.put("prodCfg_", e.getKey(), Pb.of("AnyValue").oneof("value", 8, e.getValue()));
            }
            res.put("devConfig_", ((Number) id).intValue(), config);
        }
        return ok(89, res);
    }

    // ---- AppDeviceService alarms ----------------------------------------------------------

    /** Alarms of a device between startDate and endDate (seconds; 0 = open), newest first, page by page. */
    private Pb devAlerts(Call c) throws ApiError {
        Store.Device d = access(c, c.req.num("did_"));
        long end = c.req.num("endDate_");
        List<Store.Video> all = new ArrayList<>();
        for (Store.Video v : store.videos(d.did, c.req.num("startDate_"), end > 0 ? end : Long.MAX_VALUE / 2)) {
            if (v.alarmType != 0) {
                all.add(0, v);
            }
        }
        int index = Math.max(1, (int) c.req.num("pageIndex_"));
        int size = (int) c.req.num("pageSize_");
        if (size <= 0) {
            size = all.size();
        }
        Pb res = Pb.of("DevAlertsRes").set("count_", all.size());
        for (int i = (index - 1) * size; i < all.size() && i < index * size; i++) {
            Store.Video v = all.get(i);
            res.add("list_", Pb.of("DevAlertsRes$List").set("id_", v.videoId).set("eventType_", v.alarmType)
                    .set("eventTime_", v.startTime).set("did_", d.did).set("deviceToken_", d.deviceToken)
                    .set("addTime_", v.startTime));
        }
        return ok(4, res);
    }

    /** Deletes alarms of a device: the recordings stay, without their alarm. */
    private Pb delDevAlerts(Call c) throws ApiError {
        Store.Device d = access(c, c.req.num("did_"));
        for (Object id : c.req.list("ids_")) {
            store.clearAlarm(d.did, ((Number) id).longValue());
        }
        return ok(25, Pb.of("DelDevAlertsRes"));
    }

    /** Start-of-day timestamps (seconds, default time zone) of the days with alarms. */
    private Pb alertsSummary(Call c) throws ApiError {
        Store.Device d = access(c, c.req.num("did_"));
        TreeSet<Long> days = new TreeSet<>();
        ZoneId zone = ZoneId.systemDefault();
        for (Store.Video v : store.videos(d.did, c.req.num("beginTime_"), c.req.num("endTime_"))) {
            if (v.alarmType != 0) {
                days.add(Instant.ofEpochSecond(v.startTime).atZone(zone).toLocalDate().atStartOfDay(zone).toEpochSecond());
            }
        }
        Pb res = Pb.of("AlarmSummaryRes");
        for (Long day : days) {
            res.add("list_", day);
        }
        return ok(28, res);
    }

    // ---- StorageService, OrderService -----------------------------------------------------

    private Pb videoList(Call c) throws ApiError {
        Store.Device d = access(c, c.req.num("did_"));
        List<Store.Video> all = store.videos(d.did, c.req.num("startTime_"), c.req.num("endTime_"));
        // Newest first, as the cloud page reads both lists (index 0 the last; Last is the one after).
        Collections.reverse(all);
        int index = Math.max(1, (int) c.req.num("pageIndex_"));
        int size = (int) c.req.num("pageSize_");
        if (size <= 0) {
            size = all.size();
        }
        Pb res = Pb.of("VideoListRes");
        for (int i = (index - 1) * size; i < all.size() && i < index * size; i++) {
            Store.Video v = all.get(i);
            res.add("videoList_", Pb.of("VideoInfo").set("videoUrl_", v.url).set("startTime_", v.startTime)
                    .set("seconds_", v.seconds).set("videoId_", v.videoId).set("isLive_", v.live));
            if (v.alarmType != 0) {
                res.add("eventList_", Pb.of("EventInfo").set("eventId_", v.videoId).set("videoId_", v.videoId)
                        .set("startTime_", v.startTime).set("seconds_", v.seconds).set("alarmType_", v.alarmType));
            }
        }
        return ok(73, res);
    }

    /** Start-of-day timestamps (seconds, default time zone) of the days with recordings. */
    private Pb videoSummary(Call c) throws ApiError {
        Store.Device d = access(c, c.req.num("did_"));
        TreeSet<Long> days = new TreeSet<>();
        ZoneId zone = ZoneId.systemDefault();
        for (Store.Video v : store.videos(d.did, c.req.num("beginTime_"), c.req.num("endTime_"))) {
            days.add(Instant.ofEpochSecond(v.startTime).atZone(zone).toLocalDate().atStartOfDay(zone).toEpochSecond());
        }
        Pb res = Pb.of("VideoSummaryRes");
        for (Long day : days) {
            res.add("list_", day);
        }
        return ok(72, res);
    }

    private Pb orderInfo(Call c) {
        String orderNo = c.req.str("orderNo_");
        return ok(61, Pb.of("OrderInfoRes").set("orderNo_", orderNo).set("orderStatus_", store.orderStatus(orderNo)));
    }
}
