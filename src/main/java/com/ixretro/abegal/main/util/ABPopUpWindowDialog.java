/*
 * Shows a full-screen, transparent dialog that hosts a web page and connects that page to the app.
 * onCreateView loads an http/https URL when one is given; otherwise it starts a bundle version
 * check and loads the local index.html, or a remote page when no bundle is on disk. The observer
 * set up in onCreate downloads a newer bundle when the server reports one. The page calls back
 * through WebJsBridge, exposed as "injectedAndroid", and replies go back through postWebViewJs. A
 * 5-second interval closes the dialog unless the page turns page_auto_close off.
 */
package com.ixretro.abegal.main.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel;
import com.ixretro.abegal.setting.ui.model.EnterPageBean;
import com.ixretro.abegal.setting.ui.model.GrpcWebBean;
import com.ixretro.abegal.setting.ui.model.IotErrorCode;
import com.ixretro.abegal.setting.ui.model.PageDeviceUserInfoBean;
import com.ixretro.abegal.setting.ui.model.SettingPageInfoBean;
import com.ixretro.abegal.setting.ui.viewmodel.SettingViewModel;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABPackageInfoUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.service.IRefreshDeviceService;
import com.ixretro.core.widget.dialog.ABDialogFragment;
import com.ixretro.database.data.ABUser;
import com.ixretro.database.data.H5VersionInfoBean;
import com.ixretro.database.data.main.DeviceConfBean;
import com.ixretro.database.data.main.UpdateH5PackageInfoBean;
import com.ixretro.database.data.setting.ABSettingWebStorageBean;
import com.ixretro.database.data.setting.IotWebBean;
import com.ixretro.database.data.setting.WebUrlTypeInfo;
import com.ixretro.database.data.user.ABSimCard;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.database.wrapper.ABSettingStorageWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_grpcapi.CallRes;
import com.ixretro.lib_grpcapi.H5VersionReq;
import com.ixretro.lib_tocolink.LinkEventAdapter;
import com.ixretro.lib_tocolink.TocoLinkManager;
import com.zhy.http.okhttp.OkHttpUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description 自动处理弹窗Dialog
 */
public class ABPopUpWindowDialog extends ABDialogFragment {
    private static final String TAG = "ABPopUpWindowDialog";
    /**
     * Bundle type index: WebUrlTypeInfo.getValue maps it to the bundle directory under the files
     * dir. It is also checked against the server's h5Type and is the default type for windows the
     * page opens.
     */
    int webViewUrlIndex;
    /**
     * Device id sent to the page as other.deviceid and passed as SETTING_DEVICE_ID to the
     * activities the bridge opens.
     */
    private long mCsDid;
    /**
     * Passed with the local bundle version to obtainUpdateH5Package.
     */
    String deviceType;
    /**
     * Governs two things in onStart: closing on an outside touch, and whether the back key is
     * consumed (it is consumed when this is false).
     */
    private boolean mIsCanceledOnTouchOutside;
    /**
     * Set only by the full constructor; onCreateView reads its files directory to find the local
     * bundle.
     */
    Context mContext;
    /**
     * JSON read as an OpenInfoBean in pageInfo; only its inner openInfo is copied into the page
     * info.
     */
    private String settingOpenInfo;
    /**
     * Read once in onCreate; its id scopes the storage reads, writes and deletes done by the
     * bridge.
     */
    private ABUser abUser;
    private String webViewUrlName;
    private String mDeviceInfo;
    WebView webView;
    /**
     * Message id of the latest tcd_tlink_w2a_send. Each send overwrites it, so onRecvMsgCallBack's
     * id check only matches the most recent send.
     */
    private int iotMsgId;
    /**
     * Starts true, so the interval timer closes the dialog at its first tick unless the page sets
     * page_auto_close to false before then.
     */
    private boolean pageAutoClose = true;
    /**
     * Disposed in onDestroyView, so the timer stops calling dismiss once the view is gone.
     */
    private Disposable autoCloseDisposable;
    /**
     * Passed unchanged to the page as other.webPageData.
     */
    private String webPageData;

    /**
     * The system recreates the dialog through this constructor, without the view model and page
     * data the caller hands in, so onCreate closes it.
     */
    public ABPopUpWindowDialog() {
    }

    /**
     * The only constructor that supplies the view model, URL and page data. They are held in plain
     * fields and never written to a Bundle, so a recreated instance does not have them.
     */
    public ABPopUpWindowDialog(Context context,
                               boolean mIsCanceledOnTouchOutside,
                               String extension,
                               long csDid,
                               String webViewUrlName,
                               String deviceInfo,
                               int webViewUrlIndex,
                               MainViewModel viewModel,
                               String wfUrl,
                               String deviceType,
                               String webPageData) {
        this.mContext = context;
        this.mIsCanceledOnTouchOutside = mIsCanceledOnTouchOutside;
        this.settingOpenInfo = extension;
        this.mCsDid = csDid;
        this.webViewUrlName = webViewUrlName;
        this.mDeviceInfo = deviceInfo;
        this.webViewUrlIndex = webViewUrlIndex;
        this.viewModel = viewModel;
        // Checked in onCreateView: text containing "http:" or "https:" is loaded directly;
        // anything else, including null, leads to the local bundle.
        mUrl = wfUrl;
        this.deviceType = deviceType;
        this.webPageData = webPageData;
    }

