/*
 * Scales each ViewPager2 page by its offset from the current page.
 */
package ui.media;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

public final class ScalePageTransformer implements ViewPager2.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Pages more than one width away are not touched and keep whatever scale they last had.
        if (!(-1.0f <= position && position <= 1.0f)) {
            return;
        }
        // Pages shrink as they move away from the centre.
        float scale = Math.min(1.0f, 1.0f - ((Math.abs(position) - 0.5f) * 0.29999995f));
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
