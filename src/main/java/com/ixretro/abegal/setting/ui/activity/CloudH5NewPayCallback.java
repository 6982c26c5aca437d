/*
 * Handles Alipay outcomes for the newer traffic top-up activity, and each callback first closes
 * the activity's dialog. On success it asks the view model to confirm the order through
 * payResultGrpc. On completion or any error it opens the pay result screen without showing a
 * message. On cancellation it shows a cancel toast.
 */
package com.ixretro.abegal.setting.ui.activity;

import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.common.router.RouterHelper;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.pay.alipay.AliPayHelper;

class CloudH5NewPayCallback implements AliPayHelper.PayCallback {
    private final CloudH5TrafficTopUpNewActivity activity;

    CloudH5NewPayCallback(CloudH5TrafficTopUpNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String orderId) {
        activity.dismissDialog();
        // Uses the order id stored in the view model, not the orderId passed in, and unlike the
        // WeChat callback it does not set mQueryParameter.
        activity.viewModel.payResultGrpc(activity.viewModel.mOrderId, activity.getSupportFragmentManager());
    }

    @Override
    public void onComplete() {
        activity.dismissDialog();
        RouterHelper.navigateTo("/album/CloudPayResultActivity");
    }

    @Override
    public void onError(int errorCode) {
        activity.dismissDialog();
        RouterHelper.navigateTo("/album/CloudPayResultActivity");
    }

    @Override
    public void onCancel() {
        activity.dismissDialog();
        WidgetToast.showError(ABResourcesUtil.getString(R.string.cloud_pay_cancel));
    }
}
