/*
 * Adapter for a list of GIFs. It turns on stable ids and registers three delegates: GIF items with
 * the click callback, a full-width delegate, and a full-span delegate for the fullSpanItem layout.
 */
package app.gif;

import app.res.LayoutIds;

import app.list.DiffBaseAdapter;
import app.list.StableIdItem;

import feed.delegate.FullWidthDelegate;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import messenger.adapter.GifItemAdapter;

import ui.feed.adapter.FullSpanItemDelegate;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

public final class GifAdapter extends DiffBaseAdapter {
    private final Function1 onGifClick;

    public GifAdapter(Function1 onGifClick) {
        Intrinsics.checkNotNullParameter(onGifClick, "onGifClick");
        this.onGifClick = onGifClick;
        // Stable ids let RecyclerView keep item views across data updates; getItemId below
        // supplies them.
        setHasStableIds(true);
        AdapterDelegatesManager delegates = this.delegatesManager;
        delegates.addDelegate(new GifItemAdapter(onGifClick));
        delegates.addDelegate(new FullWidthDelegate());
        delegates.addDelegate(new FullSpanItemDelegate(LayoutIds.fullSpanItem));
    }

    @Override
    public long getItemId(int position) {
        Long stableId = ((StableIdItem) getItems().get(position)).getStableId();
        // A null stable id maps to -1, the value RecyclerView uses as NO_ID.
        return stableId == null ? -1 : stableId.longValue();
    }
}
