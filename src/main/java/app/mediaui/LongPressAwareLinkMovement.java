/*
 * Link movement that drops the release ending a long press, so holding a link does not also open
 * it.
 */
package app.mediaui;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

public final class LongPressAwareLinkMovement extends LinkMovementMethod {
    private long lastTouchTime;
    private final int longPressTimeout = ViewConfiguration.getLongPressTimeout();

    // A release after a long press is consumed so no link gets opened.
    @Override
    public boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent event) {
        int action = event.getAction();
        if (action != 0) {
            // Action 0 is a press, which records the time, and 1 is a release. With a 500 ms
            // timeout, a release 600 ms after the press returns true without reaching super.
            // lastTouchTime starts at 0, so a release with no recorded press is also consumed.
            if (action == 1 && System.currentTimeMillis() - this.lastTouchTime >= ((long) this.longPressTimeout)) {
                return true;
            }
        } else {
            this.lastTouchTime = System.currentTimeMillis();
        }
        return super.onTouchEvent(textView, spannable, event);
    }
}