    /**
     * Checked in onCreate; when it is null, the dialog closes before any observer is registered.
     */
    private MainViewModel viewModel;
    String mUrl;

    /**
     * On API 28 and later, lets the window draw into short-edge display cutouts and lays content
     * out behind the status bar. On older versions, or with a null window, it does nothing.
     */
    public static void adjustFullScreen(Window window) {
        if (window == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * Reads the bundle's version.txt and asks the view model whether a newer bundle exists. The
     * answer arrives through the getUpdateH5PackageInfo observer set up in onCreate, not as a
     * return value.
     */
    private void checkUpdateH5Package() {

        // Example: with a type value "abc", this is <filesDir>/abc, and the version file is
        // <filesDir>/abc/version.txt.
        String webPathFileDir = Utils.getApp().getFilesDir().getAbsolutePath() + "/" + WebUrlTypeInfo.getValue(webViewUrlIndex);
        File version = new File(webPathFileDir + "/version.txt");
        // With no version file, one is seeded with curVersion 1 for this type, so a device without
        // a bundle reports version 1.
        if (!version.exists()) {
            H5VersionInfoBean h5VersionInfoBean = new H5VersionInfoBean();
            h5VersionInfoBean.setCurVersion(1);
            h5VersionInfoBean.setH5Type(webViewUrlIndex);
            String h5VerString = ABGsonUtil.gsonString(h5VersionInfoBean);
            ABFileUtil.createFile(webPathFileDir, "/version.txt", h5VerString);
        }
        // Reads the file even when it was just created, so the seeded version 1 is what gets sent
        // in that case.
        String h5VerLocal = ABFileUtil.getFileContent(version);
        H5VersionInfoBean h5VersionInfoBean = ABGsonUtil.gsonToBean(h5VerLocal, H5VersionInfoBean.class);
        // If the content cannot be parsed into a bean, no update request is sent and the current
        // load goes ahead without a check.
        if (h5VersionInfoBean != null) {
            H5VersionReq.Version.VersionBuilder builder = H5VersionReq.Version.newBuilder();
            builder.setCurVersion2(h5VersionInfoBean.getCurVersion());
            builder.setH5Type2(h5VersionInfoBean.getH5Type());
            viewModel.obtainUpdateH5Package(deviceType, builder);
        }
    }

    private void initSetting(WebView webView) {
        WebSettings webSetting = webView.getSettings();

        webSetting.setJavaScriptEnabled(true);

        //设置js能够打开网页
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);

        //设置WebView属性
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT); //设置自动加载，好像是系统的WebView一样。


        //启用 webStorage, Database 缓存,
        webSetting.setDomStorageEnabled(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setAppCacheEnabled(true);
        webSetting.setAllowFileAccess(true);

        webSetting.setDefaultTextEncodingName("UTF-8");

        //禁止file协议页面跨源访问
        webSetting.setAllowFileAccessFromFileURLs(false);
        webSetting.setAllowUniversalAccessFromFileURLs(false);

        //密码自动完成功能
        webSetting.setSavePassword(true);

        /*
         * 页面缩放
         * */
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        // The page is laid out at its own viewport width and then scaled to fit the dialog.
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);

        //插件是否开启
        webSetting.setPluginState(WebSettings.PluginState.ON);
        //去除滚动条
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);

