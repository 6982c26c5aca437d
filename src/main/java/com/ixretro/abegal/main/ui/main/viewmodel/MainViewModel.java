/*
 * Turns server answers and old-platform HTTP answers into stored records, preference flags and
 * LiveData updates for the main screens. Each request goes to HttpUtil.subscribe, either with or
 * without a loading view. Its CallbackObserver or LoadingObserver then writes through the database
 * wrappers and SPUtils, or posts to a LiveData that its getter creates on first use. The
 * preference flag has_old_platform_device is set by getJavaTokenGrpc and setRegionCopy, and it
 * decides whether the old-platform calls run at all. TocoLink address fetching shares
 * isReconnectSwitch and tocolinkTimer with a five-second retry loop, which onCleared ends;
 * setRegionCopy needs its listener set beforehand.
 */
package com.ixretro.abegal.main.ui.main.viewmodel;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.ixretro.abegal.configure.ConfigureWrapper;
import com.ixretro.abegal.main.MainNetWorkWrapper;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.setting.ui.viewmodel.SettingViewModel;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABIPUtils;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABPackageInfoUtil;
import com.ixretro.abegal.utils.ABParametersUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.config.FeatureConfig;
import com.ixretro.common.core.LibViewModel;
import com.ixretro.common.net.CallbackObserver;
import com.ixretro.common.net.ErrorMessages;
import com.ixretro.common.net.LoadingObserver;
import com.ixretro.common.service.IRefreshDeviceService;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.ABToken;
import com.ixretro.database.data.ABUser;
import com.ixretro.database.data.log.UplogBean;
import com.ixretro.database.data.login.HFLoginBean;
import com.ixretro.database.data.login.LoginResultBean;
import com.ixretro.database.data.login.ServiceListInfoBean;
import com.ixretro.database.data.main.AppCheckPopBean;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.data.main.DeviceResultBean;
import com.ixretro.database.data.main.DeviceTypeBean;
import com.ixretro.database.data.main.UpdataInfoBean;
import com.ixretro.database.data.main.UpdateH5PackageInfoBean;
import com.ixretro.database.data.p2p.P2pInfoBean;
import com.ixretro.database.data.result.ABCommandResultBean;
import com.ixretro.database.data.user.CustomDevConfigs;
import com.ixretro.database.data.user.DevConfigs;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.wrapper.ABCommandWrapper;
import com.ixretro.database.wrapper.ABCustomDevConfigsWrapper;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.database.wrapper.ABTokenWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_grpcapi.AccountClient;
import com.ixretro.lib_grpcapi.AnyValue;
import com.ixretro.lib_grpcapi.ApiRequests;
import com.ixretro.lib_grpcapi.AppCheckPopV2Res;
import com.ixretro.lib_grpcapi.AppCheckUpdateRes;
import com.ixretro.lib_grpcapi.CallRes;
import com.ixretro.lib_grpcapi.CommonResp;
import com.ixretro.lib_grpcapi.DeviceApiClient;
import com.ixretro.lib_grpcapi.GrpcApiClient;
import com.ixretro.lib_grpcapi.GrpcChannelManager;
import com.ixretro.lib_grpcapi.H5VersionReq;
import com.ixretro.lib_grpcapi.H5VersionRes;
import com.ixretro.lib_grpcapi.LoginRes;
import com.ixretro.lib_grpcapi.RegionAddress;
import com.ixretro.lib_grpcapi.RegionServer;
import com.ixretro.lib_grpcapi.RegionServersRes;
import com.ixretro.lib_grpcapi.RegisterSupport;
import com.ixretro.lib_grpcapi.ServerAddrRow;
import com.ixretro.lib_grpcapi.ThirdPartSupport;
import com.ixretro.lib_grpcapi.UserRegion;
import com.ixretro.lib_tocolink.CommandParam;
import com.ixretro.lib_tocolink.TocoLinkManager;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

/**
 * View model of the main page, its device tab, the Mine tab and the account screens: device
 * list loading, TocoLink addresses, push registration, region list, app report, update checks,
 * H5 packages, pop-ups, region copy and account deletion.
 */
public class MainViewModel extends LibViewModel {
    private static final String TAG = "MainViewModel";

    /**
     * False until the first device list of this page has arrived; screens reset it on start.
     */
    public boolean mFirstLoadSuccess = false;
    /**
     * Old-platform devices of the last list, kept for the pages that save them one by one.
     */
    public List<DeviceBean> mNeedSaveDevice = new ArrayList<>();

    /**
     * Legacy device list that firstLoadDevice posts after storing it.
     */
    private MutableLiveData<List<DeviceBean>> mFirstLoadDevice;
    /**
     * Stored new-platform devices, posted each time a TocoLink address row has been applied.
     */
    private MutableLiveData<List<DeviceNew>> mTocoLinkDevice;
    private MutableLiveData<String> mRefreshDevice;
    private MutableLiveData<Boolean> mIconVisible;
    private MutableLiveData<DeviceTypeBean> mDeviceTypeBean;
    private MutableLiveData<Boolean> mGetJavaTokenResult;
    private MutableLiveData<HFLoginBean> mHFLoginBean;
    private MutableLiveData<Integer> mUserRemindNumber;
    private MutableLiveData<Long> mVoiceCallResult;
    private MutableLiveData<UpdataInfoBean> mUpdataInfo;
    private MutableLiveData<UpdateH5PackageInfoBean> mUpdateH5PackageInfoBeanMutableLiveData;
    /**
     * Pop-up list from getAppPopV2Res, or null after a failed pop-up request.
     */
    private MutableLiveData<List<AppCheckPopBean>> mListMutableLiveData;
    private MutableLiveData<ServiceListInfoBean> mServiceListInfoBeanMutableLiveData;
    private MutableLiveData<Long> mNetTimeLiveData;
    /**
     * Region list of the account; null stands for a failed request or an unexpected answer.
     */
    private MutableLiveData<List<UserRegion>> mUserRegion;
    /**
     * Listener that setRegionCopy reports to. It stays null until
     * setServiceListInfoBeanMutableLiveData stores one, and both result branches of a delivered
     * region copy answer call it.
     */
    private getRegionCopyResultMutableLiveData mRegionCopyResultLiveData;

    /**
     * Set while the five-second TocoLink address retry loop runs, so a second loop is not started.
     */
    private volatile boolean isReconnectSwitch = false;
    /**
     * Subscription of the running retry loop, or null when none runs. It is volatile because the
     * loop's ticks can write it from another thread: Observable.interval delivers on RxJava's
     * computation scheduler by default, not on the thread that started the loop.
     */
    volatile Disposable tocolinkTimer = null;

    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Stores the user record through ABUserWrapper.insertUser; setRegionCopy calls it only once
     * the new user object is fully filled.
     */
    private void syncUserInfo(ABUser userBean) {
        ABUserWrapper.getInstance().insertUser(userBean);
    }

