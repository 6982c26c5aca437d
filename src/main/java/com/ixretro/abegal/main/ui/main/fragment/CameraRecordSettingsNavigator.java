/*
 * Kotlin no-argument callback for the record fragment that opens the web settings route through
 * ARouter for the fragment's device. It turns mDeviceBean into JSON with ABGsonUtil and sends it
 * along with the device id, token and type as route extras.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixretro.abegal.utils.ABGsonUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

class CameraRecordSettingsNavigator implements Function0<Unit> {

    final  MainCameraRecordFragment fragment;

    CameraRecordSettingsNavigator(MainCameraRecordFragment mainCameraRecordFragment) {
        this.fragment = mainCameraRecordFragment;
    }

    @Override
    public Unit invoke() {
        String gsonString = ABGsonUtil.gsonString(this.fragment.mDeviceBean);
        // The id is sent both as a long and as a string made by concatenation; the page index is
        // the fixed value 4 and both URL extras are empty.
        ARouter.getInstance().build("/setting/ABWebSettingViewActivity").withLong("SETTING_DEVICE_ID", this.fragment.mDeviceBean.getDid()).withString("index_play_did", this.fragment.mDeviceBean.getDeviceToken()).withString("index_play_deviceid", this.fragment.mDeviceBean.getDid() + "").withString("SETTING_OPEN_INFO", "").withString("device_type", this.fragment.mDeviceBean.getDevType()).withString("SETTING_DEVICE_INFO", gsonString).withInt("ABWEBVIEW_URL_INDEX", 4).withString("ABWEBVIEW_URL_NAME", "").withString("ABWEBVIEW_URL", "").navigation();
        return null;
    }
}
