/*
 * Walks the adapter's devices and, for each with isRegionDev equal to 0 whose token has no entry
 * in the OTA cache, hands it to the fragment's new-device or old-device OTA handling.
 */
package com.ixretro.abegal.main.ui.main.fragment

import com.ixretro.common.cache.ABOTAInfoCache
import com.ixretro.database.data.user.DeviceNew

/**
 * 设备ota 信息处理
 */
class DeviceOtaDispatch(private val adapterList: MutableList<DeviceNew>, private val fragment: MainDeviceHomeFragment) {

    fun dispatch() {
        for (dn in adapterList) {
            // A null isRegionDev is skipped, the same as any nonzero value.
            if (dn.isRegionDev != null && dn.isRegionDev == 0) {
                //缓存中没有该设备的ota信息时处理
                if (!ABOTAInfoCache.getInstance().hasInfo(dn.deviceToken)) {
                    //新旧设备ota分开处理
                    if (dn.isNewDevice()) {
                        fragment.dealNewDeviceOTA(dn)
                    } else {
                        //旧设备按设备token处理
                        fragment.dealOldDevice(dn.deviceToken)
                    }
                }
            }
        }
    }

}
