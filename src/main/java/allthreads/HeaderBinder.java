/*
 * Tells a sticky-header decoration which list positions are headers and fills in the pinned header
 * view. Every query reads the adapter's current item list through a weak reference, so the binder
 * never keeps the adapter alive. Once the adapter is collected, no position counts as a header. A
 * position is a header when its item is a HeaderEntry, and bindHeader takes that entry's icon and
 * title resources.
 */
package allthreads;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.List;

import app.di3.ResourceIds2;
import app.di3.ViewIds;

import kotlin.collections.CollectionsKt;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import adapters.HeaderEntry;

import app.list.StableIdItem;

import app.ui.decoration.StickyHeaderDecoration;

public final class HeaderBinder implements StickyHeaderDecoration.StickyHeaderListener {
    private final WeakReference<AsyncListDifferDelegationAdapter> adapterRef;

    public HeaderBinder(WeakReference<AsyncListDifferDelegationAdapter> weakReference) {
        this.adapterRef = weakReference;
    }

    @Override
    public boolean isHeader(int i) {
        StableIdItem stableIdItem;
        List items;
        AsyncListDifferDelegationAdapter adapter = this.adapterRef.get();
        // A collected adapter, a null list and an out-of-range index (via getOrNull) all yield
        // null. Null fails the instanceof check, so the method reports false instead of throwing.
        if (adapter == null || (items = adapter.getItems()) == null) {
            stableIdItem = null;
        } else {
            stableIdItem = (StableIdItem) CollectionsKt.getOrNull(items, i);
        }

        return stableIdItem instanceof HeaderEntry;
    }

    @Override
    public int getHeaderLayoutId(int i) {
        // Returns the same layout for every header, whatever the position.
        return ResourceIds2.stickyHeaderLayout;
    }

    // Walks back to the nearest header at or above the position, or 0 if there is none.
    @Override
    public int getHeaderPosition(int i) {
        // Example: with headers at 0 and 5, position 7 checks 7, 6 and 5 and returns 5. With no
        // header anywhere, it steps down to -1 and the reset returns 0.
        while (!this.isHeader(i)) {
            --i;
            if (i >= 0) {
                continue;
            }

            i = 0;
            break;
        }

        return i;
    }

    @Override
    public void bindHeader(View view, int position) {
        StableIdItem item;
        HeaderEntry statusEntry;
        ImageView image = view.findViewById(ViewIds.headerIcon);
        if (image != null) {
            AsyncListDifferDelegationAdapter adapter = this.adapterRef.get();
            List items;
            if (adapter == null || (items = adapter.getItems()) == null) {
                item = null;
            } else {
                item = (StableIdItem) CollectionsKt.getOrNull(items, position);
            }

            statusEntry = item instanceof HeaderEntry ? (HeaderEntry) item : null;
            // A non-header item or a missing adapter gives resource id 0, so a reused header view
            // is given 0 rather than keeping its previous icon.
            int imageResource = statusEntry != null ? statusEntry.getIconRes() : 0;
            image.setImageResource(imageResource);
        }

        TextView textView = view.findViewById(ViewIds.headerTitle);
        if (textView != null) {
            AsyncListDifferDelegationAdapter adapter = this.adapterRef.get();
            HeaderEntry titleEntry = null;
            List items;
            if (adapter == null || (items = adapter.getItems()) == null) {
                item = null;
            } else {
                item = (StableIdItem) CollectionsKt.getOrNull(items, position);
            }

            if (item instanceof HeaderEntry) {
                titleEntry = (HeaderEntry) item;
            }

            // Defaults to empty, so a recycled header view shows no earlier title when the item is
            // not a HeaderEntry or the text lookup returns null.
            CharSequence text = "";
            if (titleEntry != null) {
                int titleRes = titleEntry.getTitleRes();
                CharSequence charSequence = textView.getContext().getText(titleRes);
                if (charSequence != null) {
                    text = charSequence;
                }
            }

            textView.setText(text);
        }
    }
}
