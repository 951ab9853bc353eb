/*
 * Pairs a rectangle with an integer priority and serves as the unit that RegionSet works with.
 * Regions are clipped to a frame size, sorted highest priority first through compareTo, and mapped
 * through a RegionMapper into the axis-aligned box around their four mapped corners. Each
 * operation returns a new PriorityRegion with the same priority and builds fresh rectangles, so
 * the original bounds are never changed.
 */
package app.geometry;

import android.graphics.PointF;
import android.graphics.RectF;

import com.otaliastudios.cameraview.size.Size;

class PriorityRegion implements Comparable {
    final RectF bounds;
    final int priority;

    PriorityRegion(RectF bounds, int priority) {
        this.bounds = bounds;
        this.priority = priority;
    }

    private void includePoint(RectF target, PointF point) {
        target.left = Math.min(target.left, point.x);
        target.top = Math.min(target.top, point.y);
        target.right = Math.max(target.right, point.x);
        target.bottom = Math.max(target.bottom, point.y);
    }

    /**
     * Takes the overlap edge by edge; if the rectangles don't overlap, the result has left greater
     * than right or top greater than bottom, which RectF reports as empty.
     */
    PriorityRegion intersect(RectF boundary) {
        RectF result = new RectF();
        result.set(
                Math.max(boundary.left, bounds.left),
                Math.max(boundary.top, bounds.top),
                Math.min(boundary.right, bounds.right),
                Math.min(boundary.bottom, bounds.bottom)
        );
        return new PriorityRegion(result, priority);
    }

    PriorityRegion clipTo(Size size) {
        return intersect(new RectF(0.0F, 0.0F, size.getWidth(), size.getHeight()));
    }

    @Override
    public int compareTo(Object other) {
        return compareByPriority((PriorityRegion) other);
    }

    public int compareByPriority(PriorityRegion other) {
        // The result is negated so that an ascending sort puts the higher priority first: 1000
        // against 100 gives -1, so the 1000 region sorts ahead.
        return -(Integer.valueOf(priority).compareTo(other.priority));
    }

    PriorityRegion transform(RegionMapper mapper) {
        // The box starts inverted at the float extremes so that the first includePoint sets all
        // four edges.
        RectF transformed = new RectF(
                Float.MAX_VALUE,
                Float.MAX_VALUE,
                -Float.MAX_VALUE,
                -Float.MAX_VALUE
        );

        // each mapped point is reused as the input for the next corner
        PointF working = new PointF();
        working.set(bounds.left, bounds.top);
        PointF topLeft = mapper.mapPoint(working);
        // Each mapped corner is folded into the box before its PointF is overwritten with the next
        // corner's coordinates, so this order of steps must stay.
        includePoint(transformed, topLeft);
        topLeft.set(bounds.right, bounds.top);
        PointF topRight = mapper.mapPoint(topLeft);
        includePoint(transformed, topRight);
        topRight.set(bounds.right, bounds.bottom);
        PointF bottomRight = mapper.mapPoint(topRight);
        includePoint(transformed, bottomRight);
        bottomRight.set(bounds.left, bounds.bottom);
        PointF bottomLeft = mapper.mapPoint(bottomRight);
        includePoint(transformed, bottomLeft);

        return new PriorityRegion(transformed, priority);
    }
}
