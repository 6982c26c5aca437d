/*
 * Hosts the flow-recharge web page in a WebView and connects it to native payment. onCreate
 * injects the routed extras, wipes WebView caches, sets up settings and clients, loads the
 * recharge URL and registers JavascriptBridge under the name injectedAndroid. The page sends an
 * order JSON to toPayment, which asks the view model for Alipay or WeChat pay data. Observers on
 * the pay LiveData start the native SDKs, and observers on the result LiveData open the result
 * screen with the stored order and the device extras. mPageUrl, recorded each time a page starts,
 * decides whether getRechargeInfo hands the three token extras to the page.
 */
package com.ixretro.abegal.setting.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.setting.databinding.CloudH5TrafficTopUpActivityBinding;
import com.ixretro.abegal.setting.ui.viewmodel.SettingViewModel;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABPackageInfoUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.service.IRefreshDeviceService;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.pay.OpenWxClipAppBean;
import com.ixretro.database.data.pay.TrafficTopUpBean;
import com.ixretro.pay.alipay.AliPayHelper;
import com.ixretro.pay.wxpay.WXPayHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Reached through this ARouter path; the Autowired fields stay null until ARouter.inject runs in
 * onCreate.
 */
@Route(path = "/activity/CloudH5TrafficTopUpActivity")
public class CloudH5TrafficTopUpActivity extends LibBindingActivity<CloudH5TrafficTopUpActivityBinding, SettingViewModel> {

    /**
     * When this is empty, getRechargeInfo leaves out the iccid, iccid_flag and name keys.
     */
    @Autowired(name = "mIccid")
    String mIccid;
    @Autowired(name = "deviceTypeToken")
    String deviceTypeToken;
    @Autowired(name = "userToken")
    String userToken;
    @Autowired(name = "iccidFlag")
    String iccidFlag;
    @Autowired(name = "deviceName")
    String deviceName;
    /**
     * Passed to the page as pageName by getRechargeInfo.
     */
    @Autowired(name = "top_up_type")
    String topUpType;
    boolean mRouterPayPage = false;
    private static final String TAG = "CloudH5TrafficTopUpNativeActivity";
    /**
     * Order parsed by the last toPayment call; it becomes PAY_SERIALIZABLE on the result screen,
     * and while it is null the result observers always take their non-success branch.
     */
    TrafficTopUpBean mCloudPayResultBean;
    /**
     * Created in onCreate; until then showDialog and dismissDialog do nothing.
     */
    ABLoadingDialog mPayDialog;
    /**
     * Passed unchanged as PAY_RESULT_QUERY to every result screen opened here.
     */
    String mQueryParameter = "";
    /**
     * Passed to the page as deviceToken, but only when the current page matches the recharge
     * origin.
     */
    @Autowired(name = "DEVICETOKEN")
    String deviceToken;
    /**
     * Recharge page address from the region config, read once at construction; it is both the
     * first URL loaded and the origin that isRechargePageUrl compares against.
     */
    private String mUrl;
    /**
     * Written in onPageStarted and read by getRechargeInfo, which the page calls through the
     * bridge and may run on another thread, so volatile makes the latest write visible.
     */
    private volatile String mPageUrl;
    /**
     * Limits the script redirect on Android 4.4.3 and 4.4.4 to the first wx.tenpay.com URL; later
     * ones take the default return.
     */
    private boolean firstVisitWXH5PayUrl = true;
    /**
     * Counts finished loads of the login page; each WeChat pay URL lowers it by one.
     */
    private int loginCount = 0;

    public CloudH5TrafficTopUpActivity() {
        mUrl = ServiceRegionConfig.getInstance().getFlowRechargePageUrl();
    }

