package com.ixretro.abegal.cloud.ui.activity;

import static com.ixretro.abegal.login.LoginTestSupport.click;
import static com.ixretro.abegal.login.LoginTestSupport.waitFor;
import static com.ixretro.abegal.login.LoginTestSupport.waitForRoute;
import static com.ixretro.abegal.login.LoginTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixretro.abegal.LibApplication;
import com.ixretro.abegal.cloud.R;
import com.ixretro.abegal.login.LoginTestSupport;
import com.ixretro.abegal.login.ui.LoginActivity;
import com.ixretro.common.router.RouterHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.AlbumRest;

/**
 * Job 4: buy cloud storage from the product page up to the billing answer (Alipay answers
 * unpaid, so the result page shows the failure and no plan is granted); my cloud services and the
 * purchase history; the card form refuses empty fields.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibApplication.class)
public class CloudPayFlowTest {

    private LoginTestSupport t;
    private AlbumRest album;

    @Before
    public void setUp() throws Exception {
        t = LoginTestSupport.start();
        t.standIns.store.addUser("13800000113", "secret");
        album = t.standIns.legacy.album;
        RouterHelper.navigateTo("/login/LoginActivity");
        LoginActivity login = t.startNext(LoginActivity.class);
        click(login, com.ixretro.abegal.login.R.id.tv_phone_login);
        login.binding.etLoginPhone.setText("13800000113");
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
    public void job4_buyCloudStorageUnpaidThenMyServices() {
        // A device's cloud button opens the product page for that device.
        ARouter.getInstance().build("/album/CloudH5NativeProductActivity").withString("IS_NEW_DEVICE", "1").withString("PAY_AUID", "DEV1").navigation();
        CloudH5NativeActivity product = t.startNext(CloudH5NativeActivity.class);
        assertEquals("DEV1", product.mAuid);
        // The H5 page hands the order to the app.
        product.new JsBridge().toPayment("{\"orderId\":\"O1\",\"payWay\":\"alipay\",\"token\":\"\",\"productName\":\"30 days\",\"price\":\"9.90\"}");
        waitForRoute("/album/CloudPayResultActivity");
        CloudPayResultActivity result = t.startNext(CloudPayResultActivity.class);
        assertEquals(result.getString(R.string.cloud_pay_fail), result.binding.ivPayResultStatus.getText().toString());
        assertTrue(album.calls.contains("GET pay/alipay/O1 "));
        assertEquals(0, t.standIns.store.orderStatus("O1"));

        AlbumRest.CloudPackage bound = new AlbumRest.CloudPackage();
        bound.setId = "S1";
        bound.productName = "30 days";
        bound.price = "9.90";
        bound.auid = "DEV1";
        bound.deviceName = "Garden";
        bound.expireTime = "2027-01-14";
        AlbumRest.CloudPackage unbound = new AlbumRest.CloudPackage();
        unbound.setId = "S2";
        unbound.productName = "7 days";
        unbound.price = "2.90";
        album.packages.add(bound);
        album.packages.add(unbound);
        // Mine → my cloud services.
        RouterHelper.navigateTo("/album/CloudDeviceCenterActivity");
        CloudDeviceCenterActivity center = t.startNext(CloudDeviceCenterActivity.class);
        waitFor("vip devices", () -> center.binding.rvCloudDevice.getAdapter().getItemCount() == 1);
        click(center, R.id.tv_toolbar_right);
        CloudHistoryActivity history = t.startNext(CloudHistoryActivity.class);
        waitFor("purchase records", () -> history.binding.rvCloudHistory.getAdapter().getItemCount() == 2);
    }

    @Test
    public void creditCardFormRefusesEmptyFields() {
        ARouter.getInstance().build("/album/CreditInfoActivity").navigation();
        CreditInfoActivity card = t.startNext(CreditInfoActivity.class);
        card.binding.etCardNumber.setText("4111111111111111");
        click(card, R.id.btn_card_submit);
        waitForToast(card.getString(R.string.cloud_card_info_empty));
        assertFalse(card.isFinishing());
    }
}
