package com.ixretro.core.widget.listener;

/**
 * Two-button tips dialog callbacks: onCanel for the left button, onLoginOut for the right one.
 */
public interface LoginOutListener {
    void onCanel();

    void onLoginOut();
}
