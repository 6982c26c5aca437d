/*
 * Runs the signed-in home screen: a three-slot ViewPager2 whose pages change only through the
 * radio buttons, plus the start-up work the home screen triggers once a user is known. onCreate
 * calls initView first, which loads the user into abUser and returns to the login page when there
 * is none. Only after that are the initLiveData observers attached and the service-list,
 * app-report, notification, H5-package and clock requests sent through the view model. An H5
 * update check that returns no version list leads on to the overlay-permission check and the
 * pop-up fetch. The fetched pop-up list is stored in ABPopActivityUtil, which startPopWindow,
 * onPause and onResume all read. Each pop-up that passes its policy gets a WebView with
 * PopWindowJsBridge attached as injectedAndroid, and its floating window is built only when that
 * page calls tcd_app_w2a_resize_webview.
 */
package com.ixretro.abegal.main.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.ixretro.abegal.main.MainNetWorkWrapper;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainHomenLayoutBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainPageAdapter;
import com.ixretro.abegal.main.ui.main.fragment.MainPageMineFragment;
import com.ixretro.abegal.main.ui.main.fragment.MainPagerDeviceFragment;
import com.ixretro.abegal.main.ui.main.fragment.MainPagerDeviceMaxFragment;
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel;
import com.ixretro.abegal.main.util.PopTypeActivityMapper;
import com.ixretro.abegal.setting.ui.model.GrpcWebBean;
import com.ixretro.abegal.setting.ui.model.PageDeviceUserInfoBean;
import com.ixretro.abegal.setting.ui.model.SettingPageInfoBean;
import com.ixretro.abegal.setting.ui.viewmodel.SettingViewModel;
import com.ixretro.abegal.utils.ABActivityUtil;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABPackageInfoUtil;
import com.ixretro.abegal.utils.ABParametersUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.ABUIUtil;
import com.ixretro.abegal.utils.ABUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.config.FeatureConfig;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.net.CallbackObserver;
import com.ixretro.common.router.RouterHelper;
import com.ixretro.common.service.LoginOutService;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.listener.DialogActionListener;
import com.ixretro.database.data.ABUser;
import com.ixretro.database.data.H5VersionInfoBean;
import com.ixretro.database.data.event.EventPopMessage;
import com.ixretro.database.data.login.LoginResultBean;
import com.ixretro.database.data.login.ServiceListInfoBean;
import com.ixretro.database.data.main.AppCheckPopBean;
import com.ixretro.database.data.main.DeviceConfBean;
import com.ixretro.database.data.main.RectBean;
import com.ixretro.database.data.main.UpdateH5PackageInfoBean;
import com.ixretro.database.data.pop.ABPopActivityUtil;
import com.ixretro.database.data.setting.ABSettingWebStorageBean;
import com.ixretro.database.data.setting.WebUrlTypeInfo;
import com.ixretro.database.data.user.ABSimCard;
import com.ixretro.database.data.user.CustomDevConfigs;
import com.ixretro.database.data.user.DevConfigs;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.wrapper.ABCustomDevConfigsWrapper;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.database.wrapper.ABPushWrapper;
import com.ixretro.database.wrapper.ABSettingStorageWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_grpcapi.CallRes;
import com.ixretro.lib_grpcapi.H5VersionReq;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;
import com.ixretro.network.wd.WDParamBean;
import com.ixretro.network.wd.WDPublicBean;
import com.ixretro.pay.wxpay.WXApiManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengNotifyClick;
import com.umeng.message.entity.UMessage;
import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.IFloatWindow;
import com.yhao.floatwindow.PermissionListener;
import com.yhao.floatwindow.ViewStateListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered under the router path that other screens use to open the home screen. The class is
 * its own RadioGroup listener, so onCheckedChanged is the single place where a checked radio
 * button becomes a pager position.
 */
@Route(path = "/main/Mainactivity")
public class MainPageActivity extends LibBindingActivity<MainHomenLayoutBinding, MainViewModel> implements RadioGroup.OnCheckedChangeListener {

    private static final String TAG = "MainPageActivity";
    /**
     * Created in initPushToken and unregistered in onDestroy. It stays null when initView returned
     * early for a missing user, which is why onDestroy checks it before unregistering.
     */
    BroadcastReceiver mBroadcastReceiver;
    boolean hasCreate = false;
    /**
     * Stays false until the first onResume. Every later resume replays the type-2 pop-ups, because
     * on the first resume the pop-up list is still being fetched.
     */
    private boolean isCreate = false;
    private ViewPager2 mViewPager2;
    private RadioButton mRadioButton1;
    private RadioButton mRadioButton2;
    private RadioButton mRadioButton3;
    private RxPermissions mRxPermissions;
    private ConstraintLayout clBackground;
    private MainPageAdapter mainPageAdapter;
    /**
     * Records the SETTING_AGEDNESS_MODE value that the first page was built with. onResume
     * compares it with the stored setting and swaps page 0 when the two differ.
     */
    private boolean isAgednessMode = false;
    /**
     * Signed-in user loaded in initView. A null here means no user, and onCreate stops setting up;
     * startPopWindow and the storage bridge calls also read this user's id.
     */
    private ABUser abUser;
    private Handler handler;
    /**
     * Country code read once in initView. "CN" selects the Umeng token upload, and any other
     * non-empty code selects the FCM token upload in the Firebase callback.
     */
    private String regionCode;
    /**
     * Taken from the launching intent's carrierCode extra; it is only logged.
     */
    private String carrierCode = "";
    /**
     * Passed to every floating window built in tcd_app_w2a_resize_webview; both outcomes are only
     * logged.
     */
    private PermissionListener mPermissionListener = new PermissionListener() {
        @Override
        public void onSuccess() {
            ABLogUtil.LOGI(TAG, "onSuccess", false);
        }

        @Override
        public void onFail() {
            ABLogUtil.LOGE(TAG, "onFail", false, false);
        }
    };
    /**
     * Shared by every pop-up floating window for state callbacks; each callback only writes a log
     * line.
     */
    private ViewStateListener mViewStateListener = new ViewStateListener() {

        @Override
        public void onPositionUpdate(int x, int y) {
            ABLogUtil.LOGI(TAG, "onPositionUpdate: x=" + x + " y=" + y, false);

        }

        @Override
        public void onShow() {
            ABLogUtil.LOGI(TAG, "onShow", false);

        }

        @Override
        public void onHide() {
            ABLogUtil.LOGI(TAG, "onHide", false);

        }

        @Override
        public void onDismiss() {
            ABLogUtil.LOGI(TAG, "onDismiss", false);

        }

        @Override
        public void onMoveAnimStart() {
            ABLogUtil.LOGI(TAG, "onMoveAnimStart", false);
        }

        @Override
        public void onMoveAnimEnd() {
            ABLogUtil.LOGI(TAG, "onMoveAnimEnd", false);
        }

        @Override
        public void onBackToDesktop() {
            ABLogUtil.LOGI(TAG, "onBackToDesktop", false);

        }
    };
    /**
     * Handles taps on Umeng push notifications. initView passes the launch intent through onCreate
     * and onNewIntent passes later intents, and a recognised payload is routed to onMessage.
     */
    private final UmengNotifyClick mNotificationClick = new UmengNotifyClick() {
        @Override
        public void onMessage(UMessage msg) {
            // The raw message is turned into a string. The substring check for "extra" is a cheap
            // gate so that messages without that key are never parsed.
            String jsonObjStr = msg.getRaw().toString();
            ABLogUtil.LOGI(TAG, "uMeng Push body: " + jsonObjStr, false);
            if (!TextUtils.isEmpty(jsonObjStr)) {
                if (jsonObjStr.contains("extra")) {
                    try {
                        JSONObject jsonObjectP = new JSONObject(jsonObjStr);
                        JSONObject jsonObject = jsonObjectP.getJSONObject("extra");
                        // The "data" member is a JSON string nested inside "extra", so it needs a
                        // second parse before its fields can be read.
                        JSONObject dataJson = new JSONObject(jsonObject.getString("data"));
                        // A type of 1 opens the record screen for the device named by deviceToken,
                        // with both flags set to 0. A type of 2 opens the system message list. Any
                        // other type does nothing.
                        int type = jsonObject.getInt("type");
                        if (type == 1) {
                            int alarmType = dataJson.getInt("alarmType");
                            String deviceToken = dataJson.getString("deviceToken");
                            if (!TextUtils.isEmpty(deviceToken)) {
                                ARouter.getInstance()
                                        .build("/main/RecordActivity")
                                        .withString("SETTING_DEVICETOKEN", deviceToken)
                                        .withInt("is_old_device", 0)
                                        .withInt("is_auto_play", 0)
                                        .navigation(MainPageActivity.this);
                            }
                        } else if (type == 2) {
                            RouterHelper.navigateTo("/message/MessageSystemActivity");
                        }


                    } catch (JSONException e) {
                        // A missing key or malformed payload lands here, so the tap only opens the
                        // app without further navigation.
                        e.printStackTrace();
                    }
                }
            }

        }
    };

    /**
     * Asks at most once per install to turn notifications on. The pushnotification flag is set by
     * both buttons, and the dialog is skipped when the flag is set or when notifications are
     * already enabled.
     */
    private void checkNotificationStatus() {
        PushAgent instance = PushAgent.getInstance(this);
        if (SPUtils
                .getInstance()
                .getBoolean( "pushnotification",false))
            return;
        // Skips the dialog when the system already allows notifications for this app, without
        // setting the flag, so the dialog can still appear later if they are turned off.
        if (androidx.core.app.NotificationManagerCompat.from(this).areNotificationsEnabled())
            return;
        ABCommonNewDialog dialog = new ABCommonNewDialog(getString(R.string.setting_fence_set_area_tips_title), getString(R.string.S0367));
        dialog.setActionListener(new DialogActionListener() {
            @Override
            public void onSure() {
                SPUtils
                        .getInstance()
                        .put( "pushnotification",true);
                openNotificationSettings();
                return;
            }

            @Override
            public void onCancel() {
                SPUtils
                        .getInstance()
                        .put( "pushnotification",true);
                dialog.dismiss();
            }
        });
        dialog.setCancelText(getString(R.string.widget_cancel));
        // Not cancelable, so the dialog closes only through one of the two buttons, and each
        // button records the flag.
        dialog.setCancelable(false);
        dialog.setCancelTextColor(getResources().getColor(R.color.colorBlack));
        dialog.setSureText(getString(R.string.S0623));
        dialog.setSureTextColor(getResources().getColor(R.color.colorTheme));
        dialog.show(getSupportFragmentManager(), TAG);
    }

