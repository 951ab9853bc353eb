package app.comment;

import android.view.View;

/** A feed cell told how much of its anchor view is visible while the list scrolls. */
public interface ScrollTarget {
    View getAnchorView();

    void setScrollOffset(int scrollOffset);
}
