package app.comment;

import android.view.View;

/** Passes the holder's footer item to the delegate's thread click listener. */
public final class ThreadClickListener implements View.OnClickListener {
    final ThreadDelegate2 delegate;
    final ThreadDelegate2.ThreadViewHolder viewHolder;

    public ThreadClickListener(ThreadDelegate2 delegate, ThreadDelegate2.ThreadViewHolder viewHolder) {
        this.delegate = delegate;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // getItem throws IllegalStateException if a click arrives before the first bind.
        ThreadDelegate2.getThreadClickListener(this.delegate).invoke(this.viewHolder.getItem());
    }
}
