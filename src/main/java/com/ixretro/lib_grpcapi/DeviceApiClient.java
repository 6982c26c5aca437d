/*
 * Wraps blocking gRPC calls for device relations, sharing and account removal in RxJava
 * Observables. Each call runs only when subscribed. Every public method follows the same path. On
 * subscription it builds a request message from the method's arguments and creates a fresh
 * blocking stub on the channel from GrpcChannelManager.getInstance(). It passes that stub through
 * attachAuthHeaders, makes one call, and emits the single CommonResp before completing. Both the
 * subscription work and the delivery of results run on the executor from ABThreadPoolUtil.getIO().
 * Callers reach the class through getInstance, which returns one shared instance.
 */
package com.ixretro.lib_grpcapi;

import com.ixretro.abegal.utils.ABThreadPoolUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

public class DeviceApiClient {

    /**
     * The shared instance, written only inside the synchronized block in getInstance.
     */
    static DeviceApiClient instance;

    /**
     * Every call takes the class lock, so the null check and the construction run as one step. The
     * first caller creates the instance, and all later callers get that same object.
     */
    public static DeviceApiClient getInstance() {
        synchronized (DeviceApiClient.class) {
            if (instance == null) {
                instance = new DeviceApiClient();
            }
            return instance;
        }
    }

