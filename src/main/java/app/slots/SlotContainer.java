/*
 * Keeps at most one child view per integer slot inside a frame layout. replaceView swaps a slot's
 * view for one built by a factory, and moveView later repositions that view from a set of points.
 */
package app.slots;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;

public class SlotContainer extends FrameLayout {

    /**
     * Keys are autoboxed slot numbers, so a slot keeps its entry after its view is removed until a
     * later replace puts a new view there.
     */
    private final HashMap views = new HashMap();

    public SlotContainer(Context context) {
        super(context);
    }

    public void moveView(int slot, PointF[] points) {
        View view = (View) views.get(slot);
        if (view == null) {
            return;
        }
        view.clearAnimation();
        // Only slot 1 is moved, and it is centered on the first point: a 40-pixel-wide view at
        // point x 100 gets translationX 80.
        if (slot == 1) {
            int offsetX = (int) (points[0].x - (view.getWidth() / 2));
            int offsetY = (int) (points[0].y - (view.getHeight() / 2));
            view.setTranslationX(offsetX);
            view.setTranslationY(offsetY);
        }
    }

    public void replaceView(int slot, ViewFactory factory) {
        View current = (View) views.get(slot);
        if (current != null) {
            removeView(current);
        }
        // A null factory just empties the slot on screen.
        if (factory == null) {
            return;
        }
        View created = factory.createView(getContext(), this);
        if (created != null) {
            views.put(slot, created);
            addView(created);
        }
    }
}
