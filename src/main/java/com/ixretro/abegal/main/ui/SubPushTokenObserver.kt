/*
 * Observer for the push-token subscription request that logs its outcome under the main activity's
 * tag: network errors through LOGE and returned strings through LOGI.
 */
package com.ixretro.abegal.main.ui

import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.common.net.CallbackObserver
import com.ixretro.network.exception.NetWorkException

class SubPushTokenObserver : CallbackObserver<String>() {
    override fun _onError(e: NetWorkException) {
        ABLogUtil.LOGE(MainCommonActivity.TAG, "subPushToken _onError : $e", false, true)
    }

    override fun _onNext(t: String) {
        ABLogUtil.LOGI(MainCommonActivity.TAG, " subPushToken _onNext : $t", true)
    }

}
