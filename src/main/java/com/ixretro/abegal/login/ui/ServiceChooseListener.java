/*
 * Handles a server choice from the service list dialog: it stores the chosen region in the
 * APPCONFIGURE preferences, logs one randomly picked gRPC address, reapplies the local service
 * list, and reconnects the gRPC channel to the address ServiceRegionConfig then reports. It also
 * sets the WeChat login icon's visibility when the choice carries third-party support info, and
 * finally logs the URLs ServiceRegionConfig now holds. All work runs against the LoginActivity
 * passed in, whose binding and application context it uses.
 */
package com.ixretro.abegal.login.ui;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.login.ui.dialog.ABServiceChooseDialog;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABUtil;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.database.data.login.ServiceListInfoBean;
import com.ixretro.lib_grpcapi.GrpcChannelManager;

class ServiceChooseListener implements ABServiceChooseDialog.OnServiceListListener {
    final LoginActivity loginActivity;

    ServiceChooseListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onServiceItemChoose(ServiceListInfoBean.ServiceInfo value) {
        //更新Region
        SPUtils.getInstance("APPCONFIGURE").put("SERVICE_REGION", value.getRegion());
        // Picks an index into the chosen server's address list; it is used only for the log line
        // below, not for the reconnect.
        int index = ABUtil.getRandom(0, value.getServiceAddress().size() - 1);
        ABLogUtil.LOGI("LoginActivity", "serviceList service value====" + value.getServiceAddress().get(index).getGrpc() +
                " AppVersion===" + com.nirvana.tools.core.AppUtils.getVersionName(loginActivity.getApplicationContext()), false);

        // The local list is applied after the region is saved and before getGrpcAddress is read
        // for the reconnect, so the reconnect uses the address as it stands after this update.
        ServiceRegionConfig.getInstance().applyLocalServiceList();
        //重新连接服务
        GrpcChannelManager.getInstance().reconnect(loginActivity.getApplicationContext(), ServiceRegionConfig.getInstance().getGrpcAddress(), com.nirvana.tools.core.AppUtils.getVersionName(loginActivity.getApplicationContext()));

        if (value.getThirdPartSupport() != null) {
            if (!value.getThirdPartSupport().isSupport_wechat()) {
                loginActivity.binding.ivLoginWechat.setVisibility(View.GONE);
            } else {
                loginActivity.binding.ivLoginWechat.setVisibility(View.GONE);
            }
        }

        // Logs the gRPC address and page URLs as they stand after the reconnect, which is the only
        // place these values are shown.
        ABLogUtil.LOGI("LoginActivity", "serviceList service grpcUrl====" + ServiceRegionConfig.getInstance().getGrpcAddress() +
                "\nPrivacyUrl====" + ServiceRegionConfig.getInstance().getPrivacyUrl() +
                "\nServiceUrl====" + ServiceRegionConfig.getInstance().getServiceUrl() +
                "\nFeedbackUrl====" + ServiceRegionConfig.getInstance().getFeedbackUrl() +
                "\nWhatsWrongLiveUrl====" + ServiceRegionConfig.getInstance().getFaqUrl() +
                "\nLogUploadUrl====" + ServiceRegionConfig.getInstance().getLogUploadUrl() +
                "\nFlowRechargeUrl====" + ServiceRegionConfig.getInstance().getFlowRechargeUrl(), false);
    }
}
