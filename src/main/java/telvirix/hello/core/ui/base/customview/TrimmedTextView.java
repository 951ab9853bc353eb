/*
 * An AppCompatTextView subclass whose two constructors only call super, so it adds no trimming
 * logic of its own.
 */
package telvirix.hello.core.ui.base.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TrimmedTextView extends AppCompatTextView {
    public TrimmedTextView(Context context) {
        super(context);
    }

    public TrimmedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
