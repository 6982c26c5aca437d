/*
 * Gives empty bodies for all three LinkEventListener callbacks, so subclasses override only the
 * callbacks they need.
 */
package com.ixretro.lib_tocolink;

public abstract class LinkEventAdapter implements TocoLinkLib.LinkEventListener {
    @Override
    public void deviceStatusCallBack(long linkerId, long did, char deviceStatus) {

    }

    @Override
    public void onSysCallback(long linkerId, int did, int errorCode) {

    }

    @Override
    public void onRecvMsgCallBack(long linkerId, long did, int reqNo, byte[] rsp, int rspLen) {

    }
}
