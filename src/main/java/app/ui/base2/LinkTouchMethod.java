/*
 * A shared LinkMovementMethod that, on touch down and up, finds the character offset under the
 * touch. It consumes the event when that offset reaches a bound built from the trimmed lengths of
 * the text's lines. Below the bound, and for every other action, LinkMovementMethod's own handling
 * runs. An exception while measuring is logged, and the event then still reaches the superclass.
 * The private constructor leaves INSTANCE as the only instance.
 */
package app.ui.base2;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

public final class LinkTouchMethod extends LinkMovementMethod {
    public static final LinkTouchMethod INSTANCE = new LinkTouchMethod();

    private LinkTouchMethod() {
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable spannable, MotionEvent event) {
        int i;
        int i2;
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intrinsics.checkNotNullParameter(event, "event");
        int action = event.getAction();
        // Actions 0 and 1 are MotionEvent.ACTION_DOWN and ACTION_UP; moves and cancels go straight
        // to the superclass.
        if (action == 0 || action == 1) {
            try {
                // Padding is removed and scroll added so the coordinates match the Layout's own
                // space before the line and offset lookups.
                int x = ((int) event.getX()) - widget.getTotalPaddingLeft();
                int y = ((int) event.getY()) - widget.getTotalPaddingTop();
                Layout layout = widget.getLayout();
                int lineForVertical = layout.getLineForVertical(y + widget.getScrollY());
                int offsetForHorizontal = layout.getOffsetForHorizontal(lineForVertical, x + widget.getScrollX());
                List arrayList = new ArrayList();
                int lineCount = widget.getLineCount();
                for (int i3 = 0; i3 < lineCount; i3++) {
                    int lineStart = layout.getLineStart(i3);
                    int lineEnd = layout.getLineEnd(i3);
                    CharSequence subSequence = widget.getText().subSequence(lineStart, lineEnd);
                    // Trim whitespace from both ends of the line.
                    int length = subSequence.length() - 1;
                    int i4 = 0;
                    boolean z = false;
                    while (i4 <= length) {
                        // Characters at or below 32 count as blank. z turns true once the front
                        // scan meets a non-blank char; after that, the back end moves down until
                        // it meets one too.
                        if (Intrinsics.compare(subSequence.charAt(!z ? i4 : length), 32) <= 0) {
                            i2 = 1;
                        } else {
                            i2 = 0;
                        }
                        if (!z) {
                            if (i2 == 0) {
                                z = true;
                            } else {
                                i4++;
                            }
                        } else if (i2 == 0) {
                            break;
                        } else {
                            length--;
                        }
                    }
                    // An all-blank line ends with i4 equal to length + 1, so it adds an empty
                    // sequence.
                    arrayList.add(subSequence.subSequence(i4, length + 1));
                }
                int j = 0;
                if (lineForVertical >= 0) {
                    int i5 = lineForVertical;
                    while (true) {
                        i5 += ((CharSequence) arrayList.get(j)).length();
                        if (j == lineForVertical) {
                            break;
                        }
                        j++;
                    }
                    i = i5;
                } else {
                    i = lineForVertical;
                }
                // Swallow the touch when its offset lies beyond the computed text end.
                if (offsetForHorizontal >= i) {
                    return true;
                }
            } catch (Exception e) {
                Logger.INSTANCE.logException(e);
            }
        }
        return super.onTouchEvent(widget, spannable, event);
    }
}
