/*
 * Fetches a device's long-video and event-video lists for one time range and hands both to a
 * single callback together. getNewData abandons the previous round, builds a two-party
 * CyclicBarrier and two unstarted threads, then asks the view model for both lists. Each LiveData
 * observer stores its list and starts its own thread; each thread copies its list and waits at the
 * barrier, and once both arrive CollectThread fills in item URLs. A gRPC request instead delivers
 * both lists in one LiveData value and bypasses the threads.
 */
package com.ixretro.abegal.main.ui.long_video.wrapper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ThreadUtils;
import com.ixretro.abegal.cloudstorage.OSSWapper;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.database.long_video.EventVideoBean;
import com.ixretro.database.long_video.LongVideoItemBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CyclicBarrier;

public class LongVideoDataWrapper {
    private LongVideoViewModel mViewModel;
    /**
     * Written on the main thread by the observers and read by the worker threads, which copy them
     * into longVideoList and eventVideoList before meeting at the barrier.
     */
    private List<LongVideoItemBean> longVideoListForThread;
    private List<LongVideoItemBean> eventVideoListForThread;
    private List<LongVideoItemBean> longVideoList;
    private List<LongVideoItemBean> eventVideoList;
    /**
     * Recreated on every getNewData call because a Thread can be started only once.
     */
    private Thread threadEventVideo;
    private Thread threadLongVideo;
    /**
     * Two parties, one per list; its action, CollectThread, runs once both threads have called
     * await.
     */
    private CyclicBarrier barrier;
    private LifecycleOwner mOwner;
    LongVideoDataInterface longVideoDataInterface;
    private int netnum=2;
    /**
     * Ids of the threads made by the latest getNewData; the observers compare against these so a
     * result starts only the current request's thread.
     */
    private long EventVideoThreadCurrentId=0;
    private long LongVideoThreadCurrentId=0;


    public LongVideoDataWrapper(LongVideoViewModel viewModel, LifecycleOwner owner){
        mViewModel = viewModel;
        mOwner = owner;
        initLiveData();
    }

    private void initLiveData(){
        longVideoListForThread = new ArrayList<>();
        eventVideoListForThread = new ArrayList<>();
        longVideoList = new ArrayList<>();
        eventVideoList = new ArrayList<>();
        // A failed request goes straight to the callback; the lists and threads are left as they
        // are.
        mViewModel.getVideoResultBeanMutableFailLLiveData().observe(mOwner, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                longVideoDataInterface.fail();
            }
        });
        mViewModel.getLongVideoResultBeanMutableLiveData().observe(mOwner, new Observer<EventVideoBean>() {
            @Override
            public void onChanged(EventVideoBean longVideoBean) {

                longVideoListForThread = longVideoBean.getResults();

                ABLogUtil.LOGI("ThreadId","threadLongVideo=VM"+threadLongVideo.getState(),false);
                // Only start the long video thread created by the latest request
                if("NEW".equals(threadLongVideo.getState().toString())&&threadLongVideo.getId()==LongVideoThreadCurrentId){
                    threadLongVideo.start();
                }
            }
        });
        mViewModel.getEventVideoResultBeanMutableLiveData().observe(mOwner,v->{
            // Met with the long-video list of the same request at the barrier, as above.
            eventVideoListForThread = v.getResults();
            if("NEW".equals(threadEventVideo.getState().toString())&&threadEventVideo.getId()==EventVideoThreadCurrentId){
                threadEventVideo.start();
            }
        });
        // gRPC path: one emission carries both lists, told apart by video type 1 (long) and 2
        // (event); other types are ignored, a type seen twice keeps its last list, and a missing
        // type is sent as an empty list.
        mViewModel.getEventVideoResultBeanMutableLiveDataList().observe(mOwner,v->{
            if(longVideoDataInterface!=null) {
                List<LongVideoItemBean> longVideoBeans = new ArrayList<>();
                List<LongVideoItemBean> eventVideoBeans = new ArrayList<>();
                for (EventVideoBean eventVideoBean:v) {
                    if(eventVideoBean.getVideoType()==1){
                        longVideoBeans = eventVideoBean.getResults();
                    }else if(eventVideoBean.getVideoType()==2){
                        eventVideoBeans = eventVideoBean.getResults();
                    }
                }
                longVideoDataInterface.success(longVideoBeans, eventVideoBeans);
            }
        });
    }

    /**
     * Resetting the old barrier and interrupting the old threads makes a thread still blocked in
     * await leave with an exception, which its run method only prints. The new threads exist
     * before the view-model requests, so the observers find them ready to start.
     */
    public void getNewData(String deviceID,String longStartTime,String endDate){
        ABLogUtil.LOGI("longVideoTimeAdapter","longVideoTimeAdapter+endDate="+endDate+"longStartTime="+longStartTime,false);
        if(barrier!=null){
            barrier.reset();
        }
       if(threadLongVideo!=null){
           threadLongVideo.interrupt();
       }
       if(threadEventVideo!=null){
           threadEventVideo.interrupt();
       }
        barrier = new CyclicBarrier(2, new CollectThread());
        threadEventVideo = new Thread(new EventVideoListThread());
        EventVideoThreadCurrentId = threadEventVideo.getId();
        threadLongVideo = new Thread(new LongVideoListThread());
        LongVideoThreadCurrentId = threadLongVideo.getId();
        ABLogUtil.LOGI("ThreadId","ThreadIdEventVideo= "+threadEventVideo.getId(),false);
        ABLogUtil.LOGI("ThreadId","ThreadIdLongVideo= "+threadLongVideo.getId(),false);
        mViewModel.getLongVideoList(deviceID,longStartTime,endDate);
        mViewModel.getVideoList(deviceID,longStartTime,endDate);
    }

    /**
     * Requests both lists over gRPC; the barrier and threads are not used here.
     */
    public void getNewDataNewDevice(Long start_time,String end_time,String devince){
        mViewModel.getVideoListGrpc(start_time,end_time,devince);
    }

    public void setDataCallBackListener(LongVideoDataInterface longVideoDataInterface) {
        this.longVideoDataInterface = longVideoDataInterface;
    }



    /**
     * The copy made before await is visible to CollectThread, since actions before await
     * happen-before the barrier action.
     */
    public class LongVideoListThread implements Runnable {
        @Override
        public void run() {

            longVideoList=longVideoListForThread;
            try {
                barrier.await();
            } catch (BrokenBarrierException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Same steps as LongVideoListThread, for the event list.
     */
    public class EventVideoListThread implements Runnable {
        @Override
        public void run() {

            eventVideoList=eventVideoListForThread;
            try {
                barrier.await();
            } catch (BrokenBarrierException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public class CollectThread implements Runnable {
        @Override
        public void run() {
            // Runs on the last thread to reach the barrier, so the lists go to the main thread,
            // each clip with its url: its path, the source keyed by its device token and cloud plan.
            for (List<LongVideoItemBean> list : Arrays.asList(longVideoList, eventVideoList)) {
                for (LongVideoItemBean item : list) {
                    item.setUrl(OSSWapper.getInstance().encryptionSource(item.getPath(), item.getDeviceToken() + item.getCloudPlan()));
                }
            }
            if(longVideoDataInterface!=null) {
                // Posted to the UI thread because the barrier action runs on a worker thread.
                ThreadUtils.runOnUiThread(() -> longVideoDataInterface.success(longVideoList, eventVideoList));
            }
        }
    }

}
