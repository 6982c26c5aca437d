/*
 * Runs the app's launch screen. onCreate fills the window with an empty FrameLayout, gives a
 * persisted client id to the gRPC channel manager, and can show a privacy dialog before init asks
 * the LoginViewModel for popup config. When that popup list is emitted, launchActivity either
 * loads a full-screen splash ad into the FrameLayout or waits one second; the ad callbacks and the
 * wait all end in launchMainActivity. launchMainActivity picks a login page, the main screen or
 * camera play, and falls back to a token refresh when its checks throw. The type, mDeviceToken and
 * mDID fields carry launchActivity's arguments to the ad callbacks, and the disposable field is
 * shared by the render timer, the ad close callback and onDestroy.
 */
package com.ixretro.abegal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.ixretro.abegal.login.ali_login.BaseUIConfig;
import com.ixretro.abegal.login.ui.LoginActivity;
import com.ixretro.abegal.login.ui.viewmodel.LoginViewModel;
import com.ixretro.abegal.main.ui.play.CameraPlayActivity;
import com.ixretro.abegal.utils.ABActivityUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.abegal.utils.ABSharedUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.ABUIUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.config.AdManagerHolder;
import com.ixretro.common.net.CallbackObserver;
import com.ixretro.common.router.RouterHelper;
import com.ixretro.core.widget.listener.PrivacyPolicyResultListener;
import com.ixretro.core.widget.privacy_policy.ABPrivacyPolicyDialog;
import com.ixretro.database.data.ABUser;
import com.ixretro.database.data.login.LoginResultBean;
import com.ixretro.database.data.main.AppCheckPopBean;
import com.ixretro.database.data.push.PushMessageBean;
import com.ixretro.database.wrapper.ABPMWrapper;
import com.ixretro.database.wrapper.ABTokenWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_grpcapi.GrpcChannelManager;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.UmengNotifyClick;
import com.umeng.message.entity.UMessage;

import com.lzh.easythread.Callback;
import com.lzh.easythread.EasyThread;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CancelAdapt;

import org.json.JSONObject;

@Route(path = "/app/SplashActivity")
public class SplashActivity extends AppCompatActivity implements CancelAdapt {
    /**
     * Passed to PhoneNumberAuthHelper.setAuthSDKInfo in initAli before the auth page config is
     * built and a token is requested.
     */
    private static final String AUTH_SECRET = "YOUR_AUTH_SDK_SECRET";
    private static final String TAG = "SplashActivity";
    /**
     * Set as the content view in onCreate; onSplashRenderSuccess clears it and puts the rendered
     * ad view inside.
     */
    private FrameLayout frameLayout;
    /**
     * Kept from onSplashRenderSuccess so that onDestroy can destroy the ad's mediation manager.
     */
    private CSJSplashAd mCsjSplashAd;
    /**
     * Both listener fields stay null until initListeners runs; the interaction listener is
     * attached to the ad only once it has rendered.
     */
    private TTAdNative.CSJSplashAdListener mCSJSplashAdListener;
    private CSJSplashAd.SplashAdListener mCSJSplashInteractionListener;
    private ABPrivacyPolicyDialog mABPrivacyPolicyDialog;
    private LoginViewModel loginViewModel;
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    private TokenResultListener mTokenResultListener;
    private BaseUIConfig mUIConfig;

    /**
     * Copied in launchActivity because the ad callbacks take no arguments of their own, yet still
     * need these three values for launchMainActivity.
     */
    private String type;
    private String mDeviceToken;
    private String mDID;

