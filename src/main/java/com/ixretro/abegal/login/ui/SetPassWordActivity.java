/*
 * Screen for setting a password on first login or changing it, reached through ARouter with extras
 * for account, carrier code, purpose and mode. onCreate injects the extras, loads the stored user,
 * wires the views and observes the LoginViewModel, then closes other held activities and may jump
 * straight to the main screen. Tapping the button sends the trimmed password to setPassword,
 * updatePassword or userRegister depending on setPassWordType and userFor. The LiveData observers
 * then navigate, clear remembered passwords, close related activities and finish this one.
 */
package com.ixretro.abegal.login.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.login.R;
import com.ixretro.abegal.login.databinding.ActivitySetPasswordBinding;
import com.ixretro.abegal.login.ui.viewmodel.LoginViewModel;
import com.ixretro.abegal.utils.ABActivityUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.router.RouterHelper;
import com.ixretro.core.widget.ABThemeButton;
import com.ixretro.database.data.ABUser;
import com.ixretro.database.wrapper.ABUserWrapper;

@Route(path = "/login/SetPassWordActivity")
public class SetPassWordActivity extends LibBindingActivity<ActivitySetPasswordBinding, LoginViewModel> implements View.OnClickListener {

    public static final String TAG = "SetPassWordActivity";

    /**
     * Stored user, loaded once in initData; the button handler reads its passwd flag to decide
     * whether a change request becomes a first-time set.
     */
    ABUser abUser;

    @Autowired(name = "carrierCode")
    String carrierCode;
    @Autowired(name = "account")
    String account = "";
    @Autowired(name = "userFor")
    int userFor = 3;
    @Autowired(name = "Type")
    int mType = 2;
    @Autowired(name = "isToken")
    boolean isToken = false;     //是否是token

    @Autowired(name = "setPassWordType")
    String setPassWordType = ""; //设置是否是第一次登录 1第一次登录，2是修改密码

    /**
     * 初始化数据
     */
    private void initData() {
        abUser = ABUserWrapper.getInstance().obtainUserInfo();
    }


