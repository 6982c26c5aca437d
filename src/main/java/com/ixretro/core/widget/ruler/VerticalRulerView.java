/*
 * Draws a vertical zoom ruler and lets the user drag a rounded indicator box along it to pick a
 * float progress value. initAttributes reads the width and a size multiplier, and every length
 * goes through dp2px, so the multiplier scales the whole ruler. onMeasure fixes the size from
 * majorCount and the step height, and onDraw lays out ticks upward from the bottom edge.
 * onTouchEvent uses the same geometry to hit-test and move the indicator. progress is shared by
 * drawing, touch handling and setProgress, and drags are reported through ProgressCallBack.
 */
package com.ixretro.core.widget.ruler;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.core.widget.R;

public class VerticalRulerView extends View {
    private Paint minorTickPaint, majorTickPaint, labelPaint, largeTextPaint, indicatorPaint;
    private int rulerWidth, textSize;
    private float stepHeight;

    private int measuredHeight = 0;
    private boolean dragging = false;
    private float baseX;
    /**
     * 刻度尺当前上下滑动结果
     */
    private float progress = 1;
    /**
     * Scale factor read from the rulerMul attribute; initAttributes reads it before computing any
     * size that goes through dp2px.
     */
    private float multiplier = 1;

    public VerticalRulerView(Context context) {
        this(context, null);
    }

    public VerticalRulerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Scales by a fixed 2.6 times multiplier rather than by the screen density, which is only
     * logged; with multiplier 1, dp2px(15) is 39 px.
     */
    private float dp2px(float dp) {
        ABLogUtil.LOGI("onMeasure1111 dp2px", getResources().getDisplayMetrics() + "", false);
        return (float) (dp * 2.6 * multiplier);
    }

    private int sp2px(float sp) {
        ABLogUtil.LOGI("onMeasure1111 sp2px", getResources().getDisplayMetrics() + "", false);
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ABLogUtil.LOGI("onMeasure1111", measuredHeight + " mWidth = " + rulerWidth, false);


        float x = 0;
        float y = 0;
        // Ticks grow upward from dp2px(10) above the bottom edge, one major step of stepHeight +
        // dp2px(gapY) apart; with multiplier 1 that step is 39 + 52 = 91 px, and majorCount 7
        // gives eight major ticks labelled 1X to 8X.
        for (int i = 0; i <= majorCount; i++) {
            x = baseX + dp2px(3);
            y = getHeight() - i * (stepHeight + dp2px(gapY)) - dp2px(10);
            // 画大刻度
            canvas.drawLine(x, y, x + dp2px(10), y, majorTickPaint);
            // 画刻度文字
            String label = (i + 1) + "X";
            Paint.FontMetrics fontMetrics = labelPaint.getFontMetrics();
            float fontTotalHeight = fontMetrics.bottom - fontMetrics.top;
            canvas.drawText(label, x + dp2px(20), y + fontTotalHeight / 2 - 14, labelPaint);

            // 画小刻度
            if (i == majorCount) {
                // The top major tick gets no minor ticks above it; leaving the loop here also
                // keeps x and y on that tick for the vertical line drawn below.
                break;
            }
            for (int j = 1; j <= 9; j++) {
                // Nine minor ticks fill one step; with multiplier 1 they are 3.9 + 4.94 = 8.84 px
                // apart, so the ninth sits about 79.6 px up, short of the next major tick at 91
                // px.
                float currentY = y - j * (stepHeight / 10 + dp2px(1.9f));
                canvas.drawLine(x, currentY, x + dp2px(5), currentY, minorTickPaint);
            }
        }
        // 画竖线
        canvas.drawLine(x - 1, y, x - 1, getHeight() - dp2px(10), minorTickPaint);

        // 画指示区域
        x = baseX + dp2px(3);
        // Same formula as in onTouchEvent: progress 1 puts the indicator on the 1X tick, and each
        // whole unit moves it up one major step, so progress matches the label.
        y = (getHeight() - dp2px(10)) - (progress - 1) * (stepHeight + dp2px(gapY));

        Paint scrollBgPaint = new Paint();
        scrollBgPaint.setAntiAlias(true);
        scrollBgPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        scrollBgPaint.setColor(getContext().getResources().getColor(R.color.color_transparent_00));
        // The fill is drawn first and inset by dp2px(1) on every side, so the stroked outline
        // drawn next sits over its edges.
        canvas.drawRect(
                x - dp2px(10) - dp2px(3),
                y - stepHeight / 2 + dp2px(1),
                x + dp2px(10) + dp2px(3),
                y + stepHeight / 2 - dp2px(1),
                scrollBgPaint);

        canvas.drawRect(
                x - dp2px(10) - dp2px(4),
                y - stepHeight / 2,
                x + dp2px(10) + dp2px(4),
                y + stepHeight / 2,
                indicatorPaint);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's measure specs; with multiplier 1 the height is 7 * (39 + 52 + 15) =
        // 742 px. measuredHeight is kept because onTouchEvent converts positions against it rather
        // than against getHeight().
        setMeasuredDimension(rulerWidth, (int) (majorCount * (stepHeight + dp2px(gapY) + 15)));
        measuredHeight = getMeasuredHeight();
        ABLogUtil.LOGI("onMeasure1111", measuredHeight + " mWidth = " + rulerWidth, false);

    }

