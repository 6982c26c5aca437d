/*
 * Forwards the routed device extras to the web settings container and then finishes, so it never
 * shows a screen of its own. ARouter's inject must run first to fill the fields from the intent.
 * DEVICE_ID is converted into the numeric id the container reads.
 */
package com.ixretro.abegal.setting.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Settings of a new-platform device. They live in the H5 settings container, so this screen
 * opens it (index 1) for the device and closes.
 */
@Route(path = "/setting/ABSettingNewActivity")
public class ABSettingNewActivity extends AppCompatActivity {
    @Autowired(name = "SETTING_DEVICETOKEN")
    String DEVICETOKEN = "";
    @Autowired(name = "SETTING_DEVICEID")
    String DEVICEID = "";
    @Autowired(name = "SETTING_UPGRADE_STATUS")
    String STATUS = "";
    @Autowired(name = "device_type")
    String DEVICE_TYPE = "";
    @Autowired(name = "DEVICE_STATUS")
    int DEVICE_STATUS = 0;
    @Autowired(name = "DEVICE_PACKAGE_STATUS")
    boolean DEVICE_PACKAGE_STATUS = true;
    @Autowired(name = "SETTING_DEVICE_ID")
    String DEVICE_ID = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        // 0 means there is no usable id. An empty or non-numeric DEVICE_ID such as "a12" stays 0,
        // while "12345" becomes 12345.
        long did = 0L;
        if (!TextUtils.isEmpty(DEVICE_ID) && TextUtils.isDigitsOnly(DEVICE_ID)) {
            did = Long.parseLong(DEVICE_ID);
        }
        // The container's DEVICE_STATUS extra receives DEVICE_PACKAGE_STATUS. The empty
        // ABWEBVIEW_URL matters because the container uses a non-empty URL in place of the index.
        ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                .withLong("SETTING_DEVICE_ID", did)
                .withString("index_play_did", DEVICETOKEN)
                .withString("index_play_deviceid", DEVICE_ID)
                .withString("device_type", DEVICE_TYPE)
                .withBoolean("DEVICE_STATUS", DEVICE_PACKAGE_STATUS)
                .withInt("ABWEBVIEW_URL_INDEX", 1)
                .withString("ABWEBVIEW_URL_NAME", "")
                .withString("ABWEBVIEW_URL", "")
                .navigation(this);
        // Finishing right after navigation keeps this screen off the back stack, so Back goes past
        // it.
        finish();
    }
}
