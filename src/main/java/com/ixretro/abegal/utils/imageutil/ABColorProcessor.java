/*
 * Holds one image's ARGB pixels in row-major order (index y * width + x) with its size and the
 * ABImageUtils that created it; getPixels hands out the held array itself, so writing to it
 * changes this image.
 */
package com.ixretro.abegal.utils.imageutil;

/**
 * ARGB 像素数据
 */
public class ABColorProcessor {

    private final ABImageUtils image;
    private final int width;
    private final int height;
    private final int[] pixels;

    ABColorProcessor(ABImageUtils image, int width, int height, int[] pixels) {
        this.image = image;
        this.width = width;
        this.height = height;
        this.pixels = pixels;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int[] getPixels() {
        return pixels;
    }

    public ABImageUtils getImage() {
        return image;
    }
}