    /**
     * Renders a device configuration value as text for the config maps by checking its set case in
     * turn. Integer and floating cases go through string concatenation, so a float 1.5 gives
     * "1.5". A boolean gives "1" or "0", a string is returned as is, and bytes become UTF-8 text.
     * A value with no case set, or with a case not listed, gives null, and the caller puts that
     * null into its map under the key.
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
                // Bytes are decoded as UTF-8 text, the way toStringUtf8 is used elsewhere in this
                // class.
                return anyValue.getVBytes().toStringUtf8();
            }

        return null;
    }

    /**
     * Fetches the old-platform credential over gRPC without a loading view and reports true or
     * false on getJavaTokenResult. Only an answer with code 0 and data case number 57 counts as
     * success; its Java data holds JSON that is parsed into a LoginResultBean. The stored auth
     * token is replaced and the stored user's token is updated from that JSON.
     * has_old_platform_device is then set to true, which lets the gated old-platform calls here
     * run. A user must already be stored, since this updates that record instead of creating one.
     */
    public void getJavaTokenGrpc() {
        HttpUtil.getInstance().subscribe(AccountClient.getInstance().getJavaToken())
                .notLoading()
                .ExecuteGrpc(new CallbackObserver<CommonResp>() {

                    @Override
                    protected void _onError(NetWorkException throwable) {
                        getJavaTokenResult().postValue(false);
                    }

                    @Override
                    protected void _onNext(CommonResp resultBean) {
                        if (resultBean.getDataCase().getNumber() == 57 && resultBean.getCode() == 0)
                        {
                            LoginResultBean loginResultBean = new com.google.gson.Gson().fromJson(resultBean.getDataGetJavaTokenRes().getJavaData().toStringUtf8(), LoginResultBean.class);

                            ABToken tokenBean = new ABToken(loginResultBean.getAuthToken());

                            ABTokenWrapper.getInstance().insertToken(tokenBean);

                            ABUser userBean = ABUserWrapper.getInstance().obtainUserInfo();
                            userBean.setToken(loginResultBean.getUser().getToken());

                            ABUserWrapper.getInstance().updateUserInfo(userBean);
                            SPUtils.getInstance().put("has_old_platform_device", true);
                            getJavaTokenResult().postValue(true);
                        } else {
                            getJavaTokenResult().postValue(false);
                        }
                    }
                });


    }

    /**
     * Created on first call, like the other LiveData getters here, so callbacks and observers
     * share one instance for the view model's life.
     */
    public MutableLiveData<Boolean> getJavaTokenResult() {
        if(mGetJavaTokenResult == null){
            mGetJavaTokenResult = new MutableLiveData<>();
        }
        return mGetJavaTokenResult;
    }

