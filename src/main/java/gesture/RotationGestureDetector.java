/*
 * Turns two-finger touches on a view into absolute rotation values sent to a listener. onTouch
 * tracks a primary and a secondary pointer id. When the second finger lands, it stores both start
 * points and the view's current rotation. Each later move reports that rotation minus the signed
 * angle the finger-to-finger line has turned. Lifting or cancelling resets the ids and the
 * rotating flag.
 */
package gesture;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RotationGestureDetector {
    private float firstStartX;
    private float firstStartY;
    private float secondStartX;
    private float secondStartY;
    /**
     * -1 means no pointer; moves are reported only while both ids are set.
     */
    private int primaryPointerId = -1;
    private int secondaryPointerId = -1;
    private float startRotation;
    private boolean rotating;
    private Function1 rotationListener;

    public final boolean isRotating() {
        return this.rotating;
    }

    public final boolean onTouch(View v, MotionEvent event) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(event, "event");
        float angle;

        try {

            switch(event.getActionMasked()) {
                case 0:

                    this.primaryPointerId = event.getPointerId(event.getActionIndex());
                    break;
                case 1:
                    this.primaryPointerId = -1;
                    this.rotating = false;
                    break;
                case 2:
                    if (this.primaryPointerId != -1 && this.secondaryPointerId != -1) {
                        float curPrimaryX = event.getX(event.findPointerIndex(this.primaryPointerId));
                        float curPrimaryY = event.getY(event.findPointerIndex(this.primaryPointerId));
                        float curSecondaryX = event.getX(event.findPointerIndex(this.secondaryPointerId));
                        float curSecondaryY = event.getY(event.findPointerIndex(this.secondaryPointerId));
                        // Both lines run from the primary to the secondary pointer, first at the
                        // start points and now at the current ones.
                        angle = this.angleBetween(this.secondStartX, this.secondStartY, this.firstStartX, this.firstStartY, curSecondaryX, curSecondaryY, curPrimaryX, curPrimaryY);
                        // Example: a start rotation of 10 and an angle of -90 send 100; the value
                        // is absolute, not a change since the last move.
                        float rotation = this.startRotation - angle;
                        this.rotationListener.invoke(rotation);
                    }
                    break;
                case 3:
                    this.primaryPointerId = -1;
                    this.secondaryPointerId = -1;
                    this.rotating = false;
                    break;
                // ACTION_POINTER_DOWN fixes the baseline; a third finger replaces the secondary
                // and restarts the baseline from the current positions.
                case 5:
                    this.secondaryPointerId = event.getPointerId(event.getActionIndex());
                    this.firstStartX = event.getX(event.findPointerIndex(this.primaryPointerId));
                    this.firstStartY = event.getY(event.findPointerIndex(this.primaryPointerId));
                    this.secondStartX = event.getX(event.findPointerIndex(this.secondaryPointerId));
                    this.secondStartY = event.getY(event.findPointerIndex(this.secondaryPointerId));
                    this.rotating = true;
                    this.startRotation = v.getRotation();
                    break;
                case 6:
                    // ACTION_POINTER_UP: when the primary lifts, the remaining finger's id is
                    // promoted so a new second finger can pair with it.
                    if (event.getPointerId(event.getActionIndex()) == this.primaryPointerId) {
                        this.primaryPointerId = this.secondaryPointerId;
                    }
                    this.secondaryPointerId = -1;
                    this.rotating = false;
            }
        } catch (IllegalArgumentException e) {
            // A tracked id missing from this event makes a lookup throw; the event is then
            // reported as unhandled.
            return false;
        }

        return true;
    }

    // Signed angle in degrees between the two lines, normalized to [-180, 180].
    private final float angleBetween(float f1X, float f1Y, float f2X, float f2Y, float s1X, float s1Y, float s2X, float s2Y) {
        // Example: a start line at 0° and a current line at 90° give -90; lines at 170° and -170°
        // give 340, which folds to -20.
        double angleRad = (double)(float)Math.atan2((double)(f1Y - f2Y), (double)(f1X - f2X)) - (float)Math.atan2((double)(s1Y - s2Y), (double)(s1X - s2X));
        float angleDeg = (float)Math.toDegrees(angleRad) % 360.0F;
        if (angleDeg < -180.0F) {
            angleDeg += 360.0F;
        }

        if (angleDeg > 180.0F) {
            angleDeg -= 360.0F;
        }

        return angleDeg;
    }

    public final void setRotationListener(Function1 listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.rotationListener = listener;
    }

    public RotationGestureDetector() {
        // The default listener ignores every value, so onTouch can invoke the listener without a
        // null check.
        this.rotationListener = DefaultRotationListener.DEFAULT;
    }

    static final class DefaultRotationListener extends Lambda implements Function1 {
        public static final DefaultRotationListener DEFAULT = new DefaultRotationListener();

        public final void ignoreAngle(float angle) {
        }

        DefaultRotationListener() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            ignoreAngle(((Number)value).floatValue());
            return Unit.INSTANCE;
        }
    }
}
