/*
 * About screen whose rows navigate elsewhere. The version row goes through RouterHelper and the
 * logout row opens LogoutActivity. The FAQ, privacy, user agreement and feedback rows open
 * ABWebViewActivity with a title string and a URL taken from ServiceRegionConfig. onCreate sets up
 * the toolbar and title before wiring the clicks, and onResume shows or hides the new-version
 * badge from a stored flag.
 */
package com.ixretro.abegal.main.ui.about;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainAboutActivityBinding;
import com.ixretro.abegal.main.ui.about.viewmodel.AboutViewModel;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.router.RouterHelper;

@Route(path = "/main/AboutActivity")
public class AboutActivity extends LibBindingActivity<MainAboutActivityBinding, AboutViewModel> {

    private static final String TAG = "AboutActivity";

    private void initView() {
        binding.tvAboutVersion.setOnClickListener(v -> { //软件版本
            RouterHelper.navigateTo("/main/AppVersionActivity");
        });
        binding.tvAboutHelp.setOnClickListener(v -> {

        });
        binding.tvAboutFaq.setOnClickListener(v -> {
            // The web view gets its heading through ABWEBVIEW_TITLE and its page through
            // ABWEBVIEW_URL. The URL is read from ServiceRegionConfig at click time, so a region
            // change applies from the next click on.
            ARouter.getInstance().build("/main/ABWebViewActivity").withString("ABWEBVIEW_TITLE", this.getString(R.string.common_problem))
                    .withString("ABWEBVIEW_URL", ServiceRegionConfig.getInstance().getPrivacyUrl()).navigation();
        });
        binding.tvAboutAgreement.setOnClickListener(v -> {
            ARouter.getInstance().build("/main/ABWebViewActivity").withString("ABWEBVIEW_TITLE", this.getString(R.string.privacy_agreement))
                    .withString("ABWEBVIEW_URL", ServiceRegionConfig.getInstance().getPrivacyUrl()).navigation();
        });
        binding.tvUserAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The anonymous class needs AboutActivity.this to reach getString, where the
                // lambdas use plain this.
                ARouter.getInstance().build("/main/ABWebViewActivity").withString("ABWEBVIEW_TITLE", AboutActivity.this.getString(R.string.configure_content3))
                        .withString("ABWEBVIEW_URL", ServiceRegionConfig.getInstance().getServiceUrl()).navigation();
            }
        });
        binding.tvUserLogout.setOnClickListener(v -> {
            ARouter.getInstance().build("/main/LogoutActivity").navigation();
        });
        binding.tvProblemFeedback.setOnClickListener(v -> {
            ARouter.getInstance().build("/main/ABWebViewActivity").withString("ABWEBVIEW_TITLE", this.getString(R.string.login_service))
                    .withString("ABWEBVIEW_URL", ServiceRegionConfig.getInstance().getFeedbackUrl()).navigation();
        });
        binding.tvAboutCloudProduct.setOnClickListener(v -> {
        });
        binding.tvAboutCardPay.setOnClickListener(v -> {
        });


    }

    private void initLiveData() {
    }

    @Override
    public int initContextLayout() {
        return R.layout.main_about_activity;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar();
        setCenterTitle(getString(R.string.about));
        initView();
        initLiveData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is re-read on every resume, so returning from the version screen refreshes the
        // badge. Only the value 1 shows it, and a missing key defaults to 0 and hides it.
        int updateState = SPUtils.getInstance("APPCONFIGURE").getInt("CURRENTITEM_UPDATE_STATUS", 0);
        if (updateState == 1) {//检测到新版本
            binding.tvAboutNum.setVisibility(View.VISIBLE);
        } else {
            binding.tvAboutNum.setVisibility(View.GONE);
        }
    }

}
