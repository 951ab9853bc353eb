package app.ui.decoration;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * LinearSmoothScroller that scrolls only as far as needed to bring the target view
 * into the visible box, at a fixed speed.
 */
public final class SnapSmoothScroller extends LinearSmoothScroller {

    private final int snapPreference;

    public SnapSmoothScroller(Context context, int snapPreference) {
        super(context);
        this.snapPreference = snapPreference;
    }

    @Override
    public int calculateDtToFit(
            final int viewStart,
            final int viewEnd,
            final int boxStart,
            final int boxEnd,
            final int snapPreference
    ) {
        // Scrolls the smallest distance that fits the view in the box. With viewStart -30 and
        // boxStart 0, dt is 30. With viewEnd 1100 and boxEnd 1000, dt is -100. A view already
        // inside returns 0.
        final int dtStart = boxStart - viewStart;
        if (dtStart > 0)
            return dtStart;

        final int dtEnd = boxEnd - viewEnd;
        if (dtEnd < 0)
            return dtEnd;

        return 0;
    }

    @Override
    protected float calculateSpeedPerPixel(final DisplayMetrics displayMetrics) {
        // Milliseconds per pixel: at 480 dpi this is about 0.21 ms per pixel, so an inch takes 100
        // ms on any density.
        return 100f / displayMetrics.densityDpi;
    }
}
