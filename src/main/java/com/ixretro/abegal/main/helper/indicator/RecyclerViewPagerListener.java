/*
 * Keeps a RecyclerView and, once attach is called through PagerIndicatorView.setPager, moves the
 * indicator's bar in step with the list's horizontal scroll.
 */
package com.ixretro.abegal.main.helper.indicator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Links a horizontal RecyclerView to a PagerIndicatorView: the indicator's bar follows the list's
 * horizontal scroll.
 */
public class RecyclerViewPagerListener {
    private final RecyclerView recyclerView;

    public RecyclerViewPagerListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    void attach(final PagerIndicatorView indicator) {
        // Each call adds another listener; the fraction is recomputed on every scroll step.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Example: range 3000 and extent 1000 leave 2000 px to scroll, so offset 500 gives
                // 0.25. Content that fits yields range 0 or less, and the fraction stays 0.
                int range = rv.computeHorizontalScrollRange() - rv.computeHorizontalScrollExtent();
                float fraction = range <= 0 ? 0 : (float) rv.computeHorizontalScrollOffset() / range;
                indicator.setScrollFraction(fraction);
            }
        });
    }
}
