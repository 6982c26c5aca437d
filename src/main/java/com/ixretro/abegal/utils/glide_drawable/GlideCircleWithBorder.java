/*
 * Glide bitmap transformation that crops an image to a centred square and paints it as a circle,
 * with an optional coloured ring on top. Glide calls transform, which hands the bitmap to
 * circleCrop. The three-argument constructor sets the stroke paint and width that circleCrop
 * reads. The single-argument constructor leaves the paint null, so no ring is drawn.
 */
package com.ixretro.abegal.utils.glide_drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * <pre>
 *     desc   : glide加载图片圆形带边框工具类
 * </pre>
 */
public class GlideCircleWithBorder extends BitmapTransformation {

    private Paint mBorderPaint;
    private float mBorderWidth;

    private Bitmap circleCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // The square side is the shorter edge minus half the border width, truncated to int; a
        // 200x300 source with a 6px border gives 197.
        int size = (int) ((Math.min(source.getWidth(), source.getHeight())) - (mBorderWidth / 2));

        // Offsets centre the square, so 200x300 with size 197 gives x = 1 and y = 51.
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;
        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
        // Reuses a pooled bitmap of the right size when Glide has one and allocates a new one when
        // the pool returns null.
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        if (mBorderPaint != null) {
            // A stroke is centred on its path, so shrinking the radius by half the width keeps the
            // whole ring inside the bitmap.
            canvas.drawCircle(r, r, r - mBorderWidth / 2, mBorderPaint);
        }
        return result;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return circleCrop(pool, toTransform);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    /**
     * 带有外环的圆形图片
     *
     * @param context     上下文
     * @param borderDpVal 外环的宽度 大小 DP
     * @param borderColor 外环的颜色
     */

    public GlideCircleWithBorder(Context context, int borderDpVal, int borderColor) {
        // Converts dp to pixels with the system display density rather than the passed context, so
        // 3dp at density 2 gives a 6px stroke.
        float density = Resources.getSystem().getDisplayMetrics().density;
        mBorderWidth = borderDpVal * density;
        mBorderPaint = new Paint();
        mBorderPaint.setDither(true);
        mBorderPaint.setAntiAlias(true);
        mBorderPaint.setColor(borderColor);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(mBorderWidth);
    }

    /**
     * 不带有外环的圆形图片
     *
     * @param context 上下文
     */
    public GlideCircleWithBorder(Context context) {
    }
}