    /**
     * Requests TocoLink addresses of type 6. On success it starts the link with the IPv4 addresses
     * found and with the devices that carry a token, then posts the stored new-platform devices to
     * getTocoLinkDevice. A failure with error code -20403 stops a running retry loop instead of
     * retrying. Any other failure calls getAddrThread, which starts the five-second loop unless
     * isReconnectSwitch is already set by a running loop or by getTocoLinkAddrNoExce.
     */
    public void getTocoLinkAddr() {
        List<Integer> addtypeList = new ArrayList<>();
        addtypeList.add(6);
        HttpUtil.getInstance().subscribe(ApiRequests.getInstance().getServerAddrsByType(addtypeList, 5))
                .ExecuteGrpc(new CallbackObserver<CommonResp>() {

                    @Override
                    protected void _onError(NetWorkException throwable) {
                        // -20403 ends retrying: the loop is disposed and its flag cleared, but
                        // only when a loop exists; with no loop the flag keeps whatever value it
                        // had.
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
                        ABUser user = ABUserWrapper.getInstance().obtainUserInfo();

                        String tokenSrc = resultBean.getDataServerAddrListRes().getTokenSrc();

                        String tokenChecksumSrc = resultBean.getDataServerAddrListRes().getTokenChecksumSrc();

                        // Rows are handled in order, and each builds its own address arrays, then
                        // calls initLink2 and postValue. A row with no addresses returns from the
                        // whole callback, so later rows are skipped and nothing more is posted.
                        for (ServerAddrRow server : addressBeanList) {
                            int serverCount = server.getAddressListCount();
                            if (serverCount == 0) {
                                return;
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
                            int[] targetip = new int[ipaddress.size()];
                            int[] port = new int[ipaddress.size()];
                            // count is the number of IPv4 entries kept: with three entries of
                            // which one is not IPv4, count is 2 and both arrays hold 2 values at
                            // matching indexes.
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

                            // Devices with an empty token are skipped, and did and token are added
                            // together, so index i of both lists always describes the same device.
                            // For example, tokens "a", "" and "c" give two pairs: the first and
                            // third devices'.
                            List<Long> tocolinkDids = new ArrayList<>();
                            List<String> tocolinkTokens = new ArrayList<>();
                            for (int i = 0; i < deviceNewBeanList.size(); i++) {
                                if (!TextUtils.isEmpty(deviceNewBeanList.get(i).getToken())) {
                                    tocolinkDids.add(deviceNewBeanList.get(i).getDid());
                                    tocolinkTokens.add(deviceNewBeanList.get(i).getToken());
                                }
                            }

                            // initLink2 takes plain arrays, so the pairs are copied into a long
                            // array and a String array, both of length tocolinkDids.size().
                            long[] bindTocolinkDids = new long[tocolinkDids.size()];

                            String[] bindTocolinkTokens = new String[tocolinkDids.size()];

                            for (int i = 0; i < tocolinkDids.size(); i++) {
                                bindTocolinkDids[i] = tocolinkDids.get(i);
                                bindTocolinkTokens[i] = tocolinkTokens.get(i);
                            }

                            // initLink2 runs only while getLinkStatus is not 0, the value the
                            // retry loop treats as its signal to stop. With status 0 the addresses
                            // are not applied again, but the device list is still posted.
                            if (TocoLinkManager.getInstance().getLinkStatus() != 0) {
                                ABLogUtil.LOGI(TAG, "MainViewModel 设备Tocolink初始化======" + user.getId(), false);
                                TocoLinkManager.getInstance().initLink2(Long.parseLong(user.getId()), count, targetip, port, tokenSrc, tokenChecksumSrc, bindTocolinkDids, bindTocolinkTokens);
                            }
                            // The whole stored device list is posted, including devices without a
                            // token. postValue keeps only the latest value until the main thread
                            // delivers it, so several rows in one answer may reach observers as
                            // one update.
                            getTocoLinkDevice().postValue(deviceNewBeanList);

                        }

                    }
                });
    }

    /**
     * Starts the retry loop. Every five seconds, starting five seconds after the call because
     * interval waits one full period, it checks the link status and either stops or asks for
     * addresses again. isReconnectSwitch stays true while the loop runs, so the getAddrThread
     * calls from failed retries return at once instead of stacking loops. Any subscription still
     * held in tocolinkTimer is disposed before the new one is stored.
     */
    public void getAddrThread() {
        if (isReconnectSwitch) {
            return;
        }
        isReconnectSwitch = true;
        if (tocolinkTimer != null) {
            tocolinkTimer.dispose();
        }
        tocolinkTimer = Observable.interval(5, TimeUnit.SECONDS).subscribe(aLong -> {
            if (TocoLinkManager.getInstance().getLinkStatus() == 0) {
                isReconnectSwitch = false;
                // The field is read into a local first because resetinterval on another thread may
                // set it to null between the check and the dispose call.
                Disposable timer = tocolinkTimer;
                if (timer != null) {
                    timer.dispose();
                }
                tocolinkTimer = null;
            } else {
                getTocoLinkAddr();
            }
        });

    }

    /**
     * Loads the old-platform command list for crcId and stores it through ABCommandWrapper only
     * when at least one result came back. An empty list or an error leaves the stored commands
     * unchanged.
     */
    public void obtainDeviceCommand(String crcId) {
        HttpUtil.getInstance().subscribe(MainNetWorkWrapper.obtainDeviceService().obtainDeviceCommandList(crcId))
                .notLoading()
                .Execute(new CallbackObserver<ABCommandResultBean>() {

                    @Override
                    protected void _onError(NetWorkException throwable) {
                    }

                    @Override
                    protected void _onNext(ABCommandResultBean aBCommandResultBean) {
                        if (aBCommandResultBean.getNumResults() > 0)
                            ABCommandWrapper.getInstance().insertCommandList(aBCommandResultBean.getResults());
                    }
                });
    }

    /**
     * Uploads log records in one request. The text must be JSON objects separated by commas,
     * because it is wrapped in brackets and read as a JSON array: '{"a":1},{"a":2}' becomes a list
     * of two records. Text that is not valid JSON makes Gson throw here, before any request is
     * made. The answer and any error of the upload are ignored.
     */
    public void obtainLoggingUpload(String logging){
        String logging2 =  logging.substring(0,logging.length());
        UplogBean uplogBean = new UplogBean();

        Gson gson = new Gson();
        Type type = new TypeToken<List<UplogBean.RecordsDTO>>(){}.getType();
        List<UplogBean.RecordsDTO> recordsDTOList = gson.fromJson("[" + logging2 + "]", type);

        uplogBean.setIndex("tcloud");
        uplogBean.setRecords(recordsDTOList);

        HttpUtil.getInstance().subscribe(ConfigureWrapper.obtaiLoggingService().upLog(uplogBean))
                .notLoading()
                .Execute(new CallbackObserver() {
                    @Override
                    protected void _onError(NetWorkException throwable) {

                    }

                    @Override
                    protected void _onNext(Object o) {

                    }
                });
    }

    /**
     * Copies the account to the current region with the given tokens and rebuilds the local login
     * from the answer. Only code 0 with data case number 97 counts as success. The user record is
     * then built from the returned uid, nickname and image plus the phone argument. The
     * new-platform token goes to preferences and to the gRPC channel, and has_old_platform_device
     * takes the answer's value. Other delivered answers report false to the listener; a failed
     * request shows a server error toast and does not call the listener.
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

                            // Both preference values are written before the old-device branch, so
                            // has_old_platform_device becomes false whenever the answer reports no
                            // old devices.
                            SPUtils.getInstance().put("new_platform_app_token", loginRes.getToken());
                            SPUtils.getInstance().put("has_old_platform_device", loginRes.getHasOldDevice());

                            // With old devices, the Java data JSON supplies both the stored auth
                            // token and the user's token, read the same way as in
                            // getJavaTokenGrpc.
                            if(loginRes.getHasOldDevice()){
                                //老版本
                                LoginResultBean oldLoginResult = new com.google.gson.Gson().fromJson(loginRes.getJavaData().toStringUtf8(), LoginResultBean.class);

                                ABToken token = new ABToken(oldLoginResult.getAuthToken());

                                ABTokenWrapper.getInstance().insertToken(token);
                                userBean.setToken(oldLoginResult.getUser().getToken());
                            }

                            // The channel token is set before the user is stored and the listener
                            // is told, so any request the listener starts comes after the channel
                            // has the new token.
                            GrpcChannelManager.getInstance().setToken(loginRes.getToken());
                            syncUserInfo(userBean);
                            mRegionCopyResultLiveData.setRegionCopyResult(true);
                        }else{
                            mRegionCopyResultLiveData.setRegionCopyResult(false);
                        }
                    }
                });
    }

    /**
     * Callback for setRegionCopy: true after a successful copy, false for any other delivered
     * answer.
     */
    public interface getRegionCopyResultMutableLiveData{
        void setRegionCopyResult(boolean copyCode);
    }

    /**
     * Sets the listener that setRegionCopy reports to. Call it before setRegionCopy, since both
     * result branches use the field without a null check.
     */
    public void setServiceListInfoBeanMutableLiveData(getRegionCopyResultMutableLiveData mRegionCopyResultLiveData) {
        this.mRegionCopyResultLiveData = mRegionCopyResultLiveData;
    }

    /**
     * Disposes the retry loop's subscription if one is held. The field and isReconnectSwitch are
     * left as they are, so getAddrThread keeps returning at once until resetinterval clears the
     * flag.
     */
    public void stopGetAddrThread(boolean isReconnect) {
        if (tocolinkTimer != null) {
            tocolinkTimer.dispose();
        }
    }

    /**
     * Reports the app to the server. When the answer carries the app report data, the OS version,
     * phone model and time zone are cached in the APPCONFIGURE preferences. Only the data case is
     * checked, not the code, and errors are ignored.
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
                            // The time zone is scaled by 100 and shifted by 5000 before the int
                            // cast: 8.0 gives 5800 and -5.5 gives 4450, so zones from -50 upward
                            // stay non-negative.
                            SPUtils.getInstance("APPCONFIGURE").put("TIME_ZONE", (int)(ABTimeUtil.getNowTimeZone() * 100.0F + 5000.0F));

                        }
                    }
                });
    }

    /**
     * Sends a call request and passes a CallRes to interCallRes only when it is not null; failures
     * show a server error toast and the callback is not called.
     */
    public void sendCallReq(int type, String token, String value, FragmentManager manager,SettingViewModel.InterCallRes interCallRes) {
        HttpUtil.getInstance()
                .subscribe(ApiRequests.getInstance().call(type, token, value))
                .notLoading()
                .ExecuteCallGrpc(new LoadingObserver<CallRes>(manager) {
                    @Override
                    protected void _onError(NetWorkException e) {
                        WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
                    }

                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.O)
                    protected void _onNext(CallRes value) {
                        if (value != null) {
                            interCallRes.callResCallBack(value);
                        }
                    }
                });
    }

