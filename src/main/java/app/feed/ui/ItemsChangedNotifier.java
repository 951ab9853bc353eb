/*
 * Adapter observer that calls the owning ThreadListAdapter's items-changed callback on range
 * changes and insertions. Removals and moves fall through to AdapterDataObserver's empty defaults.
 */
package app.feed.ui;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemsChangedNotifier extends RecyclerView.AdapterDataObserver {
    final ThreadListAdapter adapter;
    ItemsChangedNotifier(ThreadListAdapter threadListAdapter) {
        super();
        this.adapter = threadListAdapter;
    }

    @Override
    public void onItemRangeChanged(int startPosition, int itemCount) {
        // The callback is read from the adapter on each event.
        ThreadListAdapter.getOnItemsChanged(this.adapter).invoke();
    }

    @Override
    public void onItemRangeInserted(int startPosition, int itemCount) {
        ThreadListAdapter.getOnItemsChanged(this.adapter).invoke();
    }
}
