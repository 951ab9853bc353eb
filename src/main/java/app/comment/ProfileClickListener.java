/*
 * Forwards an avatar click to the user click listener with the shared author's id, and does
 * nothing when the author, the weakly held callbacks or the listener is missing.
 */
package app.comment;

import android.view.View;

import kotlin.jvm.functions.Function1;

import app.feed.ui.FeedItemCallbacks;

import app.feed.item.SharedPostItem;

import app.friends3.Author;

import java.lang.ref.WeakReference;

/** Forwards a click on the shared post's avatar to the user click listener with the author's id. */
public final class ProfileClickListener implements View.OnClickListener {
    final SharedPostItem sharedPost;
    final PostDelegate2 delegate;

    public ProfileClickListener(SharedPostItem sharedPost, PostDelegate2 delegate) {
        this.sharedPost = sharedPost;
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        // The author is read at click time from the shared post captured at bind.
        Author author = this.sharedPost.getAuthor();
        if (author != null) {
            // The callbacks are resolved through the weak reference on each click, so a click
            // after they are collected is dropped.
            FeedItemCallbacks feedItemCallbacks = (FeedItemCallbacks) ((WeakReference) PostDelegate2.getPostActionListeners(this.delegate).invoke()).get();
            if (feedItemCallbacks != null) {
                Function1 userClickListener = feedItemCallbacks.getUserClickListener();
                if (userClickListener != null) {
                    userClickListener.invoke(author.getId());
                }
            }
        }
    }
}