    /**
     * Reports the installed version of one H5 bundle so the server can offer an update. The
     * version is kept in version.txt inside the bundle's folder under the app files directory, and
     * the answer arrives at the getUpdateH5PackageInfo observer.
     */
    private void checkUpdateH5Package(int h5Type) {
        String path = Utils.getApp().getFilesDir().getAbsolutePath();
        String content = path + "/" + WebUrlTypeInfo.getValue(h5Type);
        String H5VersionFile = "/version.txt";
        File h5VersionFile = new File(content + H5VersionFile);
        // On first run the version file is created with curVersion 1. For type 3 that means the
        // first request reports version 1 for that bundle.
        if (!h5VersionFile.exists()) {
            //创建版本信息版本 默认是1
            H5VersionInfoBean h5VersionInfoBean = new H5VersionInfoBean();
            h5VersionInfoBean.setCurVersion(1);
            h5VersionInfoBean.setH5Type(h5Type);
            ABFileUtil.createFile(content, H5VersionFile, ABGsonUtil.gsonString(h5VersionInfoBean));
        }
        String h5PackageContent = ABFileUtil.getFileContent(h5VersionFile);
        H5VersionInfoBean h5VersionBeanTemp = ABGsonUtil.gsonToBean(h5PackageContent, H5VersionInfoBean.class);
        // If the file cannot be parsed into a bean, no request is sent.
        if (h5VersionBeanTemp != null) {
            H5VersionReq.Version.VersionBuilder version = H5VersionReq.Version.newBuilder();
            version.setCurVersion2(h5VersionBeanTemp.getCurVersion());
            version.setH5Type2(h5VersionBeanTemp.getH5Type());
            viewModel.obtainUpdateH5Package("", version);
        }
    }

    /**
     * Ends the whole app by killing its own process, so no activity stack survives. onBackPressed
     * calls it after a short delay.
     */
    private void exitapp() {
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    /**
     * Prepares one pop-up without showing it yet. Only pop types that PopTypeActivityMapper maps
     * to an activity are handled; the view is inflated, a transparent WebView gets the shared
     * settings and the JS bridge, and H5 bundle 3 is loaded.
     */
    private void getAdvertisingWindow(int popType, String popData, int popId, AppCheckPopBean.PolicyBean Iaplc, long deviceId) {
        // 获取Activity的类
        Class<? extends Activity> activityClass = PopTypeActivityMapper.getActivityClass(popType);
        if (activityClass != null) {
            View floatView = LayoutInflater.from(this).inflate(R.layout.main_pop_up_window_suspension, null);
            WebView webView = floatView.findViewById(R.id.wv_ab_content);
            webView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
            initSetting(webView);
            // The bridge holds the view, WebView and policy so that the page can later size and
            // show the floating window. The value 3 becomes its default web-app index.
            PopWindowJsBridge ABModulesInfoJsBridge = new PopWindowJsBridge(deviceId, popType, popData, 3, activityClass, floatView, popId, Iaplc, webView);
            webView.addJavascriptInterface(ABModulesInfoJsBridge, "injectedAndroid");
            // The bridge must be added before loading, so the page can reach injectedAndroid from
            // its first script.
            loadH5Url(webView, 3);
        }
    }

    /**
     * Entry point for fetching pop-ups. From Android 6.0 the request goes through initData, which
     * first needs the overlay permission; on older versions the pop-up request is sent straight
     * away.
     */
    final void getAppPopV2Res() {
        //安卓6.0以上才有的悬浮窗管理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            initData();
        } else {
            viewModel.getAppPopV2Res(0L, 0);
        }
    }

    private void getNetTime() {
        viewModel.getNetTime();
    }

    /**
     * Requests the region server list. A list cached in files/service/serviceList.txt is reused
     * unless the app was upgraded, and the cached list's version, or 0 when there is none, is sent
     * with the request.
     */
    private void getServiceList() {
        SPUtils f = SPUtils.getInstance("APPCONFIGURE");
        int oldVersionCode = f.getInt( "OLD_APP_VERSION", 0);
        int versionCode = ABPackageInfoUtil.getVersionCode();
        String path = Utils.getApp().getFilesDir().getAbsolutePath() + "/service";
        String localServiceInfoList = "/serviceList.txt";
        File localServiceInfoListFile = new File(path + localServiceInfoList);
        if (localServiceInfoListFile.exists()) {
            // The cache is dropped when no previous app version is recorded or the app version
            // code went up. For example, a stored OLD_APP_VERSION of 120 with a current code of
            // 121 deletes the file, so the request carries version 0.
            if (oldVersionCode == 0 || (versionCode > oldVersionCode)) {
                //删除文件
                boolean delete = localServiceInfoListFile.delete();
            }
        }
        // 0 stands for "no usable cache"; it stays 0 when the file is missing or does not parse.
        int versionRegion = 0;
        if (localServiceInfoListFile.exists()) {
            String localServiceListContent = ABFileUtil.getFileContent(localServiceInfoListFile);
            ServiceListInfoBean serviceListInfoBean = GsonUtils.fromJson(localServiceListContent, ServiceListInfoBean.class);
            if (serviceListInfoBean != null) {
                versionRegion = serviceListInfoBean.getVersion();
            }
        }
        // The reply goes to the getServiceListInfoBeanMutableLiveData observer, which rewrites the
        // cache file and records the current app version.
        viewModel.getRegionServersGrpc(versionRegion, getSupportFragmentManager());
    }

