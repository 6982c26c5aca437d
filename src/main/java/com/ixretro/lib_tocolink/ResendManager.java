/*
 * Tracks one ResendTimer per message id. Adding an id starts a timer that sends at once and then
 * every 2.5 s until its retry limit, after which the timer reports a timeout and removes itself
 * here. removeResend is the hook a reply, or the timer itself, uses to stop further sends.
 */
package com.ixretro.lib_tocolink;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ResendManager {

    private Map<Integer, ResendTimer> timers = new ConcurrentHashMap<>();;

    private LinkContext context;

    public ResendManager(LinkContext context){
        this.context = context;
    }


    /**
     * A null message is ignored, and an id already tracked keeps its existing timer and bytes.
     */
    public void addResend(int msgId, byte[] message, long deviceId){
        if (message == null) return;
        if(!timers.containsKey(msgId)){
            ResendTimer timer =  new ResendTimer(context, msgId, message, deviceId );
            timers.put(msgId, timer);
        }

        // Concatenating the byte array prints its identity, not its contents; the count includes
        // the possibly reused entry.
        System.out.println("添加消息超发送超时管理器，message="+message + "\t当前管理器消息数：" + timers.size());
    }

    /**
     * Same as addResend, but the timer uses maxAttempts as its send limit instead of the default
     * of 1.
     */
    public void addResendWithLimit(int msgId, byte[] message, long deviceId, int maxAttempts){
        if (message == null) return;
        if(!timers.containsKey(msgId)){
            ResendTimer timer =  new ResendTimer(context, msgId, message, deviceId ,maxAttempts);
            timers.put(msgId, timer);
        }

        System.out.println("添加消息超发送超时管理器，message="+message + "\t当前管理器消息数：" + timers.size());
    }

    /**
     * A null id is ignored; an unknown id is a no-op.
     */
    public void removeResend(Integer msgId) {
        if (msgId == null) return;
        ResendTimer timer = timers.remove(msgId);
        if (timer != null) {
            byte[] message = timer.getMessage();
            timer.cancel();
        }
    }


}
