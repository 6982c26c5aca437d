package com.ixretro.abegal.main.helper.listener;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Lets the page that owns a player list bind a row's player when the row comes on screen and
 * release it when the row leaves.
 */
public interface OnPlayerAdapterListener {
    void convert(BaseViewHolder holder);

    void onViewDetachedFromWindow(BaseViewHolder holder);
}
