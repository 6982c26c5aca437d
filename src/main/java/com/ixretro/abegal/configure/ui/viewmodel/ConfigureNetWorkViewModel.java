/*
 * Backs a device-setup screen: each public request method sends one REST or gRPC call through
 * HttpUtil, turns the reply into app beans, saves parts of it through the database wrappers or
 * SPUtils, and reports to the UI by posting to a LiveData or calling a listener. Each result
 * LiveData is created lazily by its getter. configureComplete, configureCompleteGrpc and
 * refreshDevice post straight to the field, so their getters must have been called first.
 * setRegionCopy calls mRegionCopyResultLiveData without a null check, so
 * setServiceListInfoBeanMutableLiveData must come first. getTocoLinkAddr and getAddrThread share
 * tocolinkTimer and isReconnectSwitch to form a five-second retry loop that runs until
 * TocoLinkManager reports link status 0.
 */
package com.ixretro.abegal.configure.ui.viewmodel;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.ixretro.abegal.configure.ConfigureWrapper;
import com.ixretro.abegal.configure.ui.fragment.bean.BindCodeBean;
import com.ixretro.abegal.utils.ABIPUtils;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABMD5Util;
import com.ixretro.abegal.utils.ABPackageInfoUtil;
import com.ixretro.abegal.utils.ABParametersUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.net.CallbackObserver;
import com.ixretro.common.net.LoadingObserver;
import com.ixretro.common.config.FeatureConfig;
import com.ixretro.common.core.LibViewModel;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.ABToken;
import com.ixretro.database.data.ABUser;
import com.ixretro.database.data.address.InsertAddressResultBean;
import com.ixretro.database.data.configure.ABCheckNetWorkBean;
import com.ixretro.database.data.log.UplogBean;
import com.ixretro.database.data.login.LoginResultBean;
import com.ixretro.database.data.main.BindResult;
import com.ixretro.database.data.main.DeviceResultBean;
import com.ixretro.database.data.main.DeviceTypeBean;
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
import com.ixretro.lib_grpcapi.AnyValue;
import com.ixretro.lib_grpcapi.CommonResp;
import com.ixretro.lib_grpcapi.LoginRes;
import com.ixretro.lib_grpcapi.ServerAddrRow;
import com.ixretro.lib_grpcapi.ApiRequests;
import com.ixretro.lib_grpcapi.GrpcChannelManager;
import com.ixretro.lib_grpcapi.AccountClient;
import com.ixretro.lib_grpcapi.DeviceApiClient;
import com.ixretro.lib_grpcapi.GrpcApiClient;
import com.ixretro.lib_tocolink.TocoLinkManager;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class ConfigureNetWorkViewModel extends LibViewModel {
    private static final String TAG = "ConfigureNetWorkViewMod";
    /**
     * Receives the address number from addAddress, or an empty string when the request fails or
     * the reply is null.
     */
    private MutableLiveData<String> mAddressResult;
    /**
     * Shared by the REST getDeviceType and the gRPC getDeviceTypeGrpc; both post here through
     * getDeviceTypeGrpcBean, so observers see whichever reply arrives last.
     */
    private MutableLiveData<DeviceTypeBean> mDeviceTypeBean;
    /**
     * Written with its full name because the imported DeviceTypeBean is a different class; filled
     * by obtainDeviceTypeCommandList.
     */
    private MutableLiveData<List<com.ixretro.abegal.configure.ui.fragment.bean.DeviceTypeBean>> mDeviceTypeList;
    /**
     * Holds the bind code from getBindCodeBean; null is posted for both a failed request and an
     * empty reply.
     */
    private MutableLiveData<BindCodeBean> mBindCodeBeanResult;
    /**
     * The posted empty string carries no data; only the act of posting tells observers that naming
     * the device finished.
     */
    private MutableLiveData<String> mBindingDeviceResult;
    private MutableLiveData<String> mRefreshDevice;

    private MutableLiveData<BindResult> mBindResult;

    /**
     * True only after getJavaTokenGrpc has stored the parsed token; false on every other outcome.
     */
    private MutableLiveData<Boolean> mGetJavaTokenResult;
    /**
     * Public and also reachable through getLoginOut; loginOut posts 0 here whether the logout call
     * succeeds or fails.
     */
    public MutableLiveData<Integer> mLoginOut;

    /**
     * A plain callback rather than a LiveData: setRegionCopy reports true or false through it once
     * the reply is handled.
     */
    private getRegionCopyResultMutableLiveData mRegionCopyResultLiveData;

    /**
     * Volatile because the interval callback in getAddrThread runs on an RxJava scheduler thread
     * while request callbacks also read and write it; true means a retry timer is already running.
     */
    private volatile boolean isReconnectSwitch = false;
    /**
     * Set by getAddrThread; disposed by its own tick once the link status is 0, by the -20403
     * error path in getTocoLinkAddr, or by stopGetAddrThread.
     */
    Disposable tocolinkTimer = null;

    public ConfigureNetWorkViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Saves the user built by setRegionCopy through ABUserWrapper.insertUser.
     */
    private void syncUserInfo(ABUser userBean) {
        ABUserWrapper.getInstance().insertUser(userBean);
    }

    /**
     * Country and province go out as empty strings, and build("addresstitle") wraps the parameter
     * set before it is sent; no loading view is shown while it runs.
     */
    public void addAddress(String city,String address,String code){
        HttpUtil.getInstance().subscribe(ConfigureWrapper.obtaiConfigureService().addAddress(ABParametersUtil.getInstance()
                .addParameters("city",city)
                .addParameters("country","")
                .addParameters("detail",address)
                .addParameters("province","")
                .addParameters("zipcode",code)
                .build("addresstitle")))
                .notLoading()
                .Execute(new CallbackObserver<InsertAddressResultBean>() {
                    @Override
                    protected void _onError(NetWorkException throwable) {
                        // An empty string stands for failure, so observers always get exactly one
                        // value per call.
                        getAddressResult().postValue("");
                    }

                    @Override
                    protected void _onNext(InsertAddressResultBean addAddressResultBean) {
                        if(addAddressResultBean != null){
                            getAddressResult().postValue(addAddressResultBean.getAddrno());
                        }else{
                            getAddressResult().postValue("");
                        }
                    }
                });
    }

    /**
     * Replies go only to toasts: the server message on success, the error code and message on
     * failure; no LiveData is posted.
     */
    public void bindingDevice(String code, FragmentManager fragmentManager){
        // The metadata sent is the JSON object {"address":"123"}, built from this map through
        // JSONObject.
        Map<String, Object> extendsMap = new HashMap<>();
        extendsMap.put("address", "123");
        JSONObject extend = new JSONObject(extendsMap);

        HttpUtil.getInstance().subscribe(ConfigureWrapper.obtaiConfigureService().bindingDevice(ABParametersUtil.getInstance()
                .addParameters("deviceToken",code)
                .addParameters("metadata",extend)
                .build()))
                .showViewLoading()
                .Execute(new LoadingObserver<String>(fragmentManager) {
                    @Override
                    protected void _onError(NetWorkException throwable) {
                        WidgetToast.showServerError(throwable.getErrorCode(),throwable.getMessage());
                    }

                    @Override
                    protected void _onNext(String bindingDeviceResultBean) {
                        // The reply string itself is the text of the toast.
                        WidgetToast.showMessage(bindingDeviceResultBean);
                    }
                });
    }

    /**
     * Calls bindMaster with the scanned code; on success did and waitNoticeSeconds are copied from
     * the master-bind result, and failures reach only a toast, so mBindResult gets no value when
     * binding fails.
     */
    public void bindingDeviceGrpc(String code, FragmentManager fragmentManager){
        HttpUtil.getInstance().subscribe(DeviceApiClient.getInstance().bindMaster(code))
                .showViewLoading().
                ExecuteGrpc(new LoadingObserver<CommonResp>(fragmentManager) {
                    @Override
                    protected void _onError(NetWorkException throwable) {
                        WidgetToast.showServerError(throwable.getErrorCode(),throwable.getMessage());
                    }

                    @Override
                    protected void _onNext(CommonResp bindingDeviceResultBean) {
                        BindResult bindResult = new BindResult();

                        bindResult.setDid(bindingDeviceResultBean.getDataMasterBindRes().getDid());
                        bindResult.setWaitNoticeSeconds(bindingDeviceResultBean.getDataMasterBindRes().getWaitNoticeSeconds());
                        bindResult.setSuccess(true);

                        getmBindResult().postValue(bindResult);
                    }
                });
    }

    /**
     * Both callbacks are empty; the only effect of this method is the request itself.
     */
    public void checkNetWork(){
        HttpUtil.getInstance().subscribe(ConfigureWrapper.obtaiConfigureService().checkNetWork())
                .notLoading()
                .Execute(new CallbackObserver<ABCheckNetWorkBean>() {
                    @Override
                    protected void _onError(NetWorkException throwable) {

                    }

                    @Override
                    protected void _onNext(ABCheckNetWorkBean abCheckNetWorkBean) {

                    }
                });
    }

    /**
     * Sends the new device name under "metadata" for the given device token; success posts an
     * empty string to mBindingDeviceResult.
     */
    public void configureComplete(String deviceToken,String name, FragmentManager fragmentManager){
        HttpUtil.getInstance().subscribe(ConfigureWrapper.obtaiConfigureService().configureComplete(deviceToken,ABParametersUtil.getInstance().addParameters("name",name).build("metadata")))
                .showViewLoading()
                .Execute(new LoadingObserver<String>(fragmentManager) {
                    @Override
                    protected void _onError(NetWorkException throwable) {
                        WidgetToast.showServerError(throwable.getErrorCode(),throwable.getMessage());
                    }

                    @Override
                    protected void _onNext(String configureCompleteResultBean) {
                        mBindingDeviceResult.postValue("");
                    }
                });
    }


    /**
     * gRPC form of configureComplete, keyed by the numeric device id and sent through
     * modifyDeviceRemark; success is reported the same way.
     */
    public void configureCompleteGrpc(long did,String name, FragmentManager fragmentManager){
        HttpUtil.getInstance().subscribe(DeviceApiClient.getInstance().modifyDeviceRemark(did,name))
                .showViewLoading()
                .ExecuteGrpc(new LoadingObserver<CommonResp>(fragmentManager) {
                    @Override
                    protected void _onError(NetWorkException throwable) {
                        WidgetToast.showServerError(throwable.getErrorCode(),throwable.getMessage());
                    }

                    @Override
                    protected void _onNext(CommonResp commonResp) {
                        mBindingDeviceResult.postValue("");
                    }
                });
    }

    /**
     * The same lazy pattern is used by every result getter: the first call creates the LiveData
     * and later calls return that one instance.
     */
    public MutableLiveData<String> getAddressResult() {
        if(mAddressResult == null){
            mAddressResult = new MutableLiveData<>();
        }
        return mAddressResult;
    }

    /**
     * Turns a protobuf AnyValue into text by its set case; for example V_S64 -42 gives "-42",
     * V_FLOAT 1.5 gives "1.5" and V_BOOL true gives "1". anyValue must not be null.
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

        // Reached when no value is set or the case is not listed; getDeviceTypeGrpc then stores
        // this null under the config key.
        return null;
    }

    /**
     * The scanned QR text is sent under the parameter key "tz", and a loading view is shown during
     * the request.
     */
    public void getBindCodeBean(String qrCode){
        ABLogUtil.LOGI(TAG, " qrCode : getBindCodeBean" + qrCode, false);

        HttpUtil.getInstance().subscribe(ConfigureWrapper.obtaiConfigureService().obtainBindCode(ABParametersUtil.getInstance().addParameters("tz",qrCode).build())).showViewLoading()
                .Execute(new CallbackObserver<BindCodeBean>(){
                    @Override
                    protected void _onError(NetWorkException throwable) {
                        ABLogUtil.LOGI(TAG, " qrCode : _onError" + throwable.getMessage(), false);

                        // Failures and null replies both post null, so observers must treat null
                        // as a failed lookup.
                        getBindCodeBeanResult().postValue(null);
                    }

                    @Override
                    protected void _onNext(BindCodeBean bindCodeBean) {
                        ABLogUtil.LOGI(TAG, " qrCode : _onNext" + (bindCodeBean != null ? bindCodeBean.getBindCode() : null), false);

                        if(bindCodeBean != null){
                            getBindCodeBeanResult().postValue(bindCodeBean);
                        }else{
                            getBindCodeBeanResult().postValue(null);
                        }
                    }
                });
    }

    public MutableLiveData<BindCodeBean> getBindCodeBeanResult() {
        if(mBindCodeBeanResult == null){
            mBindCodeBeanResult = new MutableLiveData<>();
        }
        return mBindCodeBeanResult;
    }

    public MutableLiveData<String> getBindingDeviceResult() {
        if(mBindingDeviceResult == null){
            mBindingDeviceResult = new MutableLiveData<>();
        }
        return mBindingDeviceResult;
    }

    /**
     * REST lookup of the device type by scanned code; errors are dropped and null replies are
     * skipped, so observers get nothing unless a bean arrives.
     */
    public void getDeviceType(String code){
        HttpUtil.getInstance().subscribe(ConfigureWrapper.obtaiConfigureService().scanCode(code))
                .notLoading()
                .Execute(new CallbackObserver<DeviceTypeBean>() {
                    @Override
                    protected void _onError(NetWorkException throwable) {

                    }

                    @Override
                    protected void _onNext(DeviceTypeBean deviceTypeBean) {
                        if(deviceTypeBean != null){
                            getDeviceTypeGrpcBean().postValue(deviceTypeBean);
                        }
                    }
                });
    }

    /**
     * Looks up the device type by token and type id, saves both the product config and the custom
     * default config to the database, then posts one DeviceTypeBean that carries both config maps.
     */
    public void getDeviceTypeGrpc(String code, long typeId){
        HttpUtil.getInstance().subscribe(GrpcApiClient.getInstance().getDevTypeByToken(code,typeId))
                .notLoading()
                .ExecuteGrpc(new CallbackObserver<CommonResp>() {
                    @Override
                    protected void _onError(NetWorkException throwable) {

                    }

                    @Override
                    protected void _onNext(CommonResp deviceTypeBean) {

                        // Only a reply whose data case is the dev-type-by-token result is used;
                        // any other case is dropped without a post.
                        if (deviceTypeBean.getDataCase().getNumber() == CommonResp.DataCase.DATA_DEV_TYPE_BY_TOKEN_RES.getNumber()) {

                            DeviceTypeBean bean = new DeviceTypeBean();

                            // The CRC id from the reply is stored as the bean's device token.
                            bean.setDeviceToken(deviceTypeBean.getDataDevTypeByTokenRes().getCrcId());
                            bean.setDeviceType(deviceTypeBean.getDataDevTypeByTokenRes().getDevTypeName());
                            bean.setDid(deviceTypeBean.getDataDevTypeByTokenRes().getDid());
                            bean.setOldDevice(deviceTypeBean.getDataDevTypeByTokenRes().getIsOldDevice());
                            bean.setConfigId(deviceTypeBean.getDataDevTypeByTokenRes().getConfigId());
                            bean.setCustomConfigId(deviceTypeBean.getDataDevTypeByTokenRes().getCustDefCfgId());
                            bean.setBindStatus(deviceTypeBean.getDataDevTypeByTokenRes().getBindStatus());
                            bean.setSupport_region(deviceTypeBean.getDataDevTypeByTokenRes().getSupportRegion());
                            bean.setRegion(deviceTypeBean.getDataDevTypeByTokenRes().getRegion());
                            // Server config values are written into the map returned by
                            // FeatureConfig.getCodeFlags(), so a key sent by the server replaces
                            // the entry already there while other entries stay in the map.
                            Map<Integer, String> maps = FeatureConfig.getInstance().getCodeFlags();
                            Map<Integer, AnyValue> devConfigMap = deviceTypeBean.getDataDevTypeByTokenRes().getDevConfig().getProdCfgMap();
                            for(Integer key :devConfigMap.keySet())
                            {
                                AnyValue anyValue = devConfigMap.get(key);

                                // Each value becomes text through getAnyValueInfo; for example a
                                // V_BOOL false under key 7 is stored as "0".
                                maps.put(key, getAnyValueInfo(anyValue));
                            }

                            // One DevConfigs row keyed by the device config id is saved, holding
                            // the same map that is set on the bean.
                            DevConfigs devConfigs = new DevConfigs();
                            devConfigs.setConfigId(bean.getConfigId());
                            devConfigs.setDevConfigs(maps);

                            List<DevConfigs> devConfigsList = new ArrayList<>();
                            devConfigsList.add(devConfigs);
                            bean.setDevConfigs(maps);
                            ABDevConfigsWrapper.getInstance().insertDeviceConfigs(devConfigsList);

                            // The custom config starts from a new empty map, so it holds only keys
                            // the server sent.
                            Map<Integer, String> custDefMaps = new HashMap<>();
                            Map<Integer, AnyValue> custDefCfgMap = deviceTypeBean.getDataDevTypeByTokenRes().getCustDefCfg().getProdCfgMap();
                            for(Integer key :custDefCfgMap.keySet())
                            {
                                AnyValue anyValue = custDefCfgMap.get(key);

                                custDefMaps.put(key, getAnyValueInfo(anyValue));
                            }

                            CustomDevConfigs customDevConfigs = new CustomDevConfigs();
                            customDevConfigs.setConfigId(bean.getCustomConfigId());
                            customDevConfigs.setCustomDevConfigs(custDefMaps);
                            List<CustomDevConfigs> customDevConfigsList = new ArrayList<>();
                            customDevConfigsList.add(customDevConfigs);
                            bean.setCustomDevConfigs(custDefMaps);
                            ABCustomDevConfigsWrapper.getInstance().insertDeviceConfigs(customDevConfigsList);

                            // Posted after both insertDeviceConfigs calls have returned.
                            getDeviceTypeGrpcBean().postValue(bean);
                        }
                    }
                });
    }

    public MutableLiveData<DeviceTypeBean> getDeviceTypeGrpcBean() {
        if(mDeviceTypeBean == null){
            mDeviceTypeBean = new MutableLiveData<>();
        }
        return mDeviceTypeBean;
    }

    public MutableLiveData<List<com.ixretro.abegal.configure.ui.fragment.bean.DeviceTypeBean>> getDeviceTypeList() {
        if(mDeviceTypeList == null){
            mDeviceTypeList = new MutableLiveData<>();
        }
        return mDeviceTypeList;
    }

    /**
     * Exchanges the current session for a token of the older platform; nothing is shown while it
     * runs, and the outcome is reported through getJavaTokenResult.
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
                        // Success needs data case number 57 and code 0 together; either check
                        // failing posts false.
                        if (resultBean.getDataCase().getNumber() == 57 && resultBean.getCode() == 0)
                        {
                            // javaData holds UTF-8 JSON for a LoginResultBean; JSON that Gson
                            // cannot parse throws inside this callback.
                            LoginResultBean loginResultBean = new com.google.gson.Gson().fromJson(resultBean.getDataGetJavaTokenRes().getJavaData().toStringUtf8(), LoginResultBean.class);

                            ABToken tokenBean = new ABToken(loginResultBean.getAuthToken());

                            ABTokenWrapper.getInstance().insertToken(tokenBean);

                            // The stored user keeps its other fields; only its token is replaced
                            // by the one from the parsed login result before it is written back.
                            ABUser userBean = ABUserWrapper.getInstance().obtainUserInfo();
                            userBean.setToken(loginResultBean.getUser().getToken());

                            ABUserWrapper.getInstance().updateUserInfo(userBean);
                            // Marks the account as having a device on the older platform;
                            // setRegionCopy writes the same key from the server's flag.
                            SPUtils.getInstance().put("has_old_platform_device", true);
                            getJavaTokenResult().postValue(true);
                        } else {
                            getJavaTokenResult().postValue(false);
                        }
                    }
                });


    }

    public MutableLiveData<Boolean> getJavaTokenResult() {
        if(mGetJavaTokenResult == null){
            mGetJavaTokenResult = new MutableLiveData<>();
        }
        return mGetJavaTokenResult;
    }

    public MutableLiveData<Integer> getLoginOut() {
        if(mLoginOut == null){
            mLoginOut = new MutableLiveData<>();
        }
        return mLoginOut;
    }

    public MutableLiveData<String> getRefreshDevice() {
        if(mRefreshDevice == null){
            mRefreshDevice = new MutableLiveData<>();
        }
        return mRefreshDevice;
    }

    /**
     * Asks for server addresses with the type list [6] and the value 5, then starts the TocoLink
     * connection with the returned addresses and every local device that has a token.
     */
    public void getTocoLinkAddr() {
        List<Integer> addtypeList = new ArrayList<>();
        // The type list holds the single entry 6.
        addtypeList.add(6);
        HttpUtil.getInstance().subscribe(ApiRequests.getInstance().getServerAddrsByType(addtypeList, 5))
                .ExecuteGrpc(new CallbackObserver<CommonResp>() {

                    @Override
                    protected void _onError(NetWorkException throwable) {
                        // Any error code other than -20403 starts the retry loop through
                        // getAddrThread, which returns at once if a loop is already running.
                        if (throwable.getErrorCode() != -20403) {
                            getAddrThread();
                        } else {
                            // On -20403 a running loop is stopped and the switch is reset; when no
                            // timer exists the switch is left unchanged.
                            if (tocolinkTimer != null) {
                                tocolinkTimer.dispose();
                                tocolinkTimer = null;
                                isReconnectSwitch = false;
                            }
                        }
                    }

                    @Override
                    protected void _onNext(CommonResp resultBean) {
                        // tokenSrc and tokenChecksumSrc come once per reply and are passed
                        // unchanged to initLink2 for every server row.
                        List<ServerAddrRow> addressBeanList = resultBean.getDataServerAddrListRes().getListList();
                        ABUser user = ABUserWrapper.getInstance().obtainUserInfo();

                        // Per-reply source value for TocoLink; see tokenChecksumSrc below, which
                        // travels with it.
                        String tokenSrc = resultBean.getDataServerAddrListRes().getTokenSrc();

                        String tokenChecksumSrc = resultBean.getDataServerAddrListRes().getTokenChecksumSrc();

                        for (ServerAddrRow server : addressBeanList) {
                            int serverCount = server.getAddressListCount();
                            // A row with no addresses is skipped. Later rows are still
                            // processed.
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
                            // targetip and port are parallel arrays, one slot per IPv4 entry kept;
                            // if no entry passes, count is 0 and both arrays are empty.
                            int[] targetip = new int[ipaddress.size()];
                            int[] port = new int[ipaddress.size()];
                            // The number of addresses handed to initLink2, equal to the length of
                            // both arrays.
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

                            // Devices with an empty or null token are skipped, so
                            // bindTocolinkDids[i] and bindTocolinkTokens[i] always describe the
                            // same device.
                            List<Long> tocolinkDids = new ArrayList<>();
                            List<String> tocolinkTokens = new ArrayList<>();
                            for (int i = 0; i < deviceNewBeanList.size(); i++) {
                                if (!TextUtils.isEmpty(deviceNewBeanList.get(i).getToken())) {
                                    tocolinkDids.add(deviceNewBeanList.get(i).getDid());
                                    tocolinkTokens.add(deviceNewBeanList.get(i).getToken());
                                }
                            }

                            // Plain arrays are built because initLink2 takes long[] and String[]
                            // rather than lists.
                            long[] bindTocolinkDids = new long[tocolinkDids.size()];

                            String[] bindTocolinkTokens = new String[tocolinkDids.size()];

                            for (int i = 0; i < tocolinkDids.size(); i++) {
                                bindTocolinkDids[i] = tocolinkDids.get(i);
                                bindTocolinkTokens[i] = tocolinkTokens.get(i);
                            }

                            // Status 0 is the value at which getAddrThread stops retrying; here it
                            // skips the setup, so with several rows initLink2 may run once per row
                            // until the status turns 0.
                            if (TocoLinkManager.getInstance().getLinkStatus() != 0) {
                                ABLogUtil.LOGI(TAG, "MainViewModel 设备Tocolink初始化======" + user.getId(), false);
                                // The stored user's id is parsed as a long; a missing user or an
                                // id that is not numeric throws here.
                                TocoLinkManager.getInstance().initLink2(Long.parseLong(user.getId()), count, targetip, port, tokenSrc, tokenChecksumSrc, bindTocolinkDids, bindTocolinkTokens);
                            }

                        }

                    }
                });
    }

    /**
     * Starts at most one retry loop: the interval waits five seconds before its first tick, then
     * on each tick either stops itself when the link status is 0 or asks for the addresses again.
     * For example, if the link comes up eight seconds in, requests are sent at five seconds and
     * the loop ends at the ten-second tick.
     */
    public void getAddrThread() {
        if (isReconnectSwitch) {
            return;
        }
        // The switch is set before subscribing, so repeated errors arriving in a burst start only
        // one timer.
        isReconnectSwitch = true;
        if (tocolinkTimer != null) {
            tocolinkTimer.dispose();
        }
        // Any earlier timer has been disposed just above, so only this subscription ticks
        // afterwards.
        tocolinkTimer = Observable.interval(5, TimeUnit.SECONDS).subscribe(aLong -> {
            if (TocoLinkManager.getInstance().getLinkStatus() == 0) {
                isReconnectSwitch = false;
                // Disposing from inside its own tick stops later ticks; the field read here is the
                // subscription stored by the assignment above.
                tocolinkTimer.dispose();
                tocolinkTimer = null;
            } else {
                // Each tick sends a new request; if that request fails, its error path calls
                // getAddrThread, which returns early while the switch is still true.
                getTocoLinkAddr();
            }
        });

    }

    public MutableLiveData<BindResult> getmBindResult() {
        if(mBindResult == null){
            mBindResult = new MutableLiveData<>();
        }

        return mBindResult;
    }

    /**
     * Observers get 0 whether or not the server accepts the logout; the loading view is tied to
     * the given FragmentManager.
     */
    public void loginOut(FragmentManager fragmentManager) {
        // A new AccountClient is built for this call instead of the getInstance() used elsewhere
        // in this class.
        AccountClient accountClient = new AccountClient();
        HttpUtil.getInstance().subscribe(accountClient.logout())
                .showViewLoading()
                .ExecuteGrpc(new LoadingObserver<CommonResp>(fragmentManager) {

                    @Override
                    protected void _onError(NetWorkException throwable) {
                        getLoginOut().postValue(0);
                    }

                    @Override
                    protected void _onNext(CommonResp o) {
                        getLoginOut().postValue(0);
                    }
                });
    }

    /**
     * Saves the command list for the given CRC id when numResults is above 0; zero results leaves
     * stored commands untouched and errors are ignored.
     */
    public void obtainDeviceCommand(String crcId) {
        HttpUtil.getInstance().subscribe(ConfigureWrapper.obtaiConfigureService().obtainDeviceCommandList(crcId))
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
     * Requests one page of device types; pageNum and pageSize go to the service unchanged.
     */
    public void obtainDeviceTypeCommandList(int pageNum, int pageSize){
        HttpUtil.getInstance().subscribe(ConfigureWrapper.obtaiConfigureService().obtainDeviceTypeCommandList(pageNum,pageSize))
                .notLoading()
                .Execute(new CallbackObserver<List<com.ixretro.abegal.configure.ui.fragment.bean.DeviceTypeBean>>() {

                    @Override
                    protected void _onError(NetWorkException throwable) {
                        // Failures show the error message in a long toast; nothing is posted, so
                        // the list LiveData keeps its last value.
                        ToastUtils.showLong(throwable.getMessage());
                    }

                    @Override
                    protected void _onNext(List<com.ixretro.abegal.configure.ui.fragment.bean.DeviceTypeBean> deviceTypeBeanList) {
                        // The list is posted before its size is logged.
                        getDeviceTypeList().postValue(deviceTypeBeanList);
                        ABLogUtil.LOGI("obtainDeviceTypeCommandList","size="+deviceTypeBeanList.size(), false);
                    }
                });
    }

    /**
     * Expects one or more JSON objects separated by commas; wrapping them in brackets forms a JSON
     * array, so '{"a":1},{"a":2}' becomes a two-item record list. The upload goes out under index
     * "tcloud" and both outcomes are ignored.
     */
    public void obtainLoggingUpload(String logging){
        String logging2 =  logging.substring(0,logging.length());
        UplogBean uplogBean = new UplogBean();

        Gson gson = new Gson();
        // Guava's TypeToken: the anonymous subclass keeps the generic List<RecordsDTO> type, which
        // Gson needs to build the right element class.
        Type type = new TypeToken<List<UplogBean.RecordsDTO>>(){}.getType();
        // Text that is not valid JSON once bracketed makes Gson throw before any request is sent.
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
     * Fetches the device list and replaces the stored devices; errors are only logged.
     */
    public void refreshDevice(){
        HttpUtil.getInstance().subscribe(ConfigureWrapper.obtaiConfigureService().obtainDeviceList())
                .showViewLoading()
                .Execute(new CallbackObserver<DeviceResultBean>() {
                    @Override
                    protected void _onError(NetWorkException throwable) {
                        ABLogUtil.LOGE(TAG,"RefreshDeviceServiceImpl   _onError" + throwable,false,true);
                    }

                    @Override
                    protected void _onNext(DeviceResultBean deviceResultBean) {
                        if(deviceResultBean != null){
                            // postValue hands the value to the main thread later, so observers may
                            // run before or after refreshDevice below has finished.
                            mRefreshDevice.postValue("");
                            ABDeviceWrapper.getInstance().refreshDevice(deviceResultBean.getResults());
                        }
                    }
                });
    }

    /**
     * Copies the account to another region using the given tokens, builds a local user from the
     * login result, stores the new platform token and, when the account has an old device, the
     * older-platform token, then reports the outcome through the listener.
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

                        // Success needs data case number 97 and code 0; anything else reports
                        // false, while request errors show only a toast and never reach the
                        // listener.
                        if (loginResultBean.getDataCase().getNumber() == 97 && loginResultBean.getCode() == 0) {
                            LoginRes loginRes = loginResultBean.getDataRegionCopyRes().getLoginRes();
                            String newPlatformToken = loginRes.getTokenBytes().toString();

                            // A new user record is built from the login result; the phone number
                            // comes from the caller, not from the reply.
                            ABUser userBean = new ABUser();
                            userBean.setId(loginRes.getUid() + "");
                            userBean.setPasswd("1");
                            userBean.setMobile(phone);
                            userBean.setNickname(loginRes.getNickname());
                            userBean.setImageUrl(loginRes.getImage());

                            // The same token is also set on GrpcChannelManager below, so later
                            // gRPC calls use it.
                            SPUtils.getInstance().put("new_platform_app_token", loginRes.getToken());
                            SPUtils.getInstance().put("has_old_platform_device", loginRes.getHasOldDevice());

                            // When the account has an old device, javaData is parsed as in
                            // getJavaTokenGrpc and its auth token is saved, and the user takes the
                            // older platform's token.
                            if(loginRes.getHasOldDevice()){
                                //老版本
                                LoginResultBean oldLoginResult = new com.google.gson.Gson().fromJson(loginRes.getJavaData().toStringUtf8(), LoginResultBean.class);

                                ABToken token = new ABToken(oldLoginResult.getAuthToken());

                                ABTokenWrapper.getInstance().insertToken(token);
                                userBean.setToken(oldLoginResult.getUser().getToken());
                            }

                            // Order: the channel gets the token, the user is saved, then the
                            // listener is told; a listener reacting to true can rely on both being
                            // in place.
                            GrpcChannelManager.getInstance().setToken(loginRes.getToken());
                            syncUserInfo(userBean);
                            // Called without a null check, so the listener must be set before this
                            // reply arrives.
                            mRegionCopyResultLiveData.setRegionCopyResult(true);
                        }else{
                            mRegionCopyResultLiveData.setRegionCopyResult(false);
                        }
                    }
                });
    }

    /**
     * One-method callback used by setRegionCopy; copyCode is true only for the success case.
     */
    public interface getRegionCopyResultMutableLiveData{
        void setRegionCopyResult(boolean copyCode);
    }

    /**
     * Replaces any listener set earlier; only the latest one is called.
     */
    public void setServiceListInfoBeanMutableLiveData(getRegionCopyResultMutableLiveData mRegionCopyResultLiveData) {
        this.mRegionCopyResultLiveData = mRegionCopyResultLiveData;
    }

    /**
     * Disposes the retry timer but leaves tocolinkTimer and isReconnectSwitch as they are;
     * getAddrThread starts a new timer only when the switch is false.
     */
    public void stopGetAddrThread(boolean isReconnect) {
        if (tocolinkTimer != null) {
            tocolinkTimer.dispose();
        }
    }

    /**
     * Sends the app report for the given token and, once the server confirms it, caches OS
     * version, phone model and an encoded time zone in the "APPCONFIGURE" preferences; errors are
     * ignored.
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

                        // Values are cached only when the reply's data case is the app-report
                        // result.
                        if (resultBean.getDataCase().getNumber() == CommonResp.DataCase.DATA_APP_REPORT_RES.getNumber()) {

                            SPUtils.getInstance("APPCONFIGURE").put("OS_VERSION", Build.VERSION.RELEASE);
                            SPUtils.getInstance("APPCONFIGURE").put("PHONE_MODEL", ABPackageInfoUtil.getSystemModel());
                            // The offset in hours is scaled by 100 and shifted by 5000, then
                            // truncated to int: UTC+8 gives 5800 and UTC-5.5 gives 4450.
                            SPUtils.getInstance("APPCONFIGURE").put("TIME_ZONE", (int)(ABTimeUtil.getNowTimeZone() * 100.0F + 5000.0F));

                        }
                    }
                });
    }

    /**
     * Binds with a type, a name, the MD5 of userName and a host id through bindMasterWithParams;
     * unlike the one-argument overload, it sets only did and success, so waitNoticeSeconds keeps
     * BindResult's default.
     */
    public void bindingDeviceGrpc(String token, int type, String name, String userName, long hostId, FragmentManager fragmentManager){
        HttpUtil.getInstance().subscribe(DeviceApiClient.getInstance().bindMasterWithParams(token,type,name, ABMD5Util.encryptMd5(userName),hostId))
                .showViewLoading().
                ExecuteGrpc(new LoadingObserver<CommonResp>(fragmentManager) {
                    @Override
                    protected void _onError(NetWorkException throwable) {
                        WidgetToast.showServerError(throwable.getErrorCode(),throwable.getMessage());
                    }

                    @Override
                    protected void _onNext(CommonResp bindingDeviceResultBean) {
                        BindResult bindResult = new BindResult();

                        // Only the device id is taken from the master-bind result; failures reach
                        // only the toast, as in the other overload.
                        bindResult.setDid(bindingDeviceResultBean.getDataMasterBindRes().getDid());
                        bindResult.setSuccess(true);
                        getmBindResult().postValue(bindResult);
                    }
                });
    }
}
