// Stand-in for lihangleo2 ShadowLayout (library not served): a frame drawn with a coloured shadow;
// here only the colour is kept.
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    private int mShadowColor;

    public ShadowLayout(Context context) {
        super(context);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmShadowColor(int color) {
        mShadowColor = color;
        invalidate();
    }
}
