/*
 * Applies one counted progress step to the connection screen. It awaits the count, writes it to
 * the progress text and bar, and once the bar reaches its maximum mSleepTime picks the outcome: 15
 * navigates to the next configuration screen with deviceToken, and 1000 closes both sockets and
 * shows an error.
 */
package com.ixretro.abegal.configure.ui.fragment

import android.os.Bundle

import androidx.navigation.fragment.NavHostFragment

import com.ixretro.abegal.configure.R
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.helper.ABConstant
import com.ixretro.socket.SocketManager

import kotlinx.coroutines.Deferred

 suspend fun ConnectDeviceFragment.updateConfigProgressBlt(asyncJob: Deferred<Int>) {
    if (mSleepTime == 0L) return
    val progress = asyncJob.await()
    // Checked again after the await because mSleepTime can become 0 while waiting; the navigation
    // branch sets it to 0, so any later pending step stops here.
    if (mSleepTime == 0L) return
    binding.tvConnectionDeviceProgress.text = progress.toString()
    binding.proConnectionDeviceProgress.progress = progress
    ABLogUtil.LOGI("onTopicNextListener", "mSleepTime=$mSleepTime" + "onTopicNextListener progress=" + progress + "typeConfigure=" + typeConfigure, false)
    if (progress >= binding.proConnectionDeviceProgress.max) {
        when {
            mSleepTime == 15L -> {
                val stringVal = Bundle()
                stringVal.putString(ABConstant.TEMP_ASSIGNMENTID, deviceToken)
                ABLogUtil.LOGI(TAG,"ABLogUtilmsg : withContext",false)
                NavHostFragment.findNavController(this).navigate(R.id.action_nav_configure_4_to_nav_configure_5, stringVal)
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
