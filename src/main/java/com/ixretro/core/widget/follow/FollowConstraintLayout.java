/*
 * Lets the user swipe this panel off to the right. Touches go to the children until a horizontal
 * move passes the system touch slop. From then on the layout takes over the gesture and shifts
 * itself with translationX. On release it either calls the listener or animates back to zero.
 * After a close the panel stays where the finger left it, and only reset moves it back.
 */
package com.ixretro.core.widget.follow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Side panel that follows a horizontal drag of the finger. Released past a third of its width
 * it reports onFollowClose; released earlier it slides back. reset puts it back in place.
 */
public class FollowConstraintLayout extends ConstraintLayout {

    /**
     * Optional. When it is null, a release past the threshold does nothing, and the panel does not
     * slide back either.
     */
    private FollowCallBackListener followCallBack;
    /**
     * How far in px a finger must move before it counts as a drag rather than a tap, taken from
     * the device's ViewConfiguration.
     */
    private final int touchSlop;
    /**
     * Raw screen X of the last down, shared by the intercept and touch handlers. Raw coordinates
     * are needed because the view's own translation shifts the local coordinates that getX
     * returns.
     */
    private float downX;
    private boolean dragging;

    public FollowConstraintLayout(Context context) {
        this(context, null);
    }

    public FollowConstraintLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FollowConstraintLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setFollowCallBack(FollowCallBackListener followCallBack) {
        this.followCallBack = followCallBack;
    }

    /**
     * Cancels any running slide-back before zeroing the translation, so that animation cannot move
     * the panel again afterwards.
     */
    public void reset() {
        animate().cancel();
        setTranslationX(0f);
        dragging = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Recorded here because when a child takes the down, onTouchEvent never sees it;
                // the intercepted moves that follow are measured from this point.
                downX = ev.getRawX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal distance is checked, so vertical scrolling inside a child is
                // left alone. A leftward drag also passes, but onTouchEvent clamps it to zero
                // translation.
                if (Math.abs(ev.getRawX() - downX) > touchSlop) {
                    dragging = true;
                    // Returning true takes over the rest of the gesture: the child receives a
                    // cancel, and later events arrive at onTouchEvent.
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child consumed the down, so the drag starts on the panel's own
                // background.
                downX = event.getRawX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Only a drag towards the closed side (to the right) moves the panel.
                setTranslationX(Math.max(0f, event.getRawX() - downX));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Example: a panel 300 px wide released at 120 px passes the 100 px threshold and
                // closes; released at 90 px it slides back in 150 ms. CANCEL is treated the same
                // as UP.
                if (getTranslationX() > getWidth() / 3f) {
                    if (followCallBack != null) {
                        followCallBack.onFollowClose();
                    }
                } else {
                    animate().translationX(0f).setDuration(150).start();
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
