/*
 * Drives the share screen: each public action sends one request, either REST through the share
 * service or gRPC through DeviceApiClient, and reports the outcome by posting to a LiveData or
 * showing a toast. Lists go to mResult (REST) or mGrpcGuestResult (gRPC), QR codes from either
 * path go to mQRCodeResult as a ShareQRCodeBean, successful deletes through the Mutil and Grpc
 * methods post 0 to mDeleteResult, remark changes post to mChangeMark, and invitations post to the
 * inherited getSuccess() LiveData. Requests and observers reach the lazily created holders through
 * the getters, so both sides use the same instance. Errors without special handling show the
 * server code and message in a toast.
 */
package com.ixretro.abegal.main.ui.share.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.RegexUtils;
import com.ixretro.abegal.main.MainNetWorkWrapper;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABParametersUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.common.net.CallbackObserver;
import com.ixretro.common.net.LoadingObserver;
import com.ixretro.common.core.LibViewModel;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.main.ShareAccountBean;
import com.ixretro.database.data.main.ShareQRCodeBean;
import com.ixretro.database.data.main.ShareResultBean;
import com.ixretro.lib_grpcapi.CommonResp;
import com.ixretro.lib_grpcapi.GuestListRes;
import com.ixretro.lib_grpcapi.DeviceApiClient;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;

import java.util.List;

public class ShareViewModel extends LibViewModel {
    /**
     * Null until getResult() is first called; the request methods post through the getter, so
     * observers should also use it.
     */
    public MutableLiveData<List<ShareAccountBean>> mResult;
    public MutableLiveData<ShareQRCodeBean> mQRCodeResult;
    /**
     * Created at declaration, unlike mResult, mQRCodeResult and mGrpcGuestResult, so it is never
     * null unless reassigned.
     */
    public MutableLiveData<Integer> mDeleteResult = new MutableLiveData<>();
    public MutableLiveData<String> mChangeMark = new MutableLiveData<>();
    public MutableLiveData<List<GuestListRes.GuestRow>> mGrpcGuestResult;

    public ShareViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * The null check only matters if the field is set to null elsewhere, since it starts
     * initialized.
     */
    public MutableLiveData<Integer> getDeleteResult() {
        if (mDeleteResult == null) {
            mDeleteResult = new MutableLiveData<>();
        }
        return mDeleteResult;
    }

    /**
     * Callers should use this instead of the field, which stays null until the first call here.
     */
    public MutableLiveData<List<GuestListRes.GuestRow>> getGrpcGuestResult() {
        if (mGrpcGuestResult == null) {
            mGrpcGuestResult = new MutableLiveData<>();
        }
        return mGrpcGuestResult;
    }

    public MutableLiveData<String> getmChangeMark() {
        if (mChangeMark == null) {
            mChangeMark = new MutableLiveData<>();
        }
        return mChangeMark;
    }

    public MutableLiveData<ShareQRCodeBean> getQRCodeResult() {
        if (mQRCodeResult == null) {
            mQRCodeResult = new MutableLiveData<>();
        }
        return mQRCodeResult;
    }

    public MutableLiveData<List<ShareAccountBean>> getResult() {
        if (mResult == null) {
            mResult = new MutableLiveData<>();
        }
        return mResult;
    }


    /**
     * The server's response string is shown directly as a toast message, and no LiveData is
     * posted, so observers see no change.
     */
    public void unbindShareDevice(String userToken, String deviceToken) {
        HttpUtil
                .getInstance()
                .subscribe(
                        MainNetWorkWrapper
                                .obtainShareService().unbindShareDevice(userToken)
                )
                .showViewLoading()
                .Execute(new CallbackObserver<String>() {

                    @Override
                    protected void _onError(NetWorkException e) {
                        WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
                    }

                    @Override
                    protected void _onNext(String result) {
                        WidgetToast.showMessage(result);
                    }
                });
    }


