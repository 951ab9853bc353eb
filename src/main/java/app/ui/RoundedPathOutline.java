package app.ui;

import android.graphics.Outline;
import android.graphics.Path;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.base2.ViewExtensionsKt;

public final class RoundedPathOutline extends ViewOutlineProvider {

    public static final int NONE;
    private final int radius;

    static {
        NONE = 0;
    }

    public RoundedPathOutline(int radius) {
        this.radius = radius;
    }

    /** Radius 0, as Kotlin callers' RoundedPathOutline() gets by default. */
    public RoundedPathOutline() {
        this(0);
    }

    public RoundedPathOutline(int radius, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 1 of defaultsMask means radius was omitted, so it becomes 0.
        this((defaultsMask & 1) != 0 ? 0 : radius);
    }

    @Override
    public void getOutline(View view, Outline outline) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(outline, "outline");
        // Only the view's width sizes the path. The height is not read.
        Path path = ViewExtensionsKt.createHeartPath(view.getWidth(), this.radius);
        // Outline.setPath exists only from API 30. Earlier versions need setConvexPath, which
        // below API 29 requires a convex path, so a concave one leaves the outline unset there.
        if (Build.VERSION.SDK_INT >= 30) {
            outline.setPath(path);
        } else if (Build.VERSION.SDK_INT == 29 || path.isConvex()) {
            outline.setConvexPath(path);
        }
    }
}
