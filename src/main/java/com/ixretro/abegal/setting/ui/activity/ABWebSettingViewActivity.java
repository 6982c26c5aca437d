/*
 * Hosts the app's H5 pages in a WebView and serves the calls those pages make. onCreate reads
 * every intent extra into fields, configures the WebView, adds the bridge, registers the LiveData
 * observers and loads the page. Only after that does it ask whether a newer offline package
 * exists. Bridge calls arrive off the main thread; those that need the UI or the view model move
 * onto it with runOnUiThread, and answers go back to the page through postWebViewJs. A payment
 * passes from a bridge method to the view model, then from its LiveData to a payment SDK helper,
 * and ends in onPayResult.
 */
package com.ixretro.abegal.setting.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.setting.databinding.ActivityWebSettingViewBinding;
import com.ixretro.abegal.setting.ui.model.GrpcWebBean;
import com.ixretro.abegal.setting.ui.model.SettingPageInfoBean;
import com.ixretro.abegal.setting.ui.viewmodel.SettingViewModel;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.service.IRefreshDeviceService;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.database.data.H5VersionInfoBean;
import com.ixretro.database.data.main.UpdateH5PackageInfoBean;
import com.ixretro.database.data.setting.ABSettingWebStorageBean;
import com.ixretro.database.data.setting.IotWebBean;
import com.ixretro.database.wrapper.ABSettingStorageWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_grpcapi.H5VersionReq;
import com.zhy.http.okhttp.OkHttpUtils;
import com.ixretro.database.data.setting.WebUrlTypeInfo;
import com.ixretro.pay.alipay.AliPayHelper;
import com.ixretro.pay.wxpay.WXPayHelper;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/**
 * The H5 container for the app's web pages, chosen by ABWEBVIEW_URL_INDEX (the WebUrlTypeInfo
 * index, 0–6: device settings, cloud storage orders and packages, 4G top-up, …) or by a full
 * ABWEBVIEW_URL. A downloaded offline package of the index is preferred over the remote page.
 * The page talks to the app through the "injectedAndroid" bridge: page info (with the page name,
 * QR code and open info the caller handed over), gRPC pass-through (CommonService.Call), closing
 * this window or all of them, opening a URL, the page's storage and the three payments.
 */
@Route(path = "/setting/ABWebSettingViewActivity")
public class ABWebSettingViewActivity extends LibBindingActivity<ActivityWebSettingViewBinding, SettingViewModel> {

    private static final String TAG = "ABWebSettingViewActivity";

    /**
     * Stays -1 when no index extra is given. It selects the package type and the remote page,
     * decides which server entry is accepted, and is passed on to windows opened with webAppType
     * 0.
     */
    int webViewUrlIndex = -1;
    private String mUrl;
    private long mDeviceId;
    private String mDeviceType;
    private String mOpenInfo;
    private String mDeviceInfo;
    private String mPageData;
    private String mUrlName;
    private String mQrCode;
    /**
     * Main-thread handler for the Braintree result. onDestroy drops its pending posts so that none
     * runs on a destroyed WebView.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public int initContextLayout() {
        return R.layout.activity_web_setting_view;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar();
        // These are read straight from the intent. Any absent string extra is null, and an absent
        // device id is 0.
        webViewUrlIndex = getIntent().getIntExtra("ABWEBVIEW_URL_INDEX", -1);
        mUrl = getIntent().getStringExtra("ABWEBVIEW_URL");
        mDeviceId = getIntent().getLongExtra("SETTING_DEVICE_ID", 0L);
        mDeviceType = getIntent().getStringExtra("device_type");
        mOpenInfo = getIntent().getStringExtra("SETTING_OPEN_INFO");
        mDeviceInfo = getIntent().getStringExtra("SETTING_DEVICE_INFO");
        mPageData = getIntent().getStringExtra("ABWEB_PAGE_DATA");
        // The page's name ("cloudStorageOrder", "ADMemberShop", ...) tells the page which view to show.
        mUrlName = getIntent().getStringExtra("ABWEBVIEW_URL_NAME");
        mQrCode = getIntent().getStringExtra("ABWEBVIEW_QR_CODE");
        initWebView(binding.wvAbContent);
        // The bridge is added before the first load because WebView exposes an interface only to
        // pages loaded after it is added, so the page can call pageInfo right away.
        binding.wvAbContent.addJavascriptInterface(new JsBridge(), "injectedAndroid");
        // The observers are registered before checkOfflinePackage starts the request whose answer
        // they handle.
        initLiveData();
        loadH5Url();
        checkOfflinePackage();
    }

    /**
     * Asks the server for a newer offline package of this page's index (the current version is in
     * files/<type>/version.txt, 1 when absent); a newer one is downloaded, unpacked and reloaded by
     * WebOfflinePackageDownloadCallback.
     */
    private void checkOfflinePackage() {
        String type = WebUrlTypeInfo.getValue(webViewUrlIndex);
        // Pages opened by a full URL have no package, and an index without a type has nothing to
        // check.
        if (!TextUtils.isEmpty(mUrl) || TextUtils.isEmpty(type)) {
            return;
        }
        // 1 is the version assumed when there is no version file. A file holding curVersion 3
        // makes the request ask with 3.
        int curVersion = 1;
        File versionFile = new File(getFilesDir(), type + "/version.txt");
        if (versionFile.exists()) {
            H5VersionInfoBean info = ABGsonUtil.gsonToBean(ABFileUtil.getFileContent(versionFile), H5VersionInfoBean.class);
            if (info != null) {
                curVersion = info.getCurVersion();
            }
        }
        H5VersionReq.Version.VersionBuilder version = H5VersionReq.Version.newBuilder();
        version.setCurVersion2(curVersion);
        version.setH5Type2(webViewUrlIndex);
        // A null device type is sent as an empty string. The answer arrives through
        // getUpdateH5PackageInfo.
        viewModel.obtainUpdateH5Package(mDeviceType == null ? "" : mDeviceType, version);
    }

