/*
 * Shows a web page in a WebView, with the URL, title and user details passed in as intent extras.
 * onCreate appends a language query parameter, configures the WebView, and then loads the URL. Its
 * WebViewClient handles redirects, style injection and SSL errors, and its WebChromeClient handles
 * progress, fullscreen video and file choosing. File choosing launches the camera or a picker
 * through startActivityForResult, and onActivityResult hands the returned URIs back to the stored
 * ValueCallback, which is answered once and then cleared. A JavaScript interface named
 * injectedAndroid lets the page read user, language and region data as JSON and close the screen.
 */
package com.ixretro.abegal.main.ui.other;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.ActivityWebViewBinding;
import com.ixretro.abegal.setting.ui.model.SettingPageInfoBean;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.abegal.utils.ABUtil;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.core.LibViewModel;
import com.ixretro.common.service.IRefreshDeviceService;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.ABUser;
import com.ixretro.database.data.main.ProblemUrlBean;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.database.wrapper.ABTokenWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

@Route(path = "/main/ABWebViewActivity")
public class ABWebViewActivity extends LibBindingActivity<ActivityWebViewBinding, LibViewModel> {
    /**
     * Read once in onCreate. mUrl is then rewritten to include the language parameter and is the
     * base host for isTrustedPage.
     */
    String mTitle;
    String mUrl;
    String mUserPhone;
    String mProblemUrl;
    private ABUser abUser;
    /**
     * Set only while scanning accept types in onShowFileChooser, and reset right after
     * recordVideo.
     */
    private boolean mVideoFlag = false;
    /**
     * Comes from the needShowLoading extra; when true, the dialog is shown at start and dismissed
     * once progress reaches 100.
     */
    private boolean needShowLoading = false;
    private ABLoadingDialog abLoadingDialog;
    private static final String TAG = "ABWebViewActivity";
    /**
     * Pending file-chooser callbacks from the page: the single-URI form here and the array form
     * below for API 21+. Each is set to null after it receives a value, so a later result cannot
     * answer it twice.
     */
    private ValueCallback<Uri> mUploadMessage; // 表单的数据信息
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    private static final int FILECHOOSER_RESULTCODE = 1;
    /**
     * Request codes passed to startActivityForResult; onActivityResult ignores every other code.
     */
    private static final int REQ_CAMERA = 2;
    private static final int REQ_VIDEO = 3;
    private static final int REQ_PHOTO = 4;
    /**
     * Output location handed to the camera; it becomes the result when the camera returns no data.
     */
    private Uri mImageUri;
    private RxPermissions mRxPermissions;
    /**
     * volatile because onPageStarted writes it on the UI thread, while JavaScript interface calls
     * read it on a WebView background thread.
     */
    private volatile String mPageUrl;

    /**
     * Run after pages from one specific host finish loading; it appends a style element that sets
     * display:none on a fixed list of selectors.
     */
    String scriptContent = "function hideStyle(){const ele = document.createElement('style');\n" +
            "ele.innerHTML  = '#txc-recommend,.txc-recommend,.power_by,button[role=\"button\"][aria-label=\"更多操作\"],.userinfo-complaint--link{display: none !important;}';\n" +
            "document.body.appendChild(ele)}hideStyle();";

