/*
 * Observer for the subPushToken call that only logs. Errors go to the error log and each emitted
 * string goes to the info log, both under MainPagerDeviceFragment.TAG.
 */
package com.ixretro.abegal.main.ui.main.fragment

import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.common.net.CallbackObserver
import com.ixretro.network.exception.NetWorkException

class SubPushTokenCallback : CallbackObserver<String>() {
    override fun _onError(message: NetWorkException) {
        ABLogUtil.LOGE(MainPagerDeviceFragment.TAG, "subPushToken _onError : $message", false, true)
    }

    override fun _onNext(o: String) {
        ABLogUtil.LOGI(MainPagerDeviceFragment.TAG, " subPushToken _onNext : $o", true)
    }

}
