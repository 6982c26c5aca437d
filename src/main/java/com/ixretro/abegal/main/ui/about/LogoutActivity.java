/*
 * Account-deletion screen: it shows a notice, and the delete button opens a tips dialog asking for
 * confirmation. Confirming sends the cached user's password to unRegisterGrpc on the view model.
 * When the view model's success LiveData emits, the observer resets the stored login values, runs
 * the logout service and restarts at the splash screen if getActivitySpare(5) returns null, and
 * then closes this task. abUser is read in onCreate after the listeners are set, which works
 * because only the confirm handler uses it.
 */
package com.ixretro.abegal.main.ui.about;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainAppLogoutActivityBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel;
import com.ixretro.abegal.utils.ABActivityUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABSharedUtil;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.router.RouterHelper;
import com.ixretro.common.service.LoginOutService;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.database.data.ABUser;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.weidian.open.lib.callback.LoginCallback;
import com.weidian.open.lib.model.export.WDUserInfo;

/**
 * 注销
 */
@Route(path = "/main/LogoutActivity")
public class LogoutActivity extends LibBindingActivity<MainAppLogoutActivityBinding, MainViewModel> {

    private static final String TAG = "LogoutActivity";
    /**
     * User cached once in onCreate; the confirm handler reads this copy rather than asking
     * ABUserWrapper again.
     */
    ABUser abUser;

    /**
     * Logs the stored user out of the WDOpenManager session, sending a WDUserInfo built from the
     * user's id, nickname and image URL with flag "1". Only onSuccess changes state, by setting
     * WD_IS_LOGIN to false in the APPCONFIGURE preferences; the other callbacks only log. Nothing
     * happens when no user is stored.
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
        viewModel.getSuccess().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                ABSharedUtil.setBoolean(getApplicationContext(), "LOGIN_SHOW_SET_PASSWORD", true);
                // 清空登录手机号
                SPUtils.getInstance("APPCONFIGURE").put("LOGIN_PHONE", "");
                // Only when getActivitySpare(5) returns null does it run the logout service and
                // open the splash screen. NEW_TASK combined with CLEAR_TASK starts that screen on
                // an emptied task stack.
                if (ABActivityUtil.getInstance().getActivitySpare(5) == null) {
                    //注销
                    ARouter.getInstance().navigation(LoginOutService.class).execute();
                    RouterHelper.navigateToWithFlags("/app/SplashActivity", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
                // Runs in both branches and removes this activity's task, not just this screen.
                finishAndRemoveTask();
            }
        });
    }

    private void initView() {
        binding.btnCancelLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        String content = getString(R.string.S0569);
        binding.tvContent.setText(content);
        binding.btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ABTipsDialog.Builder builder = new ABTipsDialog.Builder();
                builder.setTitleRes(R.string.configure_content16);
                builder.setCancelTextRes(R.string.cancel);
                builder.setConfirmTextRes(R.string.configure_content14);
                builder.setContent(getString(R.string.configure_content15));
                // Cancelling takes no action of its own; the lambdas return null because the
                // callback type expects a return value.
                builder.setCancelCallback(() -> null);
                builder.setConfirmCallback(() -> {
                    // The request goes out only when a user was cached and has a non-empty
                    // password; otherwise confirming does nothing and shows no message.
                    if (abUser != null) {
                        if (!TextUtils.isEmpty(abUser.getPasswd())) {
                            viewModel.unRegisterGrpc(abUser.getPasswd(), getSupportFragmentManager());
                        }
                    }
                    return null;
                });
                // The dialog gets gray and red rounded button shapes plus a light gray colour, and
                // the class name serves as its fragment tag.
                builder.create(R.drawable.shape_btn_bg_gray_30, R.color.colorLightGray, R.drawable.shape_btn_bg_red_30).show(getSupportFragmentManager(), getClass().getName());
            }
        });
    }

    @Override
    public int initContextLayout() {
        return R.layout.main_app_logout_activity;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingAgednessMode(binding.clParentView);
        initToolBar();
        setCenterTitle(getString(R.string.configure_content11));
        initView();
        initLiveData();
        abUser = ABUserWrapper.getInstance().obtainUserInfo();
    }

}
