/*
 * Shows the recharge web page in a WebView and connects its scripts to native Alipay and WeChat
 * payment. onCreate injects the router extras, clears web data, sets up the WebView, its clients
 * and the LiveData observers, then loads mUrl and exposes JsBridge to scripts as
 * "injectedAndroid". When a page calls toPayment with order JSON, the parsed bean is kept in
 * mCloudPayResultBean and handed to the ViewModel. The ViewModel's mAliPay and mWeChat values
 * start the payment, and mWeChatResult opens the result screen with that bean and the device
 * extras. Most bridge methods first require the host of the current page, which onPageStarted
 * records in mPageHost, to equal the host of mUrl.
 */
package com.ixretro.abegal.setting.ui.activity;

import android.app.Activity;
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
import com.ixretro.database.data.pay.RedirectMatchBean;
import com.ixretro.database.data.pay.TrafficTopUpBean;
import com.ixretro.pay.alipay.AliPayTask;
import com.ixretro.pay.wxpay.WXPayManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Callers build this path to open the screen. The Autowired fields below are filled from the
 * extras of that navigation.
 */
@Route(path = "/activity/CloudH5TrafficTopUpNewActivity")
public class CloudH5TrafficTopUpNewActivity extends LibBindingActivity<CloudH5TrafficTopUpActivityBinding, SettingViewModel> {

    private static final String TAG = "CloudH5TrafficTopUpNativeActivity";

    /**
     * Null when the caller omits the extra. A non-empty value makes getRechargeInfo add the iccid,
     * flag and name entries.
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
     * Filled from the "DEVICETOKEN" key. The same key forwards it to TrafficPayResultActivity, and
     * the page receives it as "deviceToken".
     */
    @Autowired(name = "DEVICETOKEN")
    String deviceToken;

    /**
     * Filled from "deviceDid" and sent to the page as "did".
     */
    @Autowired(name = "deviceDid")
    String deviceId;

    /**
     * Filled from "WEB_APPId" and sent to the page as "appId".
     */
    @Autowired(name = "WEB_APPId")
    String appId;


    boolean mRouterPayPage = false;

    /**
     * Forwarded as PAY_RESULT_QUERY in both result-screen navigations.
     */
    String mQueryParameter = "";

    /**
     * Set by the page through TC_RedirectMatch and used as the Referer for WeChat pay URLs. While
     * it is empty, the fixed fallback address is used instead.
     */
    String redirectUrl = "";

    /**
     * The latest order parsed by toPayment. The WeChat result observer takes its success branch
     * only when this is non-null, and both branches pass it to the result screen.
     */
    TrafficTopUpBean mCloudPayResultBean;

    /**
     * Created in onCreate. showDialog and dismissDialog do nothing while it is null.
     */
    ABLoadingDialog mPayDialog;

    /**
     * Read from the region config when the activity is constructed. onCreate loads this URL, and
     * isTrustedPage compares page hosts against its host.
     */
    private String mUrl = ServiceRegionConfig.getInstance().getFlowRechargeUrl();

    /**
     * Written on the UI thread by onCreate and onPageStarted, and read by bridge methods that can
     * run off the main thread. volatile makes the latest write visible to them.
     */
    private volatile String mPageHost;

    /**
     * Case-insensitive host comparison, so "Pay.Example" equals "pay.example" but a subdomain of
     * it does not. A null mUrl or a null page host returns false.
     */
    private boolean isTrustedPage() {
        String host = mUrl == null ? null : Uri.parse(mUrl).getHost();
        return host != null && host.equalsIgnoreCase(mPageHost);
    }

