package app.gif;

import app.res.LayoutIds;

import app.list.DiffBaseAdapter;
import app.list.StableIdItem;

import feed.delegate.FullWidthDelegate;

import in.l_2;

import jn.q_2;

import messenger.adapter.GifItemAdapter;

import ui.feed.adapter.FullSpanItemDelegate;

/**
 * Gif list with three item delegates. Gif taps go to onGifClick.
 */
public final class GifAdapter extends DiffBaseAdapter {
    private final l_2 onGifClick;

    public GifAdapter(l_2 onGifClick) {
        q_2.g(onGifClick, "onGifClick");
        this.onGifClick = onGifClick;
        z(true);
        ob.d_2 delegates = this.d;
        delegates.b(new GifItemAdapter(onGifClick));
        delegates.b(new FullWidthDelegate());
        delegates.b(new FullSpanItemDelegate(LayoutIds.fullSpanItem));
    }

    /**
     * Every item without a stable id reports -1, so such items share one id.
     */
    @Override
    public long f(int position) {
        // Each list item must be a StableIdItem, or this cast throws.
        Long stableId = ((StableIdItem) B().get(position)).getStableId();
        return stableId == null ? -1 : stableId.longValue();
    }
}
