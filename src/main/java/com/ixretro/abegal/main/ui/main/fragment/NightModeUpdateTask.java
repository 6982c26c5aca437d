/*
 * Background task that waits for ThreadCallback's result on one device channel. If the result is
 * true, it sets night_mode to 0 in the fragment's device config and saves the device.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import com.ixretro.common.helper.ThreadCallback;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

class NightModeUpdateTask implements Runnable{
    final int deviceChannel;
    final MainThreeCameraFragment fragment;

    NightModeUpdateTask(MainThreeCameraFragment fragment, int deviceChannel){
       this.fragment=fragment;
       this.deviceChannel=deviceChannel;
    }

    @Override
    public void run() {
        CompletableFuture<Boolean> future = ThreadCallback.Companion.waitForResult(deviceChannel, 3, 1);

        try {
            // future.get() blocks with no timeout, so run must not be called on the UI thread.
            if (future.get()){
                fragment.mDeviceBean.getDeviceConfBean().setNight_mode(0);
                ABDeviceNewWrapper.getInstance().updateDevice(fragment.mDeviceBean);
            }

        } catch (ExecutionException | InterruptedException e) {
            // A failure or an interrupt only prints the trace, and the device is left unchanged.
            e.printStackTrace();
        }
    }
}
