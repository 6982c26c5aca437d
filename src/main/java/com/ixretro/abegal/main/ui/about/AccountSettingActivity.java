/*
 * Account security screen showing a masked mobile number, whether a password is set, the bound
 * third-party account of login type 3 and the chosen service region. onCreate wires the clicks,
 * registers observers on the user LiveData and on SelfViewModel results, then requests the
 * third-party list. The list a result delivers is kept in thirdPartyBeanList, and that field
 * decides what a click on the third-party row does: with a list it offers to unbind, without one
 * it starts a login to bind. A bind success requests the list again, and an unbind success clears
 * the field and resets the label.
 */
package com.ixretro.abegal.main.ui.about;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainMineAccountSecureBinding;
import com.ixretro.abegal.main.ui.self.viewmodel.SelfViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABUtil;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.listener.DialogActionListener;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.ABUser;
import com.ixretro.database.data.mine.ThirdPartyBean;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.pay.wxpay.WXLoginHelper;

import java.util.List;

@Route(path = "/main/AccountSettingActivity")
public class AccountSettingActivity extends LibBindingActivity<MainMineAccountSecureBinding, SelfViewModel> implements View.OnClickListener {

    private static final String TAG = "AccountSettingActivity";

    /**
     * Holds the last non-empty third-party list from the view model. It is null before any list
     * arrives and after an unbind succeeds, and an empty list never replaces it.
     */
    private List<ThirdPartyBean> thirdPartyBeanList;


    /**
     * The result comes back through getThirdPartyLiveData rather than as a return value.
     */
    private void getThirdPartyList() {
        viewModel.thirdPartyListGrpc(this.getSupportFragmentManager());
    }

    /**
     * 初始化网络请求
     */
    private void initData() {
        getThirdPartyList();
    }

