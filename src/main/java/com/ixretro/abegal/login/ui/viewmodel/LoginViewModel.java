/*
 * Drives the login, registration, verification-code, password and region screens by sending
 * requests through HttpUtil and publishing the outcome to observers. Requests go one of two ways:
 * older calls go through LoginWrapper services and Execute, and newer calls go through
 * AccountClient or ApiRequests and ExecuteGrpc, where the handler checks the CommonResp data case
 * number before reading its payload. Results reach the UI through lazily created MutableLiveData
 * fields via postValue, plus one callback interface for the region list. Most successful login
 * paths share the same steps: save the new token under "new_platform_app_token" in the default
 * SPUtils file and in GrpcChannelManager, store an ABUser through ABUserWrapper, then post true to
 * getRegister(). Those shared writes are what later requests and screens read, so a new login path
 * should keep the same order of steps.
 */
package com.ixretro.abegal.login.ui.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.ixretro.abegal.login.LoginWrapper;
import com.ixretro.abegal.login.R;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABParametersUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.common.net.ErrorMessages;
import com.ixretro.common.net.CallbackObserver;
import com.ixretro.common.net.LoadingObserver;
import com.ixretro.common.core.LibViewModel;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.ABToken;
import com.ixretro.database.data.ABUser;
import com.ixretro.database.data.login.CSConfigBean;
import com.ixretro.database.data.login.HFLoginBean;
import com.ixretro.database.data.login.LoginResultBean;
import com.ixretro.database.data.login.ServiceListInfoBean;
import com.ixretro.database.data.login.ThirdLoginBean;
import com.ixretro.database.data.main.AppCheckPopBean;
import com.ixretro.database.wrapper.ABTokenWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_grpcapi.AppCheckPopV2Res;
import com.ixretro.lib_grpcapi.CommonResp;
import com.ixretro.lib_grpcapi.LoginRes;
import com.ixretro.lib_grpcapi.RegionAddress;
import com.ixretro.lib_grpcapi.RegionServer;
import com.ixretro.lib_grpcapi.RegionServersRes;
import com.ixretro.lib_grpcapi.RegisterSupport;
import com.ixretro.lib_grpcapi.ThirdBindRes;
import com.ixretro.lib_grpcapi.ThirdLoginRes;
import com.ixretro.lib_grpcapi.ThirdPartSupport;
import com.ixretro.lib_grpcapi.UserRegion;
import com.ixretro.lib_grpcapi.ApiRequests;
import com.ixretro.lib_grpcapi.GrpcChannelManager;
import com.ixretro.lib_grpcapi.AccountClient;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;

import com.lzh.easythread.Callback;
import com.lzh.easythread.EasyThread;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The LiveData fields below stay null until their getter first runs; most callbacks post through
 * the getters, so an observer that subscribes later still gets the last posted value.
 */
public class LoginViewModel extends LibViewModel {

    private static final String TAG = "LoginViewModel";

    /**
     * Posted false only by getLoginSubscriber, when the server answers with error code 90020909.
     */
    private MutableLiveData<Boolean> mAccountExist;

    /**
     * Shared success or failure flag for most login paths; true is posted only after the user and
     * token have been stored.
     */
    private MutableLiveData<Boolean> mRegister;

    /**
     * Receives the bind value from weChatLogin, and only when that value equals 1.
     */
    private MutableLiveData<Integer> mBind;

    /**
     * Filled by weChatLoginGrpc when the response carries no login result, holding the bind token
     * and the need-bind-phone flag.
     */
    private MutableLiveData<ThirdLoginBean> mThirdLoginBean;

    /**
     * Holds the raw response of loginHF.
     */
    private MutableLiveData<HFLoginBean> mHFLoginBean;

    /**
     * Holds the raw response of the request form of getCSConfig.
     */
    private MutableLiveData<CSConfigBean> mCSConfigBean;

    /**
     * Shared by sendSMSCode and sendEmailCode, so an observer cannot tell from the value alone
     * which request produced it.
     */
    private MutableLiveData<String> mSendSMS;

    /**
     * Set to the response code as text, and only when checkVerifyCode reports a passing check.
     */
    private MutableLiveData<String> mVerifyCode;

    /**
     * Set to the response code as text after updatePassword succeeds.
     */
    private MutableLiveData<String> mUpdatePassword;

    /**
     * Set to the literal "success" after setPassword succeeds.
     */
    private MutableLiveData<String> mSetPassword;

    /**
     * Despite its getter-like name this is a field; it receives the first region from
     * getUserRegionsRes, or null.
     */
    private MutableLiveData<UserRegion> getUserRegion;
    /**
     * Posted true by userRegister, and only for a response whose data case number is 76.
     */
    private MutableLiveData<Boolean> mUserRegisterLiveData;

    /**
     * Posted true by thirdAccountBindGrpc after the bound account's user and token are stored.
     */
    private MutableLiveData<Boolean> mThirdBindAccount;

    /**
     * The Application passed here is what getApplication() returns, which supplies the package
     * name sent with several gRPC requests.
     */
    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Every getter of this shape builds its LiveData on first call, so a field read directly
     * before its getter has run is still null.
     */
    public MutableLiveData<Boolean> getUserRegisterLiveData() {
        if (mUserRegisterLiveData == null) {
            mUserRegisterLiveData = new MutableLiveData<>();
        }
        return mUserRegisterLiveData;
    }

    public MutableLiveData<Boolean> getThirdBindAccount() {
        if (mThirdBindAccount == null) {
            mThirdBindAccount = new MutableLiveData<>();
        }
        return mThirdBindAccount;
    }

