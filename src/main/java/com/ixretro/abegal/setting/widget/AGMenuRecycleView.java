/*
 * A RecyclerView that tracks its scroll state and its first visible item, and forwards drag, idle
 * and settle events to an AGMenuOnScrollListener. When scrolling stops, it also passes on the
 * tracked position. smoothScrollToPosition is overridden so the target item ends up centred, using
 * a fixed scroll speed.
 */
package com.ixretro.abegal.setting.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.ixretro.abegal.setting.helper.listener.AGMenuOnScrollListener;

public class AGMenuRecycleView extends RecyclerView {
    private static final String TAG = "AGMenuRecycleView";
    Context mContext;
    /**
     * Stays -1 until the first onScrolled. After that it holds the first visible adapter position.
     */
    int mCurSelectedPosition = -1;
    /**
     * Holds the last state passed to onScrollStateChanged. It is -1 before any scroll.
     */
    int mState = -1;
    AGMenuOnScrollListener mAGMenuOnScrollListener;

    public AGMenuRecycleView(@NonNull Context context) {
        this(context, null);
    }

    public AGMenuRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AGMenuRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    /**
     * Each call registers another internal scroll listener, and all of them forward to whichever
     * listener was stored last. Calling this once per view therefore avoids duplicate events.
     */
    public void setAGMenuOnScrollListener(AGMenuOnScrollListener listener) {
        mAGMenuOnScrollListener = listener;
        addOnScrollListener();
    }

    public void addOnScrollListener(){
        super.addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                mState = newState;
                if (mAGMenuOnScrollListener != null) {
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        mAGMenuOnScrollListener.dragging();
                    } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        mAGMenuOnScrollListener.idle();
                        // Reports the first visible item at the moment scrolling stops. It reports
                        // -1 if the list has never scrolled.
                        mAGMenuOnScrollListener.scrollIdlePosition(mCurSelectedPosition);
                    } else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                        mAGMenuOnScrollListener.settling();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast requires a LinearLayoutManager; any other layout manager throws
                // ClassCastException here.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstPosition = layoutManager.findFirstVisibleItemPosition();
                if (firstPosition != mCurSelectedPosition) {
                    mCurSelectedPosition = firstPosition;
                }
            }
        });
    }

    @Override
    public void smoothScrollToPosition(int position) {
        // Needs a layout manager to be set, because getLayoutManager() is used directly.
        LinearSmoothScroller linearSmoothScroller = new CenterSmoothScroller(mContext);
        linearSmoothScroller.setTargetPosition(position);
        getLayoutManager().startSmoothScroll(linearSmoothScroller);
    }

    private class CenterSmoothScroller extends LinearSmoothScroller {

        CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Returns the shift that puts the view's centre on the box's centre and ignores
            // snapPreference. For example, with a box of 0..1000 and a view at 700..900, the
            // result is 500 - 800 = -300, which moves the view 300 px toward the start.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // A fixed 0.4 ms per pixel regardless of screen density, so a 1000 px scroll takes
            // about 400 ms.
            return 0.4f;
        }

    }
}
