/*
 * Custom view that draws a battery icon: a rounded outlined body, a half-circle head on the right,
 * and either a bar proportional to power or a centred charging or USB bitmap, depending on
 * batteryStatus. onMeasure sets the body size from the measure spec, then computeLayout and
 * initPaints rebuild the derived sizes, paints and rectangles that onDraw reads. Setters store
 * state and request a redraw; fullScreen switches the outline to white and picks the alternate
 * icons.
 */
package com.ixretro.core.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

public class ABBatteryView extends View {
    /**
     * Status codes compared with batteryStatus in onDraw; any other value, including the default
     * 1, draws the power bar.
     */
    public static int STATUS_USB = 5;
    public static int STATUS_CHARGING = 3;
    public int batteryStatus = 1;
    private Paint borderPaint;
    private Paint fillPaint;
    private Paint headPaint;
    private int usbIconRes = R.drawable.ic_usb_main;
    private int usbIconWhiteRes = R.drawable.ic_usb_w;
    private int chargingIconRes = R.drawable.ic_charging;
    private int chargingIconBlackRes = R.drawable.ic_charging_black;
    /**
     * strokeWidth and padding are raw pixels, unlike the dp-converted battery size.
     */
    private float strokeWidth = 4f;
    /**
     * Set to batteryWidth / 10; onMeasure reads it before computeLayout refreshes it, so the width
     * calculation uses the previous pass's value.
     */
    private float headWidth;
    private float padding = 2f;
    private RectF bodyRect;
    private RectF headRect;
    private int warningColor = 0xFF3465;
    /**
     * Fill area: innerWidth is batteryWidth minus two strokes, and the bar spans innerWidth *
     * power.
     */
    private float innerHeight;
    private float innerWidth;
    private boolean fullScreen = false;
    /**
     * Starting size in px, used by the constructor until the first measure.
     */
    private float batteryHeight = SizeUtils.dp2px(12f);
    private float batteryWidth = SizeUtils.dp2px(20f);
    /**
     * Charge fraction, kept within 0 to 1 by setPower.
     */
    private float power = 0.1f;
    /**
     * Levels at or below this draw in red.
     */
    private float warningValue = 0.2f;
    private RectF powerRect;

