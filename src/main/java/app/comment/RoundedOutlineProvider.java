/*
 * Gives a view a pill-shaped outline whose left edge is moved right by a fixed inset.
 */
package app.comment;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundedOutlineProvider extends ViewOutlineProvider {

    private final int inset;

    public RoundedOutlineProvider(final int inset) {
        this.inset = inset;
    }

    @Override
    public void getOutline(final View view, final Outline outline) {
        // The radius is half the height. For example, inset 8, width 200 and height 40 give rect
        // (8, 0, 200, 40) with radius 20.
        outline.setRoundRect(new Rect(inset, 0, view.getWidth(), view.getHeight()), view.getHeight() / 2.0f);
    }

}