    /**
     * 获取保存的用户信息 以及保存Token
     *
     * @param loginResult
     */
    private void syncUserInfo(LoginResultBean loginResult, boolean isOnKey) {
        EasyThread localRequest = ABThreadPoolUtil.getDataBase();
        // The callback is attached before execute so that completion or failure of this task is
        // the only source of the register flag for these callers.
        localRequest.setCallback(new Callback() {
            @Override
            public void onCompleted(String requestId) {
                getRegister().postValue(true);
            }

            @Override
            public void onError(String requestId, Throwable t) {
                getRegister().postValue(false);
            }

            @Override
            public void onStart(String requestId) {

            }
        });
        localRequest.execute(() -> {
            // With isOnKey set, the phone is kept for prefilling; each "+86" in the mobile is
            // removed and a fixed prefix added, so "+86123" and "123" both become "CN +86-123".
            if (isOnKey) {
                String saveStr = "CN +86-" + loginResult.getUser().getMobile().replace("+86", "");
                ABLogUtil.LOGI(TAG, "saveStr : " + saveStr, false);
                SPUtils.getInstance("APPCONFIGURE").put("LOGIN_PHONE", saveStr);
            }
            /*本地保存用户信息*/
            ABUserWrapper.getInstance().insertUser(loginResult.getUser());
            /*本地保存Token*/
            ABTokenWrapper.getInstance().insertToken(new ABToken(loginResult.getAuthToken()));
        });
    }

    private void syncUserToken(String token) {
        if (TextUtils.isEmpty(token)) {
            getRegister().postValue(false);
            return;
        }
        EasyThread localRequest = ABThreadPoolUtil.getDataBase();
        localRequest.setCallback(new Callback() {
            @Override
            public void onCompleted(String requestId) {
                getRegister().postValue(true);
            }

            @Override
            public void onError(String requestId, Throwable t) {
                getRegister().postValue(false);
            }

            @Override
            public void onStart(String requestId) {
            }
        });
        localRequest.execute(() -> {
            /*本地保存Token*/
            ABTokenWrapper.getInstance().insertToken(new ABToken(token));
        });
    }

    /**
     * Unlike the overload above, this inserts on the calling thread and posts nothing, so callers
     * must post their own result afterwards.
     */
    private void syncUserInfo(ABUser user) {
        ABUserWrapper.getInstance().insertUser(user);
    }

    /**
     * 邮箱自注册
     *
     * @param email
     * @param mobile
     * @param openid
     * @param passwd
     */
    public void register(String carriercode, String email, String mobile, String openid, String passwd, FragmentManager manager) {
        // Sends the registration form to the LoginWrapper service; the mobile, not the email, is
        // handed to getLoginSubscriber and becomes the saved user's mobile field.
        HttpUtil.getInstance().subscribe(LoginWrapper.obtainLoginService().userRegister(ABParametersUtil.getInstance()
                .addParameters("carriercode", carriercode)
                .addParameters("email", email)
                .addParameters("mobile", mobile)
                .addParameters("openid", openid)
                .addParameters("passwd", passwd)
                .build()))
                .showViewLoading()
                .Execute(getLoginSubscriber(manager, mobile));
    }


    /**
     * Shared success handler for most password, code, third-party and visitor logins; whatever the
     * caller passes as account is stored as the user's mobile, even when it is an email, a token
     * or an app id.
     */
    public LoadingObserver<CommonResp> getLoginSubscriber(FragmentManager manager, String account) {
        return new LoadingObserver<CommonResp>(manager) {
            @Override
            protected void _onError(NetWorkException exception) {
                // This one error code is turned into two false flags instead of a toast, so
                // screens watching getAccountExist can react without showing a server error.
                if (exception.getErrorCode() == 90020909) {
                    getRegister().postValue(false);
                    getAccountExist().postValue(false);
                } else {
                    // Every other error code only shows a toast; getRegister is not posted in that
                    // case.
                    WidgetToast.showServerError(exception.getErrorCode(), exception.getMessage());
                }
            }

            @Override
            protected void _onNext(CommonResp response) {
                // A null response counts as a failed login and posts false.
                if (response != null) {
                    LoginRes loginRes = response.getDataLoginRes();
                    String token = loginRes.getTokenBytes().toString();

                    ABUser abUser = new ABUser();
                    abUser.setId(loginRes.getUid() + "");
                    // The stored password is always the literal "1" here, never the entered
                    // password.
                    abUser.setPasswd("1");
                    abUser.setMobile(account);
                    abUser.setNickname(loginRes.getNickname());
                    abUser.setImageUrl(loginRes.getImage());

                    // The new token goes to the default SPUtils file under
                    // "new_platform_app_token" and also to GrpcChannelManager. Every token-changing
                    // path here writes both, so keep them together.
                    SPUtils.getInstance().put("new_platform_app_token", loginRes.getToken());
                    // The old-device flag is stored whether true or false, so a later login
                    // overwrites a previous true.
                    SPUtils.getInstance().put("has_old_platform_device", loginRes.getHasOldDevice());

                    // For accounts with an old device, the JavaData bytes are read as UTF-8 JSON
                    // into a LoginResultBean; its auth token goes into ABTokenWrapper and its user
                    // token onto the new ABUser, and malformed JSON makes Gson throw from this
                    // callback.
                    if (loginRes.getHasOldDevice()) {
                        LoginResultBean bean = new Gson().fromJson(loginRes.getJavaData().toStringUtf8(), LoginResultBean.class);
                        /*本地保存Token*/
                        ABTokenWrapper.getInstance().insertToken(new ABToken(bean.getAuthToken()));
                        abUser.setToken(bean.getUser().getToken());
                    }

                    GrpcChannelManager.getInstance().setToken(loginRes.getToken());

                    ABLogUtil.LOGI(TAG, "loginRes===== userId===" + loginRes.getUid(), false);

                    // The user is inserted synchronously here, so by the time true is posted the
                    // insert call has already returned.
                    syncUserInfo(abUser);

                    getRegister().postValue(true);

                } else {
                    getRegister().postValue(false);
                }

            }
        };
    }

