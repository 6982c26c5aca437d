/*
 * Shows a Weidian shop in a browser that the Weidian SDK builds inside the layout's container,
 * loading the URL passed as the WD_HOP_URLS extra. onCreate runs initView first because it creates
 * mBrowser, which every later setup step uses; the remaining steps add a title listener, a
 * one-time cache wipe, web settings, SDK handlers and a page client. When a finished page is an
 * item page its URL is kept and a share button offers it to WeChat. The back key, toolbar home
 * item and back press all step back through browser history before closing the activity.
 */
package com.ixretro.abegal.main.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainSmllFragmentBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.cache.WebFileChooser;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.ABUser;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.pay.wxpay.WxShareUtil;
import com.weidian.open.lib.WDBrowser;
import com.weidian.open.lib.callback.LoginCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

@Route(path = "/main/activity/MainPageMallActivity")
public class MainPageMallActivity extends LibBindingActivity<MainSmllFragmentBinding, MainViewModel> {
    private final static String TAG = "MainPageMallActivity";
    /**
     * Created by the SDK in initView and set to null in onDestroy.
     */
    private WDBrowser mBrowser;
    private String shopUrl;
    private ABUser abUser;
    private WebFileChooser fileChooser;
    /**
     * URL of the last item page that finished loading; the share button sends this.
     */
    private String shareUrl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar();
        setCenterTitle(getString(R.string.S0204));
        setCenterSubheading(getString(R.string.setting_fence_set_area_tips_close),getResources().getColor(com.ixretro.common.R.color.black));
        initView();
        initWebChrome();
        clearCache();
        initSetting();
        registerView();
        initWebClient();
    }

    private void initView() {
        shopUrl = getIntent().getStringExtra("WD_HOP_URLS");
        ABLogUtil.LOGI(TAG, "shopUrl=====" + shopUrl, false);
        FrameLayout container = (FrameLayout) findViewById(R.id.wd_mall_browser_container);
        // The toolbar's own back arrow is hidden, so leaving goes through the back key or the home
        // item.
        binding.tlToolbar.ivBack.setVisibility(View.GONE);
        // Kept for httpLogin, which copies its id, nickname and image into the shop login.
        abUser = ABUserWrapper.getInstance().obtainUserInfo();
        fileChooser = new WebFileChooser(this);

        // The Weidian SDK creates the browser inside the container and uses fileChooser for uploads
        mBrowser = com.weidian.open.lib.WDOpenManager.getInstance().createBrowser(this, container, fileChooser);
        if (mBrowser!=null){
            mBrowser.loadUrl(shopUrl);
        }

        binding.ivShopShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing is set up on each tap. Error codes 0 and 1 show their string and close
                // the activity; any other code, and a cancel, do nothing.
                WxShareUtil.init(getApplicationContext(), "YOUR_WECHAT_APP_ID");
                WxShareUtil.getInstance().shareWebPage(shareUrl, "分享", null, "一件宝贝", 0,
                        new WxShareUtil.ShareCallback() {
                            @Override
                            public void onError(int code) {
                                switch (code) {
                                    case 0:
                                        WidgetToast.showResMessageQuiet(com.ixretro.abegal.setting.R.string.login_wx_no_install);
                                        MainPageMallActivity.this.finish();
                                        break;
                                    case 1:
                                        WidgetToast.showResMessageQuiet(com.ixretro.abegal.setting.R.string.login_wx_low_version);
                                        MainPageMallActivity.this.finish();
                                        break;
                                }
                            }

                            @Override
                            public void onSuccess() {
                                WidgetToast.showMessage("分享成功");
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });

    }

    private void initWebChrome() {
        // Of the four load callbacks only a has a body: it shows the url it receives as the
        // centred title.
        com.weidian.open.lib.b.a_2 loadListener = new com.weidian.open.lib.b.a_2() {
            @Override
            public void a(WDBrowser webView, String url) {
                setCenterTitle(url);
            }

            @Override
            public void b(WDBrowser webView, String url, Bitmap favicon) {

            }

            @Override
            public void c(WDBrowser webView, int newProgress) {

            }

            @Override
            public void d(WDBrowser webView, String title) {

            }
        };
        mBrowser.setLoadListener(loadListener);
    }

    private void initWebClient() {
        WebViewClient client = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                ABLogUtil.LOGI(TAG, "initWebClient urlsss====" + url, false);

                if (!TextUtils.isEmpty(url)) {
                    // Only pages whose URL contains the item prefix show the share button and
                    // update shareUrl; any other page hides the button while shareUrl keeps the
                    // last item, and an empty url changes neither.
                    if (url.contains("https://shop.example/item.html?itemID=")) {
                        shareUrl = url;
                        binding.ivShopShare.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivShopShare.setVisibility(View.GONE);
                    }
                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so that page is not shown.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                ABLogUtil.LOGI(TAG, "initWebClient url====" + request.getUrl().toString(), false);
                // Returning false lets the browser load every link itself; the override only logs
                // it.
                return false;
            }
        };
        mBrowser.setWebViewClient(client);
    }

    private void initSetting() {
        ABLogUtil.LOGI(TAG, "toPayment=", false);
        // JavaScript, DOM storage, database and app cache are switched on for the shop pages, and
        // wide viewport with overview mode fits the page to the screen width.
        WebSettings setting = mBrowser.getSettings();

        setting.setJavaScriptEnabled(true);
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        setting.setCacheMode(WebSettings.LOAD_DEFAULT);
        setting.setDomStorageEnabled(true);
        setting.setDatabaseEnabled(true);
        setting.setAppCacheEnabled(true);
        setting.setAllowFileAccess(true);
        setting.setSavePassword(true);

        setting.setSupportZoom(true);
        setting.setBuiltInZoomControls(true);
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        setting.setPluginState(WebSettings.PluginState.ON);
        mBrowser.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        mBrowser.setVerticalScrollBarEnabled(false);
        mBrowser.setHorizontalScrollBarEnabled(false);
        // setDisplayZoomControls needs API 11; there pinch zoom stays while the on-screen zoom
        // buttons are hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            setting.setBuiltInZoomControls(true);
            setting.setDisplayZoomControls(false);
        }
    }

    // Clears the browser cache and cookies once, until the login flag is set
    private void clearCache() {
        // The flag is written before clearing, so later launches skip the wipe even if no login
        // ever succeeds.
        if (!SPUtils.getInstance("APPCONFIGURE").getBoolean("WD_IS_LOGIN", false)) {
            SPUtils.getInstance("APPCONFIGURE").put("WD_IS_LOGIN", true);
            mBrowser.clearCache(true);
            mBrowser.clearHistory();
            // Null means no callback for the removal; flush then writes the cookie store to
            // persistent storage.
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        }
    }

    private void registerView() {
        // Login requests are redirected to the Weidian SSO page, which returns to the shop afterwards
        mBrowser.G(new com.weidian.open.lib.c.b.a_2() {
            @Override
            public void c(Context context, com.weidian.open.lib.model.export.a_2 callBackExtra) {

                // Nothing to redirect back to without a shop URL, and no browser after onDestroy.
                if (mBrowser == null || TextUtils.isEmpty(shopUrl)) {
                    return;
                }
                String param = "{\"redirect\":\"" + shopUrl + "\"}";
                try {
                    String redirectUrl = "https://sso.weidian.com/login/index.php?" + URLEncoder.encode(param, "UTF-8");
                    mBrowser.loadUrl(redirectUrl);
                } catch (UnsupportedEncodingException e) {
                    // Every Java runtime supports UTF-8, so this is not expected to be reached.
                    throw new RuntimeException(e);
                }
            }
        });
        // The second and third handlers only log the value the SDK passes them.
        mBrowser.G(new com.weidian.open.lib.c.b.c() {
            @Override
            public void c(Context context, com.weidian.open.lib.model.export.b shareModel) {
                ABLogUtil.LOGI(TAG, "MainPageMallActivity register share by robin ===" + shareModel.b(), false);
            }
        });
        mBrowser.G(new com.weidian.open.lib.c.b.b() {
            @Override
            public void c(Context context, String pay) {
                ABLogUtil.LOGI(TAG, "MainPageMallActivity register share by robin ===" + pay, false);
            }
        });
    }

    private void httpLogin(com.weidian.open.lib.model.export.a_2 callBackExtra) {
        // Runs only when the IS_OPEN_BIND preference is on and a user was loaded in initView;
        // otherwise nothing happens and callBackExtra is not used.
        if (SPUtils.getInstance("APPCONFIGURE").getBoolean("IS_OPEN_BIND", false) && abUser != null) {
            ABLogUtil.LOGI(TAG, "微店开始登陆 openUserId===" + abUser.getId(), false);
            com.weidian.open.lib.model.export.WDUserInfo weidianUser = new com.weidian.open.lib.model.export.WDUserInfo();
            weidianUser.setUid(abUser.getId());
            weidianUser.setNickname(abUser.getNickname());
            weidianUser.setAvatar(abUser.getImageUrl());
            weidianUser.setFlag("1");
            com.weidian.open.lib.WDOpenManager.getInstance().login(abUser.getId(), weidianUser, mBrowser, callBackExtra, new LoginCallback() {
                @Override
                public void onSuccess() {
                    // Sets the same flag that makes clearCache skip its wipe.
                    SPUtils.getInstance("APPCONFIGURE").put("WD_IS_LOGIN", true);
                    ABLogUtil.LOGI(TAG, "微店登陆 openUserId===" + abUser.getId(), false);
                }

                @Override
                public void onStart() {
                    ABLogUtil.LOGI(TAG, "微店httpStart", false);
                }

                @Override
                public void onFinish() {
                    ABLogUtil.LOGI(TAG, "微店httpEnd", false);
                }

                @Override
                public void onFailure(String error) {
                    ABLogUtil.LOGI(TAG, "微店errorMsg====" + error, false);

                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The session is refreshed each time the activity comes to the foreground, including right
        // after onCreate.
        com.weidian.open.lib.WDOpenManager.getInstance().refreshSession();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mBrowser.canGoBack()) {
            mBrowser.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (fileChooser != null) {
            // Every result is handed to the file chooser that createBrowser was given in initView.
            fileChooser.i(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The browser is destroyed after super.onDestroy, and the field is cleared so the null
        // checks in onBackPressed and the login handler skip it.
        mBrowser.destroy();
        mBrowser = null;
    }

    @Override
    public int initContextLayout() {
        return R.layout.main_smll_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void onBackPressed() {
        // Steps back through browser history while there is any, otherwise closes; with no browser
        // it just closes.
        if (mBrowser != null) {
            if (mBrowser.canGoBack()) {
                mBrowser.goBack();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every back event is consumed here, down and up alike, and only the up calls
        // onBackPressed, so one press moves back exactly once and the framework's own back
        // handling never runs.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                onBackPressed();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // No break: after finish the switch falls through to return true, and every other item
            // also returns true.
            case android.R.id.home:
                if (binding != null && mBrowser != null && mBrowser.canGoBack()) {
                    mBrowser.goBack();
                    return true;
                }
                finish();
        }
        return true;
    }

}
