/*
 * Draws a round pad with a knob and turns touch positions into an angle and a Direction. A touch
 * down fires onStart on both listeners. Every move goes through moveKnob, which zeroes a
 * restricted axis, clamps the knob inside the pad, computes the angle and maps it through
 * toDirection for the current DirectionMode. Up or cancel recentres the knob and fires onFinish.
 * The callback mode decides whether every move is reported or only moves that change the
 * direction.
 */
package com.ixretro.core.widget.rocker;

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
 * Joystick: a round pad with a knob that follows the finger inside it. The angle of the knob
 * (0 degrees to the right, growing clockwise, like screen coordinates) and the direction it
 * points to are reported to the listeners between onStart and onFinish.
 */
public class RockerView extends View {

    public enum CallBackMode {
        /** Reports every move. */
        CALL_BACK_MODE_MOVE,
        /** Reports only when the direction changes. */
        CALL_BACK_MODE_STATE_CHANGE
    }

    public enum DirectionMode {
        DIRECTION_2_HORIZONTAL, DIRECTION_2_VERTICAL, DIRECTION_4_ROTATE_0, DIRECTION_4_ROTATE_45, DIRECTION_8
    }

    public enum Direction {
        DIRECTION_LEFT, DIRECTION_RIGHT, DIRECTION_UP, DIRECTION_DOWN,
        DIRECTION_UP_LEFT, DIRECTION_UP_RIGHT, DIRECTION_DOWN_LEFT, DIRECTION_DOWN_RIGHT, DIRECTION_CENTER
    }

    public interface AngleChangeListener {
        void onStart();

        void onAngleChanged(double angle);

        void onFinish();
    }

    public interface DirectionChangeListener {
        void onStart();

        void onDirectionChanged(Direction direction);

        void onFinish();
    }

    /**
     * Protected so that subclasses can recolour the pad, knob and arrow dots after this
     * constructor has run.
     */
    protected final Paint padPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint knobPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CallBackMode callBackMode = CallBackMode.CALL_BACK_MODE_MOVE;
    private DirectionMode directionMode = DirectionMode.DIRECTION_8;
    private AngleChangeListener angleChangeListener;
    private DirectionChangeListener directionChangeListener;
    /**
     * Set to CENTER on down and on release. Because toDirection never returns CENTER, the first
     * reported move of each gesture always counts as a change.
     */
    private Direction lastDirection = Direction.DIRECTION_CENTER;
    /** 0: all directions, 1: left and right only, 2: up and down only. */
    private int direction;
    /**
     * Knob centre in view coordinates; put back at the view centre on a size change and on
     * release.
     */
    private float knobX, knobY;

    public RockerView(Context context) {
        this(context, null);
    }

