package com.ixretro.common.helper

import com.ixretro.lib_tocolink.LinkEventAdapter
import com.ixretro.lib_tocolink.TocoLinkLib
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Turns the device's reply to a TocoLink command into a future: the future completes true when a
 * reply carrying the command's request number arrives, false when none comes within the wait.
 */
class ThreadCallback {
    companion object {
        private val timer = Executors.newSingleThreadScheduledExecutor()

        /** [msgType]/[propId] name the command for the log; the reply is matched by [requestId]. */
        @JvmStatic
        fun waitForResult(requestId: Int, msgType: Int, propId: Int): CompletableFuture<Boolean> {
            val future = CompletableFuture<Boolean>()
            val listener = object : LinkEventAdapter() {
                override fun onRecvMsgCallBack(linkerId: Long, did: Long, reqNo: Int, rsp: ByteArray?, rspLen: Int) {
                    if (reqNo == requestId) future.complete(true)
                }
            }
            TocoLinkLib.subscribeListener(listener)
            timer.schedule({ future.complete(false) }, 10, TimeUnit.SECONDS)
            future.whenComplete { _, _ -> TocoLinkLib.unSubscribeListener(listener) }
            return future
        }
    }
}
