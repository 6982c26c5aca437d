/*
 * Keeps a scroll offset in px and derives everything else from it. onDraw centres row i when the
 * offset equals i times the row height. Touch moves shift the offset, and release animates it to
 * the nearest row after a fling estimate. If that animation ends without being cancelled,
 * notifySelected rounds the offset to an index, wraps or clamps it, snaps the offset and the
 * selection to that row, and calls the listener. Row height is derived from the text size. In
 * cyclic mode, indexes wrap around the data.
 */
package com.ixretro.core.widget.wheel;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel picker. Five rows are visible and the middle one is the selection; items
 * further from the middle are drawn smaller and fainter. Items whose text is in the flag list
 * get a dot. The listener hears the item the wheel settles on after a drag or fling.
 */
public class ABWheelView<T> extends View {

    public interface WheelItemSelectedListener<T> {
        void onItemSelected(ABWheelView<T> view, T data, int position);
    }

    /**
     * Number of rows the measured height holds; the middle row of the five is the selection.
     */
    private static final int VISIBLE_ITEMS = 5;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint flagPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<T> data = new ArrayList<>();
    /**
     * Matched against each item's trimmed text using equals.
     */
    private List<String> flags = new ArrayList<>();
    private WheelItemSelectedListener<T> listener;
    private boolean cyclic;
    private float curvedRefractRatio = 0.9f;
    /** Scroll offset in px; item i sits in the middle when offset == i * itemHeight. */
    private float offset;
    /**
     * The Y of the previous touch event, used to compute the delta on each move.
     */
    private float lastY;
    private VelocityTracker velocityTracker;
    private ValueAnimator animator;
    /**
     * Written only by setData, setSelectedItemPosition and notifySelected, not during a drag or an
     * animation, so reading it mid-scroll returns the previous row.
     */
    private int selectedPosition;
    private int selectedTextColor = Color.parseColor("#333333");
    private int normalTextColor = Color.parseColor("#999999");

    public ABWheelView(Context context) {
        this(context, null);
    }