    /**
     * Deletes the two named app databases. An exception is printed and swallowed, so onCreate
     * continues.
     */
    private void clearWebViewCache() {

        //清理Webview缓存数据库
        try {
            deleteDatabase("webview.db");
            deleteDatabase("webviewCache.db");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The work is posted to the UI thread because bridge calls arrive on other threads.
     * executePendingTransactions first flushes a show that may still be queued, so a dismiss that
     * follows a show finds the dialog added instead of leaving it on screen.
     */
    final void dismissDialog() {
        ABLogUtil.LOGI(TAG, "dismissDialog   ", false);
        if (mPayDialog != null) {
            runOnUiThread(() -> {
                try {
                    getSupportFragmentManager().executePendingTransactions();
                    if (!mPayDialog.isAdded()) {
                        return;
                    }
                    mPayDialog.dismissAllowingStateLoss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }


    /**
     * Runs before the first load. clearCache(true) removes disk files as well as memory.
     */
    private void initClear() {
        binding.wvAbContent.clearCache(true);
        //清理浏览历史
        binding.wvAbContent.clearHistory();
        //清理表单缓存
        binding.wvAbContent.clearFormData();
        // 清理webview数据库
        clearWebViewCache();
    }


    /**
     * Each observer is bound to this activity's lifecycle, so callbacks run only while the
     * activity is started and stop after it is destroyed.
     */
    private void initLiveData() {

        // Any ViewModel error just hides the loading dialog.
        viewModel.getException().observe(this, aBException -> dismissDialog());

        viewModel.mAliPay.observe(this, aliOrderInfo -> {
            // toPayment posts the order string as it is, so an order without aliOrder arrives here
            // as null and shows the retry toast.
            if (aliOrderInfo == null) {
                WidgetToast.showError(ABResourcesUtil.getString(R.string.retry));
            } else {
                showDialog();
                new AliPayTask(this, aliOrderInfo, new CloudH5NewPayCallback(this)).pay();
            }
        });

        viewModel.mWeChat.observe(this, weChatPayOrderBean -> {
            if (weChatPayOrderBean == null) {
                WidgetToast.showError(ABResourcesUtil.getString(R.string.retry));
            } else {
                // The manager is initialised before every payment, then each field of the order
                // bean is copied into the SDK request.
                WXPayManager.init(getApplicationContext(), "YOUR_WECHAT_APP_ID");
                PayReq request = new PayReq();
                request.appId = weChatPayOrderBean.getAppId();
                request.partnerId = weChatPayOrderBean.getPartnerId();
                request.prepayId = weChatPayOrderBean.getPrepayId();
                request.packageValue = weChatPayOrderBean.getPackageValue();
                request.nonceStr = weChatPayOrderBean.getNonceStr();
                request.timeStamp = weChatPayOrderBean.getTimeStamp();
                request.sign = weChatPayOrderBean.getSign();
                WXPayManager.getInstance().pay(request, new CloudH5NewWeChatPayCallback(this));
            }
        });


        // 微信结果回调
        viewModel.mWeChatResult.observe(this, isSuccess -> {
            // Success needs both a true flag and a stored order. The result screen is then opened
            // with request code 3000 and status 0.
            if (isSuccess && mCloudPayResultBean != null) {
                ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();
                ARouter.getInstance()
                        .build("/activity/TrafficPayResultActivity")
                        .withSerializable("PAY_SERIALIZABLE", mCloudPayResultBean)
                        .withInt("PAY_RESULT_STATUS", 0)
                        .withString("PAY_RESULT_QUERY", mQueryParameter)
                        .withString("mIccid", mIccid)
                        .withString("iccidFlag", iccidFlag)
                        .withBoolean("is_old_device", true)
                        .withString("deviceName", deviceName)
                        .withString("deviceTypeToken", deviceTypeToken)
                        .withString("deviceDid", deviceId)
                        .withString("userToken", userToken)
                        .withString("DEVICETOKEN", deviceToken).navigation(this, 3000);
                // Finishing here takes this page off the stack, so leaving the result screen does
                // not return to the payment page.
                finish();


            } else {
                // A failure or a missing order opens the result screen with status 4 and request
                // code 5000. This activity stays, and onActivityResult steps the WebView back when
                // that code returns.
                ARouter.getInstance()
                        .build("/activity/TrafficPayResultActivity")
                        .withSerializable("PAY_SERIALIZABLE", mCloudPayResultBean)
                        .withInt("PAY_RESULT_STATUS", 4)
                        .withString("PAY_RESULT_QUERY", mQueryParameter)
                        .withString("mIccid", mIccid)
                        .withString("iccidFlag", iccidFlag)
                        .withBoolean("is_old_device", true)
                        .withString("deviceDid", deviceId)
                        .withString("deviceName", deviceName)
                        .withString("deviceTypeToken", deviceTypeToken)
                        .withString("userToken", userToken)
                        .withString("DEVICETOKEN", deviceToken).navigation(this, 5000);
            }
        });

    }

    /**
     * JavaScript must be on for the page to reach JsBridge. DOM storage and the database let the
     * page keep its own state across loads.
     */
    private void initSetting() {
        ABLogUtil.LOGI(TAG, "toPayment=", false);
        WebSettings webSettings = binding.wvAbContent.getSettings();
        // 设置WebView支持JavaScript脚本
        webSettings.setJavaScriptEnabled(true);
        // 允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSavePassword(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // Wide viewport plus overview mode fits a desktop-width page to the screen at first load.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // 设置支持播放插件
        webSettings.setPluginState(WebSettings.PluginState.ON);
        binding.wvAbContent.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        binding.wvAbContent.setVerticalScrollBarEnabled(false);//垂直不显示
        binding.wvAbContent.setHorizontalScrollBarEnabled(false);//水平不显示
        // 支持缩放
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // 设置显示缩放按钮
            webSettings.setBuiltInZoomControls(true);
            // 设置不显示缩放比例
            webSettings.setDisplayZoomControls(false);
        }
    }

    private void initWebChrome() {
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress can still arrive after the binding is gone, so the callback returns
                // early instead of throwing.
                if(binding == null || binding.pbAbProgress == null) return;
                // 100 hides the bar. Any lower value shows it again, so every later page load also
                // shows progress.
                if (newProgress == 100) {
                    binding.pbAbProgress.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    if (binding.pbAbProgress.getVisibility() == View.GONE)//开始加载网页时显示进度条
                        binding.pbAbProgress.setVisibility(View.VISIBLE);
                    binding.pbAbProgress.setProgress(newProgress);//设置进度值
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Each page's HTML title becomes the toolbar title.
                setCenterTitle(title);
            }

        };
        binding.wvAbContent.setWebChromeClient(webChromeClient);
    }


    /**
     * Used only on Android 4.4.3 and 4.4.4 so the script redirect happens once. After that, the
     * same pay URL falls through and loads normally.
     */
    boolean firstVisitWXH5PayUrl = true;


    private void initWebClient() {
        WebViewClient webViewClient = new WebViewClient() {


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Recorded at every page start, including redirects. A null URL leaves mPageHost
                // null, which makes every host check fail.
                mPageHost = url == null ? null : Uri.parse(url).getHost();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }


            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any certificate error cancels the load, so that page is not shown.
                sslErrorHandler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                if (url.startsWith("weixin://")) { // 如果是微信，就交给微信进行处理
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW",
                                Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        WidgetToast.showResMessage(R.string.login_wx_no_install_pay);
                        return true;
                    }
                } else if (url.contains("wx.tenpay.com")) {

                    String redirectUrlReal = "";
                    if (!TextUtils.isEmpty(redirectUrl)) {
                        redirectUrlReal = redirectUrl;
                    } else {
                        redirectUrlReal = "http://mp.example";
                    }
                    // On other releases the URL is reloaded with a one-entry Referer header map,
                    // and the original navigation is cancelled by returning true.
                    if (!"4.4.3".equals(Build.VERSION.RELEASE) && !"4.4.4".equals(Build.VERSION.RELEASE)) {
                        HashMap<String, String> extraHeaders = new HashMap<String, String>(1);
                        extraHeaders.put("Referer", redirectUrlReal);
                        view.loadUrl(url, extraHeaders);
                        return true;
                    } else {
                        if (firstVisitWXH5PayUrl) {
                            // The 4.4.3/4.4.4 path loads a tiny HTML page whose base URL is the
                            // referer and whose script jumps to the pay URL. Gson turns the URL
                            // into a quoted JavaScript string literal.
                            view.loadDataWithBaseURL(redirectUrlReal, "<script>window.location.href=" + new Gson().toJson(url) + ";</script>", "text/html", "utf-8", null);
                            firstVisitWXH5PayUrl = false;
                        }
                    }
                }
                // false lets the WebView load the URL itself. This applies to ordinary links and
                // to the 4.4.x branch after its first visit.
                return false;
            }

        };
        binding.wvAbContent.setWebViewClient(webViewClient);
    }

    /**
     * Posted to the UI thread like dismissDialog. Failures such as showing after the state is
     * saved are printed, not thrown.
     */
    private void showDialog() {
        ABLogUtil.LOGI(TAG, "showDialog   ", false);
        if (mPayDialog != null) {
            runOnUiThread(() -> {
                try {
                    mPayDialog.show(getSupportFragmentManager(), TAG + "loading");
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
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        ABLogUtil.LOGI(TAG, "onActivityResult   requestCode  " + requestCode + "  resultCode " + resultCode, false);
        // 5000 is the request code of the failed-payment result screen. Returning from it steps
        // the page back one entry.
        if (requestCode == 5000) {
            try {
                if (binding != null && binding.wvAbContent != null && binding.wvAbContent.canGoBack()) {
                    binding.wvAbContent.goBack();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // RESULT_FIRST_USER from any request closes this screen.
        if (resultCode == Activity.RESULT_FIRST_USER) {
            finishAnim();
        }
    }

    /**
     * inject runs first so the device fields are set before anything else uses them. The dialog is
     * created before the observers that show it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        initClear();
        initToolBar();
        mPayDialog = new ABLoadingDialog(true);
        initSetting();
        initWebChrome();
        initWebClient();
        initLiveData();
        // Preset to mUrl's host so bridge calls made before the first onPageStarted are checked
        // against the right host.
        mPageHost = Uri.parse(mUrl).getHost();
        binding.wvAbContent.loadUrl(mUrl);
        binding.wvAbContent.addJavascriptInterface(new JsBridge(), "injectedAndroid");

        ABLogUtil.LOGI("ABPackageInfoUtil", ABPackageInfoUtil.getAppVersionName(), false);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the web history first and leaves the activity only when there is none.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.wvAbContent.canGoBack()) {
            binding.wvAbContent.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar home button behaves like the back key: it goes back in web history
                // before falling through to the default handling.
                if (binding != null && binding.wvAbContent != null && binding.wvAbContent.canGoBack()) {
                    binding.wvAbContent.goBack();
                    return true;
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * Page scripts call these methods through the "injectedAndroid" object.
     */
    class JsBridge {
        @JavascriptInterface
        public void TC_OpenWxClipApp(String json) {
            // A page on another host gets no effect and no error.
            if (!isTrustedPage()) return;
            try {
                OpenWxClipAppBean openWxClipAppBean = ABGsonUtil.gsonToBean(json, OpenWxClipAppBean.class);
                // Null or unparsable JSON is skipped, because a parse exception is caught below.
                if (openWxClipAppBean != null) {
                    WXPayManager.init(getApplicationContext(), "YOUR_WECHAT_APP_ID");
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = openWxClipAppBean.getClipUserName();// 填小程序原始id
                    req.path = openWxClipAppBean.getClipPath();                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
                    req.miniprogramType = openWxClipAppBean.getClipType();// 可选打开 开发版，体验版和正式版
                    WXPayManager.getInstance().launchMiniProgram(req, new WXPayManager.WXPayCallback() {
                        @Override
                        public void onError(int statusCode) {
                            // Status 0 and 1 show the not-installed and low-version toasts and
                            // close the screen. Other codes do nothing.
                            switch (statusCode) {
                                case 0:
                                    WidgetToast.showResMessageQuiet(R.string.login_wx_no_install);
                                    finish();
                                    break;
                                case 1:
                                    WidgetToast.showResMessageQuiet(R.string.login_wx_low_version);
                                    finish();
                                    break;
                            }
                        }

                        @Override
                        public void onSuccess() {
                            // Opening the mini program closes this screen. A cancel leaves it
                            // open.
                            finish();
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

        @JavascriptInterface
        public void TC_RedirectMatch(String json) {
            if (!isTrustedPage()) return;
            try {
                RedirectMatchBean redirectMatchBean = ABGsonUtil.gsonToBean(json, RedirectMatchBean.class);
                if (redirectMatchBean != null) {
                    // A later call overwrites this value. It takes effect on the next pay URL
                    // navigation.
                    redirectUrl = redirectMatchBean.getRedirect();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void toPayment(String json) {
            ABLogUtil.LOGI(TAG, "toPayment=" + json, false);
            if (!isTrustedPage()) return;
            try {
                // Stored even when payWay is empty, replacing any earlier order that the WeChat
                // result observer would otherwise use.
                mCloudPayResultBean = ABGsonUtil.gsonToBean(json, TrafficTopUpBean.class);
                if (mCloudPayResultBean != null && !TextUtils.isEmpty(mCloudPayResultBean.getPayWay())) {
                    String payWay = mCloudPayResultBean.getPayWay();
                    // Exact, case-sensitive matches on "alipay" and "WeChat"; any other value is
                    // ignored. postValue hands the Alipay order to the main-thread observer from
                    // this bridge thread.
                    if (payWay.equals("alipay")) {//阿里支付
                        String aliOrder = mCloudPayResultBean.getAliOrder();
                        viewModel.noticeAliPay(mCloudPayResultBean.getOrderId());
                        viewModel.mAliPay.postValue(aliOrder);
                    } else if (payWay.equals("WeChat")) {
                        viewModel.noticeWeChatPay(mCloudPayResultBean);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void dismissLoading() {
            // Both loading calls only delegate to the helpers, which post to the UI thread.
            dismissDialog();
        }

        @JavascriptInterface
        public void showLoading() {
            showDialog();
        }

        @JavascriptInterface
        public void toCloudStorage(String json) {
            if (!isTrustedPage()) return;
            try {
                // A failed device refresh is printed, and the screen still finishes.
                ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();
            } catch (Exception e) {
                e.printStackTrace();
            }
            finish();
        }

        @JavascriptInterface
        public void toIcloudDevice(String json) {
        }

        @JavascriptInterface
        public String getRechargeInfo() {
            // A page on another host gets null instead of JSON.
            if (!isTrustedPage()) return null;
            Map<String, String> extMap = new HashMap<String, String>();
            // The iccid, iccid_flag and name entries are added only when an iccid was passed in.
            // All other keys are always written.
            if (!TextUtils.isEmpty(mIccid)){
                extMap.put("iccid", mIccid);
                extMap.put("iccid_flag", iccidFlag);
                extMap.put("name", deviceName);
            }
            extMap.put("support_alipay", "true");
            extMap.put("support_redirect", "true");
            extMap.put("deviceTypeToken", deviceTypeToken);
            extMap.put("userToken", userToken);
            extMap.put("deviceToken", deviceToken);
            extMap.put("did", deviceId);
            extMap.put("support_wx_clip_app", "true");
            extMap.put("appId", appId);
            // Taken from a string resource, so the value follows the app's current locale.
            extMap.put("language", getString(R.string.LCODE));
            extMap.put("x_appid", "YOUR_X_APPID");
            Gson gson = new Gson();
            // 不记录含令牌的内容
            ABLogUtil.LOGI(TAG, "getRechargeInfo", false);
            return gson.toJson(extMap);
        }


    }
}