    /**
     * The service receives deviceToken first and userToken second. On success it posts 0 to the
     * delete result, then calls obtainShareList with the same deviceToken. The refreshed list
     * reaches mResult only after that second request completes, so the delete result arrives
     * first.
     */
    public void unbindMutilShareDevice(String userToken, String deviceToken, FragmentManager fragmentManager) {
        HttpUtil
                .getInstance()
                .subscribe(
                        MainNetWorkWrapper
                                .obtainShareService().unbindMutilShareDevice(deviceToken, userToken)
                )
                .showViewLoading()
                .Execute(new LoadingObserver<String>(fragmentManager) {

                    @Override
                    protected void _onError(NetWorkException e) {
                        WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
                    }

                    @Override
                    protected void _onNext(String result) {
                        getDeleteResult().postValue(0);
                        obtainShareList(deviceToken);
                        WidgetToast.showSuccess(ABResourcesUtil.getString(R.string.unbind_share_success));
                    }
                });
    }

    /**
     * Same request as unbindMutilShareDevice but without the list reload, so an observer of the
     * delete result has to refresh the list itself if it needs to.
     */
    public void unbindMutilShareDeviceMember(String userToken, String deviceToken, FragmentManager fragmentManager) {
        HttpUtil
                .getInstance()
                .subscribe(
                        MainNetWorkWrapper
                                .obtainShareService().unbindMutilShareDevice(deviceToken, userToken)
                )
                .showViewLoading()
                .Execute(new LoadingObserver<String>(fragmentManager) {

                    @Override
                    protected void _onError(NetWorkException e) {
                        WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
                    }

                    @Override
                    protected void _onNext(String result) {
                        getDeleteResult().postValue(0);
                        WidgetToast.showSuccess(ABResourcesUtil.getString(R.string.unbind_share_success));
                    }
                });
    }

    /**
     * Sends the mark as a single "mark" parameter. The value posted to mChangeMark is the server's
     * response string, not the mark that was sent.
     */
    public void changeMemberRemark(String userToken, String mark) {
        HttpUtil
                .getInstance()
                .subscribe(
                        MainNetWorkWrapper
                                .obtainShareService().changeMemberRemark(userToken, ABParametersUtil.getInstance().addParameters("mark", mark).build())
                )
                .showViewLoading()
                .Execute(new CallbackObserver<String>() {

                    @Override
                    protected void _onError(NetWorkException e) {
                        WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
                    }

                    @Override
                    protected void _onNext(String result) {
                        ABLogUtil.LOGI("changeMemberRemark", "getmChangeMark=" + result, false);
                        getmChangeMark().postValue(result);
                    }
                });
    }


    public void createShareDevice(String deviceToken, String account, FragmentManager fragmentManager) {
        String tag;
        String method;
        // RegexUtils.isEmail picks the parameter key and method code. An input matching the email
        // pattern goes as "email" with method "1"; anything else, e.g. "12345", goes as "mobile"
        // with method "2" without further checks.
        if (RegexUtils.isEmail(account)) {
            tag = "email";
            method = "1";
        } else {
            tag = "mobile";
            method = "2";
        }
        HttpUtil
                .getInstance()
                .subscribe(
                        MainNetWorkWrapper
                                .obtainShareService().createShare(ABParametersUtil.getInstance().addParameters("deviceToken", deviceToken)
                                .addParameters(tag, account).addParameters("method", method).build())
                )
                .showViewLoading()
                .Execute(new LoadingObserver<String>(fragmentManager) {

                    @Override
                    protected void _onError(NetWorkException e) {
                        // Starts empty. A recognised code replaces it with localized text, and if
                        // it is still empty below, the server's own message is shown instead. When
                        // getApplication() is null, the message stays empty and that fallback is
                        // used.
                        String errorMessage = "";
                        if (e.getErrorCode() == 200148) {
                            if (getApplication() != null) {
                                errorMessage = getApplication().getString(R.string.invite_error_already_exists);
                            }
                        } else if (e.getErrorCode() == 200146) { //该用户已经绑定了个人设备
                            if (getApplication() != null) {
                                errorMessage = getApplication().getString(R.string.invite_error_user_already_bind);
                            }
                        } else if (40020 == e.getErrorCode()) { //账号格式不对
                            // This code is reported through getSuccess() instead of a toast; the
                            // check below suppresses the toast for it.
                            getSuccess().postValue(40020);
                            if (getApplication() != null) {
                                errorMessage = getApplication().getString(R.string.invite_error_user_invalid_account);
                            }
                        }
                        ABLogUtil.LOGI("errorMessage", errorMessage, false);
                        if (e.getErrorCode() != 40020) {
                            if (TextUtils.isEmpty(errorMessage)) {
                                WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
                            } else {
                                WidgetToast.showServerError(e.getErrorCode(), errorMessage);
                            }
                        }
                    }

                    @Override
                    protected void _onNext(String result) {
                        // Observers of getSuccess() get 0 for a sent invitation but 40020 for the
                        // error above on the same LiveData, so they must tell the values apart.
                        getSuccess().postValue(0);
                        WidgetToast.showSuccess(ABResourcesUtil.getString(R.string.share_send));
                    }
                });
    }