    /**
     * Unlike getLoginSubscriber, success is signalled later from the database thread by
     * syncUserInfo, and an error only shows a toast without posting to getRegister.
     */
    public LoadingObserver<LoginResultBean> getLoginSubscriberForOneKey(FragmentManager manager) {
        return new LoadingObserver<LoginResultBean>(manager) {
            @Override
            protected void _onError(NetWorkException exception) {
                WidgetToast.showServerError(exception.getErrorCode(), exception.getMessage());
            }

            @Override
            protected void _onNext(LoginResultBean response) {
                if (response != null) {
                    // Passing true makes the saved phone string get written as well as the user
                    // and token.
                    syncUserInfo(response, true);
                } else {
                    getRegister().postValue(false);
                }

            }
        };
    }

    public void login(String account, String platform, String passwd, FragmentManager manager){

    }

    /**
     * Registers through AccountClient with the app package name; only data case 76 posts true, any
     * other case posts nothing, and errors go through ErrorMessages before a text-only toast.
     */
    public void userRegister(String account, String platform, String passwd, FragmentManager manager) {
        HttpUtil.getInstance().subscribe(AccountClient.getInstance().register(account, platform, passwd, getApplication().getPackageName())).showViewLoading()
                .ExecuteGrpc(new LoadingObserver<CommonResp>(manager) {
                    @Override
                    protected void _onError(NetWorkException exception) {
                        WidgetToast.showTextOnly(ErrorMessages.getMessage(exception.getErrorCode(), exception.getMessage()));
                    }

                    @Override
                    protected void _onNext(CommonResp response) {
                        if (response.getDataCase().getNumber() == 76) {
                            getUserRegisterLiveData().postValue(true);
                        }
                    }
                });
    }

    /**
     * Callback used for the region list instead of LiveData; the flag argument is the
     * isJumpCountryPage value passed to getRegionServersGrpc, returned unchanged.
     */
    public interface getServiceListInfoBeanMutableLiveData {
        void ServiceListInfoCallbackLiveData(ServiceListInfoBean liveData, boolean flag);
    }

    /**
     * Called directly from the response handler, so it has to be set through the setter before
     * getRegionServersGrpc gets its answer.
     */
    private getServiceListInfoBeanMutableLiveData mServiceListInfoBeanMutableLiveData;

    public void setServiceListInfoBeanMutableLiveData(getServiceListInfoBeanMutableLiveData mServiceListInfoBeanMutableLiveData) {
        this.mServiceListInfoBeanMutableLiveData = mServiceListInfoBeanMutableLiveData;
    }

