/*
 * Outline provider that gives a view a rounded-rectangle outline with a fixed corner radius, inset
 * by the same amount on every side. For a 100x60 view with inset 4, the outline spans (4, 4) to
 * (96, 56).
 */
package app.ui;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import kotlin.jvm.internal.Intrinsics;

public final class RoundedRectOutline extends ViewOutlineProvider {

    private final int cornerRadius;
    private final int inset;

    public RoundedRectOutline(int cornerRadius, int inset) {
        this.cornerRadius = cornerRadius;
        this.inset = inset;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(outline, "outline");
        outline.setRoundRect(this.inset, this.inset, view.getWidth() - this.inset, view.getHeight() - this.inset, this.cornerRadius);
    }
}
