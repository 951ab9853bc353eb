/*
 * Caller-supplied hook that RegionSet uses to map points and to build its output regions.
 */
package app.geometry;

import android.graphics.PointF;
import android.graphics.RectF;

public interface RegionMapper {
    Object createRegion(RectF bounds, int priority);

    PointF mapPoint(PointF point);
}