    private void initWebView(WebView webView) {
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setDefaultTextEncodingName("UTF-8");
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
    }

    /**
     * A full URL wins; otherwise the offline package of the index (files/<type>/index.html), and
     * without one the remote page of that index.
     */
    void loadH5Url() {
        if (binding == null) {
            return;
        }
        if (!TextUtils.isEmpty(mUrl)) {
            // mUrl takes priority even when an index was also passed.
            binding.wvAbContent.loadUrl(mUrl);
            return;
        }
        String type = WebUrlTypeInfo.getValue(webViewUrlIndex);
        if (TextUtils.isEmpty(type)) {
            return;
        }
        String localUrl = getFilesDir().getAbsolutePath() + "/" + type + "/index.html";
        if (new File(localUrl).exists()) {
            binding.wvAbContent.loadUrl("file://" + localUrl);
        } else {
            binding.wvAbContent.loadUrl(ABConstant.getWebViewUrl(type));
        }
    }

    /**
     * Runs a call of the page's bridge object ("javascript:window.injectedAndroid." + data).
     */
    void postWebViewJs(String data) {
        // Nothing runs once the activity is finishing. The binding is checked again inside the
        // posted task because the activity can be destroyed before it runs.
        if (isFinishing() || binding == null) {
            return;
        }
        binding.wvAbContent.post(() -> {
            if (binding != null) {
                // data must be a complete call, such as tcd_grpc_a2w_send_result({...}); the
                // script's return value is ignored.
                binding.wvAbContent.evaluateJavascript("javascript:window.injectedAndroid." + data, null);
            }
        });
    }