    /**
     * Error code 90023030 is posted to getSuccess() instead of being toasted. Observers of that
     * LiveData can therefore receive 0, 40020 from createShareDevice, or this code.
     */
    public void createShareDeviceGrpc(long masterId, String account, FragmentManager fragmentManager) {
        HttpUtil
                .getInstance()
                .subscribe(
                        DeviceApiClient
                                .getInstance()
                                .shareMasterUser(masterId, account)
                )
                .showViewLoading()
                .ExecuteGrpc(new LoadingObserver<CommonResp>(fragmentManager) {

                    @Override
                    protected void _onError(NetWorkException e) {
                        if (e.getErrorCode() == 90023030) {
                            getSuccess().postValue(e.getErrorCode());
                        } else {
                            WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
                        }
                    }

                    @Override
                    protected void _onNext(CommonResp result) {
                        // Success needs both code 0 and data case number 79. Any other response
                        // posts nothing and shows no toast.
                        if (result.getCode() == 0 && result.getDataCase().getNumber() == 79) {
                            getSuccess().postValue(0);
                            WidgetToast.showSuccess(ABResourcesUtil.getString(R.string.share_send));
                        }
                    }
                });
    }

    /**
     * Also called after a successful unbindMutilShareDevice, which is how the REST list refreshes
     * after a delete.
     */
    public void obtainShareList(String deviceID) {
        HttpUtil
                .getInstance()
                .subscribe(
                        MainNetWorkWrapper
                                .obtainShareService().obtainShareList(deviceID)
                )
                .showViewLoading()
                .Execute(new CallbackObserver<ShareResultBean>() {

                    @Override
                    protected void _onError(NetWorkException e) {
                        WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
                    }

                    @Override
                    protected void _onNext(ShareResultBean result) {
                        getResult().postValue(result.getResults());
                    }

                });
    }

    /**
     * Sends the fixed arguments 1 and 40 along with deviceID. Only a response whose data case is
     * the guest list posts to mGrpcGuestResult; anything else is dropped with no toast.
     */
    public void obtainShareListGrpc(int deviceID) {
        HttpUtil
                .getInstance()
                .subscribe(
                        DeviceApiClient
                                .getInstance()
                                .getGuestList(deviceID,1,40)
                )
                .showViewLoading()
                .ExecuteGrpc(new CallbackObserver<CommonResp>() {
                    @Override
                    protected void _onError(NetWorkException e) {
                        WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
                    }

                    @Override
                    protected void _onNext(CommonResp result) {
                        if (result.getDataCase().getNumber() == CommonResp.DataCase.DATA_GUEST_LIST_RES.getNumber()) {
                            getGrpcGuestResult().postValue(result.getDataGuestListRes().getGuestListList());
                        }
                    }
                });
    }

    /**
     * Posts the bean as returned. The gRPC variant builds the same bean type, so one observer of
     * mQRCodeResult serves both paths.
     */
    public void getQRCode(String token) {
        HttpUtil
                .getInstance()
                .subscribe(
                        MainNetWorkWrapper
                                .obtainShareService().getShareQRCode(token)
                )
                .showViewLoading()
                .Execute(new CallbackObserver<ShareQRCodeBean>() {

                    @Override
                    protected void _onError(NetWorkException e) {
                        WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
                    }

                    @Override
                    protected void _onNext(ShareQRCodeBean result) {
                        getQRCodeResult().postValue(result);
                    }

                });
    }

