/*
 * Container touch listener that steers one gesture to a single TouchListener child and removes
 * that child when it is released near the bottom edge. On ACTION_DOWN it picks the child under the
 * finger and brings it to the front. It holds that child weakly and forwards every later event of
 * the gesture to it. MOVE reports whether the child is in the remove area, and UP removes it if it
 * is. When the access supplier returns false, nothing is consumed.
 */
package app.mediaedit;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewGroupKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import gesture.TouchListener;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class RemoveAreaTouchListener implements View.OnTouchListener {

    /**
     * Pixel distance above the container's bottom; a child whose top edge lies within it counts as
     * in the remove area.
     */
    private final int removeThreshold;
    private final Function0<Boolean> touchAccessProvider;
    private final Function2<View, Boolean, Unit> onViewInRemoveArea;
    private final Function1<View, Unit> onViewRemove;

    /**
     * The child picked on the last ACTION_DOWN, or null if that down hit no eligible child. It is
     * held weakly so a removed child can still be collected.
     */
    private WeakReference touchedView;

    public RemoveAreaTouchListener(
            int removeThreshold,
            @NonNull Function0<Boolean> touchAccessProvider,
            @NonNull Function2<View, Boolean, Unit> onViewInRemoveArea,
            @NonNull Function1<View, Unit> onViewRemove
    ) {
        Intrinsics.checkNotNullParameter(touchAccessProvider, "touchAccessProvider");
        Intrinsics.checkNotNullParameter(onViewInRemoveArea, "onViewInRemoveArea");
        Intrinsics.checkNotNullParameter(onViewRemove, "onViewRemove");
        this.removeThreshold = removeThreshold;
        this.touchAccessProvider = touchAccessProvider;
        this.onViewInRemoveArea = onViewInRemoveArea;
        this.onViewRemove = onViewRemove;
    }

    private boolean isTouchInside(@NonNull View view, @NonNull MotionEvent event) {
        Rect rect = new Rect();
        // getHitRect gives bounds in the parent's coordinates, which match the event's, because
        // the event was delivered to the parent.
        view.getHitRect(rect);
        return rect.contains((int) event.getX(), (int) event.getY());
    }

    @Override
    public boolean onTouch(@NonNull View v, @NonNull MotionEvent event) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(event, "event");
        if (!touchAccessProvider.invoke()) {
            return false;
        }
        // Only containers are handled; any other view returns false so the event is not consumed.
        ViewGroup vp = v instanceof ViewGroup ? (ViewGroup) v : null;
        if (vp == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // the last matching child is the topmost touchable view under the finger
                View hitView = null;
                for (Iterator iterator = ViewGroupKt.getChildren(vp).iterator(); iterator.hasNext(); ) {
                    View view = (View) iterator.next();
                    if (view instanceof TouchListener && isTouchInside(view, event)) {
                        hitView = view;
                    }
                }
                View it = hitView;
                // Clearing first means a down on empty space stops forwarding the rest of that
                // gesture to the previous child.
                touchedView = null;
                if (it != null) {
                    if (it instanceof TouchListener) {
                        it.bringToFront();
                        TouchListener tl = (TouchListener) it;
                        tl.onMotionEvent(event);
                        View touched = it;
                        touchedView = new WeakReference(touched);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                WeakReference ref = touchedView;
                if (ref != null) {
                    TouchListener target = (TouchListener) ref.get();
                    if (target != null) {
                        TouchListener touchTarget = target;
                        touchTarget.onMotionEvent(event);
                        View view = (View) touchTarget;
                        // True when the child's bottom reaches the container's bottom, or its top
                        // is within removeThreshold of that bottom. For example, with a 1000 px
                        // container and a threshold of 150, a child at y 860 with height 100 ends
                        // at 960, which is below 1000, but 860 >= 850, so the result is true.
                        onViewInRemoveArea.invoke(
                                view,
                                view.getY() + (float) (view.getHeight()) >= (float) vp.getHeight()
                                        || view.getY() >= (float) (vp.getHeight() - removeThreshold)
                        );
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                WeakReference ref = touchedView;
                if (ref != null) {
                    TouchListener target = (TouchListener) ref.get();
                    if (target != null) {
                        TouchListener touchTarget = target;
                        touchTarget.onMotionEvent(event);
                        View view = (View) touchTarget;
                        // Same test as on MOVE; on a hit the in-area callback is given false
                        // before onViewRemove runs.
                        if (view.getY() + (float) view.getHeight() >= (float) vp.getHeight() || view.getY() >= (float) (vp.getHeight() - removeThreshold)) {
                            onViewInRemoveArea.invoke(view, false);
                            onViewRemove.invoke(view);
                        }
                    }
                }
                break;
            }
            // Other actions, such as CANCEL or the pointer actions, are only forwarded, with no
            // remove-area check.
            default: {
                WeakReference ref = touchedView;
                if (ref != null) {
                    TouchListener target = (TouchListener) ref.get();
                    if (target != null) {
                        target.onMotionEvent(event);
                    }
                }
            }
        }
        // The event is consumed for every action, so the container keeps receiving the gesture.
        return true;
    }
}
