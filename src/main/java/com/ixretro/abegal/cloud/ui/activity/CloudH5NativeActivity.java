/*
 * Hosts a cloud-storage purchase page in a Tencent X5 WebView and bridges it to native payment
 * flows. The page calls the JsBridge methods to get device and user info and to start a payment;
 * toPayment dispatches by pay method to the view model (WeChat, Alipay) or to braintreePay
 * (PayPal, credit card). The view model answers through LiveData observers that launch the native
 * SDKs or open the pay result screen. mPageUrl is written by the WebViewClient on the UI thread
 * and read by the bridge, which acts only while isCloudPage accepts that URL. mRouterPayPage, set
 * on navigation, decides whether back shows the cancel dialog or steps back in web history.
 */
package com.ixretro.abegal.cloud.ui.activity;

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
import com.blankj.utilcode.util.Utils;
import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.Card;
import com.braintreepayments.api.DataCollector;
import com.braintreepayments.api.PayPal;
import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.interfaces.BraintreeCancelListener;
import com.braintreepayments.api.interfaces.BraintreeErrorListener;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.braintreepayments.api.models.CardBuilder;
import com.braintreepayments.api.models.PayPalRequest;
import com.braintreepayments.api.interfaces.ConfigurationListener;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.ixretro.abegal.cloud.R;
import com.ixretro.abegal.cloud.databinding.CloudH5NativeActivityBinding;
import com.ixretro.abegal.cloud.ui.dialog.CloudCancelDialog;
import com.ixretro.abegal.cloud.ui.viewmodel.CloudPayViewModel;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABPackageInfoUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.abegal.utils.ABUtil;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.service.IRefreshDeviceService;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.pay.CloudPayResultBean;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.database.wrapper.ABTokenWrapper;
import com.ixretro.pay.alipay.AliPayHelper;
import com.ixretro.pay.wxpay.WXPayHelper;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 自定义混合
 */
@Route(path = "/album/CloudH5NativeProductActivity")
public class CloudH5NativeActivity extends LibBindingActivity<CloudH5NativeActivityBinding, CloudPayViewModel> {
    /**
     * Shared by showDialog and dismissDialog; the native payment paths, the Braintree listeners
     * and the page's showLoading and dismissLoading calls all use it.
     */
    ABLoadingDialog mPayDialog;
    CloudCancelDialog mCloudCancelDialog;
    /**
     * The timestamp makes each activity instance request a distinct URL. Its host is the reference
     * host that isCloudPage compares against, and the SSL error dialog opens this same URL outside
     * the app.
     */
    private String mUrl = "https://www.cloudservice.example/icloud/index.html?timestamp=" +System.currentTimeMillis();
    private static final String TAG = "CloudH5NativeActivity";
    /* 当前主框架加载的页面地址; mUrl until the first page starts */
    private volatile String mPageUrl = mUrl;
    /**
     * These three fields are filled by ARouter.inject in onCreate from the route's extras. mAuid
     * is sent to the page as deviceToken and is used to look up the device name.
     */
    @Autowired(name = "PAY_AUID")
    String mAuid;
    @Autowired(name = "PAY_PRODUCT_ID")
    String mProductId;
    @Autowired(name = "IS_NEW_DEVICE")
    String isNewDevice;
    /**
     * Written in shouldOverrideUrlLoading and cleared by the cancel dialog's cancel callback;
     * onKeyDown and onOptionsItemSelected read it.
     */
    boolean mRouterPayPage = false; /* web 当前是否在购买页 */
    /**
     * Starts empty and is passed as PAY_RESULT_QUERY only on the Alipay and WeChat result routes.
     */
    String mQueryParameter = "";
    /**
     * Parsed from the page in toPayment; it is passed to the result screen, and the Alipay and
     * WeChat success branches require it to be non-null.
     */
    CloudPayResultBean mCloudPayResultBean;
    /**
     * Replaced on each braintreePay call. Card tokenization in onActivityResult needs it, so a
     * credit payment must start there before card data can return.
     */
    BraintreeFragment mBraintreeFragment;

