package com.ixretro.abegal.main.callback;

/**
 * Told when an event's animated preview has played to its end; id names the event.
 */
public interface GifFinishCallBackInterface {
    void gifAnimationEnd(String id);
}
