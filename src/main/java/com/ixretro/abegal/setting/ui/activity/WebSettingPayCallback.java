/*
 * Alipay callback for the web settings screen that reacts only to cancellation, with a cancel
 * toast; the success, completion and error callbacks do nothing.
 */
package com.ixretro.abegal.setting.ui.activity;

import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.pay.alipay.AliPayHelper;

class WebSettingPayCallback implements AliPayHelper.PayCallback {
    WebSettingPayCallback(ABWebSettingViewActivity activity) {
    }

    @Override
    public void onSuccess(String resultCode) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(int errorCode) {

    }

    @Override
    public void onCancel() {
        WidgetToast.showError(ABResourcesUtil.getString(R.string.cloud_pay_cancel));
    }
}
