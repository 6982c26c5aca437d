/*
 * Glide transformation that rounds the corners of each loaded bitmap by 8 dp converted to pixels.
 * equals, hashCode and the disk cache key all include the radius, so Glide reuses cached results
 * only for the same radius.
 */
package com.ixretro.abegal.main.helper;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * The rounded corners of the device pictures in the lists (8 dp).
 */
public class SnapshotRoundedCorners extends BitmapTransformation {

    private static final String ID = "com.ixretro.abegal.main.helper.SnapshotRoundedCorners";
    /**
     * Converted once per instance with the screen density in effect at that moment.
     */
    private final int radius = SizeUtils.dp2px(8);

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        // Glide compares transformations to build memory cache keys, so equal radii must compare
        // equal.
        return o instanceof SnapshotRoundedCorners && ((SnapshotRoundedCorners) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Adding the radius to the ID keeps disk-cached bitmaps of different radii apart.
        messageDigest.update((ID + radius).getBytes(StandardCharsets.UTF_8));
    }
}
