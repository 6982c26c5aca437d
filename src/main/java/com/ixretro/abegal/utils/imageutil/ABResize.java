/*
 * Resizes an ABColorProcessor's pixels by one factor using bicubic interpolation. Each destination
 * pixel maps back to a source point, and the 4x4 source pixels around that point are weighted by
 * the cubic kernel on each axis and summed per channel, alpha included.
 */
package com.ixretro.abegal.utils.imageutil;

/**
 * 双三次插值缩放
 */
public class ABResize {

    private final float scale;

    public ABResize(float scale) {
        this.scale = scale;
    }

    /**
     * 宽高按 scale 缩放,缩放后宽或高为 0 时返回 null
     */
    public ABColorProcessor resize(ABColorProcessor src) {
        int srcW = src.getWidth();
        int srcH = src.getHeight();
        // The size is rounded, so 0.5 on a 101-wide source gives 51; a scale of zero or below
        // gives a size of 0 or less, and the method returns null.
        int dstW = Math.round(srcW * scale);
        int dstH = Math.round(srcH * scale);
        if (dstW <= 0 || dstH <= 0) {
            return null;
        }
        int[] in = src.getPixels();
        int[] out = new int[dstW * dstH];
        for (int y = 0; y < dstH; y++) {
            // Pixel centres line up: at scale 0.5, destination row 0 maps to source row 0.5, so y0
            // is 0 and fy is 0.5.
            float sy = (y + 0.5f) / scale - 0.5f;
            int y0 = (int) Math.floor(sy);
            float fy = sy - y0;
            for (int x = 0; x < dstW; x++) {
                float sx = (x + 0.5f) / scale - 0.5f;
                int x0 = (int) Math.floor(sx);
                float fx = sx - x0;
                float[] sum = new float[4];
                for (int m = -1; m <= 2; m++) {
                    // For fy 0.5 the four row weights are -0.0625, 0.5625, 0.5625 and -0.0625,
                    // which add up to 1.
                    float wy = cubic(m - fy);
                    // Rows and columns outside the source repeat the nearest edge pixel.
                    int yy = clamp(y0 + m, srcH);
                    for (int n = -1; n <= 2; n++) {
                        float w = wy * cubic(n - fx);
                        int p = in[yy * srcW + clamp(x0 + n, srcW)];
                        sum[0] += w * ((p >>> 24) & 0xFF);
                        sum[1] += w * ((p >> 16) & 0xFF);
                        sum[2] += w * ((p >> 8) & 0xFF);
                        sum[3] += w * (p & 0xFF);
                    }
                }
                // The kernel's negative lobes can push a sum below 0 or above 255, so channel
                // clamps each sum before packing.
                out[y * dstW + x] = (channel(sum[0]) << 24) | (channel(sum[1]) << 16) | (channel(sum[2]) << 8) | channel(sum[3]);
            }
        }
        return new ABImageUtils(dstW, dstH, out).getProcessor();
    }

    /**
     * 双三次插值核, a = -0.5
     */
    private static float cubic(float x) {
        final float a = -0.5f;
        x = Math.abs(x);
        if (x <= 1) {
            return (a + 2) * x * x * x - (a + 3) * x * x + 1;
        } else if (x < 2) {
            return a * x * x * x - 5 * a * x * x + 8 * a * x - 4 * a;
        }
        return 0;
    }

    private static int clamp(int v, int size) {
        return v < 0 ? 0 : Math.min(v, size - 1);
    }

    private static int channel(float v) {
        return v < 0 ? 0 : Math.min(255, Math.round(v));
    }
}
