/*
 * Coil transformation that returns a square bitmap of side min(width, height), keeping only the
 * source pixels inside the path from ViewExtensionsKt.createHeartPath. Every instance has the same
 * cache key, compares equal to every other and shares one hash code, so Coil treats them as one
 * transformation.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import coil.size.Size;
import coil.transform.Transformation;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.ui.base2.ViewExtensionsKt;

/**
 * Crops a bitmap to a centred square masked by ViewExtensionsKt.createHeartPath(size).
 */
public final class CircleCropTransformation implements Transformation {

    /**
     * The class name serves as the cache key, identical for every instance, consistent with equals
     * and hashCode.
     */
    private final String cacheKey;

    public CircleCropTransformation() {
        String name = CircleCropTransformation.class.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        this.cacheKey = name;
    }

    @Override
    public String getCacheKey() {
        return this.cacheKey;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CircleCropTransformation;
    }

    @Override
    public int hashCode() {
        return CircleCropTransformation.class.hashCode();
    }

    @Override
    public Object transform(Bitmap bitmap, Size size, Continuation continuation) {
        int diameter = Math.min(bitmap.getWidth(), bitmap.getHeight());
        float radius = diameter / 2.0f;
        // Flag value 3 combines Paint.ANTI_ALIAS_FLAG (1) and Paint.FILTER_BITMAP_FLAG (2).
        Paint paint = new Paint(3);
        Bitmap.Config config = bitmap.getConfig();
        // getConfig can return null. ARGB_8888 then gives an alpha channel, so pixels outside the
        // mask can stay transparent.
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        Intrinsics.checkNotNull(config);
        Bitmap output = Bitmap.createBitmap(diameter, diameter, config);
        Canvas canvas = new Canvas(output);
        Path maskPath = ViewExtensionsKt.createHeartPath(diameter);
        // The mask shape is drawn first with the plain paint. Once SRC_IN is set, source pixels
        // are kept only where this shape left coverage, and the rest stays transparent.
        canvas.drawPath(maskPath, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // The offsets centre the source on the square. For a 300x200 bitmap: diameter 200, radius
        // 100, left = 100 - 150 = -50, top = 0. So 50 px are cut from each side.
        canvas.drawBitmap(bitmap, radius - bitmap.getWidth() / 2.0f, radius - bitmap.getHeight() / 2.0f, paint);

        return output;
    }

}
