package com.ixretro.common.helper

import com.ixretro.lib_tocolink.LinkEventAdapter
import com.ixretro.lib_tocolink.TocoLinkLib
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Turns the device's reply to a TocoLink command into a future: the future completes true when a
 * reply carrying the command's request number arrives, false when none comes within the wait.
 * Callers send first and wait after, so replies are heard from the app's start ([listen]) and a
 * reply that came before the wait counts.
 */
class ThreadCallback {
    companion object {
        private val timer = Executors.newSingleThreadScheduledExecutor()

        /** Request numbers of the replies of the last 10 s (as long as a wait lasts). */
        private val replies: MutableSet<Int> = ConcurrentHashMap.newKeySet()

        private val recorder = object : LinkEventAdapter() {
            override fun onRecvMsgCallBack(linkerId: Long, did: Long, reqNo: Int, rsp: ByteArray?, rspLen: Int) {
                if (replies.add(reqNo)) timer.schedule({ replies.remove(reqNo) }, 10, TimeUnit.SECONDS)
            }
        }

        /** Hears the replies from now on; the app calls it at start, before it sends a command. */
        @JvmStatic
        fun listen() = TocoLinkLib.subscribeListener(recorder)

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
            if (replies.contains(requestId)) future.complete(true)
            timer.schedule({ future.complete(false) }, 10, TimeUnit.SECONDS)
            future.whenComplete { _, _ -> TocoLinkLib.unSubscribeListener(listener) }
            return future
        }
    }
}
