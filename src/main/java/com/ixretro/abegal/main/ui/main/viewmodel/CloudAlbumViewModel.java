package com.ixretro.abegal.main.ui.main.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.ixretro.abegal.main.api.CloudService;
import com.ixretro.abegal.utils.ABIPUtils;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.config.AppConfig;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.common.core.LibPageViewModel;
import com.ixretro.common.net.CallbackObserver;
import com.ixretro.common.net.LoadingObserver;
import com.ixretro.database.data.date.DateEventItem;
import com.ixretro.database.data.message.MessageItemBean;
import com.ixretro.database.data.p2p.P2pInfoBean;
import com.ixretro.database.data.setting.ABOTAInfoBean;
import com.ixretro.lib_grpcapi.ApiRequests;
import com.ixretro.lib_grpcapi.AppDeviceServiceGrpc;
import com.ixretro.lib_grpcapi.AlarmSummaryReq;
import com.ixretro.lib_grpcapi.CommonResp;
import com.ixretro.lib_grpcapi.DelDevAlertsReq;
import com.ixretro.lib_grpcapi.DevAlertsReq;
import com.ixretro.lib_grpcapi.DevAlertsRes;
import com.ixretro.lib_grpcapi.GrpcChannelManager;
import com.ixretro.lib_grpcapi.ServerAddrRow;
import com.ixretro.lib_tocolink.DeviceInfo2;
import com.ixretro.lib_tocolink.TocoLinkManager;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;
import com.ixretro.network.http.RetrofitWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import io.reactivex.Observable;

/**
 * View model of a device's event pages (events by date, filter, delete) and of the date picker:
 * the device's alarms come page by page (PAGE, PAGE_SIZE) from AppDeviceService.DevAlerts up to a time,
 * the days with alarms from AlertsSummary (legacy devices: REST alarm/summary).
 */
public class CloudAlbumViewModel extends LibPageViewModel {
    public static final int PAGE_SIZE = 20;
    public int PAGE = 1;

    private MutableLiveData<List<MessageItemBean>> messageData;
    private MutableLiveData<String> exception;
    private MutableLiveData<Integer> showToastInfo;
    private MutableLiveData<ABOTAInfoBean> otaLiveData;
    private MutableLiveData<Integer> packageState;
    private MutableLiveData<List<DateEventItem>> mDateIndexData;

    public CloudAlbumViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<MessageItemBean>> getMessageData() {
        if (messageData == null) messageData = new MutableLiveData<>();
        return messageData;
    }

    public MutableLiveData<String> getException() {
        if (exception == null) exception = new MutableLiveData<>();
        return exception;
    }

    public MutableLiveData<Integer> getShowToastInfo() {
        if (showToastInfo == null) showToastInfo = new MutableLiveData<>();
        return showToastInfo;
    }

    public MutableLiveData<ABOTAInfoBean> getOTALiveData() {
        if (otaLiveData == null) otaLiveData = new MutableLiveData<>();
        return otaLiveData;
    }

    public MutableLiveData<Integer> getpackageState() {
        if (packageState == null) packageState = new MutableLiveData<>();
        return packageState;
    }

    public MutableLiveData<List<DateEventItem>> getmDateIndexData() {
        if (mDateIndexData == null) mDateIndexData = new MutableLiveData<>();
        return mDateIndexData;
    }

    public void updataStatus(int status) {
        getpackageState().postValue(status);
    }

