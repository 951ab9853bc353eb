/*
 * Draws a ShadowConfig into a bitmap. The view's background, drawn at the view's size, is the
 * starting image. A blurred rounded rectangle in the shadow colour is then painted at an offset,
 * and the background colour is painted over the same rectangle without the offset. Radii are
 * converted from dp to pixels through the view; the rectangle and the offsets are used
 * unconverted.
 */
package ui.shadow;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.graphics.drawable.DrawableKt;

import app.ui.base2.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class ShadowRenderer {
    public static final Bitmap drawShadowToBitmap(View view, ShadowConfig shadowConfig, Paint shadowPaint, Paint backgroundPaint) {
        Bitmap bitmap;
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(shadowConfig, "shadowConfig");
        Intrinsics.checkNotNullParameter(shadowPaint, "shadowPaint");
        Intrinsics.checkNotNullParameter(backgroundPaint, "backgroundPaint");
        Drawable background = view.getBackground();
        // A missing background, or a null result from toBitmap, falls back to a blank bitmap.
        // Either way the size is the view's current width and height. createBitmap rejects a zero
        // width or height, so the view must be laid out first.
        if (background == null || (bitmap = DrawableKt.toBitmap(background, view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)) == null) {
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
        }
        Canvas canvas = new Canvas(bitmap);
        drawShadow(canvas, shadowConfig.getOffsetX(), shadowConfig.getOffsetY(), shadowPaint, backgroundPaint, shadowConfig.getShadowColor(), shadowConfig.getBackgroundColor(), ViewExtensionsKt.dpToPxFloat(view, shadowConfig.getShadowRadiusInDp()), shadowConfig.getBackgroundAndShadowRect(), ViewExtensionsKt.dpToPxFloat(view, shadowConfig.getCornerRadiusInDp()));
        return bitmap;
    }

    public static Bitmap drawShadowToBitmap$default(View view, ShadowConfig shadowConfig, Paint shadowPaint, Paint backgroundPaint, int defaults, Object marker) {
        // Bits 2 and 4 replace the shadow paint and background paint with new anti-aliased ones;
        // flag 1 is Paint.ANTI_ALIAS_FLAG.
        return drawShadowToBitmap(view, shadowConfig, (defaults & 2) != 0 ? new Paint(1) : shadowPaint, (defaults & 4) != 0 ? new Paint(1) : backgroundPaint);
    }

    public static final void drawShadow(Canvas canvas, float offsetX, float offsetY, Paint shadowPaint, Paint backgroundPaint, int shadowColor, int backgroundColor, float shadowRadius, RectF backgroundAndShadowRect, float cornerRadius) {
        Intrinsics.checkNotNullParameter(canvas, "<this>");
        Intrinsics.checkNotNullParameter(shadowPaint, "shadowPaint");
        Intrinsics.checkNotNullParameter(backgroundPaint, "backgroundPaint");
        Intrinsics.checkNotNullParameter(backgroundAndShadowRect, "backgroundAndShadowRect");
        // The offset moves only the shadow. Translating back before the background is drawn leaves
        // the background at the rectangle's own position, covering the shadow's middle so that
        // only the offset part and the blurred edges show.
        canvas.translate(offsetX, offsetY);
        shadowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setColor(shadowColor);
        // The blur radius is 70% of the given radius, so a 20px radius gives a 14px blur. The
        // paints are changed in place: their style, colour and mask filter stay set after the
        // call.
        shadowPaint.setMaskFilter(new BlurMaskFilter(shadowRadius * 0.7f, BlurMaskFilter.Blur.NORMAL));
        canvas.drawRoundRect(backgroundAndShadowRect, cornerRadius, cornerRadius, shadowPaint);
        canvas.translate(-offsetX, -offsetY);
        // Only the colour is set on backgroundPaint, so it keeps whatever style and mask filter it
        // already has.
        backgroundPaint.setColor(backgroundColor);
        canvas.drawRoundRect(backgroundAndShadowRect, cornerRadius, cornerRadius, backgroundPaint);
    }
}
