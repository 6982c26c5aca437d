/*
 * Keeps one expiry countdown per device id and reports expiry to a shared listener. startTimer
 * arms a HeartbeatTimer only if that device has none yet, and stopTimer cancels and removes it. An
 * expired timer stays in the map until stopTimer removes it, so a later startTimer for that device
 * does nothing until then.
 */
package com.ixretro.lib_tocolink;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HeartbeatManager {

    private Map<Long, HeartbeatTimer> timers = new ConcurrentHashMap<>();

    private ExpiryListener listener;

    public HeartbeatManager(ExpiryListener listener){
        this.listener = listener;
    }

    /**
     * A repeat call for a device that already has a timer neither restarts the countdown nor
     * replaces the key.
     */
    public void startTimer(long deviceId, String key){
        if(!timers.containsKey(deviceId)){
            HeartbeatTimer timer =  new HeartbeatTimer(listener, deviceId,key);
            timers.put(deviceId, timer);
        }
    }

    public void stopTimer(long deviceId){
        // Device id 0 is ignored.
        if (deviceId == 0) return;
        HeartbeatTimer timer = timers.remove(deviceId);
        if(timer != null)
            timer.cancel();
    }

    /**
     * Removing entries while iterating keySet is allowed because ConcurrentHashMap iterators are
     * weakly consistent.
     */
    public void stopAll(){
        if (null != timers && !timers.isEmpty()){
          for (Long deviceId : timers.keySet()){
              stopTimer(deviceId);
          }
        }
    }


}
