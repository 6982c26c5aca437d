/*
 * Shows a mediated splash ad on launch, then sends the user to a login page, the main page or a
 * camera page. onCreate reads a device type, device token and device id from the intent extras. If
 * the ad SDK has started it loads the ad; otherwise it routes at once. The listeners from
 * initListeners put the rendered ad view in the container and call launchActivity on load failure,
 * render failure or close, and onResume also routes once onStop has run. launchActivity picks the
 * target from the saved auth token, two config values and the network type, and it requests a
 * token refresh when the direct route throws.
 */
package com.ixretro.abegal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.ixretro.abegal.main.ui.play.CameraPlayActivity;
import com.ixretro.abegal.utils.ABActivityUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.abegal.utils.ABUIUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.router.RouterHelper;
import com.ixretro.common.net.CallbackObserver;
import com.ixretro.common.config.AdManagerHolder;
import com.ixretro.database.data.login.LoginResultBean;
import com.ixretro.database.wrapper.ABTokenWrapper;
import com.ixretro.lib_grpcapi.GrpcChannelManager;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;
import com.umeng.analytics.MobclickAgent;

import com.lzh.easythread.Callback;
import com.lzh.easythread.EasyThread;

/**
 * 开屏广告页，广告结束后进行跳转
 */

public class MediationSplashActivity extends Activity {

    private static final String TAG = MediationSplashActivity.class.getName();

    private ConstraintLayout clSplash;

    /**
     * These routing inputs are read from the intent in onCreate and passed unchanged to every
     * launchActivity call; type "device" with a non-empty token and id selects the camera page.
     */
    private String mDeviceToken;
    private String type;
    private String mDID;
    //开屏容器
    private FrameLayout mSplashContainer;
    //是否强制跳转的标志
    private boolean mForceGoMain;

    /**
     * Built in initListeners, which must run before loadSplashAd so that a non-null listener is
     * passed.
     */
    private TTAdNative.CSJSplashAdListener mCSJSplashAdListener;
    //广告展示、点击与关闭的监听
    private CSJSplashAd.SplashAdListener mCSJSplashInteractionListener;
    /**
     * Set only in onSplashRenderSuccess so that onDestroy can release the ad's mediation manager;
     * it stays null when no ad rendered.
     */
    private CSJSplashAd mCsjSplashAd;

