package com.ixretro.abegal.setting.helper.listener;

/**
 * Scroll states of the settings menu strip (AGMenuRecycleView): dragging, settling, and idle with
 * the first visible position.
 */
public interface AGMenuOnScrollListener {
    void dragging();

    void settling();

    void idle();

    void scrollIdlePosition(int position);
}
