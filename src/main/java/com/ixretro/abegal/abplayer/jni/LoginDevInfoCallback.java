/*
 * Finishes a connection attempt when the login outcome arrives. Code 50 logs in with the
 * controller's user token, sets connect status 2 and, from device version 207 on, requests device
 * info. Code 51 stores the error code parsed from the payload, sets status 3 and uploads a log.
 * Both paths unsubscribe, release the controller's latch if one is set, and emit the same
 * constructor result. Callers therefore read mConnectStatus and errno to tell success from
 * failure.
 */
package com.ixretro.abegal.abplayer.jni;

import com.ixretro.abegal.abplayer.jni.utils.P2pError;
import com.ixretro.abegal.utils.ABLogUpUtil;

import io.reactivex.ObservableEmitter;

import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

class LoginDevInfoCallback implements ABPlayerController.OnP2pInfoListener {
    final  ObservableEmitter emitter;
    final  int result;
    final  ABPlayerController controller;

    LoginDevInfoCallback(ABPlayerController controller, ObservableEmitter emitter, int result) {
        this.emitter = emitter;
        this.result = result;
        this.controller = controller;
    }

    @Override
    public void onP2pInfoCallback(int status, int what, String payload) {
        if (what == 50) {
            ABPlayer.userLogin(controller.mPlayerHandler, controller.mUserToken);
            // A device reporting version 206 skips this request. Version 207 sends a JSON object
            // with get_dev_info set to 1 as message type 16.
            if (controller.deviceVersion >= 207) {
                JSONObject object = new JSONObject();
                try {
                    object.put("get_dev_info", 1);
                    controller.sendP2pMessage(object.toString(), 16);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            controller.mConnectStatus = 2;
            controller.unSubscribeP2pInfoListener(LoginDevInfoCallback.this);
            // The latch is read into a local once, so the null check and countDown act on the same
            // object. A thread waiting on it is released on this path and on the failure path
            // alike.
            CountDownLatch countDownLatch = controller.countDownLatch;
            if (null != countDownLatch) {
                countDownLatch.countDown();
            }
            controller.onNext(emitter, result);
        } else if (what == 51) {
            controller.errno = P2pError.getCode(payload);
            controller.mConnectStatus = 3;
            controller.unSubscribeP2pInfoListener(LoginDevInfoCallback.this);
            CountDownLatch countDownLatch = controller.countDownLatch;
            if (null != countDownLatch) {
                countDownLatch.countDown();
            }
            ABLogUpUtil.writeLog(controller.mDID, "", "jsy", 1, 8, payload);
            controller.onNext(emitter, result);
        }
    }
}
