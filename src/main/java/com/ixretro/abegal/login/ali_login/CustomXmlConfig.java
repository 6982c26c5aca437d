/*
 * Sets up the one-tap phone number login page shown by PhoneNumberAuthHelper. configAuthPage first
 * clears any earlier XML and view registrations. It then registers a custom layout whose switch
 * control hands over to another login method through QuitLoginInterface and closes the page. Last,
 * it applies an AuthUIConfig that sets the privacy links, button style, number display, animations
 * and a screen orientation chosen by API level.
 */
package com.ixretro.abegal.login.ali_login;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.ixretro.abegal.login.R;

public class CustomXmlConfig extends BaseUIConfig {

    QuitLoginInterface mQuitLoginInterface;

    public CustomXmlConfig(Activity activity, PhoneNumberAuthHelper mAuthHelper, QuitLoginInterface mQuitLoginInterface) {
        super(activity, mAuthHelper);
        this.mQuitLoginInterface = mQuitLoginInterface;
    }

    @Override
    public void configAuthPage() {
        // Both removals run first, so registrations left from an earlier call do not stay on the
        // helper alongside the new ones.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();

        // mW holds the device API level, and mWidth holds the orientation value passed to
        // setScreenOrientation at the end.
        int mW = Build.VERSION.SDK_INT;
        // sensor portrait by default
        int mWidth = 7;
        if (mW == 26) {
            // on API 26 take the orientation of the activity behind
            mWidth = 3;
        }

        AuthRegisterXmlConfig wx_config = new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.login_ali_auth_login_view, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        findViewById(R.id.rl_switch).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The caller is notified first, and then the auth page is closed
                                // no matter what the interface does.
                                mQuitLoginInterface.goToOtherMethod();
                                mAuthHelper.quitLoginPage();
                            }
                        });
                    }
                })
                .build();

        mAuthHelper.addAuthRegisterXmlConfig(wx_config);

        // The agreement checkbox is shown but starts unticked; the login button is 290 by 50, the
        // same numbers as in its background resource name.
        AuthUIConfig config = new AuthUIConfig
                .Builder()
                .setAppPrivacyOne("《服务协议》","https://test.h5.app.example/user")
                .setAppPrivacyTwo("《隐私协议》","https://www.baidu.com")
                .setAppPrivacyColor(Color.GRAY,Color.parseColor("#4162FF"))
                .setNavHidden(true)
                .setLogoHidden(true)
                .setSloganHidden(false)
                .setSwitchAccHidden(true)
                .setPrivacyState(false)
                .setCheckboxHidden(false)
                .setLightColor(true)
                .setStatusBarColor(Color.TRANSPARENT)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setLogBtnText("一键登录")
                .setLogBtnTextColor(Color.parseColor("#ffffff"))
                .setLogBtnWidth(290)
                .setLogBtnHeight(50)
                .setLogBtnBackgroundPath("button_290_50")
                .setWebNavTextSizeDp(20)
                .setNumberSizeDp(24)
                .setNumberColor(Color.BLACK)
                .setAuthPageActIn("in_activity","out_activity")
                .setAuthPageActOut("in_activity","out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setScreenOrientation(mWidth)
                .create();


        // Applied last, after the custom layout has been registered on the helper.
        mAuthHelper.setAuthUIConfig(config);
    }
}