    /**
     * Looks up a device type by its token and builds a DeviceTypeBean from the answer, together
     * with its product and custom configs. Both config maps are converted value by value with
     * getAnyValueInfo, stored under their config ids through the config wrappers, and set on the
     * bean, which is then posted to getDeviceTypeBean. Only the data case is checked, not the
     * code; an answer with another data case posts nothing.
     */
    public void getDeviceTypeGrpc(String token) {
        HttpUtil.getInstance()
                .subscribe(GrpcApiClient.getInstance().getDevTypeByToken(token,0))
        .notLoading()
        .ExecuteGrpc(new CallbackObserver<CommonResp>() {
            @Override
            protected void _onError(NetWorkException e) {
                WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
            }
            @Override
            protected void _onNext(CommonResp value) {
                if (value.getDataCase().getNumber() ==
                        CommonResp.DataCase.DATA_DEV_TYPE_BY_TOKEN_RES.getNumber()) {
                    DeviceTypeBean deviceTypeBean = new DeviceTypeBean();
                    deviceTypeBean.setDeviceToken(token);
                    deviceTypeBean.setDeviceType(value.getDataDevTypeByTokenRes().getDevTypeName());
                    deviceTypeBean.setDid(value.getDataDevTypeByTokenRes().getDid());
                    deviceTypeBean.setOldDevice(value.getDataDevTypeByTokenRes().getIsOldDevice());
                    deviceTypeBean.setConfigId(value.getDataDevTypeByTokenRes().getConfigId());
                    deviceTypeBean.setCustomConfigId(value.getDataDevTypeByTokenRes().getCustDefCfgId());
                    deviceTypeBean.setBindStatus(value.getDataDevTypeByTokenRes().getBindStatus());
                    deviceTypeBean.setSupport_region(value.getDataDevTypeByTokenRes().getSupportRegion());
                    deviceTypeBean.setRegion(value.getDataDevTypeByTokenRes().getRegion());
                    // Product config entries are put into the map returned by
                    // FeatureConfig.getCodeFlags, so a key sent by the server replaces the flag
                    // with the same key: key 3 holding a V_BOOL true is stored as "1".
                    Map<Integer, String> devConfigs = FeatureConfig.getInstance().getCodeFlags();
                    Map<Integer, AnyValue> prodCfg = value.getDataDevTypeByTokenRes().getDevConfig().getProdCfgMap();
                    for (Integer key : prodCfg.keySet()) {
                        devConfigs.put(key, getAnyValueInfo(prodCfg.get(key)));
                    }
                    DevConfigs devConfigsBean = new DevConfigs();
                    devConfigsBean.setConfigId(deviceTypeBean.getConfigId());
                    devConfigsBean.setDevConfigs(devConfigs);
                    List<DevConfigs> listdevConfig = new ArrayList<>();
                    // Each config map is saved as a one-element list because the wrappers take
                    // lists.
                    listdevConfig.add(devConfigsBean);
                    ABDevConfigsWrapper.getInstance().insertDeviceConfigs(listdevConfig);

                    deviceTypeBean.setDevConfigs(devConfigs);

                    // Custom config values go into a fresh map, so they never mix with the feature
                    // flags; an empty custom config saves an empty map under the custom config id.
                    Map<Integer, String> custDefCfg = new HashMap<>();
                    Map<Integer, AnyValue> prodCfg1 = value.getDataDevTypeByTokenRes().getCustDefCfg().getProdCfgMap();
                    for (Integer key1 : prodCfg1.keySet()) {
                        custDefCfg.put(key1, getAnyValueInfo(prodCfg1.get(key1)));
                    }
                    CustomDevConfigs customDevConfigsBean = new CustomDevConfigs();
                    customDevConfigsBean.setConfigId(deviceTypeBean.getCustomConfigId());
                    customDevConfigsBean.setCustomDevConfigs(custDefCfg);
                    List<CustomDevConfigs> listcustomDevConfig = new ArrayList<>();
                    listcustomDevConfig.add(customDevConfigsBean);
                    ABCustomDevConfigsWrapper.getInstance().insertDeviceConfigs(listcustomDevConfig);
                    deviceTypeBean.setCustomDevConfigs(custDefCfg);

                    getDeviceTypeBean().postValue(deviceTypeBean);
                }
            }
        });

    }

    /**
     * Asks for the latest H5 packages for versionName and posts one UpdateH5PackageInfoBean
     * holding every returned version. A failed request posts null, so observers can stop waiting,
     * and shows a server error toast. An answer with a non-zero code, or with a data case other
     * than 19, posts nothing.
     */
    public void obtainUpdateH5Package(String versionName, H5VersionReq.Version.VersionBuilder builder){
        HttpUtil.getInstance()
        .subscribe(ApiRequests.getInstance().getH5Version(versionName,builder))
        .notLoading()
        .ExecuteGrpc(new CallbackObserver<CommonResp>() {
            @Override
            protected void _onError(NetWorkException e) {
                getUpdateH5PackageInfo().postValue(null);
                WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
            }
            @Override
            protected void _onNext(CommonResp value) {
                if (value.getCode() == 0 && value.getDataCase().getNumber() == 19) {
                    H5VersionRes res = value.getDataH5VersionRes();
                    UpdateH5PackageInfoBean bean = new UpdateH5PackageInfoBean();
                    bean.setH5TypeMax(res.getH5TypeMax());
                    List<H5VersionRes.Version> list = res.getVersionsList();
                    List<UpdateH5PackageInfoBean.VersionInfo> versionInfoList = new ArrayList<>();
                    // An empty version list still posts a bean, with an empty versions list and
                    // the returned h5TypeMax.
                    if (list!=null&&list.size()>0){
                        for (H5VersionRes.Version version:list){
                            UpdateH5PackageInfoBean.VersionInfo versionInfo = new UpdateH5PackageInfoBean.VersionInfo();
                            versionInfo.setH5Type(version.getH5Type());
                            versionInfo.setFileMd5(version.getFileMd5());
                            versionInfo.setDownloadUrl(version.getDownloadUrl());
                            versionInfo.setLatestVersion(version.getLatestVersion());
                            versionInfoList.add(versionInfo);
                        }
                    }
                    bean.setVersions(versionInfoList);
                    getUpdateH5PackageInfo().postValue(bean);
                }
            }
        });
    }

    public MutableLiveData<UpdateH5PackageInfoBean> getUpdateH5PackageInfo() {
        if (mUpdateH5PackageInfoBeanMutableLiveData == null) {
            mUpdateH5PackageInfoBeanMutableLiveData = new MutableLiveData<>();
        }
        return mUpdateH5PackageInfoBeanMutableLiveData;
    }

