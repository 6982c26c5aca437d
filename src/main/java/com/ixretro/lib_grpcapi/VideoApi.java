/*
 * Sends video list and video summary requests to the storage stub over GrpcChannelManager's
 * channel with its auth headers, each wrapped in a cold Observable. Both methods build their
 * request only at subscription and run the blocking call on the IO pool. Each then emits its
 * single CommonResp, and the stream completes.
 */
package com.ixretro.lib_grpcapi;

import com.ixretro.abegal.utils.ABThreadPoolUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

public class VideoApi {

    /**
     * Lazily created singleton, read and written only under the class lock in getInstance.
     */
    static VideoApi instance;

    /**
     * Takes the class lock on every call, so concurrent first calls still create only one
     * instance.
     */
    public static VideoApi getInstance(){
        synchronized (VideoApi.class){
            if (instance == null){
                instance = new VideoApi();
            }
            return instance;
        }
    }

    /**
     * 获取视频列表
     * @param did
     * @param startTime
     * @param endTime
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public Observable<CommonResp> getVideoList(Long did,Long startTime,Long endTime,int pageIndex,int pageSize){
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                // The time range and paging values are forwarded unchanged; nothing here checks
                // that startTime comes before endTime.
                VideoListReq.VideoListReqBuilder videoListReqBuilder = VideoListReq.newBuilder();
                videoListReqBuilder.setDid(did);
                videoListReqBuilder.setStartTime(startTime);
                videoListReqBuilder.setEndTime(endTime);
                videoListReqBuilder.setPageIndex(pageIndex);
                videoListReqBuilder.setPageSize(pageSize);
                VideoListReq videoListReq = videoListReqBuilder.build();
                StorageServiceGrpc.StorageServiceBlockingStub blockingStub = StorageServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel());
                CommonResp resp = GrpcChannelManager.getInstance().attachAuthHeaders(blockingStub).videoList(videoListReq);
                emitter.onNext(resp);
                // onComplete after the single reply ends the stream, so operators that wait for
                // completion can finish.
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    public Observable<CommonResp> getVideoSummary(Long did,Long beginTime,Long endTime){
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                VideoSummaryReq.Builder summaryReqBuilder = VideoSummaryReq.newBuilder();
                // Only a device id and a time range are sent; the summary request carries no
                // paging.
                summaryReqBuilder.setDid17(did);
                summaryReqBuilder.setBeginTime3(beginTime);
                summaryReqBuilder.setEndTime4(endTime);
                VideoSummaryReq videoSummaryReq = summaryReqBuilder.build();
                StorageServiceGrpc.StorageServiceBlockingStub blockingStub = StorageServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel());
                CommonResp resp = GrpcChannelManager.getInstance().attachAuthHeaders(blockingStub).videoSummary(videoSummaryReq);
                emitter.onNext(resp);
                // Completes right after the single reply, the same as getVideoList.
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }
}