    /**
     * Every permission flag is true here, so permissionSum returns 0b111111, which is 63. The
     * remaining arguments are fixed values.
     */
    public void getQRCodeGrpc(int deviceId) {
        HttpUtil
                .getInstance()
                .subscribe(
                        DeviceApiClient
                                .getInstance()
                                .shareMasterCode(deviceId, 0L, permissionSum(true, true, true,
                                true, true, true), "", "",  1)
                )
                .showViewLoading()
                .ExecuteGrpc(new CallbackObserver<CommonResp>() {
                    @Override
                    protected void _onError(NetWorkException e) {
                        WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
                    }

                    @Override
                    protected void _onNext(CommonResp result) {
                        if (result.getDataCase().getNumber() == CommonResp.DataCase.DATA_MASTER_SHARE_CODE_RES.getNumber()) {
                            // Maps the gRPC response into the REST bean shape. The share code
                            // becomes the token, and expireTime becomes its decimal string in exp,
                            // e.g. 3600 becomes "3600".
                            ShareQRCodeBean qrCode = new ShareQRCodeBean();
                            qrCode.setToken(result.getDataMasterShareCodeRes().getShareCode());
                            qrCode.setExp("" + result.getDataMasterShareCodeRes().getExpireTime());
                            getQRCodeResult().postValue(qrCode);
                        }
                    }

                });
    }

    /**
     * Builds a bit mask with bit 0 always set. controlFlag adds bit 1, and shareFlag, nameFlag,
     * unboundFlag and adminFlag add bits 2 to 5 in that order. For example, controlFlag and
     * nameFlag true with the rest false gives 0b001011, which is 11. All flags false give 1.
     */
    public int permissionSum(boolean see, boolean controlFlag, boolean shareFlag, boolean nameFlag,
                             boolean unboundFlag, boolean adminFlag) {
        int sum = 0b000001;
        if (controlFlag) {
            // Plain assignment still keeps bit 0 because sum is 0b000001 at this point, so it acts
            // like an OR.
            sum = 0b000011
            ;
        }
        if (shareFlag) {
            sum = sum | 0b000100;
        }
        if (nameFlag) {
            sum = sum | 0b001000;
        }
        if (unboundFlag) {
            sum = sum | 0b010000;
        }
        if (adminFlag) {
            sum = sum | 0b100000;
        }
        return sum;
    }

    /**
     * integer must not be null because it is unboxed for the call. mChangeMark receives the mark
     * that was sent rather than anything from the response, which is only logged.
     */
    public void changeMemberRemarkGrpc(Integer integer, long id, String mark) {
        HttpUtil
                .getInstance()
                .subscribe(
                        DeviceApiClient
                                .getInstance()
                                .renameGuestRemark(integer.intValue(), id, mark)
                )
                .showViewLoading()
                .ExecuteGrpc(new CallbackObserver<CommonResp>() {
                    @Override
                    protected void _onError(NetWorkException e) {
                        WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
                    }

                    @Override
                    protected void _onNext(CommonResp result) {
                        ABLogUtil.LOGI("changeMemberRemark", "getmChangeMark=" + result, false);
                        getmChangeMark().postValue(mark);
                    }
                });
    }

    /**
     * integer must not be null because it is unboxed for deleteGuest. On success it posts 0 to the
     * delete result but does not reload the gRPC guest list, so that refresh is left to the
     * observer.
     */
    public void unbindMutilShareDeviceMemberGrpc(Integer integer, long id, FragmentManager fragmentManager) {
        HttpUtil
                .getInstance()
                .subscribe(
                        DeviceApiClient
                                .getInstance()
                                .deleteGuest(integer.intValue(), id)
                )
                .showViewLoading()
                .ExecuteGrpc(new LoadingObserver<CommonResp>(fragmentManager) {

                    @Override
                    protected void _onError(NetWorkException e) {
                        WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
                    }

                    @Override
                    protected void _onNext(CommonResp result) {
                        getDeleteResult().postValue(0);
                        WidgetToast.showSuccess(ABResourcesUtil.getString(R.string.unbind_share_success));
                    }
                });
    }
}
