/*
 * Backs the profile and settings screens: each public action sends one request, either HTTP
 * through MainNetWorkWrapper or gRPC through AccountClient, with a loading view shown through the
 * supplied FragmentManager. The outcome is reported through LiveData or a toast. Verification
 * codes go to mSendSMSCode, and name, avatar and password changes post 0 to the inherited success
 * LiveData. Bind, unbind, third-party list and logout results each have their own lazily created
 * LiveData. Name and avatar edits also write the new value into the cached user held by
 * ABUserWrapper before signalling success.
 */
package com.ixretro.abegal.main.ui.self.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixretro.abegal.main.MainNetWorkWrapper;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABParametersUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.abegal.utils.ABTinkUtil;
import com.ixretro.common.core.LibViewModel;
import com.ixretro.common.net.ErrorMessages;
import com.ixretro.common.net.LoadingObserver;
import com.ixretro.common.service.IRefreshDeviceService;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.ABUser;
import com.ixretro.database.data.main.SelfResultBean;
import com.ixretro.database.data.mine.ThirdPartyBean;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_grpcapi.AccountClient;
import com.ixretro.lib_grpcapi.CommonResp;
import com.ixretro.lib_grpcapi.ThirdPartyListRes;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 描述 : 修改信息,设置界面ViewModel类
 */
public class SelfViewModel extends LibViewModel {
    private static final String TAG = "SelfViewModel";
    /**
     * Shared by both sendEmailCode and sendSMSCode, so an observer cannot tell from the value
     * alone which request produced it.
     */
    public MutableLiveData<String> mSendSMSCode = new MutableLiveData<>();
    public ObservableField<String> mUserName = new ObservableField<>("");
    /**
     * Public but created lazily by getLoginOut; read it through that getter, because the field
     * stays null until the first call.
     */
    public MutableLiveData<Integer> mLoginOut;
    /**
     * Receives 0 after a shared device is bound; separate from mBindThirdSuccess, which reports
     * third-party account binding as true or false.
     */
    private MutableLiveData<Integer> mBindSuccess;
    private MutableLiveData<List<ThirdPartyBean>> mThirdPartyBean;
    private MutableLiveData<Boolean> mBindThirdSuccess;
    private MutableLiveData<Boolean> mUnBindSuccess;

    public SelfViewModel(@NonNull Application application) {
        super(application);

    }

    public void sendEmailCode(String email, FragmentManager fragmentManager) {
        HttpUtil.getInstance().subscribe(MainNetWorkWrapper.obtainSelfService().sendEmailCode(email))
                .showViewLoading()
                .Execute(new LoadingObserver<String>(fragmentManager) {

                    @Override
                    protected void _onNext(String response) {
                        // The server response string is posted as is; failures post nothing and
                        // only show a toast with the server's code and message.
                        mSendSMSCode.postValue(response);
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
                    }
                });
    }

    /**
     * 发送验证码
     */
    public void sendSMSCode(String mobile, FragmentManager fragmentManager) {
        // One timestamp is captured and used both for the encrypted signature and in the request
        // itself, so the two values always match.
        long timestamp = System.currentTimeMillis();
        //加密设置
        String secSign = ABTinkUtil.encrypt(mobile, timestamp);
        HttpUtil.getInstance().subscribe(MainNetWorkWrapper.obtainSelfService().sendSMSCode(mobile, 2, "2", secSign, timestamp))
                .showViewLoading()
                .Execute(new LoadingObserver<String>(fragmentManager) {

                    @Override
                    protected void _onNext(String s) {
                        // setValue, unlike the postValue used in sendEmailCode, updates
                        // immediately and is only permitted on the main thread.
                        mSendSMSCode.setValue(s);
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
                    }
                });
    }

    /**
     * @Description 第三方登录绑定
     */
    public void thirdLoginBind(int providerCode, String code, FragmentManager fragmentManager) {
        HttpUtil.getInstance().subscribe(AccountClient.getInstance().bindThirdParty(code, providerCode))
                .showViewLoading()
                .ExecuteGrpc(new LoadingObserver<CommonResp>(fragmentManager) {
                    @Override
                    protected void _onNext(CommonResp response) {
                        // Success is recognised only by data case number 94; a non-null response
                        // with any other data case posts nothing, so observers see neither true
                        // nor false.
                        if (response != null && response.getDataCase().getNumber() == 94) {
                            getBindSuccessLiveData().postValue(true);
                            return;
                        }
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        // Any network failure posts false, so the screen learns that the bind did
                        // not go through.
                        getBindSuccessLiveData().postValue(false);
                    }
                });
    }

