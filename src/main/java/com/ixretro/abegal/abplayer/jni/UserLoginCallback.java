/*
 * Finishes a login when the outcome message arrives. Code 50 logs in with the user token, sets
 * connect status 2, unsubscribes, releases the controller's latch and emits the constructor
 * result. It then may request battery and device info. Code 51 stores the parsed error code, sets
 * status 3, unsubscribes, releases the latch, uploads a log and emits the same result. Callers
 * therefore tell the outcomes apart through mConnectStatus and errno, not the emitted value.
 */
package com.ixretro.abegal.abplayer.jni;

import com.ixretro.abegal.abplayer.jni.utils.P2pError;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.database.util.ABConfigConstant;

import io.reactivex.ObservableEmitter;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

class UserLoginCallback implements ABPlayerController.OnP2pInfoListener {
    final  ObservableEmitter emitter;
    final  int result;
    /**
     * Device capability map checked together with deviceType to decide whether battery and
     * device-info requests follow a successful login. A null map skips them.
     */
    final  Map map;
    final  Integer deviceType;
    final  ABPlayerController controller;

    UserLoginCallback(ABPlayerController controller, ObservableEmitter emitter, int result, Map map, Integer deviceType) {
        this.emitter = emitter;
        this.result = result;
        this.map = map;
        this.deviceType = deviceType;
        this.controller = controller;
    }

    @Override
    public void onP2pInfoCallback(int status, int what, String payload) {
        if (what == 50) {
            ABPlayer.userLogin(controller.mPlayerHandler, controller.mUserToken);
            controller.mConnectStatus = 2;
            controller.unSubscribeP2pInfoListener(UserLoginCallback.this);
            // The latch is read into a local once, so the null check and countDown act on the same
            // object. A waiting thread is released here or on the failure path.
            CountDownLatch countDownLatch = controller.countDownLatch;
            if (null != countDownLatch) {
                countDownLatch.countDown();
            }
            // Subscribers are notified before the follow-up requests, so the one-second wait below
            // does not delay the emission.
            controller.onNext(emitter, result);
            try {
                if (null != map && ABConfigConstant.isSupportBattery(map, deviceType)) {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("get_bat", 1);
                        controller.sendP2pMessage(object.toString(), 16);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Blocks the thread delivering this callback for 1000 ms between the two
                    // requests. An interruption lands in the outer catch, and the get_dev_info
                    // request is then never sent.
                    Thread.sleep(1000);
                    JSONObject object1 = new JSONObject();
                    try {
                        object1.put("get_dev_info", 1);
                        controller.sendP2pMessage(object1.toString(), 16);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (what == 51) {
            // The error code is stored before the status and the latch change. A thread released
            // by countDown therefore already sees errno and status 3.
            controller.errno = P2pError.getCode(payload);
            controller.mConnectStatus = 3;
            controller.unSubscribeP2pInfoListener(UserLoginCallback.this);
            CountDownLatch countDownLatch = controller.countDownLatch;
            if (null != countDownLatch) {
                countDownLatch.countDown();
            }
            ABLogUpUtil.writeLog(controller.mDID, "", "jsy", 1, 8, payload);
            controller.onNext(emitter, result);
        }
    }
}
