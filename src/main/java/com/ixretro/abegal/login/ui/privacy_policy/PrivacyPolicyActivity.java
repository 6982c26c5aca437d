/*
 * Shows two entries, privacy policy and user agreement. A tap opens the in-app web view with that
 * entry's title and the URL that ServiceRegionConfig returns at the moment of the tap.
 */
package com.ixretro.abegal.login.ui.privacy_policy;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.ixretro.abegal.login.R;
import com.ixretro.abegal.login.databinding.LoginActivityPrivacyPolicyBinding;
import com.ixretro.abegal.login.ui.viewmodel.LoginViewModel;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.common.core.LibBindingActivity;

/**
 * Lists the privacy policy and the user agreement; each opens the current region's page in the
 * in-app web view.
 */
@Route(path = "/login/PrivacyPolicyActivity")
public class PrivacyPolicyActivity extends LibBindingActivity<LoginActivityPrivacyPolicyBinding, LoginViewModel> implements View.OnClickListener {

    @Override
    public int initContextLayout() {
        return R.layout.login_activity_privacy_policy;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0 is the fully transparent ARGB colour, as on the login screen.
        BarUtils.setStatusBarColor(this, 0);
        initToolBar();
        setCenterTitle(getString(R.string.login_privacy_title));
        binding.tvPrivacyPolicy.setOnClickListener(this);
        binding.tvUserAgreement.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The base handler has already run, so clicks on any other view end there.
        if (v.getId() == R.id.tv_privacy_policy) {
            openWebPage(getString(R.string.login_privacy_policy), ServiceRegionConfig.getInstance().getPrivacyUrl());
        } else if (v.getId() == R.id.tv_user_agreement) {
            openWebPage(getString(R.string.login_user_agreement), ServiceRegionConfig.getInstance().getServiceUrl());
        }
    }

    /**
     * Opens the web view with this activity as the context. The title and URL travel as the
     * ABWEBVIEW_TITLE and ABWEBVIEW_URL extras, the same keys the login screen's service icon
     * uses.
     */
    private void openWebPage(String title, String url) {
        ARouter.getInstance().build("/main/ABWebViewActivity")
                .withString("ABWEBVIEW_TITLE", title)
                .withString("ABWEBVIEW_URL", url)
                .navigation(this);
    }
}
