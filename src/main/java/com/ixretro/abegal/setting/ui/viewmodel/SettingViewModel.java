/*
 * A view model behind device-setting and payment screens. Most public methods start one request
 * through HttpUtil, either a REST call from CloudWrapper or SettingWrapper or a gRPC call from a
 * client singleton. The observer then turns the reply into a value posted to a LiveData the screen
 * watches, a toast, a local database write, or a caller callback. The fields shared across calls
 * are the lazily created LiveData holders, mOrderId (set when a payment request succeeds) and
 * deviceData (read by braintreePay). getTocoLinkAddr is the exception: it works synchronously,
 * returns its result directly and also hands it to TocoLinkManager.
 */
package com.ixretro.abegal.setting.ui.viewmodel;

import android.app.Application;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.ixretro.abegal.setting.SettingWrapper;
import com.ixretro.abegal.utils.ABIPUtils;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABPackageInfoUtil;
import com.ixretro.abegal.utils.ABParametersUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.abegal.utils.ABUtil;
import com.ixretro.common.cache.ABOTAInfoCache;
import com.ixretro.common.config.FeatureConfig;
import com.ixretro.common.core.LibViewModel;
import com.ixretro.common.net.CallbackObserver;
import com.ixretro.common.net.LoadingObserver;
import com.ixretro.common.service.IRefreshDeviceService;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.log.UplogBean;
import com.ixretro.database.data.main.BindResult;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.data.main.DeviceResultBean;
import com.ixretro.database.data.main.DeviceTypeBean;
import com.ixretro.database.data.main.UpdateH5PackageInfoBean;
import com.ixretro.database.data.p2p.P2pInfoBean;
import com.ixretro.database.data.pay.TrafficTopUpBean;
import com.ixretro.database.data.pay.WeCharPayResultBean;
import com.ixretro.database.data.setting.ABOTAInfoBean;
import com.ixretro.database.data.setting.ABSettingBean;
import com.ixretro.database.data.user.CustomDevConfigs;
import com.ixretro.database.data.user.DevConfigs;
import com.ixretro.database.wrapper.ABCustomDevConfigsWrapper;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.database.wrapper.ABSettingWrapper;
import com.ixretro.lib_grpcapi.AnyValue;
import com.ixretro.lib_grpcapi.CallRes;
import com.ixretro.lib_grpcapi.CommonResp;
import com.ixretro.lib_grpcapi.DevCheckUpdateRes;
import com.ixretro.lib_grpcapi.GrpcApiClient;
import com.ixretro.lib_grpcapi.H5VersionReq;
import com.ixretro.lib_grpcapi.H5VersionRes;
import com.ixretro.lib_grpcapi.ServerAddrRow;
import com.ixretro.lib_grpcapi.ApiRequests;
import com.ixretro.lib_grpcapi.OrderClient;
import com.ixretro.lib_grpcapi.DeviceApiClient;
import com.ixretro.lib_tocolink.CommandParam;
import com.ixretro.lib_tocolink.TocoLinkManager;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;

import com.lzh.easythread.Callback;
import com.lzh.easythread.EasyThread;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

/**
 * Holds no request state beyond the fields below, so each method can be called again at any time
 * and later replies simply overwrite earlier LiveData values.
 */
