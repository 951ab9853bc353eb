/*
 * Sticker image that a user can drag, pinch-scale and rotate, once a parent forwards touches to
 * onMotionEvent. Each event goes first to a ScaleGestureDetector, then to a
 * RotationGestureDetector, then to a drag handler. All three update the shared posX, posY, scale
 * and rotation fields and call applyTransform, which pushes the whole state to the view. bindModel
 * seeds both the fields and the view from a saved model.
 */
package app.mediaedit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import gesture.RotationGestureDetector;
import gesture.TouchListener;

import telvirix.hello.core.model.media.MediaRestorationModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.base2.ViewExtensionsKt;

public final class StickerImageView extends AppCompatImageView implements TouchListener {
    private float posX;
    private float posY;
    /**
     * Starts at 1 so an unbound sticker shows at its natural size and onScale multiplies from a
     * nonzero base.
     */
    private float scale = 1f;
    private float rotation;

    private final ScaleGestureDetector scaleDetector;
    private final RotationGestureDetector dragHelper;

    /**
     * Given true when a drag starts and false on up or cancel; the default does nothing.
     */
    private Function1<Boolean, Unit> onDragListener = NoopDragListener.INSTANCE;

    private final DragTouchHandler touchHandler = new DragTouchHandler();

    public StickerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleGestureHandler());
        // With quick scale off, a double-tap followed by a drag does not start scaling.
        scaleDetector.setQuickScaleEnabled(false);

        this.dragHelper = new RotationGestureDetector();
        this.dragHelper.setRotationListener(new ScaleUpdateListener());
    }

    @NonNull
    public Function1<Boolean, Unit> getOnDragListener() {
        return onDragListener;
    }

    public void setOnDragListener(@NonNull Function1<Boolean, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.onDragListener = listener;
    }

    @Override
    public void onMotionEvent(@NonNull MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The detectors see the event before the drag handler, so their in-progress state is
        // current when it checks them.
        scaleDetector.onTouchEvent(event);
        this.dragHelper.onTouch(this, event);
        this.touchHandler.handleDrag(event);
    }

    public void bindModel(@NonNull MediaRestorationModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        posY = model.getY();
        posX = model.getX();
        scale = model.getScale();
        rotation = model.getRotation();
        setX(model.getX());
        setY(model.getY());
        setScaleX(model.getScale());
        setScaleY(model.getScale());
        setRotation(model.getRotation());
        // The model is cast to Sticker, so any other MediaRestorationModel subtype throws
        // ClassCastException here.
        setImageBitmap(((MediaRestorationModel.Sticker) model).getBitmap());
    }

    private void applyTransform() {
        // A zero-duration animator applies all five properties in one step.
        animate()
                .x(posX)
                .y(posY)
                .rotation(rotation)
                .scaleX(scale)
                .scaleY(scale)
                .setDuration(0L)
                .start();
    }

    private final class DragTouchHandler {

        /**
         * 100 dp in pixels; a move whose per-event change reaches this on either axis does not
         * move the view.
         */
        private final float slop = ViewExtensionsKt.dpToPxFloat(StickerImageView.this, 100f);
        private float lastX;
        private float lastY;

        private float offsetX;
        private float offsetY;

        /**
         * @return always `true`
         */
        public boolean handleDrag(@NonNull MotionEvent ev) {
            Intrinsics.checkNotNullParameter(ev, "ev");
            StickerImageView.this.clearFocus();
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    getOnDragListener().invoke(true);
                    lastX = ev.getX();
                    lastY = ev.getY();
                    // Gap between the view's position and the raw finger position, so the same
                    // point stays under the finger. For example, a view at x 200 touched at raw x
                    // 250 gives an offset of -50, and a move to raw 300 puts the view at 250.
                    offsetX = getX() - ev.getRawX();
                    offsetY = getY() - ev.getRawY();
                    return true;
                }
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP: {
                    getOnDragListener().invoke(false);
                    lastX = 0f;
                    lastY = 0f;
                    return true;
                }
                case MotionEvent.ACTION_MOVE: {
                    // dx and dy use view-local coordinates, while the new position comes from raw
                    // coordinates plus the offset.
                    final float dx = ev.getX() - lastX;
                    final float dy = ev.getY() - lastY;
                    // Dragging waits while a pinch or rotation is running.
                    if (!scaleDetector.isInProgress()
                            && !dragHelper.isRotating()
                            && Math.abs(dx) < slop
                            && Math.abs(dy) < slop) {
                        posX = ev.getRawX() + offsetX;
                        posY = ev.getRawY() + offsetY;
                        applyTransform();
                        lastX = ev.getX();
                        lastY = ev.getY();
                        return true;
                    }
                }
            }
            return true;
        }
    }

    private final class ScaleGestureHandler implements ScaleGestureDetector.OnScaleGestureListener {

        @Override
        public boolean onScale(@NonNull ScaleGestureDetector detector) {
            Intrinsics.checkNotNullParameter(detector, "detector");
            // Scale compounds on each callback, e.g. scale 1.2 with factor 1.1 gives 1.32.
            scale *= detector.getScaleFactor();
            applyTransform();
            return true;
        }

        @Override
        public boolean onScaleBegin(@NonNull ScaleGestureDetector detector) {
            Intrinsics.checkNotNullParameter(detector, "detector");
            return true;
        }

        @Override
        public void onScaleEnd(@NonNull ScaleGestureDetector detector) {
            Intrinsics.checkNotNullParameter(detector, "detector");
        }
    }

    private final class ScaleUpdateListener extends Lambda implements Function1 {

        ScaleUpdateListener() {
            super(1);
        }

        void applyDelta(float angle) {
            // An angle of magnitude 0.1 or less leaves rotation unchanged, but the transform is
            // still reapplied. A larger angle replaces rotation instead of adding to it.
            if (Math.abs(angle) > 0.1f) {
                rotation = angle;
            }
            applyTransform();
        }

        @Override
        public Object invoke(Object o) {
            // The detector passes a Number, which is converted to float here.
            applyDelta(((Number) o).floatValue());
            return Unit.INSTANCE;
        }
    }
}
