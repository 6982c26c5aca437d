package com.ixretro.abegal.main.widget.long_video;

/**
 * Zoom requests from ScaleProgressView. Each passes the level shown when the user acted: plus
 * and subtract ask for one level more or less, typeChange for the level tapped directly.
 */
public interface ScaleChangeInterface {
    void plus(int type);

    void subtract(int type);

    void typeChange(int type);
}
