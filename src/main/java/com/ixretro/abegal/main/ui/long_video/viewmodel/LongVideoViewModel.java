/*
 * Drives the long-video page: it fetches recordings, event clips and per-day summaries through
 * either the REST LongVideoService or the gRPC VideoApi, deletes videos, and resolves relay server
 * addresses for a device. Each network request is subscribed through HttpUtil with a loading view,
 * and its callback posts the mapped result into one of the LiveData holders the page observes. The
 * getters create those holders on demand, so requests and observers can be set up in any order.
 * Errors show a server-error toast; the list requests also post the error message to the shared
 * failure holder. getTocoLinkAddr works differently: it returns its result directly and caches it
 * in TocoLinkManager's map keyed by videoSn.
 */
package com.ixretro.abegal.main.ui.long_video.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixretro.abegal.utils.ABIPUtils;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.core.LibPageViewModel;
import com.ixretro.common.net.CallbackObserver;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.p2p.P2pInfoBean;
import com.ixretro.database.long_video.EventVideoBean;
import com.ixretro.database.long_video.LongVideoClipBean;
import com.ixretro.database.long_video.LongVideoItemBean;
import com.ixretro.database.long_video.LongVideoTimeBean;
import com.ixretro.lib_grpcapi.ApiRequests;
import com.ixretro.lib_grpcapi.CommonResp;
import com.ixretro.lib_grpcapi.EventInfo;
import com.ixretro.lib_grpcapi.ServerAddrRow;
import com.ixretro.lib_grpcapi.VideoApi;
import com.ixretro.lib_grpcapi.VideoInfo;
import com.ixretro.lib_tocolink.CommandParam;
import com.ixretro.lib_tocolink.TocoLinkManager;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

public class LongVideoViewModel extends LibPageViewModel {

    /**
     * Receives results of getLongVideoList; the next two fields receive the results of
     * getVideoList and getVideoListGrpc, the last as a two-element list.
     */
    private MutableLiveData<EventVideoBean> mLongVideoResultBeanMutableLiveData;
    private MutableLiveData<EventVideoBean> mEventVideoResultBeanMutableLiveData;
    private MutableLiveData<List<EventVideoBean>> mEventVideoResultBeanMutableLiveDataList;
    private MutableLiveData<String> mDeleteLongVideo;
    private MutableLiveData<String> mDeleteVideo;
    /**
     * Receives the exception message when any of the three list requests fails.
     */
    private MutableLiveData<Object> mVideoResultBeanMutableFailLiveData;
    private MutableLiveData<List<LongVideoTimeBean>> mDateMutableLiveData;
    /**
     * Written only through updataStatus.
     */
    private MutableLiveData<Integer> packageState;
    String regexPattern = "#EXTINF:(\\d+\\.\\d+),\\n(\\d+)\\.ts\\?Expires";
    private final OkHttpClient okHttpClient = new OkHttpClient();

    private final ExecutorService executorService = Executors.newFixedThreadPool(5);

    public LongVideoViewModel(@NonNull Application application) {
        super(application);

    }

    /**
     * Merges two clips into one new clip that starts at videoClipBean and ends where
     * longVideoClipBean ends. The gap between start times is divided by 1000, so times are in
     * milliseconds and durations in seconds. For example, starts of 1,000,000 and 1,060,000 with a
     * 30 s second clip give 60 + 30 = 90 s. The URL, live flag and id come from the first clip,
     * and the merged clip is appended to result.
     */
    private void addNewLongVideoClip(List<LongVideoClipBean> result, LongVideoClipBean videoClipBean, LongVideoClipBean longVideoClipBean) {
        long videoSeconds = (longVideoClipBean.getTime() - videoClipBean.getTime()) / 1000 + longVideoClipBean.getDuration();
        LongVideoClipBean clipBean2 = new LongVideoClipBean(videoSeconds, videoClipBean.getTime(), videoClipBean.getUrl(), videoClipBean.isLive(), videoClipBean.getVideoId());
        result.add(clipBean2);
    }

