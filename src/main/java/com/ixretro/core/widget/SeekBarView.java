/*
 * Turns the seek bar's own change callbacks into a two-method listener. The constructor installs
 * one internal OnSeekBarChangeListener, which reads the onProgressListener field each time it
 * fires, so the listener may be set or replaced at any point.
 */
package com.ixretro.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Seek bar from 0 to 100 that reports user drags: onProgress while the thumb moves and
 * onProgressSelected once it is released. Values set through setProgress are not reported.
 */
public class SeekBarView extends AppCompatSeekBar {

    public interface OnProgressListener {
        void onProgressSelected(int progress);

        void onProgress(int progress);
    }

    /**
     * Null until set; events that arrive before then are dropped.
     */
    private OnProgressListener onProgressListener;

    public SeekBarView(Context context) {
        this(context, null);
    }

    public SeekBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public SeekBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMax(100);
        // A later setOnSeekBarChangeListener call on this view would replace this one and silence
        // both callbacks.
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser excludes changes made in code, such as setProgress.
                if (fromUser && onProgressListener != null) {
                    onProgressListener.onProgress(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Fires on each release, even when the thumb ends where it started.
                if (onProgressListener != null) {
                    onProgressListener.onProgressSelected(seekBar.getProgress());
                }
            }
        });
    }

    public void setOnProgressListener(OnProgressListener listener) {
        this.onProgressListener = listener;
    }
}
