/*
 * Asks the fragment's view model for the configuration matching the device's configId, converted
 * to Int, and stores the returned flag in the shared BooleanRef.
 */
package com.ixretro.abegal.main.ui.main.fragment

import com.ixretro.database.data.user.DeviceNew
import kotlin.jvm.internal.Ref

/**
 * 设备配置查找
 *
 * 根据当前设备的配置id获取配置信息
 *
 */
class DeviceConfigLookup(
    private val isGrpcGetConfig: Ref.BooleanRef /**是否grpc请求*/,
    private val fragment: MainDeviceHomeFragment,
    private val data: DeviceNew
) {

    fun lookUp() {
        isGrpcGetConfig.element = fragment.viewModel.getConfigInfoById(data.configId.toInt())
    }
}
