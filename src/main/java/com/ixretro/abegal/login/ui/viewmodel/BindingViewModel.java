/*
 * Requests an email or SMS code from the server and binds contact details, reporting results
 * through two lazily created LiveData objects. Both code requests post the returned string into
 * the send-SMS LiveData, so one observer handles either path. A bind result goes to syncUserInfo,
 * which writes the user and token on a database thread and then posts true or false to the
 * register LiveData. Server errors only show a toast and post nothing to either LiveData.
 */
package com.ixretro.abegal.login.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.ixretro.abegal.login.LoginWrapper;
import com.ixretro.abegal.utils.ABParametersUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.abegal.utils.ABTinkUtil;
import com.ixretro.common.core.LibViewModel;
import com.ixretro.common.net.LoadingObserver;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.ABToken;
import com.ixretro.database.data.login.LoginResultBean;
import com.ixretro.database.wrapper.ABTokenWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;

import com.lzh.easythread.Callback;
import com.lzh.easythread.EasyThread;

public class BindingViewModel extends LibViewModel {
    /**
     * Created on the first getSendSMS call; it receives the string returned by either code
     * request.
     */
    private MutableLiveData<String> mSendSMS;
    /**
     * Holds true only after the user and token have been written, and false for a null result or a
     * failed write.
     */
    private MutableLiveData<Boolean> mRegister;

    public BindingViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getRegister() {
        if (mRegister == null) {
            mRegister = new MutableLiveData<>();
        }
        return mRegister;
    }

    public MutableLiveData<String> getSendSMS() {
        if (mSendSMS == null) {
            mSendSMS = new MutableLiveData<>();
        }
        return mSendSMS;
    }

    public void sendEmailCode(String email, int type, FragmentManager fragmentManager) {
        ABTinkUtil.encrypt(email, System.currentTimeMillis());
        HttpUtil.getInstance()
                .subscribe(LoginWrapper.obtainLoginService().sendEmailCode(email, type))
                .showViewLoading()
                .Execute(new LoadingObserver<String>(fragmentManager) {
                    @Override
                    protected void _onError(NetWorkException e) {
                        WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
                    }

                    @Override
                    protected void _onNext(String verify) {
                        // postValue may be called from any thread and delivers to observers on the
                        // main thread.
                        getSendSMS().postValue(verify);
                    }
                });
    }

    public void sendSMSCode(String account, int type, FragmentManager fragmentManager) {
        // One timestamp feeds both the encryption and the request, so the server receives the same
        // value used to produce encrypt.
        long timestamp = System.currentTimeMillis();
        String encrypt = ABTinkUtil.encrypt(account, timestamp);
        HttpUtil.getInstance()
                .subscribe(LoginWrapper.obtainLoginService().sendSMSCode(account, type, "2", encrypt, timestamp))
                .showViewLoading()
                .Execute(new LoadingObserver<String>(fragmentManager) {
                    @Override
                    protected void _onError(NetWorkException e) {
                        WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
                    }

                    @Override
                    protected void _onNext(String verify) {
                        // Same LiveData as the email path, so observers cannot tell which request
                        // produced the value.
                        getSendSMS().postValue(verify);
                    }
                });
    }

    private void syncUserInfo(LoginResultBean loginResultBean) {
        // A null result is reported as failure without touching the database.
        if (loginResultBean == null) {
            getRegister().postValue(false);
            return;
        }
        EasyThread abTaskSync = ABThreadPoolUtil.getDataBase();
        // The callback is attached before execute so it is in place when the task finishes;
        // onCompleted posts true only once the task body has run.
        abTaskSync.setCallback(new Callback() {
            @Override
            public void onStart(String key) {
            }

            @Override
            public void onCompleted(String key) {
                getRegister().postValue(true);
            }

            @Override
            public void onError(String key, Throwable error) {
                getRegister().postValue(false);
            }
        });
        abTaskSync.execute(() -> {
            // The user is inserted before the token, and both come from the same result bean.
            ABUserWrapper.getInstance().insertUser(loginResultBean.getUser());
            ABTokenWrapper.getInstance().insertToken(new ABToken(loginResultBean.getAuthToken()));
        });
    }

    public void bindUserInfo(String mobile, String email, String cd, FragmentManager fragmentManager) {
        // Sends the parameters mobile, carriercode (taken from cd) and email in one map built by
        // ABParametersUtil.
        HttpUtil.getInstance()
                .subscribe(LoginWrapper.obtainBindService()
                        .bindUserInfo(ABParametersUtil.getInstance()
                                .addParameters("mobile", mobile)
                                .addParameters("carriercode", cd)
                                .addParameters("email", email)
                                .build()))
                .showViewLoading()
                .Execute(new LoadingObserver<LoginResultBean>(fragmentManager) {
                    @Override
                    protected void _onError(NetWorkException e) {
                        WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
                    }

                    @Override
                    protected void _onNext(LoginResultBean loginResultBean) {
                        // A successful response does not post directly; getRegister is updated
                        // only after syncUserInfo finishes writing.
                        syncUserInfo(loginResultBean);
                    }
                });
    }
}