    @Override
    public int initContextLayout() {
        return R.layout.activity_web_view;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initRightTextView(TextView rightTextView) {
        super.initRightTextView(rightTextView);
        // The right toolbar text acts as a close button that finishes the activity whatever the
        // WebView history holds.
        rightTextView.setText(getString(com.ixretro.common.R.string.setting_fence_set_area_tips_close));
        rightTextView.setTextColor(ABResourcesUtil.getColor(R.color.colorBlack));
        rightTextView.setOnClickListener(view -> finish());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ABLogUtil.LOGI(TAG, "onActivityResult===data=" + data,false);
        // Only the three chooser request codes are handled here; other results only go to the
        // superclass.
        if (requestCode != REQ_CAMERA && requestCode != REQ_VIDEO && requestCode != REQ_PHOTO) {
            return;
        }
        // There is nothing to deliver when the page has no pending chooser.
        if (mUploadMessage == null && mUploadCallbackAboveL == null) {
            return;
        }

        // result is null when the user cancelled or no intent came back, and the single-URI
        // callback then receives null.
        Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
        // The array callback takes priority and uses its own parsing, which also covers the camera
        // case where data carries no URI.
        if (mUploadCallbackAboveL != null) {
            onActivityResultAboveL(requestCode, resultCode, data);

        } else if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExtras() must be non-null, so callers must start this activity with extras; each
        // missing key falls back to an empty string.
        mTitle = getIntent().getExtras().getString("ABWEBVIEW_TITLE", "");
        mUrl = getIntent().getExtras().getString("ABWEBVIEW_URL", "");
        mUserPhone = getIntent().getExtras().getString("ABWEBVIEW_PHONE", "");
        mProblemUrl = getIntent().getExtras().getString("ABWEBVIEW_PROBLEM_RUL", "");
        String countryZipCode = ABUtil.getCountryZipCode1();
        if (mUrl.contains("?")) {
            mUrl = mUrl + "&language=" + countryZipCode;
        } else {
            mUrl = mUrl + "?language=" + countryZipCode;
        }
        ABLogUtil.LOGI(TAG, "" + mUrl, false);
        needShowLoading = getIntent().getExtras().getBoolean("needShowLoading", false);
        // abUser may be null; getUserInfo then substitutes empty strings.
        abUser = ABUserWrapper.getInstance().obtainUserInfo();
        initToolBar();
        initLoading();
        setCenterTitle(mTitle);
        initSetting();
        //加载需要显示的网页
        binding.wvAbContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The URL is recorded as soon as navigation starts, including redirects, so
                // isTrustedPage compares against the page actually being loaded.
                mPageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The style script runs only for URLs that contain that host; other pages load
                // unchanged.
                if (url.contains("support.qq.com")) {
                    view.loadUrl("javascript:" + scriptContent);
                }
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                // Links whose host contains the fixed substring open in an external app through
                // ACTION_VIEW, and returning true stops the WebView from loading them. All other
                // requests get default handling. This overload is only called on API 21 and up.
                if (!TextUtils.isEmpty(uri.getHost()) && uri.getHost().contains("bilibili")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(uri);
                    view.getContext().startActivity(intent);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load; the user gets no prompt and cannot
                // proceed.
                handler.cancel();
            }
        });
        initWebChromeClient();
        // SDK_INT > 21 means API 22 and up, so on API 21 the WebView keeps its default mixed
        // content mode.
        if (Build.VERSION.SDK_INT > 21)
            binding.wvAbContent.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        binding.wvAbContent.getSettings().setBlockNetworkImage(false);
        // WebAppInterface is exposed to script as window.injectedAndroid on every page this
        // WebView loads; of its methods, only getIcloudInfo checks the page host.
        binding.wvAbContent.addJavascriptInterface(new WebAppInterface(), "injectedAndroid");
        binding.wvAbContent.loadUrl(mUrl);
    }

    private void initWebChromeClient() {

        binding.wvAbContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                ABLogUtil.LOGI(TAG, "newProgress=" + newProgress,false);
                // Progress reaching 100 closes the loading dialog. dismiss() does nothing when the
                // dialog is not added, so repeated 100 events are harmless.
                if (needShowLoading && newProgress == 100)
                    dismiss();
            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
            }

            @Override
            public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
                showCustomView(view, callback);
            }

            @RequiresApi(api = 21)
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                ABLogUtil.LOGI(TAG, "onShowFileChooser", false);
                // The callback is kept so onActivityResult can answer it; returning true below
                // tells the WebView the app will call it.
                mUploadCallbackAboveL = filePathCallback;
                if (fileChooserParams.isCaptureEnabled()) {
                    String[] types = fileChooserParams.getAcceptTypes();
                    ABLogUtil.LOGI(TAG, "acceptTypes=" + types, false);
                    for (int i = 0; i < types.length; i++) {
                        if (types[i].contains("video")) {
                            mVideoFlag = true;
                            break;
                        }
                    }
                    if (mVideoFlag) {
                        recordVideo();
                        // The flag is cleared at once so the next chooser request starts from
                        // false.
                        mVideoFlag = false;
                    } else
                        takePhoto();
                } else {
                    pickPhoto();
                }
                return true;
            }

        });

    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        ABLogUtil.LOGI(TAG, "onActivityResultAboveL===data=" + data, false);
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            // No data URI and no clip data means the camera wrote into mImageUri through
            // EXTRA_OUTPUT, so that URI is returned.
            if (data == null || (data.getDataString() == null && data.getClipData() == null)) {
                results = new Uri[]{mImageUri};
            } else {
                String dataString = data.getDataString();
                ABLogUtil.LOGI(TAG, "onActivityResultAboveL===dataString=" + dataString, false);
                ClipData clipData = data.getClipData();
                // Multiple selections arrive as ClipData, with one URI per item.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }

                // A single data URI replaces any clip data list built above.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // The callback is answered on every path, with an empty array on cancel so the page's
        // chooser can open again, and is then cleared.
        if (results != null) {
            mUploadCallbackAboveL.onReceiveValue(results);
        } else {
            results = new Uri[]{};
            mUploadCallbackAboveL.onReceiveValue(results);
        }
        mUploadCallbackAboveL = null;
    }

    /**
     * Requests storage and camera permissions together; the subscriber gets one combined boolean
     * that is true only when all three are granted, and a denial toast appears otherwise or on
     * error.
     */
    private void requestPermissions() {
        if (mRxPermissions == null) {
            mRxPermissions = new RxPermissions(this);
        }
        mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,//同意读写权限
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
                .subscribe(aBoolean -> {
                    if (aBoolean)
                        ABLogUtil.LOGI(TAG, "mRxPermissions" + aBoolean, false);
                    else
                        WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                }, throwable -> WidgetToast.showResMessageQuiet(R.string.permission_request_denied));
    }

    private void takePhoto() {
        ABLogUtil.LOGI(TAG, "takePhoto=", false);
        // Photos go to an images subfolder of the app-specific external pictures directory, which
        // is created if missing.
        String path = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "images" + File.separator; //此处自定义照片位置
        // The file name uses SystemClock.currentThreadTimeMillis, which is the running time of the
        // current thread, not wall-clock time.
        File vFile = new File(path, SystemClock.currentThreadTimeMillis() + ".jpg");
        if (!vFile.getParentFile().exists()) {
            vFile.getParentFile().mkdirs();
        }
        mImageUri = Uri.fromFile(vFile);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            mImageUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", vFile);
        ABLogUtil.LOGI(TAG, "mImageUri=" + mImageUri, false);

        Intent takePictureIntent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        takePictureIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE); //启动拍照功能
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri); //输出路径：
        this.startActivityForResult(takePictureIntent, REQ_CAMERA);
    }

    private void recordVideo() {
        ABLogUtil.LOGI(TAG, "recordVideo=", false);
    }

    private void pickPhoto() {
        ABLogUtil.LOGI(TAG, "pickPhoto=", false);
        Intent i = new Intent();
        i.setAction(Intent.ACTION_PICK); // 启动图片浏览器功能
        i.setType("image/*"); // 选择图片类型
        startActivityForResult(i, REQ_PHOTO);
    }

    /**
     * Shared match-parent parameters, used for both the video view and its container.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    private FrameLayout fullscreenContainer;
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;

    /**
     * 全屏播放配置
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // If a custom view is already showing, the new request is declined at once by telling its
        // callback that the view is hidden.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        View decorView = getWindow().getDecorView();
        // The video is wrapped in a black container added straight to the window's decor view, so
        // it covers the whole window, toolbar included.
        FrameLayout frameLayout = (FrameLayout) getWindow().getDecorView();
        fullscreenContainer = new FullscreenContainer(this);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        frameLayout.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        customViewCallback = callback;
    }

    private void setStatusBarVisibility(boolean visible) {
        // Passing FLAG_FULLSCREEN as the mask means only that bit changes: a flag of 0 clears it
        // and shows the status bar again.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 隐藏视频全屏
     */
    private void hideCustomView() {
        // Does nothing when no custom view is showing, so repeated hide calls are harmless.
        if (customView == null) {
            return;
        }
        setStatusBarVisibility(true);
        FrameLayout frameLayout = (FrameLayout) getWindow().getDecorView();
        frameLayout.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        // The WebView's callback is notified only after the container is removed and the fields
        // are cleared.
        customViewCallback.onCustomViewHidden();
        binding.wvAbContent.setVisibility(View.VISIBLE);
    }

    /**
     * 全屏容器界面
     */
    static class FullscreenContainer extends FrameLayout {

        public FullscreenContainer(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        /**
         * Consumes every touch, so taps on the black background never reach the views behind the
         * fullscreen video.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return true;
        }
    }

    private boolean isTrustedPage() {
        String host = Uri.parse(mUrl).getHost();
        String page = mPageUrl;
        return host != null && page != null && host.equalsIgnoreCase(Uri.parse(page).getHost());
    }

    private void initLoading() {
        // Created up front even when not shown, so later show and dismiss calls act on the same
        // instance.
        abLoadingDialog = new ABLoadingDialog(false);
        if (needShowLoading)
            showLoading();
    }

    private void initSetting() {
        WebSettings mWebSettings = binding.wvAbContent.getSettings();

        // JavaScript must be on for both the injected style script and the injectedAndroid bridge
        // to work.
        mWebSettings.setJavaScriptEnabled(true);
        //加载JS可以打开window.open 的窗口
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //开启DomStorage缓存
        mWebSettings.setDomStorageEnabled(true);
        //开启 database storage API 功能
        mWebSettings.setDatabaseEnabled(true);
        mWebSettings.setAppCacheEnabled(true);
        mWebSettings.setAllowFileAccess(true);
        //设置字符编码
        mWebSettings.setDefaultTextEncodingName("UTF-8");
        //这个属性设置是否允许通过 file url 加载的 Javascript 读取本地文件
        mWebSettings.setAllowFileAccessFromFileURLs(false);
        //这个属性设置是否允许通过 file url 加载的 Javascript 读取全部资源(包括文件,http,https)
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);

        mWebSettings.setSavePassword(true);
        mWebSettings.setSupportZoom(true);         //支持缩放，默认为true。是下面那个的前提。
        mWebSettings.setBuiltInZoomControls(true);    //设置内置的缩放控件。若为false，则该WebView不可缩放
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);

        mWebSettings.setPluginState(WebSettings.PluginState.ON);
        //设置滚动条样式属性
        binding.wvAbContent.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        binding.wvAbContent.setVerticalScrollBarEnabled(false);
        binding.wvAbContent.setHorizontalScrollBarEnabled(false);

        // On API 11 and up, built-in zoom stays on but the on-screen zoom buttons are hidden,
        // leaving pinch zoom only.
        if (Build.VERSION.SDK_INT >= 11)//控制缩放比例的显示
        {
            mWebSettings.setBuiltInZoomControls(true);
            mWebSettings.setDisplayZoomControls(false);
        }


    }

    private void showLoading() {
        // isAdded keeps the same dialog fragment from being shown twice, and dismiss below uses it
        // to skip a dialog that is not attached.
        if (abLoadingDialog != null && !abLoadingDialog.isAdded()) {
            abLoadingDialog.show(getSupportFragmentManager(), ABWebViewActivity.class.getName());
        }
    }

    private void dismiss() {
        if (abLoadingDialog != null && abLoadingDialog.isAdded()) {
            abLoadingDialog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar home button first steps back through WebView history, and falls
                // through to default handling only when there is none.
                if (binding != null && binding.wvAbContent != null && binding.wvAbContent.canGoBack()) {
                    binding.wvAbContent.goBack();
                    return true;
                }

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key follows the same rule, going back in WebView history before leaving the
        // activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.wvAbContent.canGoBack()) {
            binding.wvAbContent.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * These methods run on a WebView background thread, not the UI thread, when page script calls
     * them through injectedAndroid.
     */
    class WebAppInterface {
        @JavascriptInterface
        public void toCloudStorage(String data) {

            try {
                // Asks the device refresh service, looked up through ARouter, to reload devices;
                // any failure is only printed, and the activity finishes either way.
                ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();
            } catch (Exception e) {
                e.printStackTrace();
            }
            finish();
        }

        @JavascriptInterface
        public String getIcloudInfo() {
            Map<String, String> userInfoMap = new HashMap();

            if (!TextUtils.isEmpty("")) {
                userInfoMap.put("productId", "");
            }
            userInfoMap.put("deviceToken", "");
            userInfoMap.put("isNewDevice", "");
            // The user token is included only when isTrustedPage holds; any other page gets an
            // empty string for it.
            userInfoMap.put("userToken", isTrustedPage() ? ABTokenWrapper.getInstance().ABTOKEN() : "");
            userInfoMap.put("deviceName", ABDeviceWrapper.getInstance().obtainDeviceNameByTokenNoSub(""));
            userInfoMap.put("language",getString(R.string.LCODE));
            // siteUrl is the API base URL of the currently selected service region.
            userInfoMap.put("siteUrl",ServiceRegionConfig.getInstance().getApiUrl());
            userInfoMap.put("x_appid","YOUR_X_APPID");
            Gson gson = new Gson();
            // the map holds the user token, so only its keys are logged
            ABLogUtil.LOGI(TAG, "onActivityResult===getIcloudInfo ======" + userInfoMap.keySet(),false);

            return gson.toJson(userInfoMap);
        }

        @JavascriptInterface
        public void toIcloudDevice(String data) {

        }

        @JavascriptInterface
        public String getRechargeInfo() {
            Map<String, String> userInfoMap = new HashMap();
            // LCODE is taken from the setting module's resources here, while the other methods use
            // this module's R.
            userInfoMap.put("language", getString(com.ixretro.abegal.setting.R.string.LCODE));
            Gson gson = new Gson();
            ABLogUtil.LOGI(TAG, "toPayment=" + gson.toJson(userInfoMap),false);
            return gson.toJson(userInfoMap);
        }

        @JavascriptInterface
        public String pageInfo() {
            SettingPageInfoBean.PageInfoBean pageInfoBean = new SettingPageInfoBean.PageInfoBean();
            //语言切换
            pageInfoBean.setLanguage(getString(R.string.LCODE));
            // Dark mode is reported as false in every case.
            pageInfoBean.setDark(false);

            String data = new GsonBuilder().create().toJson(pageInfoBean);
            ABLogUtil.LOGI(TAG, "onActivityResult===pageInfo ======" + data,false);
            return data;
        }

        @JavascriptInterface
        public String getUserInfo() throws JSONException {
            ProblemUrlBean problemUrlBean = new ProblemUrlBean();
            // Each user field falls back to an empty string when no user was loaded.
            problemUrlBean.setUserIcon(abUser != null ? abUser.getImageUrl() : "");
            problemUrlBean.setUserName(abUser != null ? abUser.getNickname() : "");
            problemUrlBean.setUserId(abUser != null ? abUser.getId() : "");
            problemUrlBean.setTheme("tongguan");
            // The nested block with the jump URL and account is set only when a phone extra was
            // passed.
            if (!TextUtils.isEmpty(mUserPhone)) {
                ProblemUrlBean.urlData urlData = new ProblemUrlBean.urlData();
                urlData.setJumpURL(mProblemUrl);
                urlData.setUserAccount(mUserPhone);
                problemUrlBean.setData(urlData);
            }

            String data = new GsonBuilder().create().toJson(problemUrlBean);
            ABLogUtil.LOGI(TAG, "onActivityResult===ssss ======" + data,false);

            return data;
        }

        @JavascriptInterface
        public void showLoading() {
        }

        @JavascriptInterface
        public void dismissLoading() {
        }
    }
}
