package app.navigation;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.ui.base2.ViewExtensionsKt;

/**
 * Factory for common LayoutParams with sizes and margins given in dp
 */
public final class LayoutParamsFactory {

    /**
     * Only instance, since the constructor is private.
     */
    public static final LayoutParamsFactory INSTANCE = new LayoutParamsFactory();

    private LayoutParamsFactory() {}

    /**
     * Width, height and all four margins are in dp. Width and height go through resolveDimension,
     * so MATCH_PARENT and WRAP_CONTENT stay as they are.
     */
    public final FrameLayout.LayoutParams createFrameLayoutParams(
            Context context,
            int width,
            int height,
            int gravity,
            int marginStart,
            int marginTop,
            int marginEnd,
            int marginBottom
    ) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                resolveDimension(context, width),
                resolveDimension(context, height),
                gravity
        );
        
        // Margins skip resolveDimension, so every value, including 0, is converted as dp.
        layoutParams.setMargins(
                ViewExtensionsKt.dpToPx(context, marginStart),
                ViewExtensionsKt.dpToPx(context, marginTop),
                ViewExtensionsKt.dpToPx(context, marginEnd),
                ViewExtensionsKt.dpToPx(context, marginBottom)
        );
        
        return layoutParams;
    }

    public final LinearLayout.LayoutParams createLinearLayoutParams(
            Context context,
            int width,
            int height,
            float weight,
            int gravity,
            int marginStart,
            int marginTop,
            int marginEnd,
            int marginBottom
    ) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                resolveDimension(context, width),
                resolveDimension(context, height),
                weight
        );
        
        layoutParams.setMargins(
                ViewExtensionsKt.dpToPx(context, marginStart),
                ViewExtensionsKt.dpToPx(context, marginTop),
                ViewExtensionsKt.dpToPx(context, marginEnd),
                ViewExtensionsKt.dpToPx(context, marginBottom)
        );
        
        // Sets this child's gravity inside the LinearLayout. It is assigned here because this
        // constructor takes the weight instead.
        layoutParams.gravity = gravity;

        return layoutParams;
    }

    // Negative values (MATCH_PARENT, WRAP_CONTENT) are passed through unchanged
    private int resolveDimension(Context context, int dimension) {
        // Zero counts as a size, so 0 dp is converted rather than passed through. -1 stays
        // MATCH_PARENT and -2 stays WRAP_CONTENT.
        return dimension >= 0 ? ViewExtensionsKt.dpToPx(context, dimension) : dimension;
    }
}
