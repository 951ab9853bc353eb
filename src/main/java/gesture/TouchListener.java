/*
 * Single-method callback that takes one MotionEvent per call and returns nothing.
 */
package gesture;

import android.view.MotionEvent;

public interface TouchListener {
    void onMotionEvent(MotionEvent event);
}