    /**
     * @Description 获取第三方登录列表
     */
    public void thirdPartyListGrpc(FragmentManager fragmentManager) {
        HttpUtil.getInstance().subscribe(AccountClient.getInstance().getThirdPartyList())
                .showViewLoading()
                .ExecuteGrpc(new LoadingObserver<CommonResp>(fragmentManager) {

                    @Override
                    protected void _onError(NetWorkException e) {

                    }

                    @Override
                    protected void _onNext(CommonResp commonResp) {
                        // Only data case 95 carries the provider list; responses with other data
                        // cases are ignored.
                        if (commonResp != null && commonResp.getDataCase().getNumber() == 95) {
                            ThirdPartyListRes thirdPartyListRes = commonResp.getDataThirdPartyListRes();
                            // A missing list posts nothing, so the LiveData keeps the last list
                            // it received. An empty list is posted as empty.
                            if (thirdPartyListRes != null) {
                                List<ThirdPartyListRes.Info> infos = thirdPartyListRes.getListList();
                                List<ThirdPartyBean> thirdPartyBeans = new ArrayList<>();
                                // Each provider becomes a ThirdPartyBean holding the provider's
                                // numeric value as its login type, plus its nickname, in server
                                // order.
                                for (ThirdPartyListRes.Info info : infos) {
                                    ThirdPartyBean thirdPartyBean = new ThirdPartyBean();
                                    thirdPartyBean.setLoginType(info.getProviderValue());
                                    thirdPartyBean.setNickname(info.getNickname());
                                    thirdPartyBeans.add(thirdPartyBean);
                                }
                                getThirdPartyLiveData().postValue(thirdPartyBeans);
                            }
                        }
                    }
                });
    }

    /**
     * @Description 解绑第三方登录
     */
    public void unThirdPartyListGrpc(int providerCode, FragmentManager fragmentManager) {
        HttpUtil.getInstance().subscribe(AccountClient.getInstance().unbindThirdParty(providerCode))
                .showViewLoading()
                .ExecuteGrpc(new LoadingObserver<CommonResp>(fragmentManager) {
                    @Override
                    protected void _onNext(CommonResp response) {
                        // Unbinding counts as successful only for data case 92; any other data
                        // case posts nothing, while request errors post false.
                        if (response != null && response.getDataCase().getNumber() == 92) {
                            getUnBindSuccessLiveData().postValue(true);
                            return;
                        }
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        getUnBindSuccessLiveData().postValue(false);
                    }
                });
    }

    /**
     * @Description 修改用户名
     */
    public void updateUserName(String nickname, FragmentManager fragmentManager) {
        // The new nickname is sent as a single form parameter built by ABParametersUtil.
        RequestBody params = ABParametersUtil.getInstance().addParameters("nickname", nickname).build();
        HttpUtil.getInstance().subscribe(MainNetWorkWrapper.obtainSelfService().updateName(params))
                .showViewLoading()
                .Execute(new LoadingObserver<String>(fragmentManager) {


                    @Override
                    protected void _onNext(String string) {
                        // The cached user is updated from the nickname argument; the response
                        // string itself is not read.
                        ABUser abUser = ABUserWrapper.getInstance().obtainUserInfo();
                        abUser.setNickname(nickname);
                        ABUserWrapper.getInstance().updateUserInfo(abUser);
                        // getSuccess is inherited from LibViewModel; 0 signals completion, the
                        // same value posted by uploadAvatar and alterPassWord.
                        getSuccess().postValue(0);
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
                    }

                });
    }


    /**
     * 绑定分享设备
     */
    public void bindShareDevice(String token, FragmentManager fragmentManager) {
        HttpUtil.getInstance().subscribe(MainNetWorkWrapper.obtainSelfService().bindShareDevice(token))
                .showViewLoading()
                .Execute(new LoadingObserver<String>(fragmentManager) {

                    @Override
                    protected void _onNext(String s) {
                        WidgetToast.showSuccess(ABResourcesUtil.getString(R.string.server_error_200120));
                        // After binding, the device list is refreshed through the
                        // IRefreshDeviceService located by ARouter, before observers of
                        // getBindSuccess are notified.
                        ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();
                        getBindSuccess().postValue(0);
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        // ErrorMessages turns the code and server message into the text shown,
                        // instead of passing the raw message straight to the toast as the other
                        // methods do.
                        String serverErrorMsg = ErrorMessages.getMessage(e.getErrorCode(), e.getMessage());
                        WidgetToast.showServerError(e.getErrorCode(), serverErrorMsg);
                    }
                });
    }