public class SettingViewModel extends LibViewModel {
    private static final String TAG = "SettingViewModel";
    /**
     * The private holders start as null and are created by their matching getter on first access,
     * so the screen and the observers below always share one instance per holder.
     */
    private MutableLiveData<List<DeviceBean>> mFirstLoadDevice;
    private MutableLiveData<List<DeviceBean>> mDeviceList;
    private MutableLiveData<ABOTAInfoBean> mOTALiveData;
    private MutableLiveData<String> mBindingDeviceResult;
    private MutableLiveData<BindResult> mBindResult;
    private MutableLiveData<DeviceTypeBean> mDeviceTypeBean;
    private MutableLiveData<UpdateH5PackageInfoBean> mUpdateH5PackageInfoBeanMutableLiveData;
    //支付宝支付结果接口
    public MutableLiveData<String> mAliPay = new MutableLiveData<>();
    /**
     * Set to true when the Alipay result query returns any response and false when it errors; the
     * response body is not inspected.
     */
    public MutableLiveData<Boolean> mAliPayResult = new MutableLiveData<>();
    /**
     * Carries the WeChat payment parameters either from weChatPay or from noticeWeChatPay; null
     * marks a failed weChatPay request.
     */
    public MutableLiveData<WeCharPayResultBean> mWeChat = new MutableLiveData<>();
    /**
     * Shared by weChatPayResult and payResultGrpc, so an observer cannot tell which of the two
     * produced a value.
     */
    public MutableLiveData<Boolean> mWeChatResult = new MutableLiveData<>();
    /**
     * Shared by braintreePay and braintreeCheck; true on a successful reply, false on error.
     */
    public MutableLiveData<Boolean> mBraintreePay = new MutableLiveData<>();
    //======订单id
    public String mOrderId  = "";
    /**
     * Sent as the deviceData parameter by braintreePay; stays an empty string unless the caller
     * assigns it before that call.
     */
    public String deviceData  = "";
    private MutableLiveData<String> mException;
    public SettingViewModel(@NonNull Application application) {
        super(application);
    }

    /** The message of the last failed payment request; the pay pages hide their dialog on it. */
    public MutableLiveData<String> getException() {
        // Lazy creation lets the pay callbacks post through this getter even if no screen has
        // asked for the holder yet.
        if (mException == null) {
            mException = new MutableLiveData<>();
        }
        return mException;
    }

    public void aliPay(String orderInfo, FragmentManager fragment) {
        // On success the argument itself, not the reply, is stored as mOrderId, and the reply
        // string is posted for the screen to hand to the Alipay client.
        HttpUtil.getInstance()
                .subscribe(CloudWrapper.obtaiCloudService().aliPay(orderInfo))
                .showViewLoading()
                .Execute(new LoadingObserver<String>(fragment) {
                    @Override
                    protected void _onError(NetWorkException e) {
                        // Posting an empty string before the toast lets observers close their
                        // waiting state even though the error message goes only to the toast.
                        mAliPay.postValue("");
                        WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
                    }

                    @Override
                    protected void _onNext(String result) {
                        mOrderId = orderInfo;
                        mAliPay.postValue(result);
                    }
                });
    }

    /**
     * 支付宝支付 查看结果
     */
    public void aliPayResult(String orderId, FragmentManager fragment) {
        HttpUtil.getInstance()
                .subscribe(CloudWrapper.obtaiCloudService().aliPayResult(orderId))
                .showViewLoading()
                .Execute(new LoadingObserver<JSONObject>(fragment) {
                    @Override
                    protected void _onError(NetWorkException e) {
                        mAliPayResult.postValue(false);
                    }

                    @Override
                    protected void _onNext(JSONObject result) {
                        // Any successful reply counts as paid; only a transport or server error
                        // yields false.
                        mAliPayResult.postValue(true);
                    }
                });
    }


    /**
     * 微信支付
     */
    public void weChatPay(String orderInfo, FragmentManager fragment) {
        HttpUtil.getInstance()
                .subscribe(CloudWrapper.obtaiCloudService().weChatPay(orderInfo))
                .showViewLoading()
                .Execute(new LoadingObserver<WeCharPayResultBean>(fragment) {
                    @Override
                    protected void _onError(NetWorkException e) {
                        // The message goes to getException first, then null to mWeChat, so both
                        // the dialog-hiding observer and the WeChat observer see the failure.
                        getException().postValue(e.getMessage());
                        mWeChat.postValue(null);
                        WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
                    }

                    @Override
                    protected void _onNext(WeCharPayResultBean result) {
                        // mOrderId is only updated when the server accepted the order, so a failed
                        // attempt leaves the previous order id in place.
                        mOrderId = orderInfo;
                        mWeChat.postValue(result);
                    }
                });
    }


    /**
     * 微信支付 查看结果
     */

    public void weChatPayResult(String orderId, FragmentManager fragment) {
        HttpUtil.getInstance()
                .subscribe(CloudWrapper.obtaiCloudService().weChatPayResult(orderId))
                .showViewLoading()
                .Execute(new LoadingObserver<JSONObject>(fragment) {
                    @Override
                    protected void _onError(NetWorkException e) {
                        getException().postValue(e.getMessage());
                        mWeChatResult.postValue(false);
                    }

                    @Override
                    protected void _onNext(JSONObject result) {
                        mWeChatResult.postValue(true);
                    }
                });
    }


