/*
 * Gives the frame a rounded outline with a 12dp radius, converted to pixels by the display
 * density. Clipping to that outline cuts children off at the corners.
 */
package telvirix.hello.core.ui.base.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.ui.RoundedRectOutline;

/**
 * A frame whose content is clipped to rounded corners.
 */
public class RoundedFrameLayout extends FrameLayout {
    public RoundedFrameLayout(Context context) {
        this(context, null);
    }

    public RoundedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // For example, density 3.0 gives 36 px; the int cast drops fractions.
        int radius = (int) (12 * context.getResources().getDisplayMetrics().density);
        setOutlineProvider(new RoundedRectOutline(radius, 0));
        setClipToOutline(true);
    }
}
