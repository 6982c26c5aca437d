/*
 * Wraps a pixel buffer in an ABColorProcessor, built either from a Bitmap or from a width, a
 * height and ARGB pixels, and turns it back into an ARGB_8888 Bitmap. Static helpers convert an
 * I420 frame to a Bitmap and scale a Bitmap.
 */
package com.ixretro.abegal.utils.imageutil;

import android.graphics.Bitmap;

/**
 * 图片工具类
 */
public class ABImageUtils {

    private ABColorProcessor processor;

    public ABImageUtils(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One int per pixel with rows packed at stride width, so the array length is width *
        // height.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        processor = new ABColorProcessor(this, width, height, pixels);
    }

    public ABImageUtils(int width, int height, int[] pixels) {
        processor = new ABColorProcessor(this, width, height, pixels);
    }

    public ABColorProcessor getProcessor() {
        return processor;
    }

    public Bitmap toBitmap() {
        return Bitmap.createBitmap(processor.getPixels(), processor.getWidth(), processor.getHeight(), Bitmap.Config.ARGB_8888);
    }

    /**
     * 播放器截取的 YUV420P(I420)数据转 Bitmap
     */
    public static Bitmap yuvToBitmap(byte[] yuv, int width, int height) {
        if (yuv == null || width <= 0 || height <= 0 || yuv.length < width * height * 3 / 2) {
            return null;
        }
        int frameSize = width * height;
        // The chroma planes hold one sample per 2x2 block, rounded up: a 5x3 frame has 3x2 chroma
        // samples, so U starts at 15 and V at 15 + 6 = 21.
        int chromaWidth = (width + 1) / 2;
        int uStart = frameSize;
        int vStart = frameSize + chromaWidth * ((height + 1) / 2);
        int[] argb = new int[frameSize];
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                int y = (yuv[j * width + i] & 0xFF) - 16;
                int chroma = (j / 2) * chromaWidth + i / 2;
                int u = (yuv[uStart + chroma] & 0xFF) - 128;
                int v = (yuv[vStart + chroma] & 0xFF) - 128;
                if (y < 0) {
                    y = 0;
                }
                // Channels are fixed point with 10 fractional bits and are capped by clamp at 18
                // bits; Y 235 with neutral chroma gives 1192 * 219 = 261048, which becomes 254
                // after the shift.
                int y1192 = 1192 * y;
                int r = clamp(y1192 + 1634 * v);
                int g = clamp(y1192 - 833 * v - 400 * u);
                int b = clamp(y1192 + 2066 * u);
                // Each shift moves bits 10 to 17 of its channel into the red, green or blue byte.
                argb[j * width + i] = 0xFF000000 | ((r << 6) & 0xFF0000) | ((g >> 2) & 0xFF00) | ((b >> 10) & 0xFF);
            }
        }
        return Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
    }

    private static int clamp(int value) {
        // 262143 is 2^18 - 1, the top of the 18-bit range that the shifts above read.
        return value < 0 ? 0 : Math.min(value, 262143);
    }

    /**
     * 缩放到指定宽高
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap == null) {
            return null;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
