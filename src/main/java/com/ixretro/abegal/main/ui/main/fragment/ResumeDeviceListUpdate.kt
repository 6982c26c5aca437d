/*
 * Replaces the fragment's adapter data with the given device list; nothing happens while the
 * adapter is null.
 */
package com.ixretro.abegal.main.ui.main.fragment

import com.ixretro.database.data.user.DeviceNew

/**
 * 离开页面后返回设备列表
 */
class ResumeDeviceListUpdate(private val fragment: MainDeviceHomeFragment, private val adapterList: MutableList<DeviceNew>) {

    fun update() {
        fragment.mAdapter?.setNewData(adapterList)
    }
}
