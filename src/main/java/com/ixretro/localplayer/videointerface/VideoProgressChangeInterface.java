package com.ixretro.localplayer.videointerface;

/**
 * Playback progress of a {@link com.ixretro.localplayer.Tvd}, sent while it plays.
 * progress: percent of the clip played; position and duration in ms; currentTime is the clip's start time plus position.
 */
public interface VideoProgressChangeInterface {
    void progress(int progress, long position, long duration, long currentTime);
}
