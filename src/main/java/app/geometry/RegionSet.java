/*
 * Builds a list of prioritized rectangles around a box or a point inside a frame of a given Size,
 * and hands them out through a RegionMapper. create clips every region to the frame; transformed
 * maps the regions into new coordinates without clipping them again; takeTop sorts by descending
 * priority and converts the first few through the mapper.
 */
package app.geometry;

import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.otaliastudios.cameraview.size.Size;

public class RegionSet {
    final List candidates;

    private RegionSet(List candidates) {
        this.candidates = candidates;
    }

    private static RectF rectCentered(PointF point, float width, float height) {
        return new RectF(
                point.x - (width / 2.0F),
                point.y - (height / 2.0F),
                point.x + (width / 2.0F),
                point.y + (height / 2.0F)
        );
    }

    public static RegionSet create(Size size, RectF bounds, int priority, boolean expand) {
        List parts = new ArrayList();
        PointF center = new PointF(bounds.centerX(), bounds.centerY());
        float width = bounds.width();
        float height = bounds.height();

        parts.add(new PriorityRegion(bounds, priority));
        if (expand) {
            // The optional second region is 1.5 times the size around the same center and carries
            // a tenth of the priority, rounded, so priority 1000 gives 100.
            RectF expandedBounds = rectCentered(center, width * 1.5F, height * 1.5F);
            parts.add(new PriorityRegion(expandedBounds, Math.round(priority * 0.1F)));
        }

        List clipped = new ArrayList();
        for (PriorityRegion region : (List<PriorityRegion>) parts) {
            clipped.add(region.clipTo(size));
        }

        return new RegionSet(clipped);
    }

    public static RegionSet createAt(Size size, PointF point) {
        return createAroundPoint(size, point, 1000);
    }

    public static RegionSet createAroundPoint(Size size, PointF point, int priority) {
        // The base box is 5% of the frame on each axis: for a 1000x800 frame and point (500,400)
        // it is (475,380)-(525,420), and the expanded box is (462.5,370)-(537.5,430).
        return create(
                size,
                rectCentered(point, size.getWidth() * 0.05F, size.getHeight() * 0.05F),
                priority,
                true
        );
    }

    public List takeTop(int limit, RegionMapper mapper) {
        List mapped = new ArrayList();
        // Sorts this set's own list in place, so the new order remains after the call returns.
        Collections.sort(candidates);
        for (PriorityRegion region : (List<PriorityRegion>) candidates) {
            mapped.add(mapper.createRegion(region.bounds, region.priority));
        }
        // Returns a subList view of at most limit regions; a negative limit makes subList throw
        // IndexOutOfBoundsException.
        return mapped.subList(0, Math.min(limit, mapped.size()));
    }

    public RegionSet transformed(RegionMapper mapper) {
        List transformed = new ArrayList();
        for (PriorityRegion region : (List<PriorityRegion>) candidates) {
            transformed.add(region.transform(mapper));
        }
        return new RegionSet(transformed);
    }
}
