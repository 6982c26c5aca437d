/*
 * Resizes a bitmap to a target width by passing its pixel processor through ABResize and
 * rebuilding a Bitmap from the result.
 */
package com.ixretro.abegal.utils.imageutil;

import android.graphics.Bitmap;

/**
 * <pre>
 *     desc   : 图像卷积工具类
 * </pre>
 */
public class ABConvolutionImageProccess {

    public static Bitmap bicubicInterpolation(Bitmap bitmap, int dst_w){
        ABImageUtils imageUtils = new ABImageUtils(bitmap);
        ABColorProcessor cp = imageUtils.getProcessor();
        // Float division keeps fractional factors, so 400 pixels wide to 200 gives 0.5.
        float scale = (float)dst_w/bitmap.getWidth();
        ABResize resizer = new ABResize(scale);
        cp = resizer.resize(cp);
        if(cp != null){
            ABImageUtils iu = new ABImageUtils(cp.getWidth(), cp.getHeight(), cp.getPixels());
            return iu.getProcessor().getImage().toBitmap();
        }
        // Returns null when the resizer produces no processor.
        return null;
    }
}