    private boolean isRechargePageUrl(String url) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(mUrl)) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri base = Uri.parse(mUrl);
        return base.getHost() != null && base.getHost().equalsIgnoreCase(page.getHost())
                && base.getScheme() != null && base.getScheme().equalsIgnoreCase(page.getScheme())
                && base.getPort() == page.getPort();
    }

    /**
     * 清理保存过的一些数据
     */
    private void clearWebViewCache() {
        // deleteDatabase returns false for a missing file; the catch only covers exceptions.
        try {
            deleteDatabase("webview.db");
            deleteDatabase("webviewCache.db");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //关闭加载动画
    final void dismissDialog() {

        ABLogUtil.LOGI(TAG, "dismissDialog   ", false);
        if (mPayDialog != null) {
            // Posted to the UI thread because JavascriptBridge.dismissLoading may call this from a
            // non-UI thread.
            runOnUiThread(() -> {
                try {
                    // Flushes pending transactions first so that a show queued by showDialog is
                    // committed; without this isAdded could still be false and the dialog would
                    // stay up.
                    getSupportFragmentManager().executePendingTransactions();
                    if (!mPayDialog.isAdded()) {
                        return;
                    }
                    // Allowing state loss lets the dismiss go through even after the activity
                    // state is saved, instead of throwing.
                    mPayDialog.dismissAllowingStateLoss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }

    }

    /**
     * 清理WebView的缓存、历史记录和表单数据
     */
    private void initClear() {
        // Passing true also removes cached files on disk, not only memory.
        binding.wvAbContent.clearCache(true);
        binding.wvAbContent.clearHistory();
        binding.wvAbContent.clearFormData();
        clearWebViewCache();
    }

    private void initLiveData() {
        // A view-model error only hides the loading dialog; the page is left as it is.
        viewModel.getException().observe(this, s -> dismissDialog());

        // A non-null value is the Alipay order string; AliPayHelper pays with it and reports back
        // through CloudH5AliPayCallback, while a null value only shows a retry toast.
        viewModel.mAliPay.observe(this, s -> {
            if (s == null) {
                WidgetToast.showError(ABResourcesUtil.getString(R.string.retry));
            } else {
                showDialog();
                AliPayHelper aliPayHelper = new AliPayHelper(this, s, new CloudH5AliPayCallback(this));
                aliPayHelper.pay();
            }
        });
        // Each field of the prepay result is copied as it is into a PayReq; WXPayHelper.init runs
        // before getInstance on every payment.
        viewModel.mWeChat.observe(this, weCharPayResultBean -> {
            if (weCharPayResultBean == null) {
                WidgetToast.showError(ABResourcesUtil.getString(R.string.retry));
            } else {
                WXPayHelper.init(getApplicationContext(), "YOUR_WECHAT_APP_ID");
                PayReq req = new PayReq();
                req.appId = weCharPayResultBean.getAppId();
                req.partnerId = weCharPayResultBean.getPartnerId();
                req.prepayId = weCharPayResultBean.getPrepayId();
                req.packageValue = weCharPayResultBean.getPackageValue();
                req.nonceStr = weCharPayResultBean.getNonceStr();
                req.timeStamp = weCharPayResultBean.getTimeStamp();
                req.sign = weCharPayResultBean.getSign();
                WXPayHelper.getInstance().pay(req, new CloudH5WeChatPayCallback(this));
            }
        });

        // A true result with a stored order refreshes devices, opens the result screen with status
        // 0 and request code 3000, then finishes. Any other case, including true with no stored
        // order, sends status 2 with request code 5000 and keeps this activity open, so
        // onActivityResult can step the WebView back.
        viewModel.mAliPayResult.observe(this, aBoolean -> {
            if (aBoolean && mCloudPayResultBean != null) {
                ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();
                ARouter.getInstance().build("/activity/TrafficPayResultActivity")
                        .withSerializable("PAY_SERIALIZABLE", mCloudPayResultBean)
                        .withInt("PAY_RESULT_STATUS", 0)
                        .withString("PAY_RESULT_QUERY", mQueryParameter)
                        .withBoolean("is_old_device", false)
                        .withString("mIccid", mIccid)
                        .withString("iccidFlag", iccidFlag)
                        .withString("deviceName", deviceName)
                        .withString("deviceTypeToken", deviceTypeToken)
                        .withString("userToken", userToken)
                        .withString("DEVICETOKEN", deviceToken)
                        .navigation(this, 3000);
                // Finishing right after the navigation means no result for request 3000 comes back
                // to this activity.
                finish();
            } else {
                ARouter.getInstance().build("/activity/TrafficPayResultActivity")
                        .withSerializable("PAY_SERIALIZABLE", mCloudPayResultBean)
                        .withInt("PAY_RESULT_STATUS", 2)
                        .withString("PAY_RESULT_QUERY", mQueryParameter)
                        .withBoolean("is_old_device", false)
                        .withString("mIccid", mIccid)
                        .withString("iccidFlag", iccidFlag)
                        .withString("deviceName", deviceName)
                        .withString("deviceTypeToken", deviceTypeToken)
                        .withString("userToken", userToken)
                        .withString("DEVICETOKEN", deviceToken)
                        .navigation(this, 5000);
            }
        });
        // Same flow as the Alipay result, except that the failure status is 1 instead of 2.
        viewModel.mWeChatResult.observe(this, aBoolean -> {
            if (aBoolean && mCloudPayResultBean != null) {
                ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();
                ARouter.getInstance().build("/activity/TrafficPayResultActivity")
                        .withSerializable("PAY_SERIALIZABLE", mCloudPayResultBean)
                        .withInt("PAY_RESULT_STATUS", 0)
                        .withString("PAY_RESULT_QUERY", mQueryParameter)
                        .withBoolean("is_old_device", false)
                        .withString("mIccid", mIccid)
                        .withString("iccidFlag", iccidFlag)
                        .withString("deviceName", deviceName)
                        .withString("deviceTypeToken", deviceTypeToken)
                        .withString("userToken", userToken)
                        .withString("DEVICETOKEN", deviceToken)
                        .navigation(this, 3000);
                finish();
            } else {
                ARouter.getInstance().build("/activity/TrafficPayResultActivity")
                        .withSerializable("PAY_SERIALIZABLE", mCloudPayResultBean)
                        .withInt("PAY_RESULT_STATUS", 1)
                        .withString("PAY_RESULT_QUERY", mQueryParameter)
                        .withBoolean("is_old_device", false)
                        .withString("mIccid", mIccid)
                        .withString("iccidFlag", iccidFlag)
                        .withString("deviceName", deviceName)
                        .withString("deviceTypeToken", deviceTypeToken)
                        .withString("userToken", userToken)
                        .withString("DEVICETOKEN", deviceToken)
                        .navigation(this, 5000);
            }
        });
    }

    private void initSetting() {
        WebSettings setting = binding.wvAbContent.getSettings();
        setting.setJavaScriptEnabled(true);//支持js
        setting.setJavaScriptCanOpenWindowsAutomatically(true);//让JavaScript可以自动打开windows
        setting.setCacheMode(WebSettings.LOAD_DEFAULT); //默认缓存模式
        setting.setDomStorageEnabled(true);//设置适应Html5 的一些方法
        setting.setDatabaseEnabled(true);//设置数据库缓存
        setting.setAppCacheEnabled(true);//开启H5缓存功能
        setting.setAllowFileAccess(true);
        setting.setSavePassword(true);
        setting.setSupportZoom(true);
        setting.setBuiltInZoomControls(true);//屏幕可以缩放
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);//支持内容重新布局
        setting.setUseWideViewPort(true);//将图片调整到适合webview的大小
        setting.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        setting.setPluginState(WebSettings.PluginState.ON);

        binding.wvAbContent.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        binding.wvAbContent.setVerticalScrollBarEnabled(false);
        binding.wvAbContent.setHorizontalScrollBarEnabled(false);

        // Keeps pinch zoom enabled but hides the on-screen zoom buttons, the setting added at
        // HONEYCOMB.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            setting.setBuiltInZoomControls(true);
            setting.setDisplayZoomControls(false);
        }
    }

    private void initWebChrome() {
        WebChromeClient chromeClient = new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView webView, int progress) {
                // Guards against the binding being released while the page still reports progress.
                if (binding != null && binding.pbAbProgress != null) {
                    // At 100 the bar hides; any lower value shows it again, so the next navigation
                    // brings the bar back.
                    if (progress == 100) {
                        binding.pbAbProgress.setVisibility(View.GONE);
                    } else {
                        if (binding.pbAbProgress.getVisibility() == View.GONE) {
                            binding.pbAbProgress.setVisibility(View.VISIBLE);
                        }
                        binding.pbAbProgress.setProgress(progress);
                    }
                    super.onProgressChanged(webView, progress);
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                // The toolbar title follows the HTML title of each page that loads.
                setCenterTitle(s);
            }
        };
        binding.wvAbContent.setWebChromeClient(chromeClient);
    }

    private void initWebClient() {
        WebViewClient client = new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                // Recorded at start so getRechargeInfo judges the page now shown; after a redirect
                // it holds the latest started URL.
                mPageUrl = url;
                super.onPageStarted(webView, url, favicon);
            }

            //登录页再次加载完成时关闭页面
            @Override
            public void onPageFinished(WebView webView, final String url) {
                // Example: the first finished load of a URL containing index.html#/login raises
                // loginCount from 0 to 1, and the next one closes the activity. A WeChat pay URL
                // in between brings the count back to 0, so the next login load only raises it to
                // 1 again.
                if (!TextUtils.isEmpty(url) && url.contains("index.html#/login")) {
                    if (loginCount > 0) {
                        finish();
                    }
                    loginCount++;
                }
                super.onPageFinished(webView, url);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                //证书错误时停止加载
                sslErrorHandler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                String url = webResourceRequest.getUrl().toString();
                if (url.startsWith("weixin://")) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        WidgetToast.showResMessage(R.string.login_wx_no_install_pay);
                    }
                    return true;
                } else if (url.contains("wx.tenpay.com")) {
                    // Each pay URL undoes one login-page count, so landing on login after paying
                    // does not close the page at once.
                    loginCount--;
                    // On Android 4.4.3 and 4.4.4 the first pay URL is reached through a script
                    // redirect from a page loaded with a fixed payment base URL; this branch then
                    // falls through to return false.
                    if ("4.4.3".equals(Build.VERSION.RELEASE) || "4.4.4".equals(Build.VERSION.RELEASE)) {
                        if (firstVisitWXH5PayUrl) {
                            String html = "<script>window.location.href=\"" + url + "\";</script>";
                            webView.loadDataWithBaseURL("http://mp.payment.example", html, "text/html", "utf-8", null);
                            firstVisitWXH5PayUrl = false;
                        }
                    } else {
                        // On other versions the URL is reloaded with that same fixed address as an
                        // explicit Referer header, and true cancels the original navigation.
                        Map<String, String> extraHeaders = new HashMap<>(1);
                        extraHeaders.put("Referer", "http://mp.payment.example");
                        webView.loadUrl(url, extraHeaders);
                        return true;
                    }
                }
                // false lets the WebView load every other URL itself.
                return false;
            }
        };
        binding.wvAbContent.setWebViewClient(client);
    }

    private void showDialog() {
        ABLogUtil.LOGI(TAG, "showDialog   ", false);
        if (mPayDialog != null) {
            // Posted to the UI thread because JavascriptBridge.showLoading may call this from a
            // non-UI thread.
            runOnUiThread(() -> {
                try {
                    mPayDialog.show(getSupportFragmentManager(), "CloudH5TrafficTopUpNativeActivity" + "loading");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    @Override
    public int initContextLayout() {
        return R.layout.cloud_h5_traffic_top_up_activity;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initRightTextView(TextView rightTextView) {
        super.initRightTextView(rightTextView);
        // The right toolbar text closes the whole activity, while back and home first walk the
        // WebView history.
        rightTextView.setText(getString(com.ixretro.common.R.string.setting_fence_set_area_tips_close));
        rightTextView.setTextColor(ABResourcesUtil.getColor(R.color.colorBlack));
        rightTextView.setOnClickListener(v -> finish());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ABLogUtil.LOGI(TAG, "onActivityResult   requestCode  " + requestCode + "  resultCode " + resultCode, false);
        // 5000 is the request code of the failed-payment result screens; on return the WebView
        // steps back one page if it can.
        if (requestCode == 5000) {
            try {
                if (binding != null && binding.wvAbContent != null && binding.wvAbContent.canGoBack()) {
                    binding.wvAbContent.goBack();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A child result code of 1 closes this activity as well, through finishAnim.
        if (resultCode == 1) {
            finishAnim();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first so that every Autowired field is set before the steps below read
        // it.
        ARouter.getInstance().inject(this);
        // Caches, history and form data are cleared before the first load, so nothing from an
        // earlier session is reused.
        initClear();
        initToolBar();
        // The dialog has to exist before the observers and the bridge can show it.
        mPayDialog = new ABLoadingDialog(false);
        initSetting();
        initWebChrome();
        initWebClient();
        initLiveData();
        binding.wvAbContent.loadUrl(mUrl);
        // Page scripts reach JavascriptBridge as window.injectedAndroid.
        binding.wvAbContent.addJavascriptInterface(new JavascriptBridge(), "injectedAndroid");
        ABLogUtil.LOGI(ABPackageInfoUtil.class.getSimpleName(), ABPackageInfoUtil.getAppVersionName(), false);

    }

    /**
     * Methods exposed to page scripts; only those marked JavascriptInterface are callable, and UI
     * work goes through showDialog and dismissDialog, which post to the UI thread.
     */
    class JavascriptBridge {

        @JavascriptInterface
        public void showLoading() {
            showDialog();
        }

        /*
         *  关闭loading
         */
        @JavascriptInterface
        public void dismissLoading() {
            dismissDialog();
        }

        /**
         * H5支付接口
         *
         * @param payment 支付所需数据 (TrafficTopUpBean JSON)
         */
        @JavascriptInterface
        public void toPayment(String payment) {
            ABLogUtil.LOGI(TAG, "toPayment=" + payment, false);
            try {
                // Assigned before it is checked, so a payload that parses but is incomplete still
                // replaces the order the result observers will send.
                mCloudPayResultBean = ABGsonUtil.gsonToBean(payment, TrafficTopUpBean.class);
                // A missing order id or payWay makes the call end silently.
                if (mCloudPayResultBean == null || TextUtils.isEmpty(mCloudPayResultBean.getOrderId()) || TextUtils.isEmpty(mCloudPayResultBean.getPayWay())) {
                    return;
                }
                String payWay = mCloudPayResultBean.getPayWay();
                // The match is case-sensitive; alipay and wxpay both pass the order id and the
                // fragment manager to the view model.
                if (payWay.equals("alipay")) {
                    //AliPay
                    viewModel.aliPay(mCloudPayResultBean.getOrderId(), getSupportFragmentManager());
                } else if (payWay.equals("wxpay")) {
                    viewModel.weChatPay(mCloudPayResultBean.getOrderId(), getSupportFragmentManager());
                } else {
                    // Any other payWay only shows a message and starts no payment.
                    WidgetToast.showMessage(getString(R.string.S0385));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * 供H5调用，不做处理
         *
         * @param payment 支付所需数据
         */
        @JavascriptInterface
        public void toIcloudDevice(String payment) {

        }

        /***
         * 刷新设备后关闭页面
         * @param url 未使用
         */
        @JavascriptInterface
        public void toCloudStorage(String url) {
            // A failed refresh is only logged and does not stop the activity from finishing.
            try {
                ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();
            } catch (Exception e) {
                e.printStackTrace();
            }
            CloudH5TrafficTopUpActivity.this.finish();

        }

        /**
         * 打开微信小程序
         * @param url 小程序参数 (OpenWxClipAppBean JSON)
         */
        @JavascriptInterface
        public void TC_OpenWxClipApp(String url) {
            try {
                // The parsed JSON supplies the mini-program user name, path and type; a null parse
                // result or an exception does nothing.
                OpenWxClipAppBean clipAppBean = ABGsonUtil.gsonToBean(url, OpenWxClipAppBean.class);
                if (clipAppBean != null) {
                    WXPayHelper.init(getApplicationContext(), "YOUR_WECHAT_APP_ID");
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = clipAppBean.getClipUserName();
                    req.path = clipAppBean.getClipPath();
                    req.miniprogramType = clipAppBean.getClipType();
                    WXPayHelper.getInstance().launchMiniProgram(req, new WXPayHelper.Callback() {
                        @Override
                        public void onSuccess() {
                            // Success closes the activity; cancel, and any error code other than 0
                            // or 1, leave it open.
                            CloudH5TrafficTopUpActivity.this.finish();
                        }

                        @Override
                        public void onError(int errCode) {
                            // 0: 未安装微信  1: 微信版本过低
                            if (errCode == 0) {
                                WidgetToast.showResMessageQuiet(R.string.login_wx_no_install);
                                CloudH5TrafficTopUpActivity.this.finish();
                            } else if (errCode == 1) {
                                WidgetToast.showResMessageQuiet(R.string.login_wx_low_version);
                                CloudH5TrafficTopUpActivity.this.finish();
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 向H5提供充值时需要的参数
         */
        @JavascriptInterface
        public String getRechargeInfo() {
            Map<String, String> rechargeInfo = new HashMap<>();
            // iccid, iccid_flag and name are sent only with a non-empty mIccid; because Gson by
            // default skips null map values, a null extra makes its key disappear from the JSON.
            if (!TextUtils.isEmpty(mIccid)) {
                rechargeInfo.put("iccid", mIccid);
                rechargeInfo.put("iccid_flag", iccidFlag);
                rechargeInfo.put("name", deviceName);
            }
            rechargeInfo.put("pageName", topUpType);
            rechargeInfo.put("support_alipay", "true");
            // Token values reach only a page whose scheme, host and port match mUrl, judged by the
            // URL last recorded in mPageUrl.
            if (isRechargePageUrl(mPageUrl)) {
                rechargeInfo.put("deviceTypeToken", deviceTypeToken);
                rechargeInfo.put("userToken", userToken);
                rechargeInfo.put("deviceToken", deviceToken);
            }
            rechargeInfo.put("support_wx_clip_app", "true");
            rechargeInfo.put("x_appid", "YOUR_X_APP_ID");
            Gson gson = new Gson();
            // Returned as one JSON object string; HashMap keeps no key order.
            return gson.toJson(rechargeInfo);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // The home arrow walks back through WebView history first and falls to the default
        // handling only when there is no history.
        if (i == android.R.id.home) {
            if (binding != null && binding.wvAbContent != null && binding.wvAbContent.canGoBack()) {
                binding.wvAbContent.goBack();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key mirrors the home arrow: history first, then normal back.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && binding.wvAbContent.canGoBack()) {
            binding.wvAbContent.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
