/*
 * Receives the outcome of a WeChat Pay request for CloudH5NativeActivity and drives what follows.
 * Every path first dismisses the activity's loading dialog. On success, the order id stored by
 * CloudPayViewModel.weChatPay goes to the server check, whose answer arrives in mWeChatResult.
 * Error codes 0 and 1 only show a toast, and any other code opens the pay result page.
 */
package com.ixretro.abegal.cloud.ui.activity;

import com.ixretro.abegal.cloud.R;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.common.router.RouterHelper;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.pay.wxpay.WXPayHelper;

/**
 * WeChat Pay callback of the cloud storage product page. Codes 0 (WeChat missing) and 1 (too old)
 * show a toast and stay; other errors open the result page.
 */
class WeChatCallback implements WXPayHelper.PayCallback {
    private final CloudH5NativeActivity activity;

    WeChatCallback(CloudH5NativeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        // viewModel.mOrderId is set only when weChatPay's order request succeeded, so this
        // callback must follow that request. The id is copied into mQueryParameter before the
        // check is sent.
        activity.mQueryParameter = activity.viewModel.mOrderId;
        activity.dismissDialog();
        activity.viewModel.weChatPayResult(activity.viewModel.mOrderId, activity.getSupportFragmentManager());
    }

    @Override
    public void onError(int errorCode) {
        activity.dismissDialog();
        switch (errorCode) {
            case 0:
                WidgetToast.showResMessageQuiet(R.string.login_wx_no_install_pay);
                break;
            case 1:
                WidgetToast.showResMessageQuiet(R.string.login_wx_low_version);
                break;
            default:
                // No order id is passed to the result page on this path.
                RouterHelper.navigateTo("/album/CloudPayResultActivity");
                break;
        }
    }

    @Override
    public void onCancel() {
        activity.dismissDialog();
        // Cancel shows an error toast and asks the server nothing.
        WidgetToast.showError(ABResourcesUtil.getString(R.string.cloud_pay_cancel));
    }
}
