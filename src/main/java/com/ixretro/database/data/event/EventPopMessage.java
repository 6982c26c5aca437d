/*
 * Carries a pop type and a device did as one event value; the constructor sets both, and the
 * setters let a holder change either later without building a new event.
 */
package com.ixretro.database.data.event;

public class EventPopMessage {


public EventPopMessage(int popType,long deviceDid){
        this.popType = popType;
        this.deviceDid = deviceDid;
        }

private long deviceDid;



private int popType;

    public long getDeviceDid() {
        return deviceDid;
    }

    public int getPopType() {
        return popType;
    }

    public void setDeviceDid(long deviceDid) {
        this.deviceDid = deviceDid;
    }

    public void setPopType(int popType) {
        this.popType = popType;
    }
}