    /**
     * Deletes a long video by id through the REST service. Both outcomes post a String to
     * getDeleteLongVideo: the server's reply on success and the exception message on failure, so
     * observers can tell them apart only by content.
     */
    public void deleteLongVideo(String id) {
        ABLogUtil.LOGI("obtainTotalEventList", "id=" + id, false);
        HttpUtil.getInstance().subscribe(LongVideoWrapper.obtainLongVideoService().deleteLongVideo(id)).showViewLoading().Execute(new CallbackObserver<String>() {
            @Override
            protected void _onError(NetWorkException e) {
                getDeleteLongVideo().postValue(e.getMessage());
                ABLogUtil.LOGI("obtainTotalEventList", "_onError", false);
                WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
            }

            @Override
            protected void _onNext(String deleteBean) {
                getDeleteLongVideo().postValue(deleteBean);
                ABLogUtil.LOGI("obtainTotalEventList", "_onNext"+deleteBean, false);
            }
        });
    }

    /**
     * Same flow as deleteLongVideo, but against the deleteVideo endpoint and the getDeleteVideo
     * holder.
     */
    public void deleteVideo(String id) {
        ABLogUtil.LOGI("obtainTotalEventList", "id=" + id, false);
        HttpUtil.getInstance().subscribe(LongVideoWrapper.obtainLongVideoService().deleteVideo(id)).showViewLoading().Execute(new CallbackObserver<String>() {
            @Override
            protected void _onError(NetWorkException e) {
                getDeleteVideo().postValue(e.getMessage());
                ABLogUtil.LOGI("obtainTotalEventList", "_onError", false);
                WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
            }

            @Override
            protected void _onNext(String deleteBean) {
                getDeleteVideo().postValue(deleteBean);
                ABLogUtil.LOGI("obtainTotalEventList", "_onNext"+deleteBean, false);
            }
        });
    }

    /**
     * Each holder getter creates its MutableLiveData on first use, so the page and the request
     * callbacks always share one instance per field.
     */
    public MutableLiveData<List<LongVideoTimeBean>> getDateMutableLiveData() {
        if (mDateMutableLiveData == null) {
            mDateMutableLiveData = new MutableLiveData<>();
        }
        return mDateMutableLiveData;
    }

    public MutableLiveData<String> getDeleteLongVideo() {
        if (mDeleteLongVideo == null) {
            mDeleteLongVideo = new MutableLiveData<>();
        }
        return mDeleteLongVideo;
    }

    public MutableLiveData<String> getDeleteVideo() {
        if (mDeleteVideo == null) {
            mDeleteVideo = new MutableLiveData<>();
        }
        return mDeleteVideo;
    }

    public MutableLiveData<EventVideoBean> getEventVideoResultBeanMutableLiveData() {
        if (mEventVideoResultBeanMutableLiveData == null) {
            mEventVideoResultBeanMutableLiveData = new MutableLiveData<>();
        }
        return mEventVideoResultBeanMutableLiveData;
    }

    public MutableLiveData<List<EventVideoBean>> getEventVideoResultBeanMutableLiveDataList() {
        if (mEventVideoResultBeanMutableLiveDataList == null) {
            mEventVideoResultBeanMutableLiveDataList = new MutableLiveData<>();
        }
        return mEventVideoResultBeanMutableLiveDataList;
    }

    /**
     * Requests long videos between time and date. Both are parsed with the "yyyy-MM-dd HH:mm:ss"
     * pattern and sent as the string form of ABTimeUtil's long value; the gRPC variants divide
     * that same value by 1000 to get seconds. Page 1 with size 10000 asks for up to 10000 entries
     * in a single page.
     */
    public void getLongVideoList(String deviceId, String time, String date) {
        ABLogUtil.LOGI("obtainTotalEventList", "GETDATE=" + date, false);
        HttpUtil.getInstance().subscribe(LongVideoWrapper.obtainLongVideoService().getLongVideoList(deviceId, String.valueOf(ABTimeUtil.string2LongTime(time, "yyyy-MM-dd HH:mm:ss")), String.valueOf(ABTimeUtil.string2LongTime(date, "yyyy-MM-dd HH:mm:ss")), 1, 10000)).showViewLoading().Execute(new CallbackObserver<EventVideoBean>() {
            @Override
            protected void _onError(NetWorkException e) {
                getVideoResultBeanMutableFailLLiveData().postValue(e.getMessage());
                ABLogUtil.LOGI("obtainTotalEventList", "_onError", false);
                WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
            }

            @Override
            protected void _onNext(EventVideoBean eventVideoResults) {
                getLongVideoResultBeanMutableLiveData().postValue(eventVideoResults);
                ABLogUtil.LOGI("obtainTotalEventList", "_onNext"+eventVideoResults.getResults().size(), false);
            }
        });
    }

