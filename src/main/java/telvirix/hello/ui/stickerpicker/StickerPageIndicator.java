/*
 * Draws a centred row of dots, one for each adapter item of the attached RecyclerView, with the
 * dot of the first fully visible item drawn dark. The count and current page are refreshed once on
 * attach and again on every scroll callback, and each refresh requests a redraw.
 */
package telvirix.hello.ui.stickerpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Dots under a paged sticker list, one per page, the current page's dot highlighted.
 */
public final class StickerPageIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pageCount;
    private int currentPage;

    public StickerPageIndicator(Context context) {
        this(context, null);
    }

    public StickerPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void attachToRecyclerView(final RecyclerView recyclerView) {
        update(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                update(view);
            }
        });
    }

    private void update(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // With no adapter the count is 0 and nothing is drawn.
        pageCount = adapter != null ? adapter.getItemCount() : 0;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            int position = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
            // The lookup returns -1 in the middle of a swipe when no item is fully visible, and
            // then the previous page is kept.
            if (position >= 0) {
                currentPage = position;
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Zero or one page draws nothing.
        if (pageCount <= 1) {
            return;
        }
        float radius = 3 * getResources().getDisplayMetrics().density;
        float gap = radius * 4;
        // At density 2 the radius is 6 and the gap 24. With 3 pages on a 300px width, start is
        // (300 - 48) / 2 = 126, which puts dots at 126, 150 and 174, centred on 150.
        float start = (getWidth() - gap * (pageCount - 1)) / 2f;
        for (int i = 0; i < pageCount; i++) {
            paint.setColor(i == currentPage ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(start + i * gap, getHeight() / 2f, radius, paint);
        }
    }
}
