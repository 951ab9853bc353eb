/*
 * Handles a tap on a thread label in either of two modes. A listener built with a delegate
 * forwards the view holder's item to the delegate's thread listener. One built with a post reports
 * the post's thread id to the feed callbacks.
 */
package app.comment;

import android.view.View;

import telvirix.hello.core.model.thread.SimpleThreadModel;

import kotlin.jvm.functions.Function1;

import java.lang.ref.WeakReference;

import app.feed.ui.FeedItemCallbacks;
import app.feed.item.PostItem;

/**
 * Sends the post's thread id to the thread click callback, or passes the holder's footer item to
 * the delegate's thread click listener.
 */
public final class ThreadClickListener implements View.OnClickListener {
    /**
     * Used only in post mode; null in delegate mode.
     */
    final PostItem item;
    final PostItemHolder holder;
    /**
     * Used only in delegate mode; its presence selects that mode in onClick.
     */
    final ThreadDelegate2 delegate;
    final ThreadDelegate2.ThreadViewHolder viewHolder;

    public ThreadClickListener(PostItem item, PostItemHolder holder) {
        this.item = item;
        this.holder = holder;
        this.delegate = null;
        this.viewHolder = null;
    }

    public ThreadClickListener(ThreadDelegate2 delegate, ThreadDelegate2.ThreadViewHolder viewHolder) {
        this.item = null;
        this.holder = null;
        this.delegate = delegate;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Delegate mode is checked first, so the post fields are never read when a delegate is
        // set.
        if (this.delegate != null) {
            ThreadDelegate2.getThreadClickListener(this.delegate).invoke(this.viewHolder.getItem());
            return;
        }
        // A post without a thread, cleared callbacks, or no thread listener all make the tap do
        // nothing.
        SimpleThreadModel simpleThreadModel = item.getThread();
        if (simpleThreadModel != null) {
            long l = simpleThreadModel.getId();
            FeedItemCallbacks feedItemCallbacks = (FeedItemCallbacks) ((WeakReference) PostItemHolder.getPostActionsProvider(holder)
                    .invoke())
                    .get();
            if (feedItemCallbacks != null) {
                Function1 actionCallback = feedItemCallbacks.getThreadClickListener();
                if (actionCallback != null) {
                    actionCallback.invoke(l);
                }
            }
        }
    }
}