    public MutableLiveData<EventVideoBean> getLongVideoResultBeanMutableLiveData() {
        if (mLongVideoResultBeanMutableLiveData == null) {
            mLongVideoResultBeanMutableLiveData = new MutableLiveData<>();
        }
        return mLongVideoResultBeanMutableLiveData;
    }

    /**
     * Cache lifetime for TocoLinkManager entries, compared against a difference of wall-clock
     * milliseconds: 90 * 100 = 9000 ms.
     */
    private static final int MAX_SERVICE_TIME = 90 * 100;

    /**
     * Returns relay connection info for videoSn, reusing a cached P2pInfoBean younger than
     * MAX_SERVICE_TIME and otherwise fetching a fresh one. The fetch is a direct ApiRequests call
     * that hands its CommonResp straight back to this method, so the result is ready when the
     * method returns. A non-zero response code gives null.
     */
    public P2pInfoBean getTocoLinkAddr(long videoSn) {
        long createTime;
        P2pInfoBean p2p;
        Map<String, P2pInfoBean> p2pInfoMap = TocoLinkManager.getInstance().getP2pInfoMap();
        // The cache key is videoSn as a decimal string, the same key that putP2pInfo receives
        // below through did.
        if (p2pInfoMap != null && p2pInfoMap.size() > 0 && p2pInfoMap.containsKey(videoSn + "")) {
            p2p = p2pInfoMap.get(videoSn + "");
            long now_mills = Calendar.getInstance().getTimeInMillis();
            if (p2p != null) {
                createTime = p2p.getCreateTime();
                if (now_mills - createTime < MAX_SERVICE_TIME) {
                    return p2p;
                }
            }
        }
        // Requests server address types 2, 3 and 4 with expire 5; the loop below converts rows of
        // types 2 and 3 only and skips rows of any other type.
        List<Integer> list = new ArrayList<>();
        list.add(2);
        list.add(3);
        list.add(4);
        int expire = 5;
        long did = videoSn;
        CommonResp respCommand = ApiRequests.getInstance().getServerAddrs(list, expire, did);
        if (respCommand.getCode() != 0) {
            return null;
        }
        List<ServerAddrRow> listP2pInfoList = respCommand.getDataServerAddrListRes().getListList();
        String tokenSrc = respCommand.getDataServerAddrListRes().getTokenSrc();
        String tocken_checksum_src = respCommand.getDataServerAddrListRes().getTokenChecksumSrc();
        // These start as empty arrays, so a response without TCP or UDP rows still yields
        // zero-length arrays rather than null.
        int[] udpIPS = new int[0];
        int[] udpPorts = new int[0];
        int[] tcpIPS = new int[0];
        int[] tcpPorts = new int[0];
        List<String> tcpLists = new ArrayList<>();
        List<String> udpLists = new ArrayList<>();
        // Each row's raw "host:port" strings go into tcpLists or udpLists unchanged, but only
        // entries whose host is IPv4 are split into the parallel int ip/port arrays. If several
        // rows share a type, the string lists accumulate while the arrays hold only the last row's
        // entries.
        for (ServerAddrRow serverAddrRow : listP2pInfoList) {
            List<Integer> ipList;
            if (serverAddrRow.getType().getNumber() == 2) {
                int aaa = serverAddrRow.getAddressListCount();
                //2.tcp
                ipList = new ArrayList<>();
                List<Integer> portList = new ArrayList<>();
                List<String> addlist_temp = serverAddrRow.getAddressListList();
                tcpLists.addAll(addlist_temp);
                for (int j = 0; j < aaa; j++) {
                    String addressTemp = serverAddrRow.getAddressList(j);
                    String ip_temp = addressTemp.split(":")[0];
                    if (ABIPUtils.isIPv4Address(ip_temp)) {
                        ipList.add(ABIPUtils.ip2Integer(addressTemp.split(":")[0]));
                        portList.add(Integer.parseInt(addressTemp.split(":")[1]));
                    }
                }
                // ipList and portList grow together, so both arrays have the same length and index
                // j pairs an IP with its port.
                tcpIPS = new int[ipList.size()];
                tcpPorts = new int[ipList.size()];
                for (int j = 0; j < ipList.size(); j++) {
                    tcpIPS[j] = ipList.get(j);
                    tcpPorts[j] = portList.get(j);
                }
            } else if (serverAddrRow.getType().getNumber() == 3) {
                int address_count = serverAddrRow.getAddressListCount();
                //3.udp
                ipList = new ArrayList<>();
                List<Integer> portList = new ArrayList<>();
                List<String> addlist_temp = serverAddrRow.getAddressListList();
                udpLists.addAll(addlist_temp);
                for (int j = 0; j < address_count; j++) {
                    String addressTemp = serverAddrRow.getAddressList(j);
                    String ip_temp = addressTemp.split(":")[0];
                    if (ABIPUtils.isIPv4Address(ip_temp)) {
                        ipList.add(ABIPUtils.ip2Integer(addressTemp.split(":")[0]));
                        portList.add(Integer.parseInt(addressTemp.split(":")[1]));
                    }
                }
                udpIPS = new int[ipList.size()];
                udpPorts = new int[ipList.size()];
                for (int j = 0; j < ipList.size(); j++) {
                    udpIPS[j] = ipList.get(j);
                    udpPorts[j] = portList.get(j);
                }
            }

        }


        // createTime is stamped now so that the age check at the top of this method can expire the
        // entry later.
        P2pInfoBean p2pInfoBean = new P2pInfoBean();
        p2pInfoBean.setDid(respCommand.getDataServerAddrListRes().getDid());
        p2pInfoBean.setUid(respCommand.getDataServerAddrListRes().getUid());
        p2pInfoBean.setSessonId(respCommand.getDataServerAddrListRes().getSessionId());
        p2pInfoBean.setTcpIps(tcpIPS);
        p2pInfoBean.setTcpPorts(tcpPorts);
        p2pInfoBean.setUdpIps(udpIPS);
        p2pInfoBean.setUdpPorts(udpPorts);
        p2pInfoBean.setToken(tokenSrc);
        p2pInfoBean.setTcpLists(tcpLists);
        p2pInfoBean.setUdpLists(udpLists);
        p2pInfoBean.setTokenChecksum(tocken_checksum_src);
        p2pInfoBean.setTokenDst(respCommand.getDataServerAddrListRes().getTokenDest());
        p2pInfoBean.setTokenChecksumDst(respCommand.getDataServerAddrListRes().getTokenChecksumDest());
        p2pInfoBean.setTranMode(respCommand.getDataServerAddrListRes().getTransMode());
        p2pInfoBean.setCreateTime(Calendar.getInstance().getTimeInMillis());
        // Stored under videoSn's string so the lookup above finds it. The bean is then sent to
        // TocoLinkManager as the single CommandParam of command 8, with a random int as the third
        // argument and 2 as the last.
        TocoLinkManager.getInstance().putP2pInfo(did + "", p2pInfoBean);
        List<CommandParam>    deviceInfos = new ArrayList<>();
        deviceInfos.add(new CommandParam(p2pInfoBean));
        Random r = new Random();
        TocoLinkManager.getInstance().sendCmdWithFlag(respCommand.getDataServerAddrListRes().getDid(), 8, r.nextInt(), deviceInfos, 2);
        return p2pInfoBean;
    }

