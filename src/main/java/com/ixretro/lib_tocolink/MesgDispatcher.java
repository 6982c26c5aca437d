/*
 * Forwards each message to a single listener; messages are dropped while no listener is set.
 * Setting a new listener replaces the previous one.
 */
package com.ixretro.lib_tocolink;

import com.quamevia.iot.MesgCmdS;

public class MesgDispatcher {

    private MesgListener listener;


    public void dispatch(MesgCmdS mesgCmd){
        if(listener == null)
            return;
        listener.onMesg(mesgCmd);
    }

    public void setOnEventListener(MesgListener listener){
        this.listener = listener;
    }

}
