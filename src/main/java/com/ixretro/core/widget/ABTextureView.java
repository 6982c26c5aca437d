package com.ixretro.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import androidx.annotation.Nullable;

/**
 * Video surface that the players zoom and pan through its scale and translation.
 */
public class ABTextureView extends TextureView {

    public ABTextureView(Context context) {
        this(context, null);
    }

    public ABTextureView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ABTextureView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TextureView getTextureView() {
        return this;
    }

    /**
     * Back to the unzoomed, centred picture.
     */
    public void resetScale() {
        setScaleX(1f);
        setScaleY(1f);
        setTranslationX(0f);
        setTranslationY(0f);
    }
}