    private boolean loginSuccess = false;
    /**
     * Subscription for the 6-second fallback after render. It is disposed and set to null by the
     * timer itself, by onSplashAdClose and by onDestroy, so the null check skips a second dispose.
     */
    Disposable disposable = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Drops the window's own background, leaving the full-screen container as the only thing
        // drawn behind the ad.
        getWindow().setBackgroundDrawable(null);
        super.onCreate(savedInstanceState);
        frameLayout = new FrameLayout(this);
        //设置开屏广告容器大小
        ViewGroup.LayoutParams adContainerLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // MATCH_PARENT in both directions lets the splash ad cover the whole screen.
        frameLayout.setLayoutParams(adContainerLayoutParams);
        setContentView(frameLayout);
        // Its popup list live data, observed in initLiveData, drives every later step of this
        // screen.
        loginViewModel = new LoginViewModel(getApplication());
        //友盟推送点击数据获取
        mNotificationClick.onCreate(this, getIntent());

        //生成clientid
        String appClientId = ABSharedUtil.getString(getApplicationContext(), "go-client-id");
        // An empty stored value marks the first run. A UUID is 36 characters with four dashes, so
        // the stored id is 32 hex characters. It is saved here so later launches reuse it.
        if (appClientId.equals("")) {
            appClientId = UUID.randomUUID().toString().replace("-", "");
            ABSharedUtil.setString(getApplicationContext(), "go-client-id", appClientId);
            GrpcChannelManager.getInstance().setClientId(appClientId);
        } else {
            // Both branches set the id on the gRPC channel manager, so it is in place before any
            // request leaves this screen.
            GrpcChannelManager.getInstance().setClientId(appClientId);
        }
        boolean isAgreePP = ABSharedUtil.getBoolean(getApplicationContext(), "AGREE_PRIVACY_POLICY");
        ABLogUtil.LOGI("isAgreePP", "isAgreePP=" + isAgreePP, false);
        // When the flag is true, init waits for the dialog's agree callback. When it is false,
        // init runs at once.
        if (isAgreePP) {
            //初始化弹出框
            mABPrivacyPolicyDialog = new ABPrivacyPolicyDialog(ScreenUtils.getScreenHeight());
            mABPrivacyPolicyDialog.setOnResultListener(new PrivacyPolicyResultListener() {
                @Override
                public void onAgree() {
                    // SDK setup runs on a plain background thread, and init below does not wait
                    // for it. launchActivity's one-second recheck of AdManagerHolder.isSdkStarted
                    // gives this thread time to finish.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            //初始化穿山甲sdk
                            AdManagerHolder.init(getApplicationContext());
                            //初始化友盟推送
                            PushHelper.init(getApplicationContext());
                        }
                    }).start();
                    // After agreement the flag is stored as false, so on later launches onCreate
                    // takes the else branch and calls init with no dialog.
                    ABSharedUtil.setBoolean(getApplicationContext(), "AGREE_PRIVACY_POLICY", false);
                    init();
                }

