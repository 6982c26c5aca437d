/*
 * Verification-code screen of the login flow. ARouter injects the account, mode and purpose
 * extras; the screen shows where the code went and starts a 60-second resend countdown. When the
 * code widget reports a full code, it stores it in carrierCode and calls the LoginViewModel method
 * chosen by setPassWordType and mType. Observers registered in initLiveDate react to the view
 * model's results: they save the login account in SharedPreferences, finish the screen kept under
 * key 5 in ABActivityUtil, and route to SetPassWordActivity or the main screen. onCreate must
 * inject before initData and initView, because both read the injected fields.
 */
package com.ixretro.abegal.login.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.login.R;
import com.ixretro.abegal.login.databinding.LoginActivityPwVfBinding;
import com.ixretro.abegal.login.ui.viewmodel.LoginViewModel;
import com.ixretro.abegal.utils.ABActivityUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.router.RouterHelper;
import com.ixretro.core.widget.ABVerifyEditText;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.ABUser;
import com.ixretro.database.wrapper.ABUserWrapper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

@Route(path = "/login/PassWordOrVerifiableCodeActivity")
public class PassWordOrVerifiableCodeActivity extends LibBindingActivity<LoginActivityPwVfBinding, LoginViewModel> implements View.OnClickListener {
    /**
     * 1 selects the email account and 2 the phone account throughout this screen; any other value
     * shows neither in initView, and resend then takes the phone path.
     */
    @Autowired(name = "Type")
    int mType = 2;

    @Autowired(name = "Mobile")
    String mMobile = "";

    @Autowired(name = "Email")
    String mEmail = "";

    @Autowired(name = "CountryNum")
    String mCountryNum = "";

    @Autowired(name = "verifyCode")
    String verifyCode = "";

    /**
     * Passed unchanged to sendEmailCode, sendSMSCode, checkVerifyCode and SetPassWordActivity;
     * stays 3 when the extra is absent.
     */
    @Autowired(name = "userFor")
    int userFor = 3;

    @Autowired(name = "isToken")
    boolean isToken = false;

    @Autowired(name = "bindToken")
    String mBindToken = "";

    /**
     * Chooses what a completed code does: "1" logs in, "2" checks the code before a password is
     * set, "3" binds account info, "4" binds a third-party account; onCreate turns null or empty
     * into "1".
     */
    @Autowired(name = "setPassWordType")
    String  setPassWordType="1";

    /**
     * Last full code typed into abVerifyEditText; set in onComplete and reused by the LiveData
     * observers and the SetPassWordActivity extras.
     */
    private String carrierCode = "";

    /**
     * Holds every countdown subscription so onDestroy can stop the ticks from touching views after
     * the screen closes.
     */
    private final CompositeDisposable mCountDownDisposables = new CompositeDisposable();

    ABLoadingDialog mABLoadingDialog;
    public static final String TAG = "PassWordOrVerifiableCodeActivity";

    @Override
    public int initContextLayout() {
        return R.layout.login_activity_pw_vf;
    }

    /**
     * 初始化 variableId
     */
    @Override
    public int initVariableId() {
        return 0;
    }

    String countryNum = "";

    /**
     * Length of the resend wait in seconds; countDown emits count_time + 1 values, from this
     * number down to 0.
     */
    int count_time = 60;

