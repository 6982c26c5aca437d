/*
 * A RecyclerView that, on every draw, clips its canvas to a rectangle whose top-right corner is
 * rounded by topRadius and whose bottom-right corner is rounded by buttonRadius. It then replaces
 * its own background with a LayerDrawable. That drawable holds fourteen translucent rounded layers
 * followed by one background layer, all sharing the same corner shape.
 */
package com.ixretro.abegal.setting.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.ixretro.abegal.utils.ABLogUtil;

import java.util.ArrayList;

public class ABView extends RecyclerView {

    /**
     * Converted from 220 dp to pixels once at construction. Only the top-right corner uses it,
     * while buttonRadius (0) keeps the bottom-right corner square.
     */
    private int topRadius = SizeUtils.dp2px(220);
    private int buttonRadius = 0;

    public ABView(@NonNull Context context) {
        this(context, null);
    }

    public ABView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ABView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A ViewGroup skips onDraw by default, so without this call neither the clip nor the
        // background would ever be applied.
        setWillNotDraw(false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = this.getWidth();
        int height = this.getHeight();

        ABLogUtil.LOGI("ABRecyclerView", "onDraw ", false);
        Path path = new Path();
        RectF rF = new RectF(0, 0, width, height);
        //边缘抗锯齿
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG |
                Paint.FILTER_BITMAP_FLAG));
        //也可以单独设置的圆角[左上角，右上角，右下角，左下角]
        float[] radii = {0, 0, topRadius, topRadius,buttonRadius, buttonRadius, 0, 0};
        // The path covers the whole view (0,0 to width,height), so the clip only cuts away the
        // rounded corner area.
        path.addRoundRect(rF, radii, Path.Direction.CW);
        canvas.clipPath(path);



        // 外层描边颜色
        ArrayList<Drawable> colorDrawList = new ArrayList<>();
        // Each border layer gets 0.5 dp of padding on every side.
        int colorBorderWidth = SizeUtils.dp2px(0.5f);
        int[] colors = {0x0dcccccc, 0x02cccccc, 0x04cccccc, 0x006ccccc, 0x08cccccc, 0x10cccccc, 0x12cccccc, 0x14cccccc, 0x16cccccc, 0x18cccccc, 0x20cccccc, 0x22cccccc, 0x24cccccc, 0x26cccccc};
        float[] rx = {0, 0, topRadius, topRadius,buttonRadius, buttonRadius, 0, 0};
        RoundRectShape roundRectShape = new RoundRectShape(rx, null, null);
        // With LayerDrawable's default nested padding, each layer sits inside the padding of the
        // layers before it, so the fourteen colours step inward as a graded border.
        for (int i = 0; i < colors.length; i++) {
            ShapeDrawable shapeDrawable = new ShapeDrawable();
            shapeDrawable.setShape(roundRectShape);
            shapeDrawable.setPadding(colorBorderWidth, colorBorderWidth, colorBorderWidth, colorBorderWidth);
            shapeDrawable.getPaint().setColor(colors[i]);

            colorDrawList.add(shapeDrawable);
        }
        // Added last, so it is drawn on top of the border layers and fills the innermost area.
        ShapeDrawable mBackground = new ShapeDrawable();
        mBackground.setShape(roundRectShape);
        mBackground.getPaint().setColor(0x00000f0f);
        colorDrawList.add(mBackground);

        Drawable[] drawableList = colorDrawList.toArray(new Drawable[]{});
        LayerDrawable layerDrawable = new LayerDrawable(drawableList);
        // 设置inset值
        layerDrawable.setLayerInset(1, 0, 0, 1, 1);
        // A new LayerDrawable is built and set on every onDraw call, so changes to the colours or
        // radii take effect at the next draw.
        this.setBackground(layerDrawable);
    }
}
