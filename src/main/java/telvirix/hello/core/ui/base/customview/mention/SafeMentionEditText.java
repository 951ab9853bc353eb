/*
 * Text field for mentions that offers image content to the keyboard, swallows anything the
 * keyboard commits that way, and drops focus when the user presses Done or releases Back.
 * onCreateInputConnection wraps the parent connection so that content commits reach acceptInput.
 * The Done and Back handlers run the same three focus steps. After state is restored, the cursor
 * moves to the end of the text.
 */
package telvirix.hello.core.ui.base.customview.mention;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.core.view.inputmethod.EditorInfoCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import kotlin.jvm.internal.Intrinsics;

public final class SafeMentionEditText extends MentionEditText {
    public SafeMentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        Intrinsics.checkNotNullParameter(outAttrs, "outAttrs");
        InputConnection superConn = super.onCreateInputConnection(outAttrs);
        if (superConn != null) {
            // The MIME list declared here is what keyboards read when deciding whether to offer
            // images or stickers in this field.
            EditorInfoCompat.setContentMimeTypes(outAttrs, new String[]{"image/*"});
            return InputConnectionCompat.createWrapper(superConn, outAttrs, (inputContentInfo, flags, opts) -> acceptInput(inputContentInfo, flags, opts));
        }
        // When the parent gives no connection, no MIME types are declared and null is passed on.
        return null;
    }

    // Reports content committed by the keyboard as handled without inserting it.
    private static final boolean acceptInput(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
        return true;
    }

    @Override
    protected void onScrollChanged(int newHorizontalScroll, int newVerticalScroll, int oldHorizontalScroll, int oldVerticalScroll) {
        super.onScrollChanged(newHorizontalScroll, newVerticalScroll, oldHorizontalScroll, oldVerticalScroll);
    }

    @Override
    public void onEditorAction(int actionCode) {
        super.onEditorAction(actionCode);
        if (actionCode == EditorInfo.IME_ACTION_DONE) {
            // Turning focusable off and then focusable-in-touch-mode on (which makes the view
            // focusable again) lets clearFocus give up focus while a later tap can still focus the
            // field.
            setFocusable(false);
            setFocusableInTouchMode(true);
            clearFocus();
        }
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Only the ACTION_UP of Back is acted on, so focus drops once per press. The event still
        // goes to super and is not consumed here, so the keyboard can close as usual.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            setFocusable(false);
            setFocusableInTouchMode(true);
            clearFocus();
        }
        return super.onKeyPreIme(keyCode, event);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        Intrinsics.checkNotNullParameter(state, "state");
        super.onRestoreInstanceState(state);

        CharSequence text = getText();
        if (text != null) {
            // Puts the cursor after the restored text. For example, restored "hello" has length 5,
            // so the selection becomes 5.
            setSelection(text.length());
        }
    }
}