    /**
     * 微信支付 查看结果
     */

    public void payResultGrpc(String orderId, FragmentManager fragment) {
        HttpUtil.getInstance()
        .subscribe(OrderClient.getInstance().getOrderInfo(orderId))
        .showViewLoading()
        .ExecuteGrpc(new LoadingObserver<CommonResp>(fragment) {
            @Override
            protected void _onError(NetWorkException e) {
                getException().postValue(e.getMessage());
                mWeChatResult.postValue(false);
            }

            @Override
            protected void _onNext(CommonResp value) {
                // Success needs three things at once: the reply carries order info, the code is 0,
                // and the order status is 1. For example, code 0 with status 2 posts false, and so
                // does any other data case.
                if (value.getDataCase().getNumber() ==
                        CommonResp.DataCase.DATA_ORDER_INFO_RES.getNumber() && value.getCode() == 0) {
                    if (value.getDataOrderInfoRes().getOrderStatus() == 1){
                        mWeChatResult.postValue(true);

                    }else {
                        mWeChatResult.postValue(false);
                    }
                }else {
                    mWeChatResult.postValue(false);
                }
            }
        });
    }


    /**
     * Braintree 支付
     */
    public void braintreePay(String orderInfo,String nonce, String pkg,FragmentManager fragment) {
        // deviceData is logged before the request so the value actually sent is visible in the
        // log.
        ABLogUtil.LOGI("braintreePay + VIEWMODLE" , "deviceData+ "+deviceData , false);
        // The four form parameters are orderId, nonce, channel (the pkg argument) and deviceData,
        // built in one chain by ABParametersUtil.
        HttpUtil.getInstance()
                .subscribe(CloudWrapper.obtaiCloudService().braintreePay(ABParametersUtil.getInstance()
                .addParameters("orderId",orderInfo).addParameters("nonce",nonce).addParameters("channel",pkg)
                        .addParameters("deviceData",deviceData).build()))
                .showViewLoading()
                .Execute(new LoadingObserver<String>(fragment) {
                    @Override
                    protected void _onError(NetWorkException e) {
                        mBraintreePay.postValue(false);
                        // Unlike the Alipay and WeChat paths, this shows the raw message rather
                        // than a server-error toast with a code.
                        WidgetToast.showMessage(e.getMessage());

                    }

                    @Override
                    protected void _onNext(String result) {
                        mBraintreePay.postValue(true);
                    }
                });
    }


    /**
     * Braintree 支付校验
     */
    public void braintreeCheck(String orderInfo, FragmentManager fragment) {
        HttpUtil.getInstance()
                .subscribe(CloudWrapper.obtaiCloudService().braintreeCheck(orderInfo))
                .showViewLoading()
                .Execute(new LoadingObserver<String>(fragment) {
                    @Override
                    protected void _onError(NetWorkException e) {
                        // braintreeCheck reports into the same mBraintreePay holder as
                        // braintreePay, so the screen handles payment and check outcomes with one
                        // observer.
                        mBraintreePay.postValue(false);
                        WidgetToast.showMessage(e.getMessage());
                    }

                    @Override
                    protected void _onNext(String result) {
                        mBraintreePay.postValue(true);
                    }
                });
    }

    public void noticeAliPay(String orderId) {
        // Records the order without any network call, for flows where the Alipay order was created
        // elsewhere.
        this.mOrderId = orderId;
    }

    public void noticeWeChatPay(TrafficTopUpBean bean) {
        // Copies each signing field from the top-up bean into a WeCharPayResultBean, so the
        // mWeChat observer can launch the WeChat client exactly as it does after weChatPay.
        WeCharPayResultBean resultBean = new WeCharPayResultBean();
        resultBean.setAppId(bean.getAppId());
        resultBean.setNonceStr(bean.getNonceStr());
        resultBean.setPackageValue(bean.getPackageValue());
        resultBean.setPartnerId(bean.getPartnerId());
        resultBean.setPrepayId(bean.getPrepayId());
        resultBean.setSign(bean.getSign());
        resultBean.setTimeStamp(bean.getTimeStamp());
        // The order id is set before posting so that, once an observer reacts to the posted bean,
        // mOrderId already names this order.
        this.mOrderId = bean.getOrderId();
        mWeChat.postValue(resultBean);

    }


