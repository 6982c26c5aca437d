/*
 * Glide transformation that crops a bitmap to the aspect ratio of the requested output size and
 * paints it with rounded corners, any of which can be kept square. transform computes a centered
 * crop region in source pixels, scales the corner radius from output units to crop units, and
 * draws through a BitmapShader into a pooled bitmap. equals, hashCode and updateDiskCacheKey all
 * cover the radius and the four corner flags, so Glide's memory and disk caches treat differently
 * configured instances as distinct.
 */
package com.ixretro.abegal.main.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * 为图片处理圆角标
 */
class RoundedCornersTransform(context: Context?, var radius: Float, var leftTop: Boolean = true, var rightTop: Boolean = true, var leftBottom: Boolean = true, var rightBottom: Boolean = true) : Transformation<Bitmap> {

    private val mBitmapPool: BitmapPool = Glide.get(context!!).bitmapPool
    private val id = javaClass.name
    private val idBytes = id.toByteArray(Charsets.UTF_8)
    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 10 dp at density 2.75 gives
     * 27.5 + 0.5 = 28 px.
     */
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    override fun equals(other: Any?): Boolean {
        return other is RoundedCornersTransform && radius == other.radius &&
                leftTop == other.leftTop && rightTop == other.rightTop &&
                leftBottom == other.leftBottom && rightBottom == other.rightBottom
    }

    /**
     * Hashes the constant class name together with the same fields that equals compares, so equal
     * instances get equal hashes.
     */
    override fun hashCode(): Int {
        return listOf(id, radius, leftTop, rightTop, leftBottom, rightBottom).hashCode()
    }

    override fun transform(context: Context, resource: Resource<Bitmap>, outWidth: Int, outHeight: Int): Resource<Bitmap> {
        val source = resource.get()

        //宽高比
        var width: Int
        var height: Int
        // Landscape output keeps the source width and derives the height from the output ratio.
        // Example: output 200x100 on a 300x400 source gives 300x150; on a 400x100 source the
        // derived height of 200 exceeds 100, so height becomes 100 and width 200.
        if(outWidth > outHeight) {
            val otherSizeRound = outHeight / outWidth.toFloat()
            width = source.width
            height = (source.width * otherSizeRound).toInt()
            if (height > source.height) {
                //如果按照同宽比例调整后的高度大于原图高度
                //那么还是按照原图的高度来，讲其宽度按照宽度的比例调整
                height = source.height
                width = (source.height * (outWidth / outHeight.toFloat())).toInt()
            }

        }
        else if(outWidth < outHeight) {
            // Portrait output mirrors the landscape case with width and height swapped.
            val otherSizeRound = outWidth / outHeight.toFloat()
            height = source.height
            width = (source.height * otherSizeRound).toInt()
            if (width > source.width) {
                //宽度超出原图时按原图宽度来，高度按比例调整
                width = source.width
                height = (source.width * (outHeight / outWidth.toFloat())).toInt()
            }
        }
        else {
            // Square output takes the shorter source side, e.g. a 300x400 source gives 300x300.
            width = minOf(source.width, source.height)
            height = width
        }

        //原始图与输出图比例, 按比例调整圆角
        val bei = height/outHeight.toFloat()
        val radius = this.radius * bei

        //新建内存
        val bitmap = mBitmapPool.get(width, height, Bitmap.Config.ARGB_8888)

        //上层画板
        val canvas = Canvas(bitmap)
        val paint = Paint()

        //取色板
        val shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        // These offsets center the crop: for a 300x400 source cropped to 300x150, dx is 0 and dy
        // is 125, so the shader shifts up 125 px and the middle band is drawn.
        val dx = (source.width - width) / 2
        val dy = (source.height - height) / 2
        if(dx != 0 || dy != 0) {
            val matrix = Matrix()
            matrix.setTranslate(-dx.toFloat(), -dy.toFloat())
            shader.setLocalMatrix(matrix)
        }

        //使用取色板填充画板
        paint.shader = shader
        paint.isAntiAlias = true

        //画圆角
        val rectF = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
        canvas.drawRoundRect(rectF, radius, radius, paint)


        //画直角角标
        if(!leftTop) canvas.drawRect(0f, 0f, radius, radius, paint)
        if(!rightTop) canvas.drawRect(canvas.width - radius, 0f, canvas.width.toFloat(), radius, paint)
        if(!leftBottom) canvas.drawRect(0f, canvas.height - radius, radius, canvas.height.toFloat(), paint)
        if(!rightBottom) canvas.drawRect(canvas.width - radius, canvas.height - radius, canvas.width.toFloat(), canvas.height.toFloat(), paint)

        // Wrapping the result with the pool lets Glide return the bitmap to that pool once the
        // resource is released.
        return BitmapResource.obtain(bitmap, mBitmapPool)!!
    }

    /**
     * Key bytes are the class name, then 8 bytes packing the 4-byte float radius and one byte (1
     * or 0) per corner flag, matching the fields compared in equals.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(idBytes)
        messageDigest.update(ByteBuffer.allocate(8).putFloat(radius)
                .put((if (leftTop) 1 else 0).toByte()).put((if (rightTop) 1 else 0).toByte())
                .put((if (leftBottom) 1 else 0).toByte()).put((if (rightBottom) 1 else 0).toByte()).array())
    }
}
