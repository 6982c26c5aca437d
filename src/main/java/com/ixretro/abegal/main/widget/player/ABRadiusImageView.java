/*
 * An image view that clips its drawing to a rounded rectangle in which only the top-right and
 * bottom-right corners can be curved. The top-right radius starts at 100dp. startTopRadius
 * animates it, and each animation frame triggers a redraw through draw. buttomRadius is never
 * assigned after its initial 0, so the bottom-right corner stays square.
 */
package com.ixretro.abegal.main.widget.player;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.SizeUtils;

public class ABRadiusImageView extends AppCompatImageView {
    /**
     * Corner radii are in pixels and are read on every draw.
     */
    float topRadius = 0, buttomRadius = 0;
    /**
     * 100dp converted to pixels once, at construction. It is both the starting radius and the
     * animation's end point.
     */
    float TOPRADIUSMAX = SizeUtils.dp2px(100.0F);
    Context mContext;

    public ABRadiusImageView(@NonNull Context context) {
        this(context, null);
    }

    public ABRadiusImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ABRadiusImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        topRadius = TOPRADIUSMAX;
        postInvalidate();
        init();
    }


    private void init() {

    }

    @Override
    public void draw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        Path clipPath = new Path();
        RectF rect = new RectF(0, 0, w, h);
        //要裁剪的区域
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        // The eight values are x/y pairs for the top-left, top-right, bottom-right and bottom-left
        // corners, in that order. Only the top-right (topRadius) and bottom-right (buttomRadius)
        // corners are rounded.
        clipPath.addRoundRect(rect, new float[]{0.0f, 0.0f, topRadius, topRadius,
                buttomRadius, buttomRadius, 0.0f, 0.0f}, Path.Direction.CW);
        // The clip is applied before super.draw, so the background and the image are both cut to
        // the rounded shape.
        canvas.clipPath(clipPath);
        super.draw(canvas);
    }


    /**
     * Over 500 ms, true animates the top-right radius from 1px up to the maximum and false
     * animates it back down to 1px. Each frame stores the value and calls postInvalidate. On API
     * 21 and below nothing happens, and the radius keeps its current value.
     */
    public void startTopRadius(boolean isPannel) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            ValueAnimator animatorValue = null;
            if (isPannel) {
                animatorValue = ValueAnimator.ofFloat(1, TOPRADIUSMAX);

            } else {
                animatorValue = ValueAnimator.ofFloat(TOPRADIUSMAX, 1);
            }
            animatorValue.setDuration(500);
            animatorValue.addUpdateListener(animation -> {
                topRadius = (float) animation.getAnimatedValue();
                postInvalidate();
            });
            animatorValue.start();
        }

    }


}