    /**
     * Fetches server addresses of types 2, 3 and 4 for one device and builds a P2pInfoBean from
     * them. Before returning it, it sends the bean to that device through TocoLinkManager command
     * 8. getServerAddrs hands back the answer itself rather than an observable, so the bean is
     * complete when this method returns. A non-zero code returns null and sends nothing.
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
        // Type 2 rows fill the TCP arrays and type 3 rows fill the UDP arrays, keeping only IPv4
        // entries as getTocoLinkAddr() does. The raw strings, non-IPv4 ones included, go to the
        // lists. Type 4 rows match neither branch. If two rows share a type, the second row's
        // arrays replace the first's, while its strings are added to the list.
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

        // Arrays with no matching row stay the empty arrays made above, so the bean never holds
        // null address arrays.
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

        List<CommandParam> deviceInfo2List = new ArrayList<CommandParam>();
        deviceInfo2List.add(new CommandParam(result));
        Random random = new Random();
        // The bean is the only command parameter, and the third argument is a fresh random int on
        // each call.
        TocoLinkManager.getInstance().sendCmd(response.getDataServerAddrListRes().getDid(), 8, random.nextInt(), deviceInfo2List);

        return result;
    }

    public MutableLiveData<DeviceTypeBean> getDeviceTypeBean() {
        if (mDeviceTypeBean == null) {
            mDeviceTypeBean = new MutableLiveData<>();
        }
        return mDeviceTypeBean;
    }

    /**
     * Loads the list of region servers with a loading view. An answer of data case 85 with at
     * least one region is converted to a ServiceListInfoBean and posted. An empty region list
     * falls back to the copy kept in service/serviceList.txt under the app's files directory,
     * which is posted only if the file exists and parses. Errors are logged and shown as a server
     * error toast; other data cases post nothing.
     */
    public void getRegionServersGrpc(int version, FragmentManager manager) {
        HttpUtil.getInstance().subscribe(ApiRequests.getInstance().regionServers(version))
                .showViewLoading()
                .ExecuteGrpc(new LoadingObserver<CommonResp>(manager) {
                    @Override
                    protected void _onError(NetWorkException exception) {
                        ABLogUtil.LOGI(TAG, " sendSMSCode mobile getErrorCode: " + exception.getMessage(), false);
                        WidgetToast.showServerError(exception.getErrorCode(), exception.getMessage());
                    }

                    @Override
                    protected void _onNext(CommonResp response) {
                        if (response.getDataCase().getNumber() == 85) {
                            RegionServersRes regionServersRes = response.getDataRegionServersRes();
                            ServiceListInfoBean mServiceListInfo = new ServiceListInfoBean();
                            mServiceListInfo.setVersion(regionServersRes.getVersion());
                            ArrayList<ServiceListInfoBean.ServiceInfo> mListService = new ArrayList<>();
                            List<RegionServer> list = regionServersRes.getListList();
                            // For each region, the region map, names, addresses, third-party
                            // support and register support are copied field by field; a region
                            // with no addresses never has its address list set.
                            if (list != null && list.size() > 0) {
                                //更新数据
                                mServiceListInfo.setRegionMap(regionServersRes.getRegionMapMap());
                                for (RegionServer regionServer : list) {
                                    ServiceListInfoBean.ServiceInfo serviceInfo = new ServiceListInfoBean.ServiceInfo();
                                    serviceInfo.setRegionNames(regionServer.getNamesMap());
                                    serviceInfo.setRegion(regionServer.getRegion());
                                    List<ServiceListInfoBean.ServiceInfo.RegionAddress> regionAddressList = new ArrayList<>();
                                    List<RegionAddress> regionAddresses = regionServer.getAddressList();
                                    if (regionAddresses != null && regionAddresses.size() > 0) {
                                        for (RegionAddress regionAddress : regionAddresses) {
                                            ServiceListInfoBean.ServiceInfo.RegionAddress mServiceListInfoAddress = new ServiceListInfoBean.ServiceInfo.RegionAddress();
                                            mServiceListInfoAddress.setFeedback(regionAddress.getFeedback());
                                            mServiceListInfoAddress.setFlow_recharge(regionAddress.getFlowRecharge());
                                            mServiceListInfoAddress.setGrpc(regionAddress.getGrpc());
                                            mServiceListInfoAddress.setLog_upload(regionAddress.getLogUpload());
                                            mServiceListInfoAddress.setPrivacy(regionAddress.getPrivacy());
                                            mServiceListInfoAddress.setService(regionAddress.getService());
                                            mServiceListInfoAddress.setWhats_wrong_live(regionAddress.getWhatsWrongLive());
                                            regionAddressList.add(mServiceListInfoAddress);
                                        }
                                        serviceInfo.setServiceAddress(regionAddressList);
                                    }
                                    ThirdPartSupport thirdPartSupport = regionServer.getThirdPartSupport();
                                    if (thirdPartSupport != null) {
                                        ServiceListInfoBean.ServiceInfo.ThirdPartSupport mThird = new ServiceListInfoBean.ServiceInfo.ThirdPartSupport();
                                        mThird.setSupport_apple(thirdPartSupport.getSupportApple());
                                        mThird.setSupport_facebook(thirdPartSupport.getSupportFacebook());
                                        mThird.setSupport_twitter(thirdPartSupport.getSupportTwitter());
                                        mThird.setSupport_wechat(thirdPartSupport.getSupportWechat());
                                        serviceInfo.setThirdPartSupport(mThird);
                                    }
                                    RegisterSupport registerSupport = regionServer.getRegisterSupport();
                                    if (registerSupport != null) {
                                        ServiceListInfoBean.ServiceInfo.RegisterSupport mRegisterSupport = new ServiceListInfoBean.ServiceInfo.RegisterSupport();
                                        mRegisterSupport.setSupport_email(registerSupport.getSupportEmail());
                                        mRegisterSupport.setSupport_phone(registerSupport.getSupportPhone());
                                        serviceInfo.setRegisterSupport(mRegisterSupport);
                                    }
                                    mListService.add(serviceInfo);
                                }
                                mServiceListInfo.setInfoList(mListService);
                                getServiceListInfoBeanMutableLiveData().postValue(mServiceListInfo);
                            } else {
                                //去读本地
                                String path = Utils.getApp().getFilesDir().getAbsolutePath() + "/service";
                                // The cached file is read as JSON in the ServiceListInfoBean
                                // shape; if GsonUtils returns null, observers get no post.
                                File file = new File(path + "/serviceList.txt");
                                if (file.exists()) {
                                    String mStr = ABFileUtil.getFileContent(file);
                                    ServiceListInfoBean serviceListInfoBean = GsonUtils.fromJson(mStr, ServiceListInfoBean.class);
                                    if (serviceListInfoBean != null) getServiceListInfoBeanMutableLiveData().postValue(serviceListInfoBean);
                                }
                            }
                        }
                    }


                });
    }

    /**
     * Logs in to the service at baseUrl with the user name and email, sending from as 4, and posts
     * the HFLoginBean to getHFLoginBean. Errors are turned into text through ErrorMessages before
     * logging and toasting, so the toast shows that text rather than the raw exception message.
     */
    public void loginHF(String baseUrl, String userName, String email, FragmentManager manager) {
        HttpUtil.getInstance().subscribe(MainNetWorkWrapper.obtainSelfServiceForHF(baseUrl).userLoginHF(ABParametersUtil.getInstance()
                .addParameters("user_name", userName)
                .addParameters("email", email)
                .addParameters("from", Integer.valueOf(4))
                .build()))
                .showViewLoading()
                .Execute(new LoadingObserver<HFLoginBean>(manager) {
                    @Override
                    protected void _onError(NetWorkException exception) {
                        String error = ErrorMessages.getMessage(exception.getErrorCode(), exception.getMessage());
                        ABLogUtil.LOGI(TAG, "loginHF: " + error, false);
                        WidgetToast.showServerError(exception.getErrorCode(), error);
                    }

                    @Override
                    protected void _onNext(HFLoginBean response) {
                        ABLogUtil.LOGI(TAG, "loginHF: success", false);
                        getHFLoginBean().postValue(response);
                    }
                });
    }

