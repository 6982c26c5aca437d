package com.ixretro.abegal.message.helper;

/**
 * Shows and hides the back-to-top button of a list.
 */
public interface FABStateListener {

    void onFCBShow();

    void onFCBHide();
}
