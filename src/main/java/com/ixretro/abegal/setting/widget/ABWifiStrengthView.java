/*
 * Draws a signal meter from one clamped level. setSignalLevel stores the value and invalidates the
 * view, and onDraw paints each bar dark when its index is below the level and light otherwise.
 */
package com.ixretro.abegal.setting.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Wi-Fi signal bars of the device-info page: four rising bars, the first {@code level} of them
 * filled.
 */
public class ABWifiStrengthView extends View {
    private static final int BARS = 4;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int signalLevel = 0;

    public ABWifiStrengthView(Context context) {
        super(context);
    }

    public ABWifiStrengthView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSignalLevel(int level) {
        // Clamps to 0..BARS, so -3 draws no filled bars and 9 fills all four.
        signalLevel = Math.max(0, Math.min(BARS, level));
        invalidate();
    }

    public int getSignalLevel() {
        return signalLevel;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Four bars and three gaps of equal width share the view width, so a 140 px view gives
        // bars 20 px wide.
        float barWidth = getWidth() / (BARS * 2f - 1);
        for (int i = 0; i < BARS; i++) {
            paint.setColor(i < signalLevel ? Color.DKGRAY : Color.LTGRAY);
            // Each bar starts two bar widths after the one before it, leaving a one-width gap;
            // with 20 px bars the lefts are 0, 40, 80 and 120.
            float left = i * barWidth * 2;
            // Bar i covers (i+1)/4 of the height and all bars share the bottom edge; with height
            // 80 the tops are 60, 40, 20 and 0.
            float top = getHeight() * (BARS - 1 - i) / (float) BARS;
            canvas.drawRect(left, top, left + barWidth, getHeight(), paint);
        }
    }
}