    public RockerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RockerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        padPaint.setColor(Color.parseColor("#FFE0E0E0"));
        knobPaint.setColor(Color.parseColor("#FF9E9E9E"));
        arrowPaint.setColor(Color.parseColor("#FF616161"));
    }

    public void setCallBackMode(CallBackMode mode) {
        this.callBackMode = mode;
    }

    public void setOnAngleChangeListener(AngleChangeListener listener) {
        this.angleChangeListener = listener;
    }

    /**
     * The mode also affects the angle listener in state-change mode, because only direction
     * changes let angle reports through.
     */
    public void setOnDirectionChangeListener(DirectionMode mode, DirectionChangeListener listener) {
        this.directionMode = mode;
        this.directionChangeListener = listener;
    }

    /**
     * Limits the knob: 0 moves freely, 1 only left and right, 2 only up and down.
     */
    public void setDirection(int direction) {
        this.direction = direction;
    }

    /**
     * The pad fills the shorter side: a 200 x 300 view gives a pad radius of 100 and a knob radius
     * of about 33.3.
     */
    protected float padRadius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    protected float knobRadius() {
        return padRadius() / 3f;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        knobX = w / 2f;
        knobY = h / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawCircle(cx, cy, padRadius(), padPaint);
        // The arrow dots sit at 80% of the pad radius, and each has a tenth of the pad radius as
        // its own radius.
        float a = padRadius() * 0.8f;
        float s = padRadius() / 10f;
        // Arrow dots show the directions the knob may take.
        if (direction != 2) {
            canvas.drawCircle(cx - a, cy, s, arrowPaint);
            canvas.drawCircle(cx + a, cy, s, arrowPaint);
        }
        if (direction != 1) {
            canvas.drawCircle(cx, cy - a, s, arrowPaint);
            canvas.drawCircle(cx, cy + a, s, arrowPaint);
        }
        canvas.drawCircle(knobX, knobY, knobRadius(), knobPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // onStart fires before moveKnob, so the first angle of a gesture always comes
                // after it.
                if (angleChangeListener != null) angleChangeListener.onStart();
                if (directionChangeListener != null) directionChangeListener.onStart();
                lastDirection = Direction.DIRECTION_CENTER;
                moveKnob(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveKnob(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release recentres the knob and redraws without reporting an angle; onFinish is
                // the only sign that the knob is back in the middle.
                knobX = getWidth() / 2f;
                knobY = getHeight() / 2f;
                invalidate();
                lastDirection = Direction.DIRECTION_CENTER;
                if (angleChangeListener != null) angleChangeListener.onFinish();
                if (directionChangeListener != null) directionChangeListener.onFinish();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveKnob(float x, float y) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // With restriction 1, a touch above the centre gives dy = 0, so the angle can only be 0 or
        // 180; with restriction 2 it can only be 90 or 270.
        float dx = direction == 2 ? 0 : x - cx;
        float dy = direction == 1 ? 0 : y - cy;
        double len = Math.hypot(dx, dy);
        float max = padRadius() - knobRadius();
        // Clamps the knob to the circle where it still fits inside the pad. With pad 100 and knob
        // 33.3, max is 66.7, so a touch 200 px right of centre ends at dx = 66.7. The len > 0
        // check avoids dividing by zero.
        if (len > max && len > 0) {
            dx = (float) (dx * max / len);
            dy = (float) (dy * max / len);
        }
        knobX = cx + dx;
        knobY = cy + dy;
        invalidate();
        // A touch exactly at the centre moves the knob but reports nothing, since atan2 gives no
        // direction there.
        if (dx == 0 && dy == 0) {
            return;
        }
        // Because screen y grows downward, the angle grows clockwise from the right. Negative
        // results are shifted into 0 to 360, so a touch straight up (dy < 0) gives 270.
        double angle = Math.toDegrees(Math.atan2(dy, dx));
        if (angle < 0) angle += 360;
        Direction d = toDirection(angle);
        // In state-change mode both listeners are called only when d differs from the previous
        // move, and the angle sent is the one from the move that crossed the sector boundary.
        boolean changed = d != lastDirection;
        lastDirection = d;
        if (callBackMode == CallBackMode.CALL_BACK_MODE_MOVE || changed) {
            if (angleChangeListener != null) angleChangeListener.onAngleChanged(angle);
            if (directionChangeListener != null) directionChangeListener.onDirectionChanged(d);
        }
    }

    private Direction toDirection(double angle) {
        switch (directionMode) {
            case DIRECTION_2_HORIZONTAL:
                // Exactly 90 and exactly 270 count as right.
                return angle > 90 && angle < 270 ? Direction.DIRECTION_LEFT : Direction.DIRECTION_RIGHT;
            case DIRECTION_2_VERTICAL:
                // 0 up to 180 is the lower half, because y grows downward.
                return angle < 180 ? Direction.DIRECTION_DOWN : Direction.DIRECTION_UP;
            case DIRECTION_4_ROTATE_0:
                if (angle >= 45 && angle < 135) return Direction.DIRECTION_DOWN;
                if (angle >= 135 && angle < 225) return Direction.DIRECTION_LEFT;
                if (angle >= 225 && angle < 315) return Direction.DIRECTION_UP;
                return Direction.DIRECTION_RIGHT;
            case DIRECTION_4_ROTATE_45:
                if (angle < 90) return Direction.DIRECTION_DOWN_RIGHT;
                if (angle < 180) return Direction.DIRECTION_DOWN_LEFT;
                if (angle < 270) return Direction.DIRECTION_UP_LEFT;
                return Direction.DIRECTION_UP_RIGHT;
            default:
                // Eight sectors of 45 degrees centred on the axes and diagonals.
                Direction[] eight = {Direction.DIRECTION_RIGHT, Direction.DIRECTION_DOWN_RIGHT, Direction.DIRECTION_DOWN,
                        Direction.DIRECTION_DOWN_LEFT, Direction.DIRECTION_LEFT, Direction.DIRECTION_UP_LEFT,
                        Direction.DIRECTION_UP, Direction.DIRECTION_UP_RIGHT};
                // Adding 22.5 centres each sector on its axis. For example, 350 becomes 372.5,
                // which is 12.5 after mod 360, giving index 0 (right); 100 becomes 122.5, giving
                // index 2 (down).
                return eight[(int) (((angle + 22.5) % 360) / 45)];
        }
    }
}
