/*
 * A ViewPager whose two touch hooks return false while the scrollable flag is off, so drags are
 * neither intercepted from child views nor able to move pages.
 */
package com.ixretro.core.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off; setCurrentItem still works when it is off.
 */
public class ABScrollViewPager extends ViewPager {

    /**
     * True by default, so the pager acts like a plain ViewPager until setScrollable(false) is
     * called.
     */
    private boolean scrollable = true;

    public ABScrollViewPager(Context context) {
        super(context);
    }

    public ABScrollViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Short-circuit: with swiping off, ViewPager never sees the event.
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollable && super.onTouchEvent(ev);
    }
}
