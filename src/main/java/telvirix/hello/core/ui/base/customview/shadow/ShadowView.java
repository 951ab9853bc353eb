/*
 * Childless view that paints a rounded, blurred shadow with a filled container inside its own
 * bounds. The constructor requires a non-null attribute set and reads the same six ShadowView
 * styleable values as the shadow layouts, with fallbacks of white, black and 0. onDraw derives the
 * shadow rectangle from the current size and blur radius and passes it with two reusable paints to
 * ShadowRenderer.drawShadow. The setters store a value and invalidate, so the next onDraw uses it.
 */
package telvirix.hello.core.ui.base.customview.shadow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.di3.StyleableIds;

import ui.shadow.ShadowRenderer;

public final class ShadowView extends View {

    /**
     * Paints and bounds are allocated once and reused on every onDraw.
     */
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint blurPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF shadowBounds = new RectF();

    private int containerColor;

    private int shadowColor;
    private float shadowBlurRadius;
    private float shadowOffsetX;
    private float shadowOffsetY;
    private float cornerRadius;

    public ShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // Unlike the layout variants, a null attribute set fails this check, so this view must be
        // created with attributes.
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        containerColor = Color.WHITE;
        // These defaults are in place before reading so the getters can act as attribute
        // fallbacks. The dimensions default to 0.
        shadowColor = Color.BLACK;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.ShadowView, 0, 0);
        Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
        containerColor = typedArray.getColor(StyleableIds.containerColor, getContainerColor());
        shadowColor = typedArray.getColor(StyleableIds.shadowColor, getShadowColor());
        shadowBlurRadius = typedArray.getDimension(StyleableIds.shadowBlurRadius, getShadowBlurRadius());
        shadowOffsetX = typedArray.getDimension(StyleableIds.shadowOffsetX, getShadowOffsetX());
        shadowOffsetY = typedArray.getDimension(StyleableIds.shadowOffsetY, getShadowOffsetY());
        cornerRadius = typedArray.getDimension(StyleableIds.cornerRadius, getCornerRadius());
        // All attribute reads finish before recycle releases the array.
        typedArray.recycle();
    }

    public final int getContainerColor() {
        return containerColor;
    }

    public final float getCornerRadius() {
        return cornerRadius;
    }

    public final float getShadowBlurRadius() {
        return shadowBlurRadius;
    }

    public final int getShadowColor() {
        return shadowColor;
    }

    public final float getShadowOffsetX() {
        return shadowOffsetX;
    }

    public final float getShadowOffsetY() {
        return shadowOffsetY;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // The background is drawn before onDraw, so it stays beneath the shadow painted here.
        super.onDraw(canvas);
        float strokeOffset = getShadowBlurRadius();

        // The inset by the blur radius keeps the blur inside the view. For example, 80x80 with
        // blur 6 gives (6, 6, 74, 74). A blur beyond half a side inverts the rectangle.
        shadowBounds.set(strokeOffset,
                strokeOffset,
                (float) getWidth() - strokeOffset,
                (float) getHeight() - strokeOffset);
        ShadowRenderer.drawShadow(canvas,
                getShadowOffsetX(),
                getShadowOffsetY(),
                shadowPaint,
                blurPaint,
                getShadowColor(),
                getContainerColor(),
                getShadowBlurRadius(),
                shadowBounds,
                getCornerRadius());
    }

    /**
     * Changes take effect on the next onDraw triggered by invalidate.
     */
    public final void setContainerColor(int color) {
        containerColor = color;
        invalidate();
    }

    public final void setCornerRadius(float radius) {
        cornerRadius = radius;
        invalidate();
    }

    public final void setShadowBlurRadius(float radius) {
        shadowBlurRadius = radius;
        invalidate();
    }

    public final void setShadowColor(int color) {
        shadowColor = color;
        invalidate();
    }

    public final void setShadowOffsetX(float offset) {
        shadowOffsetX = offset;
        invalidate();
    }

    public final void setShadowOffsetY(float offset) {
        shadowOffsetY = offset;
        invalidate();
    }
}
