/*
 * ConstraintLayout that paints a rounded, blurred shadow and a filled container behind its
 * children. The container color, shadow color, blur radius, x and y offsets and corner radius are
 * read from the ShadowView styleable in the constructor. Setters can change them later, and each
 * setter calls invalidate. dispatchDraw builds the shadow rectangle from the current size and blur
 * radius, passes it with two reusable paints to ShadowRenderer.drawShadow, and only then draws the
 * children on top.
 */
package telvirix.hello.core.ui.base.customview.shadow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import app.di3.StyleableIds;

import ui.shadow.ShadowRenderer;

/**
 * A custom implementation of [ConstraintLayout] that draws a shadow around its children.
 */
public final class ShadowConstraintLayout extends ConstraintLayout {

    /**
     * Both paints and the bounds rectangle are created once and reused on every frame, so drawing
     * allocates nothing.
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

    public ShadowConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Defaults are set before the attributes are read because the getters below supply the
        // fallback values. The float fields stay 0 when their attribute is absent.
        containerColor = Color.WHITE;
        shadowColor = Color.BLACK;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.ShadowView, 0, 0);
        Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");

        containerColor = typedArray.getColor(StyleableIds.containerColor, getContainerColor());
        shadowColor = typedArray.getColor(StyleableIds.shadowColor, getShadowColor());
        shadowBlurRadius = typedArray.getDimension(StyleableIds.shadowBlurRadius, getShadowBlurRadius());
        shadowOffsetX = typedArray.getDimension(StyleableIds.shadowOffsetX, getShadowOffsetX());
        shadowOffsetY = typedArray.getDimension(StyleableIds.shadowOffsetY, getShadowOffsetY());
        cornerRadius = typedArray.getDimension(StyleableIds.cornerRadius, getCornerRadius());
        // Every read has to happen before recycle, which hands the array back to the system.
        typedArray.recycle();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // ViewGroups skip onDraw by default but always run dispatchDraw, so the shadow is drawn
        // here. save and restore keep any canvas change made by the renderer from reaching the
        // children.
        canvas.save();

        float strokeOffset = getShadowBlurRadius();

        // The rectangle is inset by the blur radius on each side so the blur fits inside the view.
        // For example, 100x60 with blur 8 gives (8, 8, 92, 52). A blur over half the width or
        // height puts left past right or top past bottom.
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
        canvas.restore();
        // Calling super last draws the children over the shadow.
        super.dispatchDraw(canvas);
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

    /**
     * Each setter only stores its value and calls invalidate, so the change appears on the next
     * dispatchDraw.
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
