/*
 * Contract for a header view that reacts to a scroll offset.
 */
package threads;

import android.view.View;

public interface ScrollableHeader {
    View getView();

    void onScroll(int offset);
}
