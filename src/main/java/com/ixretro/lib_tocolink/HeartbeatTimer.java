/*
 * One-shot expiry countdown for a device. Each instance runs its own Timer thread; if it is not
 * cancelled first, the task reports deviceId and key to the listener from that thread.
 */
package com.ixretro.lib_tocolink;

import java.util.Timer;
import java.util.TimerTask;

public class HeartbeatTimer extends Timer {

    private ExpiryListener listener;
    private ExpiryTask task;
    private long deviceId ;
    private String key ;

    public HeartbeatTimer(ExpiryListener listener, long deviceId, String key){
        this.task = new ExpiryTask();
        this.listener = listener;
        this.deviceId = deviceId;
        this.key = key;
        // one-shot: fires once after 12 minutes
        this.schedule(this.task, 720000);
    }

    /**
     * Cancels the pending task and then ends the Timer thread; a second call skips the task step
     * because task is nulled.
     */
    @Override
    public void cancel() {
        if(task != null) {
            task.cancel();
            task = null;
        }
        super.cancel();
    }
    
    private class ExpiryTask extends TimerTask {

        @Override
        public void run() {
            // A null listener makes expiry a no-op.
            if(listener != null)
                listener.onExpired(deviceId, key);
        }
    }
}