    private void initLiveData() {
        viewModel.getUpdateH5PackageInfo().observe(this, info -> {
            // Only the first version entry is used.
            if (info == null || info.getVersions() == null || info.getVersions().isEmpty()) {
                return;
            }
            UpdateH5PackageInfoBean.VersionInfo versionInfo = info.getVersions().get(0);
            // Entries for another index, with a latest version of 1 or less (the assumed default),
            // or with no download URL are ignored.
            if (versionInfo.getH5Type() != webViewUrlIndex || versionInfo.getLatestVersion() <= 1 || TextUtils.isEmpty(versionInfo.getDownloadUrl())) {
                return;
            }
            String type = WebUrlTypeInfo.getValue(webViewUrlIndex);
            // Serialized and handed to the download callback with the name /version.txt. The
            // callback also gets the folder files/<type>, the archive name <type>.zip and the path
            // <type>/<type>.zip under the files folder.
            H5VersionInfoBean h5VersionInfoBean = new H5VersionInfoBean();
            h5VersionInfoBean.setCurVersion(versionInfo.getLatestVersion());
            h5VersionInfoBean.setH5Type(webViewUrlIndex);
            OkHttpUtils.get().url(versionInfo.getDownloadUrl()).build()
                    .execute(new WebOfflinePackageDownloadCallback(this, new File(getFilesDir(), type).getPath(), type + ".zip",
                            getFilesDir().getAbsolutePath(), "/version.txt", ABGsonUtil.gsonString(h5VersionInfoBean), type + "/" + type + ".zip"));
        });
        viewModel.mAliPay.observe(this, orderInfo -> {
            // An empty order string from the view model means no order was created, so the user is
            // asked to retry.
            if (TextUtils.isEmpty(orderInfo)) {
                WidgetToast.showError(ABResourcesUtil.getString(R.string.retry));
                return;
            }
            new AliPayHelper(this, orderInfo, new WebSettingPayCallback(this)).pay();
        });
        viewModel.mWeChat.observe(this, p -> {
            if (p == null) {
                WidgetToast.showError(ABResourcesUtil.getString(R.string.retry));
                return;
            }
            WXPayHelper.init(getApplicationContext(), "YOUR_WECHAT_APP_ID");
            // Copies the view model's order fields one to one into the WeChat SDK request.
            PayReq payReq = new PayReq();
            payReq.appId = p.getAppId();
            payReq.partnerId = p.getPartnerId();
            payReq.prepayId = p.getPrepayId();
            payReq.packageValue = p.getPackageValue();
            payReq.nonceStr = p.getNonceStr();
            payReq.timeStamp = p.getTimeStamp();
            payReq.sign = p.getSign();
            WXPayHelper.getInstance().pay(payReq, new WebSettingWeChatPayCallback(this));
        });
        // Both SDK results end in onPayResult, which acts only on success.
        viewModel.mAliPayResult.observe(this, this::onPayResult);
        viewModel.mWeChatResult.observe(this, this::onPayResult);
        viewModel.mBraintreePay.observe(this, success -> {
            IotWebBean bean = new IotWebBean();
            // null also counts as failure. A failure gets error code 1, and a success gets no
            // error object.
            if (!Boolean.TRUE.equals(success)) {
                IotWebBean.IotErrorDataBean error = new IotWebBean.IotErrorDataBean();
                error.setCode(1);
                bean.setError(error);
            }
            // Posted together with the JS test of whether the page defines
            // tcd_pay_a2w_braintree_result. Because the post waits for a later main-loop turn, it
            // runs after onPayResult below.
            mHandler.post(new WebBraintreeResultRunnable(this,
                    "typeof window.injectedAndroid.tcd_pay_a2w_braintree_result === 'function'", bean));
            onPayResult(success);
        });
    }

