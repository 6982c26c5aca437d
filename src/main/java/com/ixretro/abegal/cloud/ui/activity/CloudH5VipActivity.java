/*
 * Shows a web page inside the app using the injected Url, Title and ToolbarRight values. onCreate
 * injects the extras, sets the title and optional right text, enables JavaScript, links page
 * progress to the progress bar and loads the URL if there is one. The back key steps back through
 * the web view's history before it leaves the activity.
 */
package com.ixretro.abegal.cloud.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.ixretro.abegal.cloud.R;
import com.ixretro.abegal.cloud.databinding.CloudH5VipActivityBinding;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.core.LibViewModel;

/**
 * A member page in H5 (VIP growth, consumption rewards): loads Url with the given Title and an
 * optional toolbar right text.
 */
@Route(path = "/album/CloudH5VipActivity")
public class CloudH5VipActivity extends LibBindingActivity<CloudH5VipActivityBinding, LibViewModel> {

    @Autowired(name = "Url")
    String mUrl;
    @Autowired(name = "Title")
    String mTitle;
    @Autowired(name = "ToolbarRight")
    String mToolbarRight;

    @Override
    public int initContextLayout() {
        return R.layout.cloud_h5_vip_activity;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before setCenterTitle and the URL check, because both read
        // injected fields.
        ARouter.getInstance().inject(this);
        initToolBar();
        setCenterTitle(mTitle);
        // An empty or missing value leaves the toolbar's right text as it was.
        if (!TextUtils.isEmpty(mToolbarRight)) {
            mToolBarRight.setText(mToolbarRight);
        }
        // Pages that rely on scripts do not work without this setting.
        binding.wvAbContent.getSettings().setJavaScriptEnabled(true);
        binding.wvAbContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                // The bar stays visible below 100. At 100 it hides, for example after a page
                // finishes loading.
                binding.pbAbProgress.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                binding.pbAbProgress.setProgress(newProgress);
                super.onProgressChanged(webView, newProgress);
            }
        });
        // If there is no URL, nothing is loaded and the web view stays blank.
        if (!TextUtils.isEmpty(mUrl)) {
            binding.wvAbContent.loadUrl(mUrl);
        }
    }

    @Override
    public void onBackPressed() {
        // Back moves through the page history first. The activity closes only when no earlier page
        // remains.
        if (binding.wvAbContent.canGoBack()) {
            binding.wvAbContent.goBack();
            return;
        }
        super.onBackPressed();
    }
}
