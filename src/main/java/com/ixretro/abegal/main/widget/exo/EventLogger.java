/*
 * Logs an ExoPlayer's playback state, its playing flag and its errors through ABLogUtil with the
 * tag ExoEventLogger, once added to the player as a Player.Listener.
 */
package com.ixretro.abegal.main.widget.exo;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.ixretro.abegal.utils.ABLogUtil;

/**
 * Logs an ExoPlayerView player's state changes and errors.
 */
public class EventLogger implements Player.Listener {
    private static final String TAG = "ExoEventLogger";
    public EventLogger(MappingTrackSelector trackSelector) {
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        // The state is logged as the raw Player state integer, e.g. 3 for ready.
        ABLogUtil.LOGI(TAG, "state=" + playbackState, false);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        ABLogUtil.LOGI(TAG, "playing=" + isPlaying, false);
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        // The error code name gives a readable code next to the message, which may be null.
        ABLogUtil.LOGI(TAG, "error=" + error.getErrorCodeName() + " " + error.getMessage(), false);
    }
}
