/*
 * Draws its drawable through a matrix made of two parts: baseMatrix fits the picture centred in
 * the view, and suppMatrix holds the user's zoom and pan; applyMatrix combines them into
 * drawMatrix. Pinches update scale and suppMatrix through the ScaleGestureDetector, and one-finger
 * drags translate suppMatrix. A size change rebuilds the fit, and a new drawable also resets the
 * zoom.
 */
package com.ixretro.core.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that fits its picture and lets the user pinch it between 1x and 3x. While zoomed,
 * one-finger drags move the picture.
 */
public class ABPhotoView extends AppCompatImageView {

    private static final float MAX_SCALE = 3f;
    /**
     * Fit-centre transform from drawable to view, rebuilt whenever the size or the drawable
     * changes.
     */
    private final Matrix baseMatrix = new Matrix();
    /**
     * User zoom and pan, applied in view coordinates after baseMatrix.
     */
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    /**
     * Current zoom relative to the fitted size, kept between 1 and MAX_SCALE.
     */
    private float scale = 1f;
    /**
     * Last touch point, used to work out each drag step.
     */
    private float lastX, lastY;

    public ABPhotoView(Context context) {
        this(context, null);
    }

    public ABPhotoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ABPhotoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The matrix scale type is needed for setImageMatrix to affect drawing.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
                // The factor is reduced so that the clamped target is reached exactly: at scale
                // 2.5 a pinch of 1.5 targets 3, so a factor of 1.2 is applied.
                factor = target / scale;
                scale = target;
                suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                // Back at 1x, any leftover pan is dropped so the picture returns to its fitted
                // place.
                if (scale == 1f) suppMatrix.reset();
                applyMatrix();
                return true;
            }
        });
    }

    public float getScale() {
        return scale;
    }

    /**
     * Zooms about the view centre. animate is accepted for callers; the change is immediate.
     */
    public void setScale(float scale, boolean animate) {
        float target = Math.max(1f, Math.min(MAX_SCALE, scale));
        suppMatrix.reset();
        // Replaces any earlier zoom and pan with a zoom about the view centre.
        suppMatrix.postScale(target, target, getWidth() / 2f, getHeight() / 2f);
        this.scale = target;
        applyMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBaseMatrix();
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        // The superclass constructor can set a drawable before this class's field initializers
        // run, while suppMatrix is still null.
        if (suppMatrix == null) return;
        suppMatrix.reset();
        scale = 1f;
        updateBaseMatrix();
    }

    private void updateBaseMatrix() {
        Drawable d = getDrawable();
        baseMatrix.reset();
        // Without a drawable, a laid-out view or intrinsic sizes, baseMatrix stays the identity.
        if (d != null && getWidth() > 0 && getHeight() > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            // A 2000x2000 picture in a 1000x500 view gets s = 0.25, is drawn at 500x500 and is
            // shifted 250 px to the right.
            float s = Math.min((float) getWidth() / d.getIntrinsicWidth(), (float) getHeight() / d.getIntrinsicHeight());
            baseMatrix.postScale(s, s);
            baseMatrix.postTranslate((getWidth() - d.getIntrinsicWidth() * s) / 2f, (getHeight() - d.getIntrinsicHeight() * s) / 2f);
        }
        applyMatrix();
    }

    private void applyMatrix() {
        drawMatrix.set(baseMatrix);
        // Zoom and pan act on the already fitted picture, so they work in view pixels.
        drawMatrix.postConcat(suppMatrix);
        setImageMatrix(drawMatrix);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, so a pinch is tracked alongside the drag handling
        // below.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                // While zoomed, the parent is asked not to intercept, so a drag pans the picture
                // instead of scrolling the parent.
                if (scale > 1f && getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Only one-finger moves outside a pinch pan the picture, but lastX and lastY are
                // updated on every move so the next pan does not jump.
                if (scale > 1f && event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    suppMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    applyMatrix();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP: {
                // When a finger lifts, tracking continues from the finger that stays down, so the
                // next move does not jump.
                int keep = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(keep);
                lastY = event.getY(keep);
                break;
            }
            default:
                break;
        }
        // Every event is consumed and super.onTouchEvent is never called, so click listeners on
        // this view do not fire.
        return true;
    }
}
