/*
 * Serves a device's event pages, the date picker, the camera page and the device list. Most
 * requests go through HttpUtil, using ExecuteGrpc for gRPC and Execute for REST, and post their
 * results to LiveData that each getter creates on first use. The alarm lists read the public PAGE
 * together with PAGE_SIZE. Errors go to getException, while deletes and unbinds post a distinct
 * code to the inherited getSuccess. TocoLink setup fetches server addresses and, while the link
 * status is not 0, retries every five seconds through getAddrThread, guarded by isReconnectSwitch
 * and tocolinkTimer. setRegionCopy reports to the callback given to
 * setServiceListInfoBeanMutableLiveData.
 */
package com.ixretro.abegal.main.ui.main.viewmodel;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.main.MainNetWorkWrapper;
import com.ixretro.abegal.setting.SettingWrapper;
import com.ixretro.abegal.utils.ABPackageInfoUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.ABUtil;
import com.ixretro.common.config.FeatureConfig;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.ABToken;
import com.ixretro.database.data.ABUser;
import com.ixretro.database.data.login.LoginResultBean;
import com.ixretro.database.data.user.DevConfigs;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.database.wrapper.ABTokenWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_grpcapi.AccountClient;
import com.ixretro.lib_grpcapi.AnyValue;
import com.ixretro.lib_grpcapi.DevCheckUpdateRes;
import com.ixretro.lib_grpcapi.DevTypeConfig;
import com.ixretro.lib_grpcapi.GrpcApiClient;
import com.ixretro.lib_grpcapi.LoginRes;
import io.reactivex.disposables.Disposable;
import java.util.Map;
import java.util.concurrent.TimeUnit;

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
import com.ixretro.database.data.cloud.CloudVideoBean;
import com.ixretro.database.data.cloud.RtspDataBean;
import com.ixretro.database.data.date.DateEventItem;
import com.ixretro.database.data.main.DeviceTrailPkg;
import com.ixretro.database.data.message.MessageListResultBean;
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
import com.ixretro.lib_tocolink.CommandParam;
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
    /**
     * Sent as the page size by both the gRPC and the REST alarm list. A gRPC page can still come
     * back shorter, because the type filter drops alarms after the page is fetched.
     */
    public static final int PAGE_SIZE = 20;
    /**
     * One-based page index, read when a list request is built. Callers set it, to 1 for a fresh
     * list and higher for later pages, before calling obtainMessageListGrpc or obtainMessageList;
     * both methods share this one cursor.
     */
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

    /**
     * Each LiveData getter here makes its holder on first use and returns that same holder
     * afterwards, so a screen may observe before the first request. The request callbacks post
     * through the getters, never through the fields, which stay null until a getter runs.
     */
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

    /**
     * Callable from any thread. Observers receive the status later on the main thread, and of
     * several posts in quick succession only the last may be delivered.
     */
    public void updataStatus(int status) {
        getpackageState().postValue(status);
    }

    /**
     * Page PAGE of the device's alarms between startDate and endDate (ms, as strings), newest first.
     * type keeps only the alarms of that event type ("1" other, "2" motion or human, "3" call); null keeps all.
     * labels is the legacy AI-label filter, which the gRPC list does not take.
     */
    public void obtainMessageListGrpc(long did, String deviceToken, String startDate, String endDate, String type, String labels) {
        // Dates arrive as millisecond strings and are sent as seconds: "86400000" becomes 86400. A
        // null or non-numeric string becomes 0 through parseLong. A null token is sent as an empty
        // string, because protobuf builder setters reject null.
        DevAlertsReq req = DevAlertsReq.newBuilder()
                .setPageIndex(PAGE)
                .setPageSize(PAGE_SIZE)
                .setStartDate(parseLong(startDate) / 1000)
                .setEndDate(parseLong(endDate) / 1000)
                .setDeviceToken(deviceToken == null ? "" : deviceToken)
                .setDid(did)
                .build();
        // The blocking stub runs inside fromCallable, so the call happens when HttpUtil
        // subscribes, on its scheduler. A new stub with auth headers is made for each request.
        HttpUtil.getInstance().subscribe(Observable.fromCallable(() -> GrpcChannelManager.getInstance()
                .attachAuthHeaders(AppDeviceServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel())).devAlerts(req)))
                .ExecuteGrpc(new CallbackObserver<CommonResp>() {
                    @Override
                    protected void _onError(NetWorkException e) {
                        // A non-zero error code is posted as its decimal text, so code 401 posts
                        // "401". Code 0 posts the exception's message instead.
                        getException().postValue(e.getErrorCode() != 0 ? String.valueOf(e.getErrorCode()) : e.getMessage());
                    }

                    @Override
                    protected void _onNext(CommonResp resp) {
                        List<MessageItemBean> items = new ArrayList<>();
                        // A response with any other payload case posts an empty list, the same as
                        // a page with no alarms.
                        if (resp.getDataCase() == CommonResp.DataCase.DATA_DEV_ALERTS_RES) {
                            for (DevAlertsRes.List alert : resp.getDataDevAlertsRes().getListList()) {
                                String eventType = transformMode(alert.getEventType());
                                // The filter compares against the mapped app type, so "2" keeps
                                // server types 1 and 2. Because filtering happens after paging, a
                                // page can hold fewer than PAGE_SIZE rows, or none, while later
                                // pages still have matches.
                                if (type != null && !type.isEmpty() && !type.equals(eventType)) continue;
                                items.add(toMessageItem(alert, eventType));
                            }
                        }
                        // Posted even when empty, so each successful request ends in exactly one
                        // post to getMessageData.
                        getMessageData().postValue(items);
                    }
                });
    }

    /**
     * Maps one gRPC alarm to the same MessageItemBean type that obtainMessageList posts, so
     * getMessageData carries one type for both device platforms.
     */
    private static MessageItemBean toMessageItem(DevAlertsRes.List alert, String eventType) {
        MessageItemBean item = new MessageItemBean();
        item.setId(String.valueOf(alert.getId()));
        item.setEventType(eventType);
        item.setDeviceId(String.valueOf(alert.getDid()));
        // eventTime is in seconds. Multiplying by 1000L gives a long millisecond value, so 86400
        // becomes 86400000. The same value, formatted in the default time zone, becomes eventDate.
        item.setTriggeredDate(alert.getEventTime() * 1000L);
        item.setEventDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(alert.getEventTime() * 1000L)));
        // The list rows read the alarm mode (badge), start time, snapshot and stream from the
        // metadata; the gRPC alarm carries no snapshot, stream or cloud file, so its clip is the
        // camera's SD recording (type other than "1"), sought at the alarm time (rf, yyyyMMddHHmmss).
        item.setType("0");
        MessageItemBean.MetadataBean metadata = new MessageItemBean.MetadataBean();
        // mode keeps the raw server type, while eventType holds the mapped one. A server type 1
        // therefore gives mode "1" but eventType "2".
        metadata.setMode(String.valueOf(alert.getEventType()));
        metadata.setStarttime(String.valueOf(alert.getEventTime()));
        metadata.setRf(ABTimeUtil.getSeekDateTime(alert.getEventTime() * 1000L));
        metadata.setImage_1("");
        metadata.setStreamId("");
        item.setMetadata(metadata);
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
        // The request takes a list of ids, but this method always sends a one-element list.
        // Deleting several alarms takes one call per id, and each success posts 0.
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
                        // 0 is posted without looking at the response's code or payload. Only a
                        // failure that reaches _onError goes to getException.
                        getSuccess().postValue(0);
                    }
                });
    }

    /**
     * A guest removes a device shared with it (RelationService.GuestUnbind). On success the local
     * rows of the device are deleted and success posts 1000.
     */
    public void unBindingShareDeviceGrpc(Long did, FragmentManager fragmentManager, String deviceToken) {
        com.ixretro.lib_grpcapi.GuestUnbindReq req = com.ixretro.lib_grpcapi.GuestUnbindReq.newBuilder().setDid(did).build();
        HttpUtil.getInstance().subscribe(Observable.fromCallable(() -> GrpcChannelManager.getInstance()
                .attachAuthHeaders(com.ixretro.lib_grpcapi.RelationServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel())).guestUnbind(req)))
                .showViewLoading()
                .ExecuteGrpc(new LoadingObserver<CommonResp>(fragmentManager) {
                    @Override
                    protected void _onError(NetWorkException e) {
                        getException().postValue(e.getMessage());
                    }

                    @Override
                    protected void _onNext(CommonResp resp) {
                        // The delete runs on the database executor, and success is posted from
                        // there only after deleteDeviceByDeviceToken returns. An observer that
                        // reloads on 1000 therefore no longer finds the device.
                        com.ixretro.abegal.utils.ABThreadPoolUtil.getDataBase().execute(() -> {
                            com.ixretro.database.wrapper.ABDeviceNewWrapper.getInstance().deleteDeviceByDeviceToken(deviceToken);
                            getSuccess().postValue(1000);
                        });
                    }
                });
    }

    /** Days with alarms of a device between begin and end (seconds); posts them as "yyyy-MM-dd". */
    public void obtainTotalEventListGrpc(long did, long beginTime, long endTime, String timeZone) {
        // Begin and end go in as seconds, unlike obtainMessageListGrpc, which converts from
        // milliseconds. timeZone is accepted but not sent.
        AlarmSummaryReq req = AlarmSummaryReq.newBuilder().setDid2(did).setBeginTime2(beginTime).setEndTime2(endTime).build();
        HttpUtil.getInstance().subscribe(Observable.fromCallable(() -> GrpcChannelManager.getInstance()
                .attachAuthHeaders(AppDeviceServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel())).alertsSummary(req)))
                .ExecuteGrpc(new CallbackObserver<CommonResp>() {
                    @Override
                    protected void _onError(NetWorkException e) {
                        ABLogUtil.LOGI("obtainTotalEventList", "_onError " + e.getMessage(), false);
                        // On failure an empty list is posted, so the observer still receives a
                        // list and simply marks no days.
                        getmDateIndexData().postValue(new ArrayList<>());
                    }

                    @Override
                    protected void _onNext(CommonResp resp) {
                        List<DateEventItem> days = new ArrayList<>();
                        if (resp.getDataCase() == CommonResp.DataCase.DATA_ALARM_SUMMARY_RES) {
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                            // Each entry is a day in seconds, formatted in the default time zone.
                            // 86400 gives "1970-01-02" at a zero offset, but a zone west of UTC
                            // shows the day before.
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
        // The bind id, dates and offset are passed as given, and the server's day list is posted
        // unchanged. A failure posts an empty list, as the gRPC version does.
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

    // ---- Camera page (MainCameraFragment): legacy REST devices ----

    private MutableLiveData<RtspDataBean> rtsp;
    /**
     * Trial data package answers for cellular devices, created on first use like the holders
     * above.
     */
    private MutableLiveData<DeviceTrailPkg> deviceTrailPkgMutableLiveData;

    /**
     * Reads the region's API URL at every call, so a region change applies to the next legacy
     * request.
     */
    private static CloudService obtainCloudService() {
        return RetrofitWrapper.getInstance(ServiceRegionConfig.getInstance().getApiUrl(), AppConfig.INSTANCE.obtainDefaultInterceptor()).create(CloudService.class);
    }

    public MutableLiveData<RtspDataBean> getRtsp() {
        if (rtsp == null) rtsp = new MutableLiveData<>();
        return rtsp;
    }

    public MutableLiveData<DeviceTrailPkg> getDeviceTrailPkgMutableLiveData() {
        if (deviceTrailPkgMutableLiveData == null) deviceTrailPkgMutableLiveData = new MutableLiveData<>();
        return deviceTrailPkgMutableLiveData;
    }

    /**
     * Page PAGE of a legacy device's alarms (REST alarm/search) from startDate up to endDate;
     * alarmType and labels filter when not null. Posts the page to getMessageData.
     */
    public void obtainMessageList(String bindId, String startDate, String endDate, String alarmType, String labels) {
        // Uses the same PAGE and PAGE_SIZE as the gRPC list, but alarmType and labels are sent
        // with the request instead of being filtered afterwards.
        HttpUtil.getInstance().subscribe(obtainCloudService().obtainCloudList(PAGE, PAGE_SIZE, bindId, startDate, endDate, alarmType, labels))
                .notLoading()
                .Execute(new CallbackObserver<MessageListResultBean>() {
                    @Override
                    protected void _onError(NetWorkException e) {
                        getException().postValue(e.getErrorCode() != 0 ? String.valueOf(e.getErrorCode()) : e.getMessage());
                    }

                    @Override
                    protected void _onNext(MessageListResultBean result) {
                        // A null result or a null list becomes an empty list, so this path never
                        // posts null.
                        getMessageData().postValue(result == null || result.getList() == null ? new ArrayList<>() : result.getList());
                    }
                });
    }

    /** Deletes one alarm of a legacy device (REST alarm/delete); success posts 0 to getSuccess. */
    public void deleteAlarmEvent(String eventId, FragmentManager fragmentManager) {
        HttpUtil.getInstance().subscribe(obtainCloudService().deleteAlarmEvent(eventId))
                .showViewLoading()
                .Execute(new LoadingObserver<String>(fragmentManager) {
                    @Override
                    protected void _onError(NetWorkException e) {
                        getException().postValue(e.getMessage());
                    }

                    @Override
                    protected void _onNext(String s) {
                        // Posts the same 0 as deleteAlarmEventGrpc, so one observer handles
                        // deletes for both device platforms.
                        getSuccess().postValue(0);
                    }
                });
    }

    /** Firmware update of a legacy device (REST ota/device); the answer goes to getOTALiveData. */
    public void obtainOTAInfo(String deviceToken, String deviceTypeToken, String hardwareVersion, String softwareVersion) {
        HttpUtil.getInstance().subscribe(obtainCloudService().obtainOTAInfo(deviceToken, deviceTypeToken, hardwareVersion, softwareVersion,
                        ABUtil.getCountryZipCode(), ABPackageInfoUtil.getAppVersionName()))
                .notLoading()
                .Execute(new CallbackObserver<ABOTAInfoBean>() {
                    // Failures are dropped: getOTALiveData keeps its previous value and observers
                    // see nothing new.
                    @Override
                    protected void _onError(NetWorkException e) {
                    }

                    @Override
                    protected void _onNext(ABOTAInfoBean bean) {
                        getOTALiveData().postValue(bean);
                    }
                });
    }

    /**
     * A guest removes a legacy device shared with it. On success the local rows of the device are
     * deleted and success posts 10000, which closes the camera page.
     */
    public void unBindingShareDevice(String deviceToken, FragmentManager fragmentManager) {
        HttpUtil.getInstance().subscribe(obtainCloudService().unBindingShareDevice(deviceToken))
                .showViewLoading()
                .Execute(new LoadingObserver<String>(fragmentManager) {
                    @Override
                    protected void _onError(NetWorkException e) {
                        // Unlike the gRPC unbind, the error here is shown as a toast instead of
                        // being posted to getException.
                        WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
                    }

                    @Override
                    protected void _onNext(String s) {
                        com.ixretro.abegal.utils.ABThreadPoolUtil.getDataBase().execute(() -> {
                            ABDeviceNewWrapper.getInstance().deleteDeviceByDeviceToken(deviceToken);
                            // 10000 here, against 1000 from unBindingShareDeviceGrpc, tells the
                            // observer which unbind finished. Both are posted only after the local
                            // rows are deleted.
                            getSuccess().postValue(10000);
                        });
                    }
                });
    }

    /** Cloud clip info of streamId (REST cloud/video), delivered to observer. */
    public void obtainCloudVideoInfo(String streamId, LoadingObserver<CloudVideoBean> observer) {
        // The caller's observer receives the result and handles loading itself; nothing is posted
        // to this view model's LiveData.
        HttpUtil.getInstance().subscribe(obtainCloudService().obtainCloudVideoInfo(streamId))
                .notLoading()
                .Execute(observer);
    }

    /** As obtainCloudVideoInfo, for a row's GIF preview when none is cached. */
    public void obtainCloudVideoInfoForGif(String streamId, LoadingObserver<CloudVideoBean> observer) {
        obtainCloudVideoInfo(streamId, observer);
    }

    /**
     * Trial data package of a cellular device sn (REST packages/getDeviceTrailPkg with the x-token
     * utoken), posted to getDeviceTrailPkgMutableLiveData.
     */
    public void getDeviceTrailPkg(String utoken, String sn, String deviceType) {
        ABLogUtil.LOGI(TAG, "getDeviceTrailPkg " + sn + " " + deviceType, false);
        // Only utoken and sn are sent; deviceType appears only in the log line.
        HttpUtil.getInstance().subscribe(MainNetWorkWrapper.obtainDeviceService().getDeviceTrailPkg(utoken, sn))
                .notLoading()
                .Execute(new CallbackObserver<DeviceTrailPkg>() {
                    @Override
                    protected void _onError(NetWorkException e) {
                    }

                    @Override
                    protected void _onNext(DeviceTrailPkg pkg) {
                        getDeviceTrailPkgMutableLiveData().postValue(pkg);
                    }
                });
    }

    /**
     * Parses a decimal long. Anything unparsable, including null, whose NumberFormatException is
     * caught, yields 0, so a bad date string sends 0 instead of failing the request.
     */
    private static long parseLong(String value) {
        try {
            return Long.parseLong(value);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Blocking; call it off the main thread. Asks for server addresses of types 2, 3 and 4 with
     * the argument 5 for device did. It builds a P2pInfoBean from the answer, sends it to the
     * device over TocoLink and returns it. A response code other than 0 returns null before
     * anything is sent.
     */
    public P2pInfoBean getTocoLinkAddr(long did){
        List<Integer> addrTypes = new ArrayList<>();
        addrTypes.add(2);
        addrTypes.add(3);
        addrTypes.add(4);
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
        // Only rows of type 2 and type 3 are read, filling the TCP and UDP fields; rows of other
        // types, such as 4, are skipped. The raw "ip:port" strings of each such row go into
        // tcpLists or udpLists, including entries whose host is not IPv4, which the int arrays
        // leave out.
        for(ServerAddrRow row: serverAddrRows) {
            if (row.getType().getNumber() == 2){
                int len = row.getAddressListCount();
                List<Integer> tmpAddr = new ArrayList<>();
                List<Integer> tmpPort = new ArrayList<>();
                tcpLists.addAll(row.getAddressListList());
                for (int i = 0; i < len; i++) {
                    String info = row.getAddressList(i);
                    if (ABIPUtils.isIPv4Address(info.split(":")[0])){
                        tmpAddr.add(ABIPUtils.ip2Integer(info.split(":")[0]));
                        tmpPort.add(Integer.parseInt(info.split(":")[1]));
                    }
                }
                // The arrays are rebuilt from the current row alone. If two rows have type 2, the
                // later row's addresses replace the earlier ones, while tcpLists keeps the strings
                // of both.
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

        // The arrays start out empty, so an answer with no usable rows still gives zero-length
        // arrays, never null ones.
        P2pInfoBean result = new P2pInfoBean();
        // The did, uid, session id, both token pairs with their checksums and the transport mode
        // are copied from the response unchanged.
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

        // The bean is sent as the only CommandParam to the response's did as command 8, with a new
        // random int on each call.
        List<CommandParam> deviceInfo2List = new ArrayList<CommandParam>();
        deviceInfo2List.add(new CommandParam(result));
        Random random = new Random();
        TocoLinkManager.getInstance().sendCmd(response.getDataServerAddrListRes().getDid(), 8, random.nextInt(), deviceInfo2List);

        return result;
    }

    // ---- Device list page (MainDeviceHomeFragment / MainDeviceHomeMaxFragment) ----

    private static final String TAG = "CloudAlbumViewModel";

    /**
     * Set while the five-second TocoLink address retry loop runs, so a second loop is not started.
     */
    private volatile boolean isReconnectSwitch = false;
    /**
     * The running retry subscription, or null when no loop runs. In this class it is set only by
     * getAddrThread and cleared by its own tick, by stopGetAddrThread and by the -20403 error
     * path.
     */
    Disposable tocolinkTimer = null;
    /**
     * The callback for setRegionCopy. setServiceListInfoBeanMutableLiveData must set it before a
     * region copy answer arrives, because _onNext calls it without a null check.
     */
    private getRegionCopyResultMutableLiveData mRegionCopyResultLiveData;
    private MutableLiveData<ABOTAInfoBean> otaLiveDataHome;

    private void syncUserInfo(ABUser userBean) {
        ABUserWrapper.getInstance().insertUser(userBean);
    }

    /**
     * Firmware-update answers of the list's daily check, one per device (deviceToken and
     * newDevice set).
     */
    public MutableLiveData<ABOTAInfoBean> getOTALiveDataHome() {
        if (otaLiveDataHome == null) otaLiveDataHome = new MutableLiveData<>();
        return otaLiveDataHome;
    }

    /**
     * Old-platform device: asks the legacy server for a firmware update.
     */
    public void obtainOTAInfoHome(String deviceToken, String infoToken, String deviceTypeToken, String hardwareVersion, String softwareVersion) {
        // Only deviceToken is sent. infoToken, deviceTypeToken and both versions are accepted but
        // not passed on.
        HttpUtil.getInstance()
                .subscribe(SettingWrapper.obtainSettingService().getObtainOTAInfo(deviceToken, ABUtil.getCountryZipCode(), ABPackageInfoUtil.getAppVersionName()))
                .notLoading()
                .Execute(new CallbackObserver<ABOTAInfoBean>() {
                    @Override
                    protected void _onError(NetWorkException e) {
                    }

                    @Override
                    protected void _onNext(ABOTAInfoBean bean) {
                        // A null answer posts nothing. Each answer is tagged with its device token
                        // and newDevice false, so one LiveData can carry answers for many devices
                        // on both platforms.
                        if (bean != null) {
                            bean.setDeviceToken(deviceToken);
                            bean.setNewDevice(false);
                            getOTALiveDataHome().postValue(bean);
                        }
                    }
                });
    }

    /**
     * New-platform device: DevCheckUpdate with the device's firmware version number.
     */
    public void obtainOTAInfoGrpcHome(String deviceToken, long did, String devType, int versionNum) {
        HttpUtil.getInstance()
                .subscribe(GrpcApiClient.getInstance().checkDevUpdate(did, devType, versionNum))
                .ExecuteGrpc(new CallbackObserver<CommonResp>() {
                    @Override
                    protected void _onError(NetWorkException e) {
                    }

                    @Override
                    protected void _onNext(CommonResp value) {
                        // Any other payload case posts nothing, like an error, so only real update
                        // answers reach observers.
                        if (value.getDataCase() != CommonResp.DataCase.DATA_DEV_CHECK_UPDATE_RES) {
                            return;
                        }
                        DevCheckUpdateRes res = value.getDataDevCheckUpdateRes();
                        ABOTAInfoBean bean = new ABOTAInfoBean();
                        bean.setDeviceToken(deviceToken);
                        bean.setNewDevice(true);
                        bean.setDownloadUrl(res.getDownloadUrl());
                        bean.setDescription(res.getContent());
                        // The numeric value of the update policy enum becomes the bean's level.
                        bean.setLevel(res.getUpdatePolicyValue());
                        bean.setVersionCode(res.getVersionCode());
                        bean.setVersion(res.getVersionName());
                        bean.setMd5(res.getFileMd5());
                        getOTALiveDataHome().postValue(bean);
                    }
                });
    }

    /**
     * Wakes an old-platform device (state 2) before the list connects to it; the note goes to the
     * log.
     */
    public void wakeupDevice(String deviceToken, int state, String note) {
        ABLogUtil.LOGI(TAG, "wakeupDevice " + deviceToken + " " + note, false);
        // Fire and forget: the result and any error are both dropped, so the caller cannot tell
        // whether the wake-up succeeded.
        HttpUtil.getInstance()
                .subscribe(MainNetWorkWrapper.obtainDeviceService().wakeupDevice(deviceToken, state))
                .notLoading()
                .Execute(new CallbackObserver<Integer>() {
                    @Override
                    protected void _onError(NetWorkException e) {
                    }

                    @Override
                    protected void _onNext(Integer result) {
                    }
                });
    }

    /**
     * Loads the config of one device type (DevTypeConfigList for its config id) into the local
     * tables; true when it came. Blocking: call it off the main thread.
     */
    public boolean getConfigInfoById(int configId) {
        // A null response, a non-zero code or another payload case each return false before
        // anything is stored.
        CommonResp resp = GrpcApiClient.getInstance().getDevTypeConfig(configId);
        if (resp == null || resp.getCode() != 0 || resp.getDataCase() != CommonResp.DataCase.DATA_DEV_TYPE_CONFIG_LIST_RES) {
            return false;
        }
        Map<Integer, DevTypeConfig> configs = resp.getDataDevTypeConfigListRes().getDevConfigMap();
        // The answer maps config ids to configs. If the requested id is missing, nothing is
        // stored.
        if (!configs.containsKey(configId)) {
            return false;
        }
        // Each feature code this type sets is written, as text from getAnyValueInfo, into the map
        // returned by getCodeFlags. Codes the type does not set keep whatever entry that map
        // already had.
        Map<Integer, String> maps = FeatureConfig.getInstance().getCodeFlags();
        Map<Integer, AnyValue> values = configs.get(configId).getProdCfgMap();
        for (Integer code : values.keySet()) {
            maps.put(code, getAnyValueInfo(values.get(code)));
        }
        DevConfigs devConfigs = new DevConfigs();
        devConfigs.setConfigId(configId);
        devConfigs.setDevConfigs(maps);
        List<DevConfigs> list = new ArrayList<>();
        list.add(devConfigs);
        // The map is saved to the local table and also put into the in-memory global map under
        // configId, so later lookups by config id find it without reloading.
        ABDevConfigsWrapper.getInstance().insertDeviceConfigs(list);
        ABDevConfigsWrapper.getInstance().getGlobalAllDevice().put(configId, maps);
        return true;
    }

    /**
     * Asks for addresses of type 6 with the argument 5. For each row that has addresses, the
     * TocoLink session is initialized with the account id, that row's IPv4 servers and the local
     * new-platform devices that have a token.
     */
    public void getTocoLinkAddr() {
        List<Integer> addtypeList = new ArrayList<>();
        addtypeList.add(6);
        HttpUtil.getInstance().subscribe(ApiRequests.getInstance().getServerAddrsByType(addtypeList, 5))
                .ExecuteGrpc(new CallbackObserver<CommonResp>() {

                    @Override
                    protected void _onError(NetWorkException throwable) {
                        // Any error except -20403 starts the five-second retry loop. getAddrThread
                        // returns at once when a loop is already running, so repeated failures do
                        // not stack timers. -20403 ends a running loop and, when a timer existed,
                        // clears isReconnectSwitch.
                        if (throwable.getErrorCode() != -20403) {
                            getAddrThread();
                        } else {
                            if (tocolinkTimer != null) {
                                tocolinkTimer.dispose();
                                tocolinkTimer = null;
                                isReconnectSwitch = false;
                            }
                        }
                    }

                    @Override
                    protected void _onNext(CommonResp resultBean) {
                        List<ServerAddrRow> addressBeanList = resultBean.getDataServerAddrListRes().getListList();
                        // The account's id is later parsed with Long.parseLong for initLink2, so a
                        // stored user with a numeric id is required.
                        ABUser user = ABUserWrapper.getInstance().obtainUserInfo();

                        String tokenSrc = resultBean.getDataServerAddrListRes().getTokenSrc();

                        String tokenChecksumSrc = resultBean.getDataServerAddrListRes().getTokenChecksumSrc();

                        for (ServerAddrRow server : addressBeanList) {
                            int serverCount = server.getAddressListCount();
                            // A row with no addresses is skipped. Later rows are still processed.
                            if (serverCount == 0) {
                                continue;
                            }
                            List<Integer> ipaddress = new ArrayList<>();
                            List<Integer> portList = new ArrayList<>();
                            for (int i = 0; i < serverCount; i++) {
                                // entries are "ip:port"; only IPv4 addresses are used
                                String ip = server.getAddressList(i);

                                String[] array = ip.split(":");
                                String iPV4 = array[0];
                                if (ABIPUtils.isIPv4Address(iPV4)) {
                                    ipaddress.add(ABIPUtils.ip2Integer(array[0]));
                                    portList.add(Integer.parseInt(array[1]));
                                }
                            }
                            // count is the number of IPv4 entries kept, which can be less than
                            // serverCount. Three entries with one non-IPv4 host give count 2 and
                            // two-element arrays.
                            int[] targetip = new int[ipaddress.size()];
                            int[] port = new int[ipaddress.size()];
                            int count = ipaddress.size();
                            for (int i = 0; i < ipaddress.size(); i++) {
                                targetip[i] = ipaddress.get(i);
                                port[i] = portList.get(i);
                            }

                            List<DeviceNew> deviceNewBeanList = ABDeviceNewWrapper.getInstance().obtainAllDeviceNewDeviceThread();
                            List<String> tokens = new ArrayList<>();
                            for (int i = 0; i < deviceNewBeanList.size(); i++) {
                                if (!TextUtils.isEmpty(deviceNewBeanList.get(i).getToken())) {
                                    tokens.add(deviceNewBeanList.get(i).getToken());
                                }
                            }

                            // Only devices with a non-empty token are bound, in list order, with
                            // each did and token at matching indexes of the two arrays.
                            List<Long> tocolinkDids = new ArrayList<>();
                            List<String> tocolinkTokens = new ArrayList<>();
                            for (int i = 0; i < deviceNewBeanList.size(); i++) {
                                if (!TextUtils.isEmpty(deviceNewBeanList.get(i).getToken())) {
                                    tocolinkDids.add(deviceNewBeanList.get(i).getDid());
                                    tocolinkTokens.add(deviceNewBeanList.get(i).getToken());
                                }
                            }

                            long[] bindTocolinkDids = new long[tocolinkDids.size()];

                            String[] bindTocolinkTokens = new String[tocolinkDids.size()];

                            for (int i = 0; i < tocolinkDids.size(); i++) {
                                bindTocolinkDids[i] = tocolinkDids.get(i);
                                bindTocolinkTokens[i] = tocolinkTokens.get(i);
                            }

                            // The status is checked again for every row, so a later row in the
                            // same answer initializes only if the status is still not 0 at that
                            // point.
                            if (TocoLinkManager.getInstance().getLinkStatus() != 0) {
                                ABLogUtil.LOGI(TAG, "MainViewModel 设备Tocolink初始化======" + user.getId(), false);
                                TocoLinkManager.getInstance().initLink2(Long.parseLong(user.getId()), count, targetip, port, tokenSrc, tokenChecksumSrc, bindTocolinkDids, bindTocolinkTokens);
                            }

                        }

                    }
                });
    }

    /**
     * Starts the retry loop at most once. The first tick comes five seconds after subscribing,
     * then one every five seconds. A tick stops the loop when the link status is 0; otherwise it
     * calls getTocoLinkAddr, whose error path comes back here and returns at the flag check.
     */
    public void getAddrThread() {
        if (isReconnectSwitch) {
            return;
        }
        isReconnectSwitch = true;
        // Any leftover subscription is disposed before the new one replaces it, so at most one
        // timer started here keeps running.
        if (tocolinkTimer != null) {
            tocolinkTimer.dispose();
        }
        tocolinkTimer = Observable.interval(5, TimeUnit.SECONDS).subscribe(aLong -> {
            if (TocoLinkManager.getInstance().getLinkStatus() == 0) {
                isReconnectSwitch = false;
                tocolinkTimer.dispose();
                tocolinkTimer = null;
            } else {
                getTocoLinkAddr();
            }
        });

    }

    /**
     * Disposes the timer and clears the field and isReconnectSwitch, so a later failure can start
     * a new loop through getAddrThread.
     */
    public void stopGetAddrThread(boolean isReconnect) {
        if (tocolinkTimer != null) {
            tocolinkTimer.dispose();
            tocolinkTimer = null;
        }
        isReconnectSwitch = false;
    }

    /**
     * Reports the app with the given token. Only a DATA_APP_REPORT_RES answer stores the OS
     * release, phone model and encoded time zone in the APPCONFIGURE preferences; errors are
     * dropped.
     */
    public void uploadAppReport(String token){
        HttpUtil.getInstance().subscribe(ApiRequests.getInstance().appReport(token))
                .notLoading()
                .ExecuteGrpc(new CallbackObserver<CommonResp>() {

                    @Override
                    protected void _onError(NetWorkException throwable) {

                    }

                    @Override
                    protected void _onNext(CommonResp resultBean) {

                        if (resultBean.getDataCase().getNumber() == CommonResp.DataCase.DATA_APP_REPORT_RES.getNumber()) {

                            SPUtils.getInstance("APPCONFIGURE").put("OS_VERSION", Build.VERSION.RELEASE);
                            SPUtils.getInstance("APPCONFIGURE").put("PHONE_MODEL", ABPackageInfoUtil.getSystemModel());
                            // The time zone is stored as its value times 100 plus 5000, truncated:
                            // 8.0 gives 5800, -5.5 gives 4450 and 0 gives 5000.
                            SPUtils.getInstance("APPCONFIGURE").put("TIME_ZONE", (int)(ABTimeUtil.getNowTimeZone() * 100.0F + 5000.0F));

                        }
                    }
                });
    }

    /**
     * Copies the account to the current region with the given tokens. A success answer, payload
     * case 97 with code 0, becomes the local user: the uid as id, the phone passed here as mobile,
     * "1" in the password field, and the new token saved in preferences and set on the gRPC
     * channel.
     */
    public void setRegionCopy(String phone,String accessToken,String refreshToken) {
        HttpUtil.getInstance().subscribe(AccountClient.getInstance().copyRegion(accessToken,refreshToken))
                .notLoading()
                .ExecuteGrpc(new CallbackObserver<CommonResp>() {

                    @Override
                    protected void _onError(NetWorkException throwable) {
                        WidgetToast.showServerError(throwable.getErrorCode(),throwable.getMessage());
                    }

                    @Override
                    protected void _onNext(CommonResp loginResultBean) {

                        if (loginResultBean.getDataCase().getNumber() == 97 && loginResultBean.getCode() == 0) {
                            LoginRes loginRes = loginResultBean.getDataRegionCopyRes().getLoginRes();
                            String newPlatformToken = loginRes.getTokenBytes().toString();

                            ABUser userBean = new ABUser();
                            userBean.setId(loginRes.getUid() + "");
                            userBean.setPasswd("1");
                            userBean.setMobile(phone);
                            userBean.setNickname(loginRes.getNickname());
                            userBean.setImageUrl(loginRes.getImage());

                            SPUtils.getInstance().put("new_platform_app_token", loginRes.getToken());
                            SPUtils.getInstance().put("has_old_platform_device", loginRes.getHasOldDevice());

                            // When the account also has old-platform devices, javaData is parsed
                            // from JSON as a legacy login. Its auth token is stored, and its user
                            // token is put on the user before the user row is written.
                            if(loginRes.getHasOldDevice()){
                                //老版本
                                LoginResultBean oldLoginResult = new com.google.gson.Gson().fromJson(loginRes.getJavaData().toStringUtf8(), LoginResultBean.class);

                                ABToken token = new ABToken(oldLoginResult.getAuthToken());

                                ABTokenWrapper.getInstance().insertToken(token);
                                userBean.setToken(oldLoginResult.getUser().getToken());
                            }

                            // The channel token and the user row are set before the callback
                            // reports true, so code that reacts to true already sees the new
                            // login.
                            GrpcChannelManager.getInstance().setToken(loginRes.getToken());
                            syncUserInfo(userBean);
                            mRegionCopyResultLiveData.setRegionCopyResult(true);
                        }else{
                            // Another payload case or a non-zero code reports false. A transport
                            // failure shows a toast instead and reports nothing.
                            mRegionCopyResultLiveData.setRegionCopyResult(false);
                        }
                    }
                });
    }

    /**
     * Receives the outcome of setRegionCopy: true after the new login is stored, false otherwise.
     */
    public interface getRegionCopyResultMutableLiveData{
        void setRegionCopyResult(boolean copyCode);
    }

    /**
     * Holds one callback at a time; each call replaces the previous one.
     */
    public void setServiceListInfoBeanMutableLiveData(getRegionCopyResultMutableLiveData mRegionCopyResultLiveData) {
        this.mRegionCopyResultLiveData = mRegionCopyResultLiveData;
    }

    /**
     * Turns a typed protobuf value into text for the config tables. Numbers use their decimal
     * form, so a V_U32 of 7 gives "7" and a V_FLOAT of 1.5 gives "1.5". Booleans become "1" or
     * "0", and strings pass as they are. A value with no case set, or a case not listed, gives
     * null, which getConfigInfoById stores as that code's entry.
     */
    public String getAnyValueInfo(AnyValue anyValue)
    {

            if(anyValue.getValueCase() == AnyValue.ValueCase.V_S64){
                return anyValue.getVS64() + "";
            }else if(anyValue.getValueCase() == AnyValue.ValueCase.V_BOOL)
            {
                return anyValue.getVBool() ? "1" : "0";
            }else if(anyValue.getValueCase() == AnyValue.ValueCase.V_U32){
                return anyValue.getVU32() + "";
            }else if(anyValue.getValueCase() == AnyValue.ValueCase.V_U64)
            {
                return anyValue.getVU64() + "";
            }else if(anyValue.getValueCase() == AnyValue.ValueCase.V_S32)
            {
                return anyValue.getVS32() + "";
            }else if(anyValue.getValueCase() == AnyValue.ValueCase.V_FLOAT)
            {
                return anyValue.getVFloat() + "";
            }else if(anyValue.getValueCase() == AnyValue.ValueCase.V_DOUBLE)
            {
                return anyValue.getVDouble() + "";
            }else if(anyValue.getValueCase() == AnyValue.ValueCase.V_STRING)
            {
                return anyValue.getVString();
            }else if(anyValue.getValueCase() == AnyValue.ValueCase.V_BYTES)
            {
                // Bytes are decoded as UTF-8 text with toStringUtf8, as elsewhere in this class.
                return anyValue.getVBytes().toStringUtf8();
            }

        return null;
    }

}
