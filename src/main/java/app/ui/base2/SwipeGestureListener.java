/*
 * Turns touch events passed to handleTouch into swipe directions for a subclass's onSwipe. A down
 * event stores the start point, each move reports the direction from start to current point, and
 * up or cancel resets the start to zero. handleTouch returns false in every case, leaving the
 * event unconsumed.
 */
package app.ui.base2;

import android.view.GestureDetector;
import android.view.MotionEvent;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    private float startX;
    private float startY;

    public enum SwipeDirection {
        UP,
        DOWN,
        LEFT,
        RIGHT;

        private static final EnumEntries<SwipeDirection> $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<SwipeDirection> getEntries() {
            return $ENTRIES;
        }
    }

    public abstract void onSwipe(SwipeDirection swipeDirection);

    // Angle in degrees (0..360) of the vector from the start point to the current point.
    private final double computeAngle(float f, float f2, float f3, float f4) {
        // startY minus the current y makes upward motion positive. Moving 50 px straight up gives
        // atan2(50, 0) = π/2, then (π/2 + π)·180/π + 180 = 450, and 450 % 360 = 90, which maps to
        // UP.
        return (((((double) (float) Math.atan2((double) (f2 - f4), (double) (f3 - f)) + 3.141592653589793d) * 180.0d) / 3.141592653589793d) + 180.0d) % 360.0d;
    }

    private final SwipeDirection directionFromAngle(double d) {
        // Ranges share their edges and the first match wins: 45 and 135 give UP, 315 gives RIGHT,
        // 225 gives DOWN, and only 135 < d < 225 reaches LEFT.
        if (45.0d <= d && d <= 135.0d) {
            return SwipeDirection.UP;
        }
        if ((0.0d <= d && d <= 45.0d) || (315.0d <= d && d <= 360.0d)) {
            return SwipeDirection.RIGHT;
        }
        if (225.0d <= d && d <= 315.0d) {
            return SwipeDirection.DOWN;
        }
        return SwipeDirection.LEFT;
    }

    public final boolean handleTouch(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        int action = motionEvent.getAction();
        if (action == 0) {
            this.startX = motionEvent.getX();
            this.startY = motionEvent.getY();
            return false;
        } else if (!(action == 1 || action == 3)) {
            if (action != 2) {
                return false;
            }
            // Action 2 is a move, so one drag calls onSwipe many times; a move with no prior down
            // measures from 0, 0.
            onSwipe(directionFromAngle(computeAngle(this.startX, this.startY, motionEvent.getX(), motionEvent.getY())));
            return false;
        }
        this.startX = 0.0f;
        this.startY = 0.0f;
        return false;
    }
}