    /**
     * 上传头像
     */
    public void uploadAvatar(String filePath, FragmentManager fragmentManager) {
        File file = new File(filePath);
        // A missing file ends the call silently: no request, no loading view and no toast.
        if (!file.exists()) {
            return;
        }
        // The image is sent as a multipart part named file, carrying the file's own name and a
        // generic image media type.
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part photoPart = MultipartBody.Part.createFormData("file", file.getName(), photoRequestBody);

        HttpUtil.getInstance().subscribe(MainNetWorkWrapper.obtainSelfService().uploadAvatar(photoPart))
                .showViewLoading()
                .Execute(new LoadingObserver<SelfResultBean>(fragmentManager) {


                    @Override
                    protected void _onNext(SelfResultBean selfResultBean) {
                        // A null body is ignored, without updating the user or showing the toast.
                        if (selfResultBean == null) {
                            return;
                        }
                        ABLogUtil.LOGI(TAG, selfResultBean.toString(), false);

                        ABUser abUser = ABUserWrapper.getInstance().obtainUserInfo();

                        // When no cached user exists, the new URL is not stored and no success is
                        // posted, yet the success toast below still shows.
                        if (abUser != null) {
                            abUser.setImageUrl(selfResultBean.getAvatarUrl());
                            ABUserWrapper.getInstance().updateUserInfo(abUser);
                            getSuccess().postValue(0);
                        }

                        WidgetToast.showSuccess(ABResourcesUtil.getString(R.string.self_update_user_face_update_success));
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        WidgetToast.showError(ABResourcesUtil.getString(R.string.server_error_40420));
                    }
                });
    }

    /**
     * 修改密码
     */
    public void alterPassWord(String carrierCode, String oldPassword, String newPassword, FragmentManager fragmentManager) {

        // The body carries carriercode, newpwd and oldpwd form fields; on success only the success
        // LiveData is posted, and the cached user is left unchanged.
        RequestBody params = ABParametersUtil.getInstance().addParameters("carriercode", carrierCode)
                .addParameters("newpwd", newPassword)
                .addParameters("oldpwd", oldPassword).build();

        HttpUtil.getInstance().subscribe(MainNetWorkWrapper.obtainSelfService().alterPassWord(params))
                .showViewLoading()
                .Execute(new LoadingObserver<String>(fragmentManager) {

                    @Override
                    protected void _onNext(String string) {
                        getSuccess().postValue(0);
                    }


                    @Override
                    protected void _onError(NetWorkException e) {
                        WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
                    }

                });
    }

    /**
     * @Description 登出
     */
    public void loginOut(FragmentManager fragmentManager) {
        AccountClient accountClient = new AccountClient();
        HttpUtil.getInstance().subscribe(accountClient.logout())
                .showViewLoading()
                .ExecuteGrpc(new LoadingObserver<CommonResp>(fragmentManager) {
                    @Override
                    protected void _onNext(CommonResp response) {
                        // Success and failure both post 0, so observers receive the same signal
                        // whether or not the server call succeeded.
                        getLoginOut().postValue(0);
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        getLoginOut().postValue(0);
                    }
                });
    }

    /**
     * Each getter below creates its LiveData on the first call and returns that same instance
     * afterwards, so observers and request callbacks share one holder.
     */
    public MutableLiveData<Integer> getLoginOut() {
        if (mLoginOut == null) {
            mLoginOut = new MutableLiveData<>();
        }
        return mLoginOut;
    }

    public MutableLiveData<Integer> getBindSuccess() {
        if (mBindSuccess == null) {
            mBindSuccess = new MutableLiveData<>();
        }
        return mBindSuccess;
    }

    /**
     * Holds the latest third-party list posted by thirdPartyListGrpc.
     */
    public MutableLiveData<List<ThirdPartyBean>> getThirdPartyLiveData() {
        if (mThirdPartyBean == null) {
            mThirdPartyBean = new MutableLiveData<>();
        }
        return mThirdPartyBean;
    }

    /**
     * Holds true after a successful third-party bind and false after a failed request.
     */
    public MutableLiveData<Boolean> getBindSuccessLiveData() {
        if (mBindThirdSuccess == null) {
            mBindThirdSuccess = new MutableLiveData<>();
        }
        return mBindThirdSuccess;
    }

    /**
     * Holds true after a successful unbind and false after a failed request.
     */
    public MutableLiveData<Boolean> getUnBindSuccessLiveData() {
        if (mUnBindSuccess == null) {
            mUnBindSuccess = new MutableLiveData<>();
        }
        return mUnBindSuccess;
    }


}
