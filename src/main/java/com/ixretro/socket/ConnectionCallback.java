/*
 * Declares the two notifications sent when a socket connection opens or fails.
 */
package com.ixretro.socket;

public interface ConnectionCallback {
    void onConnectionOpened();

    void onConnectionFailed();
}