    @Override
    public int initContextLayout() {
        return R.layout.cloud_h5_native_activity;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * Handles results from three places: the failed-payment result screen (5000), any screen that
     * returns resultCode 1 (which closes this activity), and the card entry screen (10001).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ABLogUtil.LOGI(TAG, "onActivityResult   requestCode  " + requestCode + "  resultCode " + resultCode, false);

        if (requestCode == 5000) {/*5000 是支付失败时打开结果页的 requestCode*/
        try {
            // Stepping back in web history takes the page off the purchase page it was on when the
            // payment failed.
            if (binding != null && binding.wvAbContent != null && binding.wvAbContent.canGoBack()) {
                binding.wvAbContent.goBack();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        }

        // This check ignores the request code, so any launched screen returning 1 ends this
        // activity.
        if (resultCode == 1) {
            finishAnim();
        }
        if (requestCode == 10001) {
            if (data != null) {
                showDialog();
                // The four extras come from the card entry screen opened by braintreePay; if the
                // intent is missing, nothing is tokenized.
                String cardNumber = data.getStringExtra("cardNumber");
                String expirationY = data.getStringExtra("expirationY");
                String expirationMonth = data.getStringExtra("expirationMonth");
                String cvv = data.getStringExtra("cvv");
                ABLogUtil.LOGI(TAG, "onActivityResult   card info received", false);
                // For example, month "07" and year "27" become the expiration date "07/27".
                CardBuilder cardBuilder = new CardBuilder()
                        .cardNumber(cardNumber)
                        .expirationDate(expirationMonth + "/" + expirationY)
                        .cvv(cvv);

                // The result comes back through the listeners added in braintreePay: a nonce goes
                // to viewModel.braintreePay, and an error or cancel dismisses the loading dialog
                // shown above.
                Card.tokenize(mBraintreeFragment, cardBuilder);

            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run first so that mAuid, mProductId and isNewDevice are set before the
        // page can ask for them through getIcloudInfo.
        ARouter.getInstance().inject(this);
        initToolBar();
        mPayDialog = new ABLoadingDialog(false);
        // Settings and both clients are installed before loadUrl, so the first page load already
        // has JavaScript enabled and its URL is tracked in mPageUrl.
        initSetting();
        initWebChrome();
        initWebClient();
        initLiveData();
        binding.wvAbContent.loadUrl(mUrl);

        // The page sees the bridge as window.injectedAndroid.
        binding.wvAbContent.addJavascriptInterface(new JsBridge(), "injectedAndroid");

        mCloudCancelDialog = new CloudCancelDialog();
        // On cancel, the purchase page flag is cleared and the WebView goes back one entry, which
        // leaves the purchase page; continuePay does nothing, so the dialog just closes.
        mCloudCancelDialog.setPayResultListener(new CloudCancelDialog.PayResultListener() {
            @Override
            public void cancel() {
                if (binding != null && binding.wvAbContent != null && binding.wvAbContent.canGoBack()) {
                    if (mRouterPayPage) {
                        mRouterPayPage = false;
                        binding.wvAbContent.goBack();
                    }
                }
            }

            @Override
            public void continuePay() {

            }
        });
        ABLogUtil.LOGI("ABPackageInfoUtil", ABPackageInfoUtil.getAppVersionName(), false);
    }

    /**
     * Posts to the UI thread because it is also called from the JavaScript bridge and SDK
     * callbacks; show errors, such as those raised after state is saved, are printed and ignored.
     */
    private void showDialog() {
        ABLogUtil.LOGI(TAG, "showDialog   ", false);
        if (mPayDialog != null) {
            runOnUiThread(() -> {
                try {
                    mPayDialog.show(getSupportFragmentManager(), "CloudH5NativeActivityloading");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * 隐藏等待框
     */
    final void dismissDialog() {
        ABLogUtil.LOGI(TAG, "dismissDialog   ", false);
        if (mPayDialog != null) {
            runOnUiThread(() -> {
                try {
                    // Runs pending transactions first so that a show committed just before is
                    // applied; otherwise isAdded could still be false and the dialog would stay
                    // up.
                    getSupportFragmentManager().executePendingTransactions();
                    if (!mPayDialog.isAdded()) {
                        return;
                    }
                    // Allowing state loss lets the dismiss go through even after the activity
                    // state has been saved.
                    mPayDialog.dismissAllowingStateLoss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * Back is consumed only when the WebView has history. On the purchase page it asks for
     * confirmation through the cancel dialog; on other pages it goes back a page. With no history,
     * the default handling closes the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.wvAbContent.canGoBack()) {
            if (mCloudCancelDialog != null) {
                if (mRouterPayPage) {
                    mCloudCancelDialog.show(getSupportFragmentManager(), TAG);
                } else {
                    binding.wvAbContent.goBack();/*返回web的后退能力*/
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Mirrors onKeyDown for the toolbar's home button, so both kinds of back behave the same.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (binding != null && binding.wvAbContent != null && binding.wvAbContent.canGoBack()) {
                if (mCloudCancelDialog != null) {
                    if (mRouterPayPage) {
                        mCloudCancelDialog.show(getSupportFragmentManager(), TAG);
                    } else {
                        binding.wvAbContent.goBack();/*返回web的后退能力*/
                    }
                    return true;
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }

    private void initLiveData() {
        // An empty order string from the view model shows a retry toast; otherwise the Alipay SDK
        // is started, and its outcome comes back through mAliPayResult.
        viewModel.mAliPay.observe(this, s -> {
            if (TextUtils.isEmpty(s)) {
                WidgetToast.showError(ABResourcesUtil.getString(R.string.retry));
                return;
            }
            showDialog();/*阿里支付需要主动获取数据，所点击支付就去请求数据，所以在这里展示等待框*/
            new AliPayHelper(CloudH5NativeActivity.this, s, new AliPayCallback(CloudH5NativeActivity.this)).pay();
        });
        viewModel.mWeChat.observe(this, p -> {
            if (p == null) {
                WidgetToast.showError(ABResourcesUtil.getString(R.string.retry));
                return;
            }
            showDialog();/*微信支付需要主动获取数据，所点击支付就去请求数据，所以在这里展示等待框*/
            // Each WeChat payment registers the helper again before the PayReq is built from the
            // server fields and sent; the outcome arrives in mWeChatResult.
            WXPayHelper.init(getApplicationContext(), "YOUR_WECHAT_APP_ID");
            PayReq payReq = new PayReq();
            payReq.appId = p.getAppId();
            payReq.partnerId = p.getPartnerId();
            payReq.prepayId = p.getPrepayId();
            payReq.packageValue = p.getPackageValue();
            payReq.nonceStr = p.getNonceStr();
            payReq.timeStamp = p.getTimeStamp();
            payReq.sign = p.getSign();
            WXPayHelper.getInstance().pay(payReq, new WeChatCallback(CloudH5NativeActivity.this));
        });
        viewModel.mAliPayResult.observe(this, isPaySuccess -> {/*支付宝支付结果的监听*/
            // Success needs both a true result and a bean from toPayment. A success with no bean
            // takes the failure branch.
            if (isPaySuccess && mCloudPayResultBean != null) {
                try {
                    // After success the device list is refreshed, the result screen opens with
                    // status 0 and request 3000, and this activity finishes.
                    ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ARouter.getInstance().build("/album/CloudPayResultActivity")
                        .withSerializable("PAY_SERIALIZABLE", mCloudPayResultBean)
                        .withInt("PAY_RESULT_STATUS", 0)
                        .withString("PAY_RESULT_QUERY", mQueryParameter)
                        .navigation(CloudH5NativeActivity.this, 3000);
                finish();
            } else {
                // On failure, request code 5000 makes onActivityResult step the page back when the
                // result screen returns. This activity stays open under it.
                ARouter.getInstance().build("/album/CloudPayResultActivity")
                        .withSerializable("PAY_SERIALIZABLE", mCloudPayResultBean)
                        .withInt("PAY_RESULT_STATUS", 2)
                        .withString("PAY_RESULT_QUERY", mQueryParameter)
                        .navigation(this, 5000);
            }
        });

        viewModel.mWeChatResult.observe(this, isPaySuccess -> {/*微信支付结果的监听*/
            if (isPaySuccess && mCloudPayResultBean != null) {
                ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();
                ARouter.getInstance().build("/album/CloudPayResultActivity")
                        .withSerializable("PAY_SERIALIZABLE", mCloudPayResultBean)
                        .withInt("PAY_RESULT_STATUS", 0)
                        .withString("PAY_RESULT_QUERY", mQueryParameter)
                        .navigation(CloudH5NativeActivity.this, 3000);
                finish();
            } else {
                // This matches the Alipay branch, but the failure status is 1 instead of 2.
                ARouter.getInstance().build("/album/CloudPayResultActivity")
                        .withSerializable("PAY_SERIALIZABLE", mCloudPayResultBean)
                        .withInt("PAY_RESULT_STATUS", 1)
                        .withString("PAY_RESULT_QUERY", mQueryParameter)
                        .navigation(this, 5000);
            }
        });

        // Braintree results carry the order id stored by braintreePay instead of mQueryParameter.
        // Unlike the other two methods, this activity stays open on success. Failure uses status
        // 3.
        viewModel.mBraintreePay.observe(this, success -> {
            if (success) {
                ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();
                ARouter.getInstance().build("/album/CloudPayResultActivity")
                        .withSerializable("PAY_SERIALIZABLE", mCloudPayResultBean)
                        .withInt("PAY_RESULT_STATUS", 0)
                        .withString("PAY_RESULT_QUERY", viewModel.mOrderId)
                        .navigation(CloudH5NativeActivity.this, 3000);
            } else {
                ARouter.getInstance().build("/album/CloudPayResultActivity")
                        .withSerializable("PAY_SERIALIZABLE", mCloudPayResultBean)
                        .withInt("PAY_RESULT_STATUS", 3)
                        .withString("PAY_RESULT_QUERY", viewModel.mOrderId)
                        .navigation(CloudH5NativeActivity.this, 5000);
            }
        });
        // Any view model error closes the loading dialog so the screen does not stay blocked.
        viewModel.getException().observe(this, s -> {
            dismissDialog();
        });
    }

    private void initWebClient() {
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // This records the main frame URL before each load. The bridge threads read it,
                // which is why the field is volatile.
                mPageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // The dialog's button labels are the reverse of its callbacks: the confirm
                // callback (labelled with the cancel string) closes the activity, and the cancel
                // callback (labelled with the confirm string) opens mUrl with ACTION_VIEW outside
                // the app.
                ABTipsDialog.Builder builder = new ABTipsDialog.Builder();
                builder.setCancelTextRes(R.string.confirm);
                builder.setConfirmTextRes(R.string.cancel);
                builder.setTitle("");
                builder.setContent(getString(R.string.ssl_fail));
                builder.setConfirmCallback(() -> {
                    finishAnim();
                    return null;
                });
                builder.setCancelCallback(() -> {
                    Uri uri = Uri.parse(mUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    return null;
                });
                ABTipsDialog abTipsDialog = builder.create(R.drawable.bg_theme_stroke
                        , R.color.setting_line_press_color, R.drawable.bg_tips_confirm);
                abTipsDialog.show(getSupportFragmentManager(), "CloudH5NativeActivitySSLERROR");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Any path containing "buy.html" counts as the purchase page, and that also covers
                // "test_buy.html". Every other navigation clears the flag, so it tracks the latest
                // page the page itself navigated to.
                if (request.getUrl().getPath().contains("test_buy.html") || request.getUrl().getPath().contains("buy.html")) {/*根据跳转的界面 修改web是否响应返回键*/
                    mRouterPayPage = true;
                } else {
                    mRouterPayPage = false;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
        };
        binding.wvAbContent.setWebViewClient(webViewClient);
    }

    private void initWebChrome() {
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                if (binding == null || binding.pbAbProgress == null) {
                    return;
                }
                // At 100 the bar is hidden. Any lower value shows it again, so a new load brings
                // the bar back.
                if (newProgress == 100) {
                    binding.pbAbProgress.setVisibility(View.GONE);
                } else {
                    if (binding.pbAbProgress.getVisibility() == View.GONE) {
                        binding.pbAbProgress.setVisibility(View.VISIBLE);
                    }
                    binding.pbAbProgress.setProgress(newProgress);
                }
                super.onProgressChanged(webView, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                // The toolbar title follows the page's document title.
                setCenterTitle(s);
            }
        };
        binding.wvAbContent.setWebChromeClient(webChromeClient);
    }

    private void initSetting() {
        WebSettings webSettings = binding.wvAbContent.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);/*开启localStorage本地数据存储功能*/
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSavePassword(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        /*能不能打开插件 例如 pdf文件打开 全屏啥的*/
        webSettings.setPluginState(WebSettings.PluginState.ON);

        binding.wvAbContent.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        binding.wvAbContent.setVerticalScrollBarEnabled(false);
        binding.wvAbContent.setHorizontalScrollBarEnabled(false);

        // setDisplayZoomControls(false) hides the on-screen zoom buttons while pinch zoom stays
        // enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false);
        }
    }

    /**
     * JavaScript calls these methods off the UI thread. Each method except toIcloudDevice first
     * checks mPageUrl with isCloudPage and does nothing, or returns "{}", for pages on other
     * origins.
     */
    class JsBridge {


        /**
         * 获取重要信息 第一次与h5交互 回掉 h5
         */
        @JavascriptInterface
        public String getIcloudInfo() {
            if (!isCloudPage(mPageUrl)) {
                return "{}";
            }
            // productId is added only when non-empty. userToken is added only after the cloud page
            // check has passed.
            Map<String, String> map = new HashMap<>();
            if (!TextUtils.isEmpty(mProductId)) {
                map.put("productId", mProductId);
            }
            map.put("deviceToken", mAuid);
            if (isCloudPage(mPageUrl)) {
                map.put("userToken", ABTokenWrapper.getInstance().ABTOKEN());/* 用户登录的token  */
            }
            map.put("deviceName", ABDeviceWrapper.getInstance().obtainDeviceNameByTokenNoSub(mAuid));
            ABUtil.getCountryZipCode();

            map.put("language", getString(R.string.LCODE));
            map.put("siteUrl", ServiceRegionConfig.getInstance().getApiUrl());
            // For example, a version name of "1.2.3-debug" is sent as "1.2.3".
            map.put("appVersion", ABPackageInfoUtil.getAppVersionName().replace("-", "").replace("debug", "").replace("release", ""));
            map.put("x_appid", "YOUR_APP_ID");
            map.put("isNewDevice", isNewDevice);
            // Gson serializes the map into a flat JSON object of string values.
            return new Gson().toJson(map);
        }

        /**
         * 支付界面调用支付回调应用 H5
         */
        @JavascriptInterface
        public void toPayment(String beanStr) {
            if (!isCloudPage(mPageUrl)) {
                return;
            }
            ABLogUtil.LOGI(TAG, "toPayment=" + beanStr, false);
            try {
                // Nothing happens unless the JSON yields a bean with a non-empty order id. Pay
                // methods other than the four listed are ignored.
                mCloudPayResultBean = ABGsonUtil.gsonToBean(beanStr, CloudPayResultBean.class);
                if (mCloudPayResultBean != null && !TextUtils.isEmpty(mCloudPayResultBean.getOrderId())) {
                    if (mCloudPayResultBean.getPayWay().equals("wxpay")) {/*微信支付*/
                        viewModel.weChatPay(mCloudPayResultBean.getOrderId(), getSupportFragmentManager());
                    } else if (mCloudPayResultBean.getPayWay().equals("alipay")) {/*支付宝支付*/
                        viewModel.aliPay(mCloudPayResultBean.getOrderId(), getSupportFragmentManager());
                    } else if (mCloudPayResultBean.getPayWay().equals("paypal")) {/*paypal支付*/
                        // PayPal and credit both go to braintreePay with the server token. Inside
                        // it, payWay picks PayPal billing or the card entry screen.
                        braintreePay(mCloudPayResultBean.getPayWay(), mCloudPayResultBean.getToken(), mCloudPayResultBean.getOrderId());/*braintree支付*/
                    }  else if (mCloudPayResultBean.getPayWay().equals("credit")) {/*credit支付*/
                        braintreePay(mCloudPayResultBean.getPayWay(), mCloudPayResultBean.getToken(), mCloudPayResultBean.getOrderId());/*braintree支付*/
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void toCloudStorage(String params) {
            if (!isCloudPage(mPageUrl)) {
                return;
            }
            try {
                // Refreshes devices and closes this activity. A failed refresh still lets finish
                // run.
                ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();
            } catch (Exception e) {
                e.printStackTrace();
            }
            finish();
        }

        @JavascriptInterface
        public void toIcloudDevice(String params) {

        }

        @JavascriptInterface
        public void dismissLoading() {
            if (!isCloudPage(mPageUrl)) {
                return;
            }
            dismissDialog();
        }

        @JavascriptInterface
        public void showLoading() {
            if (!isCloudPage(mPageUrl)) {
                return;
            }
            showDialog();
        }
    }


    /**
     * True only when the URL uses https and its host equals mUrl's host, ignoring case. An http
     * page on the same host, or an https page on any other host, returns false, and so does an
     * empty or null URL.
     */
    private boolean isCloudPage(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri home = Uri.parse(mUrl);
        return "https".equalsIgnoreCase(page.getScheme())
                && home.getHost() != null
                && home.getHost().equalsIgnoreCase(page.getHost());
    }

    /**
     * braintree支付
     */
    private void braintreePay(String payWay, String token, String orderId) {
        // Stored first so that mBraintreePay results can report the order id on both success and
        // failure.
        viewModel.mOrderId = orderId;
        try {
            // newInstance throws InvalidArgumentException for a token it rejects. The catch then
            // prints it, and no listener or payment UI is set up.
            mBraintreeFragment = BraintreeFragment.newInstance(this, token);
            // A nonce from PayPal or card tokenization is sent with the order id and pay method to
            // the view model, which reports back through mBraintreePay.
            mBraintreeFragment.addListener((PaymentMethodNonceCreatedListener) paymentMethodNonce -> {
                String nonce = paymentMethodNonce.getNonce();/*获取到 nonce*/
                dismissDialog();
                ABLogUtil.LOGI(TAG, "addListenernonce received", false);
                viewModel.braintreePay(orderId, nonce, payWay, getSupportFragmentManager());
            });
            mBraintreeFragment.addListener((ConfigurationListener) configuration -> {

            });
            mBraintreeFragment.addListener((BraintreeCancelListener) requestCode -> dismissDialog());


            mBraintreeFragment.addListener((BraintreeErrorListener) error -> {
                dismissDialog();
                error.printStackTrace();
                ABLogUtil.LOGI(TAG, "addListenererror=   " + error.getMessage(), false);
            });

            mBraintreeFragment.addListener((ConfigurationListener) configuration -> {

            });
            // The collected device data is kept on the view model. It arrives asynchronously,
            // separately from the nonce.
            DataCollector.collectDeviceData(mBraintreeFragment, deviceData -> {
                viewModel.deviceData = deviceData;
                ABLogUtil.LOGI("braintreePay + ACTIVITY", "deviceData+ " + deviceData, false);
            });

            // PayPal shows the loading dialog and asks for a billing agreement with the device
            // locale's country code. For example, a locale of zh_CN sends "CN".
            if (payWay.equals("paypal")) {
                showDialog();

                Locale locale = Utils.getApp().getResources().getConfiguration().locale;
                PayPalRequest request = new PayPalRequest();
                request.localeCode(locale.getCountry());

                PayPal.requestBillingAgreement(mBraintreeFragment, request);

            } else {
                // Credit opens the card entry screen. Its result returns to onActivityResult under
                // 10001, where the card is tokenized with this fragment.
                ARouter.getInstance().build("/album/CreditInfoActivity").navigation(this, 10001);/*credit支付 需要显示自己的界面 便于用户输入*/
            }
        } catch (InvalidArgumentException e) {
            e.printStackTrace();
        }
    }
}
