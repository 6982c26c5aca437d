/*
 * Turns method arguments into protobuf request messages for the common, user, relation and
 * H5-version gRPC stubs, and returns each server reply as a CommonResp, or as a CallRes for the
 * generic call. Each method builds its request, creates a fresh blocking stub on the channel that
 * GrpcChannelManager currently holds, and decorates that stub through the same manager with either
 * the basic or the auth header set before making one unary call. Wrapping the blocking call in
 * Observable.create and subscribeOn moves the wait off the caller's thread. A call that throws
 * inside subscribe reaches the observer through onError, because RxJava routes exceptions thrown
 * there to it. The class keeps no state of its own beyond the singleton reference.
 */
package com.ixretro.lib_grpcapi;

import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.RequiresApi;

import com.google.protobuf.ByteString;
import com.ixretro.abegal.utils.ABPackageInfoUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.abegal.utils.ABTimeUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Builds one protobuf request per server call and sends it over the channel held by
 * GrpcChannelManager. Every method except getServerAddrs returns a cold Observable. Nothing is sent
 * until subscription, and each subscription sends its own request. The reply is delivered on the
 * IO pool, so UI code must switch threads itself.
 */
public class ApiRequests {

    /**
     * Lazily created singleton, written and read only inside the class-level lock in getInstance.
     */
    static ApiRequests instance;

    /**
     * Takes the class lock on every call, so concurrent first callers still end up sharing one
     * instance, and every later caller on any thread gets that same object.
     */
    public static ApiRequests getInstance(){
        synchronized (ApiRequests.class){
            if (instance == null){
                instance = new ApiRequests();
            }
            return instance;
        }
    }

