/*
 * Watches the platform's volume-change broadcast and passes the new music-stream volume to one
 * listener each time that stream changes. registerReceiver adds the receiver to the given context
 * and unregisterReceiver removes it. Repeating either call does nothing, because each checks
 * mVolumeReceiver first. The listener can be set or replaced at any time, since onReceive reads it
 * only when a broadcast arrives.
 */
package com.ixretro.abegal.main.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

/**
 * Reports changes of the music stream volume (system volume keys) to its listener.
 */
public class VolumeChangeObserver {
    private static final String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";
    private static final String EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE";

    public interface VolumeChangeListener {
        void onVolumeChanged(int volume);
    }

    private final Context mContext;
    private final AudioManager mAudioManager;
    private VolumeChangeListener mVolumeChangeListener;
    private BroadcastReceiver mVolumeReceiver;

    public VolumeChangeObserver(Context context) {
        // The receiver is registered on this context, not on the application context, so the same
        // context must still be alive when unregisterReceiver runs.
        mContext = context;
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public int getCurrentMusicVolume() {
        // -1 means no AudioManager is available, which no real volume can be, since real volumes
        // are 0 or more.
        return mAudioManager != null ? mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC) : -1;
    }

    public void setVolumeChangeListener(VolumeChangeListener volumeChangeListener) {
        mVolumeChangeListener = volumeChangeListener;
    }

    public void registerReceiver() {
        // A second call while registered returns here, so the receiver is never registered twice.
        if (mVolumeReceiver != null) {
            return;
        }
        mVolumeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only music-stream changes pass. A broadcast without the stream-type extra reads
                // as -1 and is dropped.
                if (VOLUME_CHANGED_ACTION.equals(intent.getAction())
                        && intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1) == AudioManager.STREAM_MUSIC
                        && mVolumeChangeListener != null) {
                    mVolumeChangeListener.onVolumeChanged(getCurrentMusicVolume());
                }
            }
        };
        mContext.registerReceiver(mVolumeReceiver, new IntentFilter(VOLUME_CHANGED_ACTION));
    }

    public void unregisterReceiver() {
        if (mVolumeReceiver == null) {
            return;
        }
        // Unregistering a receiver the context no longer holds throws IllegalArgumentException.
        // Swallowing it lets the field still be cleared, so a later registerReceiver works.
        try {
            mContext.unregisterReceiver(mVolumeReceiver);
        } catch (IllegalArgumentException ignored) {
        }
        mVolumeReceiver = null;
    }
}
