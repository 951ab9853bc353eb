/*
 * Provides a text field that the user can drag, pinch and twist. Its position, scale and rotation
 * are kept in four fields. Each event passed to onMotionEvent goes through the scale detector, the
 * rotation detector and the drag handler in turn. Each of these updates its field and calls
 * animateTransform, which applies all four values at once and resizes the text to match. restore
 * reapplies saved placement, text and color.
 */
package app.mediaedit;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.inputmethod.EditorInfo;

import androidx.core.content.res.ResourcesCompat;

import telvirix.hello.core.model.media.MediaRestorationModel;
import telvirix.hello.core.ui.base.customview.SafeEditText;

import app.ui.base2.ViewExtensionsKt;
import gesture.RotationGestureDetector;
import gesture.TouchListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import res.R;

public final class DraggableEditText extends SafeEditText implements TouchListener {

    public static final int MAX_LINES = 8;

    private float positionX;
    private float positionY;
    private float scale;
    private float rotation;
    private final int padding = (int) ViewExtensionsKt.dpToPxFloat(this, 10f);

    private final ScaleGestureDetector scaleDetector;
    /**
     * Holds the rotation detector; its isRotating flag blocks dragging in the touch handler.
     */
    private final RotationGestureDetector dragHandler;

    private final TouchHandler touchHandler;

    private Function1<Boolean, Unit> onDragListener;

    private Function1<Boolean, Unit> onEditableListener;

    public DraggableEditText(Context context) {
        this(context, null);
    }

    public DraggableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        RotationGestureDetector rotationDetector = new RotationGestureDetector();
        // Angles whose magnitude is 0.1 or less leave the stored rotation unchanged, but the
        // transform is still reapplied with the current values.
        rotationDetector.setRotationListener((Function1<Float, Unit>) angle -> {
            if (Math.abs(angle) > 0.1f) {
                rotation = angle;
            }
            animateTransform();
            return Unit.INSTANCE;
        });
        dragHandler = rotationDetector;
        touchHandler = new TouchHandler();
        scale = 1f;
        // The no-op defaults keep both listeners non-null, so the focus and touch code can call
        // them before a host sets its own.
        onDragListener = DefaultDragListener.INSTANCE;
        onEditableListener = DefaultEditableListener.INSTANCE;

        // Losing focus ends editing: the view stops being clickable and the editable listener
        // receives false. Gaining focus triggers nothing here.
        setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                setClickable(false);
                onEditableListener.invoke(Boolean.FALSE);
            }
        });

        setHint(R.string.editor_text_box);

        setTextSize(TypedValue.COMPLEX_UNIT_SP, 36f);

        setTypeface(ResourcesCompat.getFont(context, app.ui.base2.R.font.statement_bold));

        setTextAndHintColor(ViewExtensionsKt.getColorCompat(this, R.color.white));

        setBackgroundColor(Color.TRANSPARENT);

        setPadding(padding, padding, padding, padding);

        setImeOptions(EditorInfo.IME_ACTION_DONE);
        setRawInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000)});
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the standard touch path unused by this view; gestures are handled
        // only in onMotionEvent.
        return false;
    }

    @Override
    public void onMotionEvent(MotionEvent event) {
        // The order matters: the scale and rotation detectors update their in-progress state
        // before the drag handler checks it for the same event.
        scaleDetector.onTouchEvent(event);
        dragHandler.onTouch(this, event);
        touchHandler.handleTouch(event);
    }

    public final Function1<Boolean, Unit> getOnDragListener() {
        return onDragListener;
    }

    public final Function1<Boolean, Unit> getOnEditableListener() {
        return onEditableListener;
    }

    public final void setOnDragListener(Function1<Boolean, Unit> listener) {
        onDragListener = listener;
    }

    public final void setOnEditableListener(Function1<Boolean, Unit> listener) {
        onEditableListener = listener;
    }

    public void restore(MediaRestorationModel model) {
        positionX = model.getX();
        positionY = model.getY();
        scale = model.getScale();
        rotation = model.getRotation();
        setX(model.getX());
        setY(model.getY());
        setScaleX(model.getScale());
        setScaleY(model.getScale());
        setRotation(model.getRotation());
        // The model must be a Text restoration. Any other subtype fails this cast after position,
        // scale and rotation have already been applied.
        MediaRestorationModel.Text text = (MediaRestorationModel.Text) model;
        setText(text.getText());
        setTextAndHintColor(text.getColor());
        setTextSize(TypedValue.COMPLEX_UNIT_SP, text.getScale() * 36f);
    }

    public final void setTextAndHintColor(int color) {
        setTextColor(color);
        setHintTextColor(color);
    }

    private final class TouchHandler {

        private float lastX;
        private float lastY;
        private float offsetX;
        private float offsetY;

        private final float dragThreshold = ViewExtensionsKt.dpToPxFloat(DraggableEditText.this, 100f);

        public final boolean handleTouch(MotionEvent event) {
            // Every event clears focus, which fires the focus listener above if the field was
            // being edited.
            clearFocus();
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                getOnDragListener().invoke(Boolean.TRUE);
                lastX = event.getX();
                lastY = event.getY();
                // Offset from the finger's screen position to the view's position, so the view
                // keeps its place under the finger. For example, a view at x 200 touched at raw x
                // 250 gives an offset of -50, and a move to raw x 300 places the view at 250.
                offsetX = DraggableEditText.this.getX() - event.getRawX();
                offsetY = DraggableEditText.this.getY() - event.getRawY();
            } else if (action == MotionEvent.ACTION_UP) {
                getOnDragListener().invoke(Boolean.FALSE);
                lastX = 0f;
                lastY = 0f;
            } else if (action == MotionEvent.ACTION_MOVE) {
                float dx = event.getX() - lastX;
                float dy = event.getY() - lastY;
                // Moves only while no scale or rotation gesture runs and the step stays below the threshold.
                if (!scaleDetector.isInProgress()
                        && !dragHandler.isRotating()
                        && Math.abs(dx) < dragThreshold
                        && Math.abs(dy) < dragThreshold) {
                    positionX = event.getRawX() + offsetX;
                    positionY = event.getRawY() + offsetY;
                    animateTransform();
                    // The last point advances only on accepted moves, so a rejected jump is
                    // measured again from the last accepted point.
                    lastX = event.getX();
                    lastY = event.getY();
                }
            }
            return true;
        }
    }

    private final class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Scale accumulates multiplicatively across events: starting from scale 1, factors of
            // 1.2 and then 1.2 give 1.44.
            scale = scale * detector.getScaleFactor();
            animateTransform();
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
        }
    }

    private void animateTransform() {
        // Zero duration applies the values at once. The start action sets the text size to scale
        // times 36 sp, so scale 2 gives 72 sp on top of the view's own scale.
        animate()
                .x(positionX)
                .y(positionY)
                .rotation(rotation)
                .scaleX(scale)
                .scaleY(scale)
                .withStartAction(() -> setTextSize(TypedValue.COMPLEX_UNIT_SP, scale * 36f))
                .setDuration(0L)
                .start();
    }

    public final int getTextColor() {
        return getTextColors().getDefaultColor();
    }
}
