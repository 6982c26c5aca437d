/*
 * Settings menu in which five rows lead to account security, the privacy and service agreement web
 * pages, a sign-out confirmation and the version screen. Every row goes through one onClick that
 * branches on view id. Signing out takes two steps. The confirm button in showCommonDialog records
 * an analytics event and calls loginOut on the view model. When its getLoginOut LiveData then
 * emits, the observer in initLiveData resets the password-prompt flag, runs the logout service
 * when getActivitySpare(5) returns null, and ends the task.
 */
package com.ixretro.abegal.main.ui.about;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainMineSettingBinding;
import com.ixretro.abegal.main.ui.self.viewmodel.SelfViewModel;
import com.ixretro.abegal.utils.ABActivityUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABSharedUtil;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.router.RouterHelper;
import com.ixretro.common.service.LoginOutService;
import com.ixretro.core.widget.dialog.ABFenceDialog;
import com.ixretro.core.widget.listener.DialogActionListener;
import com.ixretro.database.data.ABUser;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.umeng.analytics.MobclickAgent;
import com.weidian.open.lib.callback.LoginCallback;
import com.weidian.open.lib.model.export.WDUserInfo;

@Route(path = "/main/SettingMineActivity")
public class SettingActivity extends LibBindingActivity<MainMineSettingBinding, SelfViewModel> implements View.OnClickListener {

    private static final String TAG = "SettingActivity";

    /**
     * Ends the stored user's WDOpenManager session with a WDUserInfo made from id, nickname and
     * image URL, flag "1". A successful callback writes WD_IS_LOGIN = false to APPCONFIGURE, and
     * the remaining callbacks only log. It is skipped when ABUserWrapper holds no user.
     */
    private void httpLogin() {
        final ABUser user = ABUserWrapper.getInstance().obtainUserInfo();
        if (user != null) {
            ABLogUtil.LOGI(TAG, "微店开始退出 openUserId===" + user.getId(), false);

            final WDUserInfo logoutInfo = new WDUserInfo();
            logoutInfo.setUid(user.getId());
            logoutInfo.setNickname(user.getNickname());
            logoutInfo.setAvatar(user.getImageUrl());
            logoutInfo.setFlag("1");

            com.weidian.open.lib.WDOpenManager.getInstance().logout(user.getId(), logoutInfo, new LoginCallback() {
                @Override
                public void onSuccess() {
                    SPUtils.getInstance("APPCONFIGURE").put("WD_IS_LOGIN", false);

                    ABLogUtil.LOGI(TAG, "微店退出 openUserId===" + user.getId(), false);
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
                public void onFailure(String s) {
                    ABLogUtil.LOGI(TAG, "微店errorMsg====" + s, false);
                }
            });
        }
    }

    private void initLiveData() {
        // Any emitted code counts as a finished sign-out, because its value is not inspected.
        // Unlike the account-deletion observer, this one leaves LOGIN_PHONE untouched.
        viewModel.getLoginOut().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer code) {
                ABSharedUtil.setBoolean(getApplicationContext(), "LOGIN_SHOW_SET_PASSWORD", true);
                // The logout service and the splash restart, with NEW_TASK and CLEAR_TASK emptying
                // the stack, happen only when getActivitySpare(5) returns null; otherwise the
                // screen just closes.
                if (ABActivityUtil.getInstance().getActivitySpare(5) == null) {
                    //注销
                    ARouter.getInstance().navigation(LoginOutService.class).execute();
                    RouterHelper.navigateToWithFlags("/app/SplashActivity", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
                // Runs in both branches, so the whole task is removed after sign-out.
                finishAndRemoveTask();
            }
        });
    }

    /**
     * Every row shares this activity's onClick, so adding a row needs a listener here and a
     * matching id branch in onClick.
     */
    private void initView() {
        //账号安全
        binding.clAccountSecure.setOnClickListener(this::onClick);
        //隐私协议
        binding.clPrivacyPolicy.setOnClickListener(this::onClick);
        //服务协议
        binding.clServiceAgreement.setOnClickListener(this::onClick);
        //注销
        binding.clLogOut.setOnClickListener(this::onClick);
        //关于应用
        binding.clAboutJoysee.setOnClickListener(this::onClick);
    }

    /**
     * Builds the sign-out confirmation with the app name as its title and the sign-out tip as its
     * message.
     */
    private void showCommonDialog() {

        ABFenceDialog fenceDialog = new ABFenceDialog(getString(R.string.toco_app_name), getString(R.string.login_out_tips));
        fenceDialog.setType(0);
        fenceDialog.setCallback(new DialogActionListener() {
            @Override
            public void onSure() {
                // The analytics event is sent before the request starts. The fragment manager is
                // passed on to loginOut.
                MobclickAgent.onEvent(getBaseContext(), "mob_login_account_logout_normal");
                viewModel.loginOut(getSupportFragmentManager());
            }

            @Override
            public void onCancel() {
            }
        });
        fenceDialog.setCancelText(getResources().getString(R.string.dialog_fragment_cancel));
        // The cancel button uses gray #666666 text on a gray background, and the confirm button
        // uses white text on a red background.
        fenceDialog.setCancelColor(Color.parseColor("#666666"));
        fenceDialog.setCancelBackground(getResources().getDrawable(R.drawable.common_btn_bg_gray));
        fenceDialog.setSureText(getResources().getString(R.string.dialog_sign_out));
        fenceDialog.setSureColor(Color.parseColor("#FFFFFF"));
        fenceDialog.setSureBackground(getResources().getDrawable(R.drawable.common_btn_bg_red));
        // Shown under the tag "login_out" in this activity's fragment manager.
        fenceDialog.show(getSupportFragmentManager(), "login_out");
    }

    @Override
    public int initContextLayout() {
        return R.layout.main_mine_setting;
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
    public void onClick(View view) {
        // Ids are compared one after another, and a click on any view not listed does nothing.
        if (view.getId() == R.id.cl_account_secure) {
            RouterHelper.navigateTo("/main/AccountSettingActivity");
        } else if (view.getId() == R.id.cl_privacy_policy) {
            // Both agreement rows open the same web view route; they differ only in the title and
            // the URL, which ServiceRegionConfig supplies for the current region.
            ARouter.getInstance().build("/main/ABWebViewActivity")
                    .withString("ABWEBVIEW_TITLE", getString(R.string.privacy_agreement))
                    .withString("ABWEBVIEW_URL", ServiceRegionConfig.getInstance().getPrivacyUrl()).navigation();
        } else if (view.getId() == R.id.cl_service_agreement) {
            ARouter.getInstance().build("/main/ABWebViewActivity")
                    .withString("ABWEBVIEW_TITLE", getString(R.string.configure_content3))
                    .withString("ABWEBVIEW_URL", ServiceRegionConfig.getInstance().getServiceUrl()).navigation();
        } else if (view.getId() == R.id.cl_log_out) {
            showCommonDialog();
        } else if (view.getId() == R.id.cl_about_joysee) {
            // The about row opens the version screen through its router path.
            RouterHelper.navigateTo("/main/AppVersionActivity");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar();
        settingAgednessMode(binding.clFatherContent);
        setCenterTitle(getString(R.string.setting));
        initView();
        initLiveData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