    /**
     * Same flow as getLongVideoList but against the getVideoList endpoint; success goes to
     * getEventVideoResultBeanMutableLiveData.
     */
    public void getVideoList(String deviceId, String time, String date) {
        ABLogUtil.LOGI("obtainTotalEventList", "GETDATE=" + date, false);
        HttpUtil.getInstance().subscribe(LongVideoWrapper.obtainLongVideoService().getVideoList(deviceId, String.valueOf(ABTimeUtil.string2LongTime(time, "yyyy-MM-dd HH:mm:ss")), String.valueOf(ABTimeUtil.string2LongTime(date, "yyyy-MM-dd HH:mm:ss")), 1, 10000)).showViewLoading().Execute(new CallbackObserver<EventVideoBean>() {
            @Override
            protected void _onError(NetWorkException e) {
                getVideoResultBeanMutableFailLLiveData().postValue(e.getMessage());
                ABLogUtil.LOGI("obtainTotalEventList", "_onError", false);
                WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
            }

            @Override
            protected void _onNext(EventVideoBean eventVideoResults) {
                getEventVideoResultBeanMutableLiveData().postValue(eventVideoResults);
                ABLogUtil.LOGI("obtainTotalEventList", "_onNext"+eventVideoResults.getResults().size(), false);
            }
        });
    }

