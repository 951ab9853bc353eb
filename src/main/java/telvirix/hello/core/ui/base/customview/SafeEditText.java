/*
 * An AppCompatEditText subclass that adds nothing: both constructors pass straight to the
 * superclass, so it behaves as a plain edit text.
 */
package telvirix.hello.core.ui.base.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class SafeEditText extends AppCompatEditText {
    public SafeEditText(Context context) {
        super(context);
    }

    public SafeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
