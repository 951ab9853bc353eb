/*
 * List adapter for tags. It registers one TagItemAdapter delegate with the click callback from the
 * constructor, and unlike GifAdapter it does not enable stable ids.
 */
package app.gif;

import app.list.DiffBaseAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import messenger.adapter.TagItemAdapter;

public final class TagAdapter extends DiffBaseAdapter {
    private final Function1 onTagClick;

    public TagAdapter(Function1 onTagClick) {
        Intrinsics.checkNotNullParameter(onTagClick, "onTagClick");
        this.onTagClick = onTagClick;
        this.delegatesManager.addDelegate(new TagItemAdapter(onTagClick));
    }
}
