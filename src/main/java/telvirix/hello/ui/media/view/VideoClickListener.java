/*
 * Forwards a click on the player view to the delegate's media click listener; VideoViewHolder
 * wraps it in a DebouncedClickListener with 300L, and the click carries no item.
 */
package telvirix.hello.ui.media.view;

import android.view.View;

public final class VideoClickListener implements View.OnClickListener {
    final VideoAdapterDelegate delegate;

    public VideoClickListener(VideoAdapterDelegate videoAdapterDelegate) {
        this.delegate = videoAdapterDelegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.delegate.getMediaActionListener().getOnMediaClick().invoke();
    }
}
