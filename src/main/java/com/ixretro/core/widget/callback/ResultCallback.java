/*
 * Callback interface that receives one integer result through onResult.
 */
package com.ixretro.core.widget.callback;

public interface ResultCallback {
    void onResult(int result);
}