    public void refreshDeviceList(FragmentManager fragment) {
        HttpUtil.getInstance()
                .subscribe(SettingWrapper.obtainSettingService().obtainDeviceList())
                .showViewLoading()
                .Execute(new LoadingObserver<DeviceResultBean>(fragment) {
                    @Override
                    protected void _onNext(DeviceResultBean deviceResultBean) {
                        // A null body is skipped, leaving the previous list in place; errors are
                        // also silent, so a failed refresh changes nothing on screen.
                        if (deviceResultBean != null) {
                            getmDeviceList().postValue(deviceResultBean.getResults());
                        }
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                    }
                });
    }


    /**
     * Only deviceToken is forwarded; the country code and app version name are added here from
     * utility classes.
     */
    public void obtainOTAInfo(String deviceToken, String liftTime, String confirmPassword,String extra) {
        HttpUtil.getInstance()
                .subscribe(SettingWrapper.obtainSettingService().getObtainOTAInfo(deviceToken, ABUtil.getCountryZipCode(), ABPackageInfoUtil.getAppVersionName()))
                .showViewLoading()
                .Execute(new CallbackObserver<ABOTAInfoBean>() {
                    @Override
                    protected void _onError(NetWorkException e) {

                    }

                    @Override
                    protected void _onNext(ABOTAInfoBean abotaInfoBean) {
                        // Posts through the field directly, not through getOTALiveData.
                        mOTALiveData.postValue(abotaInfoBean);
                    }
                });
    }


    public void obtainOTAInfoGrpc(String deviceToken, long did, String version, int prodType) {
        HttpUtil.getInstance()
        .subscribe(GrpcApiClient.getInstance().checkDevUpdate(did,version,prodType))
        .ExecuteGrpc(new CallbackObserver<CommonResp>() {
            @Override
            protected void _onError(NetWorkException e) {

            }

            @Override
            protected void _onNext(CommonResp value) {
                if (value.getDataCase().getNumber() ==
                        CommonResp.DataCase.DATA_DEV_CHECK_UPDATE_RES.getNumber()) {
                    ABOTAInfoBean bean = new ABOTAInfoBean();
                    DevCheckUpdateRes devCheckUpdateRes = value.getDataDevCheckUpdateRes();
                    // A non-empty download URL means an update exists. Its content, policy value,
                    // version code, name and MD5 are copied into the bean and posted.
                    if (!devCheckUpdateRes.getDownloadUrl().isEmpty()) {
                        bean.setDownloadUrl(devCheckUpdateRes.getDownloadUrl());
                        bean.setDescription(devCheckUpdateRes.getContent());
                        bean.setLevel(devCheckUpdateRes.getUpdatePolicyValue());
                        bean.setVersionCode(devCheckUpdateRes.getVersionCode());
                        bean.setVersion(devCheckUpdateRes.getVersionName());
                        bean.setMd5(devCheckUpdateRes.getFileMd5());
                        getOTALiveData().postValue(bean);
                    } else {
                        // With no URL, the stored update info for this token is cleared in both
                        // SPUtils and ABOTAInfoCache instead of posting. An empty token skips the
                        // clearing, because the key would then lack its per-device suffix.
                        if (!deviceToken.isEmpty()) {
                            SPUtils.getInstance().put("get_updata_info_VERSION_NEW" + deviceToken, "");
                            ABOTAInfoCache.getInstance().removeInfo(deviceToken);
                        }

                    }
                }
            }
        });
    }


