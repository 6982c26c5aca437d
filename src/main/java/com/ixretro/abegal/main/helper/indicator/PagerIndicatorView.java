package com.ixretro.abegal.main.helper.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Page indicator under the device pager: a light track with a bar for the current device.
 * init(count) sizes the bar to one of count pages; smoothSlideToX moves it by a pixel offset;
 * setItemLength fixes the bar length and setPager makes it follow a RecyclerView's scroll.
 */
public class PagerIndicatorView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count = 1;
    private int itemLength = -1;
    private float offsetX;

    public PagerIndicatorView(Context context) {
        this(context, null);
    }

    public PagerIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.LTGRAY);
        barPaint.setColor(Color.DKGRAY);
    }

    public void init(int count) {
        this.count = Math.max(count, 1);
        this.offsetX = 0;
        invalidate();
    }

    public void smoothSlideToX(int x) {
        this.offsetX = x;
        invalidate();
    }

    public void setItemLength(int length) {
        this.itemLength = length;
        invalidate();
    }

    public void setPager(RecyclerViewPagerListener pager) {
        pager.attach(this);
    }

    void setScrollFraction(float fraction) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        offsetX = fraction * (width - barLength());
        invalidate();
    }

    private float barLength() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        return itemLength > 0 ? itemLength : (float) width / count;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        canvas.drawRect(left, 0, right, getHeight(), trackPaint);
        float start = Math.max(left, Math.min(left + offsetX, right - barLength()));
        canvas.drawRect(start, 0, start + barLength(), getHeight(), barPaint);
    }
}
