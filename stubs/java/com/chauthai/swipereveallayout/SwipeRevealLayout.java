// Stand-in for SwipeRevealLayout 1.4.1 (com.chauthai.swipereveallayout, library not served): two children,
// the secondary view (first child, e.g. a delete button) under the main view (second child). Dragging the
// main view to the left reveals the secondary view at the right edge.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

public class SwipeRevealLayout extends ViewGroup {

    public interface SwipeListener {
        void onClosed(SwipeRevealLayout view);

        void onOpened(SwipeRevealLayout view);

        void onSlide(SwipeRevealLayout view, float slideOffset);
    }

    interface DragStateChangeListener {
        void onDragStateChanged(boolean opened);
    }

    private View mMainView;
    private View mSecondaryView;
    private final ViewDragHelper mDragHelper;
    private SwipeListener mSwipeListener;
    private DragStateChangeListener mDragStateChangeListener;
    private boolean mOpened;
    private boolean mPendingOpen;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    /**
     * The attrs reach ViewGroup only, and the library's dragEdge, mode and flingVelocity
     * attributes are not read, so the main view always slides left to reveal the first child at
     * the right edge.
     */
    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return child == mMainView;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return Math.max(-revealWidth(), Math.min(0, left));
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return revealWidth();
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                if (mSwipeListener != null && revealWidth() > 0) {
                    mSwipeListener.onSlide(SwipeRevealLayout.this, -left / (float) revealWidth());
                }
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // Any leftward release speed opens and any rightward one closes; the library needs
                // a fling above its minimum fling velocity and otherwise decides by the halfway
                // point.
                boolean open = xvel < 0 || (xvel == 0 && -releasedChild.getLeft() > revealWidth() / 2);
                mDragHelper.settleCapturedViewAt(open ? -revealWidth() : 0, releasedChild.getTop());
                ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
                // Listeners hear the new state at release, before the settle animation ends; the
                // library reports onOpened and onClosed when the main view reaches its open or
                // closed position.
                setOpened(open);
            }
        });
    }

    private int revealWidth() {
        return mSecondaryView == null ? 0 : mSecondaryView.getWidth();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() >= 2) {
            mSecondaryView = getChildAt(0);
            mMainView = getChildAt(1);
        } else if (getChildCount() == 1) {
            mMainView = getChildAt(0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        if (mSecondaryView != null) {
            mSecondaryView.layout(width - mSecondaryView.getMeasuredWidth(), 0, width, mSecondaryView.getMeasuredHeight());
        }
        if (mMainView != null) {
            int left = mOpened ? -revealWidth() : 0;
            mMainView.layout(left, 0, left + mMainView.getMeasuredWidth(), mMainView.getMeasuredHeight());
        }
        if (mPendingOpen) {
            mPendingOpen = false;
            open(false);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mDragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private void setOpened(boolean opened) {
        if (mOpened == opened) return;
        mOpened = opened;
        if (mDragStateChangeListener != null) mDragStateChangeListener.onDragStateChanged(opened);
        if (mSwipeListener != null) {
            if (opened) mSwipeListener.onOpened(this);
            else mSwipeListener.onClosed(this);
        }
    }

    public void open(boolean animation) {
        if (mMainView == null) return;
        if (revealWidth() == 0) {
            mPendingOpen = true;
            return;
        }
        if (animation) {
            mDragHelper.smoothSlideViewTo(mMainView, -revealWidth(), mMainView.getTop());
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            mDragHelper.abort();
            mMainView.offsetLeftAndRight(-revealWidth() - mMainView.getLeft());
        }
        setOpened(true);
    }

    public void close(boolean animation) {
        mPendingOpen = false;
        if (mMainView == null) return;
        if (animation) {
            mDragHelper.smoothSlideViewTo(mMainView, 0, mMainView.getTop());
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            mDragHelper.abort();
            mMainView.offsetLeftAndRight(-mMainView.getLeft());
        }
        setOpened(false);
    }

    /**
     * The library also offers isClosed, setLockDrag, isDragLocked and setDragEdge, none of which
     * exist in this stub.
     */
    public boolean isOpened() {
        return mOpened;
    }

    public void setSwipeListener(SwipeListener listener) {
        mSwipeListener = listener;
    }

    void setDragStateChangeListener(DragStateChangeListener listener) {
        mDragStateChangeListener = listener;
    }
}
