/*
 * Tracks vertical scroll distance and calls onPageChanged each time it crosses into a different
 * fixed-height page. Page height is computed lazily on the first scroll from screen height and
 * pageDivisor.
 */
package app.ui.base2;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A base {@link RecyclerView.OnScrollListener} to implement
 * page changing scroll events.
 */
public abstract class PageScrollListener extends RecyclerView.OnScrollListener {

    private final int pageDivisor;

    /**
     * Zero means not yet computed; the first onScrolled fills it in.
     */
    private int pageSize;
    private int scrollOffset;
    private int currentPage;

    protected PageScrollListener() {
        this(1);
    }

    protected PageScrollListener(int pageDivisor) {
        this.pageDivisor = pageDivisor;
    }

    protected abstract void onPageChanged(
            @NonNull RecyclerView recyclerView, int dx, int dy
    );

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (this.pageSize == 0) {
            this.pageSize = computePageSize(pageDivisor, recyclerView.getResources());
        }

        // While the offset is zero, it is seeded from the RecyclerView's absolute offset instead
        // of adding dy. A return to exactly offset 0 therefore re-seeds on the next callback.
        if (this.scrollOffset == 0) {
            this.scrollOffset = recyclerView.computeVerticalScrollOffset();
        } else {
            this.scrollOffset += dy;

            // Integer division gives the page index. For example, with a page size of 321 and an
            // offset of 700, the page is 2, and onPageChanged fires only when this differs from
            // the stored page.
            int page = this.scrollOffset / this.pageSize;

            if (page != this.currentPage) {
                this.currentPage = page;

                onPageChanged(recyclerView, dx, dy);
            }
        }
    }

    public static int computePageSize(int pageDivisor, @NonNull Resources resources) {
        // The result is rounded before the integer division by pageDivisor. For example, a height
        // of 1920 with divisor 1 gives round(321.07) = 321.
        return Math.round(resources.getDisplayMetrics().heightPixels * 0.16722408f) / pageDivisor;
    }
}
