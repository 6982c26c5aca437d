/*
 * Wraps calls to the device gRPC service as RxJava streams. Each Observable method is cold: on
 * subscribe it builds the protobuf request from its captured arguments, makes a blocking stub on
 * GrpcChannelManager's shared channel, sends the call through attachAuthHeaders, then emits the
 * single CommonResp and completes. Subscription and delivery both run on the ABThreadPoolUtil IO
 * pool, so callers that need another thread must switch themselves. An exception thrown while
 * building or calling inside subscribe reaches subscribers as onError. getDevTypeConfig is the one
 * synchronous variant and blocks its caller.
 */
package com.ixretro.lib_grpcapi;

import com.ixretro.abegal.utils.ABThreadPoolUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Set;

public class GrpcApiClient {

    /**
     * Read and written only inside the class lock in getInstance.
     */
    static GrpcApiClient instance;

    /**
     * Creates the client lazily on the first call; every call takes the class lock, so concurrent
     * first calls still share one instance.
     */
    public static GrpcApiClient getInstance(){
        synchronized (GrpcApiClient.class){
            if (null == instance){
                instance = new GrpcApiClient();
            }

            return instance;
        }
    }



    /**
     * Nothing is sent until subscription, and each new subscriber triggers a fresh request.
     */
    public Observable<CommonResp> checkDevUpdate(final long did, final String devTypeName, final int version){
        // The subscribeOn/observeOn chain below puts both the blocking call and the onNext
        // delivery on IO pool threads.
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                DevCheckUpdateReq.DevCheckUpdateReqBuilder builder = DevCheckUpdateReq.newBuilder();
                builder.setDevTypeName(devTypeName);
                builder.setDid(did);
                builder.setVersion(version);
                DevCheckUpdateReq request = builder.build();
                // A new stub is made per call; only the channel is shared between calls.
                AppDeviceServiceGrpc.AppDeviceBlockingStub deviceBlockingStub =
                        AppDeviceServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel());

                // The request goes through the stub returned by attachAuthHeaders, not the bare
                // stub built above.
                CommonResp response = GrpcChannelManager.getInstance().attachAuthHeaders(deviceBlockingStub).devCheckUpdate(request);
                emitter.onNext(response);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }


    /**
     * Arguments are boxed Longs and are handed as-is to the request builder when subscribed.
     */
    public Observable<CommonResp> getAlarmSummary(final Long beginTime, final Long endTime, final Long did, final String deviceToken) {
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                AlarmSummaryReq.AlarmSummaryReqBuilder builder = AlarmSummaryReq.newBuilder();
                builder.setBeginTime2(beginTime);
                builder.setEndTime2(endTime);
                builder.setDid2(did);
                builder.setDeviceToken2(deviceToken);
                AlarmSummaryReq request = builder.build();
                AppDeviceServiceGrpc.AppDeviceBlockingStub deviceBlockingStub =
                        AppDeviceServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel());

                CommonResp response = GrpcChannelManager.getInstance().attachAuthHeaders(deviceBlockingStub).alertsSummary(request);
                emitter.onNext(response);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    /**
     * Both sets are copied into the request in their own iteration order, and the result uses the
     * same devTypeConfigList call as getDevTypeConfig.
     */
    public Observable<CommonResp> getDevTypeConfigList(final Set<Integer> configIds, final Set<Integer> custDefCfgIds) {
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                DevTypeConfigListReq.DevTypeConfigListReqBuilder builder = DevTypeConfigListReq.newBuilder();

                builder.addAllConfigIds2(configIds);
                builder.addAllCustDefCfgIds2(custDefCfgIds);
                DevTypeConfigListReq request = builder.build();
                AppDeviceServiceGrpc.AppDeviceBlockingStub deviceBlockingStub =
                        AppDeviceServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel());

                CommonResp response = GrpcChannelManager.getInstance().attachAuthHeaders(deviceBlockingStub).devTypeConfigList(request);
                emitter.onNext(response);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));

    }

    /**
     * Runs on the calling thread and waits for the server reply; gRPC errors propagate to the
     * caller as exceptions rather than through onError.
     */
    public CommonResp getDevTypeConfig(final Integer configId) {
        DevTypeConfigListReq.DevTypeConfigListReqBuilder builder = DevTypeConfigListReq.newBuilder();
        // A single id is sent as a one-element config id list, and the other id list in the
        // request is left empty.
        builder.addConfigIds2(configId);
        DevTypeConfigListReq request = builder.build();
        AppDeviceServiceGrpc.AppDeviceBlockingStub deviceBlockingStub =
                AppDeviceServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel());

        CommonResp response = GrpcChannelManager.getInstance().attachAuthHeaders(deviceBlockingStub).devTypeConfigList(request);

        return response;
    }

    /**
     * Removes the listed alert ids for one device in a single call; an empty list still produces a
     * request.
     */
    public Observable<CommonResp> deleteDevAlerts(final Long did, final List<Long> ids) {
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                DelDevAlertsReq.DelDevAlertsReqBuilder builder = DelDevAlertsReq.newBuilder();
                builder.setDid(did);
                builder.addAllIds(ids);
                DelDevAlertsReq request = builder.build();
                AppDeviceServiceGrpc.AppDeviceBlockingStub deviceBlockingStub =
                        AppDeviceServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel());

                CommonResp response = GrpcChannelManager.getInstance().attachAuthHeaders(deviceBlockingStub).delDevAlerts(request);

                emitter.onNext(response);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    /**
     * Sends paging and the date range together with the device identifiers; interpreting pageIndex
     * and pageSize is left to the server.
     */
    public Observable<CommonResp> getDevAlerts(final int pageIndex, final int pageSize, final Long startDate, final Long endDate, final String deviceToken , final Long did) {
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                DevAlertsReq.DevAlertsReqBuilder builder = DevAlertsReq.newBuilder();
                builder.setPageIndex(pageIndex);
                builder.setPageSize(pageSize);
                builder.setStartDate(startDate);
                builder.setEndDate(endDate);
                builder.setDid(did);
                builder.setDeviceToken(deviceToken);
                DevAlertsReq request = builder.build();
                AppDeviceServiceGrpc.AppDeviceBlockingStub deviceBlockingStub =
                        AppDeviceServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel());

                CommonResp response = GrpcChannelManager.getInstance().attachAuthHeaders(deviceBlockingStub).devAlerts(request);
                emitter.onNext(response);
                emitter.onComplete();

            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    public Observable<CommonResp> getDevTypeByToken(final String deviceToken , final long did) {
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                // This request type exposes a plain Builder, unlike the other requests in this
                // class.
                DevTypeByTokenReq.Builder builder = DevTypeByTokenReq.newBuilder();
                builder.setDeviceToken(deviceToken);

                builder.setDid(did);
                DevTypeByTokenReq request = builder.build();
                AppDeviceServiceGrpc.AppDeviceBlockingStub deviceBlockingStub =
                        AppDeviceServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel());

                CommonResp response = GrpcChannelManager.getInstance().attachAuthHeaders(deviceBlockingStub).devTypeByToken(request);
                emitter.onNext(response);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }
}