    private void initLiveData() {
        ABUserWrapper.getInstance().obtainUser().observe(this, new Observer<ABUser>() {
            @Override
            public void onChanged(ABUser abUser) {
                if (abUser == null) {
                    return;
                }
                // Masking needs at least 11 characters. Dashes become spaces, characters 0 to 6
                // are kept, four stars replace 7 to 10 and the rest follows, so 138-1234-5678
                // shows as 138 123****78. A shorter number leaves the label unchanged.
                if (!TextUtils.isEmpty(abUser.getMobile()) && abUser.getMobile().length() > 10) {
                    String dySuffix =  abUser.getMobile().replace("-"," ");
                    String maskWord = dySuffix.substring(0, 7) + "****" + dySuffix.substring(11);
                    if (!TextUtils.isEmpty(maskWord)) {
                        binding.tvUserAccount.setText(maskWord);
                    }
                }
                // Only the exact value "1" selects S0566. An empty password field or any other
                // value shows S0564.
                if(!TextUtils.isEmpty(abUser.getPasswd()) && abUser.getPasswd().equals("1")) {
                    binding.tvUserPwdStatus.setText(getString(R.string.S0566));
                } else {
                    binding.tvUserPwdStatus.setText(getString(R.string.S0564));
                }
            }
        });

        viewModel.getThirdPartyLiveData().observe(this, new Observer<List<ThirdPartyBean>>() {
            @Override
            public void onChanged(List<ThirdPartyBean> thirdPartyBeans) {
                // A null or empty result leaves both the field and the label as they were.
                if (thirdPartyBeans != null && thirdPartyBeans.size() > 0) {
                    thirdPartyBeanList = thirdPartyBeans;
                    //绑定三方的
                    for(ThirdPartyBean tpb : thirdPartyBeans){
                        // Only type 3 entries set the label. Other types are stored in the field
                        // but not shown.
                        if(tpb.getLoginType() == 3){
                            binding.tvThirdName.setText(tpb.getNickname());
                            binding.tvThirdName.setTextColor(getResources().getColor(R.color.black_color));
                        }
                    }

                }
            }
        });

        /**
         * 解绑成功
         */
        viewModel.getUnBindSuccessLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Clearing the list makes the next click on the row take the bind path instead of
                // the unbind path.
                if (aBoolean) {
                    WidgetToast.showMessage(getString(R.string.S0685));
                    thirdPartyBeanList = null;
                    binding.tvThirdName.setText(getString(R.string.S0686));
                    binding.tvThirdName.setTextColor(getResources().getColor(R.color.colorGray3));
                }

            }
        });

        viewModel.getBindSuccessLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A successful bind fetches the list again, so the label and the field pick up the
                // new account.
                if (aBoolean) {
                    getThirdPartyList();
                }
            }
        });

    }

    private void initView() {
        binding.clCancelAccount.setOnClickListener(this);
        binding.clUserPwd.setOnClickListener(this);
        binding.clToggleService.setOnClickListener(this);
        // When the region lacks support, the row is hidden and gets no click listener, so neither
        // the bind nor the unbind path can be reached.
        if (!ServiceRegionConfig.getInstance().isWechatSupported()) {
            binding.clThirdAccount.setVisibility(View.GONE);
        } else {
            binding.clThirdAccount.setVisibility(View.VISIBLE);
            binding.clThirdAccount.setOnClickListener(this);
        }
    }

    private void jumpToRestPassword(String account, int jumpType) {
        // Opens the reset page for a result with request code 7000, passing the account and the
        // type chosen in onClick.
        ARouter.getInstance().build("/login/ResetPassWordActivity").withString("account", account).withInt("Type", jumpType).navigation(this, 7000);
    }

    @Override
    public int initContextLayout() {
        return R.layout.main_mine_account_secure;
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
    public void onClick(View v) {
        if (v.getId() == R.id.cl_cancel_account) {
            ARouter.getInstance().build("/main/LogoutActivity").navigation();
        } else if (v.getId() == R.id.cl_user_pwd) {
            // Reads the stored user synchronously rather than waiting for the LiveData.
            ABUser user = ABUserWrapper.getInstance().obtainUserInfo();
            if (!TextUtils.isEmpty(user.getMobile())) {
                String mobile = user.getMobile();
                // Type 2 is used when RegexUtils.isEmail(mobile) returns false, and type 1 otherwise. A user
                // without a mobile number gets no navigation.
                if (!RegexUtils.isEmail(mobile)) {
                    jumpToRestPassword(mobile, 2);
                } else {
                    jumpToRestPassword(mobile, 1);
                }
            }
        } else if (v.getId() == R.id.cl_third_account) {
            // A stored list leads to the unbind dialog. No list leads to a login that binds a new
            // account.
            if (thirdPartyBeanList != null && thirdPartyBeanList.size() > 0) {
                //此为解绑功能
                for(ThirdPartyBean tpb : thirdPartyBeanList){
                    // A dialog is built and shown for each type 3 entry. Confirming asks the view
                    // model to unbind type 3, and its success arrives through
                    // getUnBindSuccessLiveData.
                    if(tpb.getLoginType() == 3){
                        ABCommonNewDialog dialog = new ABCommonNewDialog(getString(R.string.S0682),getString(R.string.S0683));
                        dialog.setActionListener(new DialogActionListener() {
                            @Override
                            public void onCancel() {
                                // Cancel only closes the dialog. Confirm leaves further handling
                                // to the view model call.
                                dialog.dismiss();
                            }

                            @Override
                            public void onSure() {
                                viewModel.unThirdPartyListGrpc(3, getSupportFragmentManager());
                            }
                        });
                        dialog.setCancelText(getString(R.string.widget_cancel));
                        dialog.setCancelTextColor(getResources().getColor(R.color.colorTheme));
                        dialog.setSureText(getString(R.string.S0684));
                        dialog.setSureTextColor(getResources().getColor(R.color.colorBlack));
                        dialog.show(getSupportFragmentManager(), TAG);
                    }
                }

            } else {
                { //此为微信 静默绑定
                    // The helper is initialised on each bind attempt, before login starts.
                    WXLoginHelper.init(getApplicationContext(), "YOUR_WECHAT_APP_ID");
                    WXLoginHelper.getInstance().login(new WXLoginHelper.LoginCallback() {
                        @Override
                        public void onError(int errorCode) {
                            // Error codes 0 and 1 each get their own message. Any other code shows
                            // the general failure text.
                            if (errorCode == 0) {
                                WidgetToast.showMessage(getString(R.string.login_wx_no_install));
                            } else if (errorCode == 1) {
                                WidgetToast.showMessage(getString(R.string.login_wx_low_version));
                            } else {
                                WidgetToast.showMessage(getString(R.string.login_failed));
                            }
                        }

                        @Override
                        public void onSuccess(String data) {
                            ABLogUtil.LOGI(TAG, "third login 获取到微信一键登录的code", false);
                            // The code returned by the login is bound as type 3. Its success
                            // triggers a fresh list request through the bind observer.
                            viewModel.thirdLoginBind(3, data, getSupportFragmentManager());
                        }
                    }, "com.ixretro.pupilsee");
                }
            }
        } else if (v.getId() == R.id.cl_toggle_service) {
            ARouter.getInstance().build("/main/ToggleServiceActivity").navigation();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView, initLiveData and initData run in that order, so the observers exist before the
        // third-party request goes out.
        super.onCreate(savedInstanceState);
        initToolBar();
        settingAgednessMode(binding.clFatherContent);
        setCenterTitle(getString(R.string.S0565));
        initView();
        initLiveData();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();

        /**
         * 设置服务区域
         */
        String serviceRegionAreaCode = SPUtils.getInstance("APPCONFIGURE").getString("SERVICE_REGION_CODE");
        // The code is read on every resume, so a region picked in ToggleServiceActivity shows on
        // return. An empty stored code falls back to ABUtil.getCountryCode().
        if (TextUtils.isEmpty(serviceRegionAreaCode)) {
            serviceRegionAreaCode = ABUtil.getCountryCode();
        }

        binding.tvToggleService.setText(ServiceRegionConfig.getInstance().getCountryName(serviceRegionAreaCode));
    }
}
