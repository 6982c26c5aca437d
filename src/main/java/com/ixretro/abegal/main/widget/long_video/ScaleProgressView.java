package com.ixretro.abegal.main.widget.long_video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Zoom control of the playback time line: a "+" at the top, four level dots and a "-" at the
 * bottom. Level 1 is the widest view and 4 the closest. Taps are passed to the listener, which
 * changes the time line and then calls setType with the new level.
 */
public class ScaleProgressView extends View {

    public static final int MIN_TYPE = 1;
    public static final int MAX_TYPE = 4;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int type = 2;
    private ScaleChangeInterface typeChangeListener;

    public ScaleProgressView(Context context) {
        this(context, null);
    }

    public ScaleProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** Sets the starting level without telling the listener. */
    public void initType(int type) {
        setType(type);
    }

    public void setType(int type) {
        this.type = Math.max(MIN_TYPE, Math.min(MAX_TYPE, type));
        invalidate();
    }

    public int getType() {
        return type;
    }

    public void setTypeChangeListener(ScaleChangeInterface listener) {
        this.typeChangeListener = listener;
    }

    /** The height is split into six equal cells: "+", the four levels from 4 down to 1, and "-". */
    private float cell() {
        return getHeight() / 6f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = cell();
        float cx = getWidth() / 2f;
        paint.setColor(Color.WHITE);
        paint.setTextSize(cell * 0.7f);
        canvas.drawText("+", cx, cell * 0.75f, paint);
        canvas.drawText("-", cx, cell * 5.75f, paint);
        for (int level = MAX_TYPE; level >= MIN_TYPE; level--) {
            float cy = cell * (MAX_TYPE - level + 1) + cell / 2;
            paint.setColor(level == type ? Color.parseColor("#FF8A3D") : Color.parseColor("#99FFFFFF"));
            canvas.drawCircle(cx, cy, Math.min(cell, getWidth()) * (level == type ? 0.25f : 0.15f), paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getActionMasked() != MotionEvent.ACTION_UP || typeChangeListener == null) {
            return super.onTouchEvent(event);
        }
        int index = (int) (event.getY() / cell());
        if (index <= 0) {
            if (type < MAX_TYPE) typeChangeListener.plus(type);
        } else if (index >= 5) {
            if (type > MIN_TYPE) typeChangeListener.subtract(type);
        } else {
            int level = MAX_TYPE - index + 1;
            if (level != type) {
                setType(level);
                typeChangeListener.typeChange(level);
            }
        }
        return true;
    }
}