                @Override
                public void onDisagree() {
                    // Disagreeing only closes this screen; no SDK is set up and no navigation
                    // happens.
                    finish();
                }
            });
            if (mABPrivacyPolicyDialog != null) {
                mABPrivacyPolicyDialog.show(getSupportFragmentManager(), "agCountryAndCityDialog");
            }
        } else {
            init();
        }
    }

    private void init() {
        // The result of this request is delivered through the live data that initLiveData
        // observes, not returned here.
        loginViewModel.getAppPopV2Res(0L, 1);
        // With an empty type, the type.equals("device") test in launchMainActivity fails on this
        // path, so the push jump to camera play is not taken.
        initLiveData("", "", "");
    }

    private void initAli() {
        ABLogUtil.LOGI("initAli", "initAli+start", false);
        // The codes below are read from the JSON result string. Per its log message, 600001 means
        // the authorization page was shown, and 600000 carries the login token.
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                ABLogUtil.LOGI("initAli", "onTokenSuccess", false);
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    if ("600001".equals(tokenRet.getCode())) {
                        Log.i("initAli", "唤起授权页成功：" + s);
                        isShowLogPage = true;
                    }

                    if ("600000".equals(tokenRet.getCode())) {
                        Log.i("initAli", "获取token成功");
                        ABTokenWrapper.getInstance().setToken(tokenRet.getToken());
                        // The token is stored first and then used for one-tap login. Clearing the
                        // listener afterwards stops further token callbacks from reaching this
                        // activity.
                        loginViewModel.loginOneKey(tokenRet.getToken(), getSupportFragmentManager());
                        mPhoneNumberAuthHelper.setAuthListener(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                ABLogUtil.LOGI("initAli", "onTokenFailed" + s, false);
                try {
                    String code = TokenRet.fromJson(s).getCode();
                    // Code 700000 restarts initAli on a new thread. Any other code opens
                    // LoginActivity with request code 1002 and closes the auth page.
                    if ("700000".equals(code)) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                ABLogUtil.LOGI("initAli", "initAli+run", false);
                                initAli();
                            }
                        }).start();

                    } else {
                        Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                        SplashActivity.this.startActivityForResult(intent, 1002);
                        mPhoneNumberAuthHelper.quitLoginPage();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after either branch, and also when parsing the result throws.
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        };

        ABLogUtil.LOGI("initAli", "initAli+get", false);
        try {
            // The helper is built with the listener defined above. Its SDK info must be set before
            // BaseUIConfig.init, and mUIConfig must exist before oneKeyLogin calls configAuthPage.
            mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenResultListener);

            mPhoneNumberAuthHelper.setAuthSDKInfo(AUTH_SECRET);

            //获取一键登录所需数据
            ABLogUtil.LOGI("initAli", "BaseUIConfig.init", false);
            // If anything in this block throws, oneKeyLogin is skipped and the exception is only
            // logged.
            mUIConfig = BaseUIConfig.init(0, this, mPhoneNumberAuthHelper, null);
            oneKeyLogin();
        } catch (Exception e) {
            e.printStackTrace();
            ABLogUtil.LOGI("initAli", "BaseUIConfig.init" + e.toString(), false);
        }

    }

    private void initListeners() {
        // Load failure and render failure navigate on at once. Load success only logs and waits
        // for a render callback.
        mCSJSplashAdListener = new TTAdNative.CSJSplashAdListener() {
            //请求失败的回调
            @Override
            public void onSplashLoadFail(CSJAdError error) {
                MobclickAgent.onEvent(SplashActivity.this, "mob_CSJ_openScreen_loadFail");
                launchMainActivity(type, mDeviceToken, mDID);
                ABLogUtil.LOGI(TAG, "splash load fail, errCode: " + error.getCode() + ", errMsg: " + error.getMsg(), false);
            }

            //请求成功的回调
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
                MobclickAgent.onEvent(SplashActivity.this, "mob_CSJ_openScreen_loadSuccess");
                // Nothing is shown yet; the page stays until onSplashRenderSuccess or
                // onSplashRenderFail.
                ABLogUtil.LOGI(TAG, "splash render success1111", false);
            }

            //请求成功+渲染失败的回调
            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                MobclickAgent.onEvent(SplashActivity.this, "mob_CSJ_openScreen_renderFail");
                ABLogUtil.LOGI(TAG, "splash render fail, errCode: " + error.getCode() + ", errMsg: " + error.getMsg(), false);
                launchMainActivity(type, mDeviceToken, mDID);
            }

            //请求成功+渲染成功
            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                ABLogUtil.LOGI(TAG, "splash render success", false);
                // The interaction listener is attached before the view is added, so show, click
                // and close events reach this activity.
                mCsjSplashAd = ad;
                ad.setSplashAdListener(mCSJSplashInteractionListener);
                View adView = ad.getSplashView();
                // A View can have only one parent, and addView throws IllegalStateException if
                // adView is still attached somewhere else.
                ABUIUtil.removeFromParent(adView);

                if (frameLayout != null) {
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                }
                // If no close callback arrives, this timer navigates on 6 seconds after render. It
                // runs on the io scheduler, and onSplashAdClose disposes it first so it does not
                // navigate a second time.
                disposable = Observable.timer(6, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long along) throws Exception {
                                // After navigating, the timer disposes its own subscription and
                                // clears the field, so onDestroy finds nothing left to cancel.
                                launchMainActivity(type, mDeviceToken, mDID);
                                if (disposable != null) {
                                    disposable.dispose();
                                }
                                disposable = null;
                            }
                        });
            }
        };

        mCSJSplashInteractionListener = new CSJSplashAd.SplashAdListener() {
            //广告点击的回调
            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                MobclickAgent.onEvent(SplashActivity.this, "mob_CSJ_openScreen_clicked");
                ABLogUtil.LOGI(TAG, "splash click", false);
            }

            //广告关闭的回调
            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {

                // Cancels the pending 6-second timer before this close navigates.
                if (disposable != null) {
                    disposable.dispose();
                }
                disposable = null;
                String toastText = "";
                // Per the log text, close types 1, 2 and 3 mean skip, countdown end and click to
                // jump; only type 1 sends an analytics event. Every close type, listed or not,
                // reaches launchMainActivity below.
                if (closeType == 1) {
                    toastText = "开屏广告点击跳过";
                    ABLogUtil.LOGI(TAG, toastText, false);
                    MobclickAgent.onEvent(SplashActivity.this, "mob_CSJ_openScreen_ActiveShutdown");
                } else if (closeType == 2) {
                    toastText = "开屏广告点击倒计时结束";
                    ABLogUtil.LOGI(TAG, toastText, false);
                } else if (closeType == 3) {
                    toastText = "点击跳转";
                    ABLogUtil.LOGI(TAG, toastText, false);
                }

                launchMainActivity(type, mDeviceToken, mDID);
            }

            //广告显示的回调
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                ABLogUtil.LOGI(TAG, "splash show", false);
                MobclickAgent.onEvent(SplashActivity.this, "mob_CSJ_openScreen_renderSuccess");

            }
        };
    }

    private void initLiveData(String type, String deviceToken, String did) {
        // The observer is tied to this activity's lifecycle, and each emitted list calls
        // launchActivity again. A null or empty list only launches. A non-empty list launches
        // first, then walks its popups, of which only popType 1 with non-empty pop_data is
        // considered.
        loginViewModel.getListMutableLiveData().observe(this, (popbean -> {
            if (popbean != null && !popbean.isEmpty()) {
                //有数据获取的时候跳转
                launchActivity(type, deviceToken, did);
                for (int i = 0; i < popbean.size(); i++) {
                    AppCheckPopBean mAppCheckPopBean = popbean.get(i);
                    //pop_type 1=H5
                    if (mAppCheckPopBean.getPopType() == 1) {
                        //这个是判断可以显示的数据
                        if (!TextUtils.isEmpty(mAppCheckPopBean.getPop_data())) {
                            //获取显示策略并且判断当前数据
                            AppCheckPopBean.PolicyBean mPolicyBean = mAppCheckPopBean.getPopPolicy();
                            //当弹出策略为0的时候，隐藏该弹出框
                            if (mPolicyBean.getPop_policy() == 0) {
                                //策略0
                                continue;
                            } else if (mPolicyBean.getPop_policy() == 1) {
                                //策略1
                                startABWebView(mAppCheckPopBean);
                            } else if (mPolicyBean.getPop_policy() == 2) {
                                //策略2
                                if (SPUtils.getInstance(mAppCheckPopBean.getPopId()).getBoolean(mAppCheckPopBean.getPopId() + "", false) == false) {
                                    // The flag is written before the page opens, so policy 2 shows
                                    // a popup once per popId and skips it on later launches.
                                    SPUtils.getInstance(mAppCheckPopBean.getPopId()).put(mAppCheckPopBean.getPopId() + "", true);
                                    startABWebView(mAppCheckPopBean);
                                }
                            } else if (mPolicyBean.getPop_policy() == 3) {
                                //策略3
                                if (mPolicyBean.getPop_max_times() != 0
                                        && mPolicyBean.getPop_interval_seconds() != 0) {
                                    //策略时间大于0的时候
                                    ABLogUtil.LOGI("SplashActivity", "MainPageActivity getPopId===" + mAppCheckPopBean.getPopId(), false);
                                    // A stored count of -1 (the default) means this popup has no
                                    // record yet; 0 means its shows are used up. Example:
                                    // pop_max_times 3 stores 2 on the first show, then 1 and 0 on
                                    // later shows whose interval check passes, giving three shows
                                    // in all.
                                    int POP_MAX_TIMES = SPUtils.getInstance(mAppCheckPopBean.getPopId() + "").getInt("POP_MAX_TIMES", -1);
                                    if (POP_MAX_TIMES != -1) {
                                        if (POP_MAX_TIMES == 0) {
                                            //次数已用完，不显示
                                        } else {
                                            long POP_INTERVAL_SECONDS = SPUtils.getInstance(mAppCheckPopBean.getPopId() + "").getLong("POP_INTERVAL_SECONDS", 0);
                                            //策略时间和间隔时间比较再播放
                                            if (ABTimeUtil.getNowSecondsDate() - mPolicyBean.getPop_interval_seconds() * 1000 > POP_INTERVAL_SECONDS) {
                                                //显示OK
                                                //间隔次数--减一
                                                SPUtils.getInstance(mAppCheckPopBean.getPopId() + "").put("POP_MAX_TIMES", POP_MAX_TIMES - 1);
                                                // Records the time of this show, which the next
                                                // interval check compares against.
                                                SPUtils.getInstance(mAppCheckPopBean.getPopId() + "").put("POP_INTERVAL_SECONDS", ABTimeUtil.getNowSecondsDate());
                                                startABWebView(mAppCheckPopBean);
                                            } else {
                                                //不显示
                                            }
                                        }
                                    } else {
                                        //第一次播放
                                        //记录播放时间
                                        SPUtils.getInstance(mAppCheckPopBean.getPopId() + "").put("POP_INTERVAL_SECONDS", ABTimeUtil.getNowSecondsDate());
                                        //编写次数
                                        SPUtils.getInstance(mAppCheckPopBean.getPopId() + "").put("POP_MAX_TIMES", mPolicyBean.getPop_max_times() - 1);
                                        startABWebView(mAppCheckPopBean);
                                    }
                                } else if (mPolicyBean.getPop_interval_seconds() == 0
                                        && mPolicyBean.getPop_max_times() > 0) {
                                    //按照次数计算
                                    /*
                                     *首次进入则将当前配置的最大播放次数作为数值写入缓存
                                     *之后从缓存读取，播放一次-1【播放次数=0，判定当前配置的抛窗不再播放】
                                     */
                                    int POP_MAX_TIMES = SPUtils.getInstance(mAppCheckPopBean.getPopId() + "").getInt("POP_MAX_TIMES", -1);
                                    if (POP_MAX_TIMES != -1) {
                                        //不是第一次，去判断次数
                                        if (POP_MAX_TIMES == 0) {
                                            //次数已用完，不显示
                                        } else {
                                            //显示OK
                                            //间隔次数--减一
                                            SPUtils.getInstance(mAppCheckPopBean.getPopId() + "").put("POP_MAX_TIMES", POP_MAX_TIMES - 1);
                                            startABWebView(mAppCheckPopBean);
                                        }
                                    } else {
                                        //第一次播放
                                        //编写次数
                                        SPUtils.getInstance(mAppCheckPopBean.getPopId() + "").put("POP_MAX_TIMES", mPolicyBean.getPop_max_times() - 1);
                                        startABWebView(mAppCheckPopBean);
                                    }
                                } else if (mPolicyBean.getPop_interval_seconds() != 0
                                        && mPolicyBean.getPop_max_times() == 0) {
                                    //判断间隔时间
                                    long POP_INTERVAL_SECONDS = SPUtils.getInstance(mAppCheckPopBean.getPopId() + "").getLong("POP_INTERVAL_SECONDS", 0);
                                    //策略时间和间隔时间比较再播放
                                    if (ABTimeUtil.getNowSecondsDate() - mPolicyBean.getPop_interval_seconds() * 1000 > POP_INTERVAL_SECONDS) {
                                        SPUtils.getInstance(mAppCheckPopBean.getPopId() + "").put("POP_INTERVAL_SECONDS", ABTimeUtil.getNowSecondsDate());
                                        startABWebView(mAppCheckPopBean);
                                    } else {
                                        //策略时间比较失败
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                launchActivity(type, deviceToken, did);
            }
        }));

    }

    /**
     * An ad is loaded only if the ad SDK has started, ads are not turned off, AD_RATIO is above 1
     * (default 3) and user info exists. Otherwise the same test is repeated once, one second
     * later, on a Handler. Example: AD_RATIO 1 never shows an ad, and navigation happens after the
     * one-second delay.
     */
    private void launchActivity(String type, String deviceToken, String did) {
        this.type = type;
        this.mDeviceToken = deviceToken;
        this.mDID = did;
        // removeAd, adRatio and abUser are read once here and reused by the delayed recheck, so
        // only isSdkStarted can give a different result there.
        boolean removeAd = SPUtils.getInstance().getBoolean(ABConstant.CSJ_REMOVER_ADVERTISING, false);
        int adRatio = SPUtils.getInstance("APPCONFIGURE").getInt("AD_RATIO", 3);
        ABUser abUser = ABUserWrapper.getInstance().obtainUserInfo();
        //判断CSJ_SDK是否初始化成功
        if (AdManagerHolder.isSdkStarted() && !removeAd && adRatio > 1 && abUser != null) {
            loadAndShowSplashAd(adRatio);
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (AdManagerHolder.isSdkStarted() && !removeAd && adRatio > 1 && abUser != null) {
                        loadAndShowSplashAd(adRatio);
                    } else {
                        launchMainActivity(type, deviceToken, did);
                    }
                }
            }, 1000);
        }
    }

    /**
     * A stored token decides the route. An empty token goes to a login page, while a present token
     * goes to the main screen or, for a device push, to camera play.
     */
    private void launchMainActivity(String type, String deviceToken, String did) {

        String token = SPUtils.getInstance().getString("new_platform_app_token", "");
        //token是否为空，为空去登录页面
        if (token.equals("")) {
            ABActivityUtil.getInstance().getActivitySpare(5);

            boolean ifmode = SPUtils.getInstance("APPCONFIGURE").getBoolean("SETTING_AGEDNESS_MODE", false);
            int logintypeindex = SPUtils.getInstance("APPCONFIGURE").getInt("APP_LOGIN_TYPE", 0);
            //如果是长辈模式并且登录方式选中长辈模式，登录页用选中那一页
            if (ifmode && logintypeindex > 0) {
                RouterHelper.navigateTo("/login/LoginMaxActivity");
            } else {
                RouterHelper.navigateTo("/login/LoginActivity");
            }
            SplashActivity.this.finish();
        } else {
            //token不为空，判断网络情况
            if (ABNetworkUtil.getNetWorkType(Utils.getApp()) == 1
                    || ABNetworkUtil.getNetWorkType(Utils.getApp()) == -1
                    || ABNetworkUtil.getNetWorkType(Utils.getApp()) == 0
            ) {
                RouterHelper.navigateTo("/main/Mainactivity");
                SplashActivity.this.finish();
            } else {
                // The push jump needs type "device" with a non-empty token and did. Otherwise the
                // token is saved again and set on the gRPC channel before the main screen opens.
                // Any exception here, such as a NullPointerException from a null type, moves to
                // the token refresh below.
                try {
                    //判断push跳转信息是否为空
                    if (type.equals("device") && !deviceToken.equals("")
                            && !did.equals("")) {
                        jumptoCameraplay(deviceToken, did);
                    } else {
                        //token不为空，判断网络情况，如果网络连接成功，并且提交到了grpc成功，那么进入mainactivity，失败则进入刷新接口
                        SPUtils.getInstance().put("new_platform_app_token", token);
                        GrpcChannelManager.getInstance().setToken(token);
                        RouterHelper.navigateTo("/main/Mainactivity");
                    }
                    // Runs after either branch, including the camera play jump, which does not
                    // close this screen by itself.
                    SplashActivity.this.finish();

                } catch (Exception e) {
                    e.printStackTrace();
                    HttpUtil httpUtil = HttpUtil.getInstance();
                    // Refreshes the token without a loading indicator. On error, a login page
                    // opens only when getActivitySpare(5) returns null, and this screen always
                    // closes.
                    httpUtil.subscribe(SplashWrapper.obtainSplashService().refreshToken()).notLoading().Execute(new CallbackObserver<LoginResultBean>() {
                        @Override
                        protected void _onError(NetWorkException nwe) {
                            if (ABActivityUtil.getInstance().getActivitySpare(5) == null) {

                                boolean ifmode = SPUtils.getInstance("APPCONFIGURE").getBoolean("SETTING_AGEDNESS_MODE", false);
                                int logintypeindex = SPUtils.getInstance("APPCONFIGURE").getInt("APP_LOGIN_TYPE", 0);
                                //如果是长辈模式并且登录方式选中长辈模式，登录页用选中那一页
                                if (ifmode && logintypeindex > 0) {
                                    RouterHelper.navigateTo("/login/LoginMaxActivity");
                                } else {
                                    RouterHelper.navigateTo("/login/LoginActivity");
                                }
                            }
                            SplashActivity.this.finish();
                        }

                        @Override
                        protected void _onNext(LoginResultBean bean) {
                            // The new token is written on the database thread pool. Navigation
                            // waits for that task, and both onCompleted and onError go to the main
                            // screen.
                            EasyThread dataBase = ABThreadPoolUtil.getDataBase();
                            dataBase.setCallback(new Callback() {
                                @Override
                                public void onStart(String taskId) {

                                }

                                @Override
                                public void onCompleted(String taskId) {
                                    RouterHelper.navigateTo("/main/Mainactivity");
                                    SplashActivity.this.finish();
                                }

                                @Override
                                public void onError(String taskId, Throwable error) {
                                    RouterHelper.navigateTo("/main/Mainactivity");
                                    SplashActivity.this.finish();
                                }
                            });
                            dataBase.execute(() -> {
                                ABTokenWrapper.getInstance().updateToken(bean.getAuthToken());
                            });
                        }
                    });
                }

            }
        }
    }

    private void loadAndShowSplashAd(int adRatio) {
        // The ad unit ids in both the mediation request and the slot are chosen from adRatio, the
        // same value launchActivity tested to be above 1.
        MediationSplashRequestInfo mediationSplashRequestInfo = new MediationSplashRequestInfo(
                "pangle",
                ABConstant.getFullIdByAdDensity(adRatio),
                ABConstant.ADN_APP_ID,
                "") {
        };

        // The accepted image size is the screen's full pixel size, matching the full-screen
        // container. The ad has a shake button and starts muted.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ABConstant.getFullCodeIdByAdDensity(adRatio))
                .setImageAcceptedSize(ABUIUtil.getScreenWidthInPx(SplashActivity.this), ABUIUtil.getScreenHeightInPx(SplashActivity.this))
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMediationSplashRequestInfo(mediationSplashRequestInfo)
                        .setSplashShakeButton(true)
                        .setMuted(true)
                        .build())
                .build();

        TTAdNative ttAdNative = AdManagerHolder.getAdManager().createAdNative(this);
        initListeners();
        // initListeners() must run first, because both listener fields are null until it does.
        // 3500 is the load timeout passed to the SDK. A load failure or a render failure
        // navigates on.
        ttAdNative.loadSplashAd(adSlot, mCSJSplashAdListener, 3500);
    }

    /**
     * Gets the helper again, this time with the application context and the same listener. It
     * relies on mUIConfig from initAli, and waits up to 5000 for the token.
     */
    private void oneKeyLogin() {
        ABLogUtil.LOGI("initAli", "oneKeyLogin", false);
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(getApplicationContext(), mTokenResultListener);
        mUIConfig.configAuthPage();
        getLoginToken(5000);
    }

    private void startABWebView(AppCheckPopBean mAppCheckPopBean) {
        // Opens the popup's pop_data in a full-screen web page with URL index 3 and close time 10.
        // The name and URL are passed empty, so the content comes from the pop data alone.
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/setting/ABWebSettingViewActivity")
                .withInt("ABWEBVIEW_URL_INDEX", 3)
                .withString("ABWEBVIEW_URL_NAME", "")
                .withString("ABWEB_PAGE_DATA", mAppCheckPopBean.getPop_data())
                .withBoolean("WEBVIEW_IS_FULL", true)
                .withInt("WEBVIEW_CLOSE_TIME", 10)
                .withString("ABWEBVIEW_URL", "")
                .navigation();
    }


    /**
     * Requires mPhoneNumberAuthHelper to be set first. The result arrives in the listener's
     * onTokenSuccess or onTokenFailed, not as a return value.
     */
    public void getLoginToken(int timeOut) {
        ABLogUtil.LOGI("initAli", "getLoginToken", false);
        mPhoneNumberAuthHelper.getLoginToken(this, timeOut);
        Log.i("TAG", "正在唤醒");
    }


    /**
     * Opens camera play with the device id and device token under the keys CameraPlayActivity
     * reads. It does not finish this screen; launchMainActivity does that after calling it.
     */
    public void jumptoCameraplay(String deviceToken, String did) {
        /*
         * 跳转到CameraplayActivity界面
         *
         * */
        Intent intent = new Intent(this, CameraPlayActivity.class);
        Bundle data = new Bundle();
        data.putString("index_play_did", did);
        data.putString("index_play_devicetoken", deviceToken);
        intent.putExtras(data);
        startActivity(intent);
    }

    /**
     * The argument is JSON text holding a "deviceToken" key. A non-empty value stores a share push
     * message of type 2. Null or empty input skips parsing, and malformed JSON or a missing key
     * throws a JSONException, which is printed, so nothing is stored.
     */
    public void jumptoShare(String deviceToken) {
        try {
            String devicetoken = "";
            if (null != deviceToken && !deviceToken.equals("")) {
                JSONObject addjson = new JSONObject(deviceToken);
                devicetoken = addjson.getString("deviceToken");
            }
            if (!devicetoken.equals("")) {
                String message = ABResourcesUtil.getString(R.string.push_foreign_message_system_share);
                ABPMWrapper.getInstance().insertPushMessage(new PushMessageBean(2, message));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ABLogUtil.LOGI("initAli", "requestCode=" + requestCode + "resultCode=" + resultCode, false);
    }

    /**
     * Set to true in onTokenSuccess when the result code is 600001.
     */
    private boolean isShowLogPage = false;

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void finishLogPage() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the activity is reused, the new intent also reaches the push click handler.
        mNotificationClick.onNewIntent(intent);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the mediation resources of an ad that rendered. Disposing the timer keeps it from
        // navigating after the activity is destroyed.
        if (mCsjSplashAd != null && mCsjSplashAd.getMediationManager() != null) {
            mCsjSplashAd.getMediationManager().destroy();
        }
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = null;

        finishLogPage();
    }

    /**
     * ----------------------友盟推送开始----------------------
     */
    private final UmengNotifyClick mNotificationClick = new UmengNotifyClick() {
        @Override
        public void onMessage(UMessage msg) {
            ABLogUtil.LOGI("SplashActivity", "uMeng Push body: " + msg.getRaw().toString(), false);
        }
    };
    /**
     * ----------------------友盟推送结束----------------------
     */

}
