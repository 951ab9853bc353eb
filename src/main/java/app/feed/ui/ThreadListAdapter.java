/*
 * Renders thread items through three delegates, each given its own forwarder around the same
 * threadClickListener. A lazily created ItemsChangedNotifier is registered on attach and
 * unregistered on detach. It reaches back into this adapter through getOnItemsChanged, so
 * itemsChangedListener runs after range changes and insertions but not after removals.
 */
package app.feed.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.comment.ThreadDelegate;
import app.comment.ThreadDelegate2;
import app.comment.ThreadItemDelegate;
import app.list.DiffBaseAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Thread list adapter that calls itemsChangedListener whenever its notifier's onItemRangeChanged
 * or onItemRangeInserted override fires.
 */
public final class ThreadListAdapter extends DiffBaseAdapter {
    private final Function0 onItemsChanged;
    private final Lazy itemsObserverHolder;

    public ThreadListAdapter(Function1 threadClickListener, Function0 itemsChangedListener) {
        super();
        Intrinsics.checkNotNullParameter(threadClickListener, "threadClickListener");
        Intrinsics.checkNotNullParameter(itemsChangedListener, "itemsChangedListener");
        this.onItemsChanged = itemsChangedListener;
        final class ItemsChangedNotifierProvider extends Lambda implements Function0 {
            ItemsChangedNotifierProvider() {
                super(0);
            }

            @Override
            public final ItemsChangedNotifier invoke() {
                return new ItemsChangedNotifier(ThreadListAdapter.this);
            }
        }
        // The provider captures this adapter, so the one notifier it builds on first use always
        // calls back into this instance.
        this.itemsObserverHolder = LazyKt.lazy(new ItemsChangedNotifierProvider());
        // Each delegate gets a separate forwarder object, and all of them wrap the same
        // threadClickListener.
        this.delegatesManager.addDelegate(new ThreadItemDelegate(new ThreadClickForwarderOne(threadClickListener))).addDelegate(new ThreadDelegate2(new ThreadClickForwarderTwo(threadClickListener))).addDelegate(new ThreadDelegate(new ThreadClickForwarderThree(threadClickListener)));
    }

    /**
     * Static accessor that ItemsChangedNotifier uses to reach the private listener. It returns the
     * final field set in the constructor.
     */
    public static final Function0 getOnItemsChanged(ThreadListAdapter threadListAdapter) {
        return threadListAdapter.onItemsChanged;
    }

    private final ItemsChangedNotifier getItemsObserver() {
        // The first call runs ItemsChangedNotifierProvider; later calls return that same notifier,
        // so attach and detach use one instance.
        return (ItemsChangedNotifier) this.itemsObserverHolder.getValue();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // An IllegalStateException from registerAdapterDataObserver is caught and ignored; other
        // exceptions propagate.
        try {
            this.registerAdapterDataObserver(getItemsObserver());
        } catch (IllegalStateException ignored) {
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Passes the same notifier instance that onAttachedToRecyclerView passed to
        // registerAdapterDataObserver.
        this.unregisterAdapterDataObserver(getItemsObserver());
    }
}