    /**
     * Asks which pop-ups to show for the given timestamp and seconds, and posts them as
     * AppCheckPopBean objects. Only code 0 with data case number 105 posts a list; a failed
     * request posts null, and other answers post nothing.
     */
    public void getAppPopV2Res(long timestamp, int seconds) {
        HttpUtil.getInstance().subscribe(ApiRequests.getInstance().appCheckPopV2(timestamp, seconds))
                .notLoading()
                .ExecuteGrpc(new CallbackObserver<CommonResp>() {
                    @Override
                    protected void _onError(NetWorkException exception) {
                        getListMutableLiveData().postValue(null);
                    }

                    @Override
                    protected void _onNext(CommonResp response) {
                        if (response.getCode() == 0 && response.getDataCase().getNumber() == 105) {
                            //有数据
                            AppCheckPopV2Res appCheckPopV2Res = response.getDataAppCheckPopV2Res();
                            List<AppCheckPopBean> mNewPopBeanList = new ArrayList<>();
                            for (int i = 0; i < appCheckPopV2Res.getPopInfoList().size(); i++) {
                                AppCheckPopBean mPopBean = new AppCheckPopBean();
                                // Pop data bytes are kept as Base64 text with the DEFAULT flag,
                                // which adds line breaks to long output; readers must
                                // Base64-decode it to get the bytes back.
                                mPopBean.setPop_data(Base64.encodeToString(appCheckPopV2Res.getPopInfoList().get(i).getPopData().toByteArray(), Base64.DEFAULT));
                                mPopBean.setPopId(appCheckPopV2Res.getPopInfoList().get(i).getPopId());
                                AppCheckPopBean.PolicyBean mNewPolicyBean = new AppCheckPopBean.PolicyBean();
                                mNewPolicyBean.setPop_interval_seconds(appCheckPopV2Res.getPopInfoList().get(i).getPopPolicy().getPopIntervalSeconds());
                                mNewPolicyBean.setPop_max_times(appCheckPopV2Res.getPopInfoList().get(i).getPopPolicy().getPopMaxTimes());
                                mNewPolicyBean.setPop_policy(appCheckPopV2Res.getPopInfoList().get(i).getPopPolicy().getPopPolicy());
                                mNewPolicyBean.setLevel(appCheckPopV2Res.getPopInfoList().get(i).getPopPolicy().getLevel());
                                mPopBean.setPopPolicy(mNewPolicyBean);
                                mPopBean.setPopType(appCheckPopV2Res.getPopInfoList().get(i).getPopType());
                                mNewPopBeanList.add(mPopBean);
                            }

                            getListMutableLiveData().postValue(mNewPopBeanList);

                        }

                    }

                });

    }

    public MutableLiveData<List<AppCheckPopBean>> getListMutableLiveData() {
        if (mListMutableLiveData == null) {
            mListMutableLiveData = new MutableLiveData<>();
        }
        return mListMutableLiveData;
    }

    /**
     * Loads the device list: new-platform devices through the refresh provider (it fills the
     * device table the pages observe) and, for accounts with old devices, the legacy list, which
     * is stored and posted to getFirstLoadDevice.
     */
    public void firstLoadDevice(FragmentManager fragmentManager) {
        // The refresh provider runs on every call, before the flag check, so new-platform devices
        // load even for accounts without old devices.
        ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();
        if (!SPUtils.getInstance().getBoolean("has_old_platform_device", false)) {
            // Without old-platform devices there is no second request, so the first load counts as
            // done at once.
            mFirstLoadSuccess = true;
            return;
        }
        HttpUtil.getInstance().subscribe(MainNetWorkWrapper.obtainDeviceService().obtainDeviceList())
                .notLoading()
                .Execute(new CallbackObserver<DeviceResultBean>() {
                    @Override
                    protected void _onError(NetWorkException throwable) {
                        // Errors are only logged: mFirstLoadSuccess keeps its earlier value and
                        // nothing is posted.
                        ABLogUtil.LOGE(TAG, "firstLoadDevice _onError" + throwable, false, true);
                    }

                    @Override
                    protected void _onNext(DeviceResultBean deviceResultBean) {
                        // A null body or a null results list also leaves the flag and the stored
                        // devices untouched. An empty list still counts as success, is passed to
                        // refreshDevice and is posted.
                        if (deviceResultBean != null && deviceResultBean.getResults() != null) {
                            mFirstLoadSuccess = true;
                            ABDeviceWrapper.getInstance().refreshDevice(deviceResultBean.getResults());
                            getFirstLoadDevice().postValue(deviceResultBean.getResults());
                        }
                    }
                });
    }

    /**
     * Fetches the TocoLink addresses without starting the retry loop on failure.
     */
    public void getTocoLinkAddrNoExce() {
        // Setting the flag first makes the getAddrThread call in the error path return at once.
        // The flag stays set afterwards, so later failures do not start a loop either until
        // something clears the flag, as resetinterval does.
        isReconnectSwitch = true;
        getTocoLinkAddr();
    }

    /**
     * Ends a running retry loop and clears its flag, so the next failure may start a new one.
     */
    public void resetinterval() {
        // With no loop running, this only clears the flag.
        if (tocolinkTimer != null) {
            tocolinkTimer.dispose();
            tocolinkTimer = null;
        }
        isReconnectSwitch = false;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Ending the loop here keeps its timer from calling getTocoLinkAddr after the view model
        // is gone.
        resetinterval();
    }

    /**
     * Reads the configuration server host of the old platform.
     */
    public void obtainConfServerPort() {
        // Runs only for accounts with old-platform devices, and the answer and any error are
        // ignored here.
        if (!SPUtils.getInstance().getBoolean("has_old_platform_device", false)) {
            return;
        }
        HttpUtil.getInstance().subscribe(MainNetWorkWrapper.obtainDeviceService().obtainConfHost())
                .notLoading()
                .Execute(new CallbackObserver<Object>() {
                    @Override
                    protected void _onError(NetWorkException throwable) {
                    }

                    @Override
                    protected void _onNext(Object o) {
                    }
                });
    }

    /**
     * Renews the old-platform credential (Java token) after the network came back.
     */
    public void credentialV2() {
        // Skipped unless has_old_platform_device is set, so accounts with only new-platform
        // devices make no old-platform request.
        if (!SPUtils.getInstance().getBoolean("has_old_platform_device", false)) {
            return;
        }
        getJavaTokenGrpc();
    }

    /**
     * Binds a device shared through the old platform.
     */
    public void bindShareDevice(String token, FragmentManager fragmentManager) {
        HttpUtil.getInstance().subscribe(MainNetWorkWrapper.obtainSelfService().bindShareDevice(token))
                .showViewLoading()
                .Execute(new LoadingObserver<String>(fragmentManager) {
                    @Override
                    protected void _onNext(String s) {
                        // On success, R.string.server_error_200120 is shown as the success toast
                        // and the device list is refreshed through the refresh provider; errors go
                        // through ErrorMessages before their toast.
                        WidgetToast.showSuccess(ABResourcesUtil.getString(R.string.server_error_200120));
                        ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        WidgetToast.showServerError(e.getErrorCode(), ErrorMessages.getMessage(e.getErrorCode(), e.getMessage()));
                    }
                });
    }

