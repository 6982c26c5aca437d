package com.ixretro.abegal.main.helper;

import android.view.View;

/**
 * Preview strip look: the centred item at full size, neighbours shrunk and faded with distance.
 */
public class PreviewTransformer implements PreviewLayoutManager.ItemTransformer {
    @Override
    public void transformItem(PreviewLayoutManager layoutManager, View item, float fraction) {
        float distance = Math.min(Math.abs(fraction), 1f);
        float scale = 1f - 0.2f * distance;
        item.setPivotX(item.getWidth() / 2f);
        item.setPivotY(item.getHeight() / 2f);
        item.setScaleX(scale);
        item.setScaleY(scale);
        item.setAlpha(1f - 0.4f * distance);
    }
}
