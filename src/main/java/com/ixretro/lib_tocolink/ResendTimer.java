/*
 * Resends one message on a fixed 2.5 s schedule on its own Timer thread, beginning with no delay.
 * Each tick counts an attempt; while the count is within maxAttempts it sends through the
 * LinkContext, and on the first tick past the limit it dispatches a MesgCmdS holding only the
 * message id and asks ResendManager to drop it. Example: with the default limit of 1 it sends at 0
 * s and times out at 2.5 s; with a limit of 3 it sends at 0, 2.5 and 5 s and times out at 7.5 s.
 */
package com.ixretro.lib_tocolink;

import com.quamevia.iot.MesgCmdS;
import com.ixretro.abegal.utils.ABLogUtil;

import java.util.Timer;
import java.util.TimerTask;

public class ResendTimer extends Timer {

    private ResendTask task;
    private byte[] message;
    private int  msgId;
    private long deviceId;
    private LinkContext context;
    private int attempts = 0;
    /**
     * Defaults to 1 when the four-argument constructor is used.
     */
    private int maxAttempts = 1;

    public ResendTimer(LinkContext context,int msgId, byte[] message, long deviceId){
        this.message = message;
        this.task = new ResendTask();
        this.context = context;
        this.msgId = msgId;
        this.deviceId = deviceId;
        // Delay 0 means the first send happens on the timer thread right away, not in the
        // constructor.
        this.schedule(task, 0, 2500);
    }
    
    /**
     * Stops the task before ending the Timer thread; nulling task makes a repeat call skip that
     * step.
     */
    @Override
    public void cancel() {
        if(task != null) {
            task.cancel();
            task = null;
        }
        super.cancel();
    }

    public byte[] getMessage(){
        return this.message;
    }

    public void resend(){
        System.out.println("正在重发消息，message="+message);
        context.sendMessage(msgId,message, deviceId);
    }
    
    private class ResendTask extends TimerTask {

        @Override
        public void run() {
            // Incremented before the comparison, so the first tick counts as attempt 1.
            attempts ++ ;
            if (attempts > maxAttempts){
                // retries exhausted: dispatch a message carrying only the id, then drop the timer
                try {
                MesgCmdS.MesgCmdSBuilder mesgCmdSBuilder = MesgCmdS.newBuilder();
                mesgCmdSBuilder.setMsgid2(msgId);
                MesgCmdS mesgCmdS = mesgCmdSBuilder.build();

                // An id-only message lets the listener tell a timeout apart from a real reply for
                // that id.
                context.getSender().dispatch(mesgCmdS);

                }finally {
                    // Runs even if dispatch throws, so a timed-out timer is always removed and
                    // cancelled.
                    context.getResendManager().removeResend(msgId);
                    attempts = 0;
                }




            }else {
                ABLogUtil.LOGI("FDSA","fdsafdsfdsdfs",false);
                resend();
            }


        }
    }


    /**
     * A maxAttempts of 0 or less means the first tick already exceeds the limit, so nothing is
     * sent and the timeout is dispatched at once.
     */
    public ResendTimer(LinkContext context,int msgId, byte[] message, long deviceId , int maxAttempts){
        this.message = message;
        this.task = new ResendTask();

        this.context = context;
        this.msgId = msgId;
        this.deviceId = deviceId;
        this.maxAttempts = maxAttempts;
        this.schedule(task, 0, 2500);

    }


}
