/*
 * RecyclerView layout manager for the device preview carousel. attach hooks a LinearSnapHelper and
 * one scroll listener to the view; the listener restyles children on every scroll step and, when
 * scrolling settles, reports the snapped child to the selection listener. transformChildren also
 * runs after each layout pass, so items are styled before the first scroll. Both the transformer
 * and the listener are optional and are skipped while null.
 */
package com.ixretro.abegal.main.helper;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Carousel layout of the device preview strip: items snap to the centre, the centred item is
 * reported as selected when scrolling stops, and an ItemTransformer restyles every child by its
 * distance from the centre while the strip scrolls.
 */
public class PreviewLayoutManager extends LinearLayoutManager {

    public interface ItemTransformer {
        /** fraction: the child's centre offset from the strip's centre, in child widths (0 = centred). */
        void transformItem(PreviewLayoutManager layoutManager, View item, float fraction);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(RecyclerView recyclerView, View item, int position);
    }

    private final LinearSnapHelper mSnapHelper = new LinearSnapHelper();
    private ItemTransformer mItemTransformer;
    private OnItemSelectedListener mOnItemSelectedListener;
    private RecyclerView mRecyclerView;

    public PreviewLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    /** Binds the strip: centre snapping and the selection/transform scroll listener (once per view). */
    public void attach(RecyclerView recyclerView) {
        // A repeated call with the same view returns early, so the snap helper and the scroll
        // listener are not added twice.
        if (mRecyclerView == recyclerView) {
            return;
        }
        mRecyclerView = recyclerView;
        mSnapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                transformChildren();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                // Reports only at rest, and only while this manager still lays out the view, so a
                // replaced manager's listener stays silent.
                if (newState != RecyclerView.SCROLL_STATE_IDLE || rv.getLayoutManager() != PreviewLayoutManager.this) {
                    return;
                }
                // The snap helper returns the child nearest the centre, which is the item treated
                // as selected.
                View snap = mSnapHelper.findSnapView(PreviewLayoutManager.this);
                if (snap != null && mOnItemSelectedListener != null) {
                    mOnItemSelectedListener.onItemSelected(rv, snap, getPosition(snap));
                }
            }
        });
    }

    public void setItemTransformer(ItemTransformer itemTransformer) {
        mItemTransformer = itemTransformer;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // Restyling after layout covers data changes and the first display, when no scroll event
        // has fired yet.
        transformChildren();
    }

    private void transformChildren() {
        if (mItemTransformer == null) {
            return;
        }
        // Centre of the strip along the scroll axis, in the same coordinates as the decorated
        // child bounds.
        float center = getOrientation() == HORIZONTAL ? getWidth() / 2f : getHeight() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) continue;
            float size = getOrientation() == HORIZONTAL ? child.getWidth() : child.getHeight();
            float childCenter = getOrientation() == HORIZONTAL ? (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
                    : (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
            // Example: a 1000 px wide horizontal strip has centre 500; a 200 px child spanning 600
            // to 800 has centre 700, giving (700 - 500) / 200 = 1.0. A child not yet measured,
            // with size 0, gets 0 instead of a division by zero.
            mItemTransformer.transformItem(this, child, size == 0 ? 0 : (childCenter - center) / size);
        }
    }
}