    /**
     * 重新发送验证码倒计时
     */
    private void countDown() {
        // Ticks once a second, starting at once, and takes count_time + 1 ticks; each value is
        // shown on the main thread. Every call starts a new timer that is added to
        // mCountDownDisposables.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.single())
                .observeOn(Schedulers.io())
                .take(count_time + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(@NonNull Long aLong) throws Exception {
                        // The tick counts up from 0, so this gives the seconds left: tick 0 gives
                        // 60, tick 5 gives 55, tick 60 gives 0.
                        return count_time - aLong;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCountDownDisposables.add(d);
                        if (binding != null) {
                        }
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        // Hides the resend link while the wait text shows the remaining seconds.
                        if (binding != null) {
                            binding.tvResendCode.setVisibility(View.GONE);
                            binding.tvWaitResendCode.setVisibility(View.VISIBLE);
                            binding.tvWaitResendCode.setText(String.format(getString(R.string.login_code_resend_after), aLong.toString()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (binding != null) {
                            binding.tvResendCode.setVisibility(View.VISIBLE);
                            binding.tvWaitResendCode.setVisibility(View.GONE);
                        }
                    }

                    // Reached after the 0 value, about 60 seconds after subscribing; this is the
                    // same view swap as onError, and it lets the user request a new code.
                    @Override
                    public void onComplete() {
                        if (binding != null) {
                            binding.tvResendCode.setVisibility(View.VISIBLE);
                            binding.tvWaitResendCode.setVisibility(View.GONE);
                        }
                    }
                });

    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        super.onClick(v);

        int id = v.getId();

        // The confirm button only hides the panel that tv_not_code opened.
        if (id == R.id.tv_sure) {
            binding.clCanNotGetsms.setVisibility(View.GONE);
        } else if (id == R.id.tv_not_code) {
            //收不到验证码
            if (binding.clCanNotGetsms.getVisibility() == View.GONE) {
                // The panel opens only while it is hidden. Its text joins a not-received message
                // for email (mType 1) or for phone (any other type) with a second string.
                binding.clCanNotGetsms.setVisibility(View.VISIBLE);
                if (mType == 1) {
                    binding.tvDialogContent.setText(getString(R.string.loginnot_receive_code_email) + "\n\n" + getString(R.string.S0659));
                } else {
                    binding.tvDialogContent.setText(getString(R.string.loginnot_receive_code_phone) + "\n\n" + getString(R.string.S0658));

                }
            }

        } else if (id == R.id.iv_back) {
            finish();
        }else if (id == R.id.tv_resend_code) {
            // An email must be non-empty and pass RegexUtils.isEmail before a code is sent; each
            // failure shows a toast and returns.
            if (mType == 1) {
                if (TextUtils.isEmpty(mEmail)) {
                    showErrorMsg(getString(R.string.login_new_email_not_null));
                    return;
                }
                if (!RegexUtils.isEmail(mEmail)) {
                    showErrorMsg(getString(R.string.login_email_verify_error));
                    return;
                }
                viewModel.sendEmailCode(mEmail,userFor,getSupportFragmentManager());
            } else {
                // The phone path checks only for emptiness before sending the SMS code.
                if (TextUtils.isEmpty(mMobile)) {
                    showErrorMsg(getString(R.string.login_new_phone_not_null));
                    return;
                }
                String loginMobile = mMobile;
                ABLogUtil.LOGI(TAG, " sendSMSCode loginMobile : " + loginMobile, false);
                viewModel.sendSMSCode(loginMobile,userFor,getSupportFragmentManager());

            }
        }
    }

    private void showErrorMsg(String msg) {
        WidgetToast.showMessage(msg);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, 0);
        // Fills the @Autowired fields from the Intent; this must come before initData and
        // initView, because both read those fields.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        initData();
        initView();
        initLiveDate();
        countDown();
		// Gives setPassWordType a value for the equals calls in the listeners. Running it after
		// initView works because those listeners read it only when they fire.
		if (TextUtils.isEmpty(setPassWordType)) {
            setPassWordType="1";
        }
        ABLogUtil.LOGI("InfoMessage", "mType=" + mType + "mCountryNum=" + mCountryNum + "mMobile=" + mMobile + "mEmail=" + mEmail + "setPassWordType=" + setPassWordType, false);
        // Registers this screen under key 7 with ABActivityUtil; the observers below look up key 5
        // to finish an earlier screen.
        ABActivityUtil.getInstance().addActivitySpare(7, this);

    }

    @Override
    protected void onDestroy() {
        // Stops any running countdown before the views are torn down.
        mCountDownDisposables.clear();
        super.onDestroy();
    }

    private void initLiveDate() {
        // When the view model publishes a verify code, this repeats the login or bind step that
        // onComplete runs for type "1" or "3". It does nothing for "4" and opens the password-set
        // screen for any other type, such as "2".
        viewModel.getVerifyCode().observe(this, new androidx.lifecycle.Observer<String>() {
            @Override
            public void onChanged(String s) {

                if (setPassWordType.equals("1")) {
                    if (mType == 1 && !TextUtils.isEmpty(mEmail)) {
                        viewModel.vEmaillogin(mEmail, carrierCode,getSupportFragmentManager());
                    } else if (mType == 2 && !TextUtils.isEmpty(mMobile)) {
                        // With mCountryNum "CN +86", split(" ")[1] takes the part after the space,
                        // so the log shows "+86-" before the mobile.
                        ABLogUtil.LOGI("InfoMessage", "abVerifyEditText+complete=" +carrierCode +
                                "mMobile=" + mCountryNum.split(" ")[1] + "-" + mMobile,false);
                        viewModel.vlogin(mMobile, carrierCode,getSupportFragmentManager());
                    }
                } else  if (setPassWordType.equals("3")) {

                    viewModel.bindUserInfo(mCountryNum+mMobile,mEmail,carrierCode,getSupportFragmentManager());

                } else if (setPassWordType.equals("4")) {

                } else {
                    //跳转至密码设置页面
                    jumpToPasswordSet();
                }
            }
        });

        // Once a code is sent, closes the loading dialog and starts another 60-second countdown.
        viewModel.getSendSMS().observe(this, s -> {

            dismissDialog();
            countDown();

        });

        // Handles the login or bind result b. For type "3", a success finishes the key-5 screen
        // and opens SetPassWordActivity in mode "1" but keeps this screen. For other types, a
        // success stores the account, finishes both screens and routes on. A failure shows a retry
        // toast.
        viewModel.getRegister().observe(this, b -> {
            if (b && setPassWordType.equals("3")) {
                Activity activityByoldTag = ABActivityUtil.getInstance().getActivitySpare(5);
                if (activityByoldTag != null) {
                    activityByoldTag.finish();
                }
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/login/SetPassWordActivity").withString("setPassWordType", "1")
                        .withString("carrierCode", carrierCode).withInt("Type", mType).navigation(this,7000);
            } else if (b) {
                dismissDialog();
                // Email accounts are saved as typed under LOGIN_PHONE. Phones get a fixed "CN "
                // prefix whatever mCountryNum holds, so mobile 123 is saved as "CN 123".
                if (mType == 1) {
                    if (!TextUtils.isEmpty(mEmail)) {
                        SPUtils.getInstance("APPCONFIGURE").put("LOGIN_PHONE", mEmail);

                    }
                } else if (mType == 2) {
                    if (!TextUtils.isEmpty(mMobile)) {
                        String loginName = "CN" + " " + mMobile;
                        SPUtils.getInstance("APPCONFIGURE").put("LOGIN_PHONE", loginName);
                    }
                }


                Activity activityByoldTag = ABActivityUtil.getInstance().getActivitySpare(5);
                if (activityByoldTag != null) {
                    activityByoldTag.finish();
                }
                if (!TextUtils.isEmpty(setPassWordType)) {

                    if (setPassWordType.equals("1")) {
                        ABUser abUser = ABUserWrapper.getInstance().obtainUserInfo();
                        // A stored passwd flag of "1" resets the OS_VERSION, PHONE_MODEL and
                        // TIME_ZONE entries and goes straight to the main screen; any other value
                        // sends the user to set a password first.
                        if (abUser.getPasswd().equals("1")) {

                            SPUtils.getInstance("APPCONFIGURE").put("OS_VERSION", "");
                            SPUtils.getInstance("APPCONFIGURE").put("PHONE_MODEL", "");
                            SPUtils.getInstance("APPCONFIGURE").put("TIME_ZONE", -100);
                            RouterHelper.navigateTo("/main/Mainactivity");

                            ABLogUtil.LOGI(TAG, " abUser ------------------ aaaa" + abUser.getPasswd(), false);
                        } else {
                            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/login/SetPassWordActivity").withString("setPassWordType", "1").withInt("Type", mType).navigation(this, 7000);
                            finish();
                        }

                    } else if (setPassWordType.equals("2")) {
                        // Mode "2" passes the entered code on as carrierCode; request code 7000 is
                        // used for each SetPassWordActivity navigation here.
                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/login/SetPassWordActivity").withString("setPassWordType", "2")
                                .withString("carrierCode", carrierCode).withInt("Type", mType).navigation(this, 7000);
                    }
                }
                // Reached for every successful result outside type "3", so this screen closes even
                // when no branch above navigated.
                finish();

            } else {
                WidgetToast.showResMessage(R.string.retry);
            }
        });

        // Third-party bind result: only a success with a passwd flag of "1" acts on it. It resets
        // the stored token, bind and login entries, sets APP_LOGIN_TYPE to 3 and opens the main
        // screen.
        viewModel.getThirdBindAccount().observe(this, aBoolean -> {
            if (aBoolean) {
                ABUser abUser = ABUserWrapper.getInstance().obtainUserInfo();
                if (abUser!=null && abUser.getPasswd().equals("1")) {
                    SPUtils.getInstance("APPCONFIGURE").put("LAST_UPDATE_TOKEN_DATE", "");
                    SPUtils.getInstance("APPCONFIGURE").put("IS_OPEN_BIND", false);
                    SPUtils.getInstance("APPCONFIGURE").put("LAST_UPDATE_TOKEN_VALUE", "");
                    SPUtils.getInstance("APPCONFIGURE").put("WD_IS_LOGIN", false);
                    SPUtils.getInstance("APPCONFIGURE").put("GRPC_UMENG_DEVICETOKEN_KEY", "");
                    SPUtils.getInstance("APPCONFIGURE").put("APP_LOGIN_TYPE", 3);

                    SPUtils.getInstance("APPCONFIGURE").put("OS_VERSION", "");
                    SPUtils.getInstance("APPCONFIGURE").put("PHONE_MODEL", "");
                    SPUtils.getInstance("APPCONFIGURE").put("TIME_ZONE", -100);

                    // NEW_TASK with CLEAR_TASK removes every activity in the task, so back cannot
                    // return to the login screens.
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/main/Mainactivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
                    finish();
                    ABLogUtil.LOGI(TAG, "third login 验证码验证成功，跳转到设备首页", false);
                }
            }
        });

    }


    private void initData() {
        // Defaults a null or empty country to "CN +86". initView and the type "3" bind put it
        // directly before the mobile, so "CN +86" and 123 give "CN +86123".
        if (mCountryNum == null || mCountryNum.equals("")) {
            mCountryNum = "CN +86";
        }
        // Prefills the code boxes when the previous screen passed a code along.
        if(!TextUtils.isEmpty(verifyCode)){
            binding.abVerifyEditText.setDefaultContent(verifyCode);

        }
    }

    /**
     * 跳转至密码设置页面
     */
    private void jumpToPasswordSet() {
        // Forwards the account for the current mType, the typed code, isToken and userFor to
        // SetPassWordActivity in mode "2", then closes this screen.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/login/SetPassWordActivity")
                .withString("setPassWordType", "2")
                .withString("carrierCode", carrierCode).withString("account", mType == 1 ? mEmail : mMobile)
                .withBoolean("isToken", isToken).withInt("userFor", userFor)
                .withInt("Type", mType).navigation(this,7000);
        finish();
    }

    private void dismissDialog() {
        try {
            // The isAdded check skips a dialog that is not showing, and the catch keeps a failed
            // dismiss from ending the caller.
            if (mABLoadingDialog != null && mABLoadingDialog.isAdded()) {
                mABLoadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {

        if (mType == 1) {
            binding.tvCodePhone.setText(mEmail);
        } else if (mType == 2) {
            String content= getString(R.string.login_enter_code_tips);
            // If the tip text contains 验证码, tvCodePhone shows only the mobile. Otherwise
            // tvCodeSended gets the tip, a newline, mCountryNum and the mobile, and tvCodePhone is
            // cleared.
            if (content.contains("验证码")){
                content= mMobile;
                binding.tvCodePhone.setText(content);
            }else {
                content= content+"\n"+mCountryNum+mMobile;
                binding.tvCodeSended.setText(content);
                binding.tvCodePhone.setText("");

            }

            ABLogUtil.LOGI("InfoMessage", "content=" + content, false);

        }
        binding.ivBack.setOnClickListener(this);
        binding.tvNotCode.setOnClickListener(this);
        binding.tvSure.setOnClickListener(this);
        binding.tvResendCode.setOnClickListener(this);
        // Fires once the code widget holds a full code. The code is saved in carrierCode before
        // dispatch so later observers and navigation can reuse it.
        binding.abVerifyEditText.setOnCompleteListener(new ABVerifyEditText.OnCompleteListener2() {
            @Override
            public void onComplete(String complete) {
                ABLogUtil.LOGI("InfoMessage", "abVerifyEditText+complete=" + complete +
                        "mMobile=" + mMobile+" setPassWordType="+setPassWordType+" userFor==="+userFor, false);

                carrierCode = complete;

                // Mode "2" checks the code against the email or mobile that mType selects, passing
                // userFor and isToken. Modes "1", "3" and "4" start login, info binding or
                // third-party binding directly, and any other mode does nothing here.
                if (setPassWordType.equals("2")) {

                    viewModel.checkVerifyCode(mType == 1 ? mEmail : mMobile, complete,userFor,isToken,getSupportFragmentManager());
                } else if (setPassWordType.equals("1")) {
                    if (mType == 1 && !TextUtils.isEmpty(mEmail)) {

                        viewModel.vEmaillogin(mEmail, carrierCode,getSupportFragmentManager());
                    } else if (mType == 2 && !TextUtils.isEmpty(mMobile)) {

                        ABLogUtil.LOGI("InfoMessage", "abVerifyEditText+complete=" +carrierCode +
                                "mMobile=" + mCountryNum.split(" ")[1] + "-" + mMobile,false);
                        viewModel.vlogin(mMobile, carrierCode,getSupportFragmentManager());
                    }
                } else if (setPassWordType.equals("3")) {

                    viewModel.bindUserInfo(mCountryNum+mMobile,mEmail,carrierCode,getSupportFragmentManager());

                } else if (setPassWordType.equals("4")) {
                    ABLogUtil.LOGI(TAG,"third login 验证码输入完成，type=====4",false);
                    // Sends the bindToken extra with the account that mType selects and the typed
                    // code.
                    viewModel.thirdAccountBindGrpc(mType == 1 ? mEmail : mMobile,mBindToken,carrierCode,true,getSupportFragmentManager());
                }


            }
        });
        // dismissDialog checks for null and isAdded, so calling it while this dialog is not
        // showing has no effect.
        mABLoadingDialog = new ABLoadingDialog(false);
    }
}
