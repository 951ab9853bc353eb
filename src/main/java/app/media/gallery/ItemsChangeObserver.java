/*
 * Turns RecyclerView insert and remove notifications into one no-argument callback, dropping
 * positions and counts. Full data-set changes, item changes and moves keep the base class's empty
 * handlers, so they never reach it.
 */
package app.media.gallery;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

public final class ItemsChangeObserver extends RecyclerView.AdapterDataObserver {
    final Function0 itemsRangeChangedListener;

    public ItemsChangeObserver(Function0 itemRangeChangedListener) {
        this.itemsRangeChangedListener = itemRangeChangedListener;
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        this.itemsRangeChangedListener.invoke();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        this.itemsRangeChangedListener.invoke();
    }
}