    /**
     * Asks for the region server list for an MCC code, copies the gRPC messages into a
     * ServiceListInfoBean, and falls back to a cached JSON file when the list comes back empty.
     */
    public void getRegionServersGrpc(int mccCode, boolean isJumpCountryPage, FragmentManager manager) {
        HttpUtil.getInstance().subscribe(ApiRequests.getInstance().regionServers(mccCode))
                .showViewLoading()
                .ExecuteGrpc(new LoadingObserver<CommonResp>(manager) {
                    @Override
                    protected void _onError(NetWorkException exception) {
                        ABLogUtil.LOGI(TAG, " sendSMSCode mobile getErrorCode: " + exception.getMessage(), false);
                        WidgetToast.showServerError(exception.getErrorCode(), exception.getMessage());
                    }

                    @Override
                    protected void _onNext(CommonResp response) {
                        // Only data case 85 is read; any other case ends the call without invoking
                        // the callback.
                        if (response.getDataCase().getNumber() == 85) {
                            RegionServersRes regionServersRes = response.getDataRegionServersRes();
                            ServiceListInfoBean mServiceListInfo = new ServiceListInfoBean();
                            // The version is copied before the list is checked, but this bean is
                            // dropped in the empty-list branch in favour of the file content.
                            mServiceListInfo.setVersion(regionServersRes.getVersion());
                            ArrayList<ServiceListInfoBean.ServiceInfo> mListService = new ArrayList<>();
                            List<RegionServer> list = regionServersRes.getListList();
                            if (list != null && list.size() > 0) {
                                //更新数据
                                mServiceListInfo.setRegionMap(regionServersRes.getRegionMapMap());
                                for (RegionServer regionServer : list) {
                                    ServiceListInfoBean.ServiceInfo serviceInfo = new ServiceListInfoBean.ServiceInfo();
                                    serviceInfo.setRegionNames(regionServer.getNamesMap());
                                    serviceInfo.setRegion(regionServer.getRegion());
                                    List<ServiceListInfoBean.ServiceInfo.RegionAddress> regionAddressList = new ArrayList<>();
                                    List<RegionAddress> regionAddresses = regionServer.getAddressList();
                                    // An empty address list leaves setServiceAddress uncalled, so
                                    // that ServiceInfo keeps whatever default the bean has rather
                                    // than an empty list.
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
                                    // Third-party and registration support flags are copied field
                                    // by field into the bean's nested types so callers need no
                                    // gRPC types.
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
                                // Delivered only after every server has been converted, so the
                                // callback always sees the complete list.
                                mServiceListInfoBeanMutableLiveData.ServiceListInfoCallbackLiveData(mServiceListInfo,isJumpCountryPage);
                            } else {
                                //去读本地
                                String path = Utils.getApp().getFilesDir().getAbsolutePath() + "/service";
                                File file = new File(path + "/serviceList.txt");
                                if (file.exists()) {
                                    String mStr = ABFileUtil.getFileContent(file);
                                    // The file is read back as JSON into the same bean type, so it
                                    // has to hold the shape GsonUtils would produce for
                                    // ServiceListInfoBean.
                                    ServiceListInfoBean serviceListInfoBean = GsonUtils.fromJson(mStr, ServiceListInfoBean.class);
                                    mServiceListInfoBeanMutableLiveData.ServiceListInfoCallbackLiveData(serviceListInfoBean,isJumpCountryPage);
                                }
                            }
                        }
                    }


                });
    }


    /**
     * 注册接口同步用户信息
     *
     * @param code
     */
    public void vEmaillogin(String code, String from, FragmentManager manager) {
        // The code argument is sent as the "email" field and also becomes the saved account, while
        // from is sent as carriercode.
        HttpUtil.getInstance().subscribe(LoginWrapper.obtainLoginService().userLogin(ABParametersUtil.getInstance()
                .addParameters("email", code)
                .addParameters("carriercode", from)
                .build()))
                .showViewLoading()
                .Execute(getLoginSubscriber(manager, code));
    }


    //twitter 三方登陆之后注册
    public void twitterLogin(String accessToken, String accessTokenSecret, FragmentManager manager) {
        // The access token, not a user name, becomes the saved account through getLoginSubscriber.
        HttpUtil.getInstance().subscribe(LoginWrapper.obtainLoginService().twitterLogin(ABParametersUtil.getInstance()
                .addParameters("accessToken", accessToken)
                .addParameters("accessTokenSecret", accessTokenSecret)
                .build()))
                .showViewLoading()
                .Execute(getLoginSubscriber(manager, accessToken));
    }

    //facebook 三方登陆之后注册
    public void faceBookLogin(String accessToken, FragmentManager manager) {
        // Sends the access token to the LoginWrapper service; the doOnError step runs on the
        // upstream stream, so mFaceLoginError is posted before the observer's own error toast.
        HttpUtil.getInstance().subscribe(LoginWrapper.obtainLoginService().faceBookLogin(ABParametersUtil.getInstance()
                .addParameters("accessToken", accessToken)
                .build())
                .doOnError(item -> {
                    // Posts straight to the field, so getFaceLoginError must have been called
                    // first; the null value only marks that a failure happened.
                    mFaceLoginError.postValue(null);
                }))
                .showViewLoading()
                .Execute(getLoginSubscriber(manager, accessToken));
    }


    /**
     * 注册接口同步用户信息---密码登录
     *
     * @param mobile
     * @param password
     */
    public void vloginMobileForPasswd(String mobile, String password, FragmentManager manager) {
        // Password login over gRPC through AccountClient, with the package name; the mobile
        // becomes the saved account.
        HttpUtil.getInstance().subscribe(AccountClient.getInstance().login(mobile, password, getApplication().getPackageName()))
                .showViewLoading()
                .ExecuteGrpc(getLoginSubscriber(manager, mobile));
    }

    /**
     * 注册接口同步用户信息---密码登录
     *
     * @param email
     * @param password
     * @param manager
     */
    public void vEmailloginForPasswd(String email, String password, FragmentManager manager) {
        // Email and password go to the LoginWrapper service instead of gRPC, but success is
        // handled by the same shared subscriber.
        HttpUtil.getInstance().subscribe(LoginWrapper.obtainLoginService().userLogin(ABParametersUtil.getInstance()
                .addParameters("email", email)
                .addParameters("passwd", password)
                .build()))
                .showViewLoading()
                .Execute(getLoginSubscriber(manager, email));
    }

    /**
     * 注册接口同步用户信息---自动登录
     *
     * @param platform
     * @param token
     * @param manager
     */
    public void vlogin(String platform, String token, FragmentManager manager) {
        // Automatic login with a saved token; an empty string and the value 2 are passed as fixed
        // arguments, and the platform string becomes the saved account.
        HttpUtil.getInstance().subscribe(AccountClient.getInstance().autoLogin(platform, "", token, 2, getApplication().getPackageName()))
                .showViewLoading()
                .ExecuteGrpc(getLoginSubscriber(manager, platform));
    }

    //游客登陆
    public void visitorLogin(String appId, FragmentManager manager) {
        // The app id is the only parameter and is also what gets stored as the user's mobile.
        HttpUtil.getInstance().subscribe(LoginWrapper.obtainLoginService().visitorLogin(ABParametersUtil.getInstance()
                .addParameters("appid", appId)
                .build()))
                .showViewLoading()
                .Execute(getLoginSubscriber(manager, appId));
    }

    /**
     * 验证码
     *
     * @param mobile
     * @param verifyType
     */
    public void sendSMSCode(String mobile, int verifyType, FragmentManager manager) {
        // Requests a code for the mobile; only data case 17 posts, and it posts the verify code
        // from the response into getSendSMS.
        HttpUtil.getInstance().subscribe(ApiRequests.getInstance().sendSmsCode(mobile, verifyType))
                .showViewLoading()
                .ExecuteGrpc(new LoadingObserver<CommonResp>(manager) {
                    @Override
                    protected void _onError(NetWorkException exception) {
                        ABLogUtil.LOGI(TAG, " sendSMSCode mobile getErrorCode: " + exception.getMessage(), false);
                        WidgetToast.showServerError(exception.getErrorCode(), exception.getMessage());
                    }

                    @Override
                    protected void _onNext(CommonResp response) {
                        // Any other data case is ignored without a toast or a posted value.
                        if (response.getDataCase().getNumber() == 17) {
                            getSendSMS().postValue(response.getDataSendSmsCodeRes().getVerifyCode());
                        }
                    }
                });
    }

    /**
     * Same flow as sendSMSCode for an email, but accepted only for data case 84, and the result
     * goes into the same getSendSMS LiveData.
     */
    public void sendEmailCode(String email, int verifyType, FragmentManager manager) {
        HttpUtil.getInstance().subscribe(ApiRequests.getInstance().sendEmailCode(email, verifyType))
                .showViewLoading()
                .ExecuteGrpc(new LoadingObserver<CommonResp>(manager) {
                    @Override
                    protected void _onError(NetWorkException exception) {
                        ABLogUtil.LOGI(TAG, " sendSMSCode mobile getErrorCode: " + exception.getMessage(), false);
                        WidgetToast.showServerError(exception.getErrorCode(), exception.getMessage());
                    }

                    @Override
                    protected void _onNext(CommonResp response) {
                        if (response.getDataCase().getNumber() == 84) {
                            getSendSMS().postValue(response.getDataSendSmsCodeRes().getVerifyCode());
                        }
                    }
                });
    }


    public void checkVerifyCode(String mobile, String verifyCode, int verifyCodeType, boolean isForgetPWD, FragmentManager manager) {
        // The request takes the code type before the code itself, which is the reverse of this
        // method's own parameter order.
        HttpUtil.getInstance().subscribe(ApiRequests.getInstance().checkVerifyCode(mobile, verifyCodeType, verifyCode, isForgetPWD))
                .showViewLoading()
                .ExecuteGrpc(new LoadingObserver<CommonResp>(manager) {
                    @Override
                    protected void _onError(NetWorkException exception) {
                        WidgetToast.showServerError(exception.getErrorCode(), exception.getMessage());
                    }

                    @Override
                    protected void _onNext(CommonResp response) {
                        // Only data case 18 is read; a passing check posts the response code as
                        // text, for example 0 becomes "0", and a failing check shows the local
                        // server_error_40100 string.
                        if (response.getDataCase().getNumber() == 18) {
                            if (response.getDataCheckVerifyCodeRes().getCheckResult()) {
                                getVerifyCode().postValue(response.getCode() + "");
                            } else {
                                WidgetToast.showMessage(ABResourcesUtil.getString(R.string.server_error_40100));
                            }
                        }

                    }
                });
    }

    /**
     * 修改密码
     *
     * @param changerPWDEmail
     * @param newPassword
     */
    public void setPassword(String changerPWDEmail, String newPassword, FragmentManager manager) {
        // Sends the account and new password to AccountClient.modifyPassword; the data case is not
        // checked before the token is read.
        HttpUtil.getInstance().subscribe(AccountClient.getInstance().modifyPassword(changerPWDEmail, newPassword))
                .showViewLoading()
                .ExecuteGrpc(new LoadingObserver<CommonResp>(manager) {
                    @Override
                    protected void _onError(NetWorkException exception) {
                        String errorMessage = exception.getMessage();
                        // Error code 40217 is shown with the app's own string; other codes keep
                        // the server message.
                        if (exception.getErrorCode() == 40217) {
                            errorMessage = ABResourcesUtil.getString(R.string.server_error_40217);
                        }
                        WidgetToast.showServerError(exception.getErrorCode(), errorMessage);
                    }

                    @Override
                    protected void _onNext(CommonResp response) {
                        // The stored user's password field is reset to "1" and written back before
                        // the new token is saved.
                        ABUser abUser = ABUserWrapper.getInstance().obtainUserInfo();
                        abUser.setPasswd("1");
                        ABUserWrapper.getInstance().updateUserInfo(abUser);
                        // The replacement token goes to both SPUtils and GrpcChannelManager, so
                        // later gRPC calls carry it.
                        SPUtils.getInstance().put("new_platform_app_token", response.getDataModifyPwdRes().getToken());
                        GrpcChannelManager.getInstance().setToken(response.getDataModifyPwdRes().getToken());
                        getSetPassWord().postValue("success");
                    }
                });

    }


    /**
     * Runs without a loading view; every outcome posts exactly once: the first region on data case
     * 99 with code 0 and a non-empty list, otherwise null, including on error.
     */
    public void getUserRegionsRes() {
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
                            //有数据
                            List<UserRegion> regionList = response.getDataUserRegionsRes().getRegionListList();
                            if (!regionList.isEmpty()) {
                                getUserRegionMutableLiveData().postValue(regionList.get(0));
                            } else {
                                getUserRegionMutableLiveData().postValue(null);
                            }
                        } else {
                            getUserRegionMutableLiveData().postValue(null);
                        }
                    }

                });
    }


    /**
     * Lazily built like the other getters; observers here learn that a third-party account still
     * needs binding.
     */
    public MutableLiveData<ThirdLoginBean> getThirdLoginBeanMutableLiveData() {
        if (mThirdLoginBean == null) {
            mThirdLoginBean = new MutableLiveData<>();
        }
        return mThirdLoginBean;
    }


    public void thirdAccountBindGrpc(String thirdAccount, String thirdType, String thirdToken, boolean isRegister, FragmentManager manager) {
        // Binds a third-party account with the app package name; isRegister is passed through to
        // the request unchanged.
        HttpUtil.getInstance().subscribe(ApiRequests.getInstance().thirdBind(thirdAccount, thirdType, thirdToken, getApplication().getPackageName(), isRegister))
                .showViewLoading()
                .ExecuteGrpc(new LoadingObserver<CommonResp>(manager) {
                    @Override
                    protected void _onError(NetWorkException exception) {
                        ABLogUtil.LOGI(TAG, " thirdAccountBindGrpc  getErrorCode: " + exception.getMessage(), false);
                        WidgetToast.showServerError(exception.getErrorCode(), exception.getMessage());
                    }

                    @Override
                    protected void _onNext(CommonResp commonResp) {
                        // Only data case 91 proceeds; any other case posts nothing and shows no
                        // toast.
                        if (commonResp != null && commonResp.getDataCase().getNumber() == 91) {
                            ThirdBindRes thirdBindRes = commonResp.getDataThirdBindRes();
                            if (thirdBindRes != null) {
                                LoginRes loginRes = thirdBindRes.getLoginRes();
                                ABUser abUser = new ABUser();
                                // The third-party account passed by the caller is saved as the
                                // user's mobile.
                                abUser.setMobile(thirdAccount);
                                abUser.setId(loginRes.getUid() + "");
                                abUser.setNickname(loginRes.getNickname());
                                abUser.setPasswd("1");
                                abUser.setImageUrl(loginRes.getImage());

                                // Same token and old-device handling as getLoginSubscriber, so
                                // both stores are written before the user is saved.
                                SPUtils.getInstance().put("new_platform_app_token", loginRes.getToken());
                                SPUtils.getInstance().put("has_old_platform_device", loginRes.getHasOldDevice());
                                if (loginRes.getHasOldDevice()) {
                                    LoginResultBean bean = new Gson().fromJson(loginRes.getJavaData().toStringUtf8(), LoginResultBean.class);
                                    /*本地保存Token*/
                                    ABTokenWrapper.getInstance().insertToken(new ABToken(bean.getAuthToken()));
                                    abUser.setToken(bean.getUser().getToken());
                                }
                                GrpcChannelManager.getInstance().setToken(loginRes.getToken());
                                syncUserInfo(abUser);
                                // Posts to getThirdBindAccount rather than getRegister, so bind
                                // screens observe a different LiveData from login screens.
                                getThirdBindAccount().postValue(true);

                            }
                        }
                    }

                });
    }


    public void weChatLoginGrpc(String weChatCode, FragmentManager manager) {
        // Sends the third-party code with the package name; data case 90 decides between logging
        // in and handing back a bind token.
        HttpUtil.getInstance().subscribe(ApiRequests.getInstance().thirdLogin(weChatCode, getApplication().getPackageName()))
                .showViewLoading()
                .ExecuteGrpc(new LoadingObserver<CommonResp>(manager) {
                    @Override
                    protected void _onError(NetWorkException exception) {
                        ABLogUtil.LOGI(TAG, " weChatLoginGrpc  getErrorCode: " + exception.getMessage(), false);
                        WidgetToast.showServerError(exception.getErrorCode(), exception.getMessage());
                    }

                    @Override
                    protected void _onNext(CommonResp commonResp) {
                        if (commonResp != null && commonResp.getDataCase().getNumber() == 90) {
                            ThirdLoginRes thirdLoginRes = commonResp.getDataThirdLoginRes();
                            // A response with a login result means the account already exists, so
                            // it is logged in on the spot.
                            if (thirdLoginRes != null && thirdLoginRes.hasLoginRes()) {
                                LoginRes loginRes = thirdLoginRes.getLoginRes();
                                ABUser abUser = new ABUser();
                                // Here the account comes from the server response, not from a
                                // caller argument as in the other login paths.
                                abUser.setMobile(loginRes.getAccount());
                                abUser.setId(loginRes.getUid() + "");
                                abUser.setNickname(loginRes.getNickname());
                                abUser.setPasswd("1");
                                abUser.setImageUrl(loginRes.getImage());
                                SPUtils.getInstance().put("new_platform_app_token", loginRes.getToken());
                                SPUtils.getInstance().put("has_old_platform_device", loginRes.getHasOldDevice());
                                // The login type is saved as 3 under APP_LOGIN_TYPE in the
                                // APPCONFIGURE file, and only on this path.
                                SPUtils.getInstance("APPCONFIGURE").put("APP_LOGIN_TYPE", 3);
                                if (loginRes.getHasOldDevice()) {
                                    LoginResultBean bean = new Gson().fromJson(loginRes.getJavaData().toStringUtf8(), LoginResultBean.class);
                                    /*本地保存Token*/
                                    ABTokenWrapper.getInstance().insertToken(new ABToken(bean.getAuthToken()));
                                    abUser.setToken(bean.getUser().getToken());
                                }
                                GrpcChannelManager.getInstance().setToken(loginRes.getToken());
                                syncUserInfo(abUser);
                                getRegister().postValue(true);
                                ABLogUtil.LOGI(TAG, "third login 此账号已经注册，直接登录", false);
                            } else {
                                // With no login result, the bind token and need-bind-phone flag
                                // are handed to observers instead of posting to getRegister.
                                ThirdLoginBean mThirdLoginBean = new ThirdLoginBean();
                                mThirdLoginBean.setBindToken(thirdLoginRes.getBindToken());
                                mThirdLoginBean.setNeedBindPhone(thirdLoginRes.getNeedBindPhone());
                                ABLogUtil.LOGI(TAG, "third login 此账号未注册，跳转到绑定账号页面", false);
                                getThirdLoginBeanMutableLiveData().postValue(mThirdLoginBean);
                            }
                        }
                    }

                });

    }


    /**
     * Shared result for both code-sending requests; the value is the verify code string from the
     * response.
     */
    public MutableLiveData<String> getSendSMS() {
        if (mSendSMS == null) {
            mSendSMS = new MutableLiveData<>();
        }
        return mSendSMS;
    }


    /**
     * 绑定手机
     *
     * @param mobile
     * @param email
     * @param carriercode
     */
    public void bindUserInfo(String mobile, String email, String carriercode, FragmentManager manager) {
        // Binds a mobile or email through the bind service and, on success, stores the returned
        // user and token via syncUserInfo.
        HttpUtil.getInstance().subscribe(LoginWrapper.obtainBindService().bindUserInfo(ABParametersUtil.getInstance()
                .addParameters("mobile", TextUtils.isEmpty(email) ? mobile : "")
                .addParameters("carriercode", carriercode)
                .addParameters("email", email)
                .build()))
                .showViewLoading()
                .Execute(new LoadingObserver<LoginResultBean>(manager) {
                    @Override
                    protected void _onError(NetWorkException exception) {
                        // Error codes are first mapped through ErrorMessages so the toast shows
                        // the local text.
                        String error = ErrorMessages.getMessage(exception.getErrorCode(), exception.getMessage());
                        //错误码转换
                        WidgetToast.showServerError(exception.getErrorCode(), error);
                    }

                    @Override
                    protected void _onNext(LoginResultBean response) {
                        syncUserInfo(response, false);
                    }
                });
    }


    /**
     * Receives only the bind value 1 from weChatLogin.
     */
    public MutableLiveData<Integer> getBind() {
        if (mBind == null) {
            mBind = new MutableLiveData<>();
        }
        return mBind;
    }

    /**
     * This getter shares its name with the request method below and differs only by its
     * parameters.
     */
    public MutableLiveData<CSConfigBean> getCSConfig() {
        if (mCSConfigBean == null) {
            mCSConfigBean = new MutableLiveData<>();
        }
        return mCSConfigBean;
    }

    public void getCSConfig(String app_guid, String carriercode, String package_name, String signature, FragmentManager manager) {
        // Requests support configuration from the R2 login service using the four app identifiers
        // given.
        HttpUtil.getInstance().subscribe(LoginWrapper.obtainLoginServiceR2().getCSConfig(app_guid, carriercode, package_name, signature))
                .showViewLoading()
                .Execute(new LoadingObserver<CSConfigBean>(manager) {
                    @Override
                    protected void _onError(NetWorkException exception) {
                        ABLogUtil.LOGI(TAG, " sendSMSCode mobile getErrorCode: " + exception.getMessage(), false);
                        WidgetToast.showServerError(exception.getErrorCode(), exception.getMessage());
                    }

                    @Override
                    protected void _onNext(CSConfigBean cSConfig) {
                        ABLogUtil.LOGI(TAG, "getCSConfig:" + cSConfig.getCs_channel(), false);
                        // The whole bean is posted; only its channel is logged.
                        getCSConfig().postValue(cSConfig);
                    }
                });
    }


    /**
     * 微信登录
     *
     * @param code
     */
    public void weChatLogin(String code, FragmentManager manager) {
        // Sends the code to the LoginWrapper service rather than gRPC; success is split on the
        // response's bind value.
        HttpUtil.getInstance().subscribe(LoginWrapper.obtainLoginService().weChatLogin(ABParametersUtil.getInstance()
                .addParameters("code", code)
                .build()))
                .showViewLoading()
                .Execute(new LoadingObserver<LoginResultBean>(manager) {
                    @Override
                    protected void _onError(NetWorkException exception) {
                        WidgetToast.showServerError(exception.getErrorCode(), exception.getMessage());
                    }

                    @Override
                    protected void _onNext(LoginResultBean response) {
                        if (response != null) {
                            // Bind value 1 only sets the auth token and posts the bind value, so
                            // no user is stored and getRegister is not posted.
                            if (response.getBind() == 1) {
                                ABTokenWrapper.getInstance().setToken(response.getAuthToken());
                                getBind().postValue(response.getBind());
                            } else {
                                // Any other bind value stores the full user and token and then
                                // posts to getRegister.
                                syncUserInfo(response, false);
                            }
                        } else {
                            getRegister().postValue(false);
                        }

                    }

                });
    }


    /**
     * 一键登录
     *
     * @param token
     */
    public void loginOneKey(String token, FragmentManager manager) {
        // The token is sent as accessToken and handled by the one-key subscriber, which also saves
        // the phone string.
        HttpUtil.getInstance().subscribe(LoginWrapper.obtainLoginService().userLoginOneKey(ABParametersUtil.getInstance()
                .addParameters("accessToken", token)
                .build()))
                .showViewLoading()
                .Execute(getLoginSubscriberForOneKey(manager));
    }

    /**
     * Most login paths post here, so observers treat true as logged in and false as failed.
     */
    public MutableLiveData<Boolean> getRegister() {
        if (mRegister == null) {
            mRegister = new MutableLiveData<>();
        }
        return mRegister;
    }

    /**
     * Only ever posted false, by the single error code handled in getLoginSubscriber.
     */
    public MutableLiveData<Boolean> getAccountExist() {
        if (mAccountExist == null) {
            mAccountExist = new MutableLiveData<>();
        }
        return mAccountExist;
    }


    /**
     * Observers get the loginHF response as is, with no local storage.
     */
    public MutableLiveData<HFLoginBean> getHFLoginBean() {
        if (mHFLoginBean == null) {
            mHFLoginBean = new MutableLiveData<>();
        }
        return mHFLoginBean;
    }

    public void loginHF(String baseUrl, String userName, String email, FragmentManager manager) {
        // The service is built from the given base URL on each call, and "from" is sent as the
        // fixed integer 4.
        HttpUtil.getInstance().subscribe(LoginWrapper.obtainLoginServiceHF(baseUrl).userLoginHF(ABParametersUtil.getInstance()
                .addParameters("user_name", userName)
                .addParameters("email", email)
                .addParameters("from", Integer.valueOf(4))
                .build()))
                .showViewLoading()
                .Execute(new LoadingObserver<HFLoginBean>(manager) {
                    @Override
                    protected void _onError(NetWorkException exception) {
                        // The mapped message is both logged and shown, so the log matches what the
                        // user saw.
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
     * Receives text only when checkVerifyCode reports a pass.
     */
    public MutableLiveData<String> getVerifyCode() {
        if (mVerifyCode == null) {
            mVerifyCode = new MutableLiveData<String>();
        }
        return mVerifyCode;
    }

    /**
     * Posted "success" by setPassword after the new token has been stored.
     */
    public MutableLiveData<String> getSetPassWord() {
        if (mSetPassword == null) {
            mSetPassword = new MutableLiveData<String>();
        }
        return mSetPassword;
    }


    /**
     * Named like a command but only returns the LiveData that updatePassword posts to.
     */
    public MutableLiveData<String> updatePassWord() {
        if (mUpdatePassword == null) {
            mUpdatePassword = new MutableLiveData<String>();
        }
        return mUpdatePassword;
    }

    public void updatePassword(String mobile, String verifyCode, String newPassword, String reNewPassword, boolean isForgetPWD, FragmentManager manager) {
        // Only the mobile, verify code, new password and forget flag are passed to
        // AccountClient.resetPassword.
        HttpUtil.getInstance().subscribe(AccountClient.getInstance().resetPassword(mobile, verifyCode, newPassword, isForgetPWD))
                .showViewLoading()
                .ExecuteGrpc(new LoadingObserver<CommonResp>(manager) {
                    @Override
                    protected void _onError(NetWorkException exception) {
                        WidgetToast.showTextOnly(ErrorMessages.getMessage(exception.getErrorCode(), exception.getMessage()));
                    }

                    @Override
                    protected void _onNext(CommonResp response) {
                        // Only data case 55 saves the returned token to both stores and posts the
                        // response code as text; other cases post nothing.
                        if (response.getDataCase().getNumber() == 55) {
                            String token = response.getDataResetPwdRes().getToken();
                            SPUtils.getInstance().put("new_platform_app_token", token);
                            GrpcChannelManager.getInstance().setToken(token);
                            updatePassWord().postValue(response.getCode() + "");
                        }
                    }
                });

    }


    /**
     * Raw type: observers get an untyped value, and faceBookLogin only ever posts null.
     */
    public MutableLiveData getFaceLoginError() {
        if (mFaceLoginError == null) {
            mFaceLoginError = new MutableLiveData<>();
        }
        return mFaceLoginError;
    }

    /**
     * Written directly by faceBookLogin, so it stays null until getFaceLoginError has run once.
     */
    private MutableLiveData mFaceLoginError;

    public MutableLiveData<List<AppCheckPopBean>> getListMutableLiveData() {
        if (mListMutableLiveData == null) {
            mListMutableLiveData = new MutableLiveData<>();
        }
        return mListMutableLiveData;
    }

    public MutableLiveData<UserRegion> getUserRegionMutableLiveData() {
        if (getUserRegion == null) {
            getUserRegion = new MutableLiveData<>();
        }
        return getUserRegion;
    }


    /**
     * Written directly by getAppPopV2Res, so getListMutableLiveData must run before that request
     * answers.
     */
    private MutableLiveData<List<AppCheckPopBean>> mListMutableLiveData;


    /**
     * Runs without a loading view; on code 0 and data case 105 it converts every pop entry into an
     * AppCheckPopBean, and on error it posts null.
     */
    public void getAppPopV2Res(long timestamp, int seconds) {
        HttpUtil.getInstance().subscribe(ApiRequests.getInstance().appCheckPopV2(timestamp, seconds))
                .notLoading()
                .ExecuteGrpc(new CallbackObserver<CommonResp>() {
                    @Override
                    protected void _onError(NetWorkException exception) {
                        // Posts null on failure so observers can tell a failed request from one
                        // that has not answered.
                        mListMutableLiveData.postValue(null);
                    }

                    @Override
                    protected void _onNext(CommonResp response) {
                        // A nonzero code or any other data case posts nothing at all.
                        if (response.getCode() == 0 && response.getDataCase().getNumber() == 105) {
                            //有数据
                            AppCheckPopV2Res appCheckPopV2Res = response.getDataAppCheckPopV2Res();
                            List<AppCheckPopBean> mNewPopBeanList = new ArrayList<>();
                            for (int i = 0; i < appCheckPopV2Res.getPopInfoList().size(); i++) {
                                AppCheckPopBean mPopBean = new AppCheckPopBean();
                                // Pop data bytes are stored as Android Base64 with DEFAULT flags,
                                // which wraps long output across lines, so readers must decode
                                // with the same Base64 class.
                                mPopBean.setPop_data(Base64.encodeToString(appCheckPopV2Res.getPopInfoList().get(i).getPopData().toByteArray(), Base64.DEFAULT));
                                mPopBean.setPopId(appCheckPopV2Res.getPopInfoList().get(i).getPopId());
                                // The policy's interval, maximum count, policy value and level are
                                // copied into a nested bean so callers need no gRPC types.
                                AppCheckPopBean.PolicyBean mNewPolicyBean = new AppCheckPopBean.PolicyBean();
                                mNewPolicyBean.setPop_interval_seconds(appCheckPopV2Res.getPopInfoList().get(i).getPopPolicy().getPopIntervalSeconds());
                                mNewPolicyBean.setPop_max_times(appCheckPopV2Res.getPopInfoList().get(i).getPopPolicy().getPopMaxTimes());
                                mNewPolicyBean.setPop_policy(appCheckPopV2Res.getPopInfoList().get(i).getPopPolicy().getPopPolicy());
                                mNewPolicyBean.setLevel(appCheckPopV2Res.getPopInfoList().get(i).getPopPolicy().getLevel());
                                mPopBean.setPopPolicy(mNewPolicyBean);
                                mPopBean.setPopType(appCheckPopV2Res.getPopInfoList().get(i).getPopType());
                                mNewPopBeanList.add(mPopBean);
                            }

                            // The list is posted once, after all entries are converted, and may be
                            // empty when the response has no pop entries.
                            mListMutableLiveData.postValue(mNewPopBeanList);

                        }

                    }

                });

    }
}