    /**
     * Calls unBindMaster on the relation service with the given did. The pattern below is repeated
     * in every method that follows.
     */
    public Observable<CommonResp> unbindMaster(Long did) {
        // Observable.create is cold, so nothing is sent until subscription, and each new
        // subscription sends the request again. subscribeOn moves the blocking call onto the IO
        // executor. observeOn delivers the result on that same pool, not on the subscriber's
        // thread. Anything thrown inside subscribe, including gRPC status errors, reaches the
        // subscriber through onError.
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                MasterUnbindReq.MasterUnbindReqBuilder builder = MasterUnbindReq.newBuilder();
                builder.setDid(did);
                MasterUnbindReq req = builder.build();
                // A new stub is made on each subscription from the channel the manager holds at
                // that moment, so a replaced channel is used from the next subscription on.
                RelationServiceGrpc.RelationServiceBlockingStub stub = RelationServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel());
                // The call blocks the IO thread until the server answers. If it throws, onNext and
                // onComplete are skipped and the error goes to onError.
                CommonResp resp = GrpcChannelManager.getInstance().attachAuthHeaders(stub).unBindMaster(req);
                // Emits exactly one item and then completes, so subscribers can treat the
                // Observable like a single result.
                emitter.onNext(resp);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));

    }

    /**
     * Sends bindMaster with only the device token set. The group, name, key code and expiry stay
     * at the builder's defaults.
     */
    public Observable<CommonResp> bindMaster(final String deviceToken) {
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                MasterBindReq.Builder builder = MasterBindReq.newBuilder();
                builder.setDeviceToken(deviceToken);
                MasterBindReq req = builder.build();
                RelationServiceGrpc.RelationServiceBlockingStub stub = RelationServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel());
                CommonResp resp = GrpcChannelManager.getInstance().attachAuthHeaders(stub).bindMaster(req);
                emitter.onNext(resp);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));

    }

    /**
     * Uses the same bindMaster RPC as bindMaster(String) but also sets the group id, the device
     * name, the key code and the key expiry time. All values are passed on without checks.
     */
    public Observable<CommonResp> bindMasterWithParams(final String deviceToken, final int groupId, final String devName, final String keyCode, final long keyExpireTime) {
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                MasterBindReq.Builder builder = MasterBindReq.newBuilder();
                builder.setDeviceToken(deviceToken);
                builder.setGroupId(groupId);
                builder.setDevName(devName);
                builder.setKeyCode(keyCode);
                builder.setKeyExpireTime(keyExpireTime);
                MasterBindReq req = builder.build();
                RelationServiceGrpc.RelationServiceBlockingStub stub = RelationServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel());
                CommonResp resp = GrpcChannelManager.getInstance().attachAuthHeaders(stub).bindMaster(req);
                emitter.onNext(resp);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));

    }

    /**
     * Calls masterShareUser with the device id and the target account string.
     */
    public Observable<CommonResp> shareMasterUser(final long did, final String account) {
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                MasterShareUserReq.Builder builder = MasterShareUserReq.newBuilder();
                builder.setDid(did);
                builder.setAccount(account);
                MasterShareUserReq req = builder.build();
                RelationServiceGrpc.RelationServiceBlockingStub stub = RelationServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel());
                CommonResp resp = GrpcChannelManager.getInstance().attachAuthHeaders(stub).masterShareUser(req);
                emitter.onNext(resp);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    /**
     * Calls deleteGuest for one guest id on one device id.
     */
    public Observable<CommonResp> deleteGuest(final long did, final long guestId) {
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                DeleteGuestReq.Builder builder = DeleteGuestReq.newBuilder();
                builder.setDid(did);
                builder.setGuestId(guestId);
                DeleteGuestReq req = builder.build();
                RelationServiceGrpc.RelationServiceBlockingStub stub = RelationServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel());
                CommonResp resp = GrpcChannelManager.getInstance().attachAuthHeaders(stub).deleteGuest(req);
                emitter.onNext(resp);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    /**
     * 获取设备历史
     */
    public Observable<CommonResp> getDevHistory() {
        // The request is built with no fields set, so it carries nothing beyond what
        // attachAuthHeaders adds to the call.
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                DevHistoryReq req = DevHistoryReq.newBuilder().build();
                RelationServiceGrpc.RelationServiceBlockingStub stub = RelationServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel());
                CommonResp resp = GrpcChannelManager.getInstance().attachAuthHeaders(stub).devHistory(req);
                emitter.onNext(resp);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    /**
     * 获取设备列表
     *
     * @param pageIndex 分页页码
     * @param pageSize  分页大小
     */
    public Observable<CommonResp> getDevList(final int pageIndex, final int pageSize) {
        // pageIndex and pageSize are copied into DevListReq unchanged. Zero or negative values are
        // not rejected here and reach the server as given.
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                DevListReq.Builder builder = DevListReq.newBuilder();
                builder.setPageIndex(pageIndex);
                builder.setPageSize(pageSize);
                DevListReq req = builder.build();
                RelationServiceGrpc.RelationServiceBlockingStub stub = RelationServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel());
                CommonResp resp = GrpcChannelManager.getInstance().attachAuthHeaders(stub).devList(req);
                emitter.onNext(resp);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    /**
     * 获取区域内设备列表
     */
    public Observable<CommonResp> getRegionDevList() {
        // Like getDevHistory, sends an empty RegionDevListReq on the relation service.
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                RegionDevListReq req = RegionDevListReq.newBuilder().build();
                RelationServiceGrpc.RelationServiceBlockingStub stub = RelationServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel());
                CommonResp resp = GrpcChannelManager.getInstance().attachAuthHeaders(stub).regionDevList(req);
                emitter.onNext(resp);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    /**
     * Sends did, pageIndex and pageSize in a GuestListReq and makes the guestList call.
     */
    public Observable<CommonResp> getGuestList(final long did, final int pageIndex, final int pageSize) {
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                GuestListReq.Builder builder = GuestListReq.newBuilder();
                builder.setDid(did);
                builder.setPageIndex(pageIndex);
                builder.setPageSize(pageSize);
                GuestListReq req = builder.build();
                RelationServiceGrpc.RelationServiceBlockingStub stub = RelationServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel());
                CommonResp resp = GrpcChannelManager.getInstance().attachAuthHeaders(stub).guestList(req);
                emitter.onNext(resp);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    /**
     * The request holds only the device id, and no guest id is sent with it. The call is
     * guestUnbind.
     */
    public Observable<CommonResp> unbindGuest(final long did) {
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                GuestUnbindReq.Builder builder = GuestUnbindReq.newBuilder();
                builder.setDid(did);
                GuestUnbindReq req = builder.build();
                RelationServiceGrpc.RelationServiceBlockingStub stub = RelationServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel());
                CommonResp resp = GrpcChannelManager.getInstance().attachAuthHeaders(stub).guestUnbind(req);
                emitter.onNext(resp);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    /**
     * Copies all six arguments into MasterShareCodeReq and calls masterShareCode. The permission
     * and maxUseCount ints are sent unchanged.
     */
    public Observable<CommonResp> shareMasterCode(final long did, final long guestId, final int permission, final String guestRemark, final String appendMsg, final int maxUseCount) {
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                MasterShareCodeReq.Builder builder = MasterShareCodeReq.newBuilder();
                builder.setDid(did);
                builder.setGuestId(guestId);
                builder.setPermission(permission);
                builder.setGuestRemark(guestRemark);
                builder.setAppendMsg(appendMsg);
                builder.setMaxUseCount(maxUseCount);
                MasterShareCodeReq req = builder.build();
                RelationServiceGrpc.RelationServiceBlockingStub stub = RelationServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel());
                CommonResp resp = GrpcChannelManager.getInstance().attachAuthHeaders(stub).masterShareCode(req);
                emitter.onNext(resp);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    /**
     * Calls modifyDeviceRemark with the device id and the new remark name.
     */
    public Observable<CommonResp> modifyDeviceRemark(final long did, final String remarkName) {
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                ModifyDeviceRemarkReq.Builder builder = ModifyDeviceRemarkReq.newBuilder();
                builder.setDid(did);
                builder.setRemarkName(remarkName);
                ModifyDeviceRemarkReq req = builder.build();
                RelationServiceGrpc.RelationServiceBlockingStub stub = RelationServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel());
                CommonResp resp = GrpcChannelManager.getInstance().attachAuthHeaders(stub).modifyDeviceRemark(req);
                emitter.onNext(resp);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    /**
     * Its builder type is RenameGuestRemarkReq.RenameGuestRemarkReqBuilder. It sets did, guestId
     * and guestRemark, then calls renameGuestRemark.
     */
    public Observable<CommonResp> renameGuestRemark(final long did, final long guestId, final String guestRemark) {
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                RenameGuestRemarkReq.RenameGuestRemarkReqBuilder builder = RenameGuestRemarkReq.newBuilder();
                builder.setDid(did);
                builder.setGuestId(guestId);
                builder.setGuestRemark(guestRemark);
                RenameGuestRemarkReq req = builder.build();
                RelationServiceGrpc.RelationServiceBlockingStub stub = RelationServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel());
                CommonResp resp = GrpcChannelManager.getInstance().attachAuthHeaders(stub).renameGuestRemark(req);
                emitter.onNext(resp);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    /**
     * The arguments go through setShareCode2 and setAutoAddDev2. autoAddDev is an int passed
     * through as given.
     */
    public Observable<CommonResp> shareDevInfo(final String shareCode, final int autoAddDev) {
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                ShareDevInfoReq.ShareDevInfoReqBuilder builder = ShareDevInfoReq.newBuilder();
                builder.setShareCode2(shareCode);
                builder.setAutoAddDev2(autoAddDev);
                ShareDevInfoReq req = builder.build();
                RelationServiceGrpc.RelationServiceBlockingStub stub = RelationServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel());
                CommonResp resp = GrpcChannelManager.getInstance().attachAuthHeaders(stub).shareDevInfo(req);
                emitter.onNext(resp);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    /**
     * The only method here that uses UserServiceGrpc instead of RelationServiceGrpc. It still
     * takes its channel and headers from GrpcChannelManager.
     */
    public Observable<CommonResp> unRegister(final String pwd) {
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                UnRegisterReq.Builder builder = UnRegisterReq.newBuilder();
                builder.setPwd(pwd);
                UnRegisterReq req = builder.build();
                // The user-service stub is built on the same shared channel that the
                // relation-service calls use.
                UserServiceGrpc.UserServiceBlockingStub stub = UserServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel());
                CommonResp resp = GrpcChannelManager.getInstance().attachAuthHeaders(stub).unRegister(req);
                emitter.onNext(resp);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }



}
