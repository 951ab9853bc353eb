/*
 * Draws a darkening frame around a hole the size of a bitmap. A rectangle with a centred rounded
 * square cut out is filled with the bitmap through a repeating shader and given a solid blur at
 * its edges. Nothing is drawn until setBitmap supplies the bitmap and builds the path. setBitmap
 * also records the hole's pixel bounds, which copyRoundRectBounds hands to callers.
 */
package telvirix.hello.ui.profile;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class RoundRectDrawable extends Drawable {
    private Bitmap bitmap;
    private Path path;
    private final Rect bounds = new Rect();
    /**
     * The corner radius as a fraction of the bitmap's smaller side, 0.24 by default.
     */
    private final float cornerRadiusRatio;

    private final Paint paint = new Paint();

    public RoundRectDrawable() {
        this.cornerRadiusRatio = 0.24F;
    }

    public RoundRectDrawable(float cornerRadiusRatio) {
        this.cornerRadiusRatio = cornerRadiusRatio;
    }

    /**
     * The hole is a square whose side is the smaller dimension divided by 1.3, centred in the
     * bitmap. The radius comes from the smaller dimension, not from the square. Example: 260×200
     * gives size 200, side round(153.8)=154, origin (53, 23) and radius 0.24×200=48.
     */
    private Path createRoundRectPath(int width, int height) {
        int size = Math.min(width, height);
        float cornerRadius = cornerRadiusRatio * size;
        int side = Math.round(size / 1.3F);
        float x0 = (width - side) * 0.5F;
        float y0 = (height - side) * 0.5F;
        Path roundRectPath = new Path();
        // The hole is stored as truncated int pixel coordinates, so later hit tests match what was
        // cut out.
        bounds.set((int) x0, (int) y0, (int) (x0 + side), (int) (side + y0));
        roundRectPath.addRoundRect(new RectF(bounds), cornerRadius, cornerRadius, Path.Direction.CCW);
        return roundRectPath;
    }

    /**
     * This is (0,0,0,0) until setBitmap has run.
     */
    void copyRoundRectBounds(Rect outRect) {
        outRect.set(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        // path is built only in setBitmap, so this check also keeps draw from using a null path.
        if (bitmap == null) return;
        canvas.drawPath(path, paint);
    }

    @Override
    public int getIntrinsicHeight() {
        Bitmap bitmap = this.bitmap;
        return bitmap != null ? bitmap.getHeight() : super.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        Bitmap bitmap = this.bitmap;
        return bitmap != null ? bitmap.getWidth() : super.getIntrinsicWidth();
    }

    @Override
    public int getOpacity() {
        // The result can mix opaque, blurred and fully transparent pixels, so no single opacity is
        // reported.
        return PixelFormat.UNKNOWN;
    }

    void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        paint.setShader(
                new BitmapShader(
                        this.bitmap,
                        Shader.TileMode.REPEAT,
                        Shader.TileMode.REPEAT
                )
        );
        // The SOLID blur keeps the shape opaque inside and adds a 150 px soft halo past its edges,
        // including into the hole.
        paint.setMaskFilter(new BlurMaskFilter(150.0F, BlurMaskFilter.Blur.SOLID));

        path = new Path();
        path.addRect(
                0.0F,
                0.0F,
                bitmap.getWidth(),
                bitmap.getHeight(),
                Path.Direction.CCW
        );
        // Building the hole here also refreshes bounds, so each new bitmap updates the hit area.
        Path roundRectPath =
                createRoundRectPath(bitmap.getWidth(), bitmap.getHeight());
        // don't draw inside round rect
        path.op(roundRectPath, Path.Op.DIFFERENCE);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }
}
