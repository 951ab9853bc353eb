/*
 * Shows feed footer items as a single text view. Clicks on the text are debounced by 300 ms and go
 * to a ThreadClickListener built with the delegate and its holder. Binding only records the
 * current FooterItem on the holder, and that listener can read it back through getItem.
 */
package app.comment;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import telvirix.hello.ui.feed.newfeed.FeedListItem;

import kotlin.jvm.functions.Function1;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import app.ui.binding2.SpacedTextBinding;

import app.ui.base2.DebouncedClickListener;
import app.ui.base2.ViewExtensionsKt;

import app.list.StableIdItem;

import java.util.List;

public final class ThreadDelegate2 extends AbsListItemAdapterDelegate {
    /**
     * Exposed through the static accessor for use outside this class.
     */
    private final Function1 threadClickListener;

    public ThreadDelegate2(Function1 threadClickListener) {
        this.threadClickListener = threadClickListener;
    }

    public static final Function1 getThreadClickListener(ThreadDelegate2 delegate) {
        return delegate.threadClickListener;
    }

    @Override
    public boolean isForViewType(Object item, List list, int position) {
        return isThreadItem((StableIdItem) item, list, position);
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List list) {
        // Payloads are not used; each bind only replaces the stored footer item.
        bindThread((FeedListItem.FooterItem) item, (ThreadViewHolder) holder, list);
    }

    protected boolean isThreadItem(StableIdItem item, List items, int position) {
        // Only FooterItem instances are handled; the position and list are not used.
        return item instanceof FeedListItem.FooterItem;
    }

    protected void bindThread(FeedListItem.FooterItem footerItem, ThreadViewHolder threadViewHolder, List payloads) {
        // No view content is set here; the holder only keeps the item for later reads.
        threadViewHolder.setItem(footerItem);
    }

    @Override
    protected ThreadViewHolder onCreateViewHolder(ViewGroup parent) {
        // The inflate overload takes no parent here, unlike the post delegate, which passes its
        // parent.
        SpacedTextBinding inflate = SpacedTextBinding.inflate(ViewExtensionsKt.getLayoutInflater(parent));
        return new ThreadViewHolder(inflate);
    }

    public final class ThreadViewHolder extends RecyclerView.ViewHolder {
        public FeedListItem.FooterItem item;
        private final SpacedTextBinding binding;
        public final View threadView;

        public ThreadViewHolder(SpacedTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.threadView = binding.getRoot();
            View textView = binding.textView;
            // The listener is attached once per holder, not per bind, so it must read the current
            // item through the holder at click time.
            textView.setOnClickListener(new DebouncedClickListener(300L, new ThreadClickListener(ThreadDelegate2.this, this)));
        }

        /**
         * Throws IllegalStateException until setItem has run for this holder.
         */
        public final FeedListItem.FooterItem getItem() {
            FeedListItem.FooterItem footerItem = this.item;
            if (footerItem != null) {
                return footerItem;
            }
            throw new IllegalStateException("lateinit property item has not been initialized");
        }

        public final void setItem(FeedListItem.FooterItem footerItem) {
            this.item = footerItem;
        }
    }
}
