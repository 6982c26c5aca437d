/*
 * Handles WeChat Pay outcomes for the web settings activity without touching any dialog or
 * mQueryParameter. On success it asks the activity's view model to confirm its stored order id
 * through payResultGrpc. On cancellation it shows a cancel toast. Errors are split by code in
 * onError.
 */
package com.ixretro.abegal.setting.ui.activity;

import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.common.router.RouterHelper;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.pay.wxpay.WXPayHelper;

class WebSettingWeChatPayCallback implements WXPayHelper.PayCallback {
    private final ABWebSettingViewActivity activity;

    WebSettingWeChatPayCallback(ABWebSettingViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.viewModel.payResultGrpc(activity.viewModel.mOrderId, activity.getSupportFragmentManager());
    }

    @Override
    public void onError(int errorCode) {
        // Codes 0 and 1 only show a message; every other code opens the pay result screen.
        switch (errorCode) {
            case 0:
                WidgetToast.showResMessageQuiet(R.string.login_wx_no_install_pay);
                break;
            case 1:
                WidgetToast.showResMessageQuiet(R.string.login_wx_low_version);
                break;
            default:
                RouterHelper.navigateTo("/album/CloudPayResultActivity");
                break;
        }
    }

    @Override
    public void onCancel() {
        WidgetToast.showError(ABResourcesUtil.getString(R.string.cloud_pay_cancel));
    }
}
