/*
 * Draws a filled bubble: a rounded rectangle inset by mArrowsHeight on the gravity side, plus a
 * triangle whose tip touches the bounds edge on that side. getArrowsCenterDistance places the tip,
 * measured from the left edge for TOP/BOTTOM and from the top edge for LEFT/RIGHT. It uses a
 * view-based centre from setArrowsPosition(gravity, view), otherwise arrowsPadding plus
 * arrowsHeight. setArrowsPadding and the one-argument setArrowsPosition drop the view-based
 * centre. getPadding gives matching content insets, and every setter invalidates so the next draw
 * uses the new values.
 */
package com.ixretro.abegal.main.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

/**
 * Rounded bubble background with a small triangular arrow on one side (TOP/BOTTOM/LEFT/RIGHT).
 * The arrow sits arrowsPadding from the start of its side, or at the centre of a given view.
 */
public class ArrowsDrawable extends Drawable {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private int mGravity;
    private int mArrowsHeight;
    private float mArrowsPadding;
    private float mCornerRadius;
    private int mPadding;
    /**
     * -1 means no view-based centre; getArrowsCenterDistance then falls back to padding plus
     * height.
     */
    private float mArrowsCenter = -1;

    public ArrowsDrawable(int gravity, int padding) {
        mGravity = gravity;
        mPadding = padding;
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void setColor(int color) {
        mPaint.setColor(color);
        invalidateSelf();
    }

    public void setCornerRadius(float cornerRadius) {
        mCornerRadius = cornerRadius;
        invalidateSelf();
    }

    public void setArrowsPadding(float arrowsPadding) {
        mArrowsPadding = arrowsPadding;
        mArrowsCenter = -1;
        invalidateSelf();
    }

    public void setArrowsHeight(int arrowsHeight) {
        mArrowsHeight = arrowsHeight;
        invalidateSelf();
    }

    public void setPadding(int padding) {
        mPadding = padding;
        invalidateSelf();
    }

    public void setArrowsPosition(int gravity) {
        mGravity = gravity;
        mArrowsCenter = -1;
        invalidateSelf();
    }

    /**
     * Places the arrow on the given side, centred on the given view.
     */
    public void setArrowsPosition(int gravity, View view) {
        mGravity = gravity;
        boolean horizontal = gravity == Gravity.TOP || gravity == Gravity.BOTTOM;
        // Half the view's width or height, measured from the start of the drawable's bounds, so
        // the tip lines up with the view's centre only when both start at the same edge.
        mArrowsCenter = horizontal ? view.getWidth() / 2f : view.getHeight() / 2f;
        invalidateSelf();
    }

    /**
     * Distance from the start of the arrow's side to the arrow's tip.
     */
    public float getArrowsCenterDistance() {
        // E.g. padding 20 and height 10 give 30, so the triangle's base runs from 20 to 40 and
        // begins exactly at the padding.
        return mArrowsCenter >= 0 ? mArrowsCenter : mArrowsPadding + mArrowsHeight;
    }

    /**
     * Padding the content needs: mPadding on every side plus the arrow height on the arrow side.
     */
    public Rect getPadding() {
        Rect rect = new Rect(mPadding, mPadding, mPadding, mPadding);
        switch (mGravity) {
            case Gravity.TOP: rect.top += mArrowsHeight; break;
            case Gravity.BOTTOM: rect.bottom += mArrowsHeight; break;
            case Gravity.LEFT: rect.left += mArrowsHeight; break;
            case Gravity.RIGHT: rect.right += mArrowsHeight; break;
            // Any other gravity, such as CENTER, adds no arrow height, and draw adds no triangle
            // either.
            default: break;
        }
        return rect;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        RectF body = new RectF(b);
        float c = getArrowsCenterDistance();
        float h = mArrowsHeight;
        // mPath is reused on every draw, so it must be cleared or earlier contours would be filled
        // again.
        mPath.reset();
        switch (mGravity) {
            case Gravity.TOP:
                body.top += h;
                // The base is 2h wide, from c - h to c + h on the body's edge, and the tip reaches
                // the outer bounds edge h beyond it.
                mPath.moveTo(b.left + c - h, body.top); mPath.lineTo(b.left + c, b.top); mPath.lineTo(b.left + c + h, body.top);
                break;
            case Gravity.BOTTOM:
                body.bottom -= h;
                mPath.moveTo(b.left + c - h, body.bottom); mPath.lineTo(b.left + c, b.bottom); mPath.lineTo(b.left + c + h, body.bottom);
                break;
            case Gravity.LEFT:
                body.left += h;
                mPath.moveTo(body.left, b.top + c - h); mPath.lineTo(b.left, b.top + c); mPath.lineTo(body.left, b.top + c + h);
                break;
            case Gravity.RIGHT:
                body.right -= h;
                mPath.moveTo(body.right, b.top + c - h); mPath.lineTo(b.right, b.top + c); mPath.lineTo(body.right, b.top + c + h);
                break;
            default:
                break;
        }
        // The triangle and the rounded rectangle are separate contours in one path, so a single
        // drawPath fills both. For any other gravity, only the rounded rectangle is added.
        mPath.close();
        mPath.addRoundRect(body, mCornerRadius, mCornerRadius, Path.Direction.CW);
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Rounded corners and the area beside the arrow stay unpainted, so the result is never
        // opaque.
        return PixelFormat.TRANSLUCENT;
    }
}
