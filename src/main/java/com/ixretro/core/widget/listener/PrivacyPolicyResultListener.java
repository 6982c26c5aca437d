package com.ixretro.core.widget.listener;

/**
 * Answer of the privacy policy dialog.
 */
public interface PrivacyPolicyResultListener {
    void onAgree();

    void onDisagree();
}