    public void bindingDeviceGrpc(String deviceToken, FragmentManager manager) {
        HttpUtil.getInstance()
                .subscribe(DeviceApiClient.getInstance().bindMaster(deviceToken))
                .showViewLoading()
                .ExecuteGrpc(new LoadingObserver<CommonResp>(manager) {

                    @Override
                    protected void _onError(NetWorkException e) {
                        // A failure still produces a BindResult, carrying the error code, message
                        // and token, so the bind screen can report both outcomes through one
                        // observer.
                        BindResult bindResult = new BindResult();
                        bindResult.setSuccess(false);
                        bindResult.setErrCode(e.getErrorCode());
                        bindResult.setErrMessag(e.getMessage());
                        bindResult.setDeviceToken(deviceToken);

                        getmBindResult().postValue(bindResult);
                    }

                    @Override
                    protected void _onNext(CommonResp value) {
                        // On success only did, the wait-notice seconds and the success flag are
                        // filled; the device token is not set on this path.
                        BindResult bindResult = new BindResult();
                        bindResult.setDid(value.getDataMasterBindRes().getDid());
                        bindResult.setWaitNoticeSeconds(value.getDataMasterBindRes().getWaitNoticeSeconds());
                        bindResult.setSuccess(true);

                        getmBindResult().postValue(bindResult);
                    }
                });
    }


    public void configureCompleteGrpc(long did,String deviceToken, FragmentManager manager) {
        HttpUtil.getInstance()
                .subscribe(DeviceApiClient.getInstance().modifyDeviceRemark(did,deviceToken))
                .showViewLoading()
                .ExecuteGrpc(new LoadingObserver<CommonResp>(manager) {
                    @Override
                    protected void _onError(NetWorkException e) {
                        WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
                    }

                    @Override
                    protected void _onNext(CommonResp value) {
                        // The empty string is only a completion signal; observers react to the
                        // post itself, not to its content.
                        getBindingDeviceResult().postValue("");
                    }
                });
    }


    /**
     * 将 AnyValue 转换为字符串，不支持的类型返回 null。
     */
    public String getAnyValueInfo(AnyValue anyValue) {
        // Each oneof case maps to its text form. For example, V_S32 of -5 gives "-5", V_BOOL true
        // gives "1" and false gives "0", and V_BYTES is decoded as UTF-8. An unset or unlisted
        // case falls through to null.
        if (anyValue.getValueCase() == AnyValue.ValueCase.V_S64){
            return  anyValue.getVS64()+"";
        }
        if (anyValue.getValueCase() == AnyValue.ValueCase.V_BOOL){
            return  anyValue.getVBool()?"1":"0";
        }
        if (anyValue.getValueCase() == AnyValue.ValueCase.V_U32){
            return  anyValue.getVU32()+"";
        }
        if (anyValue.getValueCase() == AnyValue.ValueCase.V_U64){
            return  anyValue.getVU64()+"";
        }
        if (anyValue.getValueCase() == AnyValue.ValueCase.V_S32){
            return  anyValue.getVS32()+"";
        }
        if (anyValue.getValueCase() == AnyValue.ValueCase.V_FLOAT){
            return  anyValue.getVFloat()+"";
        }
        if (anyValue.getValueCase() == AnyValue.ValueCase.V_DOUBLE){
            return  anyValue.getVDouble()+"";
        }
        if (anyValue.getValueCase() == AnyValue.ValueCase.V_STRING){
            return  anyValue.getVString();
        }
        if (anyValue.getValueCase() == AnyValue.ValueCase.V_BYTES){
            return  anyValue.getVBytes().toStringUtf8();
        }
        return null;
    }


