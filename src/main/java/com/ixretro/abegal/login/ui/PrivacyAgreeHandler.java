/*
 * Reacts to acceptance in the privacy tips dialog by ticking the login screen's policy checkbox
 * and then starting the WeChat login on that same LoginActivity.
 */
package com.ixretro.abegal.login.ui;

import com.ixretro.abegal.login.ui.dialog.PrivacyAgreeTipsDialog;

class PrivacyAgreeHandler implements PrivacyAgreeTipsDialog.PrivacyAgreeListener {
    final LoginActivity loginActivity;

    PrivacyAgreeHandler(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onAgree() {
        loginActivity.binding.cbLoginPolicy.setChecked(true);
        loginActivity.thirdWeChatLogin();
    }
}
