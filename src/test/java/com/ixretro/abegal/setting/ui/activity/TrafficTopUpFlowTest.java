package com.ixretro.abegal.setting.ui.activity;

import static com.ixretro.abegal.login.LoginTestSupport.click;
import static com.ixretro.abegal.login.LoginTestSupport.waitFor;
import static com.ixretro.abegal.login.LoginTestSupport.waitForRoute;
import static com.ixretro.abegal.login.LoginTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixretro.abegal.LibApplication;
import com.ixretro.abegal.cloud.ui.activity.CloudPayResultActivity;
import com.ixretro.abegal.login.LoginTestSupport;
import com.ixretro.abegal.login.ui.LoginActivity;
import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.common.router.RouterHelper;
import com.ixretro.database.data.pay.TrafficTopUpBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Top up a 4G device's data with WeChat Pay (WeChat is not installed here, so nothing is
 * paid), and the payment result page, which asks OrderService.Info: unpaid stays unconfirmed, and
 * only after the order is paid does it show success; a new device's page paying with Alipay
 * (unpaid) ends on the failed result page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibApplication.class)
public class TrafficTopUpFlowTest {

    private LoginTestSupport t;

    @Before
    public void setUp() throws Exception {
        t = LoginTestSupport.start();
        t.standIns.store.addUser("13800000114", "secret");
        RouterHelper.navigateTo("/login/LoginActivity");
        LoginActivity login = t.startNext(LoginActivity.class);
        click(login, com.ixretro.abegal.login.R.id.tv_phone_login);
        login.binding.etLoginPhone.setText("13800000114");
        login.binding.etLoginCode.setText("secret");
        login.binding.cbLoginPolicy.setChecked(true);
        click(login, com.ixretro.abegal.login.R.id.btn_login);
        waitForRoute("/main/Mainactivity");
    }

    @After
    public void tearDown() {
        t.stop();
    }

    @Test
    public void topUpAndPayResult() {
        String order = "{\"orderId\":\"T1\",\"payWay\":\"wxpay\",\"productName\":\"10 GB\",\"price\":\"20.00\"}";
        // The device page's 4G button.
        ARouter.getInstance().build("/activity/CloudH5TrafficTopUpActivity").withString("DEVICETOKEN", "DEV4G").withString("mIccid", "8986").navigation();
        CloudH5TrafficTopUpActivity topUp = t.startNext(CloudH5TrafficTopUpActivity.class);
        topUp.new JavascriptBridge().toPayment(order);
        waitForToast(topUp.getString(R.string.login_wx_no_install_pay));
        assertEquals(0, t.standIns.store.orderStatus("T1"));

        ARouter.getInstance().build("/activity/TrafficPayResultActivity")
                .withSerializable("PAY_SERIALIZABLE", ABGsonUtil.gsonToBean(order, TrafficTopUpBean.class))
                .withInt("PAY_RESULT_STATUS", 4).withString("PAY_RESULT_QUERY", "T1").navigation();
        TrafficPayResultActivity result = t.startNext(TrafficPayResultActivity.class);
        String unconfirmed = result.getString(R.string.cloud_pay_error);
        assertEquals(unconfirmed, result.binding.ivPayResultStatus.getText().toString());
        // Asking again while unpaid keeps it unconfirmed.
        result.binding.btnPaySuccessfull.performClick();
        waitFor("order answer", () -> result.viewModel.mWeChatResult.getValue() != null);
        assertEquals(unconfirmed, result.binding.ivPayResultStatus.getText().toString());
        // Paid (the billing side settles the order): now it shows success.
        t.standIns.store.setOrderPaid("T1", true);
        result.binding.btnPaySuccessfull.performClick();
        waitFor("paid", () -> result.getString(R.string.cloud_pay_success).equals(result.binding.ivPayResultStatus.getText().toString()));
        assertTrue(result.binding.tvPayResultProductDetail.getText().toString().contains("10 GB"));

        // A new 4G device's page pays with Alipay: unpaid, so the result page shows the failure.
        ARouter.getInstance().build("/activity/CloudH5TrafficTopUpNewActivity").withString("DEVICETOKEN", "DEV4G2").withString("deviceDid", "7").navigation();
        CloudH5TrafficTopUpNewActivity topUpNew = t.startNext(CloudH5TrafficTopUpNewActivity.class);
        topUpNew.new JsBridge().toPayment("{\"orderId\":\"T2\",\"payWay\":\"alipay\",\"aliOrder\":\"out_trade_no=T2\",\"productName\":\"5 GB\",\"price\":\"10.00\"}");
        waitForRoute("/album/CloudPayResultActivity");
        CloudPayResultActivity failed = t.startNext(CloudPayResultActivity.class);
        assertEquals(failed.getString(R.string.cloud_pay_fail), failed.binding.ivPayResultStatus.getText().toString());
        assertEquals(0, t.standIns.store.orderStatus("T2"));
    }
}
