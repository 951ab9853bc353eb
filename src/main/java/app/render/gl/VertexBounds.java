/*
 * Adds to VertexSource the fixed two-float (x, y) vertex layout, and a way to measure the
 * axis-aligned bounds of the vertices in the subclass's buffer.
 */
package app.render.gl;

import android.graphics.RectF;

import java.nio.Buffer;

import kotlin.jvm.internal.Intrinsics;

public abstract class VertexBounds extends VertexSource {

    private final int componentCount = 2;

    @Override
    public final int getComponentCount() {
        return this.componentCount;
    }

    // Rect top/bottom hold max/min y, as in GL coordinates.
    public final void computeBounds(RectF rect) {
        Intrinsics.checkNotNullParameter(rect, "rect");
        float minX = Float.MAX_VALUE;
        float maxX = -3.4028235E38f;
        float minY = Float.MAX_VALUE;
        float maxY = -3.4028235E38f;
        int index = 0;
        // Reads from the current position to the limit, treating even indices as x and odd ones as
        // y. The position must be 0, or the x/y pairing shifts. For FullScreenQuad the rect
        // becomes (-1, 1, 1, -1). An empty buffer yields MAX_VALUE and its negative.
        while (getBuffer().hasRemaining()) {
            float value = getBuffer().get();
            if (index % 2 == 0) {
                minX = Math.min(minX, value);
                maxX = Math.max(maxX, value);
            } else {
                maxY = Math.max(maxY, value);
                minY = Math.min(minY, value);
            }
            index++;
        }
        ((Buffer) getBuffer()).rewind();
        rect.set(minX, maxY, maxX, minY);
    }
}
