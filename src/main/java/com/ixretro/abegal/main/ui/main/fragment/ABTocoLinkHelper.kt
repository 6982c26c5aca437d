package com.ixretro.abegal.main.ui.main.fragment

import android.content.Context
import android.text.TextUtils
import com.ixretro.database.data.user.DeviceNew
import com.ixretro.lib_tocolink.TocoLinkManager

/**
 * Adds the account's new-platform devices to the TocoLink session, so their status and events
 * arrive; devices without a token are skipped.
 */
class ABTocoLinkHelper private constructor() {

    fun addNewTocoLinkDevice(context: Context, devices: List<DeviceNew>) {
        for (device in devices) {
            if (!TextUtils.isEmpty(device.token)) {
                TocoLinkManager.getInstance().addDevice(device.did, device.token)
            }
        }
    }

    companion object {
        val instance: ABTocoLinkHelper by lazy { ABTocoLinkHelper() }
    }
}
