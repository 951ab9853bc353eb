/*
 * Shows a small text button whose colors come from one of four preset ButtonState styles, picked
 * by a styled attribute at inflation or later through setState. Each style bundles a text color, a
 * background and a foreground drawable, and states compare only by their negative id.
 */
package telvirix.hello.ui.base.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.di3.ResourceIds;
import app.di3.ResourceIds2;
import app.di3.StringIds;
import app.di3.StyleableIds;
import app.di3.ViewIds;

/** 작은 텍스트 버튼 */
public class SmallTextButton extends FrameLayout {

    /**
     * Ids are negative so they can be matched against the integer style attribute; the attribute's
     * default 0 matches none of them.
     */
    public static final ButtonState STYLE_FILLED = new ButtonState(-1, ResourceIds.resIdLowerM, ResourceIds.resIdLowerM4, android.R.color.white);
    public static final ButtonState STYLE_OUTLINED = new ButtonState(-4, ResourceIds.resIdLowerO, ResourceIds.resIdLowerM4, android.R.color.white);
    public static final ButtonState STYLE_ACCENT = new ButtonState(-2, ResourceIds.resIdLowerN, ResourceIds.resIdLowerL4, StringIds.disabledColor);
    public static final ButtonState STYLE_MUTED = new ButtonState(-3, ResourceIds.resIdLowerN, ResourceIds.resIdLowerL4, StringIds.hintColor);
    private final TextView textView;
    private ButtonState currentState;

    public SmallTextButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmallTextButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, ResourceIds2.small_text_button, this);

        this.textView = (TextView) findViewById(ViewIds.textView);

        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.attrs17, 0, 0);

        String text = array.getString(StyleableIds.value18);
        int buttonState = array.getInt(StyleableIds.value17, 0);

        // With no matching attribute value no style is set, so currentState stays null and
        // getCurrentState returns null; only the layout preview falls back to STYLE_FILLED.
        if (buttonState == STYLE_FILLED.stateId) {
            setState(STYLE_FILLED);
        } else if (buttonState == STYLE_OUTLINED.stateId) {
            setState(STYLE_OUTLINED);
        } else if (buttonState == STYLE_ACCENT.stateId) {
            setState(STYLE_ACCENT);
        } else if (buttonState == STYLE_MUTED.stateId) {
            setState(STYLE_MUTED);
        } else if (isInEditMode()) {
            setState(STYLE_FILLED);
        }

        array.recycle();
        // text was read before recycle; it is null when the attribute is absent.
        setText(text);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setText(int textResId) {
        textView.setText(textResId);
    }

    public ButtonState getCurrentState() {
        return currentState;
    }

    public void setState(ButtonState state) {
        // Equality is by stateId alone, so setting the current style again, such as STYLE_ACCENT
        // twice, returns at once without touching the views.
        if (currentState != null && currentState.equals(state)) {
            return;
        }

        this.currentState = state;

        textView.setTextColor(ContextCompat.getColor(getContext(), currentState.textColorRes));
        setBackgroundResource(currentState.backgroundRes);
        // setForeground draws the drawable over the background and text.
        setForeground(ContextCompat.getDrawable(getContext(), currentState.foregroundRes));
    }

    public static final class ButtonState {
        public final int stateId;
        public final int backgroundRes;
        public final int foregroundRes;
        public final int textColorRes;

        public ButtonState(int stateId, int backgroundRes, int foregroundRes, int textColorRes) {
            this.stateId = stateId;
            this.backgroundRes = backgroundRes;
            this.foregroundRes = foregroundRes;
            this.textColorRes = textColorRes;
        }

        /**
         * Compares only stateId, ignoring the three resource ids; any other object falls back to
         * identity comparison.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj instanceof ButtonState) {
                return stateId == ((ButtonState) obj).stateId;
            }
            return super.equals(obj);
        }
    }
}
