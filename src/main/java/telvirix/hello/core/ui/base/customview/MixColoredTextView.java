package telvirix.hello.core.ui.base.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MixColoredTextView extends AppCompatTextView {
    public MixColoredTextView(Context context) {
        super(context);
    }

    public MixColoredTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