    public ABBatteryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        borderPaint.setColor(0xFF666666);
        if (fullScreen) {
            borderPaint.setColor(0xFFFFFFFF);
        } else {
            borderPaint.setColor(0xFF000000);
        }
        // Body outline with a 15px corner radius.
        canvas.drawRoundRect(bodyRect, 15, 15, borderPaint);
        if (fullScreen) {
            headPaint.setColor(0xFFFFFFFF);
        } else {
            headPaint.setColor(0xFF666666);
        }
        // Draws the right half of the oval (starting at 270° and sweeping 180°) as the terminal
        // cap; headPaint keeps the default fill style, so the cap is filled.
        canvas.drawArc(headRect, 270, 180, false, headPaint);
        if (this.batteryStatus == STATUS_CHARGING) {
            fillPaint.setColor(0xFF83CD32);
            // The bar starts inside the stroke and padding, and its right edge grows with power;
            // e.g. innerWidth 52 and power 0.5 give left 6 and right 32.
            powerRect = new RectF(strokeWidth + padding, strokeWidth + padding, innerWidth * (power) + strokeWidth + padding, innerHeight);
            canvas.drawRoundRect(powerRect, 15, 15, fillPaint);

            fillPaint.setColor(0xffffffff);
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), (fullScreen ? chargingIconRes : chargingIconBlackRes));
            // Subtracting batteryHeight/2 before halving moves the icon left by a quarter of
            // batteryHeight from the view's centre.
            canvas.drawBitmap(bitmap, (getWidth() - bitmap.getWidth() - batteryHeight / 2) / 2, (getHeight() - bitmap.getHeight()) / 2, fillPaint);
        } else if (this.batteryStatus == STATUS_USB) {
            fillPaint.setColor(0xffffffff);
            Bitmap bitmap;
            if (fullScreen) {
                bitmap = BitmapFactory.decodeResource(getResources(), usbIconWhiteRes);
            } else {
                bitmap = BitmapFactory.decodeResource(getResources(), usbIconRes);
            }

            canvas.drawBitmap(bitmap, (getWidth() - bitmap.getWidth() - batteryHeight / 2) / 2, (getHeight() - bitmap.getHeight()) / 2, fillPaint);
        } else {


            // Above warningValue the bar uses the outline colour; at or below it, e.g. power 0.2
            // with the default 0.2, it is red even in fullScreen.
            if (power > warningValue) {
                fillPaint.setColor(0xFF000000);
                if (fullScreen)
                    fillPaint.setColor(0xFFFFFFFF);

            } else if (power <= warningValue) {
                fillPaint.setColor(0xFFFF3465);
            }
            powerRect = new RectF(strokeWidth + padding, strokeWidth + padding, innerWidth * (power) + strokeWidth + padding, innerHeight);
            canvas.drawRoundRect(powerRect, 15, 15, fillPaint);
        }

    }

    /**
     * Derives head and inner sizes from the current battery size; it must run after the size
     * changes and before initPaints builds the rectangles.
     */
    private void computeLayout() {
        headWidth = batteryWidth / 10;
        innerHeight = batteryHeight - strokeWidth;
        innerWidth = batteryWidth - strokeWidth * 2;
    }

    private void initPaints(Context context) {
        borderPaint = new Paint();
        borderPaint.setColor(0x83CD32);
        borderPaint.setStrokeWidth(strokeWidth);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);

        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(strokeWidth);
        fillPaint.setColor(warningColor);
        fillPaint.setAntiAlias(true);

        headPaint = new Paint();
        headPaint.setColor(0xFF666666);
        headPaint.setAntiAlias(true);

        // The body spans padding to batteryWidth + padding horizontally and padding to
        // batteryHeight vertically.
        bodyRect = new RectF(padding, padding, batteryWidth + padding, batteryHeight);

        // The head starts at batteryWidth, is batteryHeight / 3 + padding - 1 wide, and covers
        // roughly the second and third quarters of the height.
        headRect = new RectF(batteryWidth, batteryHeight / 4 + padding * 2, batteryHeight / 3 + batteryWidth + padding - 1, batteryHeight / 4 * 3 - padding);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // AT_MOST uses fixed sizes. The height here is SizeUtils.dp2px(10f), while the field starts from
        // SizeUtils.dp2px(12f).
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            batteryWidth = SizeUtils.dp2px(20f);
        } else {

            // Exact or unspecified specs size the body from the given width, leaving room for
            // padding on both sides and for the head.
            batteryWidth = MeasureSpec.getSize(widthMeasureSpec) - padding * 2 - headWidth;
        }
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            batteryHeight = SizeUtils.dp2px(10f);
        } else {
            batteryHeight = MeasureSpec.getSize(heightMeasureSpec) - padding * 2;
        }
        computeLayout();
        // Paints and rectangles are rebuilt here because bodyRect and headRect are fixed at
        // creation from the size fields.
        initPaints(getContext());
        // Reported width adds two head widths and half the height; e.g. width 60 and height 20
        // with headWidth 6 give 60 + 12 + 10 = 82.
        setMeasuredDimension((int) (batteryWidth + headWidth * 2 + batteryHeight / 2), (int) (batteryHeight));
    }

    public void setBatteryStatus(int status) {
        batteryStatus = status;
        // postInvalidate lets status and fullScreen changes come from any thread.
        postInvalidate();
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        postInvalidate();
    }

    /**
     * Clamps power, e.g. 1.3 becomes 1; unlike the other setters it uses invalidate, which must be
     * called on the UI thread.
     */
    public void setPower(float power) {
        this.power = power;

        if (power < 0) {
            this.power = 0;
        }
        if (power > 1) {
            this.power = 1;
        }
        invalidate();
    }

    /**
     * Changes only the icon used outside fullScreen, and requests no redraw.
     */
    public void setUSB_ICON(int USB_ICON) {
        this.usbIconRes = USB_ICON;
    }

    public void setWarningValue(float warningValue) {
        this.warningValue = warningValue;
        postInvalidate();
    }

    /**
     * The two-argument constructor delegates here, and sizes stay at the dp defaults until the
     * first measure.
     */
    public ABBatteryView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        computeLayout();
        initPaints(context);
    }
}
