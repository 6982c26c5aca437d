package com.ixretro.core.widget.follow;

/**
 * Called when the follow menu is closed by its close button.
 */
public interface FollowCallBackListener {
    void onFollowClose();
}