    /**
     * 服务器地址列表请求
     * @param type
     * @param num
     * @return
     */
    public CommonResp getServerAddrs(
                             List<Integer> type,
                             int num,
                             long numId
    ){
        // Blocks the calling thread for the whole round trip, and any gRPC failure is thrown
        // straight to the caller instead of going through onError. numId is sent as the did field,
        // which getServerAddrsByType never sets.
        ServerAddrListReq.Builder builder = ServerAddrListReq.newBuilder();
        // Appends every element of type to the repeated type list in list order; an empty list
        // adds no types.
        builder.addAllTypeListValue(type);
        builder.setDid(numId);
        builder.setNum(num);
        ServerAddrListReq request = builder.build();
        CommonServiceGrpc.BlockingStub blockingStub = CommonServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel());
        // The channel and headers are read at call time, so they reflect whatever
        // GrpcChannelManager holds at that moment.
        return GrpcChannelManager.getInstance().attachAuthHeaders(blockingStub).serverAddrList(request);
    }

    /**
     * 第三方绑定请求
     * @param phone
     * @param token
     * @param verifyCode
     * @param packageName
     * @param retry
     * @return
     */
    public Observable<CommonResp> thirdBind(String phone, String token,
                                            String verifyCode,
                                            String packageName,
                                            boolean retry){
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                // The bind request nests this app info, the caller's package name plus a fixed app
                // token string, under the account, bind token and verify code.
                LoginAppInfo.LoginAppInfoBuilder loginAppInfoBuilder = LoginAppInfo.newBuilder();
                loginAppInfoBuilder.setPackageName(packageName);
                loginAppInfoBuilder.setAppToken("YOUR_APP_TOKEN");
                ThirdBindReq.ThirdBindReqBuilder thirdBindReqBuilder = ThirdBindReq.newBuilder();
                thirdBindReqBuilder.setAccount(phone);
                thirdBindReqBuilder.setBindToken(token);
                thirdBindReqBuilder.setVerifyCode(verifyCode);
                thirdBindReqBuilder.setLoginAppInfo(loginAppInfoBuilder);
                ThirdBindReq thirdBindReq = thirdBindReqBuilder.build();
                UserServiceGrpc.UserServiceBlockingStub blockingStub = UserServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel());
                // Decorated with attachBasicHeaders, as thirdLogin is, while most other calls in
                // this class use attachAuthHeaders.
                CommonResp result = GrpcChannelManager.getInstance().attachBasicHeaders(blockingStub).thirdBind(thirdBindReq);
                // Only onNext is called here and no onComplete follows; the same holds for every
                // Observable this class returns, so an observer gets the reply but no completion
                // signal.
                emitter.onNext(result);
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    /**
     *  上报app信息
     * @param regionCode
     * @return
     */
    public Observable<CommonResp> appReport(String regionCode){
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                // Describes the device: the OS release string, Android as the OS type, and the
                // brand and model joined with a slash.
                AppReportInfo.InfoBuilder infoBuilder = AppReportInfo.newBuilder();
                infoBuilder.setOsVersion(android.os.Build.VERSION.RELEASE);
                infoBuilder.setOsType(Os.OS_ANDROID);
                infoBuilder.setPhoneModel(ABPackageInfoUtil.getDeviceBrand()+"/"+ABPackageInfoUtil.getSystemModel());
                // Encoded as 5000 plus the time-zone value times 100, truncated to int. A value of
                // 8 gives 5800 and -5 gives 4500, so the field stays positive for any value above
                // -50.
                infoBuilder.setTimeZone((int)(5000+ABTimeUtil.getNowTimeZone()*100));
                infoBuilder.setRegionCode(regionCode);
                AppReportReq.ReqBuilder reqBuilder = AppReportReq.newBuilder();
                reqBuilder.setInfo(infoBuilder);
                AppReportReq appReportReq = reqBuilder.build();
                CommonServiceGrpc.BlockingStub blockingStub = CommonServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel());
                CommonResp result = GrpcChannelManager.getInstance().attachAuthHeaders(blockingStub).appReport(appReportReq);
                emitter.onNext(result);
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    /**
     * 微信登录
     */
    public Observable<CommonResp> thirdLogin(String authCode,
                                             String packageName){
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                // Same app info shape as in thirdBind: the caller's package name plus the fixed
                // app token string.
                LoginAppInfo.LoginAppInfoBuilder loginAppInfoBuilder = LoginAppInfo.newBuilder();
                loginAppInfoBuilder.setPackageName(packageName);
                loginAppInfoBuilder.setAppToken("YOUR_APP_TOKEN");
                ThirdLoginReq.Builder thirdLoginBuilder = ThirdLoginReq.newBuilder();
                thirdLoginBuilder.setAuthCode2(authCode);
                // The login type is always LOGIN_TYPE_WECHAT, so this method serves only that one
                // login type; authCode is passed through unchanged.
                thirdLoginBuilder.setLoginType2(LoginType.LOGIN_TYPE_WECHAT);
                thirdLoginBuilder.setLoginAppInfo3(loginAppInfoBuilder);
                ThirdLoginReq thirdLoginReq = thirdLoginBuilder.build();
                UserServiceGrpc.UserServiceBlockingStub blockingStub = UserServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel());
                // Basic headers rather than auth headers, matching thirdBind.
                CommonResp result = GrpcChannelManager.getInstance().attachBasicHeaders(blockingStub).thirdLogin(thirdLoginReq);
                emitter.onNext(result);
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    /**
     * 获取H5版本信息
     * @param version
     * @return
     */
    public Observable<CommonResp> getH5Version(String devType,
                                               H5VersionReq.Version.VersionBuilder version){
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                // Exactly one version entry is added per request. The caller's builder is read at
                // subscribe time, not when getH5Version is called, so changes made to it before
                // subscribing are what gets sent.
                H5VersionReq.H5VersionReqBuilder h5VersionReqBuilder = H5VersionReq.newBuilder();
                h5VersionReqBuilder.setDevType2(devType);
                h5VersionReqBuilder.addVersions2(version);
                H5VersionReq h5VersionReq = h5VersionReqBuilder.build();
                H5VersionServiceGrpc.H5VersionBlockingStub blockingStub = H5VersionServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel());
                CommonResp result = GrpcChannelManager.getInstance().attachAuthHeaders(blockingStub).h5Version(h5VersionReq);
                emitter.onNext(result);
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    public Observable<CommonResp> appCheckUpdate(String packageName){
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                // The OS is fixed to Android; only the package name varies between calls.
                AppCheckUpdateReq.AppCheckUpdateReqBuilder appCheckUpdateReqBuilder=AppCheckUpdateReq.newBuilder();
                appCheckUpdateReqBuilder.setOs(Os.OS_ANDROID);
                appCheckUpdateReqBuilder.setPackageName(packageName);
                AppCheckUpdateReq appCheckUpdateReq=appCheckUpdateReqBuilder.build();
                CommonServiceGrpc.BlockingStub blockingStub = CommonServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel());
                CommonResp result=GrpcChannelManager.getInstance().attachAuthHeaders(blockingStub).appCheckUpdate(appCheckUpdateReq);
                emitter.onNext(result);
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    public Observable<CommonResp> shareDevOpt(int msgId,int shareStatus){
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                // msgId and shareStatus are forwarded unchanged to the relation stub; no range
                // checks are made here.
                ShareDevOptReq.Builder builder = ShareDevOptReq.newBuilder();
                builder.setMsgId(msgId);
                builder.setShareStatus(shareStatus);
                ShareDevOptReq shareDevOptReq = builder.build();
                RelationServiceGrpc.RelationServiceBlockingStub blockingStub = RelationServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel());
                CommonResp result = GrpcChannelManager.getInstance().attachAuthHeaders(blockingStub).shareDevOpt(shareDevOptReq);
                emitter.onNext(result);
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    public Observable<CommonResp> checkVerifyCode(String account,
                                                  int useForValue,
                                                  String verifyCode,
                                                  boolean retry){
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                CheckVerifyCodeReq.Builder builder = CheckVerifyCodeReq.newBuilder();
                builder.setAccount(account);
                builder.setUseForValue(useForValue);
                builder.setVerifyCode(verifyCode);
                CheckVerifyCodeReq codeReq = builder.build();
                CommonServiceGrpc.BlockingStub blockingStub = CommonServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel());
                // Header choice: a useForValue of 1 always uses basic headers, and any other value
                // uses basic headers when retry is true and auth headers otherwise. For example,
                // (1, false) and (2, true) go out with basic headers, while (2, false) goes out
                // with auth headers.
                CommonResp resp
                        = useForValue == 1?  GrpcChannelManager.getInstance().attachBasicHeaders(blockingStub).checkVerifyCode(codeReq):
                        (retry?GrpcChannelManager.getInstance().attachBasicHeaders(blockingStub).checkVerifyCode(codeReq):
                                        GrpcChannelManager.getInstance().attachAuthHeaders(blockingStub).checkVerifyCode(codeReq));
                emitter.onNext(resp);
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    public Observable<CommonResp> clearUserMsg(){
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                // The request body has no fields, so only the headers added by attachAuthHeaders
                // accompany the call.
                ClearUserMsgReq clearUserMsgReq=ClearUserMsgReq.newBuilder().build();
                CommonServiceGrpc.BlockingStub blockingStub = CommonServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel());
                CommonResp result=GrpcChannelManager.getInstance().attachAuthHeaders(blockingStub).clearUserMsg(clearUserMsgReq);
                emitter.onNext(result);
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    public Observable<CommonResp> appCheckPop(long did,
                                              int popType){
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                // appCheckPopV2 sends the same did and pop type, but through a different request
                // type and RPC method. Callers pick the endpoint by choosing the method, and the
                // two are not interchangeable on the wire.
                AppCheckPopReq.AppCheckPopReqBuilder appCheckPopReqBuilder = AppCheckPopReq.newBuilder();
                appCheckPopReqBuilder.setDid3(did);
                appCheckPopReqBuilder.setPopTypeValue2(popType);
                AppCheckPopReq appCheckPopReq = appCheckPopReqBuilder.build();
                CommonServiceGrpc.BlockingStub blockingStub = CommonServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel());
                CommonResp result = GrpcChannelManager.getInstance().attachAuthHeaders(blockingStub).appCheckPop(appCheckPopReq);
                emitter.onNext(result);
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    public Observable<CommonResp> appCheckPopV2(long did,
                                                int popType){
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                AppCheckPopV2Req.Builder builder = AppCheckPopV2Req.newBuilder();
                builder.setDid(did);
                builder.setPopType(popType);
                AppCheckPopV2Req appCheckPopReq = builder.build();
                CommonServiceGrpc.BlockingStub blockingStub = CommonServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel());
                CommonResp result = GrpcChannelManager.getInstance().attachAuthHeaders(blockingStub).appCheckPopV2(appCheckPopReq);
                emitter.onNext(result);
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    public Observable<CommonResp> userMsgList(int pageNum,
                                              int pageSize){
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                UserMsgListReq.Builder builder = UserMsgListReq.newBuilder();
                // pageNum goes into the pageIndex field with no offset applied, so callers must
                // use the server's own page numbering.
                builder.setPageIndex(pageNum);
                builder.setPageSize(pageSize);
                UserMsgListReq userMsgListReq = builder.build();
                CommonServiceGrpc.BlockingStub blockingStub = CommonServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel());
                CommonResp result = GrpcChannelManager.getInstance().attachAuthHeaders(blockingStub).userMsgList(userMsgListReq);
                emitter.onNext(result);
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    public Observable<CommonResp> userRemind(){
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                // Empty request sent to the user stub with auth headers.
                UserRemindReq userMsgRemindReq = UserRemindReq.newBuilder().build();
                UserServiceGrpc.UserServiceBlockingStub blockingStub = UserServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel());
                CommonResp result = GrpcChannelManager.getInstance().attachAuthHeaders(blockingStub).userRemind(userMsgRemindReq);
                emitter.onNext(result);
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    public Observable<CommonResp> serverState(){
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                // Empty request; the reply comes back as a plain CommonResp for the caller to
                // interpret.
                ServerStateReq serverStateReq = ServerStateReq.newBuilder().build();
                CommonServiceGrpc.BlockingStub blockingStub = CommonServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel());
                CommonResp result = GrpcChannelManager.getInstance().attachAuthHeaders(blockingStub).serverState(serverStateReq);
                emitter.onNext(result);
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    public Observable<CommonResp> regionServers(int version){
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                RegionServersReq.RegionServersReqBuilder builder = RegionServersReq.newBuilder();
                // version is forwarded as given; nothing is cached or compared in this class.
                builder.setVersion(version);
                RegionServersReq regionServersReq = builder.build();
                CommonServiceGrpc.BlockingStub blockingStub = CommonServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel());
                CommonResp result = GrpcChannelManager.getInstance().attachAuthHeaders(blockingStub).regionServers(regionServersReq);
                emitter.onNext(result);
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));

    }

    public Observable<CommonResp> weiDianAccessToken(boolean fresh){
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                WeiDianAccessTokenReq.Builder builder = WeiDianAccessTokenReq.newBuilder();
                // fresh only sets the needFresh flag in the request. Nothing is cached here, so
                // each subscription asks the server again whatever the flag is.
                builder.setNeedFresh(fresh);
                WeiDianAccessTokenReq weiDianAccessTokenReq = builder.build();
                CommonServiceGrpc.BlockingStub blockingStub = CommonServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel());
                CommonResp result = GrpcChannelManager.getInstance().attachAuthHeaders(blockingStub).getWeiDianAccessToken(weiDianAccessTokenReq);
                emitter.onNext(result);
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));

    }

    public Observable<CommonResp> pushAlias(String pushToken,
                                            String channel){
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                PushAliasReq.PushAliasReqBuilder builder = PushAliasReq.newBuilder();
                // pushToken and channel are forwarded unchanged; this class does not check that
                // either one is non-empty.
                builder.setPushToken(pushToken);
                builder.setChannel(channel);
                PushAliasReq pushAliasReq = builder.build();
                CommonServiceGrpc.BlockingStub blockingStub = CommonServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel());
                CommonResp result = GrpcChannelManager.getInstance().attachAuthHeaders(blockingStub).pushAlias(pushAliasReq);
                emitter.onNext(result);
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    public Observable<CallRes> call(int method,
                                    String body,
                                    String path){
        return Observable.create(new ObservableOnSubscribe<CallRes>() {
            // The RequiresApi annotation below is a lint marker only and adds no runtime version
            // check.
            @Override
            @RequiresApi(api = Build.VERSION_CODES.O)
            public void subscribe(ObservableEmitter<CallRes> emitter) throws Exception {
                // body must be Base64 text. Base64.decode with DEFAULT throws
                // IllegalArgumentException on malformed input, and because this runs inside
                // subscribe, that exception reaches the observer's onError rather than the caller
                // of call.
                ByteString byteString = ByteString.copyFrom(Base64.decode(body,Base64.DEFAULT));
                CallReq callReq;
                // TextUtils.isEmpty is true for both null and "", so in either case the path field
                // is left unset instead of being sent empty.
                if (!TextUtils.isEmpty(path)) {
                    CallReq.Builder builder = CallReq.newBuilder();
                    builder.setMethod(method);
                    builder.setBody(byteString);
                    builder.setPath(path);
                    callReq = builder.build();
                }else{
                    CallReq.Builder builder = CallReq.newBuilder();
                    builder.setMethod(method);
                    builder.setBody(byteString);
                    callReq = builder.build();
                }
                CommonServiceGrpc.BlockingStub blockingStub = CommonServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel());
                // The only method here whose reply type is CallRes rather than CommonResp.
                CallRes result = GrpcChannelManager.getInstance().attachAuthHeaders(blockingStub).call(callReq);
                emitter.onNext(result);
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    public Observable<CommonResp> sendEmailCode(String email,
                                                int value){
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                SendEmailCodeReq.Builder builder = SendEmailCodeReq.newBuilder();
                // value fills the useForValue field. Unlike checkVerifyCode, this send always uses
                // auth headers whatever the value is.
                builder.setEmail(email);
                builder.setUseForValue(value);
                SendEmailCodeReq sendEmailCodeReq = builder.build();
                CommonServiceGrpc.BlockingStub blockingStub = CommonServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel());
                CommonResp result = GrpcChannelManager.getInstance().attachAuthHeaders(blockingStub).sendEmailCode(sendEmailCodeReq);
                emitter.onNext(result);
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    public Observable<CommonResp> sendSmsCode(String phone,
                                              int value){
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                SendSmsCodeReq.Builder builder = SendSmsCodeReq.newBuilder();
                // Same as sendEmailCode but keyed by phone: value fills useForValue, and auth
                // headers are used for every value.
                builder.setPhone(phone);
                builder.setUseForValue(value);
                SendSmsCodeReq sendSmsCodeReq = builder.build();
                CommonServiceGrpc.BlockingStub blockingStub = CommonServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel());
                CommonResp result = GrpcChannelManager.getInstance().attachAuthHeaders(blockingStub).sendSmsCode(sendSmsCodeReq);
                emitter.onNext(result);
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    public Observable<CommonResp> getServerAddrsByType(List<Integer> type,
                                             int num){
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                // Asynchronous counterpart of getServerAddrs: same request type, RPC method and
                // auth headers, but did is never set here.
                ServerAddrListReq.Builder builder = ServerAddrListReq.newBuilder();
                builder.addAllTypeListValue(type);
                builder.setNum(num);
                ServerAddrListReq request = builder.build();
                CommonServiceGrpc.BlockingStub blockingStub = CommonServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel());
                CommonResp result = GrpcChannelManager.getInstance().attachAuthHeaders(blockingStub).serverAddrList(request);
                emitter.onNext(result);
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }
}
