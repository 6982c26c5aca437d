/*
 * Integer connection-state constants. ABPlayer writes only CONNECTED and DISCONNECTED into native
 * status, controllers and its status map, and its connectState starts at -99, matching
 * NEW_CONNECTING.
 */
package com.ixretro.abegal.abplayer.jni;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ABPlayerConnectStatus {

    public static final int CONNECT_STATE_CREATE = 0;
    public static final int CONNECT_STATE_CONNECTING = 1;
    public static final int CONNECT_STATE_CONNECTED = 2;
    public static final int CONNECT_STATE_DISCONNECTED = 3;
    public static final int CONNECT_STATE_DESTORYED = 4;
    public static final int CONNECT_STATE_NONE = -1;


    public static final int CONNECT_STATE_NEW_CONNECTING = -99;


    @Retention(RetentionPolicy.SOURCE)
    public @interface MODE {

    }


}
