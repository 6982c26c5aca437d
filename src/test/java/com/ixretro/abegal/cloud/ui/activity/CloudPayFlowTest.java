package com.ixretro.abegal.cloud.ui.activity;

import static com.ixretro.abegal.login.LoginTestSupport.click;
import static com.ixretro.abegal.login.LoginTestSupport.waitFor;
import static com.ixretro.abegal.login.LoginTestSupport.waitForRoute;
import static com.ixretro.abegal.login.LoginTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixretro.abegal.LibApplication;
import com.ixretro.abegal.cloud.R;
import com.ixretro.abegal.login.LoginTestSupport;
import com.ixretro.common.router.RouterHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import stubs.server.AlbumRest;

/**
 * Buy cloud storage from the product page up to the billing answer (Alipay answers
 * unpaid, so the result page shows the failure and no plan is granted; WeChat is not installed);
 * my cloud services and the
 * purchase history, binding a bought plan to a device (a plan not bought is refused), the member
 * page and the cloud player; the card form refuses empty fields.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibApplication.class)
public class CloudPayFlowTest {

    private LoginTestSupport t;
    private AlbumRest album;

    @Before
    public void setUp() throws Exception {
        t = LoginTestSupport.start();
        album = t.standIns.legacy.album;
        // The user's camera (assignment 41, device token DEV2), which the main page stores.
        t.signInOld("cloud@example.com", LoginTestSupport.legacyCamera("41", "Door", "DEV2", "CS2"));
    }

    @After
    public void tearDown() {
        t.stop();
    }

    @Test
    public void buyCloudStorageUnpaidThenMyServices() {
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
        // WeChat Pay: the order is fetched, but WeChat is not installed here, so nothing is paid.
        product.new JsBridge().toPayment("{\"orderId\":\"O2\",\"payWay\":\"wxpay\",\"token\":\"\",\"productName\":\"30 days\",\"price\":\"9.90\"}");
        waitForToast(product.getString(R.string.login_wx_no_install_pay));
        assertTrue(album.calls.contains("GET pay/wxpay/O2 "));
        assertEquals(0, t.standIns.store.orderStatus("O2"));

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
        // The device's plan under its name, with its end.
        assertEquals("30 days, until 2027-01-14",
                ((TextView) row(center.binding.rvCloudDevice, 0).findViewById(android.R.id.text2)).getText().toString());
        click(center, R.id.tv_toolbar_right);
        CloudHistoryActivity history = t.startNext(CloudHistoryActivity.class);
        waitFor("purchase records", () -> history.binding.rvCloudHistory.getAdapter().getItemCount() == 2);

        // The unbound plan opens the device choice, which names my other camera; the plan is bound
        // to the camera's own token.
        clickRow(history.binding.rvCloudHistory, 1);
        ShadowActivity.IntentForResult request = shadowOf(history).getNextStartedActivityForResult();
        CloudBindDeviceActivity bind = Robolectric.buildActivity(CloudBindDeviceActivity.class, request.intent).setup().get();
        waitFor("my devices", () -> bind.binding.rvCloudBindDevice.getAdapter().getItemCount() == 1);
        View row = clickRow(bind.binding.rvCloudBindDevice, 0);
        assertEquals("Door", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        // Under its name, the row shows the device's ID (its token, as the device page shows it).
        assertEquals("DEV2", ((TextView) row.findViewById(android.R.id.text2)).getText().toString());
        waitFor("bound", bind::isFinishing);
        assertEquals("DEV2", unbound.auid);
        shadowOf(history).receiveResult(request.intent, shadowOf(bind).getResultCode(), null);
        waitFor("history read again", () -> album.calls.stream().filter(c -> c.startsWith("GET vip/purchaseRecord")).count() == 2);

        // The member page in H5.
        ARouter.getInstance().build("/album/CloudH5VipActivity").withString("Url", "http://127.0.0.1/vip-growth.html")
                .withString("Title", "VIP").withString("ToolbarRight", "Levels").navigation();
        CloudH5VipActivity vip = t.startNext(CloudH5VipActivity.class);
        assertEquals("VIP", ((TextView) vip.findViewById(R.id.tv_toolbar_title)).getText().toString());
        assertEquals("Levels", ((TextView) vip.findViewById(R.id.tv_toolbar_right)).getText().toString());

        // The cloud player lists my cloud recordings and plays the one tapped.
        AlbumRest.Clip clip = new AlbumRest.Clip();
        clip.id = "V1";
        clip.path = "http://127.0.0.1/V1.mp4";
        clip.deviceToken = "DEV1";
        album.clips.add(clip);
        ARouter.getInstance().build("/album/CloudPlayerActicity").navigation();
        CloudPlayerActicity player = t.startNext(CloudPlayerActicity.class);
        waitFor("cloud recordings", () -> player.binding.rvCloudVideo.getAdapter().getItemCount() == 1);
        clickRow(player.binding.rvCloudVideo, 0);
        assertEquals(clip.path, shadowOf(player.binding.vvCloudPlayer).getVideoURIString());
    }

    @Test
    public void aPlanNotBoughtIsNotBound() {
        ARouter.getInstance().build("/album/CloudBindDeviceActivity").withString("SET_ID", "S9").navigation();
        CloudBindDeviceActivity bind = t.startNext(CloudBindDeviceActivity.class);
        waitFor("my devices", () -> bind.binding.rvCloudBindDevice.getAdapter().getItemCount() == 1);
        clickRow(bind.binding.rvCloudBindDevice, 0);
        waitFor("refused", () -> album.calls.contains("PUT vip/bind/DEV2/S9 "));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(bind.isFinishing());
    }

    private static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row at position and returns it. */
    private static View clickRow(RecyclerView list, int position) {
        View row = row(list, position);
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return row;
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
