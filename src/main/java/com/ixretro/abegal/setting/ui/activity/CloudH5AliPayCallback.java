/*
 * Routes Alipay payment outcomes back into the traffic top-up activity, reading and writing its
 * viewModel order id, mQueryParameter and dialog directly. On success it copies the view model's
 * order id into the activity and asks the view model to check the result. On completion or any
 * error it closes the dialog and opens the pay result screen. On cancellation it closes the dialog
 * and shows a cancel toast.
 */
package com.ixretro.abegal.setting.ui.activity;

import android.widget.Toast;

import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.common.router.RouterHelper;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.pay.alipay.AliPayHelper;

class CloudH5AliPayCallback implements AliPayHelper.PayCallback {
    private final CloudH5TrafficTopUpActivity activity;

    CloudH5AliPayCallback(CloudH5TrafficTopUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String orderId) {
        // The orderId argument is ignored; the order id held by the view model is used both for
        // the stored query parameter and for the result check.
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
        // Codes 1 to 3 each get their own toast text, and any other code gets a generic one; every
        // path then closes the dialog and navigates to the result screen.
        switch (errorCode) {
            case 1:
                Toast.makeText(activity.getApplication(), "支付失败:支付结果解析错误", Toast.LENGTH_SHORT).show();
                break;
            case 2:
                Toast.makeText(activity.getApplication(), "支付错误:支付码支付失败", Toast.LENGTH_SHORT).show();
                break;
            case 3:
                Toast.makeText(activity.getApplication(), "支付失败:网络连接错误", Toast.LENGTH_SHORT).show();
                break;
            default:
                Toast.makeText(activity.getApplication(), "支付错误", Toast.LENGTH_SHORT).show();
                break;
        }
        activity.dismissDialog();
        RouterHelper.navigateTo("/album/CloudPayResultActivity");
    }

    @Override
    public void onCancel() {
        activity.dismissDialog();
        WidgetToast.showError(ABResourcesUtil.getString(R.string.cloud_pay_cancel));
    }
}
