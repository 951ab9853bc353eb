package app.comment;

import android.view.View;

import telvirix.hello.core.model.thread.SimpleThreadModel;

import in.Function1;

import java.lang.ref.WeakReference;

import app.feed.ui.FeedItemCallbacks;
import app.feed.item.PostItem;

/**
 * Sends the post's thread id to the thread click callback.
 */
public final class ThreadClickListener implements View.OnClickListener {
    final PostItem item;
    final PostItemHolder holder;

    public ThreadClickListener(PostItem item, PostItemHolder holder) {
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // A post without a thread ignores the click. The callback is read through the weak
        // reference at click time.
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
