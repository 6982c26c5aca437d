/*
 * Services a resend timer needs: the send path, its owning manager, and the dispatcher.
 */
package com.ixretro.lib_tocolink;

public interface LinkContext {
    
    void sendMessage(int msgId, byte[] message, long deviceId);

    ResendManager getResendManager();

    MesgDispatcher getSender();
}
