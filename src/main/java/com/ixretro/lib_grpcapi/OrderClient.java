/*
 * Exposes the order-info gRPC call as an RxJava Observable behind a lazily created singleton. The
 * request is built and sent only when something subscribes, on the IO pool from ABThreadPoolUtil,
 * and results are delivered on that same pool.
 */
package com.ixretro.lib_grpcapi;

import com.ixretro.abegal.utils.ABThreadPoolUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

public class OrderClient {

    static OrderClient instance;

    /**
     * Locking on every call keeps concurrent first callers on a single shared instance.
     */
    public static OrderClient getInstance() {
        synchronized (OrderClient.class) {
            if (instance == null) {
                instance = new OrderClient();
            }

            return instance;
        }
    }


    /**
     * Sends the order number through the stub returned by attachAuthHeaders and emits the single
     * CommonResp. An exception from the blocking call reaches onError through create.
     */
    public Observable<CommonResp> getOrderInfo(String orderno) {
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> subscriber) throws Exception {


                OrderInfoReq.OrderInfoReqBuilder builder = OrderInfoReq.newBuilder();
                builder.setOrderNo(orderno);
                OrderInfoReq req = builder.build();
                OrderServiceGrpc.OrderInfoBlockingStub stub = OrderServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel());
                OrderServiceGrpc.OrderInfoBlockingStub attachStub = GrpcChannelManager.getInstance().attachAuthHeaders(stub);
                CommonResp response = attachStub.info(req);
                subscriber.onNext(response);
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

}
