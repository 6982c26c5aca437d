/*
 * WebView subclass whose interception of touch events can be switched off, and which records the
 * down and move coordinates of touches for logging. Every touch event still reaches WebView's own
 * handling, so setScrollable only changes what onInterceptTouchEvent returns.
 */
package com.ixretro.common.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.webkit.WebView;

import com.ixretro.abegal.utils.ABLogUtil;

public class ABWebview extends WebView {
    /**
     * Read only by onInterceptTouchEvent; true defers to WebView's normal interception.
     */
    private boolean scrollable = true;

    public ABWebview(Context context) {
        super(context);
        initGestureDetector();
    }

    public ABWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGestureDetector();
    }

    public ABWebview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initGestureDetector();
    }

    /**
     * Each constructor calls this; it builds a gesture detector whose single-tap callback only
     * logs and returns the default result.
     */
    private void initGestureDetector() {
        ABLogUtil.LOGI("TAG", "fsdafdsafdsfds111111", false);
        new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                ABLogUtil.LOGI("TAG", "fsdafdsafdsfds2222222", false);
                return super.onSingleTapConfirmed(e);
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollable) {
            return super.onInterceptTouchEvent(ev);
        } else {
            // Returning false means touch events are never taken from child views.
            return false;
        }
    }

    /**
     * Positions from the latest ACTION_DOWN and ACTION_MOVE; they persist across gestures, so a
     * tap with no move is compared with the previous gesture's move point, e.g. down at (100,50)
     * against an old move at (10,10) differs by 90.
     */
    float downX;
    float downY;
    float moveX;
    float moveY;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean ABConsumed = false;
        // getAction is not masked, so extra-finger pointer actions carry index bits and match none
        // of these cases.
        switch (event.getAction()) {

            case MotionEvent.ACTION_UP:

                // a tap with less than 2px movement is detected but never consumed
                if ((downX - moveX) < 2 && (moveX - downX) < 2 && (downY - moveY) < 2 && (moveY - downY) < 2) {
                    ABConsumed = false;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                moveX = event.getX();
                moveY = event.getY();
                break;


        }
        // Logs the stored coordinates for every event, including those no case handles.
        ABLogUtil.LOGI("TAG", "downX=====" + downX + "  downY=====" + downY + "   moveX====" + moveX + "   moveY====" + moveY, false);
        // Every event is passed on to WebView's own touch handling.
        return super.onTouchEvent(event) || ABConsumed;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
