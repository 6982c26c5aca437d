package com.ixretro.abegal.cloud.ui.activity;

import com.ixretro.abegal.cloud.R;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.common.router.RouterHelper;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.pay.alipay.AliPayHelper;

/**
 * Alipay callback of the cloud storage product page. A paid answer asks the server for the order
 * result; errors open the result page; every outcome dismisses the progress dialog.
 */
class AliPayCallback implements AliPayHelper.PayCallback {
    private final CloudH5NativeActivity activity;

    AliPayCallback(CloudH5NativeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String orderId) {
        activity.mQueryParameter = activity.viewModel.mOrderId;
        activity.dismissDialog();
        activity.viewModel.aliPayResult(activity.viewModel.mOrderId, activity.getSupportFragmentManager());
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
