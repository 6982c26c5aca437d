/*
 * Wraps the user service's blocking gRPC calls as RxJava Observables behind a lazily created
 * singleton. Each method builds its request inside Observable.create, takes the shared channel
 * from GrpcChannelManager, makes a fresh blocking stub on it, passes that stub through a
 * header-attaching step, and emits the one CommonResp it gets back. Because the work sits inside
 * create, nothing is sent until something subscribes, and each subscription sends a new request.
 * subscribeOn and observeOn both use the IO pool from ABThreadPoolUtil, so the blocking call and
 * the subscriber's callbacks both run there rather than on the caller's thread.
 */
package com.ixretro.lib_grpcapi;

import com.ixretro.abegal.utils.ABPackageInfoUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;

import io.grpc.ManagedChannel;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

public class AccountClient {

    /**
     * Read and written only inside getInstance, under the class lock.
     */
    static AccountClient instance;

    /**
     * Takes the lock on every call, not only the first, so two threads calling at the same time
     * still get the same instance.
     */
    public static AccountClient getInstance() {
        synchronized (AccountClient.class) {
            if (instance == null) {
                instance = new AccountClient();
            }

            return instance;
        }
    }

    /**
     * Sends the account, password and package name, plus a fixed OS value, the device model and an
     * app token. Unlike the other methods here, it catches any exception from the call itself, so
     * subscribers get a plain Throwable built from the message text rather than the original
     * exception.
     */
    public Observable<CommonResp> login(String accout, String pwd,String packageName) {

        return Observable.create((ObservableEmitter<CommonResp> subscriber) -> {
            // The channel is fetched on each subscription, not once per client, so the call uses
            // whatever channel the manager holds at that moment.
            ManagedChannel managedChannel = GrpcChannelManager.getInstance().getChannel();

            LoginReq.LoginReqBuilder builder = LoginReq.newBuilder();
            builder.setAccount(accout);
            builder.setPassword(pwd);
            builder.setAppOs(Os.OS_ANDROID);
            builder.setPhoneModel(ABPackageInfoUtil.getSystemModel());
            builder.setAppToken("APP_TOKEN_PLACEHOLDER");
            builder.setPackageName(packageName);
            LoginReq req = builder.build();

            UserServiceGrpc.UserServiceBlockingStub stub = UserServiceGrpc.newBlockingStub(managedChannel);
            // The call goes through the stub this returns, not the bare stub, so whatever
            // attachAuthHeaders adds is part of the request.
            UserServiceGrpc.UserServiceBlockingStub attachStub = GrpcChannelManager.getInstance().attachAuthHeaders(stub);
            try {
                // Blocks the IO thread until the server replies or the call fails.
                CommonResp response = attachStub.login(req);
                subscriber.onNext(response);
            } catch (Exception e) {
                // Only e.getMessage() is kept, so the cause and exception type are dropped; an
                // exception with a null message gives a Throwable whose message is null.
                subscriber.onError(new Throwable(e.getMessage()));
            }

        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    /**
     * Has the same shape as login, but adds a verify code and a caller-given login type, sets no
     * device model and has no try/catch. An exception from the call leaves the lambda, and
     * RxJava's create passes that same exception to onError.
     */
    public Observable<CommonResp> autoLogin(String accout, String pwd,String verifycode,int loginType,String packageName) {

        return Observable.create((ObservableEmitter<CommonResp> subscriber) -> {
            ManagedChannel managedChannel = GrpcChannelManager.getInstance().getChannel();

            AutoLoginReq.Builder builder = AutoLoginReq.newBuilder();
            builder.setAccount2(accout);
            builder.setPassword2(pwd);
            builder.setVerifyCode2(verifycode);
            // The int goes to the builder as given; nothing here checks that it is a known login
            // type.
            builder.setLoginTypeValue2(loginType);
            builder.setAppOs2(Os.OS_ANDROID);
            builder.setAppToken2("APP_TOKEN_PLACEHOLDER");
            builder.setPackageName3(packageName);
            AutoLoginReq req = builder.build();

            UserServiceGrpc.UserServiceBlockingStub stub = UserServiceGrpc.newBlockingStub(managedChannel);


            UserServiceGrpc.UserServiceBlockingStub attachStub = GrpcChannelManager.getInstance().attachAuthHeaders(stub);
            CommonResp response = attachStub.autoLogin(req);

            subscriber.onNext(response);
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }


    /**
     * Sends an auth code and a type given as an int through the stub from attachAuthHeaders; no
     * OS, token or package fields are set.
     */
    public Observable<CommonResp> bindThirdParty(String authCode,int type) {

        return Observable.create((ObservableEmitter<CommonResp> subscriber) -> {


            UserBindThirdReq.Builder builder = UserBindThirdReq.newBuilder();
            builder.setLoginTypeValue(type);
            builder.setAuthCode(authCode);
            UserBindThirdReq req = builder.build();

            UserServiceGrpc.UserServiceBlockingStub stub = UserServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel());

            UserServiceGrpc.UserServiceBlockingStub attachStub = GrpcChannelManager.getInstance().attachAuthHeaders(stub);
            CommonResp response = attachStub.userBindThird(req);

            subscriber.onNext(response);
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    /**
     * The request has no fields set, so the call carries no data of its own beyond what the
     * attached stub adds.
     */
    public Observable<CommonResp> getJavaToken() {

        return Observable.create((ObservableEmitter<CommonResp> subscriber) -> {

            GetJavaTokenReq req = GetJavaTokenReq.newBuilder().build();

            UserServiceGrpc.UserServiceBlockingStub stub = UserServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel());

            UserServiceGrpc.UserServiceBlockingStub attachStub = GrpcChannelManager.getInstance().attachAuthHeaders(stub);
            CommonResp response = attachStub.getJavaToken(req);

            subscriber.onNext(response);
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    /**
     * Sends an empty request, as getJavaToken does. Any failure reaches onError with the original
     * exception, through create.
     */
    public Observable<CommonResp> getUserRegions() {

        return Observable.create((ObservableEmitter<CommonResp> subscriber) -> {
            ManagedChannel managedChannel = GrpcChannelManager.getInstance().getChannel();

            UserRegionsReq req = UserRegionsReq.newBuilder().build();

            UserServiceGrpc.UserServiceBlockingStub stub = UserServiceGrpc.newBlockingStub(managedChannel);


            UserServiceGrpc.UserServiceBlockingStub attachStub = GrpcChannelManager.getInstance().attachAuthHeaders(stub);
            CommonResp response = attachStub.userRegions(req);

            subscriber.onNext(response);
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    /**
     * Only sends an empty logout request; nothing in this method changes state held by
     * GrpcChannelManager.
     */
    public Observable<CommonResp> logout() {

        return Observable.create((ObservableEmitter<CommonResp> subscriber) -> {

            LogoutReq req = LogoutReq.newBuilder().build();

            UserServiceGrpc.UserServiceBlockingStub stub = UserServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel());

            UserServiceGrpc.UserServiceBlockingStub attachStub = GrpcChannelManager.getInstance().attachAuthHeaders(stub);
            CommonResp response = attachStub.logOut(req);
            subscriber.onNext(response);
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));

    }

    /**
     * 修改密码
     */
    public Observable<CommonResp> modifyPassword(String newPwd, String oldPwd) {

        // The new password comes first and the old one second. Both are Strings, so a call site
        // that swaps them still compiles.
        return Observable.create((ObservableEmitter<CommonResp> subscriber) -> {
            ModifyPwdReq.Builder builder = ModifyPwdReq.newBuilder();
            builder.setNewPwd(newPwd);
            builder.setOldPwd(oldPwd);
            ModifyPwdReq req = builder.build();

            UserServiceGrpc.UserServiceBlockingStub stub = UserServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel());
            UserServiceGrpc.UserServiceBlockingStub attachStub = GrpcChannelManager.getInstance().attachAuthHeaders(stub);
            CommonResp response = attachStub.modifyPwd(req);

            subscriber.onNext(response);
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    /**
     * 重置密码
     */
    public Observable<CommonResp> resetPassword(String account, String captcha, String pwd, boolean flag) {

        // The captcha argument fills the verify-code field. The request and the handling of the
        // response are the same whichever header set flag selects.
        return Observable.create((ObservableEmitter<CommonResp> subscriber) -> {

            ResetPwdReq.ResetPwdReqBuilder builder = ResetPwdReq.newBuilder();

            builder.setAccount(account);

            builder.setVerifyCode(captcha);

            builder.setNewPwd(pwd);

            ResetPwdReq req = builder.build();

            UserServiceGrpc.UserServiceBlockingStub stub = UserServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel());

            // With resetPassword(acct, code, pwd, true) the stub goes through attachBasicHeaders;
            // with false it goes through attachAuthHeaders, as most methods here do.
            if (flag) {
                UserServiceGrpc.UserServiceBlockingStub attachStub = GrpcChannelManager.getInstance().attachBasicHeaders(stub);

                CommonResp response = attachStub.resetPwd(req);

                subscriber.onNext(response);
            } else {
                UserServiceGrpc.UserServiceBlockingStub attachStub = GrpcChannelManager.getInstance().attachAuthHeaders(stub);

                CommonResp response = attachStub.resetPwd(req);

                subscriber.onNext(response);
            }


        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }


    /**
     * 复制用户
     */
    public Observable<CommonResp> copyRegion(String account, String captcha) {

        // Go by the code, not the parameter names: account fills the region field and captcha
        // fills regionCode.
        return Observable.create((ObservableEmitter<CommonResp> subscriber) -> {

            RegionCopyReq.Builder builder = RegionCopyReq.newBuilder();

            builder.setRegion(account);

            builder.setRegionCode(captcha);

            RegionCopyReq req = builder.build();

            UserServiceGrpc.UserServiceBlockingStub stub = UserServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel());

            UserServiceGrpc.UserServiceBlockingStub attachStub = GrpcChannelManager.getInstance().attachAuthHeaders(stub);

            CommonResp response = attachStub.regionCopy(req);

            subscriber.onNext(response);


        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    /**
     * Sends an empty request, and the result comes back as one CommonResp, as with every call in
     * this class.
     */
    public Observable<CommonResp> getThirdPartyList() {

        return Observable.create((ObservableEmitter<CommonResp> subscriber) -> {

            ThirdPartyListReq req = ThirdPartyListReq.newBuilder().build();

            UserServiceGrpc.UserServiceBlockingStub stub = UserServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel());

            UserServiceGrpc.UserServiceBlockingStub attachStub = GrpcChannelManager.getInstance().attachAuthHeaders(stub);

            CommonResp response = attachStub.thirdPartyList(req);

            subscriber.onNext(response);
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    /**
     * Only the unbind type is sent, as a raw int with no check here.
     */
    public Observable<CommonResp> unbindThirdParty(int unbindType) {

        return Observable.create((ObservableEmitter<CommonResp> subscriber) -> {

            ThirdUnbindReq.ThirdUnbindReqBuilder builder = ThirdUnbindReq.newBuilder();

            builder.setUnbindTypeValue(unbindType);
            ThirdUnbindReq req = builder.build();

            UserServiceGrpc.UserServiceBlockingStub stub = UserServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel());
            UserServiceGrpc.UserServiceBlockingStub attachStub = GrpcChannelManager.getInstance().attachAuthHeaders(stub);
            CommonResp response = attachStub.thirdUnbind(req);

            subscriber.onNext(response);
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }


    /**
     * Sets the same fields as login, with reg_code as the verify code. It has no try/catch, so a
     * failure reaches onError through create with the original exception.
     */
    public Observable<CommonResp> register(String mobile, String pwd, String reg_code,String packageName) {

        return Observable.create((ObservableEmitter<CommonResp> subscriber) -> {
            ManagedChannel managedChannel = GrpcChannelManager.getInstance().getChannel();

            RegisterReq.Builder builder = RegisterReq.newBuilder();
            builder.setAccount(mobile);

            builder.setPassword(pwd);

            builder.setVerifyCode(reg_code);
            builder.setAppToken("APP_TOKEN_PLACEHOLDER");
            builder.setPhoneModel(ABPackageInfoUtil.getSystemModel());
            builder.setAppOs(Os.OS_ANDROID);
            builder.setPackageName(packageName);

            RegisterReq req = builder.build();

            UserServiceGrpc.UserServiceBlockingStub stub = UserServiceGrpc.newBlockingStub(managedChannel);

            UserServiceGrpc.UserServiceBlockingStub attachStub = GrpcChannelManager.getInstance().attachAuthHeaders(stub);

            CommonResp response = attachStub.register(req);

            subscriber.onNext(response);
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }
}