    /**
     * A paid order changes the devices' packages, so the device list is reloaded and the page
     * reloads its data.
     */
    private void onPayResult(Boolean success) {
        // null and false both skip the device refresh and the reload.
        if (Boolean.TRUE.equals(success)) {
            ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();
            loadH5Url();
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history before closing the window.
        if (binding != null && binding.wvAbContent.canGoBack()) {
            binding.wvAbContent.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Teardown order: pending posts first, then the bridge, then the WebView, all before
        // super.onDestroy.
        mHandler.removeCallbacksAndMessages(null);
        if (binding != null) {
            binding.wvAbContent.removeJavascriptInterface("injectedAndroid");
            binding.wvAbContent.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * JavaScript calls land on a WebView background thread. The methods therefore read fields set
     * in onCreate and move any UI or view-model work onto the main thread.
     */
    class JsBridge {

        /**
         * What the page asks first: language, app capabilities and the device it was opened for.
         */
        @JavascriptInterface
        public String pageInfo() {
            // is_beta_server is the inverse of SERVICE_STATUS: an unset or true value gives false,
            // and a stored false gives true.
            boolean status = SPUtils.getInstance("APPCONFIGURE").getBoolean("SERVICE_STATUS", true);
            SettingPageInfoBean settingPageInfoBean = new SettingPageInfoBean();
            SettingPageInfoBean.PageInfoBean pageInfoBean = new SettingPageInfoBean.PageInfoBean();
            pageInfoBean.setLanguage(getString(R.string.LCODE));
            pageInfoBean.setDark(false);
            SettingPageInfoBean.AppInfoBean appInfoBean = new SettingPageInfoBean.AppInfoBean();
            appInfoBean.setIs_beta_server(!status);
            appInfoBean.setBundleId(getPackageName());
            appInfoBean.setSupport_grpcSendKeys(new byte[]{1});
            SettingPageInfoBean.OtherBean otherBean = new SettingPageInfoBean.OtherBean();
            otherBean.setDeviceid(mDeviceId);
            otherBean.setWebPageName(mUrlName);
            otherBean.setQRString(mQrCode);
            // The field stays null when the data is empty. Gson's default writer skips null
            // fields, so the key is then absent from the JSON.
            if (!TextUtils.isEmpty(mPageData)) {
                otherBean.setWebPageData(mPageData);
            }
            settingPageInfoBean.setPageInfo(pageInfoBean);
            settingPageInfoBean.setAppInfo(appInfoBean);
            if (!TextUtils.isEmpty(mOpenInfo)) {
                // SETTING_OPEN_INFO is the payload a parent window passed to openUrlInWindow. Only
                // its inner openInfo part is returned to the page, and a null parse result leaves
                // it out.
                SettingPageInfoBean.OpenInfoBean openInfo = ABGsonUtil.gsonToBean(mOpenInfo, SettingPageInfoBean.OpenInfoBean.class);
                if (openInfo != null) {
                    settingPageInfoBean.setOpenInfo(openInfo.getOpenInfo());
                }
            }
            settingPageInfoBean.setOther(otherBean);
            Gson gson = new GsonBuilder().create();
            return gson.toJson(settingPageInfoBean);
        }

        @JavascriptInterface
        public void tcd_app_w2a_close(String payload) {
            // Same effect as tcd_app_w2a_closeWindowCurrent.
            runOnUiThread(ABWebSettingViewActivity.this::finish);
        }

        /** Closes this window and the windows opened from it. */
        @JavascriptInterface
        public void tcd_app_w2a_closeWindowAll(String payload) {
            // finishActivity with a class finishes every open instance of this container.
            runOnUiThread(() -> ActivityUtils.finishActivity(ABWebSettingViewActivity.class));
        }

        @JavascriptInterface
        public void tcd_app_w2a_closeWindowCurrent(String payload) {
            runOnUiThread(ABWebSettingViewActivity.this::finish);
        }

        @JavascriptInterface
        public void tcd_app_w2a_openUrlInBrowser(String payload) {
            if (!TextUtils.isEmpty(payload)) {
                try {
                    JSONObject jsonObject = new JSONObject(payload);
                    // A payload without url makes getString throw JSONException, which is caught
                    // and only printed. A valid url is opened with ACTION_VIEW by whatever app
                    // handles that URI.
                    if (payload.contains("url") && !TextUtils.isEmpty(jsonObject.getString("url"))) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(jsonObject.getString("url"))));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        /** A new window of this container; webAppType 0 keeps this page's index. */
        @JavascriptInterface
        public void tcd_app_w2a_openUrlInWindow(String payload) {
            if (!TextUtils.isEmpty(payload)) {
                SettingPageInfoBean.OpenInfoBean openInfo = ABGsonUtil.gsonToBean(payload, SettingPageInfoBean.OpenInfoBean.class);
                if (openInfo != null) {
                    // The payload is passed on whole, so the new window's pageInfo returns its
                    // openInfo. For the index, webAppType 0 on index 1 opens index 1, while
                    // webAppType 3 opens index 3.
                    ARouter.getInstance()
                            .build("/setting/ABWebSettingViewActivity")
                            .withLong("SETTING_DEVICE_ID", mDeviceId)
                            .withString("SETTING_OPEN_INFO", payload)
                            .withString("SETTING_DEVICE_INFO", mDeviceInfo)
                            .withString("device_type", mDeviceType)
                            .withInt("ABWEBVIEW_URL_INDEX", openInfo.getWebAppType() == 0 ? webViewUrlIndex : openInfo.getWebAppType())
                            .withString("ABWEBVIEW_URL", openInfo.getUrl())
                            .navigation();
                }
            }
        }

        /** The page's storage, kept per user: a stored value, or the asked key back when none is. */
        @JavascriptInterface
        public String tcd_dbs_w2a_read(String payload) {
            // An empty or unparsable payload is answered with an empty string.
            String result = "";
            if (!TextUtils.isEmpty(payload)) {
                ABSettingWebStorageBean asked = ABGsonUtil.gsonToBean(payload, ABSettingWebStorageBean.class);
                if (asked != null) {
                    // Looked up by key name and the current user's id.
                    ABSettingWebStorageBean stored = ABSettingStorageWrapper.getInstance().obtainStorageByKeyNoSync(asked.getKeyName(), ABUserWrapper.getInstance().obtainUserInfo().getId());
                    result = ABGsonUtil.gsonString(stored != null ? stored : asked);
                }
            }
            return result;
        }

        /** Stores the value under its key; an empty value removes the key. */
        @JavascriptInterface
        public void tcd_dbs_w2a_write(String payload) {
            if (!TextUtils.isEmpty(payload)) {
                ABSettingWebStorageBean bean = ABGsonUtil.gsonToBean(payload, ABSettingWebStorageBean.class);
                // The user id is needed for both the insert and the delete.
                String userId = ABUserWrapper.getInstance().obtainUserInfo().getId();
                if (bean != null) {
                    if (!TextUtils.isEmpty(bean.getValue())) {
                        bean.setUserId(userId);
                        ABSettingStorageWrapper.getInstance().insertStorageInfo(bean);
                    } else {
                        ABSettingStorageWrapper.getInstance().deleteStorageByKey(bean.getKeyName(), userId);
                    }
                }
            }
        }

        /**
         * gRPC pass-through: the page's method, body and path go to CommonService.Call; the answer
         * (Base64 body) goes back through tcd_grpc_a2w_send_result with the page's msgid.
         */
        @JavascriptInterface
        public void tcd_gprc_w2a_send(String data) {
            if (TextUtils.isEmpty(data)) {
                return;
            }
            GrpcWebBean grpcWebBean;
            try {
                grpcWebBean = ABGsonUtil.gsonToBean(data, GrpcWebBean.class);
            } catch (JsonSyntaxException e) {
                // A payload that is not a call is dropped, as the app's other bridges drop it.
                ABLogUtil.LOGE(TAG, "tcd_gprc_w2a_send " + e.getMessage(), false, false);
                return;
            }
            if (grpcWebBean == null || grpcWebBean.getData() == null) {
                return;
            }
            // msgid is captured before the asynchronous call so the page can match the answer to
            // its request.
            long msgId = grpcWebBean.getMsgid();
            GrpcWebBean.GrpcDataBean dataBean = grpcWebBean.getData();
            // Runs on the main thread, since the view model call takes the fragment manager.
            runOnUiThread(() -> viewModel.sendCallReq(dataBean.getMethod(), dataBean.getBody(), dataBean.getPath(), getSupportFragmentManager(), res -> {
                GrpcWebBean result = new GrpcWebBean();
                result.setMsgid(msgId);
                GrpcWebBean.GrpcDataBean resultData = new GrpcWebBean.GrpcDataBean();
                resultData.setMethod(res.getMethod());
                // Base64.DEFAULT wraps lines, so the body string can contain newlines.
                resultData.setBody(Base64.encodeToString(res.getBody().toByteArray(), Base64.DEFAULT));
                result.setData(resultData);
                postWebViewJs("tcd_grpc_a2w_send_result(" + ABGsonUtil.gsonString(result) + ")");
            }));
        }

        /**
         * Payments: the page hands the order (data.body) to the app; Braintree also its nonce.
         */
        @JavascriptInterface
        public void tcd_pay_w2a_alipay(String payload) {
            IotWebBean bean = ABGsonUtil.gsonToBean(payload, IotWebBean.class);
            // A payload without data is dropped, and the page is not told.
            if (bean != null && bean.getData() != null) {
                runOnUiThread(() -> viewModel.aliPay(bean.getData().getBody(), getSupportFragmentManager()));
            }
        }

        @JavascriptInterface
        public void tcd_pay_w2a_wxpay(String payload) {
            IotWebBean bean = ABGsonUtil.gsonToBean(payload, IotWebBean.class);
            if (bean != null && bean.getData() != null) {
                runOnUiThread(() -> viewModel.weChatPay(bean.getData().getBody(), getSupportFragmentManager()));
            }
        }

        @JavascriptInterface
        public void tcd_pay_w2a_braintree(String payload) {
            IotWebBean bean = ABGsonUtil.gsonToBean(payload, IotWebBean.class);
            if (bean != null && bean.getData() != null) {
                // Braintree also gets the nonce and this app's package name.
                runOnUiThread(() -> viewModel.braintreePay(bean.getData().getBody(), bean.getData().getNonce(), getPackageName(), getSupportFragmentManager()));
            }
        }
    }
}
