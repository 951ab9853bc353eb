package app.gif;

import app.list.DiffBaseAdapter;

import in.l_2;

import jn.q_2;

import messenger.adapter.TagItemAdapter;

/**
 * List adapter with a single delegate, for tag items. Taps go to onTagClick.
 */
public final class TagAdapter extends DiffBaseAdapter {
    private final l_2 onTagClick;

    public TagAdapter(l_2 onTagClick) {
        q_2.g(onTagClick, "onTagClick");
        this.onTagClick = onTagClick;
        this.d.b(new TagItemAdapter(onTagClick));
    }
}