    /**
     * Accepts a share code (ShareDevInfo, the device is added at once).
     */
    public void bindShareDeviceGrpc(String shareCode, FragmentManager fragmentManager) {
        // Sends the share code with a second argument of 1. A code-0 answer shows the success
        // toast and refreshes devices; a delivered answer with a non-zero code shows nothing.
        HttpUtil.getInstance().subscribe(DeviceApiClient.getInstance().shareDevInfo(shareCode, 1))
                .showViewLoading()
                .ExecuteGrpc(new LoadingObserver<CommonResp>(fragmentManager) {
                    @Override
                    protected void _onNext(CommonResp response) {
                        if (response.getCode() == 0) {
                            WidgetToast.showSuccess(ABResourcesUtil.getString(R.string.server_error_200120));
                            ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();
                        }
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
                    }
                });
    }

    /**
     * Answers a share invitation message: shareStatus 1 accepts, 2 declines.
     */
    public void bindShareDeviceGrpc(int msgId, int shareStatus, FragmentManager fragmentManager) {
        HttpUtil.getInstance().subscribe(ApiRequests.getInstance().shareDevOpt(msgId, shareStatus))
                .showViewLoading()
                .ExecuteGrpc(new LoadingObserver<CommonResp>(fragmentManager) {
                    @Override
                    protected void _onNext(CommonResp response) {
                        // Only an accepted invitation (shareStatus 1) with code 0 shows the toast
                        // and refreshes; a successful decline ends without any message.
                        if (response.getCode() == 0 && shareStatus == 1) {
                            WidgetToast.showSuccess(ABResourcesUtil.getString(R.string.server_error_200120));
                            ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();
                        }
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
                    }
                });
    }

    /**
     * Number of unread reminders (UserRemind: reminders + feedback answers).
     */
    public void getRemindMessageNumberGrpc(FragmentManager fragmentManager) {
        HttpUtil.getInstance().subscribe(ApiRequests.getInstance().userRemind())
                .notLoading()
                .ExecuteGrpc(new CallbackObserver<CommonResp>() {
                    @Override
                    protected void _onError(NetWorkException throwable) {
                    }

                    @Override
                    protected void _onNext(CommonResp response) {
                        if (response.getCode() == 0 && response.getDataCase() == CommonResp.DataCase.DATA_USER_REMIND_RES) {
                            // The posted count is the sum of the two counters: 3 reminders and 2
                            // feedback answers post 5. Errors and other answers leave the last
                            // count in place.
                            getUserRemindNumber().postValue(response.getDataUserRemindRes().getMsgRemind() + response.getDataUserRemindRes().getMsgFeedback());
                        }
                    }
                });
    }

    /**
     * Old-platform message count.
     */
    public void obtainMessagNumber() {
        // Same gate as the other old-platform calls; the answer and any error are ignored.
        if (!SPUtils.getInstance().getBoolean("has_old_platform_device", false)) {
            return;
        }
        HttpUtil.getInstance().subscribe(MainNetWorkWrapper.obtainDeviceService().obtainMessageNum())
                .notLoading()
                .Execute(new CallbackObserver<Object>() {
                    @Override
                    protected void _onError(NetWorkException throwable) {
                    }

                    @Override
                    protected void _onNext(Object o) {
                    }
                });
    }

    /**
     * Asks whether a newer app version exists (AppCheckUpdate) and posts it to getUpdataInfo.
     */
    public void obtainUpdataInfoGrpc() {
        // The app's own package name is sent, so the server answers for this package. Errors are
        // ignored and leave the last update info in place.
        HttpUtil.getInstance().subscribe(ApiRequests.getInstance().appCheckUpdate(getApplication().getPackageName()))
                .notLoading()
                .ExecuteGrpc(new CallbackObserver<CommonResp>() {
                    @Override
                    protected void _onError(NetWorkException throwable) {
                    }

                    @Override
                    protected void _onNext(CommonResp response) {
                        if (response.getCode() == 0 && response.getDataCase() == CommonResp.DataCase.DATA_APP_CHECK_UPDATE_RES) {
                            AppCheckUpdateRes res = response.getDataAppCheckUpdateRes();
                            UpdataInfoBean bean = new UpdataInfoBean();
                            bean.setVersion(res.getVersionName());
                            bean.setVersionNum(res.getVersionCode());
                            bean.setDescription(res.getContent());
                            bean.setDownloadUrl(res.getDownloadUrl());
                            // The update policy (1 force, 2 every time, 3 daily, 4 every three days, 5 once)
                            // is what the pages read as status.
                            bean.setStatus(res.getUpdatePolicyValue());
                            // Level takes the same policy value as status, so both hold 3 for a
                            // daily policy.
                            bean.setLevel(res.getUpdatePolicyValue());
                            getUpdataInfo().postValue(bean);
                        }
                    }
                });
    }

    /**
     * Registers a push token with the server under the channel ("1" UMeng, "2" FCM).
     */
    public void pushAliasGrpc(String pushToken, String channel) {
        HttpUtil.getInstance().subscribe(ApiRequests.getInstance().pushAlias(pushToken, channel))
                .notLoading()
                .ExecuteGrpc(new CallbackObserver<CommonResp>() {
                    @Override
                    protected void _onError(NetWorkException throwable) {
                        // Both outcomes are only logged; a failure is neither retried nor reported
                        // to observers.
                        ABLogUtil.LOGE(TAG, "pushAliasGrpc " + throwable.getMessage(), false, false);
                    }

                    @Override
                    protected void _onNext(CommonResp response) {
                        ABLogUtil.LOGI(TAG, "pushAliasGrpc code=" + response.getCode(), false);
                    }
                });
    }

    /**
     * Registers the DPS/HMS push tokens with the old platform.
     */
    public void subPushToken(RequestBody requestBody) {
        // Runs only for accounts with old-platform devices; the answer and any error are ignored.
        if (!SPUtils.getInstance().getBoolean("has_old_platform_device", false)) {
            return;
        }
        HttpUtil.getInstance().subscribe(MainNetWorkWrapper.obtainDeviceService().subPushToken(requestBody))
                .notLoading()
                .Execute(new CallbackObserver<String>() {
                    @Override
                    protected void _onError(NetWorkException throwable) {
                    }

                    @Override
                    protected void _onNext(String s) {
                    }
                });
    }