    /**
     * Buttons one and three check themselves and recolour the three labels. Checking a button
     * fires onCheckedChanged, which moves the pager, so these listeners do not touch the pager
     * themselves.
     */
    private void initClick() {
        mRadioButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRadioButton1.setChecked(true);
                mRadioButton1.setTextColor(getResources().getColor(R.color.colorTGPrimary));
                mRadioButton2.setTextColor(getResources().getColor(R.color.colorGray2));
                mRadioButton3.setTextColor(getResources().getColor(R.color.colorGray2));
            }
        });
        mRadioButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pager only ever shows item 0 or item 2, so button two restores the check on
                // whichever of buttons one and three matches the visible page instead of taking
                // the check itself.
                if (mViewPager2.getCurrentItem() == 0) {
                    mRadioButton1.setChecked(true);
                    mRadioButton1.setTextColor(getResources().getColor(R.color.colorTGPrimary));
                    mRadioButton2.setTextColor(getResources().getColor(R.color.colorGray2));
                    mRadioButton3.setTextColor(getResources().getColor(R.color.colorGray2));
                } else {
                    mRadioButton3.setChecked(true);
                    mRadioButton1.setTextColor(getResources().getColor(R.color.colorGray2));
                    mRadioButton2.setTextColor(getResources().getColor(R.color.colorGray2));
                    mRadioButton3.setTextColor(getResources().getColor(R.color.colorTGPrimary));
                    clBackground.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                }
                // SHOP_CONFIGS is expected to be a JSON object with an "id" member. When it holds
                // a non-empty id, the mall screen opens with the shop URL and id; when the setting
                // is empty, only the check is restored.
                String shopConfigs = SPUtils
                        .getInstance("APPCONFIGURE")
                        .getString("SHOP_CONFIGS");
                String id = "";
                if (!TextUtils.isEmpty(shopConfigs)) {
                    JSONObject shopConfigsObject = null;
                    try {
                        shopConfigsObject = new JSONObject(shopConfigs);
                        id = shopConfigsObject.getString("id");
                        if (!TextUtils.isEmpty(id)) {
                            ARouter.getInstance()
                                    .build("/main/activity/MainPageMallActivity")
                                    .withString("WD_HOP_URLS", "https://weidian.com/?userid=" + id)
                                    .withString("WD_HOP_ID", id)
                                    .navigation();
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        });
        // Switches to the "mine" page; the white background matches the colour button two sets for
        // that page.
        mRadioButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRadioButton3.setChecked(true);
                mRadioButton1.setTextColor(getResources().getColor(R.color.colorGray2));
                mRadioButton2.setTextColor(getResources().getColor(R.color.colorGray2));
                mRadioButton3.setTextColor(getResources().getColor(R.color.colorTGPrimary));
                clBackground.setBackgroundColor(getResources().getColor(R.color.colorWhite));
            }
        });

    }

    /**
     * Fetches pop-ups only when the app may draw over other apps. Without that permission it
     * offers the system permission page, and the fetch is retried in onActivityResult after the
     * user returns.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initData() {
        if (isOverlayPermission(getApplicationContext())) {
            viewModel.getAppPopV2Res(0L, 0);
        } else {
            // The prompt appears only if it was never shown or at least 86,400,000 ms (24 hours)
            // have passed. For example, a prompt shown 23 hours ago stays hidden, and no pop-up
            // fetch happens either.
            long time = System.currentTimeMillis();
            long dialogTime = SPUtils
                    .getInstance()
                    .getLong("DIALOG_LAST_SHOW_TIME", 0L);
            //当天没有提示
            if (dialogTime == 0L || (time - dialogTime) >= 86400000) {
                ABCommonNewDialog dialog = new ABCommonNewDialog(getString(R.string.S0852), getString(R.string.S0853));
                dialog.setActionListener(new DialogActionListener() {
                    @Override
                    public void onSure() {
                        SPUtils
                                .getInstance()
                                .put("DIALOG_LAST_SHOW_TIME", time);
                        // Opens this app's overlay-permission page. Request code 10 is the one
                        // onActivityResult checks before fetching pop-ups.
                        Intent intent1 = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                        intent1.setData(Uri.parse("package:" + getPackageName()));
                        startActivityForResult(intent1, 10);
                    }

                    @Override
                    public void onCancel() {
                        SPUtils
                                .getInstance()
                                .put("DIALOG_LAST_SHOW_TIME", time);
                        dialog.dismiss();
                    }
                });
                dialog.setCancelText(getString(R.string.widget_cancel));
                dialog.setCancelTextColor(getResources().getColor(R.color.colorBlack));
                dialog.setSureText(getString(R.string.S0623));
                dialog.setSureTextColor(getResources().getColor(R.color.colorTheme));
                dialog.show(getSupportFragmentManager(), TAG);

            }
        }
    }

    /**
     * Attaches the four view-model observers. They are tied to this activity's lifecycle, so each
     * result is delivered only while the activity is alive.
     */
    private void initLiveData() {
        viewModel.getListMutableLiveData().observe(this, new Observer<List<AppCheckPopBean>>() {
            @Override
            public void onChanged(@Nullable List<AppCheckPopBean> appCheckPopBeanList) {
                // A non-empty list replaces the shared pop-up data and shows the type-2 pop-ups
                // with device id 0. A null or empty result leaves any earlier data untouched.
                if (appCheckPopBeanList != null && !appCheckPopBeanList.isEmpty()) {
                    //存储列表集合
                    ABPopActivityUtil.setAllPopData(appCheckPopBeanList);
                    //首次执行
                    startPopWindow(2, 0L);
                }
            }
        });
        viewModel.getUpdateH5PackageInfo().observe(this, new Observer<UpdateH5PackageInfoBean>() {
            @Override
            public void onChanged(UpdateH5PackageInfoBean updateH5PackageInfoBean) {
                if (updateH5PackageInfoBean != null) {
                    // Only the first version entry is examined. A null result or an empty version
                    // list continues with the pop-up fetch instead.
                    List<UpdateH5PackageInfoBean.VersionInfo> versions = updateH5PackageInfoBean.getVersions();
                    if (versions != null && versions.size() > 0) {
                        ABLogUtil.LOGE(TAG, "开始进行下载", false, false);
                        UpdateH5PackageInfoBean.VersionInfo versionInfo = versions.get(0);
                        String downloadUrl = versionInfo.getDownloadUrl();
                        // A download happens only for H5 type 3 with a latest version above 1. Any
                        // other first entry starts neither a download nor the pop-up fetch.
                        if (versionInfo.getH5Type() == 3 && versionInfo.getLatestVersion() > 1) {
                            String dir = new File(Utils.getApp().getFilesDir(), WebUrlTypeInfo.getValue(3)).getPath();
                            String fileName = WebUrlTypeInfo.getValue(3) + ".zip";

                            String decompressionDir = Utils.getApp().getFilesDir().getAbsolutePath();
                            String versionJsonPath = "/version.txt";
                            H5VersionInfoBean h5VersionInfoBean = new H5VersionInfoBean();
                            h5VersionInfoBean.setCurVersion(versionInfo.getLatestVersion());
                            h5VersionInfoBean.setH5Type(3);
                            String versionJson = ABGsonUtil.gsonString(h5VersionInfoBean);
                            String fileZipPath = WebUrlTypeInfo.getValue(3) + "/" + WebUrlTypeInfo.getValue(3) + ".zip";
                            // Downloads the zip and hands OfflinePackageCallback the bundle
                            // folder, the zip name, the unpack root, the version file path and the
                            // JSON for the new version. For a latest version of 4, that JSON
                            // carries curVersion 4 and h5Type 3.
                            OkHttpUtils.get().url(downloadUrl)
                                    .build()
                                    .execute(new OfflinePackageCallback(MainPageActivity.this, dir, fileName, decompressionDir, versionJsonPath, versionJson, fileZipPath));

                        }
                    } else {
                        getAppPopV2Res();
                    }
                } else {
                    getAppPopV2Res();
                }
            }
        });

        viewModel.getServiceListInfoBeanMutableLiveData().observe(this, new Observer<ServiceListInfoBean>() {
            @Override
            public void onChanged(ServiceListInfoBean serviceListInfoBean) {
                // Only a list with at least one region is accepted. The current app version is
                // stored first, so the next getServiceList keeps this cache instead of deleting
                // it.
                if (serviceListInfoBean.getRegionMap() != null && serviceListInfoBean.getRegionMap().size() > 0) {
                    int nowVersionCode = ABPackageInfoUtil.getVersionCode();
                    SPUtils
                            .getInstance("APPCONFIGURE")
                            .put("OLD_APP_VERSION", nowVersionCode);
                    String jsonData = ABGsonUtil.gsonString(serviceListInfoBean);
                    String path = Utils.getApp().getFilesDir().getAbsolutePath() + "/service";
                    ABLogUtil.LOGI(TAG, "MainPageActivity jsonData======" + jsonData, false);
                    String localServiceInfoList = "/serviceList.txt";
                    ABFileUtil.createFile(path, localServiceInfoList, jsonData);
                    // Once the file is written, ServiceRegionConfig applies the new local list.
                    ServiceRegionConfig.getInstance().applyLocalServiceList();
                }
            }
        });
        viewModel.getmNetTimeLiveData().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                // Only positive times are stored as the network clock; 0 or negative values leave
                // the current value in ABTimeUtil.
                if (aLong > 0) {
                    ABTimeUtil.setNetNowTime(aLong);
                }
            }
        });
    }

    /**
     * Sets up push registration in three ways: the push-token LiveData is sent to the server, a
     * local broadcast delivers the Umeng device token for upload, and the user id is set once as
     * the Umeng alias.
     */
    private void initPushToken() {
        ABPushWrapper.getInstance()
                .obtainPushTokenByLivedata()
                .observe(this, (abPushToken) -> {
                    // A null token object is logged and skipped; the observer runs again when the
                    // wrapper publishes a new value.
                    if (abPushToken == null) {
                        ABLogUtil.LOGE(TAG,"obtainPushTokenByLivedata abPushToken is null ",false,true); return;
                    }
                    ABParametersUtil.Builder builder = ABParametersUtil.getInstance();
                    String dpsToken = abPushToken.getDpsPushToken();
                    String hmsToken = abPushToken.getHmsPushToken();
                    ABLogUtil.LOGI(TAG," obtainPushTokenByLivedata dpsToken : "+dpsToken+" , hmsToken : "+hmsToken+" , fcmToken : " + abPushToken.getFcmPushToken(), true);

                    // A request is sent when at least one of the DPS and HMS tokens is non-empty.
                    // Both must be non-null strings for these equals checks.
                    if (!dpsToken.equals("") || !hmsToken.equals("")) {
                        // On Huawei ROMs the HMS token is added under "Huawei" on the same builder
                        // before the shared parameters, so it goes out in the same request.
                        if (com.blankj.utilcode.util.RomUtils.isHuawei()) builder.addParameters( "Huawei", hmsToken);
                        RequestBody requestBody = builder
                                .addParameters("AppName", "Abegal")
                                .addParameters("DPS", dpsToken)
                                .build("metadata");
                        viewModel.subPushToken(requestBody);
                    }
                });
        // Receives the Umeng device token broadcast on this activity's local broadcast channel and
        // uploads any non-empty token.
        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getStringExtra("umeng_devicetoken");
                if (action != null && !TextUtils.isEmpty(action)) {
                    uploadDeviceToken(action);
                }
            }
        };
        // 注册本地广播接收器
        IntentFilter filter = new IntentFilter("android.intent.action.UMENG_DEVICE_INIT_SUCCESS");
        LocalBroadcastManager.getInstance(this).registerReceiver(mBroadcastReceiver, filter);

        // IS_SET_ALIAS makes alias registration a one-time step. It is skipped once set, and also
        // when there is no user id.
        boolean isAlias = SPUtils
                .getInstance("APPCONFIGURE")
                .getBoolean("IS_SET_ALIAS", false);
        if (!isAlias) {
            PushAgent mPushAgent = PushAgent.getInstance(this);
            if (abUser != null && !TextUtils.isEmpty(abUser.getId())) {
                mPushAgent.setAlias(abUser.getId(), "USER_ID", new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean b, String s) {
                        if (b) {
                            // Only the "add success" or "already exist" replies set the flag. Any
                            // other reply leaves it unset, so the next launch tries again.
                            if (s.contains("add success") || s.contains("already exist")) {
                                SPUtils
                                        .getInstance("APPCONFIGURE")
                                        .put("IS_SET_ALIAS", true);
                            }
                            ABLogUtil.LOGI(TAG, "uMeng" + "用户ID=====" + abUser.getId() + "setAlias等于true=====" + s, false);
                        } else {
                            ABLogUtil.LOGI(TAG, "uMeng" + "用户ID=====" + abUser.getId() + "setAlias等于false=====" + s, false);
                        }

                    }
                });
            }
        }
    }

    /**
     * Opens the system page of this app's notification settings.
     */
    private void openNotificationSettings() {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void initSetting(WebView webView) {
        WebSettings webSetting = webView.getSettings();
        //启用JS
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);

        // 启用localStorage 和 essionStorage
        webSetting.setDomStorageEnabled(true);

        webSetting.setDatabaseEnabled(true);
        webSetting.setAppCacheEnabled(true);

        webSetting.setAllowFileAccess(true);
        webSetting.setDefaultTextEncodingName("UTF-8");
        webSetting.setAllowFileAccessFromFileURLs(false);
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        webSetting.setSavePassword(true);

        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true); //显示放大缩小
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true); //自适应屏幕
        //支持插件
        webSetting.setPluginState(WebSettings.PluginState.ON);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        //隐藏缩放按钮
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Built-in pinch zoom stays on while the on-screen zoom buttons are hidden.
            webSetting.setBuiltInZoomControls(true);
            webSetting.setDisplayZoomControls(false);
        }

    }


    /**
     * Builds the screen and sets up the user-dependent services. If no user is stored, it logs
     * out, starts the login page in a cleared task and returns early, which leaves abUser null for
     * onCreate to check.
     */
    private void initView() {
        isAgednessMode = SPUtils
                .getInstance("APPCONFIGURE")
                .getBoolean("SETTING_AGEDNESS_MODE", false);
        mNotificationClick.onCreate(this, getIntent());
        abUser = ABUserWrapper.getInstance().obtainUserInfo();
        if (abUser == null) {
            ARouter.getInstance().navigation(LoginOutService.class).execute();
            RouterHelper.navigateToWithFlags("/login/LoginActivity", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK );
            return;
        }
        // For "CN" the stored Umeng token is uploaded and registered as push type 1, but only if
        // it differs from the last token synced through gRPC.
        regionCode = ABUtil.getCountryCode();
        if (regionCode.equals("CN")) {
            try {
                String deviceToken = SPUtils
                        .getInstance("APPCONFIGURE")
                        .getString("umeng_devicetoken_key","");
                if (deviceToken != null && !TextUtils.isEmpty(deviceToken)) {
                    String umengToken = SPUtils
                            .getInstance("APPCONFIGURE")
                            .getString("GRPC_UMENG_DEVICETOKEN_KEY");
                    // Evaluates to "saved token empty, or saved token different". For example, a
                    // saved "A" with a device token "B" uploads, while a saved "B" skips the
                    // upload.
                    if (TextUtils.isEmpty(umengToken) || !TextUtils.isEmpty(umengToken) && !umengToken.equals(deviceToken)) {
                        uploadDeviceToken(deviceToken);
                        viewModel.pushAliasGrpc(deviceToken, "1");//1 友盟推送
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Push registration runs only after the user is known, because the alias step needs the
        // user id.
        initPushToken();
        carrierCode = getIntent().getStringExtra("carrierCode");
        ABLogUtil.LOGI(TAG, " abUser ------------------ " + carrierCode, false);
        // Finishes the activity that ABActivityUtil holds in its slot 5, if there is one.
        Activity activitySpare = ABActivityUtil.getInstance().getActivitySpare(5);
        if (activitySpare != null)
            activitySpare.finish();

        mainPageAdapter = new MainPageAdapter(this);
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radio_group);
        mViewPager2 = (ViewPager2) findViewById(R.id.view_pager);
        clBackground = (ConstraintLayout) findViewById(R.id.cl_background);
        radioGroup.setOnCheckedChangeListener(this);

        //禁止滑动，只能通过 RadioButton 进行切换
        mViewPager2.setUserInputEnabled(false);
        // Swiping is turned off just before this, so only the radio buttons, through
        // onCheckedChanged, change pages.
        mViewPager2.setAdapter(mainPageAdapter); // 设置 Adapter

        // Page 0 is the large-type device page when the aged mode is on and the normal device page
        // otherwise; onResume swaps it if the setting changes later.
        if (isAgednessMode) {
            mainPageAdapter.addFragment(new MainPagerDeviceMaxFragment());
        } else {
            mainPageAdapter.addFragment(new MainPagerDeviceFragment());
        }
        // Index 1 is left empty so that the "mine" page sits at index 2, matching radio button
        // three; button two has no page of its own.
        mainPageAdapter.addFragment(null);
        mainPageAdapter.addFragment(new MainPageMineFragment());

        mRadioButton1 = (RadioButton) findViewById(R.id.radio_button_one);
        mRadioButton2 = (RadioButton) findViewById(R.id.radio_button_two);
        mRadioButton3 = (RadioButton) findViewById(R.id.radio_button_three);

        mViewPager2.setCurrentItem(0);
        // Rebuilds the global per-configuration feature flags whenever the stored device configs
        // change.
        ABDevConfigsWrapper
                .getInstance()
                .obtainDevConfigsByLiveData()
                .observe(this, new Observer<List<DevConfigs>>() {
                    @Override
                    public void onChanged(@Nullable List<DevConfigs> devConfigsList) {
                        // Each entry starts from FeatureConfig's code flags, and the device's own
                        // flags are laid over them, so device values win for shared keys. The
                        // result is keyed by configId.
                        Map<Integer, Map<Integer, String>> devConfigs = new HashMap<>();
                        for (DevConfigs configsBean : devConfigsList) {
                            Map<Integer, String> featureConfig = FeatureConfig.getInstance().getCodeFlags();
                            featureConfig.putAll(configsBean.getDevConfigs());
                            devConfigs.put(configsBean.getConfigId(), featureConfig);
                        }
                        ABDevConfigsWrapper.getInstance().setGlobalAllDevice(devConfigs);

                    }
                });
        ABCustomDevConfigsWrapper
                .getInstance()
                .obtainDevConfigsByLiveData()
                .observe(this, new Observer<List<CustomDevConfigs>>() {
                    @Override
                    public void onChanged(@Nullable List<CustomDevConfigs> devConfigsList) {
                        Map<Integer, Map<Integer, String>> devConfigs = new HashMap<>();
                        for (CustomDevConfigs configsBean : devConfigsList) {
                            // Custom configs are copied into a fresh map for each configId,
                            // without the default flags.
                            HashMap<Integer, String> featureConfig = new HashMap<>(configsBean.getCustomDevConfigs());
                            devConfigs.put(configsBean.getConfigId(), featureConfig);
                        }
                        ABCustomDevConfigsWrapper.getInstance().setGlobalAllDevice(devConfigs);
                    }
                });

        // Fetches the FCM token on every start. A failed task only logs a line and returns.
        FirebaseMessaging
                .getInstance()
                .getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (!task.isSuccessful()) {
                            ABLogUtil.LOGI(TAG, "Fetching FCM registration token failed", false);
                            return;
                        }
                        // Get new FCM registration token
                        String token = task.getResult();
                        // Outside "CN", a non-empty token is registered as push type 2 only when
                        // it differs from the last synced GRPC_GOOGLE_DEVICETOKEN_KEY.
                        if (!TextUtils.isEmpty(regionCode)) {
                            if (!regionCode.equals("CN") && (token != null)) {
                                try {
                                    if (!TextUtils.isEmpty(token)) {
                                        String googleTokenKey = SPUtils
                                                .getInstance("APPCONFIGURE")
                                                .getString("GRPC_GOOGLE_DEVICETOKEN_KEY");
                                        if (TextUtils.isEmpty(googleTokenKey) || !TextUtils.isEmpty(googleTokenKey) && !googleTokenKey.equals(token)) {
                                            ABLogUtil.LOGI(TAG, "FOREIGN" + " FCMToken======" + token, false);
                                            viewModel.pushAliasGrpc(token, "2");//1 友盟推送    2 FCM推送

                                        }
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        ABLogUtil.LOGI(TAG, "FCM token=====" + token, false);

                    }
                });
    }

    /**
     * Builds the open.bind request from the saved access token and the current user. Without
     * either of them, nothing is sent.
     */
    private void initWDOpenBind() {
        String updateToken = SPUtils
                .getInstance("APPCONFIGURE")
                .getString("LAST_UPDATE_TOKEN_VALUE");
        if (TextUtils.isEmpty(updateToken)) {
            return;
        }
        if (abUser == null || TextUtils.isEmpty(abUser.getId())) {
            return;
        }
        WDParamBean wdParamBean = new WDParamBean();
        wdParamBean.setClientId("YOUR_WEIDIAN_CLIENT_ID");
        wdParamBean.setOpenUserId(abUser.getId());
        String countryCode;
        String phone;
        // The mobile number is split at its first dash. Characters from index 1 up to the dash
        // become the country code and everything after it becomes the phone. For example,
        // "+86-12345" gives "86" and "12345"; without a dash, neither field is set.
        if (!TextUtils.isEmpty(abUser.getMobile()) && abUser.getMobile().contains("-")) {
            phone = abUser.getMobile().substring((abUser.getMobile().indexOf("-"))+1);
            countryCode = abUser.getMobile().substring(1,abUser.getMobile().indexOf("-"));
            wdParamBean.setTelephone(phone);
            wdParamBean.setCountryCode(countryCode);
        }

        // The public part carries the access token, method "open.bind" and version "1.0", and it
        // is serialised separately from the parameter part.
        WDPublicBean wdPublicBean = new WDPublicBean();
        wdPublicBean.setAccess_token(updateToken);
        wdPublicBean.setVersion("1.0");
        wdPublicBean.setMethod("open.bind");
        String wdParamJson = ABGsonUtil.gsonString(wdParamBean);
        String wdPublicJson = ABGsonUtil.gsonString(wdPublicBean);
        ABLogUtil.LOGI(TAG, "微店开始获取open.bind openUserId===" + abUser.getId(), false);
        viewModel.WDOpenBind(wdParamJson, wdPublicJson);
    }

    /**
     * Chooses between renewing the shop access token and binding with it. A missing saved date or
     * today's date always fetches a new token.
     */
    private void initWDToken() {
        String updateDateToken = SPUtils
                .getInstance("APPCONFIGURE")
                .getString("LAST_UPDATE_TOKEN_DATE");
        String nowDateToken = ABTimeUtil.obtainAlbumFolderTime();
        if (TextUtils.isEmpty(updateDateToken) || TextUtils.isEmpty(nowDateToken)) {
            viewModel.getWDAccessToken(false);
            return;
        }
        boolean isOpenBind = SPUtils
                .getInstance("APPCONFIGURE")
                .getBoolean("IS_OPEN_BIND", false);
        // A different day with no bind yet fetches a token; the same day with no bind runs
        // initWDOpenBind. Once IS_OPEN_BIND is true, neither step runs.
        if (!updateDateToken.equals(nowDateToken) && !isOpenBind) {
            viewModel.getWDAccessToken(false);
        } else if (!isOpenBind) {
            initWDOpenBind();
        }

    }

    /**
     * 加载H5页面：本地文件存在时加载本地路径，否则加载远程地址
     */
    private void loadH5Url(WebView webView, int type) {
        // The local bundle lives at filesDir/<type folder>/index.html. For type 3, an unpacked
        // package found there takes priority over the remote address.
        String localUrl = getFilesDir().getAbsolutePath() + "/" + WebUrlTypeInfo.getValue(type) + "/index.html";
        File file = new File(localUrl);
        if (file.exists()) {
            // 构建完整的文件路径
            String url = "file://" + localUrl;
            ABLogUtil.LOGE(TAG, "文件路径地址：" + url, false, false);
            webView.loadUrl(url);
        } else {
            // When the type has no folder name, no URL is loaded and the WebView stays blank.
            if (!TextUtils.isEmpty(WebUrlTypeInfo.getValue(type))) {
                webView.loadUrl(ABConstant.getWebViewUrl(WebUrlTypeInfo.getValue(type)));
            }
        }
    }

    /**
     * Launches a mini program through WXApiManager. A successful launch closes this screen; an
     * error code of 0 or 1 shows the matching toast and closes it; a cancel or any other code
     * leaves the screen open.
     */
    private void openWXmini(String userName, String path, int miniprogramType) {
        WXApiManager.init(getApplicationContext(), "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; //填小程序原始id
        req.path = path; //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = miniprogramType;//可选打开 开发版，体验版和正式版
        WXApiManager.getInstance().launchMiniProgram(req, new WXApiManager.ResultCallback() {
            @Override
            public void onSuccess() {
                finish();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(int errCode) {
                if (errCode == 0) {
                    com.ixretro.core.widget.toast.WidgetToast.showResMessageQuiet(com.ixretro.abegal.setting.R.string.login_wx_no_install);
                    finish();
                } else if (errCode == 1) {
                    com.ixretro.core.widget.toast.WidgetToast.showResMessageQuiet(com.ixretro.abegal.setting.R.string.login_wx_low_version);
                    finish();
                }
            }
        });
    }


    /**
     * Calls a function on the page's injectedAndroid object. The data is appended as-is, so
     * tcd_grpc_a2w_send_result({...}) becomes
     * javascript:window.injectedAndroid.tcd_grpc_a2w_send_result({...}).
     */
    private void postWebViewJs(String data, WebView webView) {
        if (isFinishing()) {
            return;
        }
        if (null == webView) {
            return;
        }
        // Posting to the WebView moves the evaluation onto the UI thread, because bridge callbacks
        // arrive on other threads.
        webView.post(() -> {
            String url = "javascript:window.injectedAndroid." + data;
            webView.evaluateJavascript(url, null);
        });
    }

    /**
     * Stores today's date string, which initWDToken compares with to decide whether the token is
     * from today.
     */
    private void setUpdateTokenNowDate() {
        String nowDate = ABTimeUtil.obtainAlbumFolderTime();
        SPUtils
                .getInstance("APPCONFIGURE")
                .put("LAST_UPDATE_TOKEN_DATE", nowDate);
    }

    /**
     * Sends the app report only when the stored OS version, phone model or time-zone code is
     * missing or differs from the current one; -100 marks a time zone that was never stored.
     */
    private void uploadAppReport() {
        String kvSystemVersion = SPUtils
                .getInstance("APPCONFIGURE")
                .getString("OS_VERSION");
        String systemServiceVersion = Build.VERSION.RELEASE;
        String kvPhoneModel = SPUtils
                .getInstance("APPCONFIGURE")
                .getString("PHONE_MODEL");
        String phoneServiceModel = ABPackageInfoUtil.getSystemModel();
        int kvTimeZone = SPUtils
                .getInstance("APPCONFIGURE")
                .getInt("TIME_ZONE", -100);
        // Encodes the zone as zone*100+5000, so a getNowTimeZone value of 8 gives 5800 and -5
        // gives 4500.
        int systemTimeZone = (int) (ABTimeUtil.getNowTimeZone() * 100 + 5000);
        if (TextUtils.isEmpty(kvSystemVersion)
                || TextUtils.isEmpty(kvPhoneModel)
                || kvTimeZone == -100
                || !kvSystemVersion.equals(systemServiceVersion)
                || !kvPhoneModel.equals(phoneServiceModel)
                || kvTimeZone != systemTimeZone) {
            //再次初始化
            String service_region = SPUtils
                    .getInstance("APPCONFIGURE")
                    .getString("SERVICE_REGION_CODE");
            // The saved service region wins; the device country code is only a fallback when none
            // is saved.
            if (TextUtils.isEmpty(service_region)) {
                service_region = ABUtil.getCountryCode();
            }
            viewModel.uploadAppReport(service_region);
        }
    }

    /**
     * Registers the Umeng device token under "ANDROID" without a loading indicator. Both outcomes
     * are only printed, and failures are not retried here.
     */
    private void uploadDeviceToken(String deviceToken) {
        System.out.println("MainPageActivityUMenReceiver ：uploadDeviceToken：-------->    ");
        HttpUtil.getInstance()
                .subscribe(MainNetWorkWrapper.obtainDeviceService()
                        .registerPushToken(ABParametersUtil.getInstance()
                                .addParameters( "ANDROID", deviceToken)
                                .build("metadata")))
                .notLoading()
                .Execute(new CallbackObserver<LoginResultBean>() {
                    @Override
                    protected void _onError(NetWorkException e) {
                        System.out.println("MainPageActivityUMengReceiver ：uploadDeviceToken：--------> _onError  ");
                    }

                    @Override
                    protected void _onNext(LoginResultBean data) {
                        System.out.println("MainPageActivityUMengReceiver ：uploadDeviceToken：--------> Success  ");
                    }
                });
    }

    @Override
    public int initContextLayout() {
        return R.layout.main_homen_layout;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * Shows the mall button only while the shop status is true; hiding it with GONE also removes
     * its space from the tab bar.
     */
    public void initWDStatus(String accessToken, boolean isStatus) {
        if (isStatus) {
            mRadioButton2.setVisibility(View.VISIBLE);
        } else {
            mRadioButton2.setVisibility(View.GONE);
        }
    }


    /**
     * Reports false when the PowerManager service is unavailable, as well as when the app is not
     * exempt.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean isIgnoringBatteryOptimizations() {
        boolean isIgnoring = false;
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            isIgnoring = powerManager.isIgnoringBatteryOptimizations(getPackageName());
        }
        return isIgnoring;
    }

    /**
     * 判断权限
     */
    public boolean isOverlayPermission(Context context) {
        // From Android 6.0 the public API answers directly; on older versions the method is looked
        // up by reflection, and any failure there counts as no permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }

        try {
            Class cls = Settings.class;
            Method method = cls.getDeclaredMethod("canDrawOverlays", Context.class);
            return (boolean) method.invoke(null, context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ABLogUtil.LOGE("tag", "mainpageactivity on activity resulet", false, false);
        // 在Activity中转发onActivityResult()方法到Fragment
        if (getSupportFragmentManager().getFragments() != null && getSupportFragmentManager().getFragments().size() > 0) {
            // Every attached fragment receives the result as well, because fragments here rely on
            // the activity to pass results along.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
        // Request code 10 comes from the overlay-permission page in initData. If the permission
        // was granted, the pop-up fetch runs now.
        if (requestCode == 10 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this)) {
                viewModel.getAppPopV2Res(0L, 0);
            }
        }
    }

    /**
     * 返回时关闭软件
     */
    @Override
    public void onBackPressed() {
        // After the default back handling, a database-pool thread waits 200 ms and then ends the
        // process, so leaving the home screen closes the whole app.
        super.onBackPressed();
        ABThreadPoolUtil.getDataBase().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(200);
                    exitapp();
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only indices 0 and 2 are used. Button two is left out because the mall opens as its own
        // screen.
        if (checkedId == R.id.radio_button_one) {
            mViewPager2.setCurrentItem(0, false);
        } else if (checkedId == R.id.radio_button_two) {
            // 第二个按钮不切换页面
        } else if (checkedId == R.id.radio_button_three) {
            mViewPager2.setCurrentItem(2, false);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is made transparent with dark-on-light text settings before any view
        // work.
        ABUIUtil.transparentStatusBar(getWindow());
        ABUIUtil.setStatusBarTextColor(getWindow(), false);
        // Registering before initView means the early-return path still has a matching unregister
        // in onDestroy.
        EventBus.getDefault().register(this);
        ARouter.getInstance().inject(this);
        initView();
        if (abUser == null) {
            // No signed-in user: initView has sent the app back to the login page.
            return;
        }
        // These steps use abUser or the view model's results, so they run only for a signed-in
        // user. The observers are attached before the first request that reports through them.
        initClick();
        initLiveData();
        getServiceList();
        uploadAppReport();
        checkNotificationStatus();
        // Only bundle 3, the pop-up page bundle, is checked for updates at start.
        checkUpdateH5Package(3);
        getNetTime();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Releases this activity's ABActivityUtil slot 0, and the local receiver is removed only
        // if initPushToken created it.
        ABActivityUtil.getInstance().removeActivitySpare(0);
        if (mBroadcastReceiver != null) {
            //注销广播  永远不要忘记注销
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Passes later notification taps to the same handler, so a tap while the activity already
        // exists still navigates.
        mNotificationClick.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides every existing pop-up window whose policy level is not 1, so level-1 pop-ups stay
        // visible over other screens.
        List<AppCheckPopBean> allPopData = ABPopActivityUtil.getAllPopData();
        if (allPopData != null && !allPopData.isEmpty()) {
            for (AppCheckPopBean appCheckPopBean : allPopData) {
                IFloatWindow windowWrapper = FloatWindow.get("" + appCheckPopBean.getPopId());
                if (windowWrapper != null && appCheckPopBean.getPopPolicy().getLevel() != 1) {
                    windowWrapper.hide();
                }
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume follows onCreate, and pop-ups then appear through the fetch path. Later
        // resumes replay the type-2 pop-ups and count against their policies again.
        if (!isCreate) {
            isCreate = true;
        } else {
            startPopWindow(2, 0L);
        }
        boolean agendessSettingMode = SPUtils
                .getInstance("APPCONFIGURE")
                .getBoolean("SETTING_AGEDNESS_MODE", false);
        // Shows again only the existing windows whose pop type maps to this activity; windows
        // meant for other screens stay hidden.
        List<AppCheckPopBean> allPopData = ABPopActivityUtil.getAllPopData();
        if (allPopData != null && !allPopData.isEmpty()) {
            for (AppCheckPopBean appCheckPopBean : allPopData) {
                Class<? extends Activity> activityClass = PopTypeActivityMapper.getActivityClass(appCheckPopBean.getPopType());
                IFloatWindow windowWrapper = FloatWindow.get("" + appCheckPopBean.getPopId());
                if (windowWrapper != null) {
                    if (MainPageActivity.class.getName().equals(activityClass.getName())) {
                        windowWrapper.show();
                    }
                }
            }

        }
        // Aged mode changed in settings while away, so page 0 is rebuilt with the matching
        // fragment and the new value is kept for the next check.
        if (isAgednessMode != agendessSettingMode) {
            isAgednessMode = agendessSettingMode;
            if (agendessSettingMode) {
                MainPagerDeviceMaxFragment maxFragment = new MainPagerDeviceMaxFragment();
                mainPageAdapter.replaceFragment(0, maxFragment);
            } else {
                MainPagerDeviceFragment mainPagerDeviceFragment = new MainPagerDeviceFragment();
                mainPageAdapter.replaceFragment(0, mainPagerDeviceFragment);
            }
        }
    }

    /**
     * Other screens post EventPopMessage to ask for pop-ups of a type for a device; delivery
     * happens on the main thread because windows are built there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showEventPopMessage(EventPopMessage eventPopMessage) {
        ABLogUtil.LOGI(TAG, "MainPageActivity popType=====" + eventPopMessage.getPopType() + " deviceDid====" + eventPopMessage.getDeviceDid(), false);
        startPopWindow(eventPopMessage.getPopType(), eventPopMessage.getDeviceDid());
    }

    /**
     * Walks the shared pop-up list and opens each item whose type matches, or whose level is 1, if
     * its show policy allows it. Policy 0 never shows, 1 shows every time, 2 shows once per user,
     * and 3 limits by count and/or interval.
     */
    public void startPopWindow(int popType, long deviceId) {
        List<AppCheckPopBean> listPopData = ABPopActivityUtil.getAllPopData();
        for (int i = 0; i < listPopData.size(); i++) {
            AppCheckPopBean item = listPopData.get(i);
            AppCheckPopBean.PolicyBean popPolicyBean = item.getPopPolicy();
            if (item.getPopType() == popType || popPolicyBean.getLevel() == 1) {
                // Requires a signed-in user and non-empty page data. The user id is part of every
                // stored counter key, so counts are kept per user.
                if (abUser != null && !TextUtils.isEmpty(item.getPop_data())) {
                    if (popPolicyBean.getPop_policy() == 0) {
                        continue;
                        //1，总是显示弹窗
                    } else if (popPolicyBean.getPop_policy() == 1) {
                        getAdvertisingWindow(item.getPopType(), item.getPop_data(), item.getPopId(), popPolicyBean, deviceId);
                        // 2，弹框只显示一次
                    } else if (popPolicyBean.getPop_policy() == 2) {
                        // The once-only flag is stored under the pop id followed by the user id
                        // and set before showing. A failed window build therefore still counts as
                        // shown.
                        boolean b = SPUtils
                                .getInstance(item.getPopId())
                                .getBoolean(item.getPopId() + abUser.getId(), false);
                        if (!b) {
                            SPUtils
                                    .getInstance(item.getPopId())
                                    .put(item.getPopId() + abUser.getId(), true);
                            //弹框操作
                            getAdvertisingWindow(item.getPopType(), item.getPop_data(), item.getPopId(), popPolicyBean, deviceId);
                        }
                        //3，弹框多少天，显示多少次
                    } else if (popPolicyBean.getPop_policy() == 3) {
                        //先判断总次数与间隔时间是否为0
                        if (popPolicyBean.getPop_max_times() != 0 && popPolicyBean.getPop_interval_seconds() != 0) {
                            //判断存储的次数是否-1
                            ABLogUtil.LOGI(TAG, "MainPageActivity getPopId===" + item.getPopId(), false);
                            // Policy 3 with both a count and an interval. The store is named by
                            // pop id plus user id, so pop 7 with user "1001" uses "71001", and -1
                            // means "never shown".
                            int count = SPUtils.getInstance(item.getPopId() + abUser.getId()).getInt("POP_MAX_TIMES", -1);
                            if (count != -1) {
                                if (count != 0) {
                                    //判断间隔时间
                                    long popInterval = SPUtils
                                            .getInstance(item.getPopId() + abUser.getId())
                                            .getLong("POP_INTERVAL_SECONDS", 0L);
                                    // The interval is multiplied by 1000 before being compared
                                    // with the stored getNowSecondsDate value. For example, a max
                                    // of 3 shows on first sight (leaving 2), then once per elapsed
                                    // interval until 0 remain.
                                    if (ABTimeUtil.getNowSecondsDate() - (popPolicyBean.getPop_interval_seconds() * 1000L) > popInterval) {
                                        SPUtils.getInstance(item.getPopId() + abUser.getId()).put("POP_MAX_TIMES", count - 1);
                                        SPUtils
                                                .getInstance(item.getPopId() + abUser.getId())
                                                .put("POP_INTERVAL_SECONDS", ABTimeUtil.getNowSecondsDate());
                                        getAdvertisingWindow(item.getPopType(), item.getPop_data(), item.getPopId(), popPolicyBean, deviceId);
                                    }
                                }
                            } else {
                                // First sight stores the current time and max-1 remaining, then
                                // shows right away.
                                SPUtils
                                        .getInstance(item.getPopId() + abUser.getId())
                                        .put("POP_INTERVAL_SECONDS", ABTimeUtil.getNowSecondsDate());
                                SPUtils.getInstance(item.getPopId() + abUser.getId()).put("POP_MAX_TIMES", popPolicyBean.getPop_max_times() - 1);
                                //初始化弹出
                                getAdvertisingWindow(item.getPopType(), item.getPop_data(), item.getPopId(), popPolicyBean, deviceId);
                            }
                        } else if ((popPolicyBean.getPop_interval_seconds() == 0) && popPolicyBean.getPop_max_times() > 0) {
                            //只有弹出多少次的情况
                            int count = SPUtils.getInstance(item.getPopId() + abUser.getId()).getInt("POP_MAX_TIMES", -1);
                            // Count-only variant: no time check, so each qualifying call uses one
                            // of the remaining shows until 0 is left.
                            if (count != -1) {
                                if (count != 0) {
                                    SPUtils.getInstance(item.getPopId() + abUser.getId()).put("POP_MAX_TIMES", count - 1);
                                    //初始化弹出
                                    getAdvertisingWindow(item.getPopType(), item.getPop_data(), item.getPopId(), popPolicyBean, deviceId);
                                }
                            } else {
                                SPUtils.getInstance(item.getPopId() + abUser.getId()).put("POP_MAX_TIMES", popPolicyBean.getPop_max_times() - 1);
                                //初始化弹出
                                getAdvertisingWindow(item.getPopType(), item.getPop_data(), item.getPopId(), popPolicyBean, deviceId);
                            }
                        } else if ((popPolicyBean.getPop_interval_seconds() != 0) && popPolicyBean.getPop_max_times() == 0) {
                            //只有每隔多少天弹一次
                            long popInterval = SPUtils
                                    .getInstance(item.getPopId() + abUser.getId())
                                    .getLong("POP_INTERVAL_SECONDS", 0L);
                            //当前时间减去存储时间>
                            if (ABTimeUtil.getNowSecondsDate() - (popPolicyBean.getPop_interval_seconds() * 1000L) > popInterval) {
                                // Interval-only variant: no count. The pop-up reappears whenever
                                // the interval has passed since the stored time, and with nothing
                                // stored the stored time reads as 0, so it shows at once.
                                SPUtils
                                        .getInstance(item.getPopId() + abUser.getId())
                                        .put("POP_INTERVAL_SECONDS", ABTimeUtil.getNowSecondsDate());
                                getAdvertisingWindow(item.getPopType(), item.getPop_data(), item.getPopId(), popPolicyBean, deviceId);
                            }
                        }
                    }
                }
            }
        }
    }


    public int versionToNum(String version) {
        String[] arr = version.split("\\.");
        // 需要四段版本号
        if (arr.length < 4) return 0;
        // Fewer than four parts returns 0 instead. Each part must be numeric, otherwise parseInt
        // throws NumberFormatException.
        return (Integer.parseInt(arr[arr.length - 4]) << 24) |
                (Integer.parseInt(arr[arr.length - 3]) << 16) |
                (Integer.parseInt(arr[arr.length - 2]) << 8) |
                Integer.parseInt(arr[arr.length - 1]);
    }

    /**
     * The object a pop-up page sees as window.injectedAndroid. Its methods run on a WebView
     * background thread, so any UI work is posted to the main thread, and it holds what it needs
     * to build and close its own floating window.
     */
    class PopWindowJsBridge {
        private long deviceId;
        private String popData;
        /**
         * Default web-app index for pages opened in a window; getAdvertisingWindow passes 3.
         */
        private int urlIndex;
        /**
         * The screen the floating window is tied to, unless the policy level is 1.
         */
        private Class<? extends Activity> activityClass;
        /**
         * The inflated pop-up view. Each resize builds a new window around this same view.
         */
        private View floatView;
        private int popId;
        private AppCheckPopBean.PolicyBean popPolicy;
        private WebView webView;

        public PopWindowJsBridge(long deviceId, int popType, String popData, int urlIndex, Class<? extends Activity> activityClass, View floatView, int popId, AppCheckPopBean.PolicyBean popPolicy, WebView webView) {
            this.deviceId = deviceId;
            this.popData = popData;
            this.urlIndex = urlIndex;
            this.activityClass = activityClass;
            this.floatView = floatView;
            this.popId = popId;
            this.popPolicy = popPolicy;
            this.webView = webView;
        }

        /**
         * Returns the JSON the page reads at start: language code, fixed capability lists, bundle
         * id, the pop-up's page data and the device id. The beta flag is the inverse of
         * SERVICE_STATUS, which defaults to true.
         */
        @JavascriptInterface
        public String pageInfo() {
            boolean status = SPUtils
                    .getInstance("APPCONFIGURE")
                    .getBoolean("SERVICE_STATUS", true);
            SettingPageInfoBean settingPageInfoBean = new SettingPageInfoBean();
            SettingPageInfoBean.PageInfoBean pageInfoBean = new SettingPageInfoBean.PageInfoBean();
            pageInfoBean.setLanguage(getString(com.ixretro.abegal.setting.R.string.LCODE));
            pageInfoBean.setDark(false);
            SettingPageInfoBean.AppInfoBean appInfoBean = new SettingPageInfoBean.AppInfoBean();
            appInfoBean.setSupport_pids(new byte[]{1, 2, 3, 4, 5, 6, 7, 8, 9});
            appInfoBean.setSupport_cids(new byte[]{1, 2, 11, 12, 13, 14, 15, 21, 22, 23, 24, 25, 26, 27, 31, 32, 33, 34, 35, 41, 42, 51, 52, 61, 62, 63, 71, 72, 81, 82, 83, 84, 85, 86, 91, 92, 93, 94});
            appInfoBean.setSupport_pageInfoKeys(new byte[]{1, 2});
            appInfoBean.setSupport_refreshIndexs(new byte[]{1, 4});
            appInfoBean.setSupport_enterIndexs(new byte[]{1, 3, 4, 5});
            appInfoBean.setSupport_functions(new byte[]{1});
            appInfoBean.setIs_beta_server(!status);
            appInfoBean.setBundleId(getPackageName());
            appInfoBean.setSupport_grpcSendKeys(new byte[]{1});
            SettingPageInfoBean.OtherBean otherBean = new SettingPageInfoBean.OtherBean();
            // Empty page data is left out instead of sent as an empty string.
            if (!TextUtils.isEmpty(popData)) {
                otherBean.setWebPageData(popData);
            }
            otherBean.setDeviceid(deviceId);
            settingPageInfoBean.setPageInfo(pageInfoBean);
            settingPageInfoBean.setAppInfo(appInfoBean);
            settingPageInfoBean.setOther(otherBean);
            Gson gson = new GsonBuilder().create();
            return gson.toJson(settingPageInfoBean);
        }

        /**
         * Drops this pop-up from the shared list and destroys its window, but only when a window
         * with this tag exists and has a view; otherwise the call does nothing.
         */
        @JavascriptInterface
        public void tcd_app_w2a_closeWindowAll(String payload) {
            if (FloatWindow.get("" + popId) != null) {
                if (FloatWindow.get("" + popId).getView() != null) {
                    //移除全局会话层
                    ABPopActivityUtil.removePopData(popId);
                    FloatWindow.destroy("" + popId);
                }
            }
        }

        /**
         * Does the same as the close-all call: only this pop-up's list entry and window are
         * removed.
         */
        @JavascriptInterface
        public void tcd_app_w2a_closeWindowCurrent(String payload) {
            if (FloatWindow.get("" + popId) != null) {
                if (FloatWindow.get("" + popId).getView() != null) {
                    //移除全局会话层
                    ABPopActivityUtil.removePopData(popId);
                    FloatWindow.destroy("" + popId);
                }
            }
        }

        /**
         * Returns the full screen width and height in pixels as RectBean JSON; the argument is not
         * read.
         */
        @JavascriptInterface
        public String tcd_app_w2a_getsize_window(String popData) {
            int width = ScreenUtils.getScreenWidth();
            int height = ScreenUtils.getScreenHeight();
            RectBean rectBean = new RectBean();
            RectBean.Rect rect = new RectBean.Rect();
            rect.setWidth(width);
            rect.setHeight(height);
            rectBean.setRect(rect);
            Gson gson = new GsonBuilder().create();
            return gson.toJson(rectBean);
        }

        /**
         * Opens the web settings screen with index 0, the page's JSON and the redirect as the
         * referer, and then closes this screen. Both url and redirect must be non-empty, or
         * nothing happens.
         */
        @JavascriptInterface
        public void tcd_app_w2a_openPay4GInWindow(String data) {
            if (!TextUtils.isEmpty(data)) {
                SettingPageInfoBean.Pay4GInWindowBean pay4GInWindowBean = ABGsonUtil.gsonToBean(data, SettingPageInfoBean.Pay4GInWindowBean.class);
                if (pay4GInWindowBean != null) {
                    String url = pay4GInWindowBean.getUrl();
                    String redirect = pay4GInWindowBean.getRedirect();
                    ABLogUtil.LOGI(TAG, "tcd_app_w2a_openUrlInWindow index===="+urlIndex+"   url===" + pay4GInWindowBean.getUrl() + "  redirect===" + pay4GInWindowBean.getRedirect(), false);
                    if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(redirect)) {
                        ARouter
                                .getInstance()
                                .build("/setting/ABWebSettingViewActivity")
                                .withString("SETTING_OPEN_INFO", data)
                                .withInt("ABWEBVIEW_URL_INDEX", 0)
                                .withString("REFERER_URL", redirect)
                                .withString("ABWEBVIEW_URL", url)
                                .navigation();
                        finish();
                    }
                }
            }
        }

        @JavascriptInterface
        public void tcd_app_w2a_openUrlInBrowser(String data) {
            if (!TextUtils.isEmpty(data)) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(data);
                    // getString throws when the url member is missing. The exception is caught
                    // below, so bad input only logs.
                    if (data.contains("url") && !TextUtils.isEmpty(jsonObject.getString("url"))) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(jsonObject.getString("url")));
                        startActivity(intent);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }

        /**
         * Opens a URL in the in-app web screen, passing the device id and the raw JSON. A
         * webAppType of 0 falls back to the bridge's index, so with 0 a pop-up page opens with
         * index 3.
         */
        @JavascriptInterface
        public void tcd_app_w2a_openUrlInWindow(String data) {
            if (!TextUtils.isEmpty(data)) {
                SettingPageInfoBean.OpenInfoBean openInfoBean = null;
                if (!TextUtils.isEmpty(data)) {
                    openInfoBean = ABGsonUtil.gsonToBean(data, SettingPageInfoBean.OpenInfoBean.class);
                }
                if (openInfoBean != null) {
                    ARouter
                            .getInstance()
                            .build("/setting/ABWebSettingViewActivity")
                            .withLong("SETTING_DEVICE_ID", deviceId)
                            .withString("SETTING_OPEN_INFO", data)
                            .withInt("ABWEBVIEW_URL_INDEX", openInfoBean.getWebAppType() == 0 ? urlIndex : openInfoBean.getWebAppType())
                            .withString("ABWEBVIEW_URL", openInfoBean.getUrl())
                            .navigation();
                }
            }
        }

        @JavascriptInterface
        public void tcd_app_w2a_resize_webview(String data) {
            // Window work must run on the UI thread, while this method is called on the JS bridge
            // thread.
            MainPageActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        JSONObject RectObj = jsonObject.getJSONObject("rect");
                        // All four rect members are required. Values are pixels and are turned
                        // into screen fractions, so x=540 on a 1080-pixel-wide screen becomes 0.5.
                        if (RectObj.has("x") && RectObj.has("y") && RectObj.has("width") && RectObj.has("height")) {
                            float x = RectObj.getInt("x");
                            float y = RectObj.getInt("y");
                            float width = RectObj.getInt("width");
                            float height = RectObj.getInt("height");
                            //调整尺寸 重新加载View
                            int W = ScreenUtils.getScreenWidth();//屏幕宽
                            int H = ScreenUtils.getScreenHeight();//屏幕高
                            IFloatWindow floatWindow = null;
                            FloatWindow.B builder = null;
                            // An existing window with this tag is destroyed first, so that the tag
                            // identifies at most one window when the rebuilt one is registered.
                            if (FloatWindow.get("" + popId) != null) {
                                FloatWindow.destroy("" + popId);
                            }
                            builder = FloatWindow.with(getApplicationContext());
                            builder.setView(floatView);
                            builder.setWidth(0, width / W);
                            builder.setHeight(1, height / H);
                            builder.setX(0, x / W);
                            builder.setY(1, y / H);
                            builder.setMoveType(3, 50, -100);
                            builder.setMoveStyle(500, new BounceInterpolator());
                            // Level-1 pop-ups pass LibBindingActivity as the filter class; any
                            // other level passes the screen its pop type maps to.
                            builder.setFilter(true, popPolicy.getLevel() == 1 ? LibBindingActivity.class : activityClass);
                            builder.setViewStateListener(mViewStateListener);
                            builder.setPermissionListener(mPermissionListener);
                            builder.setDesktopShow(true);
                            builder.setTag("" + popId);
                            builder.build();
                            floatWindow = FloatWindow.get("" + popId);
                            // The page must call this method for the pop-up to appear;
                            // getAdvertisingWindow only loads the page.
                            floatWindow.show();
                        }
                    } catch (JSONException e) {
                        ABLogUtil.LOGI(TAG, "tcd_app_w2a_resize_webview X===", false);
                        e.printStackTrace();
                    }
                }
            });

        }

        /**
         * Returns the stored entry for the requested key and current user. If nothing is stored,
         * the request is echoed back; empty or unparseable input returns an empty string.
         */
        @JavascriptInterface
        public String tcd_dbs_w2a_read(String data) {
            String infoStr = "";
            if (!TextUtils.isEmpty(data)) {
                ABSettingWebStorageBean abSettingWebStorageBean = ABGsonUtil.gsonToBean(data, ABSettingWebStorageBean.class);
                if (abSettingWebStorageBean != null) {
                    String keyName = abSettingWebStorageBean.getKeyName();
                    ABSettingWebStorageBean storageBean = ABSettingStorageWrapper.getInstance().obtainStorageByKeyNoSync(keyName, abUser.getId());
                    if (storageBean != null) {
                        infoStr = ABGsonUtil.gsonString(storageBean);
                    } else {
                        infoStr = ABGsonUtil.gsonString(abSettingWebStorageBean);
                    }
                }
            }
            ABLogUtil.LOGI(TAG, "FDASFDSF======" + infoStr, false);
            return infoStr;
        }

        /**
         * Saves a key/value for the current user. An empty value deletes that key instead, so
         * writing "" is how the page clears an entry.
         */
        @JavascriptInterface
        public void tcd_dbs_w2a_write(String data) {
            if (!TextUtils.isEmpty(data)) {
                ABSettingWebStorageBean dbsBean = ABGsonUtil.gsonToBean(data, ABSettingWebStorageBean.class);
                if (dbsBean != null) {
                    if (!TextUtils.isEmpty(dbsBean.getValue())) {
                        dbsBean.setUserId(abUser.getId());
                        dbsBean.setKeyName(dbsBean.getKeyName());
                        ABSettingStorageWrapper.getInstance().insertStorageInfo(dbsBean);
                    } else {
                        ABSettingStorageWrapper.getInstance().deleteStorageByKey(dbsBean.getKeyName(), abUser.getId());
                    }
                }
            }
        }

        /**
         * Sends a page's gRPC call through the view model. The reply is returned to the page with
         * the same msgid, so a request with msgid 42 is answered with msgid 42.
         */
        @JavascriptInterface
        public void tcd_gprc_w2a_send(String data) {
            if (!TextUtils.isEmpty(data)) {
                GrpcWebBean grpcWebBean = ABGsonUtil.gsonToBean(data, GrpcWebBean.class);
                if (grpcWebBean != null) {
                    long msgId = grpcWebBean.getMsgid();
                    GrpcWebBean.GrpcDataBean dataBean = grpcWebBean.getData();
                    ABLogUtil.LOGI(TAG, "GrpcWebBean.GrpcDataBean=====：" + data, false);
                    if (dataBean != null) {
                        viewModel.sendCallReq(dataBean.getMethod(), dataBean.getBody(), dataBean.getPath(), getSupportFragmentManager(), new SettingViewModel.InterCallRes() {
                            @RequiresApi(api = Build.VERSION_CODES.O)
                            @Override
                            public void callResCallBack(CallRes res) {
                                if (res != null && binding != null && webView != null) {
                                    // The reply is built on the WebView's thread and is dropped if
                                    // the binding has been released in the meantime.
                                    webView.post(() -> {
                                        if (binding == null) {
                                            return;
                                        }
                                        GrpcWebBean grpcWebBean = new GrpcWebBean();
                                        grpcWebBean.setMsgid(msgId);
                                        GrpcWebBean.GrpcDataBean dataBean = new GrpcWebBean.GrpcDataBean();
                                        dataBean.setMethod(res.getMethod());
                                        // The response bytes travel as Base64 text. The DEFAULT
                                        // flag wraps long output with line breaks, which Gson
                                        // escapes inside the JSON string.
                                        dataBean.setBody(Base64.encodeToString(res.getBody().toByteArray(), Base64.DEFAULT));
                                        grpcWebBean.setData(dataBean);
                                        String data = ABGsonUtil.gsonString(grpcWebBean);
                                        // Checks first that the page defines the result function;
                                        // if it does not, the reply is only logged.
                                        String js = "typeof window.injectedAndroid.tcd_grpc_a2w_send_result === 'function'";
                                        webView.evaluateJavascript(js, new ValueCallback<String>() {
                                            @Override
                                            public void onReceiveValue(String s) {
                                                ABLogUtil.LOGI(TAG, "tcd_grpc_a2w_send_result return value====" + s, false);
                                                if (TextUtils.isEmpty(s) || !"true".equals(s)) {
                                                    ABLogUtil.LOGE(TAG, "tcd_grpc_a2w_send_result JS函数不存在", false, false);
                                                    return;
                                                }
                                                // JS functionName 存在，可以执行具体的Java代码逻辑
                                                postWebViewJs("tcd_grpc_a2w_send_result(" + data + ")", webView);
                                            }
                                        });
                                    });
                                }
                            }
                        });
                    }
                }
            }
        }


        /**
         * Uploads a log entry only when data.report is true. A payload missing any of report,
         * message, did or code throws and is logged here, with nothing sent.
         */
        @JavascriptInterface
        public void tcd_log_w2a_report(String payload) {
            try {
                JSONObject jsonObject = new JSONObject(payload);
                JSONObject dataJson = jsonObject.getJSONObject("data");
                boolean report = dataJson.getBoolean("report");
                String message = dataJson.getString("message");
                long did = dataJson.getLong("did");
                int code = dataJson.getInt("code");
                if (report) {
                    ABLogUpUtil.LogUploadBean logUploadBean = new ABLogUpUtil.LogUploadBean();
                    logUploadBean.setDid("" + did);
                    logUploadBean.setCode(code);
                    logUploadBean.setMsg(message);
                    Gson gson = new Gson();
                    String jsonData = gson.toJson(logUploadBean);
                    viewModel.obtainLoggingUpload(jsonData);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Fills in device and user details for the page. Unparseable input returns an empty
         * string.
         */
        @JavascriptInterface
        public String tcd_page_w2a_getPageInfo(String data) {
            String pageInfoBeanStr = "";
            if (!TextUtils.isEmpty(data)) {
                PageDeviceUserInfoBean pageDeviceUserInfoBean = ABGsonUtil.gsonToBean(data, PageDeviceUserInfoBean.class);
                if (pageDeviceUserInfoBean == null) {
                    return pageInfoBeanStr;
                }
                ArrayList<PageDeviceUserInfoBean.DeviceInfoData> deviceInfoDataList = new ArrayList<>();
                PageDeviceUserInfoBean.UserInfoData userInfoData = pageDeviceUserInfoBean.getUserInfo();
                if (pageDeviceUserInfoBean != null) {
                    ArrayList<PageDeviceUserInfoBean.DeviceInfoData> deviceInfo = pageDeviceUserInfoBean.getDeviceInfo();
                    // With no device list from the page, every locally stored device is described.
                    // Otherwise each given id is looked up, and ids unknown on this phone are left
                    // out.
                    if (deviceInfo == null || !(deviceInfo.size() > 0)) {
                        List<DeviceNew> deviceNewList = ABDeviceNewWrapper.getInstance().obtainAllDeviceNoSync();
                        if (deviceNewList != null && !deviceNewList.isEmpty()) {
                            for (DeviceNew deviceNew : deviceNewList) {
                                if (deviceNew != null) {
                                    PageDeviceUserInfoBean.DeviceInfoData dataBean = new PageDeviceUserInfoBean.DeviceInfoData();
                                    dataBean.setDeviceid(deviceNew.getDid());
                                    dataBean.setDeviceName(deviceNew.getRemark());
                                    dataBean.setDeviceType(deviceNew.getDevType());
                                    dataBean.setDeviceTokenName(deviceNew.getDeviceToken());
                                    dataBean.setDeviceRole(deviceNew.getRole());
                                    dataBean.setDevicePermission(deviceNew.getPerm());
                                    //iccids
                                    List<String> deviceIccids = new ArrayList<>();
                                    List<ABSimCard> simCardList = deviceNew.getSimCards();
                                    for (ABSimCard simCard : simCardList) {
                                        deviceIccids.add(simCard.getIccid());
                                    }
                                    dataBean.setDeviceIccids(deviceIccids);
                                    dataBean.setDeviceConfigID(deviceNew.getConfigId());
                                    dataBean.setDeviceConfig2ID(deviceNew.getCustomConfigId());
                                    DeviceConfBean deviceConfBean = deviceNew.getDeviceConfBean();
                                    if (deviceConfBean != null && !TextUtils.isEmpty(deviceConfBean.getFirmware_version())) {
                                        dataBean.setDeviceFirverCurName(deviceConfBean.getFirmware_version());
                                        if (deviceConfBean.getFirmware_version().contains("-")) {
                                            String[] split = deviceConfBean.getFirmware_version().split("-");
                                            if (split.length > 0)
                                                dataBean.setDeviceFirverCur(versionToNum(split[split.length - 1]));
                                        } else {
                                            dataBean.setDeviceFirverCur(versionToNum(deviceConfBean.getFirmware_version()));
                                        }
                                    }
                                    deviceInfoDataList.add(dataBean);
                                }
                            }
                        }
                    } else {
                        // The page sends only device ids, so the remaining fields come from the
                        // local device store.
                        for (PageDeviceUserInfoBean.DeviceInfoData deviceInfoData : deviceInfo) {
                            //web返回的信息中只有did，所以需要在native中查询设备信息
                            DeviceNew deviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceInfoData.getDeviceid());
                            if (deviceNew != null) {
                                PageDeviceUserInfoBean.DeviceInfoData dataBean = new PageDeviceUserInfoBean.DeviceInfoData();
                                dataBean.setDeviceid(deviceNew.getDid());
                                dataBean.setDeviceName(deviceNew.getRemark());
                                dataBean.setDeviceType(deviceNew.getDevType());
                                dataBean.setDeviceTokenName(deviceNew.getDeviceToken());
                                dataBean.setDeviceRole(deviceNew.getRole());
                                dataBean.setDevicePermission(deviceNew.getPerm());
                                //iccids
                                List<String> deviceIccids = new ArrayList<>();
                                List<ABSimCard> simCardList = deviceNew.getSimCards();
                                for (ABSimCard simCard : simCardList) {
                                    deviceIccids.add(simCard.getIccid());
                                }
                                dataBean.setDeviceIccids(deviceIccids);
                                dataBean.setDeviceConfigID(deviceNew.getConfigId());
                                dataBean.setDeviceConfig2ID(deviceNew.getCustomConfigId());
                                DeviceConfBean deviceConfBean = deviceNew.getDeviceConfBean();
                                if (deviceConfBean != null && !TextUtils.isEmpty(deviceConfBean.getFirmware_version())) {
                                    dataBean.setDeviceFirverCurName(deviceConfBean.getFirmware_version());
                                    if (deviceConfBean.getFirmware_version().contains("-")) {
                                        String[] split = deviceConfBean.getFirmware_version().split("-");
                                        if (split.length > 0)
                                            dataBean.setDeviceFirverCur(versionToNum(split[split.length - 1]));
                                    } else {
                                        dataBean.setDeviceFirverCur(versionToNum(deviceConfBean.getFirmware_version()));
                                    }
                                }
                                deviceInfoDataList.add(dataBean);
                            }
                        }

                    }
                }

                ABUser abUser = ABUserWrapper.getInstance().obtainUserInfo();
                int adRatio = SPUtils
                        .getInstance("APPCONFIGURE")
                        .getInt("AD_RATIO", 3);
                // User fields are filled in only if the page sent a userInfo object and a user is
                // stored. The ad density defaults to 3 when AD_RATIO was never saved.
                if (userInfoData != null && abUser != null) {
                    userInfoData.setUserNick(abUser.getNickname());
                    userInfoData.setUserImage(abUser.getImageUrl());
                    userInfoData.setUserEmail(abUser.getEmail());
                    userInfoData.setUserid(Long.parseLong(abUser.getId()));
                    userInfoData.setUserPhone(abUser.getMobile());
                    // The stored passwd value "1" is what marks an account as having a password.
                    userInfoData.setUserHasPwd(!TextUtils.isEmpty(abUser.getPasswd()) && abUser.getPasswd().equals("1"));
                    userInfoData.setUserRegionCode(ServiceRegionConfig.getInstance().getCountryCode());
                    userInfoData.setUserRegionServer(ServiceRegionConfig.getInstance().getServiceRegion());
                    userInfoData.setUserAdDensity(adRatio);
                }
                pageDeviceUserInfoBean.setDeviceInfo(deviceInfoDataList);
                pageDeviceUserInfoBean.setUserInfo(userInfoData);
                String jsonData = ABGsonUtil.gsonString(pageDeviceUserInfoBean);
                pageInfoBeanStr = jsonData;
            }
            return pageInfoBeanStr;
        }

        /**
         * Reads miniName, miniPath and miniType from the data member and launches that mini
         * program. A missing member throws and is logged here, so nothing launches.
         */
        @JavascriptInterface
        public void tcd_pay_w2a_wxmini(String payload) {
            try {
                JSONObject jsonObject = new JSONObject(payload);
                JSONObject dataJson = jsonObject.getJSONObject("data");
                String miniName = dataJson.getString("miniName");
                String miniPath = dataJson.getString("miniPath");
                int miniType = dataJson.getInt("miniType");
                openWXmini(miniName, miniPath, miniType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public String tcd_push_w2a_check_open(String data) {
            JSONObject jsonObject = new JSONObject();
            try {
                PushAgent mPushAgent = PushAgent.getInstance(getBaseContext());
                // Answers {"data":{"isOpen":...}} with the system's notification setting for this
                // app.
                jsonObject.put("data", new JSONObject().put("isOpen", androidx.core.app.NotificationManagerCompat.from(getBaseContext()).areNotificationsEnabled()));
            } catch (Exception e) {
                try {
                    // On failure, the answer carries an error object with the exception message
                    // instead of data.
                    jsonObject.put("error", new JSONObject().put("description", e.getMessage()));
                } catch (JSONException jsonException) {
                    throw new RuntimeException(jsonException);
                }
                return jsonObject.toString();
            }
            return jsonObject.toString();
        }

        /**
         * Opens this app's notification settings page for the user.
         */
        @JavascriptInterface
        public void tcd_push_w2a_goto_open(String data) {
            PushAgent mPushAgent = PushAgent.getInstance(getBaseContext());
            openNotificationSettings();
        }

        @JavascriptInterface
        public void tcd_shop_w2a_open_wedian(String data) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                JSONObject dataJson = jsonObject.getJSONObject("data");
                String url = "https://weidian.com/?userid=YOUR_WEIDIAN_SHOP_ID";
                // A full shopURL takes priority, then a shopId built into a shop URL, then the
                // built-in default shop.
                if (dataJson.has("shopURL")) {
                    url = dataJson.getString("shopURL");
                }else if(dataJson.has("shopId")){
                    url = "https://weidian.com/?userid="+dataJson.getString("shopId");
                }
                ARouter
                        .getInstance()
                        .build("/main/activity/MainPageMallActivity")
                        .withString("WD_HOP_URLS", url)
                        .navigation();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void tcd_um_mob_w2a_event(String data) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                JSONObject dataJson = jsonObject.getJSONObject("data");
                String event_id = dataJson.getString("event_id");
                // Sends the page's event_id to Umeng analytics. A missing data or event_id member
                // throws and is logged here, and no event is sent.
                MobclickAgent.onEvent(MainPageActivity.this, event_id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


}
