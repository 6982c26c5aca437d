package com.ixretro.core.widget.rocker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The joystick of the full-screen player: the same pad, knob and callbacks as RockerView, drawn
 * more transparent, in white, over the video.
 */
public class RockerFullView extends RockerView {

    public RockerFullView(Context context) {
        this(context, null);
    }

    public RockerFullView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RockerFullView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        padPaint.setColor(Color.parseColor("#22FFFFFF"));
        knobPaint.setColor(Color.parseColor("#99FFFFFF"));
        arrowPaint.setColor(Color.WHITE);
    }
}