    public ABWheelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ABWheelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(16f, true);
        linePaint.setColor(Color.parseColor("#E5E5E5"));
        linePaint.setStrokeWidth(2f);
        flagPaint.setColor(Color.parseColor("#FF8A3D"));
    }

    public void setData(List<T> data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        // The old selection is clamped to the new size: index 7 with 4 new items becomes 3, and an
        // empty list gives max(0, -1) = 0. The offset jumps there without animation, and the
        // listener is not called.
        selectedPosition = Math.max(0, Math.min(selectedPosition, this.data.size() - 1));
        offset = selectedPosition * itemHeight();
        invalidate();
    }

    /**
     * Returns the internal list itself, so changes made through it skip the clamping and redraw
     * that setData performs.
     */
    public List<T> getData() {
        return data;
    }

    public void setOnItemSelectedListener(WheelItemSelectedListener<T> listener) {
        this.listener = listener;
    }

    /**
     * Texts of the items to mark with a dot.
     */
    public void setFlag(List<String> flags) {
        this.flags = flags == null ? new ArrayList<>() : flags;
        invalidate();
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /**
     * @param isSp whether size is in sp; otherwise px
     */
    public void setTextSize(float size, boolean isSp) {
        // Changing the size also changes the row height and so the measured height, which is why a
        // relayout is requested.
        textPaint.setTextSize(isSp ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()) : size);
        requestLayout();
        invalidate();
    }

    /**
     * How much smaller the rows away from the middle are drawn, from 0 (not at all) to 1.
     */
    public void setCurvedRefractRatio(float ratio) {
        // Clamped to 0..1. At 1, the outermost drawn rows shrink to 70% of the text size.
        this.curvedRefractRatio = Math.max(0f, Math.min(1f, ratio));
        invalidate();
    }

    public int getSelectedItemPosition() {
        return selectedPosition;
    }

    public T getSelectedItemData() {
        // null when the wheel is empty.
        return data.isEmpty() ? null : data.get(selectedPosition);
    }

    /**
     * Moves to position at once, without telling the listener.
     */
    public void setSelectedItemPosition(int position) {
        if (data.isEmpty()) {
            return;
        }
        // Cancelled first so that a running settle animation cannot overwrite the offset or report
        // afterwards.
        cancelAnimation();
        selectedPosition = Math.max(0, Math.min(position, data.size() - 1));
        offset = selectedPosition * itemHeight();
        invalidate();
    }

    /**
     * Moves to position, scrolling there over duration ms when isSmoothScroll, then tells the
     * listener.
     */
    public void setSelectedItemPosition(int position, boolean isSmoothScroll, int duration) {
        if (data.isEmpty()) {
            return;
        }
        int target = Math.max(0, Math.min(position, data.size() - 1));
        // Without smooth scrolling it jumps and reports at once; with smooth scrolling, the report
        // comes when the animation ends.
        if (!isSmoothScroll || duration <= 0) {
            setSelectedItemPosition(target);
            notifySelected();
            return;
        }
        // The target is clamped even in cyclic mode, so this scroll never wraps around.
        animateTo(target * itemHeight(), duration);
    }

    /** Row height: two and a half times the text size. */
    private float itemHeight() {
        // Example: 16 sp on a 3x screen gives 48 px text, 120 px rows and a measured height of 600
        // px plus padding.
        return textPaint.getTextSize() * 2.5f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        // The wanted width is four times the text size.
        int w = (int) (textPaint.getTextSize() * 4) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data.isEmpty()) {
            return;
        }
        float ih = itemHeight();
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawLine(0, cy - ih / 2, getWidth(), cy - ih / 2, linePaint);
        canvas.drawLine(0, cy + ih / 2, getWidth(), cy + ih / 2, linePaint);
        // Draws from three rows above the centred row to four below it, so rows half scrolled in
        // at either edge are included. Example: an offset of 2.4 rows gives rows -1 through 6.
        int first = (int) Math.floor(offset / ih) - VISIBLE_ITEMS / 2 - 1;
        int last = first + VISIBLE_ITEMS + 2;
        float baseSize = textPaint.getTextSize();
        for (int i = first; i <= last; i++) {
            int index = i;
            if (cyclic) {
                // The double modulo maps negatives into range: with 5 items, i = -1 gives ((-1 %
                // 5) + 5) % 5 = 4.
                index = ((i % data.size()) + data.size()) % data.size();
            } else if (i < 0 || i >= data.size()) {
                continue;
            }
            float y = cy + i * ih - offset;
            // distance is 0 at the centre and 1 at three rows away; rows farther out are skipped.
            // Example: two rows away gives 0.667, which with ratio 0.9 means a scale of 0.82 and
            // an alpha of 153.
            float distance = Math.abs(y - cy) / (ih * (VISIBLE_ITEMS / 2f + 0.5f));
            if (distance > 1f) {
                continue;
            }
            float scale = 1f - curvedRefractRatio * 0.3f * distance;
            textPaint.setTextSize(baseSize * scale);
            // setColor also replaces the alpha, so the fade has to be applied after it.
            textPaint.setColor(Math.abs(y - cy) < ih / 2 ? selectedTextColor : normalTextColor);
            textPaint.setAlpha((int) (255 * (1f - 0.6f * distance)));
            String text = String.valueOf(data.get(index));
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Subtracting half of ascent plus descent centres the glyphs vertically on y.
            canvas.drawText(text, cx, y - (fm.ascent + fm.descent) / 2, textPaint);
            // The dot is placed just right of the text at its scaled width, a sixth of a row above
            // the row centre.
            if (flags.contains(text.trim())) {
                float tw = textPaint.measureText(text);
                canvas.drawCircle(cx + tw / 2 + ih / 6, y - ih / 6, ih / 12, flagPaint);
            }
        }
        // Restores the size and alpha that the loop changed, so measuring and the next draw start
        // from the set text size.
        textPaint.setTextSize(baseSize);
        textPaint.setAlpha(255);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An empty wheel refuses the touch, so the parent can handle the gesture.
        if (data.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelAnimation();
                lastY = event.getY();
                // Stops a scrolling parent from taking over the drag.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up increases the offset, which brings later items to the
                // centre.
                offset += lastY - event.getY();
                lastY = event.getY();
                clampOffset();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                float ih = itemHeight();
                // A fling travels a quarter of its speed (px/s) before stopping on a row.
                float target = Math.round((offset - velocity / 4f) / ih) * ih;
                if (!cyclic) {
                    // A non-cyclic wheel stops on the first or last row. A cyclic target may lie
                    // outside the list and is wrapped only in notifySelected.
                    target = Math.max(0, Math.min(target, (data.size() - 1) * ih));
                }
                // The duration starts at 150 ms, grows with speed and is capped at 600 ms; the
                // example above gives 230 ms.
                animateTo(target, (int) Math.min(600, 150 + Math.abs(velocity) / 10));
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void clampOffset() {
        if (!cyclic) {
            float ih = itemHeight();
            // While dragging, a non-cyclic wheel can overscroll by half a row at either end; the
            // release then settles it back inside the list.
            offset = Math.max(-ih / 2, Math.min(offset, (data.size() - 1) * ih + ih / 2));
        }
    }

    /**
     * Starts from the current offset, so a new animation continues from wherever a cancelled one
     * stopped.
     */
    private void animateTo(float target, int duration) {
        cancelAnimation();
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            offset = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            // cancel() also calls onAnimationEnd. This flag stops a cancelled scroll, such as one
            // interrupted by a new touch, from reporting a selection.
            private boolean canceled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (!canceled) {
                    notifySelected();
                }
            }
        });
        animator.start();
    }

    private void cancelAnimation() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }

    private void notifySelected() {
        float ih = itemHeight();
        // Example with 5 items, cyclic, rows of 100 px and offset -100: index -1 wraps to 4 and
        // the offset becomes 400, which shows the same item while keeping the offset inside the
        // list's range.
        int index = Math.round(offset / ih);
        int size = data.size();
        index = cyclic ? ((index % size) + size) % size : Math.max(0, Math.min(index, size - 1));
        selectedPosition = index;
        offset = index * ih;
        invalidate();
        if (listener != null) {
            listener.onItemSelected(this, data.get(index), index);
        }
    }
}
