/*
 * Callback fired on a heartbeat timer's thread when a device's countdown runs out.
 */
package com.ixretro.lib_tocolink;

public interface ExpiryListener {

   void onExpired(long deviceId, String key);

}
