package app.media.gallery;

import androidx.recyclerview.widget.RecyclerView;

import in.Function0;

public final class ItemsChangeObserver extends RecyclerView.j_2 {
    final Function0 itemsRangeChangedListener;

    ItemsChangeObserver(Function0 itemRangeChangedListener) {
        this.itemsRangeChangedListener = itemRangeChangedListener;
    }

    @Override
    public void d(int positionStart, int itemCount) {
        // Position and count are ignored; the listener only learns that something changed and must
        // reread the items.
        this.itemsRangeChangedListener.invoke();
    }

    @Override
    public void f(int positionStart, int itemCount) {
        this.itemsRangeChangedListener.invoke();
    }
}