    /**
     * gRPC variant: time and date are converted to epoch seconds by dividing by 1000, and the
     * request asks for page 1 of up to 2000 entries. One response is split into a recordings group
     * and an events group, which are posted together.
     */
    public void getVideoListGrpc(Long deviceId, String time, String date) {
        HttpUtil.getInstance().subscribe(VideoApi.getInstance().getVideoList(deviceId, (ABTimeUtil.string2LongTime(time, "yyyy-MM-dd HH:mm:ss") / 1000), (ABTimeUtil.string2LongTime(date, "yyyy-MM-dd HH:mm:ss") / 1000), 1, 2000)).showViewLoading().ExecuteGrpc(new CallbackObserver<CommonResp>() {
            @Override
            protected void _onError(NetWorkException e) {
                getVideoResultBeanMutableFailLLiveData().postValue(e.getMessage());
                ABLogUtil.LOGI("obtainTotalEventList", "_onError", false);
                WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
            }

            @Override
            protected void _onNext(CommonResp data) {
                ABLogUtil.LOGI("dev", "前----------", false);
                List<EventVideoBean> results = new ArrayList<>();
                // Only a response carrying a video list is mapped; any other data case posts
                // nothing, so observers get no update.
                if (data.getDataCase().getNumber() == CommonResp.DataCase.DATA_VIDEO_LIST_RES.getNumber()) {
                    // videoBean (type 1) collects recordings and eventBean (type 2) collects
                    // events.
                    EventVideoBean videoBean = new EventVideoBean();
                    EventVideoBean eventBean = new EventVideoBean();

                    videoBean.setNumResults(data.getDataVideoListRes().getVideoListCount());
                    videoBean.setVideoType(1);
                    Map<Long, VideoInfo> videoInfos = new HashMap<>();
                    List<LongVideoItemBean> longVideoItemBeanList = new ArrayList<>();
                    // Server start times are in seconds and are multiplied by 1000 into the
                    // milliseconds the item beans hold. Each recording is tagged event type "5"
                    // and indexed by its id so events can find their parent recording.
                    for (VideoInfo videoInfo : data.getDataVideoListRes().getVideoListList()) {
                        LongVideoItemBean longVideoItemBean = new LongVideoItemBean();
                        longVideoItemBean.setId(String.valueOf(videoInfo.getVideoId()));
                        longVideoItemBean.setUrl(videoInfo.getVideoUrl());
                        longVideoItemBean.setCreateDate(videoInfo.getStartTime() * 1000L);
                        longVideoItemBean.setDuration(videoInfo.getSeconds());
                        longVideoItemBean.setEventType("5");
                        longVideoItemBean.setLive(videoInfo.getIsLive());
                        longVideoItemBeanList.add(longVideoItemBean);
                        videoInfos.put(videoInfo.getVideoId(), videoInfo);
                    }
                    videoBean.setResults(longVideoItemBeanList);

                    // numResults counts every event in the response, including ones dropped below,
                    // so it can exceed the size of edList.
                    eventBean.setNumResults(data.getDataVideoListRes().getEventListCount());
                    eventBean.setVideoType(2);
                    List<LongVideoItemBean> edList = new ArrayList<>();


                    for (EventInfo evtInfo : data.getDataVideoListRes().getEventListList()) {
                        LongVideoItemBean longVideoItemBean = new LongVideoItemBean();
                        longVideoItemBean.setId(String.valueOf(evtInfo.getEventId()));
                        longVideoItemBean.setCreateDate(evtInfo.getStartTime() * 1000L);
                        longVideoItemBean.setDuration(evtInfo.getSeconds());
                        // Events whose videoId is not among the listed recordings are dropped. A
                        // kept event plays its recording's URL from an offset equal to its start
                        // minus the recording's start, in milliseconds: a recording at 1000 s and
                        // an event at 1030 s give 1,030,000 − 1,000,000 = 30,000.
                        if (videoInfos.containsKey(evtInfo.getVideoId())) {
                            VideoInfo videoInfo = videoInfos.get(evtInfo.getVideoId());
                            if (videoInfo != null) {
                                longVideoItemBean.setUrl(videoInfo.getVideoUrl());
                                longVideoItemBean.setSeekSeconds((longVideoItemBean.getCreateDate() - videoInfo.getStartTime() * 1000L));

                            }
                            longVideoItemBean.setEventType(transformMode(evtInfo.getAlarmType().getNumber()));

                            edList.add(longVideoItemBean);
                        }

                    }

                    eventBean.setResults(edList);
                    // The order is fixed: index 0 holds recordings and index 1 holds events.
                    results.add(videoBean);
                    results.add(eventBean);
                    getEventVideoResultBeanMutableLiveDataList().postValue(results);
                }

                ABLogUtil.LOGI("dev", "后----------", false);
            }
        });
    }

