/*
 * A FrameLayout subclass with only pass-through constructors; it adds no drawing and lays out its
 * children as a FrameLayout does.
 */
package telvirix.hello.core.ui.base.customview;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class ShimmerLayout extends FrameLayout {
    public ShimmerLayout(Context context) {
        super(context);
    }

    public ShimmerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
