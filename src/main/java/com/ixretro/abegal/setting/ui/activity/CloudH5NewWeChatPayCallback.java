/*
 * Handles WeChat Pay outcomes for the newer traffic top-up activity, and each callback closes the
 * activity's dialog first. On success it records the view model's order id as the activity's query
 * parameter and confirms the payment through payResultGrpc. Errors are split by code in onError.
 * On cancellation it shows a cancel toast.
 */
package com.ixretro.abegal.setting.ui.activity;

import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.common.router.RouterHelper;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.pay.wxpay.WXPayHelper;

class CloudH5NewWeChatPayCallback implements WXPayHelper.PayCallback {
    private final CloudH5TrafficTopUpNewActivity activity;

    CloudH5NewWeChatPayCallback(CloudH5TrafficTopUpNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.mQueryParameter = activity.viewModel.mOrderId;
        activity.dismissDialog();
        activity.viewModel.payResultGrpc(activity.viewModel.mOrderId, activity.getSupportFragmentManager());
    }

    @Override
    public void onError(int errorCode) {
        activity.dismissDialog();
        // Codes 0 and 1 only show a message and leave the user on this page; any other code opens
        // the pay result screen.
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
        activity.dismissDialog();
        WidgetToast.showError(ABResourcesUtil.getString(R.string.cloud_pay_cancel));
    }
}
