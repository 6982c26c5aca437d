/*
 * Applies one counted progress step: awaits the count from asyncJob and shows it in the progress
 * text and bar. When typeConfigure is 1, each step also calls sendBinding, but only while the
 * STOMP status is 2 and deviceToken is non-empty. Once the bar reaches its maximum, mSleepTime
 * decides: 15 navigates on with deviceToken, and 1000 closes the UDP and TCP sockets and shows an
 * error.
 */
package com.ixretro.abegal.configure.ui.fragment

import android.os.Bundle
import android.text.TextUtils

import androidx.navigation.fragment.NavHostFragment

import com.ixretro.abegal.configure.R
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.helper.ABConstant
import com.ixretro.socket.SocketManager
import com.ixretro.socket.StompSocketManager

import kotlinx.coroutines.Deferred

 suspend fun ConnectDeviceFragment.updateConfigProgress(asyncJob: Deferred<Int>) {
    if (mSleepTime == 0L) return
    val progress = asyncJob.await()
    if (mSleepTime == 0L) return
    binding.tvConnectionDeviceProgress.text = progress.toString()
    binding.proConnectionDeviceProgress.progress = progress

    ABLogUtil.LOGI("onTopicNextListener", "mSleepTime=$mSleepTime" + "onTopicNextListener progress=" + progress + "typeConfigure=" + typeConfigure, false)
    if (typeConfigure == 1) {
        when {
            StompSocketManager.getStatus() == 2 -> {
                if (!TextUtils.isEmpty(deviceToken)) {
                    sendBinding()
                }
            }

        }

    }
    if (progress >= binding.proConnectionDeviceProgress.max) {
        when {
            // Setting mSleepTime to 0 after navigating makes the early returns at the top skip any
            // step still pending, so navigation happens only once.
            mSleepTime == 15L -> {
                val stringVal = Bundle()
                stringVal.putString(ABConstant.TEMP_ASSIGNMENTID, deviceToken)
                ABLogUtil.LOGI(TAG,"ABLogUtilmsg : withContext",false)
                NavHostFragment.findNavController(this).navigate(R.id.action_nav_configure_4_to_nav_configure_5,  stringVal)
                mSleepTime = 0

            }
            mSleepTime == 1000L -> {
                SocketManager.getInstance().closeUdp()
                SocketManager.getInstance().closeTcp()
                errorConfTips(getString(R.string.server_error_40210))
            }
        }

    }
}
