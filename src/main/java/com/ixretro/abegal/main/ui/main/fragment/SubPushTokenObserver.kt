/*
 * Callback for the push-token subscription request. It only logs errors and successes under the
 * device fragment's tag, so neither outcome changes app state.
 */
package com.ixretro.abegal.main.ui.main.fragment

import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.common.net.CallbackObserver
import com.ixretro.network.exception.NetWorkException

class SubPushTokenObserver : CallbackObserver<String>() {
    override fun _onError(message: NetWorkException) {
        ABLogUtil.LOGE(MainPagerDeviceMaxFragment.TAG, "subPushToken _onError : $message", false, true)
    }

    override fun _onNext(o: String) {
        ABLogUtil.LOGI(MainPagerDeviceMaxFragment.TAG, " subPushToken _onNext : $o", true)
    }

}