    /**
     * Page PAGE of the device's alarms between startDate and endDate (ms, as strings), newest first.
     * type keeps only the alarms of that event type ("1" other, "2" motion or human, "3" call); null keeps all.
     * labels is the legacy AI-label filter, which the gRPC list does not take.
     */
    public void obtainMessageListGrpc(long did, String deviceToken, String startDate, String endDate, String type, String labels) {
        DevAlertsReq req = DevAlertsReq.newBuilder()
                .setPageIndex(PAGE)
                .setPageSize(PAGE_SIZE)
                .setStartDate(parseLong(startDate) / 1000)
                .setEndDate(parseLong(endDate) / 1000)
                .setDeviceToken(deviceToken == null ? "" : deviceToken)
                .setDid(did)
                .build();
        HttpUtil.getInstance().subscribe(Observable.fromCallable(() -> GrpcChannelManager.getInstance()
                .attachAuthHeaders(AppDeviceServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel())).devAlerts(req)))
                .ExecuteGrpc(new CallbackObserver<CommonResp>() {
                    @Override
                    protected void _onError(NetWorkException e) {
                        getException().postValue(e.getErrorCode() != 0 ? String.valueOf(e.getErrorCode()) : e.getMessage());
                    }

                    @Override
                    protected void _onNext(CommonResp resp) {
                        List<MessageItemBean> items = new ArrayList<>();
                        if (resp.getDataCase() == CommonResp.DataCase.DATA_DEV_ALERTS_RES) {
                            for (DevAlertsRes.List alert : resp.getDataDevAlertsRes().getListList()) {
                                String eventType = transformMode(alert.getEventType());
                                if (type != null && !type.isEmpty() && !type.equals(eventType)) continue;
                                items.add(toMessageItem(alert, eventType));
                            }
                        }
                        getMessageData().postValue(items);
                    }
                });
    }

    private static MessageItemBean toMessageItem(DevAlertsRes.List alert, String eventType) {
        MessageItemBean item = new MessageItemBean();
        item.setId(String.valueOf(alert.getId()));
        item.setEventType(eventType);
        item.setDeviceId(String.valueOf(alert.getDid()));
        item.setTriggeredDate(alert.getEventTime() * 1000L);
        item.setEventDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(alert.getEventTime() * 1000L)));
        return item;
    }

    /** Alarm type of the server to the app's event type: 1 or 2 give "2", 3 gives "3", others "1". */
    public String transformMode(int mode) {
        switch (mode) {
            case 1:
            case 2:
                return "2";
            case 3:
                return "3";
            default:
                return "1";
        }
    }

    /** Deletes the alarm id of the device; success posts 0 to getSuccess. */
    public void deleteAlarmEventGrpc(long did, long id, FragmentManager fragmentManager) {
        DelDevAlertsReq req = DelDevAlertsReq.newBuilder().setDid(did).addAllIds(Collections.singletonList(id)).build();
        HttpUtil.getInstance().subscribe(Observable.fromCallable(() -> GrpcChannelManager.getInstance()
                .attachAuthHeaders(AppDeviceServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel())).delDevAlerts(req)))
                .showViewLoading()
                .ExecuteGrpc(new LoadingObserver<CommonResp>(fragmentManager) {
                    @Override
                    protected void _onError(NetWorkException e) {
                        getException().postValue(e.getMessage());
                    }

                    @Override
                    protected void _onNext(CommonResp resp) {
                        getSuccess().postValue(0);
                    }
                });
    }

    /** Days with alarms of a device between begin and end (seconds); posts them as "yyyy-MM-dd". */
    public void obtainTotalEventListGrpc(long did, long beginTime, long endTime, String timeZone) {
        AlarmSummaryReq req = AlarmSummaryReq.newBuilder().setDid2(did).setBeginTime2(beginTime).setEndTime2(endTime).build();
        HttpUtil.getInstance().subscribe(Observable.fromCallable(() -> GrpcChannelManager.getInstance()
                .attachAuthHeaders(AppDeviceServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel())).alertsSummary(req)))
                .ExecuteGrpc(new CallbackObserver<CommonResp>() {
                    @Override
                    protected void _onError(NetWorkException e) {
                        ABLogUtil.LOGI("obtainTotalEventList", "_onError " + e.getMessage(), false);
                        getmDateIndexData().postValue(new ArrayList<>());
                    }

                    @Override
                    protected void _onNext(CommonResp resp) {
                        List<DateEventItem> days = new ArrayList<>();
                        if (resp.getDataCase() == CommonResp.DataCase.DATA_ALARM_SUMMARY_RES) {
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                            for (Long day : resp.getDataAlarmSummaryRes().getListList()) {
                                DateEventItem item = new DateEventItem();
                                item.setDay(format.format(new Date(day * 1000L)));
                                days.add(item);
                            }
                        }
                        getmDateIndexData().postValue(days);
                    }
                });
    }

    /** Legacy devices: days with alarms from REST alarm/summary. */
    public void obtainTotalEventList(String bindId, String startDate, String endDate, String offset) {
        HttpUtil.getInstance().subscribe(RetrofitWrapper.getInstance(ServiceRegionConfig.getInstance().getApiUrl(), AppConfig.INSTANCE.obtainDefaultInterceptor())
                .create(CloudService.class).getTotalEventList(bindId, startDate, endDate, offset))
                .Execute(new CallbackObserver<List<DateEventItem>>() {
                    @Override
                    protected void _onError(NetWorkException e) {
                        getmDateIndexData().postValue(new ArrayList<>());
                    }

                    @Override
                    protected void _onNext(List<DateEventItem> days) {
                        getmDateIndexData().postValue(days);
                    }
                });
    }

    private static long parseLong(String value) {
        try {
            return Long.parseLong(value);
        } catch (Exception e) {
            return 0;
        }
    }

    public P2pInfoBean getTocoLinkAddr(long did){
        List<Integer> addrTypes = new ArrayList<>();
        addrTypes.add(2);
        addrTypes.add(3);
        addrTypes.add(4);
        // The reply is returned straight from this call, so the method does not return until it
        // has the server's answer. A non-zero code gives null, and in that case nothing is sent to
        // TocoLinkManager.
        CommonResp response = ApiRequests.getInstance().getServerAddrs(addrTypes,5,did);
        if (response.getCode() != 0){
            return null;
        }
        List<ServerAddrRow> serverAddrRows = response.getDataServerAddrListRes().getListList();
        String src_token = response.getDataServerAddrListRes().getTokenSrc();
        String src_checksum = response.getDataServerAddrListRes().getTokenChecksumSrc();

        // 解析TCP，UDP数据
        int[] tcpAddr = new int[0];
        int[] tcpPort = new int[0];
        int[] udpAddr = new int[0];
        int[] udpPort = new int[0];
        List<String> tcpLists = new ArrayList<>();
        List<String> udpLists = new ArrayList<>();
        // Rows of type 2 fill the TCP arrays and rows of type 3 fill the UDP arrays. If several
        // rows share a type, each later row replaces that type's arrays, while the matching string
        // list keeps the entries of every row.
        for(ServerAddrRow row: serverAddrRows) {
            if (row.getType().getNumber() == 2){
                int len = row.getAddressListCount();
                List<Integer> tmpAddr = new ArrayList<>();
                List<Integer> tmpPort = new ArrayList<>();
                // The raw strings are copied before filtering, so this list also keeps the
                // non-IPv4 entries that the int arrays leave out.
                tcpLists.addAll(row.getAddressListList());
                for (int i = 0; i < len; i++) {
                    String info = row.getAddressList(i);
                    // Entries are "host:port". Only entries whose host is IPv4 go into the int
                    // arrays, so index i in the address array and in the port array always
                    // describe the same entry. For example, "a.b.c.d:8000" adds
                    // ip2Integer("a.b.c.d") and 8000. An IPv4 entry with no ':' or with a
                    // non-numeric port throws out of this method.
                    if (ABIPUtils.isIPv4Address(info.split(":")[0])){
                        tmpAddr.add(ABIPUtils.ip2Integer(info.split(":")[0]));
                        tmpPort.add(Integer.parseInt(info.split(":")[1]));
                    }
                }
                tcpAddr = new int[tmpAddr.size()];
                tcpPort = new int[tmpPort.size()];
                for (int i = 0; i < tmpAddr.size(); i++){
                    tcpAddr[i] = tmpAddr.get(i);
                    tcpPort[i] = tmpPort.get(i);
                }
            }else if (row.getType().getNumber() == 3){
                int len = row.getAddressListCount();
                List<Integer> tmpAddr = new ArrayList<>();
                List<Integer> tmpPort = new ArrayList<>();
                udpLists.addAll(row.getAddressListList());
                for (int i = 0; i < len; i++) {
                    String info = row.getAddressList(i);
                    if (ABIPUtils.isIPv4Address(info.split(":")[0])){
                        tmpAddr.add(ABIPUtils.ip2Integer(info.split(":")[0]));
                        tmpPort.add(Integer.parseInt(info.split(":")[1]));
                    }
                }
                udpAddr = new int[tmpAddr.size()];
                udpPort = new int[tmpPort.size()];
                for (int i = 0; i < tmpAddr.size(); i++){
                    udpAddr[i] = tmpAddr.get(i);
                    udpPort[i] = tmpPort.get(i);
                }
            }
        }

        P2pInfoBean result = new P2pInfoBean();
        result.setDid(response.getDataServerAddrListRes().getDid());
        result.setUid(response.getDataServerAddrListRes().getUid());
        result.setSessonId(response.getDataServerAddrListRes().getSessionId());
        result.setTcpIps(tcpAddr);
        result.setTcpPorts(tcpPort);
        result.setUdpIps(udpAddr);
        result.setUdpPorts(udpPort);
        result.setToken(src_token);
        result.setTcpLists(tcpLists);
        result.setUdpLists(udpLists);
        result.setTokenChecksum(src_checksum);
        result.setTokenDst(response.getDataServerAddrListRes().getTokenDest());
        result.setTokenChecksumDst(response.getDataServerAddrListRes().getTokenChecksumDest());
        result.setTranMode(response.getDataServerAddrListRes().getTransMode());

        List<DeviceInfo2> deviceInfo2List = new ArrayList<DeviceInfo2>();
        deviceInfo2List.add(new DeviceInfo2(result));
        // A fresh random int, which can be negative, is passed with each command sent to
        // TocoLinkManager.
        Random random = new Random();
        TocoLinkManager.getInstance().sendCmd(response.getDataServerAddrListRes().getDid(), 8, random.nextInt(), deviceInfo2List);

        return result;
    }
}