        // Pinch zoom stays available through the built-in controls, while the on-screen zoom
        // buttons stay hidden.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
            webSetting.setBuiltInZoomControls(true);
            webSetting.setDisplayZoomControls(false);
        }

    }

    /***
     * javascript的执行需要在主线程中，所以通过webView的post方法调用
     */
    private void postWebViewJs(final String param) {
        // The argument must be a complete call expression, for example
        // tcd_grpc_a2w_send_result({...}). It becomes
        // javascript:window.injectedAndroid.tcd_grpc_a2w_send_result({...}), so the page must
        // define that function on the same object name.
        webView.post(() -> {
            String call = "javascript:window.injectedAndroid." + param;
            // A null callback means the value the script returns is ignored.
            webView.evaluateJavascript(call, null);
        });
    }

    /**
     * Called from the timer, the bridge and onCreate. Any exception from the fragment's own
     * dismiss is printed and swallowed, so callers do not guard it.
     */
    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The timer is disposed before the view is torn down, so the consumer no longer calls dismiss
     * after this point.
     */
    @Override
    public void onDestroyView() {
        if (autoCloseDisposable != null) {
            autoCloseDisposable.dispose();
            autoCloseDisposable = null;
        }
        super.onDestroyView();
    }

    /**
     * 可用于在DialogFragment类被创建时进行初始化工作
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A system-recreated instance comes through the no-argument constructor with no view model
        // or page data, so it closes at once and skips the observer setup.
        if (viewModel == null) {
            dismiss();
            return;
        }
        //这里对style进行了修改
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FeedBackDialog);
        abUser = ABUserWrapper.getInstance().obtainUserInfo();
        // Bound to this fragment's lifecycle. Only the first entry in versions is used. It is
        // downloaded only when its h5Type matches this dialog's index and latestVersion is above
        // 1, the seeded value. Example: type matches and latestVersion is 3, so the zip is fetched
        // and the new version text becomes curVersion 3 with this type.
        viewModel.getUpdateH5PackageInfo().observe(this, updateH5PackageInfoBean -> {
            if (updateH5PackageInfoBean != null) {
                List<UpdateH5PackageInfoBean.VersionInfo> versions = updateH5PackageInfoBean.getVersions();
                if (versions != null && versions.size() > 0) {
                    ABLogUtil.LOGE(TAG, "开始进行下载", false, false);
                    UpdateH5PackageInfoBean.VersionInfo versionInfo = versions.get(0);
                    String downloadUrl = versionInfo.getDownloadUrl();
                    if (versionInfo.getH5Type() == webViewUrlIndex && versionInfo.getLatestVersion() > 1) {
                        // Paths for type value "abc": the directory is <filesDir>/abc,
                        // webPathH5Zip is "abc.zip", and webPathVersionTxt holds the relative zip
                        // path "abc/abc.zip".
                        String webPathFileDir = new File(Utils.getApp().getFilesDir(), WebUrlTypeInfo.getValue(webViewUrlIndex)).getPath();
                        String webPathH5Zip = WebUrlTypeInfo.getValue(webViewUrlIndex) + ".zip";
                        String webPathVersionTxt = WebUrlTypeInfo.getValue(webViewUrlIndex) + "/" + WebUrlTypeInfo.getValue(webViewUrlIndex) + ".zip";
                        H5VersionInfoBean h5VersionInfoBean = new H5VersionInfoBean();
                        h5VersionInfoBean.setCurVersion(versionInfo.getLatestVersion());
                        h5VersionInfoBean.setH5Type(webViewUrlIndex);
                        String h5VerString = ABGsonUtil.gsonString(h5VersionInfoBean);
                        String filesDir = Utils.getApp().getFilesDir().getAbsolutePath();
                        // The download runs through OkHttpUtils. The directory, zip names, files
                        // dir and the new version.txt content are all handed to
                        // WebPackageDownloadCallback.
                        OkHttpUtils.get().url(downloadUrl).build().execute(new WebPackageDownloadCallback(this, webPathFileDir, webPathH5Zip, filesDir, "/version.txt", h5VerString, webPathVersionTxt));
                    }
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The layout must contain wv_ab_content. Every later step here, including the bridge and
        // the timer, works on that view.
        View view = inflater.inflate(R.layout.main_pop_up_window_dialog, container, false);
        webView = view.findViewById(R.id.wv_ab_content);

        initSetting(webView);

        //谷歌安全策略的问题 5.0以上要开启，要不然不显示https的网页，此安全策略关乎到JS代码能否执行
        if (android.os.Build.VERSION.SDK_INT > 21) {
            // 兼容模式：仅允许被动混合内容
            webView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // 添加js交互接口类，并起别名 injectedAndroid
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setBlockNetworkLoads(false);
        // This name must match the window.injectedAndroid prefix that postWebViewJs builds, or
        // replies to the page are never delivered.
        webView.addJavascriptInterface(new WebJsBridge(), "injectedAndroid");

        // A transparent colour plus an alpha of 0 on the background drawable let the dialog show
        // the page as an overlay over the screen behind it.
        webView.setBackgroundColor(Color.TRANSPARENT);

        Drawable background = webView.getBackground();
        background.setAlpha(0);

        // The check is a substring test anywhere in the text, so a URL with "https:" in its query
        // also loads directly. Null, empty or other text falls through to the bundle logic.
        if (!TextUtils.isEmpty(mUrl) && (mUrl.contains("http:") || mUrl.contains("https:"))) {
            webView.loadUrl(mUrl);
        } else {
            //先检查H5包的版本，然后判断加载哪个版本。本地还是网页

            checkUpdateH5Package();
            // The version check just above is asynchronous, so this load uses whatever bundle is
            // already on disk; a bundle it downloads does not affect this load.
            String filesDir = mContext.getFilesDir().getAbsolutePath();
            String path = filesDir + "/" + WebUrlTypeInfo.getValue(webViewUrlIndex) + "/index.html";
            File indexHtml = new File(path);
            if (indexHtml.exists()) {
                String url = "file://" + path + "#/home";
                ABLogUtil.LOGE(TAG, "文件路径地址：" + url, false, false);
                webView.loadUrl(url);
            } else if (!TextUtils.isEmpty(WebUrlTypeInfo.getValue(webViewUrlIndex))) {
                String webViewUrl = ABConstant.getWebViewUrl(WebUrlTypeInfo.getValue(webViewUrlIndex));
                webView.loadUrl(webViewUrl);
            }

        }
        // The first tick comes after 5 seconds and then every 5 seconds. The dialog closes at the
        // first tick where pageAutoClose is true, so the page can keep it open by clearing the
        // flag, then close it by setting the flag again.
        autoCloseDisposable = Observable.interval(5, TimeUnit.SECONDS)
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (pageAutoClose) {
                            ABPopUpWindowDialog.this.dismiss();
                        }
                    }
                });
        return view;

    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start. The window is resized to the full screen with a transparent
        // background each time the dialog becomes visible.
        Window window = getDialog().getWindow();
        int height = ScreenUtils.getScreenHeight();
        int width = ScreenUtils.getScreenWidth();
        window.setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().setLayout(width, height);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().setCanceledOnTouchOutside(mIsCanceledOnTouchOutside);
        // Hides both the status and navigation bars. Immersive mode brings them back only while
        // the user swipes, then hides them again.
        getDialog().getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE);

        // adjustFullScreen checks the API level itself; it also resets the decor flags to stable
        // and fullscreen layout after the flags above.
        if (Build.VERSION.SDK_INT >= 28) {
            adjustFullScreen(window);
        }

        // When outside-touch cancel is off, the back key is consumed so the dialog can only close
        // through the page, the bridge or the timer. Otherwise it returns false and the default
        // back handling cancels the dialog.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                //拦截onBack事件
                if (!mIsCanceledOnTouchOutside) {
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * Uses showNow, so the fragment transaction runs before show returns instead of being queued.
     */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.showNow(manager, tag);
    }

    /**
     * Methods the page calls as window.injectedAndroid.<name>(param). Most take a JSON string and
     * do nothing when it is empty. The ones that return a value give the page a JSON string
     * directly.
     */
    class WebJsBridge {

        /***
         * 获取H5参数
         */
        @JavascriptInterface
        public String pageInfo() {
            // Defaults to true when the flag was never stored. The page is told it is on a beta
            // server only when this flag is false.
            boolean serviceStatus = SPUtils.getInstance("APPCONFIGURE").getBoolean("SERVICE_STATUS", true);

            SettingPageInfoBean settingPageInfoBean = new SettingPageInfoBean();
            SettingPageInfoBean.PageInfoBean pageInfoBean = new SettingPageInfoBean.PageInfoBean();
            // The language code comes from the LCODE string resource, so it follows the app's
            // current locale resources.
            pageInfoBean.setLanguage(getString(R.string.LCODE));
            pageInfoBean.setDark(false);
            pageInfoBean.setDark(false);

            SettingPageInfoBean.AppInfoBean appInfoBean = new SettingPageInfoBean.AppInfoBean();
            appInfoBean.setSupport_pids(new byte[]{1, 2, 3, 4, 5, 6, 7, 8, 9});
            appInfoBean.setSupport_cids(new byte[]{1, 2, 11, 12, 13, 14, 21, 22, 23, 24, 31, 32, 33, 34, 35, 41, 42, 51, 52, 61, 62, 63, 71, 72, 81, 86,});
            appInfoBean.setSupport_pageInfoKeys(new byte[]{1, 2});
            // The refresh and enter lists hold the same numbers that tcd_page_w2a_refresh_data
            // handles (1, 4) and tcd_page_w2a_enterPage handles (1, 3, 4; it also takes 0). A
            // change on one side needs the same change on the other.
            appInfoBean.setSupport_refreshIndexs(new byte[]{1, 4});
            appInfoBean.setSupport_enterIndexs(new byte[]{1, 3, 4});
            appInfoBean.setIs_beta_server(!serviceStatus);
            appInfoBean.setBundleId(ABPackageInfoUtil.getPackageName());
            appInfoBean.setSupport_grpcSendKeys(new byte[]{1});

            SettingPageInfoBean.OpenInfoBean openInfo = null;
            // An empty or unparsable settingOpenInfo leaves openInfo unset in the returned JSON
            // instead of failing.
            if (!TextUtils.isEmpty(settingOpenInfo)) {
                openInfo = ABGsonUtil.gsonToBean(settingOpenInfo, SettingPageInfoBean.OpenInfoBean.class);
            }

            SettingPageInfoBean.OtherBean other = new SettingPageInfoBean.OtherBean();

            other.setDeviceid(mCsDid);
            other.setWebPageName(webViewUrlName);
            other.setWebPageData(webPageData);
            settingPageInfoBean.setPageInfo(pageInfoBean);
            settingPageInfoBean.setAppInfo(appInfoBean);
            if (openInfo != null) {
                settingPageInfoBean.setOpenInfo(openInfo.getOpenInfo());
            }
            settingPageInfoBean.setOther(other);

            // The result is returned synchronously as the JavaScript return value of pageInfo().
            Gson gson = new GsonBuilder().create();
            return gson.toJson(settingPageInfoBean);
        }

        /**
         * The parameter is ignored; this and closeWindowCurrent both just close this dialog.
         */
        @JavascriptInterface
        public void tcd_app_w2a_closeWindowAll(String param) { //关闭主窗口和所有子窗口
            ABPopUpWindowDialog.this.dismiss();
        }

        @JavascriptInterface
        public void tcd_app_w2a_closeWindowCurrent(String param) { //关闭当前窗口
            ABPopUpWindowDialog.this.dismiss();
        }

        /**
         * Expects {"url":"..."}; a non-empty url is opened with an ACTION_VIEW intent.
         */
        @JavascriptInterface
        public void tcd_app_w2a_openUrlInBrowser(String param) {
            if (!TextUtils.isEmpty(param)) {
                try {
                    JSONObject jsonObject = new JSONObject(param);
                    // This is a substring test on the raw text. If "url" appears but is not a key,
                    // getString throws JSONException, which is caught, and nothing opens.
                    if (param.contains("url")) {
                        if (!TextUtils.isEmpty(jsonObject.getString("url"))) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(jsonObject.getString("url")));
                            startActivity(intent);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Opens the settings web activity, passing the raw param on as its open info along with
         * this dialog's device id and device info. Nothing opens when the param is empty or does
         * not parse.
         */
        @JavascriptInterface
        public void tcd_app_w2a_openUrlInWindow(String param) {
            SettingPageInfoBean.OpenInfoBean openInfo = null;
            if (!TextUtils.isEmpty(param)) {
                if (!TextUtils.isEmpty(param)) {
                    openInfo = ABGsonUtil.gsonToBean(param, SettingPageInfoBean.OpenInfoBean.class);
                }
                if (openInfo != null) {
                    ABLogUtil.LOGI(TAG, "tcd_app_w2a_openUrlInWindow index====" + webViewUrlIndex + "   WebAppType===" + openInfo.getWebAppType(), false);
                    // A webAppType of 0 inherits this dialog's index. Example: with index 5, a
                    // type of 0 opens type 5, while a type of 7 opens type 7.
                    ARouter.getInstance()
                            .build("/setting/ABWebSettingViewActivity")
                            .withLong("SETTING_DEVICE_ID", mCsDid)
                            .withString("SETTING_OPEN_INFO", param)
                            .withString("SETTING_DEVICE_INFO", mDeviceInfo)
                            .withInt("ABWEBVIEW_URL_INDEX", openInfo.getWebAppType() == 0 ? webViewUrlIndex : openInfo.getWebAppType())
                            .withString("ABWEBVIEW_URL", openInfo.getUrl())
                            .navigation();
                }
            }
        }

        /**
         * Only the page_auto_close property is handled; other names are ignored. Example:
         * {"proName":"page_auto_close","value":false} stops the timer from closing the dialog.
         */
        @RequiresApi(api = Build.VERSION_CODES.O)
        @JavascriptInterface
        public void tcd_app_w2a_set_property(String param) {
            if (!TextUtils.isEmpty(param)) {
                try {
                    JSONObject jsonObject = new JSONObject(param);
                    if (param.contains("proName")) {
                        if (!TextUtils.isEmpty(jsonObject.getString("proName"))) {
                            String proName = jsonObject.getString("proName");
                            switch (proName) {
                                case "page_auto_close":
                                    // If "value" is missing or not a boolean, the exception is
                                    // caught and pageAutoClose keeps its old value.
                                    boolean valueInfo = jsonObject.getBoolean("value");
                                    pageAutoClose = valueInfo;
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Looks up a stored entry by keyName for the current user and returns it as JSON. When
         * nothing is stored, the request itself is echoed back. Empty or unparsable input returns
         * "".
         */
        @JavascriptInterface
        public String tcd_dbs_w2a_read(String param) {
            String result = "";
            if (!TextUtils.isEmpty(param)) {
                ABSettingWebStorageBean settingWebStorageBean = ABGsonUtil.gsonToBean(param, ABSettingWebStorageBean.class);
                if (settingWebStorageBean != null) {
                    String keyName = settingWebStorageBean.getKeyName();
                    // Storage is scoped per user by abUser's id, so the same key gives different
                    // values for different accounts.
                    ABSettingWebStorageBean abSettingWebStorageBean = ABSettingStorageWrapper.getInstance().obtainStorageByKeyNoSync(keyName, abUser.getId());
                    if (abSettingWebStorageBean != null) {
                        result = ABGsonUtil.gsonString(abSettingWebStorageBean);
                    } else {
                        result = ABGsonUtil.gsonString(settingWebStorageBean);
                    }
                }
            }
            return result;
        }

        /**
         * A non-empty value inserts the entry under the current user's id. An empty value deletes
         * that key for the user, so writing "" acts as a removal.
         */
        @JavascriptInterface
        public void tcd_dbs_w2a_write(String param) {
            if (!TextUtils.isEmpty(param)) {
                ABSettingStorageWrapper.getInstance().obtainAllStorageThread();
                ABSettingWebStorageBean settingWebStorageBean = ABGsonUtil.gsonToBean(param, ABSettingWebStorageBean.class);
                if (settingWebStorageBean != null) {
                    if (!TextUtils.isEmpty(settingWebStorageBean.getValue())) {
                        settingWebStorageBean.setUserId(abUser.getId());
                        settingWebStorageBean.setKeyName(settingWebStorageBean.getKeyName());
                        ABSettingStorageWrapper.getInstance().insertStorageInfo(settingWebStorageBean);
                    } else {
                        ABSettingStorageWrapper.getInstance().deleteStorageByKey(settingWebStorageBean.getKeyName(), abUser.getId());
                    }
                }
            }
        }

        /**
         * Forwards a gRPC call from the page to the view model. The page's msgid is captured and
         * echoed in the reply, so the page can match each result to its request.
         */
        @JavascriptInterface
        public void tcd_gprc_w2a_send(String param) {
            if (!TextUtils.isEmpty(param)) {
                GrpcWebBean grpcWebBean = ABGsonUtil.gsonToBean(param, GrpcWebBean.class);
                if (grpcWebBean != null) {
                    final long msgId = grpcWebBean.getMsgid();
                    GrpcWebBean.GrpcDataBean grpcDataBean = grpcWebBean.getData();
                    ABLogUtil.LOGI(TAG, "GrpcWebBean.GrpcDataBean=====：" + param, false);
                    if (grpcDataBean != null) {
                        viewModel.sendCallReq(grpcDataBean.getMethod(), grpcDataBean.getBody(), grpcDataBean.getPath(), getChildFragmentManager(), new SettingViewModel.InterCallRes() {
                            @RequiresApi(api = Build.VERSION_CODES.O)
                            @Override
                            public void callResCallBack(CallRes callRes) {
                                // A null result sends no reply, so the page gets no callback for
                                // that msgid.
                                if (callRes != null) {
                                    webView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            GrpcWebBean grpcWebBean = new GrpcWebBean();
                                            grpcWebBean.setMsgid(msgId);
                                            GrpcWebBean.GrpcDataBean grpcDataBean = new GrpcWebBean.GrpcDataBean();
                                            grpcDataBean.setMethod(callRes.getMethod());
                                            // The response bytes are sent as Base64. The DEFAULT
                                            // flag adds line breaks, which Gson escapes inside the
                                            // JSON string.
                                            grpcDataBean.setBody(Base64.encodeToString(callRes.getBody().toByteArray(), Base64.DEFAULT));
                                            grpcWebBean.setData(grpcDataBean);
                                            String s = ABGsonUtil.gsonString(grpcWebBean);
                                            // The JSON object text becomes the literal argument of
                                            // the page's tcd_grpc_a2w_send_result function.
                                            postWebViewJs("tcd_grpc_a2w_send_result(" + s + ")");
                                        }
                                    });
                                }
                            }
                        });
                    }


                }
            }
        }

        /**
         * Routes by enterIndex: 0 and 1 open the device update page, 3 opens region play with the
         * device id, and 4 opens the mall page. Other values do nothing. Cases 0, 1 and 3 also
         * need mDeviceInfo to be non-empty.
         */
        @JavascriptInterface
        public void tcd_page_w2a_enterPage(String param) {
            if (!TextUtils.isEmpty(param)) {
                EnterPageBean enterPageBean = ABGsonUtil.gsonToBean(param, EnterPageBean.class);
                if (enterPageBean != null) {
                    EnterPageBean.EnterInfoData enterInfoData = enterPageBean.getEnterInfo();
                    if (enterInfoData != null) {
                        switch (enterInfoData.getEnterIndex()) {
                            case 0:
                            case 1:
                                if (!TextUtils.isEmpty(mDeviceInfo)) {
                                    ARouter.getInstance()
                                            .build("/setting/ABSettingNewUpdateDeviceActivity")
                                            .withString("SETTING_DEVICE_INFO", mDeviceInfo)
                                            .navigation();
                                }
                                break;
                            case 3:
                                if (!TextUtils.isEmpty(mDeviceInfo)) {
                                    ARouter.getInstance()
                                            .build("/setting/CameraNewRegionPlayActivity")
                                            .withString("SETTING_DEVICE_INFO", mDeviceInfo)
                                            .withLong("SETTING_DEVICE_ID", mCsDid)
                                            .navigation();
                                }
                                break;
                            case 4:
                                String enterURL = enterInfoData.getEnterURL();
                                ABLogUtil.LOGI(TAG, "enterURL======" + enterURL, false);
                                if (!TextUtils.isEmpty(enterURL)) {
                                    // Appends the fixed userid parameter only when it is missing.
                                    // Example: p becomes p?userid=..., and p?x=1 becomes
                                    // p?x=1&userid=...
                                    if (!enterURL.contains("userid=")) {
                                        enterURL = enterURL + (enterURL.contains("?") ? "&" : "?") + "userid=1000000000";
                                    }
                                } else {
                                    // An empty enterURL falls back to the default mall URL, which
                                    // already carries the same userid.
                                    enterURL = "https://weidian.com/?userid=1000000000";
                                }

                                ARouter.getInstance()
                                        .build("/main/activity/MainPageMallActivity")
                                        .withString("WD_HOP_URLS", enterURL)
                                        .withString("WD_HOP_ID", "1000000000")
                                        .navigation();
                                break;
                        }
                    }
                }
            }
        }

        /* 返回请求的设备信息（未指定时返回全部设备）及当前用户信息 */
        @JavascriptInterface
        public String tcd_page_w2a_getPageInfo(String param) {
            // Echoes the request JSON with its device list rebuilt from the local device store.
            // The user block is filled in only when the request contained one. Empty input returns
            // "".
            String result = "";
            if (!TextUtils.isEmpty(param)) {
                PageDeviceUserInfoBean pageDeviceSendBean = ABGsonUtil.gsonToBean(param, PageDeviceUserInfoBean.class);
                ArrayList<PageDeviceUserInfoBean.DeviceInfoData> deviceInfoData = new ArrayList<>();
                PageDeviceUserInfoBean.UserInfoData userInfoData = pageDeviceSendBean.getUserInfo();
                // When deviceInfo is missing from the request, the list stays empty. When it is an
                // empty array, the else branch below returns all devices instead.
                if (pageDeviceSendBean != null && pageDeviceSendBean.getDeviceInfo() != null) {
                    ArrayList<PageDeviceUserInfoBean.DeviceInfoData> deviceInfo = pageDeviceSendBean.getDeviceInfo();
                    // Unknown device ids are skipped silently, so the reply can hold fewer entries
                    // than the request did.
                    if (deviceInfo != null && deviceInfo.size() > 0) {
                        for (PageDeviceUserInfoBean.DeviceInfoData sendBeanDeviceList : deviceInfo) {
                            DeviceNew deviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(sendBeanDeviceList.getDeviceid());
                            if (deviceNew != null) {
                                PageDeviceUserInfoBean.DeviceInfoData deviceInfoDatum = new PageDeviceUserInfoBean.DeviceInfoData();
                                deviceInfoDatum.setDeviceid(deviceNew.getDid());
                                deviceInfoDatum.setDeviceName(deviceNew.getRemark());
                                deviceInfoDatum.setDeviceType(deviceNew.getDevType());
                                deviceInfoDatum.setDeviceTokenName(deviceNew.getDeviceToken());
                                deviceInfoDatum.setDeviceRole(deviceNew.getRole());
                                deviceInfoDatum.setDevicePermission(deviceNew.getPerm());
                                List<String> iccids = new ArrayList<>();
                                // Collects the ICCID of each SIM card on the device, in the
                                // device's own card order.
                                for (ABSimCard simCard : deviceNew.getSimCards()) {
                                    iccids.add(simCard.getIccid());
                                }
                                deviceInfoDatum.setDeviceIccids(iccids);
                                deviceInfoDatum.setDeviceConfigID(deviceNew.getConfigId());
                                deviceInfoDatum.setDeviceConfig2ID(deviceNew.getCustomConfigId());
                                DeviceConfBean deviceConfBean = deviceNew.getDeviceConfBean();
                                if (deviceConfBean != null) {
                                    if (!TextUtils.isEmpty(deviceConfBean.getFirmware_version())) {
                                        deviceInfoDatum.setDeviceFirverCurName(deviceConfBean.getFirmware_version());
                                        if (deviceConfBean.getFirmware_version().contains("-")) {
                                            String[] split = deviceConfBean.getFirmware_version().split("-");
                                            if (split.length > 0) {
                                                deviceInfoDatum.setDeviceFirverCur(versionToNum(split[split.length - 1]));
                                            }
                                        } else {
                                            deviceInfoDatum.setDeviceFirverCur(versionToNum(deviceConfBean.getFirmware_version()));
                                        }
                                    }
                                }
                                deviceInfoData.add(deviceInfoDatum);
                            }
                        }
                    } else {
                        // Same mapping as the branch above, applied to every stored device.
                        List<DeviceNew> deviceNews = ABDeviceNewWrapper.getInstance().obtainAllDeviceNoSync();
                        if (deviceNews != null && !deviceNews.isEmpty()) {
                            for (DeviceNew deviceNew : deviceNews) {
                                if (deviceNew != null) {
                                    PageDeviceUserInfoBean.DeviceInfoData deviceInfoDatum = new PageDeviceUserInfoBean.DeviceInfoData();
                                    deviceInfoDatum.setDeviceid(deviceNew.getDid());
                                    deviceInfoDatum.setDeviceName(deviceNew.getRemark());
                                    deviceInfoDatum.setDeviceType(deviceNew.getDevType());
                                    deviceInfoDatum.setDeviceTokenName(deviceNew.getDeviceToken());
                                    deviceInfoDatum.setDeviceRole(deviceNew.getRole());
                                    deviceInfoDatum.setDevicePermission(deviceNew.getPerm());
                                    List<String> iccids = new ArrayList<>();
                                    for (ABSimCard simCard : deviceNew.getSimCards()) {
                                        iccids.add(simCard.getIccid());
                                    }
                                    deviceInfoDatum.setDeviceIccids(iccids);
                                    deviceInfoDatum.setDeviceConfigID(deviceNew.getConfigId());
                                    deviceInfoDatum.setDeviceConfig2ID(deviceNew.getCustomConfigId());
                                    DeviceConfBean deviceConfBean = deviceNew.getDeviceConfBean();
                                    if (deviceConfBean != null) {
                                        if (!TextUtils.isEmpty(deviceConfBean.getFirmware_version())) {
                                            deviceInfoDatum.setDeviceFirverCurName(deviceConfBean.getFirmware_version());
                                            if (deviceConfBean.getFirmware_version().contains("-")) {
                                                String[] split = deviceConfBean.getFirmware_version().split("-");
                                                if (split.length > 0) {
                                                    deviceInfoDatum.setDeviceFirverCur(versionToNum(split[split.length - 1]));
                                                }
                                            } else {
                                                deviceInfoDatum.setDeviceFirverCur(versionToNum(deviceConfBean.getFirmware_version()));
                                            }
                                        }
                                    }
                                    deviceInfoData.add(deviceInfoDatum);
                                }
                            }
                        }
                    }
                }

                // The user is read fresh here rather than taken from the field, so a change in the
                // stored profile since onCreate is reflected.
                ABUser abUser = ABUserWrapper.getInstance().obtainUserInfo();
                if (userInfoData != null && abUser != null) {
                    userInfoData.setUserNick(abUser.getNickname());
                    userInfoData.setUserImage(abUser.getImageUrl());
                    userInfoData.setUserEmail(abUser.getEmail());
                    userInfoData.setUserid(Long.parseLong(abUser.getId()));
                    userInfoData.setUserPhone(abUser.getMobile());
                    // True only when the stored password field is exactly "1"; any other value, or
                    // an empty one, reports no password.
                    userInfoData.setUserHasPwd(!TextUtils.isEmpty(abUser.getPasswd()) && abUser.getPasswd().equals("1"));
                }
                // The rebuilt list replaces whatever device entries the page sent, so only fields
                // filled in above reach the page.
                pageDeviceSendBean.setDeviceInfo(deviceInfoData);
                pageDeviceSendBean.setUserInfo(userInfoData);
                result = ABGsonUtil.gsonString(pageDeviceSendBean);
            }
            return result;
        }


        /**
         * refreshIndex 1 asks the device service to refresh. 4 does the same and then closes the
         * dialog. Other values, or a missing key, do nothing.
         */
        @JavascriptInterface
        public void tcd_page_w2a_refresh_data(String param) {
            if (!TextUtils.isEmpty(param)) {
                try {
                    JSONObject jsonObject = new JSONObject(param);
                    if (param.contains("refreshIndex")) {
                        int refreshIndex = jsonObject.getInt("refreshIndex");
                        // The service is looked up through ARouter on each call rather than being
                        // held by the dialog.
                        switch (refreshIndex) {
                            case 1:
                                IRefreshDeviceService service = ARouter.getInstance()
                                        .navigation(IRefreshDeviceService.class);
                                service.refreshDevice();
                                break;
                            case 4:
                                IRefreshDeviceService service4 = ARouter.getInstance()
                                        .navigation(IRefreshDeviceService.class);
                                service4.refreshDevice();
                                ABPopUpWindowDialog.this.dismiss();
                                break;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Expects {"data":{...}}. shopURL wins over shopId, and with neither the default mall URL
         * is used. The dialog closes only after navigation; a missing data object throws
         * JSONException, which is caught, so nothing opens and the dialog stays.
         */
        @JavascriptInterface
        public void tcd_shop_w2a_open_wedian(String param) {
            JSONObject data;
            try {
                data = new JSONObject(param).getJSONObject("data");
                String shopURl = "https://weidian.com/?userid=1000000000";
                if (data.has("shopURL")) {
                    shopURl = data.getString("shopURL");
                } else if (data.has("shopId")) {
                    // Example: shopId "42" produces the default mall address with userid=42.
                    shopURl = "https://weidian.com/?userid=" + data.getString("shopId");
                }
                ARouter.getInstance().build("/main/activity/MainPageMallActivity")
                        .withString("WD_HOP_URLS", shopURl).navigation();
                ABPopUpWindowDialog.this.dismiss();
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        /**
         * Sends a raw command to a device over the link manager. The reply comes back
         * asynchronously through mEventMsgInterface, which pushes it to the page.
         */
        @RequiresApi(api = Build.VERSION_CODES.O)
        @JavascriptInterface
        public void tcd_tlink_w2a_send(String param) {
            if (!TextUtils.isEmpty(param)) {
                IotWebBean iotWebBean = ABGsonUtil.gsonToBean(param, IotWebBean.class);
                if (iotWebBean != null) {
                    // Stored in the shared field so the callback can tell whether an answer
                    // belongs to the latest send.
                    iotMsgId = iotWebBean.getMsgid();
                    long deviceId = iotWebBean.getData().getDid();
                    ABLogUtil.LOGI(TAG, "DSFDSFDSFDSFDS", false);
                    // The page sends the command body as Base64; it is decoded to raw bytes before
                    // sending.
                    byte[] body = Base64.decode(iotWebBean.getData().getBody(), Base64.DEFAULT);
                    TocoLinkManager.getInstance().sendRawCmd(deviceId, iotMsgId, body, mEventMsgInterface);
                }
            }
        }
    }

    /**
     * One listener is shared by all sends. After each message it unsubscribes by that message's
     * id, so it does not keep receiving answers for ids already handled.
     */
    LinkEventAdapter mEventMsgInterface = new LinkEventAdapter() {
        @RequiresApi(api = Build.VERSION_CODES.O)
        @Override
        public void onRecvMsgCallBack(long sid, long code, int msgid, byte[] payload, int payLoadSize) {
            IotWebBean iotWebBean = new IotWebBean();
            iotWebBean.setMsgid(msgid);
            // When sid and code are both 0 and the id matches the latest send, the page gets error
            // code 1 and no data. Otherwise the payload is Base64-encoded into data.body, with
            // code placed in data.did.
            if (sid == 0 && code == 0 && msgid == iotMsgId) {
                iotWebBean.setError(IotErrorCode.getIotErrorCode(1));
            } else {
                String string = Base64.encodeToString(payload, Base64.DEFAULT);
                // An empty payload encodes to an empty string, so the reply then carries only the
                // msgid, without data or error.
                if (!TextUtils.isEmpty(string)) {
                    IotWebBean.IotDataBean iotDataBean = new IotWebBean.IotDataBean();
                    iotDataBean.setDid(code);
                    iotDataBean.setBody(string);
                    iotWebBean.setData(iotDataBean);
                }
            }
            String s = ABGsonUtil.gsonString(iotWebBean);

            // Delivered as tcd_tlink_a2w_recv_result(<json>) on the page object.
            postWebViewJs("tcd_tlink_a2w_recv_result(" + s + ")");
            if (mEventMsgInterface != null) {
                TocoLinkManager.getInstance().unsubscribeMessage(msgid, mEventMsgInterface);
            }
        }
    };

    public int versionToNum(String versionInfo) {
        String s = versionInfo;
        String[] versions = s.split("\\.");
        // Strings with fewer than four parts, such as "1.2.3", return 0.
        if (versions.length <= 3) {
            return 0;
        }
        // Parts are shifted and ORed without masking, so a part above 255 spills into the byte
        // above it. A non-numeric part makes Integer.parseInt throw NumberFormatException.
        int ver = (Integer.parseInt(versions[versions.length - 4]) << 24)
                | (Integer.parseInt(versions[versions.length - 3]) << 16)
                | (Integer.parseInt(versions[versions.length - 2]) << 8);
        int last = Integer.parseInt((versions[versions.length - 1]));
        ver |= last;
        return ver;
    }


}
