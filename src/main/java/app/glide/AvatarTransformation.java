/*
 * Draws the mask path onto a pooled square bitmap, then draws the source with SRC_IN, so only
 * pixels inside the path keep colour. All instances are equal and share one cache key.
 */
package app.glide;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import androidx.annotation.NonNull;

import app.ui.base2.ViewExtensionsKt;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide's form of the app's avatar shape: the bitmap cropped to a centred square and masked by
 * ViewExtensionsKt.createHeartPath, as CircleCropTransformation does for Coil.
 */
public final class AvatarTransformation extends BitmapTransformation {
    private static final String ID = AvatarTransformation.class.getName();

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The square's side is the shorter edge. For a 300 by 200 source the side is 200 and the
        // radius 100. The source is then drawn at (-50, 0), which trims 50 px from each side.
        int diameter = Math.min(toTransform.getWidth(), toTransform.getHeight());
        float radius = diameter / 2.0f;
        Bitmap output = pool.get(diameter, diameter, Bitmap.Config.ARGB_8888);
        output.setHasAlpha(true);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        canvas.drawPath(ViewExtensionsKt.createHeartPath(diameter, 0), paint);
        // Set after the path is drawn, so the path acts as the mask and the source only lands
        // where the path left alpha.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(toTransform, radius - toTransform.getWidth() / 2.0f, radius - toTransform.getHeight() / 2.0f, paint);
        return output;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AvatarTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The cache key depends only on the class name, so a changed drawing needs a new ID, or
        // the disk cache keeps serving the old shape.
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
    }
}
