/*
 * Shared one-argument listener that unboxes the int and ignores it. FeedScrollListener uses it as
 * onItemBind when bit 1 of its defaults mask is set.
 */
package app.feed.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpBindListener extends Lambda implements Function1 {
    public static final app.feed.ui.NoOpBindListener INSTANCE;

    static {
        INSTANCE = new app.feed.ui.NoOpBindListener();
    }

    NoOpBindListener() {
        super(1);
    }

    public final void acceptBind(int i) {
    }

    @Override
    public Object invoke(Object p1) {
        // A non-Number argument fails this cast.
        this.acceptBind(((Number)p1).intValue());
        return Unit.INSTANCE;
    }
}