    private void initLiveData() {
        // Any set-password result opens the main screen and finishes this one; the emitted value
        // is only logged.
        viewModel.getSetPassWord().observe(this, s -> {
            ABLogUtil.LOGI("getSetPassWord", "getSetPassWord=" + s, false);
            RouterHelper.navigateTo("/main/Mainactivity");
            this.finish();
        });
        // After an update, closes the activities ABActivityUtil holds under 7 and 8 (the latter
        // with result 7000), empties the remembered password for the account type, and returns
        // 7000 to this screen's caller.
        viewModel.updatePassWord().observe(this, s -> {
            ABLogUtil.LOGI("updatePassWord", "updatePassWord=" + s, false);
            Activity forgetPWActivity = ABActivityUtil.getInstance().getActivitySpare(7);
            if (forgetPWActivity != null) {
                forgetPWActivity.finish();
            }
            Activity checkActivity = ABActivityUtil.getInstance().getActivitySpare(8);
            if (checkActivity != null) {
                checkActivity.setResult(7000);
                checkActivity.finish();
            }
            if (mType == 1) {
                SPUtils.getInstance("APPCONFIGURE").put("LOGIN_EMAIL_REMEMBER_PWD", "");
            } else {
                SPUtils.getInstance("APPCONFIGURE").put("LOGIN_REMEMBER_PWD", "");
            }
            SetPassWordActivity.this.setResult(7000);
            SetPassWordActivity.this.finish();
        });
        // Finishes only when registration reports true; false leaves the screen open for another
        // try.
        viewModel.getUserRegisterLiveData().observe(this, aBoolean -> {
            if (aBoolean) {
                finish();
            }
        });
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContextLayout() {
        return R.layout.activity_set_password;
    }

    private void initView() {
        // Only mode "2" gets a working back arrow; otherwise the arrow stays invisible with no
        // listener and still takes up its layout space.
        if (setPassWordType.equals("2")) {
            binding.ivBack.setOnClickListener(this);
            binding.ivBack.setVisibility(View.VISIBLE);
        } else {
            binding.ivBack.setVisibility(View.INVISIBLE);
        }
        binding.ivPasswordIsShow.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.etSetLoginPasswd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ABLogUtil.LOGI("TextChanged", "length==" + s.length() + "start=" + start + "count=" + count, false);
                // Enables the button once the raw text is at least 6 characters: 5 disables it and
                // 6 enables it.
                if (s.toString().length() > 5) {
                    setEnable(binding.btnLogin, true);
                } else {
                    setEnable(binding.btnLogin, false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Only the view tagged "Code" is handled: losing focus deselects the account container,
        // and gaining focus does nothing.
        View.OnFocusChangeListener onFocusChangeListener = (v, hasFocus) -> {
            String viewTag = (String) v.getTag();
            ABLogUtil.LOGI(TAG, "hasFocus : " + hasFocus + "getTag=" + viewTag, false);
            if (!hasFocus) {
                switch (viewTag) {
                    case "Code":
                        ABLogUtil.LOGI(TAG, "hasFocus : " + hasFocus + "getTag=" + viewTag, false);
                        binding.clLoginAccount.setSelected(false);
                        break;
                    default:
                        break;
                }
            }
        };
        binding.etSetLoginPasswd.setOnFocusChangeListener(onFocusChangeListener);
        binding.etSetLoginPasswd.setTag("Code");
    }

    /**
     * The disabled state uses the faded theme colour, no shadow and no clicks, so onClick never
     * gets btn_login until the button is enabled. The enabled state restores the login colours
     * with a shadow.
     */
    private void setEnable(ABThemeButton ABThemeButton, boolean enable) {
        if (!enable) {
            ABThemeButton.setButtonStartColor(ABResourcesUtil.getColor(R.color.colorThemeP30));
            ABThemeButton.setButtonEndColor(ABResourcesUtil.getColor(R.color.colorThemeP30));
            ABThemeButton.setIsShadowed(false);
            ABThemeButton.setClickable(false);
            ABThemeButton.getButton().setTextColor(Color.parseColor("#ffffff"));
        } else {
            ABThemeButton.setButtonStartColor(ABResourcesUtil.getColor(R.color.login_button_bg_color));
            ABThemeButton.setButtonEndColor(ABResourcesUtil.getColor(R.color.login_button_bg_color));
            ABThemeButton.setShadowRadius(true, 60.0F);
            ABThemeButton.setShadowDistance(20.0F);
            ABThemeButton.setIsShadowed(true);
            ABThemeButton.setClickable(true);
            ABThemeButton.getButton().setTextColor(getResources().getColor(R.color.login_text_press_color));
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int i = view.getId();
        if (i == R.id.iv_back) {
            finish();
        } else if (i == R.id.iv_password_is_show) {
            // The eye icon's selected state tracks visibility: selected shows plain text,
            // unselected masks it.
            if (binding.ivPasswordIsShow.isSelected()) {
                binding.ivPasswordIsShow.setSelected(false);
                //密文
                binding.etSetLoginPasswd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                binding.ivPasswordIsShow.setSelected(true);
                //明文
                binding.etSetLoginPasswd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            String content = binding.etSetLoginPasswd.getText().toString().trim();
            // Puts the cursor at the trimmed length and re-applies the 6-character rule to the
            // trimmed text.
            binding.etSetLoginPasswd.setSelection(content.length());
            if (content.length() >= 6) {
                setEnable(binding.btnLogin, true);
            } else {
                setEnable(binding.btnLogin, false);
            }
            ABLogUtil.LOGI(TAG, "content length : " + content.length(), false);
        } else if (i == R.id.btn_login) {
            String password = binding.etSetLoginPasswd.getText().toString().trim();
            // In change mode with userFor 3, a stored passwd flag of "0" turns the request into a
            // first-time set. The field stays "1" for later taps.
            if (!TextUtils.isEmpty(setPassWordType) && setPassWordType.equals("2") && abUser != null) {
                if (userFor == 3) {
                    String loginState = abUser.getPasswd();
                    ABLogUtil.LOGI("getSetPassWord", "getSetPassWord=" + loginState, false);
                    if (loginState.equals("0")) {
                        setPassWordType = "1";
                    }
                }
            }
            // Mode "1" sets the password with an empty second argument; mode "2" picks update or
            // register by userFor; any other mode does nothing.
            if (setPassWordType.equals("1")) {
                viewModel.setPassword(password, "", getSupportFragmentManager());
            } else if (setPassWordType.equals("2")) {
                if (userFor == 3) {
                    viewModel.updatePassword(account, carrierCode, password, password, isToken, getSupportFragmentManager());
                } else if (userFor == 1) {
                    viewModel.userRegister(account, password, carrierCode, getSupportFragmentManager());
                }

            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, 0);
        // Injection must come first, because initView and the checks below read setPassWordType,
        // userFor and isToken from the extras.
        ARouter.getInstance().inject(this);
        initData();
        initView();
        initLiveData();//在设置密码后进行登录
        // The button starts disabled until the text watcher or the eye toggle counts 6 characters.
        setEnable(binding.btnLogin, false);

        if (userFor != 1 && !isToken) {
            Activity getSmsCodeActivity = ABActivityUtil.getInstance().getActivitySpare(5);
            if (getSmsCodeActivity != null) {
                getSmsCodeActivity.finish();
            }
        }
        Activity thirdPartRegisterActivity = ABActivityUtil.getInstance().getActivitySpare(9);
        if (thirdPartRegisterActivity != null) {
            thirdPartRegisterActivity.finish();
        }
        // In first-time mode, a stored passwd flag of "1" skips this screen and goes straight to
        // the main screen.
        if (setPassWordType.equals("1")) {
            ABUser abUser = ABUserWrapper.getInstance().obtainUserInfo();
            if (!TextUtils.isEmpty(abUser.getPasswd()) && abUser.getPasswd().equals("1")) {
                RouterHelper.navigateTo("/main/Mainactivity");
                this.finish();
                ABLogUtil.LOGI(TAG, " abUser ------------------ " + abUser.getPasswd(), false);
            }
        }
    }
}
