/*
 * A LinearSmoothScroller whose scroll speed depends only on the screen's density.
 */
package telvirix.hello.ui;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

import kotlin.jvm.internal.Intrinsics;

public final class SpeedyScroller extends LinearSmoothScroller {

    SpeedyScroller(Context context) {
        super(context);
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        Intrinsics.checkNotNullParameter(displayMetrics, "displayMetrics");
        // The time per pixel in milliseconds is 1 / densityDpi. At 440 dpi that is about 0.0023 ms
        // per pixel, so 1000 px takes about 2.3 ms.
        return (float) 1 / (float) displayMetrics.densityDpi;
    }
}
