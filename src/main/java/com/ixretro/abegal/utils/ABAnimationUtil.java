/*
 * Two helpers that each build a view animation and start it at once. One rotates a view about its
 * center and holds the end state; the other scales a view horizontally from its right edge.
 */
package com.ixretro.abegal.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

/**
 * 菜单动画
 */
public class ABAnimationUtil {

    /**
     * 以 View 中心旋转
     *
     * @param pivotXType 旋转中心 X 的类型,如 Animation.RELATIVE_TO_SELF
     * @param pivotYType 旋转中心 Y 的类型,如 Animation.RELATIVE_TO_SELF
     */
    public static void rotateAnimation(View view, float fromDegrees, float toDegrees, long duration, int pivotXType,
                                       int pivotYType, Interpolator interpolator, Animation.AnimationListener listener) {
        // The pivot values 0.5f mean the middle only when the pivot types are relative, such as
        // RELATIVE_TO_SELF; with ABSOLUTE they mean half a pixel from the left and top.
        RotateAnimation animation = new RotateAnimation(fromDegrees, toDegrees, pivotXType, 0.5f, pivotYType, 0.5f);
        animation.setDuration(duration);
        // Fill-after keeps the final angle once the animation ends, so a 0 to 180 turn leaves the
        // view drawn upside down.
        animation.setFillAfter(true);
        animation.setInterpolator(interpolator);
        animation.setAnimationListener(listener);
        view.startAnimation(animation);
    }

    /**
     * 菜单从右侧展开/收起
     */
    public static void menuScaleAnimation(View view, long duration, boolean open) {
        // Only X scales, between 0 and 1, around the pivot (1, 0.5) of the view itself, so it
        // grows out of or shrinks into its right edge. No fill-after is set, so after closing it
        // draws at full size again unless it is hidden.
        ScaleAnimation animation = open
                ? new ScaleAnimation(0f, 1f, 1f, 1f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0.5f)
                : new ScaleAnimation(1f, 0f, 1f, 1f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(duration);
        view.startAnimation(animation);
    }
}
