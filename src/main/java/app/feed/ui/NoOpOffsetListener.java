/*
 * Shared one-argument listener that unboxes the offset and ignores it. FeedScrollListener uses it
 * as the scroll-offset listener when bit 2 of its defaults mask is set.
 */
package app.feed.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpOffsetListener extends Lambda implements Function1 {
    public static final app.feed.ui.NoOpOffsetListener INSTANCE;

    static {
        INSTANCE = new app.feed.ui.NoOpOffsetListener();
    }

    NoOpOffsetListener() {
        super(1);
    }

    public final void acceptOffset(int offset) {
    }

    @Override
    public Object invoke(Object p1) {
        // A non-Number argument fails this cast.
        this.acceptOffset(((Number)p1).intValue());
        return Unit.INSTANCE;
    }
}