    // 上下间隙
    private float gapY = 20;
    /**
     * Number of major steps, giving majorCount + 1 major ticks. These initializers run before the
     * constructor body, so both fields are set when initAttributes and onMeasure use them.
     */
    private int majorCount = 7;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float downX = event.getX();
        float downY = event.getY();
        float indicatorCenterX = baseX + dp2px(3);
        float indicatorCenterY = (getHeight() - dp2px(10)) - (progress - 1) * (stepHeight + dp2px(gapY));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The hit box is wider than the drawn indicator: dp2px(8) past the tick span
                // horizontally instead of dp2px(4), and dp2px(4) beyond it vertically. A touch
                // outside it starts no drag.
                if (downX >= indicatorCenterX - dp2px(10) - dp2px(8) && downX <= indicatorCenterX + dp2px(10) + dp2px(8)
                        && downY >= indicatorCenterY - stepHeight / 2 - dp2px(4) && downY <= indicatorCenterY + stepHeight / 2 + dp2px(4)) {
                    dragging = true;
                    if (progressCallBack != null) {
                        progressCallBack.onProgressChanged(event.getAction(), progress);
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    float stepHeightTotal = stepHeight + dp2px(gapY);
                    // Clamps the finger between the top tick and the bottom tick, so
                    // progress stays within majorCount steps.
                    if (downY < getHeight() - dp2px(10) - majorCount * stepHeightTotal) {
                        downY = getHeight() - dp2px(10) - majorCount * stepHeightTotal;
                    }
                    if (downY > getHeight() - dp2px(10)) {
                        downY = getHeight() - dp2px(10);
                    }
                    // downY on the bottom tick (dp2px(10) above measuredHeight) gives 1, and each
                    // step height higher adds 1. When measuredHeight equals the view height, the
                    // range is 1 to majorCount + 1.
                    float progressAfterDrag = (measuredHeight - dp2px(10) - downY) / (stepHeightTotal) + 1;

                    // Example with multiplier 1 and measuredHeight 742: a finger at y 534 gives
                    // (742 - 26 - 534) / 91 + 1 = 3, the 3X tick.
                    if (progressAfterDrag != progress) {
                        progress = progressAfterDrag;
                        invalidate();
                    }
                    // While dragging, the callback fires on every move, even when progress has not
                    // changed.
                    if (progressCallBack != null) {
                        progressCallBack.onProgressChanged(event.getAction(), progress);
                    }
                    return true;
                }
                break;
            // A cancelled gesture reaches the callback as ACTION_UP, so listeners always see the
            // same end event.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    if (progressCallBack != null)
                        progressCallBack.onProgressChanged(MotionEvent.ACTION_UP, progress);
                    invalidate();
                }
                break;
        }
        // Returning true for every action keeps the rest of the gesture coming after ACTION_DOWN,
        // including touches that miss the indicator.
        return true;
    }

    public VerticalRulerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
        setPadding(0, 0, 0, 20);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        rulerWidth = 500;
        // 获取自定义属性
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RulerView);
        rulerWidth = a.getDimensionPixelSize(R.styleable.RulerView_rulerWidth, 500);
        multiplier = a.getFloat(R.styleable.RulerView_rulerMul, 1.0f);
        a.recycle();
        // These sizes depend on multiplier, so they must follow the attribute reads above.
        stepHeight = dp2px(15);
        textSize = sp2px(10 * multiplier);
        baseX = dp2px(15);
        // 初始化画笔
        minorTickPaint = new Paint();
        minorTickPaint.setAntiAlias(true);
        minorTickPaint.setColor(Color.WHITE);
        minorTickPaint.setStrokeWidth(dp2px(0.5f));

        majorTickPaint = new Paint();
        majorTickPaint.setAntiAlias(true);
        majorTickPaint.setColor(Color.WHITE);
        majorTickPaint.setStrokeWidth(dp2px(1));

        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextSize(textSize);

        largeTextPaint = new Paint();
        largeTextPaint.setAntiAlias(true);
        largeTextPaint.setColor(Color.WHITE);
        largeTextPaint.setTextSize(sp2px(20 * multiplier));
        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setStyle(Paint.Style.STROKE);
        indicatorPaint.setColor(Color.WHITE);
        indicatorPaint.setStrokeWidth(dp2px(2));

        /**设置拐角**/
        CornerPathEffect effect = new CornerPathEffect(10f);
        indicatorPaint.setPathEffect(effect);

    }

    /**
     * eventType is a MotionEvent action: ACTION_DOWN when a drag starts, ACTION_MOVE during it,
     * and ACTION_UP when it ends or is cancelled.
     */
    public interface ProgressCallBack {
        void onProgressChanged(int eventType, float progress);
    }

    /**
     * Sets the value from code without clamping it to the ruler range and without notifying
     * progressCallBack; a value below 1 or above majorCount + 1 draws the indicator past the end
     * ticks.
     */
    public void setProgress(float progress) {
        ABLogUtil.LOGI(" zoom dp2px", progress + "", false);
        this.progress = progress;
        invalidate();
    }

    private ProgressCallBack progressCallBack;

    public void setProgressCallBack(ProgressCallBack progressCallBack) {
        this.progressCallBack = progressCallBack;
    }
}
