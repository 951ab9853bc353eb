/*
 * Adapter observer that runs its callback only when items are removed; changes, insertions and
 * moves use AdapterDataObserver's empty defaults.
 */
package app.feed.ui;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

public final class ItemsChangedObserver extends RecyclerView.AdapterDataObserver {

    final Function0 callback;

    ItemsChangedObserver(Function0 function) {
        super();
        this.callback = function;
    }

    @Override
    public void onItemRangeRemoved(int i, int i2) {
        this.callback.invoke();
    }
}
