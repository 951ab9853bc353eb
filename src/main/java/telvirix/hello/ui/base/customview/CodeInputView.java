/*
 * Typing goes to the binding's input field, and a TextWatcher checks each edit. It trims any edit
 * that is not digits-only or is longer than six, copies accepted text into the digit cells and
 * posts CodeCompletedRunnable 300 ms after the sixth digit. verifyFailed links setVerifyFailed
 * with the watcher: a failure clears the code and marks the cells, and the next edit puts the
 * cells back to their normal look. A debounced click anywhere on the layout focuses the input
 * field.
 */
package telvirix.hello.ui.base.customview;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.binding2.PostFormBinding;

import kotlin.jvm.functions.Function1;

import telvirix.hello.core.ui.base.customview.SafeEditText;

import app.di3.ResourceIds;
import app.di3.StringIds;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.core.AnalyticsLogger;

import app.ui.base2.DebouncedClickListener;
import app.ui.base2.ViewExtensionsKt;

/**
 * Six-digit code entry. One text field takes the typing, and the first six children of type AppCompatTextView
 * show the code one character per cell.
 */
public final class CodeInputView extends LinearLayout {
    private static final Companion Companion = new Companion(null);
    private final PostFormBinding binding;

    /**
     * The last accepted text: digits only, at most six characters, and "" at start.
     */
    private String currentCode;

    private Function1 codeEnteredListener;
    private boolean verifyFailed;

    private static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public CodeInputView(Context context, AttributeSet set) {
        this(context, set, 0, 4, null);
    }

    public CodeInputView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public CodeInputView(Context context, AttributeSet set, int i) {
        super(context, set, i);
        final PostFormBinding postFormBindingInflate = PostFormBinding.inflate(LayoutInflater.from(context), this);
        this.binding = postFormBindingInflate;
        this.currentCode = "";
        setOrientation(HORIZONTAL);
        TextView textView = postFormBindingInflate.inputText;
        textView.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                // The first edit after a failure restores the empty backgrounds;
                // setVerifyFailed(false) does not clear the text.
                if (CodeInputView.this.verifyFailed) {
                    CodeInputView.this.setVerifyFailed(false);
                }
                String string = String.valueOf(postFormBindingInflate.inputText.getText());
                // Only the last character is removed, and setText fires this watcher again, so a
                // bad edit shrinks one character per pass. For example "1234567" becomes "123456"
                // and is then accepted, and "12a" becomes "12". An empty string counts as
                // digits-only, so substring never runs on it.
                if (!TextUtils.isDigitsOnly(string) || string.length() > 6) {
                    TextView textView2 = postFormBindingInflate.inputText;
                    String strSubstring = string.substring(0, string.length() - 1);
                    textView2.setText(strSubstring);
                    return;
                }
                // Stops repeat work when the text equals the stored code, for example when
                // clearCode sets "" after resetting currentCode.
                if (CodeInputView.this.currentCode.equals(string)) {
                    return;
                }
                CodeInputView.this.currentCode = string;
                CodeInputView.this.setText(CodeInputView.this.currentCode);
                // The runnable reads the code when it runs 300 ms later, so an edit in that gap
                // changes what the listener receives.
                if (CodeInputView.this.currentCode.length() == 6) {
                    postFormBindingInflate.inputText.postDelayed(new CodeCompletedRunnable(CodeInputView.this), 300L);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i2, int i22, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i2, int i22, int i3) {
            }
        });
        setOnClickListener(new DebouncedClickListener(300L, new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                focusInput();
            }
        }));
    }

    // Shows each character of the code in its own digit cell.
    private final void setText(CharSequence charSequence) {
        // Only child indexes 0 to 5 are visited, and children that are not AppCompatTextView are
        // skipped. For "12", cells 0 and 1 get a digit and the filled background, and cells 2 to 5
        // get "" and the empty background.
        for (int i = 0; i < 6; i++) {
            View childAt = getChildAt(i);
            if (childAt instanceof AppCompatTextView) {
                String strValueOf;
                if (i < charSequence.length()) {
                    strValueOf = String.valueOf(charSequence.charAt(i));
                } else {
                    strValueOf = "";
                }
                ((AppCompatTextView) childAt).setText(strValueOf);
                ((AppCompatTextView) childAt).setBackgroundResource(strValueOf.length() > 0 ? ResourceIds.codeDigitFilled : ResourceIds.codeDigitEmpty);
            }
        }
    }

    public final String getCurrentCode() {
        return this.currentCode;
    }

    public final Function1 getCodeEnteredListener() {
        return this.codeEnteredListener;
    }

    /**
     * currentCode is reset before the field is emptied, so the watcher's equality check returns
     * early and no completion is posted.
     */
    public final void clearCode() {
        setText("");
        this.currentCode = "";
        this.binding.inputText.setText("");
    }

    public final void focusInput() {
        SafeEditText safeEditText = this.binding.inputText;
        ViewExtensionsKt.clickWithDelay(safeEditText);
    }

    /**
     * Turns off the field, hides the keyboard and gives the first six cells the disabled
     * background and text colour.
     */
    public final void disableInput() {
        this.binding.inputText.setEnabled(false);
        AnalyticsLogger.hideKeyboard(this.binding.inputText);
        for (int i = 0; i < 6; i++) {
            View childAt = getChildAt(i);
            if (childAt instanceof AppCompatTextView) {
                ((AppCompatTextView) childAt).setBackgroundResource(ResourceIds.codeDigitDisabled);
                ((AppCompatTextView) childAt).setTextColor(ViewExtensionsKt.getColorCompat(this, StringIds.codeDigitDisabledText));
            }
        }
    }

    /**
     * Goes through the watcher, so the same trimming, cell update and six-digit completion apply
     * as for typed input.
     */
    public final void setCode(String code) {
        this.binding.inputText.setText(code);
    }

    public final void setCodeEnteredListener(Function1 listener) {
        this.codeEnteredListener = listener;
    }

    public final void setVerifyFailed(boolean z) {
        // Clearing runs first, so the cell backgrounds set by the watcher are then overwritten
        // with the failed look; the flag is stored last.
        if (z) {
            clearCode();
        }
        for (int i = 0; i < 6; i++) {
            View childAt = getChildAt(i);
            if (childAt instanceof AppCompatTextView) {
                ((AppCompatTextView) childAt).setBackgroundResource(z ? ResourceIds.codeDigitFailed : ResourceIds.codeDigitEmpty);
            }
        }
        this.verifyFailed = z;
    }
}