    /**
     * The interaction listener is created after the load listener, which works because it is only
     * read inside onSplashRenderSuccess, after this method has returned.
     */
    private void initListeners() {
        /**
         * 初始化开屏广告广告状态监听
         */
        mCSJSplashAdListener = new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
                // A load success only records an event; the ad view is attached later, in
                // onSplashRenderSuccess.
                MobclickAgent.onEvent(MediationSplashActivity.this, "mob_CSJ_openScreen_loadSuccess");
                ABLogUtil.LOGI(TAG, "splash render success1111", false);
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                MobclickAgent.onEvent(MediationSplashActivity.this, "mob_CSJ_openScreen_loadFail");
                // A load failure routes on at once so the user does not stay on an empty splash
                // screen.
                launchActivity(type, mDeviceToken, mDID);
                ABLogUtil.LOGI(TAG, "splash load fail, errCode: " + error.getCode()
                        + ", errMsg: " + error.getMsg(), false);
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                ABLogUtil.LOGI(TAG, "splash render success", false);
                mCsjSplashAd = ad;
                // The interaction listener is attached before the view is added, so the show,
                // click and close events reach it, including the close that triggers routing.
                ad.setSplashAdListener(mCSJSplashInteractionListener);
                View splashView = ad.getSplashView();
                //将广告视图从原父布局中移除
                ABUIUtil.removeFromParent(splashView);
                //把SplashView 添加到ViewGroup中,
                mSplashContainer.removeAllViews();
                // addView throws if the view still has a parent, hence the removal above; clearing
                // the container first keeps at most one ad view in it.
                mSplashContainer.addView(splashView);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                MobclickAgent.onEvent(MediationSplashActivity.this, "mob_CSJ_openScreen_renderFail");
                ABLogUtil.LOGI(TAG, "splash render fail, errCode: " + error.getCode()
                        + ", errMsg: " + error.getMsg(), false);
                // A render failure also routes on, just as a load failure does.
                launchActivity(type, mDeviceToken, mDID);
            }
        };

        mCSJSplashInteractionListener = new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                ABLogUtil.LOGI(TAG, "splash show", false);
                MobclickAgent.onEvent(MediationSplashActivity.this, "mob_CSJ_openScreen_renderSuccess");
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                MobclickAgent.onEvent(MediationSplashActivity.this, "mob_CSJ_openScreen_clicked");
                ABLogUtil.LOGI(TAG, "splash click", false);
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                // Every close type reaches the launchActivity call below; the branches differ only
                // in logging and, for type 1, an analytics event.
                if (closeType == 1) {
                    ABLogUtil.LOGI(TAG, "开屏广告点击跳过", false);
                    MobclickAgent.onEvent(MediationSplashActivity.this, "mob_CSJ_openScreen_ActiveShutdown");
                } else if (closeType == 2) {
                    ABLogUtil.LOGI(TAG, "开屏广告点击倒计时结束", false);
                } else if (closeType == 3) {
                    ABLogUtil.LOGI(TAG, "点击跳转", false);
                }
                launchActivity(type, mDeviceToken, mDID);
            }
        };
    }

    /**
     * Decides where to go after the splash and finishes this activity. Example: with no saved
     * token, aged mode on and APP_LOGIN_TYPE 2, it opens LoginMaxActivity; with APP_LOGIN_TYPE 0
     * it opens LoginActivity. With a token and a network type of 1, -1 or 0, it opens the main
     * page directly. Otherwise it tries the camera route or the main page, and it asks the server
     * for a fresh token only if that attempt throws.
     */
    private void launchActivity(String type, String deviceToken, String did) {
        // An empty string, which is the default when the key is missing, means there is no saved
        // login.
        String AUTH_TOKEN = SPUtils.getInstance().getString("new_platform_app_token", "");
        if (AUTH_TOKEN.equals("")) {
            ABActivityUtil.getInstance().getActivitySpare(5);
            if (SPUtils.getInstance("APPCONFIGURE").getBoolean("SETTING_AGEDNESS_MODE", false) && SPUtils.getInstance("APPCONFIGURE").getInt("APP_LOGIN_TYPE", 0) > 0) {
                RouterHelper.navigateTo("/login/LoginMaxActivity");
            } else {
                RouterHelper.navigateTo("/login/LoginActivity");
            }
            this.finish();
        } else {
            if (ABNetworkUtil.getNetWorkType(Utils.getApp()) == 1 || ABNetworkUtil.getNetWorkType(Utils.getApp()) == -1 || ABNetworkUtil.getNetWorkType(Utils.getApp()) == 0) {
                RouterHelper.navigateTo("/main/Mainactivity");
                this.finish();
            } else {
                try {
                    // Any exception thrown in this block, including from the calls below, goes to
                    // the catch and its token refresh; example: type "device" with both ids
                    // non-empty opens the camera page.
                    if (type.equals("device") && !deviceToken.equals("") && !did.equals("")) {
                        jumptoCameraplay(deviceToken, did);
                    } else {
                        // Writes back the same token and hands it to the gRPC channel manager
                        // before the main page opens.
                        SPUtils.getInstance().put("new_platform_app_token", AUTH_TOKEN);
                        GrpcChannelManager.getInstance().setToken(AUTH_TOKEN);
                        RouterHelper.navigateTo("/main/Mainactivity");
                    }
                    // Finishing after either branch removes the splash from the back stack.
                    this.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    // The refresh request shows no loading indicator, and each of its outcomes
                    // finishes this activity.
                    HttpUtil.getInstance()
                            .subscribe(SplashWrapper.obtainSplashService().refreshToken())
                            .notLoading()
                            .Execute(new CallbackObserver<LoginResultBean>() {
                                @Override
                                protected void _onError(NetWorkException ex) {
                                    // A login page opens only when getActivitySpare(5) returns
                                    // null; otherwise the activity just finishes.
                                    if (ABActivityUtil.getInstance().getActivitySpare(5) == null) {
                                        if (SPUtils.getInstance("APPCONFIGURE").getBoolean("SETTING_AGEDNESS_MODE", false) && SPUtils.getInstance("APPCONFIGURE").getInt("APP_LOGIN_TYPE", 0) > 0) {
                                            RouterHelper.navigateTo("/login/LoginMaxActivity");
                                        } else {
                                            RouterHelper.navigateTo("/login/LoginActivity");
                                        }
                                    }
                                    MediationSplashActivity.this.finish();
                                }

                                @Override
                                protected void _onNext(LoginResultBean result) {
                                    // The new token is written on the database thread pool, and
                                    // navigation waits for that task's callback.
                                    EasyThread dataBase = ABThreadPoolUtil.getDataBase();

                                    // The callback is set before execute so that the task below
                                    // reports to it.
                                    dataBase.setCallback(new Callback() {
                                        @Override
                                        public void onStart(String name) {

                                        }

                                        @Override
                                        public void onCompleted(String name) {
                                            RouterHelper.navigateTo("/main/Mainactivity");
                                            MediationSplashActivity.this.finish();
                                        }

                                        @Override
                                        public void onError(String name, Throwable e) {
                                            // The main page also opens when the token write fails.
                                            RouterHelper.navigateTo("/main/Mainactivity");
                                            MediationSplashActivity.this.finish();
                                        }
                                    });

                                    dataBase.execute(() -> {
                                        ABTokenWrapper.getInstance().updateToken(result.getAuthToken());
                                    });
                                }
                            });
                }
            }
        }
    }

    /**
     * 执行开屏广告的加载与展示
     */
    private void loadAndShowSplashAd() {
        // Mediation settings: request info naming "pangle" with the ABConstant ids, a shake button
        // and muted sound.
        MediationAdSlot mediationSplashSlot = new MediationAdSlot.Builder()
                .setMediationSplashRequestInfo(new MediationSplashRequestInfo("pangle", ABConstant.ADN_FULL_ID, ABConstant.ADN_APP_ID, "") {
                })
                .setSplashShakeButton(true)
                .setMuted(true)
                .build();

        // Asks for an ad image the size of the screen in pixels.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ABConstant.ADN_FULL_CODE_ID) //广告位id
                .setImageAcceptedSize(ABUIUtil.getScreenWidthInPx(this), ABUIUtil.getScreenHeightInPx(this))
                .setMediationAdSlot(mediationSplashSlot)
                .build();

        TTAdNative ttAdNative = AdManagerHolder.getAdManager().createAdNative(this);

        // Must come before loadSplashAd, which is passed mCSJSplashAdListener.
        initListeners();
        //加载开屏广告并设定事件监听器，拉取超时时间为3500ms
        ttAdNative.loadSplashAd(adSlot, mCSJSplashAdListener, 3500);
    }

    /**
     * 打开相机页面
     */
    public void jumptoCameraplay(String deviceToken, String did) {
        // Uses the same extra keys that onCreate reads; the splash itself is finished by
        // launchActivity after this returns.
        Intent intent = new Intent(MediationSplashActivity.this, CameraPlayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("index_play_did", did);
        bundle.putString("index_play_devicetoken", deviceToken);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 读取跳转参数，加载开屏广告或直接跳转
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ABUIUtil.transparentStatusBar(getWindow());
        ABUIUtil.setStatusBarTextColor(getWindow(), false);
        setContentView(R.layout.mediation_activity_splash);
        // getExtras() must return non-null, so this activity expects to be started with extras.
        mDeviceToken = getIntent().getExtras().getString("index_play_devicetoken");
        type = getIntent().getExtras().getString("index_play_device_type");
        mDID = getIntent().getExtras().getString("index_play_did");
        // The container must be found before any render callback adds the ad view to it.
        mSplashContainer = findViewById(R.id.fl_content);

        //广告SDK已启动时加载开屏广告，否则直接跳转
        if (AdManagerHolder.isSdkStarted()) {
            loadAndShowSplashAd();
        } else {
            launchActivity(type, mDeviceToken, mDID);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the mediation manager only when an ad rendered and has a manager; if loading
        // failed, both are absent.
        if (mCsjSplashAd != null && mCsjSplashAd.getMediationManager() != null) {
            mCsjSplashAd.getMediationManager().destroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is false on the first resume and true after any onStop, so coming back to this
        // activity routes onward instead of staying on the splash.
        if (mForceGoMain) {
            launchActivity(type, mDeviceToken, mDID);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Marks that the activity has left the foreground, for onResume to act on.
        mForceGoMain = true;
    }

}