    public MutableLiveData<Object> getVideoResultBeanMutableFailLLiveData() {
        if (mVideoResultBeanMutableFailLiveData == null) {
            mVideoResultBeanMutableFailLiveData = new MutableLiveData<>();
        }
        return mVideoResultBeanMutableFailLiveData;
    }

    public MutableLiveData<Integer> getpackageState() {
        if (packageState == null) {
            packageState = new MutableLiveData<>();
        }
        return packageState;
    }

    /**
     * REST day summary. On failure it only toasts and posts nothing, unlike the list requests;
     * endDate is passed through unparsed.
     */
    public void obtainTotalEventList(String deviceId, String time, String date, String endDate) {
        ABLogUtil.LOGI("obtainTotalEventList", "GETDATE=" + date, false);
        HttpUtil.getInstance().subscribe(LongVideoWrapper.obtainLongVideoService().getTotalEventList(deviceId, String.valueOf(ABTimeUtil.string2LongTime(time, "yyyy-MM-dd HH:mm:ss")), String.valueOf(ABTimeUtil.string2LongTime(date, "yyyy-MM-dd HH:mm:ss")), endDate)).showViewLoading().Execute(new CallbackObserver<List<LongVideoTimeBean>>() {
            @Override
            protected void _onError(NetWorkException e) {
                ABLogUtil.LOGI("obtainTotalEventList", "_onError", false);
                WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
            }

            @Override
            protected void _onNext(List<LongVideoTimeBean> data) {
                getDateMutableLiveData().postValue(data);
                ABLogUtil.LOGI("obtainTotalEventList", "_onNext"+data.size(), false);

            }
        });
    }

    /**
     * gRPC day summary: only date, in seconds, is sent, together with the constant 1. time appears
     * only in the log, and endDate is not sent.
     */
    public void obtainTotalEventListGrpc(Long deviceId, String time, String date, String endDate) {
        ABLogUtil.LOGI("obtainTotalEventList", "GETDATE=" + date + " " + time, false);
        HttpUtil.getInstance().subscribe(VideoApi.getInstance().getVideoSummary(deviceId, (long) 1, (ABTimeUtil.string2LongTime(date, "yyyy-MM-dd HH:mm:ss") / 1000))).showViewLoading().ExecuteGrpc(new CallbackObserver<CommonResp>() {
            @Override
            protected void _onError(NetWorkException e) {
                ABLogUtil.LOGI("obtainTotalEventList", "_onError", false);
                WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
            }

            @Override
            protected void _onNext(CommonResp data) {
                if (data.getDataCase().getNumber() == CommonResp.DataCase.DATA_VIDEO_SUMMARY_RES.getNumber()) {
                    List<LongVideoTimeBean> longVideoTimeBeans = new ArrayList<>();

                    // Each returned value is a timestamp in seconds, turned into a day via
                    // ABTimeUtil.getDate on milliseconds. count is always 10 because the response
                    // supplies only the timestamps.
                    for (Long video : data.getDataVideoSummaryRes().getListList()) {
                        LongVideoTimeBean longVideoTimeBean = new LongVideoTimeBean();
                        longVideoTimeBean.setCount(10);
                        longVideoTimeBean.setDay(ABTimeUtil.getDate(video * 1000L));
                        longVideoTimeBeans.add(longVideoTimeBean);
                    }
                    getDateMutableLiveData().postValue(longVideoTimeBeans);
                }

            }
        });
    }

    /**
     * postValue lets this be called from any thread; the page observes the value through
     * getpackageState.
     */
    public void updataStatus(int status) {
        getpackageState().postValue(status);
    }

    /**
     * Maps alarm type numbers to event-type strings: 1 and 2 become "2", 3 becomes "3", and
     * anything else, including 0, becomes "1". Recordings get "5" directly in getVideoListGrpc,
     * outside this mapping.
     */
    public String transformMode(int mode) {
        String t = "1";
        switch (mode) {
            case 1:
            case 2:
                t = "2";
                break;
            case 3:
                t = "3";
                break;
        }
        return t;
    }
}
