/*
 * A Glide BitmapTransformation that rounds a bitmap's corners. The radius is converted once from
 * dp to pixels, and the pixel radius drives equality, the hash code and the disk cache key.
 */
package utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Glide transformation rounding the corners by a radius given in dp.
 */
public class ImageTransform extends BitmapTransformation {

    private final int radius;

    public ImageTransform(Context context, int dp) {
        // For example, 8 dp at density 2.75 gives round(22.0) = 22 px.
        radius = Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        // Glide matches transformations by equals and hashCode, so instances with the same pixel
        // radius share cached results. equals, hashCode and updateDiskCacheKey must all stay based
        // on radius.
        return o instanceof ImageTransform && ((ImageTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ImageTransform.class.getName().hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Including radius in the key keeps bitmaps rounded with different radii from colliding in
        // the disk cache.
        messageDigest.update((ImageTransform.class.getName() + radius).getBytes(CHARSET));
    }
}
