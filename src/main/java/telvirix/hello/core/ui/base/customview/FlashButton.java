/*
 * An image button that keeps a flash state. Its click handler advances the state, sets the
 * drawable level and then notifies the optional listener. setState on its own changes the image
 * without notifying, so restoring a saved state does not call the listener.
 */
package telvirix.hello.core.ui.base.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * Camera flash toggle: each tap moves OFF -> AUTO -> ON -> OFF and tells the listener.
 */
public class FlashButton extends AppCompatImageButton {
    private FlashState state = FlashState.OFF;
    private FlashStateListener listener;

    public FlashButton(Context context) {
        this(context, null);
    }

    public FlashButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps with a modulo: from ON (ordinal 2), (2+1)%3 = 0 gives OFF.
                FlashState next = FlashState.values()[(state.ordinal() + 1) % FlashState.values().length];
                setState(next);
                // With no listener set, a tap only changes the icon.
                if (listener != null) {
                    listener.onFlashChanged(next);
                }
            }
        });
    }

    public final FlashState getState() {
        return state;
    }

    public final void setState(FlashState state) {
        this.state = state;
        // The level equals the ordinal (OFF 0, AUTO 1, ON 2), so a level-list drawable can pick
        // the icon.
        setImageLevel(state.ordinal());
    }

    public final void setFlashListener(FlashStateListener listener) {
        this.listener = listener;
    }

    public enum FlashState {
        OFF, AUTO, ON
    }

    public interface FlashStateListener {
        void onFlashChanged(FlashState flashState);
    }
}