    public void sendCallReq(int type, String token, String value, FragmentManager manager,InterCallRes interCallRes) {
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
                        // The caller's callback runs only for a non-null reply; on error it is
                        // never called, so callers must not wait on it for completion.
                        if (value != null) {
                            interCallRes.callResCallBack(value);
                        }
                    }
                });
    }


    /**
     * 解除绑定设备。
     */
    public void unBindigDevice(String deviceToken, FragmentManager manager) {
        HttpUtil.getInstance()
                .subscribe(SettingWrapper.obtainSettingService().unBindingDevice(deviceToken))
                .showViewLoading()
                .Execute(new LoadingObserver<String>(manager) {
                    @Override
                    protected void _onError(NetWorkException e) {
                        WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
                    }

                    @Override
                    protected void _onNext(String o) {
                        EasyThread dataBase = ABThreadPoolUtil.getDataBase();
                        // The callback is attached before execute so it is in place when the
                        // delete task finishes. Completion posts 1000. A failed local delete
                        // instead asks IRefreshDeviceService to reload devices and posts 0 one
                        // second later.
                        dataBase.setCallback(new Callback() {
                            @Override
                            public void onCompleted(String taskId) {
                                getSuccess().postValue(1000);
                            }

                            @Override
                            public void onError(String taskId, Throwable t) {
                                ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();
                                ThreadUtils.runOnUiThreadDelayed(() -> getSuccess().postValue(0), 1000);
                            }

                            @Override
                            public void onStart(String taskId) {

                            }
                        });
                        // Both local stores are cleaned only after the server confirmed the
                        // unbind, so a server error leaves local records untouched.
                        dataBase.execute(() -> {
                            ABDeviceWrapper.getInstance().deleteDeviceByToken(deviceToken);
                            ABDeviceNewWrapper.getInstance().deleteDeviceByDeviceToken(deviceToken);
                        });

                    }
                });
    }

    public void unBindigDeviceGrpc(Long did, FragmentManager manager) {
        HttpUtil.getInstance()
                .subscribe(DeviceApiClient.getInstance().unbindMaster(did))
                .showViewLoading()
                .ExecuteGrpc(new LoadingObserver<CommonResp>(manager) {
                    @Override
                    protected void _onError(NetWorkException e) {
                        WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
                    }

                    @Override
                    protected void _onNext(CommonResp value) {
                        EasyThread dataBase = ABThreadPoolUtil.getDataBase();
                        dataBase.setCallback(new Callback() {
                            @Override
                            public void onCompleted(String taskId) {
                                getSuccess().postValue(1000);
                            }

                            @Override
                            public void onError(String taskId, Throwable t) {
                                ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();
                                ThreadUtils.runOnUiThreadDelayed(() -> getSuccess().postValue(0), 1000);
                            }

                            @Override
                            public void onStart(String taskId) {

                            }
                        });
                        // Unregistering the device from TocoLinkManager and deleting its row run
                        // in the same background task, so either failure goes to the onError path
                        // above.
                        dataBase.execute(() -> {
                            TocoLinkManager.getInstance().unregisterDevice2(did);
                            ABDeviceNewWrapper.getInstance().deleteDeviceById(did);
                        });

                    }
                });
    }


    /**
     * 唤醒设备。
     */
    public void wakeupDevice(String deviceId, Integer type) {
        HttpUtil.getInstance()
                .subscribe(SettingWrapper.obtainSettingService().wakeupDevice(deviceId, type))
                .notLoading()
                .Execute(new CallbackObserver<Integer>() {
                    @Override
                    protected void _onNext(Integer integer) {
                        // The wake-up reply is only logged; callers get no result, and errors are
                        // dropped.
                        ABLogUtil.LOGI("obtainTotalEventList", "GETDATE=" + integer, false);
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                    }

                });
    }

    /**
     * 解除分享设备。
     */
    public void unBindingShareDevice(String deviceToken, FragmentManager manager) {
        HttpUtil.getInstance()
                .subscribe(SettingWrapper.obtainSettingService().unBindingShareDevice(deviceToken))
                .showViewLoading()
                .Execute(new LoadingObserver<String>(manager) {
                    @Override
                    protected void _onError(NetWorkException e) {
                        WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
                    }

                    @Override
                    protected void _onNext(String o) {
                        EasyThread dataBase = ABThreadPoolUtil.getDataBase();
                        dataBase.setCallback(new Callback() {
                            @Override
                            public void onCompleted(String taskId) {
                                // Unlike the owner unbind paths, completion here posts 0, the same
                                // value as the error path, so observers cannot tell the two
                                // outcomes apart by value.
                                getSuccess().postValue(0);
                            }

                            @Override
                            public void onError(String taskId, Throwable t) {
                                ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();
                                ThreadUtils.runOnUiThreadDelayed(() -> getSuccess().postValue(0), 1000);
                            }

                            @Override
                            public void onStart(String taskId) {

                            }
                        });
                        dataBase.execute(() -> {
                            ABDeviceWrapper.getInstance().deleteDeviceByToken(deviceToken);

                        });

                    }
                });
    }

    public void obtainSettingConfigure(String deviceToken, FragmentManager manager) {
        HttpUtil.getInstance()
                .subscribe(SettingWrapper.obtainSettingService().obtainSettingConfigure(deviceToken))
                .showViewLoading()
                .Execute(new LoadingObserver<ABSettingBean>(manager) {
                    @Override
                    protected void _onNext(ABSettingBean settings) {
                        // The settings are only written locally; nothing is posted, so screens
                        // must read them back from ABSettingWrapper.
                        ABSettingWrapper.getInstance().insertSettingInfo(settings);
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
                    }
                });
    }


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
                // Only a device-type reply is handled; any other data case leaves
                // getDeviceTypeBean unchanged and persists nothing.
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
                    // Each key the server sends replaces that key in the map returned by
                    // getCodeFlags; keys the server omits keep their existing value. Unsupported
                    // value types are stored as null, per getAnyValueInfo.
                    Map<Integer, String> devConfigs = FeatureConfig.getInstance().getCodeFlags();
                    Map<Integer, AnyValue> prodCfg = value.getDataDevTypeByTokenRes().getDevConfig().getProdCfgMap();
                    for (Integer key : prodCfg.keySet()) {
                        devConfigs.put(key, getAnyValueInfo(prodCfg.get(key)));
                    }
                    DevConfigs devConfigsBean = new DevConfigs();
                    devConfigsBean.setConfigId(deviceTypeBean.getConfigId());
                    devConfigsBean.setDevConfigs(devConfigs);
                    List<DevConfigs> listdevConfig = new ArrayList<>();
                    listdevConfig.add(devConfigsBean);
                    // The product config is saved under the device's config id before the bean is
                    // posted, so screens reading the database on the post find it already written.
                    ABDevConfigsWrapper.getInstance().insertDeviceConfigs(listdevConfig);

                    deviceTypeBean.setDevConfigs(devConfigs);

                    // The custom config starts from an empty map, so it holds only what the server
                    // sent, and it is saved under the custom config id.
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

    public void obtainUpdateH5Package(String versionName, H5VersionReq.Version.VersionBuilder builder){
        HttpUtil.getInstance()
        .subscribe(ApiRequests.getInstance().getH5Version(versionName,builder))
        .notLoading()
        .ExecuteGrpc(new CallbackObserver<CommonResp>() {
            @Override
            protected void _onError(NetWorkException e) {
                // Posting null on error lets the waiting H5 update flow continue without a package
                // description.
                getUpdateH5PackageInfo().postValue(null);
                WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
            }
            @Override
            protected void _onNext(CommonResp value) {
                // The reply is used only when code is 0 and its data case number is 19; otherwise
                // nothing is posted at all.
                if (value.getCode() == 0 && value.getDataCase().getNumber() == 19) {
                    H5VersionRes res = value.getDataH5VersionRes();
                    UpdateH5PackageInfoBean bean = new UpdateH5PackageInfoBean();
                    bean.setH5TypeMax(res.getH5TypeMax());
                    List<H5VersionRes.Version> list = res.getVersionsList();
                    List<UpdateH5PackageInfoBean.VersionInfo> versionInfoList = new ArrayList<>();
                    // An empty version list still posts a bean with an empty list and the type
                    // maximum, so observers always get a non-null list on this path.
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
        // Same lazy pattern as the other getters: the first call creates the holder, later calls
        // return it.
        if (mUpdateH5PackageInfoBeanMutableLiveData == null) {
            mUpdateH5PackageInfoBeanMutableLiveData = new MutableLiveData<>();
        }
        return mUpdateH5PackageInfoBeanMutableLiveData;
    }

    /**
     * Runs synchronously and returns null when the reply code is not 0; in that case no command is
     * sent to TocoLinkManager.
     */
    public P2pInfoBean getTocoLinkAddr(long did){
        List<Integer> addrTypes = new ArrayList<>();
        addrTypes.add(2);
        addrTypes.add(3);
        addrTypes.add(4);
        // The three address types and the second argument are passed to the server as they stand;
        // only rows of types 2 and 3 are parsed below.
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
        for(ServerAddrRow row: serverAddrRows) {
            if (row.getType().getNumber() == 2){
                int len = row.getAddressListCount();
                List<Integer> tmpAddr = new ArrayList<>();
                List<Integer> tmpPort = new ArrayList<>();
                tcpLists.addAll(row.getAddressListList());
                for (int i = 0; i < len; i++) {
                    String info = row.getAddressList(i);
                    // An IPv4 entry must carry :port, because index 1 of the split is parsed as
                    // the port.
                    if (ABIPUtils.isIPv4Address(info.split(":")[0])){
                        tmpAddr.add(ABIPUtils.ip2Integer(info.split(":")[0]));
                        tmpPort.add(Integer.parseInt(info.split(":")[1]));
                    }
                }
                // The arrays are rebuilt from this row alone, so with several type 2 rows only the
                // last row's addresses remain in them, while tcpLists collects the entries of
                // every row.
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

        // The bean combines identity, session, parsed addresses and source and destination token
        // pairs from the same reply, so one object carries everything the link layer needs.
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

        // The bean is wrapped in a one-element CommandParam list and sent with command 8 to the
        // device id from the reply, not to the did argument.
        List<CommandParam> deviceInfo2List = new ArrayList<CommandParam>();
        deviceInfo2List.add(new CommandParam(result));
        // A fresh random int is passed as the third argument of sendCmd on each call.
        Random random = new Random();
        TocoLinkManager.getInstance().sendCmd(response.getDataServerAddrListRes().getDid(), 8, random.nextInt(), deviceInfo2List);

        return result;
    }


    public MutableLiveData<String> getBindingDeviceResult() {
        // Holds the signal posted by configureCompleteGrpc; like the other getters, it is created
        // on first use.
        if (mBindingDeviceResult == null) {
            mBindingDeviceResult = new MutableLiveData<>();
        }
        return mBindingDeviceResult;
    }

    public MutableLiveData<List<DeviceBean>> getFirstLoadDevice() {
        // This holder is created on demand but nothing in this class posts to it.
        if (mFirstLoadDevice == null) {
            mFirstLoadDevice = new MutableLiveData<>();
        }
        return mFirstLoadDevice;
    }

    public MutableLiveData<List<DeviceBean>> getmDeviceList() {
        // Fed by refreshDeviceList with the result list from the device-list reply.
        if (mDeviceList == null) {
            mDeviceList = new MutableLiveData<>();
        }
        return mDeviceList;
    }

    public MutableLiveData<ABOTAInfoBean> getOTALiveData() {
        // Fed by obtainOTAInfo and obtainOTAInfoGrpc; no value is posted when no update is
        // available.
        if (mOTALiveData == null) {
            mOTALiveData = new MutableLiveData<>();
        }
        return mOTALiveData;
    }

    public MutableLiveData<BindResult> getmBindResult() {
        // Receives a BindResult from both the success and the error path of bindingDeviceGrpc.
        if (mBindResult == null) {
            mBindResult = new MutableLiveData<>();
        }
        return mBindResult;
    }

    public MutableLiveData<DeviceTypeBean> getDeviceTypeBean() {
        // Receives the device type bean only after both config maps have been persisted.
        if (mDeviceTypeBean == null) {
            mDeviceTypeBean = new MutableLiveData<>();
        }
        return mDeviceTypeBean;
    }


    /**
     * 上传日志。
     *
     * @param result
     */
    public void obtainLoggingUpload(String result) {

        // The substring covers the whole string, so res equals result. Wrapping it in brackets
        // turns comma-separated JSON objects into an array. For example, {"a":1},{"a":2} parses to
        // two records, and an empty string gives an empty list.
        String res = result.substring(0, result.length());
        UplogBean uplogBean = new UplogBean();
        Gson gson2 = new Gson();
        List<UplogBean.RecordsDTO> resultObjects3 = gson2.fromJson(("[" + res + "]"), new TypeToken<List<UplogBean.RecordsDTO>>() {
        }.getType());

        // Every upload goes under the same fixed index; the reply and any error are ignored, so
        // there is no retry.
        uplogBean.setIndex("tcloud");
        uplogBean.setRecords(resultObjects3);
        HttpUtil.getInstance()
                .subscribe(CloudWrapper.obtaiLoggingService().upLog(uplogBean))
                .notLoading()
                .Execute(new CallbackObserver() {
                    @Override
                    protected void _onNext(Object o) {

                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                    }
                });
    }

    /**
     * Lets sendCallReq hand the raw CallRes back to its caller, since call replies vary by type
     * and are not mapped into a LiveData here.
     */
    public interface InterCallRes{
        void callResCallBack(CallRes res);
    }

}
