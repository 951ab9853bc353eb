/*
 * Supplies sticky section headers for a conversation list. A row counts as a header when the
 * adapter's item at that position is a KeyedItem, and the header view shows that item's key.
 * getHeaderPosition scans backwards through isHeader, and bindHeader fills the title using the
 * same position lookup. The adapter is held only weakly, so once it is gone every position reads
 * as a non-header and titles show empty text.
 */
package app.conversation.list;

import android.view.View;
import android.widget.TextView;

import res.LayoutIds;
import app.di3.ViewIds;
import app.list.StableIdItem;
import app.ui.decoration.StickyHeaderDecoration;

import activity.items.KeyedItem;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import kotlin.collections.CollectionsKt;

public final class ConversationHeaderDecoration implements StickyHeaderDecoration.StickyHeaderListener {

    /**
     * Weak, so this listener does not keep the adapter alive; each lookup re-reads it and must
     * cope with null.
     */
    private final WeakReference adapter;

    public ConversationHeaderDecoration(WeakReference adapter) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.adapter = adapter;
    }

    @Override
    public void bindHeader(View header, int i) {
        Intrinsics.checkNotNullParameter(header, "header");
        TextView textView = (TextView) header.findViewById(ViewIds.headerTitle);
        // A header layout without a headerTitle view is left as inflated.
        if (textView != null) {
            AsyncListDifferDelegationAdapter adapter = (AsyncListDifferDelegationAdapter) this.adapter.get();
            KeyedItem keyedItem = null;
            List items;
            StableIdItem item;
            if (adapter != null && (items = adapter.getItems()) != null) {
                // getOrNull gives null for a position outside the list (for example 5 in a 3-item
                // list), which ends in an empty title rather than an exception.
                item = (StableIdItem) CollectionsKt.getOrNull(items, i);
            } else {
                item = null;
            }
            if (item instanceof KeyedItem) {
                keyedItem = (KeyedItem) item;
            }
            String key;
            if (keyedItem == null || (key = keyedItem.key) == null) {
                key = "";
            }
            textView.setText(key);
        }
    }

    @Override
    public int getHeaderLayoutId(int i) {
        return LayoutIds.listHeader;
    }

    /** Walks back to the nearest header at or before the position; 0 when there is none. */
    @Override
    public int getHeaderPosition(int i) {
        while (!isHeader(i)) {
            // Example: with headers at 0 and 4, position 6 checks 6, 5 and 4, then returns 4. With
            // no header at or before the position, stepping below 0 returns 0 even though 0 is not
            // a header.
            if (--i < 0) {
                i = 0;
                break;
            }
        }
        return i;
    }

    @Override
    public boolean isHeader(int i) {
        AsyncListDifferDelegationAdapter adapter = (AsyncListDifferDelegationAdapter) this.adapter.get();
        List items;
        StableIdItem item;
        if (adapter != null && (items = adapter.getItems()) != null) {
            item = (StableIdItem) CollectionsKt.getOrNull(items, i);
        } else {
            item = null;
        }
        return item instanceof KeyedItem;
    }
}
