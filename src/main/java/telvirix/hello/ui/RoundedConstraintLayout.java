/*
 * A ConstraintLayout that clips its drawing to a rounded rectangle whose four corner radii come
 * from XML attributes, with a shared cornerRadius as the fallback for each corner. The constructor
 * reads the radii and installs an outline provider. onSizeChanged turns the current radii into a
 * clip path, and draw applies that path around the normal drawing. setCornerRadius rebuilds the
 * path at once. The per-corner setters only store the value and invalidate, leaving the path to be
 * rebuilt by the next onSizeChanged.
 */
package telvirix.hello.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.RoundedRectOutline;

import app.di3.StyleableIds;

public final class RoundedConstraintLayout extends ConstraintLayout {
    /**
     * Stays null until the first size change; draw does no clipping while it is null.
     */
    private Path cornerClipPath;
    private int cornerTopLeftRadius;
    private int cornerTopRightRadius;
    private int cornerBottomRightRadius;
    private int cornerBottomLeftRadius;

    public RoundedConstraintLayout(Context context, AttributeSet attrs) {
        // Mask 4 marks defStyleAttr as defaulted, so it becomes 0.
        this(context, attrs, 0, 4, null);
    }

    public RoundedConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 2 replaces attrs with null and bit 4 replaces defStyleAttr with 0; other bits are
        // ignored.
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public RoundedConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);

        TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.RoundedConstraintLayout, 0, 0);
        Intrinsics.checkNotNullExpressionValue(styledAttributes, "obtainStyledAttributes(...)");
        // The shared radius is the default for each corner. With cornerRadius 16px and only
        // cornerTopLeftRadius set to 8px, the top-left corner gets 8 and the other three get 16.
        int cornerRadius = styledAttributes.getDimensionPixelSize(StyleableIds.RoundedConstraintLayout_cornerRadius, 0);

        cornerTopLeftRadius = styledAttributes.getDimensionPixelSize(StyleableIds.RoundedConstraintLayout_cornerTopLeftRadius, cornerRadius);
        cornerTopRightRadius = styledAttributes.getDimensionPixelSize(StyleableIds.RoundedConstraintLayout_cornerTopRightRadius, cornerRadius);
        cornerBottomRightRadius = styledAttributes.getDimensionPixelSize(StyleableIds.RoundedConstraintLayout_cornerBottomRightRadius, cornerRadius);
        cornerBottomLeftRadius = styledAttributes.getDimensionPixelSize(StyleableIds.RoundedConstraintLayout_cornerBottomLeftRadius, cornerRadius);

        int alphaPercentage = styledAttributes.getDimensionPixelSize(StyleableIds.RoundedConstraintLayout_alphaPercentage, 0);

        // The outline radius is the largest of the shared, top-left and bottom-left radii; the
        // right-hand corners are not considered. For 0, 8 and 12 it is 12.
        setOutlineProvider(new RoundedRectOutline(Math.max(cornerRadius, Math.max(cornerTopLeftRadius, cornerBottomLeftRadius)), alphaPercentage));
        // Recycled only after every attribute has been read, because values cannot be read once it
        // is recycled.
        styledAttributes.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // save and restore keep the clip from affecting whatever is drawn on this canvas
        // afterwards.
        canvas.save();
        if (cornerClipPath != null) {
            canvas.clipPath(cornerClipPath);
        }
        super.draw(canvas);
        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {

        super.onSizeChanged(w, h, oldw, oldh);

        RectF rectF = new RectF(0.0f, 0.0f, (float) w, (float) h);
        Path corners = new Path();

        // Eight values, an x and y pair for each corner, in the order addRoundRect expects:
        // top-left, top-right, bottom-right, bottom-left. Each corner uses equal x and y, so the
        // corners are circular.
        float[] radii = new float[8];

        radii[0] = (float) cornerTopLeftRadius;
        radii[1] = (float) cornerTopLeftRadius;
        radii[2] = (float) cornerTopRightRadius;
        radii[3] = (float) cornerTopRightRadius;
        radii[4] = (float) cornerBottomRightRadius;
        radii[5] = (float) cornerBottomRightRadius;
        radii[6] = (float) cornerBottomLeftRadius;
        radii[7] = (float) cornerBottomLeftRadius;

        corners.addRoundRect(rectF, radii, Path.Direction.CW);
        corners.close();

        cornerClipPath = corners;
    }

    public final void setCornerBottomLeftRadius(int cornerBottomLeftRadius) {
        this.cornerBottomLeftRadius = cornerBottomLeftRadius;
        invalidate();
    }

    public final void setCornerBottomRightRadius(int cornerBottomRightRadius) {
        this.cornerBottomRightRadius = cornerBottomRightRadius;
        invalidate();
    }

    public final void setCornerRadius(int radius) {
        this.cornerTopLeftRadius = radius;
        this.cornerTopRightRadius = radius;
        this.cornerBottomRightRadius = radius;
        this.cornerBottomLeftRadius = radius;
        // The path is rebuilt only once the view has been sized; before that, the first
        // onSizeChanged builds it from these radii.
        if (cornerClipPath != null) {
            onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        }
        invalidate();
    }

    public final void setCornerTopLeftRadius(int cornerTopLeftRadius) {
        this.cornerTopLeftRadius = cornerTopLeftRadius;
        invalidate();
    }

    public final void setCornerTopRightRadius(int cornerTopRightRadius) {
        this.cornerTopRightRadius = cornerTopRightRadius;
        invalidate();
    }
}
