package com.ixretro.core.widget.rocker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The joystick of the full-screen player: the same pad, knob and callbacks as RockerView, in white
 * on a dark see-through pad, so that it shows over the video and on the light page around it.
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
        padPaint.setColor(Color.parseColor("#80000000"));
        knobPaint.setColor(Color.parseColor("#CCFFFFFF"));
        arrowPaint.setColor(Color.WHITE);
    }
}
