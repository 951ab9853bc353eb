/*
 * A vertical slider for picking a stroke width: a thumb on a translucent track is dragged up or
 * down, the touch's y becomes a fraction of the view height, and getSize maps that fraction onto
 * the range between minWidth and maxWidth, with larger sizes near the top. Down, move and up
 * events inside the thumb column store the new fraction, redraw and pass the new size to the width
 * listener. While a move is in progress, onDraw also shows a pill beside the track whose height is
 * the current size.
 */
package telvirix.hello.ui.media.camera.editing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.base2.ViewExtensionsKt;

public final class DrawingWidthPicker extends View {
    /**
     * A move event sets this to true. Every other event that is not a down outside the thumb
     * column sets it to false, so the preview pill appears only while the finger is moving.
     */
    private boolean dragging;
    private final float minWidth;
    private final float maxWidth;
    private final float trackInset;
    private final float indicatorGap;
    private final float indicatorWidth;
    private final float radius;
    /**
     * Equals the thumb diameter. It is the column in which a down event is claimed, and the
     * horizontal extent of the track and circles.
     */
    private final float pickerWidth;
    private final Paint paint;
    /**
     * Holds the thumb centre's y divided by the height. The start value 0.5 gives the midpoint
     * size: 2 + (20 − 2) × 0.5 = 11 dp, converted to px.
     */
    private float fraction;
    private Function1 onWidthChangeListener;

    public DrawingWidthPicker(Context context, AttributeSet attributeSet) {
        // Goes through the defaults constructor with mask 4, so defStyleAttr becomes 0 while
        // attributeSet is passed through.
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public DrawingWidthPicker(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        this.minWidth = ViewExtensionsKt.dpToPxFloat(this, 2.0f);
        this.maxWidth = ViewExtensionsKt.dpToPxFloat(this, 20.0f);
        this.trackInset = ViewExtensionsKt.dpToPxFloat(this, 5.0f);
        this.indicatorGap = ViewExtensionsKt.dpToPxFloat(this, 9.0f);
        this.indicatorWidth = ViewExtensionsKt.dpToPxFloat(this, 52.0f);
        float dpToPxFloat = ViewExtensionsKt.dpToPxFloat(this, 10.0f);
        this.radius = dpToPxFloat;
        this.pickerWidth = 2 * dpToPxFloat;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the edges of the circles and the pill.
        this.paint = new Paint(1);
        this.fraction = 0.5f;
        this.onWidthChangeListener = NoOpWidthListener.instance;
    }

    public DrawingWidthPicker(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask replaces attributeSet with null, and bit 4 replaces the style int with
        // 0.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    /**
     * Clamps y to [radius, height − radius] so the thumb circle stays inside the view, then
     * returns y / height, since 1 − (h − y) / h reduces to that. Example: height 200 px and radius
     * 20 px. A touch at y 5 is clamped to 20 and gives 0.1; a touch at y 250 is clamped to 180 and
     * gives 0.9.
     */
    private final float yToFraction(float f) {
        float f2 = radius;
        float height = getHeight() - radius;
        if (f > height) {
            f = height;
        } else if (f < f2) {
            f = f2;
        }
        return 1 - ((getHeight() - f) / getHeight());
    }

    public final Function1 getOnWidthChangeListener() {
        return this.onWidthChangeListener;
    }

    /**
     * Inverts the fraction so the top of the track gives widths near maxWidth. With min 4 px, max
     * 40 px and fraction 0.1, the size is 4 + 36 × 0.9 = 36.4 px. Because of the clamp, the
     * fraction stays strictly between 0 and 1 when radius > 0, so the size never reaches either
     * end exactly.
     */
    public final float getSize() {
        float f = minWidth;
        return f + ((maxWidth - f) * (1.0f - this.fraction));
    }

    @Override // android.view.View
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        this.paint.setStyle(Paint.Style.FILL);
        // -1 is opaque white. Alpha 128 makes the track about half transparent; alpha is then
        // restored to 255 for the circles.
        this.paint.setColor(-1);
        this.paint.setAlpha(128);
        float f2 = this.pickerWidth;
        float f3 = this.trackInset;
        // The left and right edges sit (pickerWidth − trackInset) / 2 in from each side, so the
        // track is trackInset wide, centred in the column, and runs from radius/2 to height −
        // radius/2.
        canvas.drawRect((f2 - f3) / 2, this.radius / 2, f2 - ((f2 - f3) / 2), getHeight() - (this.radius / 2), this.paint);
        this.paint.setAlpha(255);
        float f4 = this.pickerWidth / 2.0f;
        float f5 = this.radius;
        // The top and bottom caps sit at the two extreme thumb positions the clamp allows.
        canvas.drawCircle(f4, f5, f5, this.paint);
        float f6 = this.pickerWidth / 2.0f;
        float height = getHeight();
        float f7 = this.radius;
        canvas.drawCircle(f6, height - f7, f7, this.paint);
        canvas.drawCircle(this.pickerWidth / 2.0f, this.fraction * getHeight(), this.radius, this.paint);
        if (this.dragging) {
            // The preview pill starts indicatorGap to the right of the column, is indicatorWidth
            // long and as tall as the current size, with corner radius size/2 so its ends are
            // fully round. It is drawn past pickerWidth, so only a view wider than that shows it.
            canvas.drawRoundRect(this.pickerWidth + this.indicatorGap, (this.fraction * getHeight()) - (getSize() / 2), this.pickerWidth + this.indicatorGap + this.indicatorWidth, (this.fraction * getHeight()) + (getSize() / 2), getSize() / 2, getSize() / 2, this.paint);
        }
    }

    @Override // android.view.View
    public boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        int action = motionEvent.getAction();
        // Action 0 is ACTION_DOWN. A down to the right of the thumb column is left to View, so
        // touches there are not claimed.
        if (action == 0 && motionEvent.getX() > this.pickerWidth) {
            return super.onTouchEvent(motionEvent);
        }
        // Action 2 is ACTION_MOVE and 1 is ACTION_UP. Any other action still clears dragging but
        // falls through to View without redrawing.
        boolean z = action == 2;
        this.dragging = z;
        if (z || action == 0 || action == 1) {
            this.fraction = yToFraction(motionEvent.getY());
            invalidate();
            // The listener gets the size boxed as a Float on every handled down, move and up, even
            // when the value has not changed.
            this.onWidthChangeListener.invoke(Float.valueOf(getSize()));
            return true;
        }
        return super.onTouchEvent(motionEvent);
    }

    /**
     * The listener must not be null; NoOpWidthListener is used until one is set.
     */
    public final void setOnWidthChangeListener(Function1 listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.onWidthChangeListener = listener;
    }
}
