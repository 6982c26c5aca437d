/*
 * Draws barCount rounded vertical lines from left to right: the first strengthLevel bars use the
 * active paint and the rest use the inactive one. setStrength stores the level and invalidates the
 * view so onDraw repaints.
 */
package com.ixretro.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class ABWIFIStrengthView extends View {


    private Paint activePaint;
    private Paint inactivePaint;

    private float barStartX = 10;
    private float barStartY = 4;
    private float barEndY = 20;
    private float barEndX = 10;
    private float barStep = 10;
    private int strengthLevel = 3;
    private int barCount = 6;

    public ABWIFIStrengthView(Context context) {
        super(context);
        initPaints();
    }

    public ABWIFIStrengthView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public ABWIFIStrengthView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        activePaint = new Paint();
        activePaint.setColor(Color.parseColor("#4162FF"));
        activePaint.setTextAlign(Paint.Align.CENTER);
        activePaint.setStrokeWidth(dpToPx(4));
        activePaint.setStrokeCap(Paint.Cap.ROUND);

        inactivePaint = new Paint();
        inactivePaint.setColor(Color.parseColor("#F2F2F2"));
        inactivePaint.setTextAlign(Paint.Align.CENTER);
        inactivePaint.setStrokeWidth(dpToPx(4));
        inactivePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Converts dp to px, rounding half up; e.g. 4 dp at density 2.5 gives 10 px.
     */
    public int dpToPx(float dp) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public void setStrength(int strength) {
        strengthLevel = strength;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Bar i sits at x = barStartX + barStep·i + dpToPx(4)·i, e.g. at density 2 bar 2 is at 10
        // + 20 + 16 = 46 px, and runs from dpToPx(4) to dpToPx(20) in y. A level of 0 or less
        // paints all six bars inactive, and 6 or more paints all of them active.
        for (int i = 0 ; i < barCount ; i++){
            if (i < strengthLevel){
                canvas.drawLine(barStartX + (barStep * i + dpToPx(4)*i), dpToPx(barStartY),barEndX + (barStep * i + dpToPx(4)*i), dpToPx(barEndY), activePaint);
            }
            if (i >= strengthLevel){
                canvas.drawLine(barStartX + (barStep * i + dpToPx(4)*i), dpToPx(barStartY),barEndX + (barStep * i + dpToPx(4)*i), dpToPx(barEndY), inactivePaint);
            }
        }
    }
}
