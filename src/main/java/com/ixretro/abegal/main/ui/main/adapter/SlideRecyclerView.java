/*
 * The slide works by scrolling the touched item's own content with scrollTo, so the last child,
 * laid out past the right edge, comes into view. onInterceptTouchEvent sees every DOWN, records
 * where it landed and closes any other open item. It claims the gesture on the first MOVE that is
 * mostly horizontal and past the touch slop. From then on onTouchEvent drags that one item until
 * UP or CANCEL snaps it open or shut. The fields touchedItem, openItem, lastX and sliding carry
 * the state between these two methods, and at most one item is left open.
 */
package com.ixretro.abegal.main.ui.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List whose items can be slid sideways to reveal a menu (such as delete) placed as the last child
 * of the item layout, beyond its visible width. A drag across more than half the menu opens it;
 * touching another item closes the open one. setIsSlide(false) turns sliding off.
 */
public class SlideRecyclerView extends RecyclerView {

    /**
     * Defaults to on; while off, both touch methods fall through to normal RecyclerView behaviour.
     */
    private boolean isSlide = true;
    /**
     * The platform's scaled distance a finger must travel before a move counts as a drag rather
     * than a tap.
     */
    private final int touchSlop;
    /**
     * The child under the last DOWN. It is null when the touch lands between items, and then no
     * slide can start.
     */
    private View touchedItem;
    /**
     * The single item left scrolled to its full menu width, or null when every item is closed.
     */
    private View openItem;
    /**
     * downX and downY fix the gesture's origin for the direction test, while lastX holds the
     * previous event's x so each MOVE scrolls only by its own delta.
     */
    private float downX, downY, lastX;
    /**
     * True from the intercepting MOVE until UP or CANCEL; onTouchEvent handles the gesture itself
     * only while this is set.
     */
    private boolean sliding;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setIsSlide(boolean isSlide) {
        this.isSlide = isSlide;
        if (!isSlide) {
            closeOpenItem();
        }
    }

    /**
     * The menu width is the width of the item's last child, but only when the item is a ViewGroup
     * with at least two children. Any other layout returns 0, which both blocks the slide and caps
     * the drag at 0.
     */
    private int menuWidth(View item) {
        if (item instanceof ViewGroup && ((ViewGroup) item).getChildCount() > 1) {
            ViewGroup group = (ViewGroup) item;
            return group.getChildAt(group.getChildCount() - 1).getWidth();
        }
        return 0;
    }

    private void closeOpenItem() {
        if (openItem != null) {
            openItem.scrollTo(0, 0);
            openItem = null;
        }
    }

    @Override
    public void onChildDetachedFromWindow(View child) {
        super.onChildDetachedFromWindow(child);
        // The scroll offset belongs to the view, so a detached open item must be reset here.
        // Otherwise, when the view is recycled for another position, it would show up with its
        // menu already out.
        if (child == openItem) {
            closeOpenItem();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (!isSlide) {
            return super.onInterceptTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Starting lastX at the DOWN point makes the first drag step measure from where
                // the finger landed.
                downX = lastX = e.getX();
                downY = e.getY();
                sliding = false;
                touchedItem = findChildViewUnder(e.getX(), e.getY());
                // Touching anywhere other than the open item, including empty space, shuts the
                // open menu before the new gesture goes on.
                if (openItem != null && openItem != touchedItem) {
                    closeOpenItem();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = e.getX() - downX;
                float dy = e.getY() - downY;
                // For example, with a slop of 8 px, dx = -20 and dy = 5 pass both tests, so the
                // list intercepts. Returning true sends the rest of the gesture to onTouchEvent,
                // and the child receives a CANCEL. A rightward drag also intercepts, but the clamp
                // in onTouchEvent keeps the scroll at 0.
                if (touchedItem != null && menuWidth(touchedItem) > 0
                        && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    sliding = true;
                    lastX = e.getX();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Without an active slide, vertical scrolling and flings work as usual.
        if (!sliding || touchedItem == null) {
            return super.onTouchEvent(e);
        }
        int max = menuWidth(touchedItem);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // A leftward finger move raises scrollX. For example, scrollX 40 with lastX 300
                // and a current x of 280 gives a target of 60. With a menu 120 wide it is kept
                // within 0 to 120, so the item scrolls to 60.
                int target = (int) (touchedItem.getScrollX() + (lastX - e.getX()));
                touchedItem.scrollTo(Math.max(0, Math.min(target, max)), 0);
                lastX = e.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The item snaps open only past half the menu width. With max 120, a scrollX of 61
                // opens it, while 60 closes it, because the test is strict and the halving is
                // integer division.
                if (touchedItem.getScrollX() > max / 2) {
                    touchedItem.scrollTo(max, 0);
                    openItem = touchedItem;
                } else {
                    touchedItem.scrollTo(0, 0);
                    // Dragging the open item back shut also clears the record of it, so a later
                    // DOWN does not try to close it again.
                    if (openItem == touchedItem) openItem = null;
                }
                sliding = false;
                return true;
            default:
                // While sliding, every other action is consumed so the list does not scroll under
                // the finger.
                return true;
        }
    }
}
