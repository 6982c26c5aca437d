package com.ixretro.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * Rounded button filled with a left-to-right gradient from the start to the end colour, with an
 * optional coloured shadow under it. The label is an inner Button reached through getButton; a
 * click anywhere on the view goes to the view's own listener.
 */
public class ABThemeButton extends FrameLayout {

    private final Button button;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int buttonStartColor = Color.parseColor("#FF8A3D");
    private int buttonEndColor = Color.parseColor("#FF6A3D");
    private boolean isShadowed = true;
    /** Corner radius in px; -1 means half the height, a pill shape. */
    private float shadowRadius = -1;
    private float shadowDistance = 10;
    /** Shadow colour; 0 derives it from the end colour. */
    private int shadowColor = 0;

    public ABThemeButton(Context context) {
        this(context, null);
    }

    public ABThemeButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ABThemeButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        // The shadow layer needs software drawing.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        button = new Button(context);
        button.setBackground(null);
        button.setTextColor(Color.WHITE);
        button.setAllCaps(false);
        button.setClickable(false);
        button.setFocusable(false);
        button.setGravity(Gravity.CENTER);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            button.setText(a.getText(0));
            a.recycle();
        }
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER);
        addView(button, lp);
        updatePadding();
    }

    public Button getButton() {
        return button;
    }

    public void setButtonStartColor(int color) {
        buttonStartColor = color;
        invalidate();
    }

    public void setButtonEndColor(int color) {
        buttonEndColor = color;
        invalidate();
    }

    public void setIsShadowed(boolean isShadowed) {
        this.isShadowed = isShadowed;
        updatePadding();
        invalidate();
    }

    /**
     * @param isShadowed whether the shadow is drawn
     * @param radius corner radius in px
     */
    public void setShadowRadius(boolean isShadowed, float radius) {
        this.isShadowed = isShadowed;
        this.shadowRadius = radius;
        updatePadding();
        invalidate();
    }

    public void setShadowColor(int color) {
        this.shadowColor = color;
        invalidate();
    }

    /**
     * Vertical offset and blur of the shadow, in px.
     */
    public void setShadowDistance(float distance) {
        this.shadowDistance = distance;
        updatePadding();
        invalidate();
    }

    private void updatePadding() {
        int pad = isShadowed ? (int) shadowDistance : 0;
        setPadding(pad, pad / 2, pad, pad * 3 / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        rect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        if (rect.width() <= 0 || rect.height() <= 0) {
            return;
        }
        float radius = shadowRadius < 0 ? rect.height() / 2 : Math.min(shadowRadius, rect.height() / 2);
        paint.setShader(new LinearGradient(rect.left, 0, rect.right, 0, buttonStartColor, buttonEndColor, Shader.TileMode.CLAMP));
        if (isShadowed) {
            int shadowColor = this.shadowColor != 0 ? this.shadowColor : (buttonEndColor & 0x00FFFFFF) | 0x66000000;
            paint.setShadowLayer(shadowDistance, 0, shadowDistance / 2, shadowColor);
        } else {
            paint.clearShadowLayer();
        }
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
