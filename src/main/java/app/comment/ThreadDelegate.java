/*
 * Adapter delegate that renders FeedListItem.LoadingItem entries as a clickable text row. Binding
 * only records the item on the holder, because the text comes from the layout. A tap on the text
 * view passes through a 300 ms debounce and then hands the holder's current item to the function
 * given to the constructor. The listener reads the item when the click happens, so it always
 * reports whatever was bound last.
 */
package app.comment;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.list.StableIdItem;
import app.ui.base2.DebouncedClickListener;
import app.ui.base2.ViewExtensionsKt;

import app.ui.binding2.SpacerTextBinding;

import telvirix.hello.ui.feed.newfeed.FeedListItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

public final class ThreadDelegate extends AbsListItemAdapterDelegate {
    /**
     * thread click listener
     */
    private final Function1 threadClickListener;

    /**
     * The click listener is attached once here, so binding never has to reattach it.
     */
    public final class ThreadViewHolder extends RecyclerView.ViewHolder {
        private final SpacerTextBinding binding;
        /**
         * Set on each bind; the click handler reads it through getItem, which throws if no bind
         * has happened yet.
         */
        public FeedListItem.LoadingItem item;

        public ThreadViewHolder(SpacerTextBinding spacerTextBinding) {
            super(spacerTextBinding.getRoot());
            Intrinsics.checkNotNullParameter(spacerTextBinding, "binding");
            this.binding = spacerTextBinding;
            View textView = spacerTextBinding.textView;
            Intrinsics.checkNotNullExpressionValue(textView, "textView");
            // Clicks are debounced by 300 ms before reaching the listener
            textView.setOnClickListener(new DebouncedClickListener(300L, view -> ThreadDelegate.this.threadClickListener.invoke(getItem())));
        }

        public final FeedListItem.LoadingItem getItem() {
            FeedListItem.LoadingItem loadingItem = this.item;
            if (loadingItem != null) {
                return loadingItem;
            }
            // Throws UninitializedPropertyAccessException, so the null return is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("item");
            return null;
        }

        public final void setItem(FeedListItem.LoadingItem loadingItem) {
            Intrinsics.checkNotNullParameter(loadingItem, "<set-?>");
            this.item = loadingItem;
        }
    }

    /**
     * The listener receives the bound LoadingItem as its only argument; its return value is
     * ignored.
     */
    public ThreadDelegate(Function1 threadClickListener) {
        super();
        Intrinsics.checkNotNullParameter(threadClickListener, "threadClickListener");
        this.threadClickListener = threadClickListener;
    }

    protected void bindItem(FeedListItem.LoadingItem loadingItem, ThreadViewHolder threadViewHolder, List list) {
        Intrinsics.checkNotNullParameter(loadingItem, "item");
        Intrinsics.checkNotNullParameter(threadViewHolder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // Payloads are ignored: every bind, full or partial, only swaps the stored item.
        threadViewHolder.setItem(loadingItem);
    }

    @Override
    protected ThreadViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        SpacerTextBinding inflate = SpacerTextBinding.inflate(ViewExtensionsKt.getLayoutInflater(viewGroup));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ThreadViewHolder(inflate);
    }

    protected boolean isForItem(StableIdItem stableIdItem, List list, int i) {
        Intrinsics.checkNotNullParameter(stableIdItem, "item");
        Intrinsics.checkNotNullParameter(list, "items");
        // Any LoadingItem is claimed, with no further condition on its content.
        return stableIdItem instanceof FeedListItem.LoadingItem;
    }

    @Override
    public void onBindViewHolder(Object obj, RecyclerView.ViewHolder viewHolder, List list) {
        bindItem((FeedListItem.LoadingItem) obj, (ThreadViewHolder) viewHolder, list);
    }

    @Override
    public boolean isForViewType(Object obj, List list, int i) {
        return isForItem((StableIdItem) obj, list, i);
    }
}