    /**
     * Server time (ServerState), posted in milliseconds.
     */
    public void getNetTime() {
        HttpUtil.getInstance().subscribe(ApiRequests.getInstance().serverState())
                .notLoading()
                .ExecuteGrpc(new CallbackObserver<CommonResp>() {
                    @Override
                    protected void _onError(NetWorkException throwable) {
                    }

                    @Override
                    protected void _onNext(CommonResp response) {
                        if (response.getCode() == 0 && response.getDataCase() == CommonResp.DataCase.DATA_SERVER_STATE_RES) {
                            // The server time is in seconds, and the long multiplier makes the
                            // product a long: 100 becomes 100000.
                            getmNetTimeLiveData().postValue(response.getDataServerStateRes().getTime() * 1000L);
                        }
                    }
                });
    }

    /**
     * Shop access token (GetWeiDianAccessToken); a success stamps today's date so the page asks
     * once a day.
     */
    public void getWDAccessToken(boolean fresh) {
        // fresh is passed to the request unchanged. The date is stamped only on code 0, so after a
        // failed attempt the page can ask again the same day.
        HttpUtil.getInstance().subscribe(ApiRequests.getInstance().weiDianAccessToken(fresh))
                .notLoading()
                .ExecuteGrpc(new CallbackObserver<CommonResp>() {
                    @Override
                    protected void _onError(NetWorkException throwable) {
                    }

                    @Override
                    protected void _onNext(CommonResp response) {
                        if (response.getCode() == 0) {
                            SPUtils.getInstance("APPCONFIGURE").put("LAST_UPDATE_TOKEN_DATE", ABTimeUtil.obtainAlbumFolderTime());
                        }
                    }
                });
    }

    /**
     * Binds the user to the shop (open.bind); a true answer is remembered in IS_OPEN_BIND.
     */
    public void WDOpenBind(String param, String publicJson) {
        // The two strings are sent as the param and public values. Boolean.TRUE.equals treats a
        // null result like false, and neither false nor an error clears an earlier IS_OPEN_BIND.
        HashMap<String, String> map = new HashMap<>();
        map.put("param", param);
        map.put("public", publicJson);
        HttpUtil.getInstance().subscribe(MainNetWorkWrapper.obtainWdService().getOpenBind(map))
                .notLoading()
                .WDExecute(new CallbackObserver<Boolean>() {
                    @Override
                    protected void _onNext(Boolean result) {
                        if (Boolean.TRUE.equals(result)) {
                            SPUtils.getInstance("APPCONFIGURE").put("IS_OPEN_BIND", true);
                        }
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                    }
                });
    }

    /**
     * Regions of the user's account (UserRegions).
     */
    public void getUserRegionsRes() {
        // Posts the region list for code 0 with data case number 99, and null for anything else,
        // including a failed request, so observers get a post on every path.
        HttpUtil.getInstance().subscribe(AccountClient.getInstance().getUserRegions())
                .notLoading()
                .ExecuteGrpc(new CallbackObserver<CommonResp>() {
                    @Override
                    protected void _onError(NetWorkException exception) {
                        getUserRegionMutableLiveData().postValue(null);
                    }

                    @Override
                    protected void _onNext(CommonResp response) {
                        if (response.getDataCase().getNumber() == 99 && response.getCode() == 0) {
                            getUserRegionMutableLiveData().postValue(response.getDataUserRegionsRes().getRegionListList());
                        } else {
                            getUserRegionMutableLiveData().postValue(null);
                        }
                    }
                });
    }

    /**
     * Hands a chosen region list to the region observers, as a UserRegions answer would.
     */
    public void updateUserRegionGrpc(List<UserRegion> userRegions) {
        // No request is made; observers of getUserRegionMutableLiveData cannot tell this post from
        // a server answer.
        getUserRegionMutableLiveData().postValue(userRegions);
    }

    /**
     * Deletes the account (UnRegister) after the password check; getSuccess gets 0 on success.
     */
    public void unRegisterGrpc(String pwd, FragmentManager fragmentManager) {
        // getSuccess comes from LibViewModel. A delivered answer with a non-zero code posts
        // nothing and shows no toast, while a failed request shows a server error toast.
        HttpUtil.getInstance().subscribe(DeviceApiClient.getInstance().unRegister(pwd))
                .showViewLoading()
                .ExecuteGrpc(new LoadingObserver<CommonResp>(fragmentManager) {
                    @Override
                    protected void _onNext(CommonResp response) {
                        if (response.getCode() == 0) {
                            getSuccess().postValue(0);
                        }
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
                    }
                });
    }

    /**
     * Lazy creation here and in the getters below gives one LiveData per view model. Callbacks use
     * postValue, so observers receive the values on the main thread.
     */
    public MutableLiveData<List<DeviceBean>> getFirstLoadDevice() {
        if (mFirstLoadDevice == null) {
            mFirstLoadDevice = new MutableLiveData<>();
        }
        return mFirstLoadDevice;
    }

    /**
     * getTocoLinkAddr posts the stored new-platform device list here after each address row it
     * applies.
     */
    public MutableLiveData<List<DeviceNew>> getTocoLinkDevice() {
        if (mTocoLinkDevice == null) {
            mTocoLinkDevice = new MutableLiveData<>();
        }
        return mTocoLinkDevice;
    }

    public MutableLiveData<String> getRefreshDevice() {
        if (mRefreshDevice == null) {
            mRefreshDevice = new MutableLiveData<>();
        }
        return mRefreshDevice;
    }

    public MutableLiveData<Boolean> getIconVisible() {
        if (mIconVisible == null) {
            mIconVisible = new MutableLiveData<>();
        }
        return mIconVisible;
    }

    public MutableLiveData<HFLoginBean> getHFLoginBean() {
        if (mHFLoginBean == null) {
            mHFLoginBean = new MutableLiveData<>();
        }
        return mHFLoginBean;
    }

    public MutableLiveData<Integer> getUserRemindNumber() {
        if (mUserRemindNumber == null) {
            mUserRemindNumber = new MutableLiveData<>();
        }
        return mUserRemindNumber;
    }

    public MutableLiveData<Long> getVoiceCallResult() {
        if (mVoiceCallResult == null) {
            mVoiceCallResult = new MutableLiveData<>();
        }
        return mVoiceCallResult;
    }

    public MutableLiveData<UpdataInfoBean> getUpdataInfo() {
        if (mUpdataInfo == null) {
            mUpdataInfo = new MutableLiveData<>();
        }
        return mUpdataInfo;
    }

    /**
     * Filled by getRegionServersGrpc, either from the server answer or from the cached file.
     */
    public MutableLiveData<ServiceListInfoBean> getServiceListInfoBeanMutableLiveData() {
        if (mServiceListInfoBeanMutableLiveData == null) {
            mServiceListInfoBeanMutableLiveData = new MutableLiveData<>();
        }
        return mServiceListInfoBeanMutableLiveData;
    }

    /**
     * Holds the server time in milliseconds, as getNetTime posts it.
     */
    public MutableLiveData<Long> getmNetTimeLiveData() {
        if (mNetTimeLiveData == null) {
            mNetTimeLiveData = new MutableLiveData<>();
        }
        return mNetTimeLiveData;
    }

    public MutableLiveData<List<UserRegion>> getUserRegionMutableLiveData() {
        if (mUserRegion == null) {
            mUserRegion = new MutableLiveData<>();
        }
        return mUserRegion;
    }
}
